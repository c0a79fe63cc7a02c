/*
 * Binds a query-list layout with a RelativeLayout root to final public fields: three buttons, a
 * ListView, three RadioButtons, a RadioGroup, three TextViews, and nested Linear and Relative
 * layouts. inflate inflates the layout and passes its root to bind. bind looks up seventeen child
 * ids in a fixed order and either returns the filled binding or throws an exception naming the
 * first absent id. Two fields have nearly the same name: RelativeLayout1 is the root itself, while
 * relativeLayout1 is a separate child found by id.
 */
package org.mitetia.phonereg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.mitetia.phonereg.R;

public final class M06I12CallQryListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout LinearLayout2;

  /**
   * This field is never looked up. bind passes the cast root here, so it is the same object that
   * getRoot returns, and it is distinct from relativeLayout1 below.
   */
  @NonNull
  public final RelativeLayout RelativeLayout1;

  @NonNull
  public final Button btnM06i12Notices;

  @NonNull
  public final Button btnSeqBack;

  @NonNull
  public final Button btnUpdateSeq;

  @NonNull
  public final LinearLayout loM06i12Bottom;

  @NonNull
  public final LinearLayout loM06i12Top;

  @NonNull
  public final ListView lstCurrSeq;

  @NonNull
  public final RadioButton rNoonType1;

  @NonNull
  public final RadioButton rNoonType2;

  @NonNull
  public final RadioButton rNoonType3;

  /**
   * A child RelativeLayout found through R.id.relativeLayout1. Unlike RelativeLayout1, it is never
   * the root.
   */
  @NonNull
  public final RelativeLayout relativeLayout1;

  /**
   * bind checks rNoonType1 to rNoonType3 and rgNoonTypes only for presence. It does not check how
   * they are nested.
   */
  @NonNull
  public final RadioGroup rgNoonTypes;

  @NonNull
  public final RelativeLayout rloM06i12Bottom;

  @NonNull
  public final RelativeLayout rloM06i12Top;

  @NonNull
  public final TextView txtConsultDate;

  @NonNull
  public final TextView txtDateNow;

  @NonNull
  public final TextView txtQryCallDeptTitle;

  private M06I12CallQryListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout LinearLayout2, @NonNull RelativeLayout RelativeLayout1,
      @NonNull Button btnM06i12Notices, @NonNull Button btnSeqBack, @NonNull Button btnUpdateSeq,
      @NonNull LinearLayout loM06i12Bottom, @NonNull LinearLayout loM06i12Top,
      @NonNull ListView lstCurrSeq, @NonNull RadioButton rNoonType1,
      @NonNull RadioButton rNoonType2, @NonNull RadioButton rNoonType3,
      @NonNull RelativeLayout relativeLayout1, @NonNull RadioGroup rgNoonTypes,
      @NonNull RelativeLayout rloM06i12Bottom, @NonNull RelativeLayout rloM06i12Top,
      @NonNull TextView txtConsultDate, @NonNull TextView txtDateNow,
      @NonNull TextView txtQryCallDeptTitle) {
    this.rootView = rootView;
    this.LinearLayout2 = LinearLayout2;
    this.RelativeLayout1 = RelativeLayout1;
    this.btnM06i12Notices = btnM06i12Notices;
    this.btnSeqBack = btnSeqBack;
    this.btnUpdateSeq = btnUpdateSeq;
    this.loM06i12Bottom = loM06i12Bottom;
    this.loM06i12Top = loM06i12Top;
    this.lstCurrSeq = lstCurrSeq;
    this.rNoonType1 = rNoonType1;
    this.rNoonType2 = rNoonType2;
    this.rNoonType3 = rNoonType3;
    this.relativeLayout1 = relativeLayout1;
    this.rgNoonTypes = rgNoonTypes;
    this.rloM06i12Bottom = rloM06i12Bottom;
    this.rloM06i12Top = rloM06i12Top;
    this.txtConsultDate = txtConsultDate;
    this.txtDateNow = txtDateNow;
    this.txtQryCallDeptTitle = txtQryCallDeptTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M06I12CallQryListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is not attached to anything, and the inflater has no
    // container to build layout params for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M06I12CallQryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. Attaching
    // is done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.m06_i12_call_qry_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M06I12CallQryListBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // LinearLayout2 is looked up before the root is cast. So if LinearLayout2 is missing, that
      // error is reported even when the root is not a RelativeLayout.
      id = R.id.LinearLayout2;
      LinearLayout LinearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout2 == null) {
        break missingId;
      }

      // The cast sits after the first lookup. A root of the wrong type with LinearLayout2 present
      // throws ClassCastException here, before the remaining sixteen lookups run.
      RelativeLayout rootView0 = (RelativeLayout) rootView;

      // Order decides which view the message names. If both btnSeqBack and lstCurrSeq are missing,
      // the block is left at btnSeqBack with id = R.id.btnSeqBack, and lstCurrSeq is never looked
      // up.
      id = R.id.btn_m06i12_notices;
      Button btnM06i12Notices = ViewBindings.findChildViewById(rootView, id);
      if (btnM06i12Notices == null) {
        break missingId;
      }

      id = R.id.btnSeqBack;
      Button btnSeqBack = ViewBindings.findChildViewById(rootView, id);
      if (btnSeqBack == null) {
        break missingId;
      }

      id = R.id.btnUpdateSeq;
      Button btnUpdateSeq = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateSeq == null) {
        break missingId;
      }

      id = R.id.lo_m06i12_bottom;
      LinearLayout loM06i12Bottom = ViewBindings.findChildViewById(rootView, id);
      if (loM06i12Bottom == null) {
        break missingId;
      }

      id = R.id.lo_m06i12_top;
      LinearLayout loM06i12Top = ViewBindings.findChildViewById(rootView, id);
      if (loM06i12Top == null) {
        break missingId;
      }

      id = R.id.lstCurrSeq;
      ListView lstCurrSeq = ViewBindings.findChildViewById(rootView, id);
      if (lstCurrSeq == null) {
        break missingId;
      }

      id = R.id.rNoonType1;
      RadioButton rNoonType1 = ViewBindings.findChildViewById(rootView, id);
      if (rNoonType1 == null) {
        break missingId;
      }

      id = R.id.rNoonType2;
      RadioButton rNoonType2 = ViewBindings.findChildViewById(rootView, id);
      if (rNoonType2 == null) {
        break missingId;
      }

      id = R.id.rNoonType3;
      RadioButton rNoonType3 = ViewBindings.findChildViewById(rootView, id);
      if (rNoonType3 == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.rgNoonTypes;
      RadioGroup rgNoonTypes = ViewBindings.findChildViewById(rootView, id);
      if (rgNoonTypes == null) {
        break missingId;
      }

      id = R.id.rlo_m06i12_bottom;
      RelativeLayout rloM06i12Bottom = ViewBindings.findChildViewById(rootView, id);
      if (rloM06i12Bottom == null) {
        break missingId;
      }

      id = R.id.rlo_m06i12_top;
      RelativeLayout rloM06i12Top = ViewBindings.findChildViewById(rootView, id);
      if (rloM06i12Top == null) {
        break missingId;
      }

      id = R.id.txtConsultDate;
      TextView txtConsultDate = ViewBindings.findChildViewById(rootView, id);
      if (txtConsultDate == null) {
        break missingId;
      }

      id = R.id.txtDateNow;
      TextView txtDateNow = ViewBindings.findChildViewById(rootView, id);
      if (txtDateNow == null) {
        break missingId;
      }

      id = R.id.txtQryCallDeptTitle;
      TextView txtQryCallDeptTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtQryCallDeptTitle == null) {
        break missingId;
      }

      // rootView0 is passed twice, as the root and as RelativeLayout1, while relativeLayout1
      // receives the child found by its own id.
      return new M06I12CallQryListBinding(rootView0, LinearLayout2, rootView0, btnM06i12Notices,
          btnSeqBack, btnUpdateSeq, loM06i12Bottom, loM06i12Top, lstCurrSeq, rNoonType1, rNoonType2,
          rNoonType3, relativeLayout1, rgNoonTypes, rloM06i12Bottom, rloM06i12Top, txtConsultDate,
          txtDateNow, txtQryCallDeptTitle);
    }
    // getResourceName turns the id left by the break into its package:type/entry name for the
    // exception message, so the failure names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
