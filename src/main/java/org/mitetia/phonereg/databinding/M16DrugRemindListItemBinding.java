/*
 * Binds one drug reminder list item layout, a RelativeLayout root with four LinearLayouts, an
 * ImageView and four TextViews, to typed fields. Both inflate methods feed bind, which looks up
 * the nine views in a fixed order and constructs the binding only when every one is present; a
 * missing view ends the call with a NullPointerException that names its id. Unlike the detail and
 * list bindings, no public field refers to the root itself.
 */
package org.mitetia.phonereg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.mitetia.phonereg.R;

/**
 * View binding for a drug reminder list item layout.
 */
@SuppressWarnings("all")
public final class M16DrugRemindListItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final LinearLayout layout01;

  public final LinearLayout layout02;

  public final LinearLayout layoutContent;

  public final LinearLayout layoutDept;

  public final ImageView picDrug;

  public final TextView tvDept;

  public final TextView tvMedNo;

  public final TextView txtDrugNameCh;

  public final TextView txtDrugNameProd;

  private M16DrugRemindListItemBinding(RelativeLayout rootView, LinearLayout layout01,
      LinearLayout layout02, LinearLayout layoutContent, LinearLayout layoutDept, ImageView picDrug,
      TextView tvDept, TextView tvMedNo, TextView txtDrugNameCh, TextView txtDrugNameProd) {
    this.rootView = rootView;
    this.layout01 = layout01;
    this.layout02 = layout02;
    this.layoutContent = layoutContent;
    this.layoutDept = layoutDept;
    this.picDrug = picDrug;
    this.tvDept = tvDept;
    this.tvMedNo = tvMedNo;
    this.txtDrugNameCh = txtDrugNameCh;
    this.txtDrugNameProd = txtDrugNameProd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M16DrugRemindListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the layout file are dropped; the
    // three-argument form keeps them by passing a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M16DrugRemindListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.m16_drug_remind_list_item, parent, false);
    // A parent that rejects addView, as an AdapterView does with UnsupportedOperationException,
    // makes this call fail before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M16DrugRemindListItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by name below.
    int id;
    // No root cast happens before this block, so the lookups run on any View and only the cast in
    // the final return checks the root type.
    missingId: {
      id = R.id.layout_01;
      LinearLayout layout01 = ViewBindings.findChildViewById(rootView, id);
      if (layout01 == null) {
        break missingId;
      }

      id = R.id.layout_02;
      LinearLayout layout02 = ViewBindings.findChildViewById(rootView, id);
      if (layout02 == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_dept;
      LinearLayout layoutDept = ViewBindings.findChildViewById(rootView, id);
      if (layoutDept == null) {
        break missingId;
      }

      id = R.id.pic_drug;
      ImageView picDrug = ViewBindings.findChildViewById(rootView, id);
      if (picDrug == null) {
        break missingId;
      }

      // Ids here use more than one naming style, for example tvDept beside txt_drug_name_ch; each
      // must match the layout exactly, or the lookup returns null and bind reports that id as
      // missing.
      id = R.id.tvDept;
      TextView tvDept = ViewBindings.findChildViewById(rootView, id);
      if (tvDept == null) {
        break missingId;
      }

      id = R.id.tvMedNo;
      TextView tvMedNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMedNo == null) {
        break missingId;
      }

      id = R.id.txt_drug_name_ch;
      TextView txtDrugNameCh = ViewBindings.findChildViewById(rootView, id);
      if (txtDrugNameCh == null) {
        break missingId;
      }

      id = R.id.txt_drug_name_prod;
      TextView txtDrugNameProd = ViewBindings.findChildViewById(rootView, id);
      if (txtDrugNameProd == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all nine lookups succeed, so a root of
      // another type passes every lookup and then fails with ClassCastException.
      return new M16DrugRemindListItemBinding((RelativeLayout) rootView, layout01, layout02,
          layoutContent, layoutDept, picDrug, tvDept, tvMedNo, txtDrugNameCh, txtDrugNameProd);
    }
    // The reported name is always the first missing view in lookup order, even if later views are
    // absent as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
