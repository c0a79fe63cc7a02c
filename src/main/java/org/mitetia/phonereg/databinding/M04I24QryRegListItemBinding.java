/*
 * Holds direct references to the 27 views of the m04_i24_qry_reg_list_item layout: the root
 * LinearLayout, a nested LinearLayout, two image views and 23 text views. inflate builds the
 * layout and passes its root to bind. bind checks 26 ids in a fixed order, stops at the first
 * missing one and throws with its resource name; the object is built only when every view is
 * found. LinearLayout2 and rootView hold the same root view.
 */
package org.mitetia.phonereg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.mitetia.phonereg.R;

public final class M04I24QryRegListItemBinding implements ViewBinding {
  /**
   * The same object as LinearLayout2; getRoot returns this one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind takes the root itself, so this field can never be missing and the
   * layout root must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout LinearLayout2;

  /**
   * bind looks up only the ids that have a field here; the numbered series has no 12, so no view
   * with that id is checked or exposed.
   */
  @NonNull
  public final TextView TextView02;

  @NonNull
  public final TextView TextView03;

  @NonNull
  public final TextView TextView04;

  @NonNull
  public final TextView TextView05;

  @NonNull
  public final TextView TextView06;

  @NonNull
  public final TextView TextView07;

  @NonNull
  public final TextView TextView08;

  @NonNull
  public final TextView TextView09;

  @NonNull
  public final TextView TextView10;

  @NonNull
  public final TextView TextView11;

  @NonNull
  public final TextView TextView13;

  @NonNull
  public final TextView TextView14;

  @NonNull
  public final TextView TextView15;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imgM04i24Notices;

  /**
   * A LinearLayout inside the root, found by id like the other children; it is not the root
   * itself.
   */
  @NonNull
  public final LinearLayout itemLocation;

  @NonNull
  public final TextView txtAboutNoonTime;

  @NonNull
  public final TextView txtM04i24ItemConsultType;

  @NonNull
  public final TextView txtM04i24ItemDate;

  @NonNull
  public final TextView txtM04i24ItemDiv;

  @NonNull
  public final TextView txtM04i24ItemDoctor;

  @NonNull
  public final TextView txtM04i24ItemLocation;

  @NonNull
  public final TextView txtM04i24ItemNoonType;

  @NonNull
  public final TextView txtM04i24ItemSeq;

  @NonNull
  public final TextView txtM04i24ItemSeqNow;

