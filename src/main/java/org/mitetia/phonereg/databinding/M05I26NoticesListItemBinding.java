/*
 * Gives typed, non-null references to the six child views of layout m05_i26_notices_list_item, a
 * LinearLayout root with two buttons, an image and three texts. inflate builds the tree and passes
 * its root to bind. bind looks up each child by id in a fixed order and calls the private
 * constructor only when all are found. The first absent child ends binding with a
 * NullPointerException naming its resource.
 */
package org.mitetia.phonereg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.mitetia.phonereg.R;

public final class M05I26NoticesListItemBinding implements ViewBinding {
  /**
   * The inflated root. bind casts the view it receives to LinearLayout, which throws
   * ClassCastException for any other root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnM05i26Changetime;

  @NonNull
  public final Button btnM05i26NoticesListItemMessageDelete;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView txtM05i26NoticesListItemDate;

  @NonNull
  public final TextView txtM05i26NoticesListItemMessage;

  @NonNull
  public final TextView txtM10i01NowSeqNo;

  /**
   * Private, so every instance comes from a bind call that found all six views.
   */
  private M05I26NoticesListItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnM05i26Changetime,
      @NonNull Button btnM05i26NoticesListItemMessageDelete, @NonNull ImageView imageView1,
      @NonNull TextView txtM05i26NoticesListItemDate,
      @NonNull TextView txtM05i26NoticesListItemMessage, @NonNull TextView txtM10i01NowSeqNo) {
    this.rootView = rootView;
    this.btnM05i26Changetime = btnM05i26Changetime;
    this.btnM05i26NoticesListItemMessageDelete = btnM05i26NoticesListItemMessageDelete;
    this.imageView1 = imageView1;
    this.txtM05i26NoticesListItemDate = txtM05i26NoticesListItemDate;
    this.txtM05i26NoticesListItemMessage = txtM05i26NoticesListItemMessage;
    this.txtM10i01NowSeqNo = txtM10i01NowSeqNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M05I26NoticesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since the root is added with parent.addView after
   * inflation.
   */
  @NonNull
  public static M05I26NoticesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item root, not parent, and that root is the view
    // bind must search. parent still supplies LayoutParams for the root's layout_ attributes.
    View root = inflater.inflate(R.layout.m05_i26_notices_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M05I26NoticesListItemBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      // Checked first. When several children are absent, only the earliest failing id in this
      // order reaches the message.
      id = R.id.btn_m05i26_changetime;
      Button btnM05i26Changetime = ViewBindings.findChildViewById(rootView, id);
      if (btnM05i26Changetime == null) {
        break missingId;
      }

      id = R.id.btn_m05i26_notices_list_item_message_delete;
      Button btnM05i26NoticesListItemMessageDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnM05i26NoticesListItemMessageDelete == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.txt_m05i26_notices_list_item_date;
      TextView txtM05i26NoticesListItemDate = ViewBindings.findChildViewById(rootView, id);
      if (txtM05i26NoticesListItemDate == null) {
        break missingId;
      }

      id = R.id.txt_m05i26_notices_list_item_message;
      TextView txtM05i26NoticesListItemMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtM05i26NoticesListItemMessage == null) {
        break missingId;
      }

      id = R.id.txt_m10i01_NowSeqNo;
      TextView txtM10i01NowSeqNo = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i01NowSeqNo == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a wrong root type shows up only once
      // all six children have been found.
      return new M05I26NoticesListItemBinding((LinearLayout) rootView, btnM05i26Changetime,
          btnM05i26NoticesListItemMessageDelete, imageView1, txtM05i26NoticesListItemDate,
          txtM05i26NoticesListItemMessage, txtM10i01NowSeqNo);
    }
    // id holds the failed lookup's value at this point, and getResourceName converts it into a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
