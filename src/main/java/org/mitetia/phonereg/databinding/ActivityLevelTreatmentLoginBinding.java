/*
 * Binds the views of layout activity_level_treatment_login to typed final fields. inflate creates
 * the view tree and passes its root to bind, which looks up each child by ID. The nine @NonNull
 * views must be present, or bind throws an exception naming the first absent one. The nine
 * @Nullable ones may be absent and then stay null. getRoot returns the ConstraintLayout root.
 */
package org.mitetia.phonereg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.mitetia.phonereg.R;

/**
 * A view binding class for the layout file R.layout.activity_level_treatment_login.
 */
@SuppressWarnings("ALL")
public final class ActivityLevelTreatmentLoginBinding implements ViewBinding {
  /**
   * The root view of the inflated R.layout.activity_level_treatment_login layout file.
   * <p>
   * You can use the {@link #getRoot()} method to obtain this view instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @Nullable
  public final TextView TextView02;

  @Nullable
  public final TextView TextView07;

  /**
   * Checked in bind, so a layout without this view fails there instead of leaving the field null.
   */
  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnM04i07RegFirst;

  /**
   * Unchecked in bind; null whenever the inflated layout lacks this ID.
   */
  @Nullable
  public final Button btnM04i17Reg;

  @NonNull
  public final CheckBox chkBoxRememberAccount;

  @Nullable
  public final Spinner cmbM04i07Idtype;

  @Nullable
  public final EditText edtTxtAccount;

  @Nullable
  public final EditText edtTxtNHID;

  @NonNull
  public final EditText edtTxtPasswd;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final TableRow tableRow1;

  @NonNull
  public final TableRow tableRow2;

  @Nullable
  public final TableRow tableRow3;

  @Nullable
  public final TextView txtAboutNoonTime;

  @NonNull
  public final TextView txtFloorInfoTitle;

  @Nullable
  public final TextView txtM10i01NowSeqNo;

  /**
   * Private, so instances come only from bind, which passes every value after the required checks.
   */
  private ActivityLevelTreatmentLoginBinding(@NonNull ConstraintLayout rootView,
      @Nullable TextView TextView02, @Nullable TextView TextView07, @NonNull Button btnBack,
      @NonNull Button btnLogin, @NonNull Button btnM04i07RegFirst, @Nullable Button btnM04i17Reg,
      @NonNull CheckBox chkBoxRememberAccount, @Nullable Spinner cmbM04i07Idtype,
      @Nullable EditText edtTxtAccount, @Nullable EditText edtTxtNHID,
      @NonNull EditText edtTxtPasswd, @NonNull RelativeLayout relativeLayout1,
      @NonNull TableRow tableRow1, @NonNull TableRow tableRow2, @Nullable TableRow tableRow3,
      @Nullable TextView txtAboutNoonTime, @NonNull TextView txtFloorInfoTitle,
      @Nullable TextView txtM10i01NowSeqNo) {
    this.rootView = rootView;
    this.TextView02 = TextView02;
    this.TextView07 = TextView07;
    this.btnBack = btnBack;
    this.btnLogin = btnLogin;
    this.btnM04i07RegFirst = btnM04i07RegFirst;
    this.btnM04i17Reg = btnM04i17Reg;
    this.chkBoxRememberAccount = chkBoxRememberAccount;
    this.cmbM04i07Idtype = cmbM04i07Idtype;
    this.edtTxtAccount = edtTxtAccount;
    this.edtTxtNHID = edtTxtNHID;
    this.edtTxtPasswd = edtTxtPasswd;
    this.relativeLayout1 = relativeLayout1;
    this.tableRow1 = tableRow1;
    this.tableRow2 = tableRow2;
    this.tableRow3 = tableRow3;
    this.txtAboutNoonTime = txtAboutNoonTime;
    this.txtFloorInfoTitle = txtFloorInfoTitle;
    this.txtM10i01NowSeqNo = txtM10i01NowSeqNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLevelTreatmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLevelTreatmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root afterward, so bind receives the inflated root
    // itself; passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_level_treatment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLevelTreatmentLoginBinding bind(@NonNull View rootView) {
    // Every child view but the nullable ones is required; the first missing ID is reported by the
    // exception below.
    int id;
    // Each lookup first stores its ID in id, so a break out of this block leaves id on the ID that
    // failed; lookups of @Nullable views never break.
    missingId: {
      id = R.id.TextView02;
      TextView TextView02 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.TextView07;
      TextView TextView07 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        // Example: with btnBack absent, id stays R.id.btnBack and the exception text ends with
        // that resource's name.
        break missingId;
      }

      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_m04i07_reg_first;
      Button btnM04i07RegFirst = ViewBindings.findChildViewById(rootView, id);
      if (btnM04i07RegFirst == null) {
        break missingId;
      }

      id = R.id.btn_m04i17_reg;
      Button btnM04i17Reg = ViewBindings.findChildViewById(rootView, id);

      id = R.id.chkBoxRememberAccount;
      CheckBox chkBoxRememberAccount = ViewBindings.findChildViewById(rootView, id);
      if (chkBoxRememberAccount == null) {
        break missingId;
      }

      id = R.id.cmb_m04i07_idtype;
      Spinner cmbM04i07Idtype = ViewBindings.findChildViewById(rootView, id);

      id = R.id.edtTxtAccount;
      EditText edtTxtAccount = ViewBindings.findChildViewById(rootView, id);

      id = R.id.edtTxtNHID;
      EditText edtTxtNHID = ViewBindings.findChildViewById(rootView, id);

      id = R.id.edtTxtPasswd;
      EditText edtTxtPasswd = ViewBindings.findChildViewById(rootView, id);
      if (edtTxtPasswd == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.tableRow1;
      TableRow tableRow1 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow1 == null) {
        break missingId;
      }

      id = R.id.tableRow2;
      TableRow tableRow2 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow2 == null) {
        break missingId;
      }

      id = R.id.tableRow3;
      TableRow tableRow3 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.txt_about_noonTime;
      TextView txtAboutNoonTime = ViewBindings.findChildViewById(rootView, id);

      id = R.id.txtFloorInfoTitle;
      TextView txtFloorInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFloorInfoTitle == null) {
        break missingId;
      }

      id = R.id.txt_m10i01_NowSeqNo;
      TextView txtM10i01NowSeqNo = ViewBindings.findChildViewById(rootView, id);

      // Reached only when every required view was found; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityLevelTreatmentLoginBinding((ConstraintLayout) rootView, TextView02,
          TextView07, btnBack, btnLogin, btnM04i07RegFirst, btnM04i17Reg, chkBoxRememberAccount,
          cmbM04i07Idtype, edtTxtAccount, edtTxtNHID, edtTxtPasswd, relativeLayout1, tableRow1,
          tableRow2, tableRow3, txtAboutNoonTime, txtFloorInfoTitle, txtM10i01NowSeqNo);
    }
    // getResourceName gives the full package:type/entry name, which makes the message identify the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
