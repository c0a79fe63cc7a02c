/*
 * Binds the views of the m10_i03_fee_list layout, whose root is a ScrollView, to typed public
 * fields for its buttons, image, check box, text input, list, table rows and labels, two of which
 * use the app's own SingleLineTextView class. Both inflate overloads build the tree from the
 * layout and pass its root to bind, which also accepts a tree inflated elsewhere. bind fills 22
 * fields by lookups in a fixed order and one more from the root itself. It then either returns a
 * complete binding or throws on the first missing child. The root is therefore reachable through
 * both getRoot and svM10i031.
 */
package org.mitetia.phonereg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.mitetia.phonereg.R;
import org.mitetia.phonereg.SingleLineTextView;

/**
 * With a private constructor, bind is the sole factory, so any instance has all 23 view fields
 * set.
 */
public final class M10I03FeeListBinding implements ViewBinding {
  /**
   * The view given to bind; getRoot returns it, and svM10i031 holds the same object.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView btnM10i03Arrow2;

  @NonNull
  public final Button btnM10i03Back;

  @NonNull
  public final Button btnM10i03Next;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final CheckBox ckM10i03Precautions;

  @NonNull
  public final EditText edtM10i03AccountId;

  @NonNull
  public final ListView lstM10i03Feelist;

  @NonNull
  public final RelativeLayout relativeLayout1;

  /**
   * Not found by lookup: bind assigns the root here, so this field and getRoot return the same
   * ScrollView.
   */
  @NonNull
  public final ScrollView svM10i031;

  @NonNull
  public final TableRow tableRow2;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TableRow trM10i03Bank;

  @NonNull
  public final TextView txtBankFee;

  @NonNull
  public final TextView txtFloorInfoTitle;

  /**
   * Declared as the app's SingleLineTextView, so the element with this id must be that class or a
   * subclass, or bind throws ClassCastException when assigning it; the same holds for
   * txtM10i03BankDesc.
   */
  @NonNull
  public final SingleLineTextView txtM10i03Account;

  @NonNull
  public final TextView txtM10i03Bank;

  @NonNull
  public final SingleLineTextView txtM10i03BankDesc;

  @NonNull
  public final TextView txtM10i03BankFee;

  @NonNull
  public final TextView txtM10i03BankYan;

  @NonNull
  public final TextView txtM10i03Precautions;

  @NonNull
  public final TextView txtM10i03TotalFee;

  @NonNull
  public final TextView txtM10i03TotalYan;

  @NonNull
  public final TextView txtTotal;

