/*
 * Binds the fourteen TextViews of one item layout, which has a LinearLayout root, to final public
 * fields so callers can reach each view without repeating lookups. Both inflate overloads inflate
 * the layout and pass its root to bind. bind looks up every view by id in a fixed order. It either
 * returns a fully filled binding or throws an exception that names the first id it could not find.
 * The private constructor is reached only through bind, so every binding it builds holds non-null
 * views from one inflated tree.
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

public final class M06I01UserOdpItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to LinearLayout only after all fourteen
   * child lookups succeed, so a root of another type throws ClassCastException only when every
   * child view exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TextView03;

  @NonNull
  public final TextView TextView05;

  @NonNull
  public final TextView TextView07;

  @NonNull
  public final TextView TextView09;

  @NonNull
  public final TextView TextView10;

  @NonNull
  public final TextView TextView12;

  @NonNull
  public final TextView txtAboutNoonTime;

  @NonNull
  public final TextView txtM06i01DeptName;

  @NonNull
  public final TextView txtM06i01Doctor;

  @NonNull
  public final TextView txtM06i01Location;

  @NonNull
  public final TextView txtM06i01NoonType;

  @NonNull
  public final TextView txtM06i01NotView;

  @NonNull
  public final TextView txtM06i01OpdNow;

  @NonNull
  public final TextView txtM06i01YourOdp;

  /**
   * Only stores the references and checks nothing, because bind has already rejected any missing
   * view before it calls this.
   */
  private M06I01UserOdpItemBinding(@NonNull LinearLayout rootView, @NonNull TextView TextView03,
      @NonNull TextView TextView05, @NonNull TextView TextView07, @NonNull TextView TextView09,
      @NonNull TextView TextView10, @NonNull TextView TextView12,
      @NonNull TextView txtAboutNoonTime, @NonNull TextView txtM06i01DeptName,
      @NonNull TextView txtM06i01Doctor, @NonNull TextView txtM06i01Location,
      @NonNull TextView txtM06i01NoonType, @NonNull TextView txtM06i01NotView,
      @NonNull TextView txtM06i01OpdNow, @NonNull TextView txtM06i01YourOdp) {
    this.rootView = rootView;
    this.TextView03 = TextView03;
    this.TextView05 = TextView05;
    this.TextView07 = TextView07;
    this.TextView09 = TextView09;
    this.TextView10 = TextView10;
    this.TextView12 = TextView12;
    this.txtAboutNoonTime = txtAboutNoonTime;
    this.txtM06i01DeptName = txtM06i01DeptName;
    this.txtM06i01Doctor = txtM06i01Doctor;
    this.txtM06i01Location = txtM06i01Location;
    this.txtM06i01NoonType = txtM06i01NoonType;
    this.txtM06i01NotView = txtM06i01NotView;
    this.txtM06i01OpdNow = txtM06i01OpdNow;
    this.txtM06i01YourOdp = txtM06i01YourOdp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M06I01UserOdpItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is not attached to anything, and the inflater has no
    // container to build layout params for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M06I01UserOdpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent is used only to build layout params.
    // Attaching happens through addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.m06_i01_user_odp_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a view is missing, the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static M06I01UserOdpItemBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // id is set before each lookup, so after a break it holds the first id that failed. For
    // example, if TextView03 and TextView05 are found but TextView07 is not, the block is left
    // with id = R.id.TextView07, and the eleven later lookups never run.
    missingId: {
      id = R.id.TextView03;
      TextView TextView03 = ViewBindings.findChildViewById(rootView, id);
      if (TextView03 == null) {
        break missingId;
      }

      id = R.id.TextView05;
      TextView TextView05 = ViewBindings.findChildViewById(rootView, id);
      if (TextView05 == null) {
        break missingId;
      }

      id = R.id.TextView07;
      TextView TextView07 = ViewBindings.findChildViewById(rootView, id);
      if (TextView07 == null) {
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

      id = R.id.TextView12;
      TextView TextView12 = ViewBindings.findChildViewById(rootView, id);
      if (TextView12 == null) {
        break missingId;
      }

      id = R.id.txt_about_noonTime;
      TextView txtAboutNoonTime = ViewBindings.findChildViewById(rootView, id);
      if (txtAboutNoonTime == null) {
        break missingId;
      }

      id = R.id.txt_m06i01_dept_name;
      TextView txtM06i01DeptName = ViewBindings.findChildViewById(rootView, id);
      if (txtM06i01DeptName == null) {
        break missingId;
      }

      id = R.id.txt_m06i01_doctor;
      TextView txtM06i01Doctor = ViewBindings.findChildViewById(rootView, id);
      if (txtM06i01Doctor == null) {
        break missingId;
      }

      id = R.id.txt_m06i01_location;
      TextView txtM06i01Location = ViewBindings.findChildViewById(rootView, id);
      if (txtM06i01Location == null) {
        break missingId;
      }

      id = R.id.txt_m06i01_noon_type;
      TextView txtM06i01NoonType = ViewBindings.findChildViewById(rootView, id);
      if (txtM06i01NoonType == null) {
        break missingId;
      }

      id = R.id.txt_m06i01_not_view;
      TextView txtM06i01NotView = ViewBindings.findChildViewById(rootView, id);
      if (txtM06i01NotView == null) {
        break missingId;
      }

      id = R.id.txt_m06i01_opd_now;
      TextView txtM06i01OpdNow = ViewBindings.findChildViewById(rootView, id);
      if (txtM06i01OpdNow == null) {
        break missingId;
      }

      id = R.id.txt_m06i01_your_odp;
      TextView txtM06i01YourOdp = ViewBindings.findChildViewById(rootView, id);
      if (txtM06i01YourOdp == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views. The cast of the root
      // happens here, after the lookups.
      return new M06I01UserOdpItemBinding((LinearLayout) rootView, TextView03, TextView05,
          TextView07, TextView09, TextView10, TextView12, txtAboutNoonTime, txtM06i01DeptName,
          txtM06i01Doctor, txtM06i01Location, txtM06i01NoonType, txtM06i01NotView, txtM06i01OpdNow,
          txtM06i01YourOdp);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view instead of printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
