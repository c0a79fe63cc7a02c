/*
 * Binds one view tree from the m10_i03_fee_list_item layout, rooted in a LinearLayout, to typed
 * fields for its button, image and text views. inflate builds the tree and hands its root to bind,
 * which also accepts a row inflated elsewhere. bind takes LinearLayout1 from the root, looks up
 * the other eight children in a fixed order, and throws naming the first one missing.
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

/**
 * Only bind creates instances, through the private constructor, so every field of an instance is
 * set.
 */
public final class M10I03FeeListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, not a child: bind assigns the root here, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout LinearLayout1;

  @NonNull
  public final Button btnM10i03Detail;

  @NonNull
  public final ImageView imgM10i03ImageCheck;

  @NonNull
  public final TextView txtM10i03ItemDate;

  @NonNull
  public final TextView txtM10i03ItemDiv;

  @NonNull
  public final TextView txtM10i03ItemDoctor;

  @NonNull
  public final TextView txtM10i03ItemNoonType;

  @NonNull
  public final TextView txtM10i03Sum;

  @NonNull
  public final TextView txtM10i03Yan;

  private M10I03FeeListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayout1, @NonNull Button btnM10i03Detail,
      @NonNull ImageView imgM10i03ImageCheck, @NonNull TextView txtM10i03ItemDate,
      @NonNull TextView txtM10i03ItemDiv, @NonNull TextView txtM10i03ItemDoctor,
      @NonNull TextView txtM10i03ItemNoonType, @NonNull TextView txtM10i03Sum,
      @NonNull TextView txtM10i03Yan) {
    this.rootView = rootView;
    this.LinearLayout1 = LinearLayout1;
    this.btnM10i03Detail = btnM10i03Detail;
    this.imgM10i03ImageCheck = imgM10i03ImageCheck;
    this.txtM10i03ItemDate = txtM10i03ItemDate;
    this.txtM10i03ItemDiv = txtM10i03ItemDiv;
    this.txtM10i03ItemDoctor = txtM10i03ItemDoctor;
    this.txtM10i03ItemNoonType = txtM10i03ItemNoonType;
    this.txtM10i03Sum = txtM10i03Sum;
    this.txtM10i03Yan = txtM10i03Yan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M10I03FeeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's layout_ attributes are not turned into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M10I03FeeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToRoot false, the row receives layout parameters matching the
    // parent's type but stays unattached, and the layout's own root is returned. addView runs only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.m10_i03_fee_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M10I03FeeListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before a missing child could be reported.
      LinearLayout LinearLayout1 = (LinearLayout) rootView;

      // findChildViewById searches below the root only. The first null result breaks out with id
      // set to that lookup; for example, a missing txt_m10i03_item_date stops at the third lookup
      // and later ones never run.
      id = R.id.btn_m10i03_detail;
      Button btnM10i03Detail = ViewBindings.findChildViewById(rootView, id);
      if (btnM10i03Detail == null) {
        break missingId;
      }

      id = R.id.img_m10i03_imageCheck;
      ImageView imgM10i03ImageCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgM10i03ImageCheck == null) {
        break missingId;
      }

      id = R.id.txt_m10i03_item_date;
      TextView txtM10i03ItemDate = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i03ItemDate == null) {
        break missingId;
      }

      id = R.id.txt_m10i03_item_div;
      TextView txtM10i03ItemDiv = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i03ItemDiv == null) {
        break missingId;
      }

      id = R.id.txt_m10i03_item_doctor;
      TextView txtM10i03ItemDoctor = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i03ItemDoctor == null) {
        break missingId;
      }

      id = R.id.txt_m10i03_item_noonType;
      TextView txtM10i03ItemNoonType = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i03ItemNoonType == null) {
        break missingId;
      }

      id = R.id.txt_m10i03_sum;
      TextView txtM10i03Sum = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i03Sum == null) {
        break missingId;
      }

      id = R.id.txt_m10i03_yan;
      TextView txtM10i03Yan = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i03Yan == null) {
        break missingId;
      }

      // All eight lookups succeeded; the root is passed twice, as root and as LinearLayout1.
      return new M10I03FeeListItemBinding((LinearLayout) rootView, LinearLayout1, btnM10i03Detail,
          imgM10i03ImageCheck, txtM10i03ItemDate, txtM10i03ItemDiv, txtM10i03ItemDoctor,
          txtM10i03ItemNoonType, txtM10i03Sum, txtM10i03Yan);
    }
    // The integer id becomes its full package:type/entry resource name, and the exception replaces
    // any binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