  /**
   * Stores the resolved views only; the root arrives twice, as rootView and as svM10i031, and no
   * checks are made here.
   */
  private M10I03FeeListBinding(@NonNull ScrollView rootView, @NonNull ImageView btnM10i03Arrow2,
      @NonNull Button btnM10i03Back, @NonNull Button btnM10i03Next, @NonNull Button btnPay,
      @NonNull CheckBox ckM10i03Precautions, @NonNull EditText edtM10i03AccountId,
      @NonNull ListView lstM10i03Feelist, @NonNull RelativeLayout relativeLayout1,
      @NonNull ScrollView svM10i031, @NonNull TableRow tableRow2, @NonNull TextView textView1,
      @NonNull TableRow trM10i03Bank, @NonNull TextView txtBankFee,
      @NonNull TextView txtFloorInfoTitle, @NonNull SingleLineTextView txtM10i03Account,
      @NonNull TextView txtM10i03Bank, @NonNull SingleLineTextView txtM10i03BankDesc,
      @NonNull TextView txtM10i03BankFee, @NonNull TextView txtM10i03BankYan,
      @NonNull TextView txtM10i03Precautions, @NonNull TextView txtM10i03TotalFee,
      @NonNull TextView txtM10i03TotalYan, @NonNull TextView txtTotal) {
    this.rootView = rootView;
    this.btnM10i03Arrow2 = btnM10i03Arrow2;
    this.btnM10i03Back = btnM10i03Back;
    this.btnM10i03Next = btnM10i03Next;
    this.btnPay = btnPay;
    this.ckM10i03Precautions = ckM10i03Precautions;
    this.edtM10i03AccountId = edtM10i03AccountId;
    this.lstM10i03Feelist = lstM10i03Feelist;
    this.relativeLayout1 = relativeLayout1;
    this.svM10i031 = svM10i031;
    this.tableRow2 = tableRow2;
    this.textView1 = textView1;
    this.trM10i03Bank = trM10i03Bank;
    this.txtBankFee = txtBankFee;
    this.txtFloorInfoTitle = txtFloorInfoTitle;
    this.txtM10i03Account = txtM10i03Account;
    this.txtM10i03Bank = txtM10i03Bank;
    this.txtM10i03BankDesc = txtM10i03BankDesc;
    this.txtM10i03BankFee = txtM10i03BankFee;
    this.txtM10i03BankYan = txtM10i03BankYan;
    this.txtM10i03Precautions = txtM10i03Precautions;
    this.txtM10i03TotalFee = txtM10i03TotalFee;
    this.txtM10i03TotalYan = txtM10i03TotalYan;
    this.txtTotal = txtTotal;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static M10I03FeeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes have no container to be
    // interpreted against and no layout parameters are generated from them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M10I03FeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing over parent with attachToRoot false gives the root layout parameters of the parent's
    // kind while keeping the layout's root as the return value; attachment is done separately
    // below.
    View root = inflater.inflate(R.layout.m10_i03_fee_list, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ScrollView root and every other required id somewhere below it, because
   * ViewBindings.findChildViewById never matches the root itself. A view found under an id but of
   * an incompatible class throws ClassCastException on assignment to its declared type.
   */
  @NonNull
  public static M10I03FeeListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null result breaks out with id left at the failing lookup, and only that first one is
    // named. For example, if btn_pay and txt_total were both absent, the fourth lookup breaks with
    // id = R.id.btn_pay and the 22nd lookup never runs.
    missingId: {
      id = R.id.btn_m10i03_Arrow2;
      ImageView btnM10i03Arrow2 = ViewBindings.findChildViewById(rootView, id);
      if (btnM10i03Arrow2 == null) {
        break missingId;
      }

      id = R.id.btn_m10i03_back;
      Button btnM10i03Back = ViewBindings.findChildViewById(rootView, id);
      if (btnM10i03Back == null) {
        break missingId;
      }

      id = R.id.btn_m10i03_next;
      Button btnM10i03Next = ViewBindings.findChildViewById(rootView, id);
      if (btnM10i03Next == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.ck_m10i03_precautions;
      CheckBox ckM10i03Precautions = ViewBindings.findChildViewById(rootView, id);
      if (ckM10i03Precautions == null) {
        break missingId;
      }

      id = R.id.edt_m10i03_account_id;
      EditText edtM10i03AccountId = ViewBindings.findChildViewById(rootView, id);
      if (edtM10i03AccountId == null) {
        break missingId;
      }

      id = R.id.lst_m10i03_feelist;
      ListView lstM10i03Feelist = ViewBindings.findChildViewById(rootView, id);
      if (lstM10i03Feelist == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      // This field comes from the root instead of a lookup. The cast runs between the eighth and
      // ninth lookups, so a root that is not a ScrollView throws ClassCastException here even if a
      // child further down the order is also missing.
      ScrollView svM10i031 = (ScrollView) rootView;

      id = R.id.tableRow2;
      TableRow tableRow2 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow2 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tr_m10i03_Bank;
      TableRow trM10i03Bank = ViewBindings.findChildViewById(rootView, id);
      if (trM10i03Bank == null) {
        break missingId;
      }

      id = R.id.txt_bankFee;
      TextView txtBankFee = ViewBindings.findChildViewById(rootView, id);
      if (txtBankFee == null) {
        break missingId;
      }

      id = R.id.txtFloorInfoTitle;
      TextView txtFloorInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFloorInfoTitle == null) {
        break missingId;
      }

      id = R.id.txt_m10i03_account;
      SingleLineTextView txtM10i03Account = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i03Account == null) {
        break missingId;
      }

      id = R.id.txt_m10i03_Bank;
      TextView txtM10i03Bank = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i03Bank == null) {
        break missingId;
      }

      id = R.id.txt_m10i03_bank_desc;
      SingleLineTextView txtM10i03BankDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i03BankDesc == null) {
        break missingId;
      }

      id = R.id.txt_m10i03_bank_fee;
      TextView txtM10i03BankFee = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i03BankFee == null) {
        break missingId;
      }

      id = R.id.txt_m10i03_bank_yan;
      TextView txtM10i03BankYan = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i03BankYan == null) {
        break missingId;
      }

      id = R.id.txt_m10i03_precautions;
      TextView txtM10i03Precautions = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i03Precautions == null) {
        break missingId;
      }

      id = R.id.txt_m10i03_total_fee;
      TextView txtM10i03TotalFee = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i03TotalFee == null) {
        break missingId;
      }

      id = R.id.txt_m10i03_total_yan;
      TextView txtM10i03TotalYan = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i03TotalYan == null) {
        break missingId;
      }

      id = R.id.txt_total;
      TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the root is passed both as the binding's root
      // and as svM10i031.
      return new M10I03FeeListBinding((ScrollView) rootView, btnM10i03Arrow2, btnM10i03Back,
          btnM10i03Next, btnPay, ckM10i03Precautions, edtM10i03AccountId, lstM10i03Feelist,
          relativeLayout1, svM10i031, tableRow2, textView1, trM10i03Bank, txtBankFee,
          txtFloorInfoTitle, txtM10i03Account, txtM10i03Bank, txtM10i03BankDesc, txtM10i03BankFee,
          txtM10i03BankYan, txtM10i03Precautions, txtM10i03TotalFee, txtM10i03TotalYan,
          txtTotal);
    }
    // getResourceName gives the full package:type/entry name of the failed id for the message
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception takes the place of a result, so callers never hold a binding with unset
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
