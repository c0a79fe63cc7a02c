/*
 * Gives typed access to the views of the m11_i04_account_setting layout, whose root is a
 * LinearLayout holding buttons, one EditText, four TableRows and text labels. inflate builds the
 * tree and passes its root to bind. bind resolves sixteen children by id in a fixed order and
 * either throws on the first missing one or passes them all to the private constructor. The
 * LinearLayout root has no public field of its own and is reached only through getRoot.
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

public final class M11I04AccountSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnM11i04Arrow1;

  @NonNull
  public final Button btnM11i04Back;

  @NonNull
  public final Button btnM11i04Save;

  @NonNull
  public final EditText edtM11i04AccountId;

  @NonNull
  public final RelativeLayout relativeLayout1;

  /**
   * The four TableRows are bound one by one by id; bind does not check where they sit in the tree
   * or in what order.
   */
  @NonNull
  public final TableRow tableRow0;

  @NonNull
  public final TableRow tableRow1;

  @NonNull
  public final TableRow tableRow2;

  @NonNull
  public final TableRow tableRow3;

  @NonNull
  public final TextView txtFloorInfoTitle;

  @NonNull
  public final TextView txtM11i04Account;

  @NonNull
  public final TextView txtM11i04Bank;

  @NonNull
  public final TextView txtM11i04BankDesc;

  @NonNull
  public final TextView txtM11i04Dec;

  @NonNull
  public final TextView txtM11i04IdDec;

  @NonNull
  public final TextView txtM11i04IdNum;

  /**
   * Seventeen parameters matched by position from bind; with four TableRows and seven TextViews in
   * runs, swapping two arguments of the same type is not caught at build time but binds the wrong
   * view.
   */
  private M11I04AccountSettingBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnM11i04Arrow1, @NonNull Button btnM11i04Back, @NonNull Button btnM11i04Save,
      @NonNull EditText edtM11i04AccountId, @NonNull RelativeLayout relativeLayout1,
      @NonNull TableRow tableRow0, @NonNull TableRow tableRow1, @NonNull TableRow tableRow2,
      @NonNull TableRow tableRow3, @NonNull TextView txtFloorInfoTitle,
      @NonNull TextView txtM11i04Account, @NonNull TextView txtM11i04Bank,
      @NonNull TextView txtM11i04BankDesc, @NonNull TextView txtM11i04Dec,
      @NonNull TextView txtM11i04IdDec, @NonNull TextView txtM11i04IdNum) {
    this.rootView = rootView;
    this.btnM11i04Arrow1 = btnM11i04Arrow1;
    this.btnM11i04Back = btnM11i04Back;
    this.btnM11i04Save = btnM11i04Save;
    this.edtM11i04AccountId = edtM11i04AccountId;
    this.relativeLayout1 = relativeLayout1;
    this.tableRow0 = tableRow0;
    this.tableRow1 = tableRow1;
    this.tableRow2 = tableRow2;
    this.tableRow3 = tableRow3;
    this.txtFloorInfoTitle = txtFloorInfoTitle;
    this.txtM11i04Account = txtM11i04Account;
    this.txtM11i04Bank = txtM11i04Bank;
    this.txtM11i04BankDesc = txtM11i04BankDesc;
    this.txtM11i04Dec = txtM11i04Dec;
    this.txtM11i04IdDec = txtM11i04IdDec;
    this.txtM11i04IdNum = txtM11i04IdNum;
  }

  /**
   * Returns the LinearLayout that bind received, the view a caller attaches or shows.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M11I04AccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout params and no attachment; the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M11I04AccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the LinearLayout root that bind casts; passing
    // true would return the parent instead.
    View root = inflater.inflate(R.layout.m11_i04_account_setting, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M11I04AccountSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The search covers only views under rootView, so the app-wide ids relativeLayout1 and
      // txtFloorInfoTitle resolve within this tree only.
      id = R.id.btn_m11i04_Arrow1;
      Button btnM11i04Arrow1 = ViewBindings.findChildViewById(rootView, id);
      if (btnM11i04Arrow1 == null) {
        break missingId;
      }

      id = R.id.btn_m11i04_Back;
      Button btnM11i04Back = ViewBindings.findChildViewById(rootView, id);
      if (btnM11i04Back == null) {
        break missingId;
      }

      id = R.id.btn_m11i04_save;
      Button btnM11i04Save = ViewBindings.findChildViewById(rootView, id);
      if (btnM11i04Save == null) {
        break missingId;
      }

      id = R.id.edt_m11i04_account_id;
      EditText edtM11i04AccountId = ViewBindings.findChildViewById(rootView, id);
      if (edtM11i04AccountId == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.tableRow0;
      // A view under tableRow0 of a type other than TableRow throws ClassCastException at this
      // assignment, not the missing-view error.
      TableRow tableRow0 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow0 == null) {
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

      id = R.id.txt_m11i04_account;
      TextView txtM11i04Account = ViewBindings.findChildViewById(rootView, id);
      if (txtM11i04Account == null) {
        break missingId;
      }

      id = R.id.txt_m11i04_bank;
      TextView txtM11i04Bank = ViewBindings.findChildViewById(rootView, id);
      if (txtM11i04Bank == null) {
        break missingId;
      }

      id = R.id.txt_m11i04_bank_desc;
      TextView txtM11i04BankDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtM11i04BankDesc == null) {
        break missingId;
      }

      id = R.id.txt_m11i04_dec;
      TextView txtM11i04Dec = ViewBindings.findChildViewById(rootView, id);
      if (txtM11i04Dec == null) {
        break missingId;
      }

      id = R.id.txt_m11i04_id_dec;
      TextView txtM11i04IdDec = ViewBindings.findChildViewById(rootView, id);
      if (txtM11i04IdDec == null) {
        break missingId;
      }

      id = R.id.txt_m11i04_id_num;
      TextView txtM11i04IdNum = ViewBindings.findChildViewById(rootView, id);
      if (txtM11i04IdNum == null) {
        break missingId;
      }

      // The root cast comes only after all sixteen lookups, so a layout with every child but a
      // root that is not a LinearLayout still fails here, with ClassCastException.
      return new M11I04AccountSettingBinding((LinearLayout) rootView, btnM11i04Arrow1, btnM11i04Back,
          btnM11i04Save, edtM11i04AccountId, relativeLayout1, tableRow0, tableRow1, tableRow2,
          tableRow3, txtFloorInfoTitle, txtM11i04Account, txtM11i04Bank, txtM11i04BankDesc,
          txtM11i04Dec, txtM11i04IdDec, txtM11i04IdNum);
    }
    // id holds the missing one. Example: "org.mitetia.phonereg:id/tableRow3".
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first null, so with both tableRow0 and txt_m11i04_dec absent the message
    // names only tableRow0.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
