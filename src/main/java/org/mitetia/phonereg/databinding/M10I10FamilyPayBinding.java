/*
 * Gives typed access to the views of the m10_i10_family_pay layout, whose root is a RelativeLayout
 * holding five buttons, a list view, two more RelativeLayouts and two text views. inflate builds
 * the tree and passes its root to bind. bind checks each required child by id and builds the
 * binding only when all of them are present. The root itself is exposed twice, as getRoot and as
 * the RelativeLayout1 field.
 */
package org.mitetia.phonereg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.mitetia.phonereg.R;

public final class M10I10FamilyPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind takes it from the root instead of looking
   * it up. Not to be confused with relativeLayout1, which is a child view.
   */
  @NonNull
  public final RelativeLayout RelativeLayout1;

  @NonNull
  public final Button btnM10i10Add;

  @NonNull
  public final Button btnM10i10Back;

  @NonNull
  public final Button btnM10i10Edit;

  @NonNull
  public final Button btnM10i10Family;

  @NonNull
  public final Button btnM10i10UserSelectDept;

  @NonNull
  public final ListView lstM10i10Familylist;

  @NonNull
  public final RelativeLayout rM10i10UserButtom;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final TextView txtFloorInfoTitle;

  @NonNull
  public final TextView txtM10i10TextView1;

  /**
   * Private so that instances come only from bind, where each view argument has already been
   * checked for null.
   */
  private M10I10FamilyPayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayout1, @NonNull Button btnM10i10Add,
      @NonNull Button btnM10i10Back, @NonNull Button btnM10i10Edit, @NonNull Button btnM10i10Family,
      @NonNull Button btnM10i10UserSelectDept, @NonNull ListView lstM10i10Familylist,
      @NonNull RelativeLayout rM10i10UserButtom, @NonNull RelativeLayout relativeLayout1,
      @NonNull TextView txtFloorInfoTitle, @NonNull TextView txtM10i10TextView1) {
    this.rootView = rootView;
    this.RelativeLayout1 = RelativeLayout1;
    this.btnM10i10Add = btnM10i10Add;
    this.btnM10i10Back = btnM10i10Back;
    this.btnM10i10Edit = btnM10i10Edit;
    this.btnM10i10Family = btnM10i10Family;
    this.btnM10i10UserSelectDept = btnM10i10UserSelectDept;
    this.lstM10i10Familylist = lstM10i10Familylist;
    this.rM10i10UserButtom = rM10i10UserButtom;
    this.relativeLayout1 = relativeLayout1;
    this.txtFloorInfoTitle = txtFloorInfoTitle;
    this.txtM10i10TextView1 = txtM10i10TextView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M10I10FamilyPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M10I10FamilyPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root for bind; attaching is done below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.m10_i10_family_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M10I10FamilyPayBinding bind(@NonNull View rootView) {
    // The numeric id of the lookup under way is kept in id, so any break leaves behind the id that
    // was not found.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even if every child is present; findChildViewById searches only
      // descendants and could not return the root.
      RelativeLayout RelativeLayout1 = (RelativeLayout) rootView;

      id = R.id.btn_m10i10_add;
      Button btnM10i10Add = ViewBindings.findChildViewById(rootView, id);
      if (btnM10i10Add == null) {
        break missingId;
      }

      id = R.id.btn_m10i10_back;
      Button btnM10i10Back = ViewBindings.findChildViewById(rootView, id);
      if (btnM10i10Back == null) {
        break missingId;
      }

      id = R.id.btn_m10i10_edit;
      Button btnM10i10Edit = ViewBindings.findChildViewById(rootView, id);
      if (btnM10i10Edit == null) {
        break missingId;
      }

      id = R.id.btn_m10i10_family;
      Button btnM10i10Family = ViewBindings.findChildViewById(rootView, id);
      if (btnM10i10Family == null) {
        break missingId;
      }

      id = R.id.btn_m10i10_user_select_dept;
      Button btnM10i10UserSelectDept = ViewBindings.findChildViewById(rootView, id);
      if (btnM10i10UserSelectDept == null) {
        break missingId;
      }

      // The match is cast to ListView through the variable's type, so a view of another class
      // under this id throws rather than breaking out.
      id = R.id.lst_m10i10_familylist;
      ListView lstM10i10Familylist = ViewBindings.findChildViewById(rootView, id);
      if (lstM10i10Familylist == null) {
        break missingId;
      }

      id = R.id.r_m10i10_user_buttom;
      RelativeLayout rM10i10UserButtom = ViewBindings.findChildViewById(rootView, id);
      if (rM10i10UserButtom == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.txtFloorInfoTitle;
      TextView txtFloorInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFloorInfoTitle == null) {
        break missingId;
      }

      id = R.id.txt_m10i10_textView1;
      TextView txtM10i10TextView1 = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i10TextView1 == null) {
        break missingId;
      }

      // Reached only after all ten child lookups return views; rootView and RelativeLayout1
      // receive the same object.
      return new M10I10FamilyPayBinding((RelativeLayout) rootView, RelativeLayout1, btnM10i10Add,
          btnM10i10Back, btnM10i10Edit, btnM10i10Family, btnM10i10UserSelectDept,
          lstM10i10Familylist, rM10i10UserButtom, relativeLayout1, txtFloorInfoTitle,
          txtM10i10TextView1);
    }
    // The break lands here; getResourceName converts the last stored id into the resource name
    // used in the message, for example the name of btn_m10i10_edit if only that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
