/*
 * Binds the drug reminder list layout, a RelativeLayout root holding buttons, text views, nested
 * layouts and a ListView, to typed fields. Both inflate methods go through bind, which looks up
 * the eight child views in a fixed order and builds the instance only when all of them are
 * present. The first absent view ends the call with a NullPointerException that names its id.
 */
package org.mitetia.phonereg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.mitetia.phonereg.R;

/**
 * View binding for the drug reminder list layout.
 */
@SuppressWarnings("all")
public final class M16DrugRemindListBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * This is not a child view: bind stores the root here as well, so this field is an alias of
   * rootView.
   */
  public final RelativeLayout RelativeLayout1;

  public final Button btnBack;

  /**
   * Held as an ImageButton, unlike btnBack, which is a plain Button.
   */
  public final ImageButton btnFamilyAdd;

  public final LinearLayout layoutHint;

  public final RelativeLayout layoutTop;

  public final ListView lv;

  public final TextView tvTitle;

  public final TextView txtHint;

  public final TextView txtUsername;

  private M16DrugRemindListBinding(RelativeLayout rootView, RelativeLayout RelativeLayout1,
      Button btnBack, ImageButton btnFamilyAdd, LinearLayout layoutHint, RelativeLayout layoutTop,
      ListView lv, TextView tvTitle, TextView txtHint, TextView txtUsername) {
    this.rootView = rootView;
    this.RelativeLayout1 = RelativeLayout1;
    this.btnBack = btnBack;
    this.btnFamilyAdd = btnFamilyAdd;
    this.layoutHint = layoutHint;
    this.layoutTop = layoutTop;
    this.lv = lv;
    this.tvTitle = tvTitle;
    this.txtHint = txtHint;
    this.txtUsername = txtUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M16DrugRemindListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M16DrugRemindListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here, as in the other bindings, parent only supplies layout parameters at inflation;
    // attaching happens through addView and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.m16_drug_remind_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M16DrugRemindListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by name below.
    int id;
    missingId: {
      // Casting the root first makes a root of any other type fail with ClassCastException before
      // any child lookup is tried.
      RelativeLayout RelativeLayout1 = (RelativeLayout) rootView;

      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_family_add;
      ImageButton btnFamilyAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnFamilyAdd == null) {
        break missingId;
      }

      id = R.id.layout_hint;
      LinearLayout layoutHint = ViewBindings.findChildViewById(rootView, id);
      if (layoutHint == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      // If lv were absent, id would hold R.id.lv at the break, tv_title, txt_hint and txt_username
      // would not be searched, and the message would end in the lv entry name.
      id = R.id.lv;
      ListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_hint;
      TextView txtHint = ViewBindings.findChildViewById(rootView, id);
      if (txtHint == null) {
        break missingId;
      }

      id = R.id.txt_username;
      TextView txtUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtUsername == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed, so no public field of the result is null.
      return new M16DrugRemindListBinding((RelativeLayout) rootView, RelativeLayout1, btnBack,
          btnFamilyAdd, layoutHint, layoutTop, lv, tvTitle, txtHint, txtUsername);
    }
    // getResourceName returns the full package:type/entry name for the id captured just before the
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
