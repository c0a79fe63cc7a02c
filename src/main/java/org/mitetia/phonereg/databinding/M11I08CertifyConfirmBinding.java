/*
 * Holds the LinearLayout root of the m11_i08_certify_confirm layout and thirteen views under it: a
 * back button, a confirm button, an auth-code edit field, a relative layout, three table rows and
 * six text views. The class has the same shape as M11I07CertifyBinding, but it binds an auth-code
 * field where that class binds a cell-phone field. Creation always goes through bind, whether it
 * is reached directly or through inflate. bind checks the views in a fixed order and throws on the
 * first one it cannot find.
 */
package org.mitetia.phonereg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.mitetia.phonereg.R;

public final class M11I08CertifyConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnM11i08Back;

  @NonNull
  public final Button btnM11i08Sure;

  @NonNull
  public final EditText edtM11i08AuthCode;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final TableRow tableRow1;

  @NonNull
  public final TableRow tableRow2;

  @NonNull
  public final TableRow tableRow3;

  @NonNull
  public final TextView txtFloorInfoTitle;

  @NonNull
  public final TextView txtM11i08AuthCode;

  @NonNull
  public final TextView txtM11i08Birthday;

  @NonNull
  public final TextView txtM11i08BirthdayDesc;

  @NonNull
  public final TextView txtM11i08Name;

  @NonNull
  public final TextView txtM11i08NameDec;

  private M11I08CertifyConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnM11i08Back, @NonNull Button btnM11i08Sure,
      @NonNull EditText edtM11i08AuthCode, @NonNull RelativeLayout relativeLayout1,
      @NonNull TableRow tableRow1, @NonNull TableRow tableRow2, @NonNull TableRow tableRow3,
      @NonNull TextView txtFloorInfoTitle, @NonNull TextView txtM11i08AuthCode,
      @NonNull TextView txtM11i08Birthday, @NonNull TextView txtM11i08BirthdayDesc,
      @NonNull TextView txtM11i08Name, @NonNull TextView txtM11i08NameDec) {
    this.rootView = rootView;
    this.btnM11i08Back = btnM11i08Back;
    this.btnM11i08Sure = btnM11i08Sure;
    this.edtM11i08AuthCode = edtM11i08AuthCode;
    this.relativeLayout1 = relativeLayout1;
    this.tableRow1 = tableRow1;
    this.tableRow2 = tableRow2;
    this.tableRow3 = tableRow3;
    this.txtFloorInfoTitle = txtFloorInfoTitle;
    this.txtM11i08AuthCode = txtM11i08AuthCode;
    this.txtM11i08Birthday = txtM11i08Birthday;
    this.txtM11i08BirthdayDesc = txtM11i08BirthdayDesc;
    this.txtM11i08Name = txtM11i08Name;
    this.txtM11i08NameDec = txtM11i08NameDec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same view that was passed to bind, not a copy or a wrapper.
    return rootView;
  }

  @NonNull
  public static M11I08CertifyConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is a detached tree the caller must add
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M11I08CertifyConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes the inflater return the layout's own root, which is what bind expects to
    // receive; attaching to parent is done separately on the next lines.
    View root = inflater.inflate(R.layout.m11_i08_certify_confirm, parent, false);
    // attachToParent set to true together with a null parent ends in an exception at addView, so
    // the two arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M11I08CertifyConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each block stores the id before the lookup, so when a break happens, id still identifies
      // the view that was not found.
      id = R.id.btn_m11i08_Back;
      Button btnM11i08Back = ViewBindings.findChildViewById(rootView, id);
      if (btnM11i08Back == null) {
        break missingId;
      }

      id = R.id.btn_m11i08_sure;
      Button btnM11i08Sure = ViewBindings.findChildViewById(rootView, id);
      if (btnM11i08Sure == null) {
        break missingId;
      }

      // This lookup, for the only editable view, sits third; if it fails, the table rows and text
      // views after it are not searched.
      id = R.id.edt_m11i08_auth_code;
      EditText edtM11i08AuthCode = ViewBindings.findChildViewById(rootView, id);
      if (edtM11i08AuthCode == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      // The three table rows are looked up separately even though they likely sit in one table,
      // because each is exposed as its own field.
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
      if (tableRow3 == null) {
        break missingId;
      }

      id = R.id.txtFloorInfoTitle;
      TextView txtFloorInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFloorInfoTitle == null) {
        break missingId;
      }

      id = R.id.txt_m11i08_auth_code;
      TextView txtM11i08AuthCode = ViewBindings.findChildViewById(rootView, id);
      if (txtM11i08AuthCode == null) {
        break missingId;
      }

      id = R.id.txt_m11i08_birthday;
      TextView txtM11i08Birthday = ViewBindings.findChildViewById(rootView, id);
      if (txtM11i08Birthday == null) {
        break missingId;
      }

      id = R.id.txt_m11i08_birthday_desc;
      TextView txtM11i08BirthdayDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtM11i08BirthdayDesc == null) {
        break missingId;
      }

      id = R.id.txt_m11i08_name;
      TextView txtM11i08Name = ViewBindings.findChildViewById(rootView, id);
      if (txtM11i08Name == null) {
        break missingId;
      }

      id = R.id.txt_m11i08_name_dec;
      TextView txtM11i08NameDec = ViewBindings.findChildViewById(rootView, id);
      if (txtM11i08NameDec == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout happens only after all thirteen lookups pass; a root
      // of another type therefore fails here with ClassCastException.
      return new M11I08CertifyConfirmBinding((LinearLayout) rootView, btnM11i08Back, btnM11i08Sure,
          edtM11i08AuthCode, relativeLayout1, tableRow1, tableRow2, tableRow3, txtFloorInfoTitle,
          txtM11i08AuthCode, txtM11i08Birthday, txtM11i08BirthdayDesc, txtM11i08Name,
          txtM11i08NameDec);
    }
    // With the auth-code field absent, for example, id holds R.id.edt_m11i08_auth_code, and the
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
