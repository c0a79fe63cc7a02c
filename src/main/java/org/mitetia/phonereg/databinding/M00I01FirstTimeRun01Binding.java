/*
 * Binds a ScrollView-rooted layout with five numbered buttons, a button referenced as btnhidden,
 * an image, two text views and an inner LinearLayout. inflate produces the root and delegates to
 * bind, which fetches each child by id in a fixed order and builds the binding only if every one
 * is present. A missing child ends the lookup at once with a NullPointerException carrying that
 * child's resource name. The rootView and ScrollView1 fields refer to the same view.
 */
package org.mitetia.phonereg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.mitetia.phonereg.R;

public final class M00I01FirstTimeRun01Binding implements ViewBinding {
  /**
   * Returned by getRoot; identical to ScrollView1.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ScrollView ScrollView1;

  @NonNull
  public final Button btnM00i01Hos1;

  @NonNull
  public final Button btnM00i01Hos2;

  @NonNull
  public final Button btnM00i01Hos3;

  @NonNull
  public final Button btnM00i01Hos4;

  @NonNull
  public final Button btnM00i01Hos5;

  @NonNull
  public final Button btnhidden;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView txtM10i01DeskNo;

  @NonNull
  public final TextView txtM10i01NowSeqNo;

  @NonNull
  public final LinearLayout vM00i01Main;

  /**
   * Only bind calls this, after every child lookup has returned a non-null view.
   */
  private M00I01FirstTimeRun01Binding(@NonNull ScrollView rootView,
      @NonNull ScrollView ScrollView1, @NonNull Button btnM00i01Hos1, @NonNull Button btnM00i01Hos2,
      @NonNull Button btnM00i01Hos3, @NonNull Button btnM00i01Hos4, @NonNull Button btnM00i01Hos5,
      @NonNull Button btnhidden, @NonNull ImageView imageView1, @NonNull TextView txtM10i01DeskNo,
      @NonNull TextView txtM10i01NowSeqNo, @NonNull LinearLayout vM00i01Main) {
    this.rootView = rootView;
    this.ScrollView1 = ScrollView1;
    this.btnM00i01Hos1 = btnM00i01Hos1;
    this.btnM00i01Hos2 = btnM00i01Hos2;
    this.btnM00i01Hos3 = btnM00i01Hos3;
    this.btnM00i01Hos4 = btnM00i01Hos4;
    this.btnM00i01Hos5 = btnM00i01Hos5;
    this.btnhidden = btnhidden;
    this.imageView1 = imageView1;
    this.txtM10i01DeskNo = txtM10i01DeskNo;
    this.txtM10i01NowSeqNo = txtM10i01NowSeqNo;
    this.vM00i01Main = vM00i01Main;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static M00I01FirstTimeRun01Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M00I01FirstTimeRun01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params suited to parent while keeping
    // the returned view the layout root.
    View root = inflater.inflate(R.layout.m00_i01_first_time_run_01, parent, false);
    // addView is called on parent, so parent may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M00I01FirstTimeRun01Binding bind(@NonNull View rootView) {
    // Throws ClassCastException unless the root of the layout is a ScrollView.
    ScrollView ScrollView1 = (ScrollView) rootView;

    // Left holding the id whose lookup failed when control breaks out of the block below.
    int id;
    // Lookups run in declaration order; the first null ends them, so later ids are never checked.
    missingId: {
      id = R.id.btn_m00i01_hos1;
      // Searches the children of rootView and their descendants; returns null if no view carries
      // the id.
      Button btnM00i01Hos1 = ViewBindings.findChildViewById(rootView, id);
      if (btnM00i01Hos1 == null) {
        break missingId;
      }

      id = R.id.btn_m00i01_hos2;
      Button btnM00i01Hos2 = ViewBindings.findChildViewById(rootView, id);
      if (btnM00i01Hos2 == null) {
        break missingId;
      }

      id = R.id.btn_m00i01_hos3;
      Button btnM00i01Hos3 = ViewBindings.findChildViewById(rootView, id);
      if (btnM00i01Hos3 == null) {
        break missingId;
      }

      id = R.id.btn_m00i01_hos4;
      Button btnM00i01Hos4 = ViewBindings.findChildViewById(rootView, id);
      if (btnM00i01Hos4 == null) {
        break missingId;
      }

      id = R.id.btn_m00i01_hos5;
      Button btnM00i01Hos5 = ViewBindings.findChildViewById(rootView, id);
      if (btnM00i01Hos5 == null) {
        break missingId;
      }

      id = R.id.btnhidden;
      Button btnhidden = ViewBindings.findChildViewById(rootView, id);
      if (btnhidden == null) {
        break missingId;
      }

      id = R.id.imageView1;
      // The assignment casts the found view to ImageView, so a view of another type with this id
      // raises ClassCastException.
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.txt_m10i01_DeskNo;
      TextView txtM10i01DeskNo = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i01DeskNo == null) {
        break missingId;
      }

      id = R.id.txt_m10i01_NowSeqNo;
      TextView txtM10i01NowSeqNo = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i01NowSeqNo == null) {
        break missingId;
      }

      id = R.id.v_m00i01_main;
      LinearLayout vM00i01Main = ViewBindings.findChildViewById(rootView, id);
      if (vM00i01Main == null) {
        break missingId;
      }

      // Only reached after all ten children were found.
      return new M00I01FirstTimeRun01Binding((ScrollView) rootView, ScrollView1, btnM00i01Hos1,
          btnM00i01Hos2, btnM00i01Hos3, btnM00i01Hos4, btnM00i01Hos5, btnhidden, imageView1,
          txtM10i01DeskNo, txtM10i01NowSeqNo, vM00i01Main);
    }
    // The numeric id is resolved to its resource name so the exception states which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
