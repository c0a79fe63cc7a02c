/*
 * Gives typed access to the m10_i07_pay_notice_01 layout, whose RelativeLayout root holds a
 * ScrollView, a back button, text views and nested layouts. inflate hands the new tree to bind.
 * bind resolves each child by ID in a fixed order and either returns a binding with all eight
 * views or throws, naming the first missing ID. RelativeLayout1 is the root itself rather than a
 * looked-up child.
 */
package org.mitetia.phonereg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.mitetia.phonereg.R;

public final class M10I07PayNotice01Binding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match this layout's root, and getRoot returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout LinearLayout2;

  @NonNull
  public final RelativeLayout RelativeLayout1;

  @NonNull
  public final ScrollView ScrollView1;

  @NonNull
  public final Button btnM10i07Back;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView txtFloorInfoTitle;

  private M10I07PayNotice01Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout LinearLayout2, @NonNull RelativeLayout RelativeLayout1,
      @NonNull ScrollView ScrollView1, @NonNull Button btnM10i07Back,
      @NonNull RelativeLayout relativeLayout2, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView txtFloorInfoTitle) {
    this.rootView = rootView;
    this.LinearLayout2 = LinearLayout2;
    this.RelativeLayout1 = RelativeLayout1;
    this.ScrollView1 = ScrollView1;
    this.btnM10i07Back = btnM10i07Back;
    this.relativeLayout2 = relativeLayout2;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.txtFloorInfoTitle = txtFloorInfoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M10I07PayNotice01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M10I07PayNotice01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params. Attachment happens below so that bind
    // receives the inflated root and can cast it to RelativeLayout.
    View root = inflater.inflate(R.layout.m10_i07_pay_notice_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M10I07PayNotice01Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.LinearLayout2;
      LinearLayout LinearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout2 == null) {
        break missingId;
      }

      // Taken by cast between lookups, so id is left unchanged. A root that is not a
      // RelativeLayout throws ClassCastException here, after LinearLayout2 has been found but
      // before ScrollView1 is checked.
      RelativeLayout RelativeLayout1 = (RelativeLayout) rootView;

      // If ScrollView1 were missing, id would hold R.id.ScrollView1 at the break, and the five
      // later lookups would be skipped.
      id = R.id.ScrollView1;
      ScrollView ScrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (ScrollView1 == null) {
        break missingId;
      }

      id = R.id.btn_m10i07_Back;
      Button btnM10i07Back = ViewBindings.findChildViewById(rootView, id);
      if (btnM10i07Back == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.txtFloorInfoTitle;
      TextView txtFloorInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFloorInfoTitle == null) {
        break missingId;
      }

      // The root argument and RelativeLayout1 are the same view, so those two fields always refer
      // to one object.
      return new M10I07PayNotice01Binding((RelativeLayout) rootView, LinearLayout2,
          RelativeLayout1, ScrollView1, btnM10i07Back, relativeLayout2, textView1, textView2,
          txtFloorInfoTitle);
    }
    // Builds the readable resource name for the failing ID before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
