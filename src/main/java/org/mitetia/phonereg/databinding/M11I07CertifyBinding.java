/*
 * Holds the LinearLayout root of the m11_i07_certify layout and thirteen views under it: two
 * buttons, a cell-phone edit field, a relative layout, three table rows and six text views. Both
 * inflate overloads inflate the layout and pass its root to bind. bind looks up the thirteen views
 * one after another and builds the object only when every one exists. Otherwise it throws an
 * exception naming the first missing id. Callers reach the views through the public final fields.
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

public final class M11I07CertifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnM11i07Back;

  @NonNull
  public final Button btnM11i07Certify;

  @NonNull
  public final EditText edtM11i07CellPhone;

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
  public final TextView txtM11i07Birthday;

  @NonNull
  public final TextView txtM11i07BirthdayDesc;

  @NonNull
  public final TextView txtM11i07CellPhone;

  @NonNull
  public final TextView txtM11i07Name;

  @NonNull
  public final TextView txtM11i07NameDec;

  /**
   * Private and called only from bind after all thirteen lookups have succeeded, so no field is
   * ever null; the parameters come in the same order as the lookups.
   */
  private M11I07CertifyBinding(@NonNull LinearLayout rootView, @NonNull Button btnM11i07Back,
      @NonNull Button btnM11i07Certify, @NonNull EditText edtM11i07CellPhone,
      @NonNull RelativeLayout relativeLayout1, @NonNull TableRow tableRow1,
      @NonNull TableRow tableRow2, @NonNull TableRow tableRow3, @NonNull TextView txtFloorInfoTitle,
      @NonNull TextView txtM11i07Birthday, @NonNull TextView txtM11i07BirthdayDesc,
      @NonNull TextView txtM11i07CellPhone, @NonNull TextView txtM11i07Name,
      @NonNull TextView txtM11i07NameDec) {
    this.rootView = rootView;
    this.btnM11i07Back = btnM11i07Back;
    this.btnM11i07Certify = btnM11i07Certify;
    this.edtM11i07CellPhone = edtM11i07CellPhone;
    this.relativeLayout1 = relativeLayout1;
    this.tableRow1 = tableRow1;
    this.tableRow2 = tableRow2;
    this.tableRow3 = tableRow3;
    this.txtFloorInfoTitle = txtFloorInfoTitle;
    this.txtM11i07Birthday = txtM11i07Birthday;
    this.txtM11i07BirthdayDesc = txtM11i07BirthdayDesc;
    this.txtM11i07CellPhone = txtM11i07CellPhone;
    this.txtM11i07Name = txtM11i07Name;
    this.txtM11i07NameDec = txtM11i07NameDec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that bind received; after the one-argument inflate it has no parent
    // until the caller adds it to a container.
    return rootView;
  }

  @NonNull
  public static M11I07CertifyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout's root size attributes are not applied against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M11I07CertifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return the
    // parent, and bind would then search the parent and try to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.m11_i07_certify, parent, false);
    // Asking to attach with a null parent fails at addView, so a parent must be given whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M11I07CertifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in the order below; if both btn_m11i07_Back and txt_m11i07_name were
      // absent, the exception would name btn_m11i07_Back, because the first break ends the search.
      id = R.id.btn_m11i07_Back;
      Button btnM11i07Back = ViewBindings.findChildViewById(rootView, id);
      if (btnM11i07Back == null) {
        break missingId;
      }

      id = R.id.btn_m11i07_certify;
      Button btnM11i07Certify = ViewBindings.findChildViewById(rootView, id);
      if (btnM11i07Certify == null) {
        break missingId;
      }

      id = R.id.edt_m11i07_cell_phone;
      EditText edtM11i07CellPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtM11i07CellPhone == null) {
        break missingId;
      }

      // Ids such as relativeLayout1 and txtFloorInfoTitle are also bound in the m11_i05 and
      // m11_i08 layouts; each search covers only this rootView's tree, so the shared names do not
      // collide.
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
      if (tableRow3 == null) {
        break missingId;
      }

      id = R.id.txtFloorInfoTitle;
      TextView txtFloorInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFloorInfoTitle == null) {
        break missingId;
      }

      id = R.id.txt_m11i07_birthday;
      TextView txtM11i07Birthday = ViewBindings.findChildViewById(rootView, id);
      if (txtM11i07Birthday == null) {
        break missingId;
      }

      id = R.id.txt_m11i07_birthday_desc;
      TextView txtM11i07BirthdayDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtM11i07BirthdayDesc == null) {
        break missingId;
      }

      id = R.id.txt_m11i07_cell_phone;
      TextView txtM11i07CellPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtM11i07CellPhone == null) {
        break missingId;
      }

      id = R.id.txt_m11i07_name;
      TextView txtM11i07Name = ViewBindings.findChildViewById(rootView, id);
      if (txtM11i07Name == null) {
        break missingId;
      }

      id = R.id.txt_m11i07_name_dec;
      TextView txtM11i07NameDec = ViewBindings.findChildViewById(rootView, id);
      if (txtM11i07NameDec == null) {
        break missingId;
      }

      // rootView is cast only here, after every lookup, so a root that is not a LinearLayout gives
      // ClassCastException instead of the missing-view message.
      return new M11I07CertifyBinding((LinearLayout) rootView, btnM11i07Back, btnM11i07Certify,
          edtM11i07CellPhone, relativeLayout1, tableRow1, tableRow2, tableRow3, txtFloorInfoTitle,
          txtM11i07Birthday, txtM11i07BirthdayDesc, txtM11i07CellPhone, txtM11i07Name,
          txtM11i07NameDec);
    }
    // getResourceName turns the numeric id held in id into its package:type/name form, so the
    // message names the layout id instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