  @NonNull
  public final TextView txtM10i01NowSeqNo;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private M04I24QryRegListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayout2, @NonNull TextView TextView02, @NonNull TextView TextView03,
      @NonNull TextView TextView04, @NonNull TextView TextView05, @NonNull TextView TextView06,
      @NonNull TextView TextView07, @NonNull TextView TextView08, @NonNull TextView TextView09,
      @NonNull TextView TextView10, @NonNull TextView TextView11, @NonNull TextView TextView13,
      @NonNull TextView TextView14, @NonNull TextView TextView15, @NonNull ImageView imageView1,
      @NonNull ImageView imgM04i24Notices, @NonNull LinearLayout itemLocation,
      @NonNull TextView txtAboutNoonTime, @NonNull TextView txtM04i24ItemConsultType,
      @NonNull TextView txtM04i24ItemDate, @NonNull TextView txtM04i24ItemDiv,
      @NonNull TextView txtM04i24ItemDoctor, @NonNull TextView txtM04i24ItemLocation,
      @NonNull TextView txtM04i24ItemNoonType, @NonNull TextView txtM04i24ItemSeq,
      @NonNull TextView txtM04i24ItemSeqNow, @NonNull TextView txtM10i01NowSeqNo) {
    // The fields are final and set once; the binding holds references and never changes the views'
    // content.
    this.rootView = rootView;
    this.LinearLayout2 = LinearLayout2;
    this.TextView02 = TextView02;
    this.TextView03 = TextView03;
    this.TextView04 = TextView04;
    this.TextView05 = TextView05;
    this.TextView06 = TextView06;
    this.TextView07 = TextView07;
    this.TextView08 = TextView08;
    this.TextView09 = TextView09;
    this.TextView10 = TextView10;
    this.TextView11 = TextView11;
    this.TextView13 = TextView13;
    this.TextView14 = TextView14;
    this.TextView15 = TextView15;
    this.imageView1 = imageView1;
    this.imgM04i24Notices = imgM04i24Notices;
    this.itemLocation = itemLocation;
    this.txtAboutNoonTime = txtAboutNoonTime;
    this.txtM04i24ItemConsultType = txtM04i24ItemConsultType;
    this.txtM04i24ItemDate = txtM04i24ItemDate;
    this.txtM04i24ItemDiv = txtM04i24ItemDiv;
    this.txtM04i24ItemDoctor = txtM04i24ItemDoctor;
    this.txtM04i24ItemLocation = txtM04i24ItemLocation;
    this.txtM04i24ItemNoonType = txtM04i24ItemNoonType;
    this.txtM04i24ItemSeq = txtM04i24ItemSeq;
    this.txtM04i24ItemSeqNow = txtM04i24ItemSeqNow;
    this.txtM10i01NowSeqNo = txtM10i01NowSeqNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root given to bind, the same object held in LinearLayout2.
    return rootView;
  }

  @NonNull
  public static M04I24QryRegListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is built without a container's layout params and
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M04I24QryRegListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done below by addView, so root stays the
    // item's own view and bind receives it rather than the parent.
    View root = inflater.inflate(R.layout.m04_i24_qry_reg_list_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind neither inflates nor changes anything; it only reads the given tree, so it also works on
   * a view inflated from this layout elsewhere.
   */
  @NonNull
  public static M04I24QryRegListItemBinding bind(@NonNull View rootView) {
    // Holds the id being searched; after a break it still names the view that was not found.
    int id;
    missingId: {
      // The root view itself is LinearLayout2
      LinearLayout LinearLayout2 = (LinearLayout) rootView;

      // Lookups run in this fixed order from TextView02 down to txt_m10i01_NowSeqNo, so when
      // several views are missing, the first in this order is the one reported.
      id = R.id.TextView02;
      // findChildViewById searches the root's descendants, so a view with this id anywhere under
      // the root satisfies the check.
      TextView TextView02 = ViewBindings.findChildViewById(rootView, id);
      if (TextView02 == null) {
        break missingId;
      }

      id = R.id.TextView03;
      TextView TextView03 = ViewBindings.findChildViewById(rootView, id);
      if (TextView03 == null) {
        break missingId;
      }

      id = R.id.TextView04;
      TextView TextView04 = ViewBindings.findChildViewById(rootView, id);
      if (TextView04 == null) {
        break missingId;
      }

      id = R.id.TextView05;
      TextView TextView05 = ViewBindings.findChildViewById(rootView, id);
      if (TextView05 == null) {
        break missingId;
      }

      id = R.id.TextView06;
      TextView TextView06 = ViewBindings.findChildViewById(rootView, id);
      if (TextView06 == null) {
        break missingId;
      }

      id = R.id.TextView07;
      TextView TextView07 = ViewBindings.findChildViewById(rootView, id);
      if (TextView07 == null) {
        break missingId;
      }

      id = R.id.TextView08;
      TextView TextView08 = ViewBindings.findChildViewById(rootView, id);
      if (TextView08 == null) {
        break missingId;
      }

      id = R.id.TextView09;
      TextView TextView09 = ViewBindings.findChildViewById(rootView, id);
      if (TextView09 == null) {
        break missingId;
      }

      id = R.id.TextView10;
      TextView TextView10 = ViewBindings.findChildViewById(rootView, id);
      if (TextView10 == null) {
        break missingId;
      }

      id = R.id.TextView11;
      TextView TextView11 = ViewBindings.findChildViewById(rootView, id);
      if (TextView11 == null) {
        break missingId;
      }

      id = R.id.TextView13;
      TextView TextView13 = ViewBindings.findChildViewById(rootView, id);
      if (TextView13 == null) {
        break missingId;
      }

      id = R.id.TextView14;
      TextView TextView14 = ViewBindings.findChildViewById(rootView, id);
      if (TextView14 == null) {
        break missingId;
      }

      id = R.id.TextView15;
      TextView TextView15 = ViewBindings.findChildViewById(rootView, id);
      if (TextView15 == null) {
        break missingId;
      }

      // If a view is found under this id but has another type, the assignment throws
      // ClassCastException instead of the missing-view error.
      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.img_m04i24_notices;
      ImageView imgM04i24Notices = ViewBindings.findChildViewById(rootView, id);
      if (imgM04i24Notices == null) {
        break missingId;
      }

      id = R.id.item_location;
      LinearLayout itemLocation = ViewBindings.findChildViewById(rootView, id);
      if (itemLocation == null) {
        break missingId;
      }

      id = R.id.txt_about_noonTime;
      TextView txtAboutNoonTime = ViewBindings.findChildViewById(rootView, id);
      if (txtAboutNoonTime == null) {
        break missingId;
      }

      id = R.id.txt_m04i24_item_consultType;
      TextView txtM04i24ItemConsultType = ViewBindings.findChildViewById(rootView, id);
      if (txtM04i24ItemConsultType == null) {
        break missingId;
      }

      id = R.id.txt_m04i24_item_date;
      TextView txtM04i24ItemDate = ViewBindings.findChildViewById(rootView, id);
      if (txtM04i24ItemDate == null) {
        break missingId;
      }

      id = R.id.txt_m04i24_item_div;
      TextView txtM04i24ItemDiv = ViewBindings.findChildViewById(rootView, id);
      if (txtM04i24ItemDiv == null) {
        break missingId;
      }

      id = R.id.txt_m04i24_item_doctor;
      TextView txtM04i24ItemDoctor = ViewBindings.findChildViewById(rootView, id);
      if (txtM04i24ItemDoctor == null) {
        break missingId;
      }

      id = R.id.txt_m04i24_item_location;
      TextView txtM04i24ItemLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtM04i24ItemLocation == null) {
        break missingId;
      }

      id = R.id.txt_m04i24_item_noonType;
      TextView txtM04i24ItemNoonType = ViewBindings.findChildViewById(rootView, id);
      if (txtM04i24ItemNoonType == null) {
        break missingId;
      }

      id = R.id.txt_m04i24_item_seq;
      TextView txtM04i24ItemSeq = ViewBindings.findChildViewById(rootView, id);
      if (txtM04i24ItemSeq == null) {
        break missingId;
      }

      id = R.id.txt_m04i24_item_seqNow;
      TextView txtM04i24ItemSeqNow = ViewBindings.findChildViewById(rootView, id);
      if (txtM04i24ItemSeqNow == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means all 26 ids were found.
      id = R.id.txt_m10i01_NowSeqNo;
      TextView txtM10i01NowSeqNo = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i01NowSeqNo == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as LinearLayout2.
      return new M04I24QryRegListItemBinding((LinearLayout) rootView, LinearLayout2, TextView02,
          TextView03, TextView04, TextView05, TextView06, TextView07, TextView08, TextView09,
          TextView10, TextView11, TextView13, TextView14, TextView15, imageView1, imgM04i24Notices,
          itemLocation, txtAboutNoonTime, txtM04i24ItemConsultType, txtM04i24ItemDate,
          txtM04i24ItemDiv, txtM04i24ItemDoctor, txtM04i24ItemLocation, txtM04i24ItemNoonType,
          txtM04i24ItemSeq, txtM04i24ItemSeqNow, txtM10i01NowSeqNo);
    }
    // Reached only through a break, since the block otherwise returns; getResourceName turns the
    // numeric id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws with a message instead of returning null, so callers never receive a half-filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
