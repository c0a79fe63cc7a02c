/*
 * Gives typed access to the views of the m11_i03_family_add layout, a ScrollView holding buttons,
 * three EditText fields, images, LinearLayout and RelativeLayout containers and text labels.
 * inflate creates the tree and passes its root to bind. bind resolves twenty-eight children by id
 * in a fixed order and treats the root itself as the ScrollView field. It then either throws on
 * the first absent id or passes everything to the private constructor, and the public final fields
 * stay tied to that one tree for the life of the instance.
 */
package org.mitetia.phonereg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.mitetia.phonereg.R;

public final class M11I03FamilyAddBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as ImageView while its neighbours further on are Buttons; the view under
   * btn_m11i03_Arrow1 must be an ImageView or bind fails with ClassCastException at its
   * assignment.
   */
  @NonNull
  public final ImageView btnM11i03Arrow1;

  @NonNull
  public final ImageView btnM11i03Arrow2;

  @NonNull
  public final Button btnM11i03Back;

  @NonNull
  public final Button btnM11i03Birthday;

  @NonNull
  public final Button btnM11i03Save;

  @NonNull
  public final EditText edtM11i03Account;

  @NonNull
  public final EditText edtM11i03IdNum;

  @NonNull
  public final EditText edtM11i03Name;

  @NonNull
  public final ImageView imageFamily;

  @NonNull
  public final ImageView imageTemp;

  @NonNull
  public final LinearLayout llBirthday;

  /**
   * A RelativeLayout, unlike the other ll fields, which are LinearLayouts; changing the container
   * type behind ll_Certify means changing this field, the constructor parameter and the local in
   * bind together.
   */
  @NonNull
  public final RelativeLayout llCertify;

  @NonNull
  public final LinearLayout llIdNum;

  @NonNull
  public final LinearLayout llIdNumber;

  @NonNull
  public final LinearLayout llSetAccount;

  @NonNull
  public final LinearLayout llSetBank;

  @NonNull
  public final LinearLayout llSetBank123;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout relativeLayout2;

  /**
   * Not looked up as a child: bind stores the root itself here, so this is the same object as
   * rootView and getRoot.
   */
  @NonNull
  public final ScrollView svM11i031;

  @NonNull
  public final TextView txtCertifyContent;

  @NonNull
  public final TextView txtFloorInfoTitle;

  @NonNull
  public final TextView txtFloorofImage;

  @NonNull
  public final TextView txtM11i03Bank;

  @NonNull
  public final TextView txtM11i03Birthday;

  @NonNull
  public final TextView txtM11i03IdDec;

  @NonNull
  public final TextView txtM11i03NameDec;

  @NonNull
  public final TextView txtSetAccount;

  @NonNull
  public final TextView txtSetBank;

  /**
   * Parameters follow the field order and bind passes them by position; with long runs of
   * TextViews and LinearLayouts, swapping two arguments of the same type is not caught at build
   * time but binds the wrong view.
   */
  private M11I03FamilyAddBinding(@NonNull ScrollView rootView, @NonNull ImageView btnM11i03Arrow1,
      @NonNull ImageView btnM11i03Arrow2, @NonNull Button btnM11i03Back,
      @NonNull Button btnM11i03Birthday, @NonNull Button btnM11i03Save,
      @NonNull EditText edtM11i03Account, @NonNull EditText edtM11i03IdNum,
      @NonNull EditText edtM11i03Name, @NonNull ImageView imageFamily, @NonNull ImageView imageTemp,
      @NonNull LinearLayout llBirthday, @NonNull RelativeLayout llCertify,
      @NonNull LinearLayout llIdNum, @NonNull LinearLayout llIdNumber,
      @NonNull LinearLayout llSetAccount, @NonNull LinearLayout llSetBank,
      @NonNull LinearLayout llSetBank123, @NonNull RelativeLayout relativeLayout1,
      @NonNull RelativeLayout relativeLayout2, @NonNull ScrollView svM11i031,
      @NonNull TextView txtCertifyContent, @NonNull TextView txtFloorInfoTitle,
      @NonNull TextView txtFloorofImage, @NonNull TextView txtM11i03Bank,
      @NonNull TextView txtM11i03Birthday, @NonNull TextView txtM11i03IdDec,
      @NonNull TextView txtM11i03NameDec, @NonNull TextView txtSetAccount,
      @NonNull TextView txtSetBank) {
    this.rootView = rootView;
    this.btnM11i03Arrow1 = btnM11i03Arrow1;
    this.btnM11i03Arrow2 = btnM11i03Arrow2;
    this.btnM11i03Back = btnM11i03Back;
    this.btnM11i03Birthday = btnM11i03Birthday;
    this.btnM11i03Save = btnM11i03Save;
    this.edtM11i03Account = edtM11i03Account;
    this.edtM11i03IdNum = edtM11i03IdNum;
    this.edtM11i03Name = edtM11i03Name;
    this.imageFamily = imageFamily;
    this.imageTemp = imageTemp;
    this.llBirthday = llBirthday;
    this.llCertify = llCertify;
    this.llIdNum = llIdNum;
    this.llIdNumber = llIdNumber;
    this.llSetAccount = llSetAccount;
    this.llSetBank = llSetBank;
    this.llSetBank123 = llSetBank123;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout2 = relativeLayout2;
    this.svM11i031 = svM11i031;
    this.txtCertifyContent = txtCertifyContent;
    this.txtFloorInfoTitle = txtFloorInfoTitle;
    this.txtFloorofImage = txtFloorofImage;
    this.txtM11i03Bank = txtM11i03Bank;
    this.txtM11i03Birthday = txtM11i03Birthday;
    this.txtM11i03IdDec = txtM11i03IdDec;
    this.txtM11i03NameDec = txtM11i03NameDec;
    this.txtSetAccount = txtSetAccount;
    this.txtSetBank = txtSetBank;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static M11I03FamilyAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the returned root carries no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M11I03FamilyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout's own root; with true, inflate would
    // return parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.m11_i03_family_add, parent, false);
    if (attachToParent) {
      // NullPointerException here if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M11I03FamilyAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_m11i03_Arrow1;
      // findChildViewById is generic, so the cast to ImageView happens at this assignment: a view
      // of another type under this id throws ClassCastException instead of breaking out of the
      // block.
      ImageView btnM11i03Arrow1 = ViewBindings.findChildViewById(rootView, id);
      if (btnM11i03Arrow1 == null) {
        break missingId;
      }

      id = R.id.btn_m11i03_Arrow2;
      ImageView btnM11i03Arrow2 = ViewBindings.findChildViewById(rootView, id);
      if (btnM11i03Arrow2 == null) {
        break missingId;
      }

      id = R.id.btn_m11i03_Back;
      Button btnM11i03Back = ViewBindings.findChildViewById(rootView, id);
      if (btnM11i03Back == null) {
        break missingId;
      }

      id = R.id.btn_m11i03_Birthday;
      Button btnM11i03Birthday = ViewBindings.findChildViewById(rootView, id);
      if (btnM11i03Birthday == null) {
        break missingId;
      }

      id = R.id.btn_m11i03_Save;
      Button btnM11i03Save = ViewBindings.findChildViewById(rootView, id);
      if (btnM11i03Save == null) {
        break missingId;
      }

      // bind only stores the EditText references and reads no text from them; any input handling
      // is done by whoever holds the binding.
      id = R.id.edt_m11i03_account;
      EditText edtM11i03Account = ViewBindings.findChildViewById(rootView, id);
      if (edtM11i03Account == null) {
        break missingId;
      }

      id = R.id.edt_m11i03_id_num;
      EditText edtM11i03IdNum = ViewBindings.findChildViewById(rootView, id);
      if (edtM11i03IdNum == null) {
        break missingId;
      }

      id = R.id.edt_m11i03_name;
      EditText edtM11i03Name = ViewBindings.findChildViewById(rootView, id);
      if (edtM11i03Name == null) {
        break missingId;
      }

      id = R.id.imageFamily;
      ImageView imageFamily = ViewBindings.findChildViewById(rootView, id);
      if (imageFamily == null) {
        break missingId;
      }

      id = R.id.image_temp;
      ImageView imageTemp = ViewBindings.findChildViewById(rootView, id);
      if (imageTemp == null) {
        break missingId;
      }

      id = R.id.ll_birthday;
      LinearLayout llBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.ll_Certify;
      RelativeLayout llCertify = ViewBindings.findChildViewById(rootView, id);
      if (llCertify == null) {
        break missingId;
      }

      id = R.id.ll_id_num;
      LinearLayout llIdNum = ViewBindings.findChildViewById(rootView, id);
      if (llIdNum == null) {
        break missingId;
      }

      id = R.id.ll_idNumber;
      LinearLayout llIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (llIdNumber == null) {
        break missingId;
      }

      id = R.id.ll_SetAccount;
      LinearLayout llSetAccount = ViewBindings.findChildViewById(rootView, id);
      if (llSetAccount == null) {
        break missingId;
      }

      id = R.id.ll_SetBank;
      LinearLayout llSetBank = ViewBindings.findChildViewById(rootView, id);
      if (llSetBank == null) {
        break missingId;
      }

      id = R.id.ll_SetBank123;
      LinearLayout llSetBank123 = ViewBindings.findChildViewById(rootView, id);
      if (llSetBank123 == null) {
        break missingId;
      }

      // relativeLayout1 is an app-wide id constant; the search covers only views under rootView,
      // so a view with the same id in another layout cannot be picked up here.
      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      // The root cast sits midway through the lookups, so a non-ScrollView root surfaces as
      // ClassCastException only after the nineteen lookups above succeed; an earlier missing id is
      // reported first, as NullPointerException.
      ScrollView svM11i031 = (ScrollView) rootView;

      // Lookups resume after the cast; if both ll_SetBank and txt_SetBank were absent, only
      // ll_SetBank would be named, since the block exits at the first null.
      id = R.id.txt_CertifyContent;
      TextView txtCertifyContent = ViewBindings.findChildViewById(rootView, id);
      if (txtCertifyContent == null) {
        break missingId;
      }

      id = R.id.txtFloorInfoTitle;
      TextView txtFloorInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFloorInfoTitle == null) {
        break missingId;
      }

      id = R.id.txtFloorofImage;
      TextView txtFloorofImage = ViewBindings.findChildViewById(rootView, id);
      if (txtFloorofImage == null) {
        break missingId;
      }

      id = R.id.txt_m11i03_Bank;
      TextView txtM11i03Bank = ViewBindings.findChildViewById(rootView, id);
      if (txtM11i03Bank == null) {
        break missingId;
      }

      id = R.id.txt_m11i03_birthday;
      TextView txtM11i03Birthday = ViewBindings.findChildViewById(rootView, id);
      if (txtM11i03Birthday == null) {
        break missingId;
      }

      id = R.id.txt_m11i03_id_dec;
      TextView txtM11i03IdDec = ViewBindings.findChildViewById(rootView, id);
      if (txtM11i03IdDec == null) {
        break missingId;
      }

      id = R.id.txt_m11i03_name_dec;
      TextView txtM11i03NameDec = ViewBindings.findChildViewById(rootView, id);
      if (txtM11i03NameDec == null) {
        break missingId;
      }

      id = R.id.txt_SetAccount;
      TextView txtSetAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtSetAccount == null) {
        break missingId;
      }

      id = R.id.txt_SetBank;
      TextView txtSetBank = ViewBindings.findChildViewById(rootView, id);
      if (txtSetBank == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups returned non-null; rootView is cast again for
      // the private field, giving the same object as svM11i031.
      return new M11I03FamilyAddBinding((ScrollView) rootView, btnM11i03Arrow1, btnM11i03Arrow2,
          btnM11i03Back, btnM11i03Birthday, btnM11i03Save, edtM11i03Account, edtM11i03IdNum,
          edtM11i03Name, imageFamily, imageTemp, llBirthday, llCertify, llIdNum, llIdNumber,
          llSetAccount, llSetBank, llSetBank123, relativeLayout1, relativeLayout2, svM11i031,
          txtCertifyContent, txtFloorInfoTitle, txtFloorofImage, txtM11i03Bank, txtM11i03Birthday,
          txtM11i03IdDec, txtM11i03NameDec, txtSetAccount, txtSetBank);
    }
    // id still holds the last id tried, which is the missing one. Example:
    // "org.mitetia.phonereg:id/txt_SetBank".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
