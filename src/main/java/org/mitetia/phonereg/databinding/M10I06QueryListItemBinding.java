/*
 * Gives typed access to one row of the m10_i06_query_list_item layout: a detail button and nine
 * TextViews inside a LinearLayout root. inflate or bind wraps a row view, and bind finds each
 * child by ID, throwing on the first one missing, so a returned binding always has every field
 * filled. LinearLayout1 is not looked up: it is the root itself, so getRoot() and LinearLayout1
 * return the same object.
 */
package org.mitetia.phonereg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.mitetia.phonereg.R;

/**
 * Fields are final and set once, so a binding describes one row view for its whole life. Wrapping
 * a different row view needs a new call to bind.
 */
public final class M10I06QueryListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout LinearLayout1;

  @NonNull
  public final Button btnM10i06Detail;

  @NonNull
  public final TextView txtM10i06ItemDate;

  @NonNull
  public final TextView txtM10i06ItemDiv;

  @NonNull
  public final TextView txtM10i06ItemDoctor;

  @NonNull
  public final TextView txtM10i06ItemHospitalTitle;

  @NonNull
  public final TextView txtM10i06ItemMedicineNo;

  @NonNull
  public final TextView txtM10i06ItemNoonType;

  @NonNull
  public final TextView txtM10i06ItemReceiveMedicineNo;

  @NonNull
  public final TextView txtM10i06Sum;

  @NonNull
  public final TextView txtM10i06Yan;

  private M10I06QueryListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayout1, @NonNull Button btnM10i06Detail,
      @NonNull TextView txtM10i06ItemDate, @NonNull TextView txtM10i06ItemDiv,
      @NonNull TextView txtM10i06ItemDoctor, @NonNull TextView txtM10i06ItemHospitalTitle,
      @NonNull TextView txtM10i06ItemMedicineNo, @NonNull TextView txtM10i06ItemNoonType,
      @NonNull TextView txtM10i06ItemReceiveMedicineNo, @NonNull TextView txtM10i06Sum,
      @NonNull TextView txtM10i06Yan) {
    this.rootView = rootView;
    this.LinearLayout1 = LinearLayout1;
    this.btnM10i06Detail = btnM10i06Detail;
    this.txtM10i06ItemDate = txtM10i06ItemDate;
    this.txtM10i06ItemDiv = txtM10i06ItemDiv;
    this.txtM10i06ItemDoctor = txtM10i06ItemDoctor;
    this.txtM10i06ItemHospitalTitle = txtM10i06ItemHospitalTitle;
    this.txtM10i06ItemMedicineNo = txtM10i06ItemMedicineNo;
    this.txtM10i06ItemNoonType = txtM10i06ItemNoonType;
    this.txtM10i06ItemReceiveMedicineNo = txtM10i06ItemReceiveMedicineNo;
    this.txtM10i06Sum = txtM10i06Sum;
    this.txtM10i06Yan = txtM10i06Yan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M10I06QueryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M10I06QueryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the row's root without
    // attaching it. When attachToParent is false, the caller remains responsible for adding the
    // row.
    View root = inflater.inflate(R.layout.m10_i06_query_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M10I06QueryListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by casting the root, not by a child lookup, so this step can never reach the
      // missing-ID path. A root of another type throws ClassCastException here, before any child
      // is checked.
      LinearLayout LinearLayout1 = (LinearLayout) rootView;

      id = R.id.btn_m10i06_detail;
      Button btnM10i06Detail = ViewBindings.findChildViewById(rootView, id);
      if (btnM10i06Detail == null) {
        break missingId;
      }

      id = R.id.txt_m10i06_item_date;
      TextView txtM10i06ItemDate = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i06ItemDate == null) {
        break missingId;
      }

      id = R.id.txt_m10i06_item_div;
      TextView txtM10i06ItemDiv = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i06ItemDiv == null) {
        break missingId;
      }

      id = R.id.txt_m10i06_item_doctor;
      TextView txtM10i06ItemDoctor = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i06ItemDoctor == null) {
        break missingId;
      }

      id = R.id.txt_m10i06_item_hospitalTitle;
      TextView txtM10i06ItemHospitalTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i06ItemHospitalTitle == null) {
        break missingId;
      }

      id = R.id.txt_m10i06_item_medicineNo;
      TextView txtM10i06ItemMedicineNo = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i06ItemMedicineNo == null) {
        break missingId;
      }

      id = R.id.txt_m10i06_item_noonType;
      TextView txtM10i06ItemNoonType = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i06ItemNoonType == null) {
        break missingId;
      }

      id = R.id.txt_m10i06_item_receiveMedicineNo;
      TextView txtM10i06ItemReceiveMedicineNo = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i06ItemReceiveMedicineNo == null) {
        break missingId;
      }

      // Each child from here on is required. If txt_m10i06_sum were missing, the eight lookups
      // before it would succeed, and the exception would name txt_m10i06_sum.
      id = R.id.txt_m10i06_sum;
      TextView txtM10i06Sum = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i06Sum == null) {
        break missingId;
      }

      id = R.id.txt_m10i06_yan;
      TextView txtM10i06Yan = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i06Yan == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside LinearLayout1. Both arguments are the same
      // object, so the two fields always agree.
      return new M10I06QueryListItemBinding((LinearLayout) rootView, LinearLayout1, btnM10i06Detail,
          txtM10i06ItemDate, txtM10i06ItemDiv, txtM10i06ItemDoctor, txtM10i06ItemHospitalTitle,
          txtM10i06ItemMedicineNo, txtM10i06ItemNoonType, txtM10i06ItemReceiveMedicineNo,
          txtM10i06Sum, txtM10i06Yan);
    }
    // Reached only through a break, when id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
