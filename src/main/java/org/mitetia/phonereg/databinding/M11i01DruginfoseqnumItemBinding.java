/*
 * Wraps the m11i01_druginfoseqnum_item layout, a LinearLayout root with two TextViews,
 * txt_m11i01_DeskNo and txt_m11i01_NowSeqNo. inflate builds the tree and passes it to bind, which
 * checks the two views in that order and creates the object only when both are present.
 */
package org.mitetia.phonereg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.mitetia.phonereg.R;

public final class M11i01DruginfoseqnumItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtM11i01DeskNo;

  @NonNull
  public final TextView txtM11i01NowSeqNo;

  /**
   * Called only by bind once both TextViews were found, so neither field is ever null.
   */
  private M11i01DruginfoseqnumItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtM11i01DeskNo, @NonNull TextView txtM11i01NowSeqNo) {
    this.rootView = rootView;
    this.txtM11i01DeskNo = txtM11i01DeskNo;
    this.txtM11i01NowSeqNo = txtM11i01NowSeqNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M11i01DruginfoseqnumItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned row is detached and its root layout attributes are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M11i01DruginfoseqnumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated row root as the inflater's return value, which bind needs; if the
    // caller asks to attach, that happens below.
    View root = inflater.inflate(R.layout.m11i01_druginfoseqnum_item, parent, false);
    // attachToParent set to true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M11i01DruginfoseqnumItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.txt_m11i01_DeskNo;
      TextView txtM11i01DeskNo = ViewBindings.findChildViewById(rootView, id);
      if (txtM11i01DeskNo == null) {
        break missingId;
      }

      id = R.id.txt_m11i01_NowSeqNo;
      TextView txtM11i01NowSeqNo = ViewBindings.findChildViewById(rootView, id);
      if (txtM11i01NowSeqNo == null) {
        break missingId;
      }

      // The root is cast only after both lookups, so a non-LinearLayout root gives
      // ClassCastException, not the missing-view message.
      return new M11i01DruginfoseqnumItemBinding((LinearLayout) rootView, txtM11i01DeskNo,
          txtM11i01NowSeqNo);
    }
    // If both TextViews are missing, the message names txt_m11i01_DeskNo, because it is checked
    // first and its break skips the second lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
