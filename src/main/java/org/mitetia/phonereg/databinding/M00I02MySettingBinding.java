/*
 * Binds the views of the m00_i02_my_setting layout to typed final fields, so callers reach a
 * ScrollView root and its buttons, toggle buttons, spinner, layouts and text views without
 * repeated id lookups. Both inflate methods build the view tree and pass it to bind, and a caller
 * holding an already inflated view can call bind directly. bind resolves all 25 child views in a
 * fixed order before calling the private constructor. The result is all-or-nothing: if any id is
 * absent, bind throws rather than returning a partly filled binding, so every public field of a
 * returned instance is non-null.
 */
package org.mitetia.phonereg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.mitetia.phonereg.R;

/**
 * Fields are assigned once in the constructor and never reassigned, so an instance stays tied to
 * the one view tree it was built from; the private constructor leaves bind as the only way to
 * obtain one.
 */
public final class M00I02MySettingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView TextView04;

  @NonNull
  public final TextView TextView05;

  @NonNull
  public final Button btnM00i02About;

  @NonNull
  public final ToggleButton btnM00i02Autonitices;

  @NonNull
  public final ToggleButton btnM00i02Autosave;

  @NonNull
  public final Button btnM00i02Cancel;

  @NonNull
  public final Button btnM00i02DeleteAll;

  @NonNull
  public final Button btnM00i02EditFamilyList;

  @NonNull
  public final Button btnM00i02Save;

  @NonNull
  public final Button btnMessageRecord;

  @NonNull
  public final Button btnMessageService;

  @NonNull
  public final Button btnSubMessageService;

  @NonNull
  public final Spinner cmbM0oi02HospitalArea;

  @NonNull
  public final LinearLayout ll07;

  @NonNull
  public final LinearLayout ll08;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView txtM10i01DeskNo;

  @NonNull
  public final TextView txtM10i01NowSeqNo;

  @NonNull
  public final TextView txtQryCallDeptTitle;

  /**
   * Only stores views that bind has already resolved and does no lookup or null check itself, so
   * its argument order must match bind's call exactly; swapping two arguments of the same type
   * would still compile but wire the wrong view to a field.
   */
  private M00I02MySettingBinding(@NonNull ScrollView rootView, @NonNull TextView TextView04,
      @NonNull TextView TextView05, @NonNull Button btnM00i02About,
      @NonNull ToggleButton btnM00i02Autonitices, @NonNull ToggleButton btnM00i02Autosave,
      @NonNull Button btnM00i02Cancel, @NonNull Button btnM00i02DeleteAll,
      @NonNull Button btnM00i02EditFamilyList, @NonNull Button btnM00i02Save,
      @NonNull Button btnMessageRecord, @NonNull Button btnMessageService,
      @NonNull Button btnSubMessageService, @NonNull Spinner cmbM0oi02HospitalArea,
      @NonNull LinearLayout ll07, @NonNull LinearLayout ll08, @NonNull RelativeLayout relativeLayout1,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull TextView txtM10i01DeskNo, @NonNull TextView txtM10i01NowSeqNo,
      @NonNull TextView txtQryCallDeptTitle) {
    this.rootView = rootView;
    this.TextView04 = TextView04;
    this.TextView05 = TextView05;
    this.btnM00i02About = btnM00i02About;
    this.btnM00i02Autonitices = btnM00i02Autonitices;
    this.btnM00i02Autosave = btnM00i02Autosave;
    this.btnM00i02Cancel = btnM00i02Cancel;
    this.btnM00i02DeleteAll = btnM00i02DeleteAll;
    this.btnM00i02EditFamilyList = btnM00i02EditFamilyList;
    this.btnM00i02Save = btnM00i02Save;
    this.btnMessageRecord = btnMessageRecord;
    this.btnMessageService = btnMessageService;
    this.btnSubMessageService = btnSubMessageService;
    this.cmbM0oi02HospitalArea = cmbM0oi02HospitalArea;
    this.ll07 = ll07;
    this.ll08 = ll08;
    this.relativeLayout1 = relativeLayout1;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.txtM10i01DeskNo = txtM10i01DeskNo;
    this.txtM10i01NowSeqNo = txtM10i01NowSeqNo;
    this.txtQryCallDeptTitle = txtQryCallDeptTitle;
  }

  /**
   * Narrows ViewBinding's View return type to ScrollView, so callers can use scrolling methods
   * without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot resolve the root's layout_ attributes against a
   * container, and the returned view is left detached for the caller to add.
   */
  @NonNull
  public static M00I02MySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M00I02MySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, because with true the
    // inflater would return the parent instead of the layout root that bind needs; the parent is
    // still passed so the root gets layout params for that container.
    View root = inflater.inflate(R.layout.m00_i02_my_setting, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no inflating, only looks up and checks ids under rootView, so it also serves views
   * inflated elsewhere.
   */
  @NonNull
  public static M00I02MySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the error path below, so the return inside
    // is reached only when all 25 lookups found a view; with two ids missing, the one earlier in
    // this order is the one reported.
    missingId: {
      id = R.id.TextView04;
      // findChildViewById returns null rather than throwing when no view has the id, which is what
      // the null check after each lookup relies on.
      TextView TextView04 = ViewBindings.findChildViewById(rootView, id);
      if (TextView04 == null) {
        break missingId;
      }

      id = R.id.TextView05;
      TextView TextView05 = ViewBindings.findChildViewById(rootView, id);
      if (TextView05 == null) {
        break missingId;
      }

      id = R.id.btn_m00i02_about;
      Button btnM00i02About = ViewBindings.findChildViewById(rootView, id);
      if (btnM00i02About == null) {
        break missingId;
      }

      id = R.id.btn_m00i02_autonitices;
      ToggleButton btnM00i02Autonitices = ViewBindings.findChildViewById(rootView, id);
      if (btnM00i02Autonitices == null) {
        break missingId;
      }

      id = R.id.btn_m00i02_autosave;
      ToggleButton btnM00i02Autosave = ViewBindings.findChildViewById(rootView, id);
      if (btnM00i02Autosave == null) {
        break missingId;
      }

      id = R.id.btn_m00i02_cancel;
      Button btnM00i02Cancel = ViewBindings.findChildViewById(rootView, id);
      if (btnM00i02Cancel == null) {
        break missingId;
      }

      id = R.id.btn_m00i02_delete_all;
      Button btnM00i02DeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (btnM00i02DeleteAll == null) {
        break missingId;
      }

      id = R.id.btn_m00i02_editFamilyList;
      Button btnM00i02EditFamilyList = ViewBindings.findChildViewById(rootView, id);
      if (btnM00i02EditFamilyList == null) {
        break missingId;
      }

      id = R.id.btn_m00i02_save;
      Button btnM00i02Save = ViewBindings.findChildViewById(rootView, id);
      if (btnM00i02Save == null) {
        break missingId;
      }

      id = R.id.btnMessageRecord;
      Button btnMessageRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnMessageRecord == null) {
        break missingId;
      }

      id = R.id.btnMessageService;
      Button btnMessageService = ViewBindings.findChildViewById(rootView, id);
      if (btnMessageService == null) {
        break missingId;
      }

      id = R.id.btnSubMessageService;
      Button btnSubMessageService = ViewBindings.findChildViewById(rootView, id);
      if (btnSubMessageService == null) {
        break missingId;
      }

      id = R.id.cmb_m0oi02_hospitalArea;
      Spinner cmbM0oi02HospitalArea = ViewBindings.findChildViewById(rootView, id);
      if (cmbM0oi02HospitalArea == null) {
        break missingId;
      }

      id = R.id.ll_07;
      LinearLayout ll07 = ViewBindings.findChildViewById(rootView, id);
      if (ll07 == null) {
        break missingId;
      }

      id = R.id.ll_08;
      LinearLayout ll08 = ViewBindings.findChildViewById(rootView, id);
      if (ll08 == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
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

      id = R.id.txtQryCallDeptTitle;
      TextView txtQryCallDeptTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtQryCallDeptTitle == null) {
        break missingId;
      }

      // The cast to ScrollView happens only here, after every child was found, so a layout with a
      // different root type fails with ClassCastException instead of the missing-view message.
      return new M00I02MySettingBinding((ScrollView) rootView, TextView04, TextView05,
          btnM00i02About, btnM00i02Autonitices, btnM00i02Autosave, btnM00i02Cancel,
          btnM00i02DeleteAll, btnM00i02EditFamilyList, btnM00i02Save, btnMessageRecord,
          btnMessageService, btnSubMessageService, cmbM0oi02HospitalArea, ll07, ll08,
          relativeLayout1, textView3, textView4, textView5, textView6, textView7, textView8,
          txtM10i01DeskNo, txtM10i01NowSeqNo, txtQryCallDeptTitle);
    }
    // id still holds the value set just before the failing lookup, and getResourceName turns it
    // into a package:type/entry name, so a missing save button is reported by its btn_m00i02_save
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers of inflate or bind receive either a complete binding or an
    // exception, never null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
