/*
 * Binds the views of the m03_i06_reg_dept_list layout, whose root is a LinearLayout, to typed
 * final fields. The inflate overloads create the view tree and pass its root to bind. bind
 * resolves the back button, the ExpandableListView, a RelativeLayout and a title TextView by id,
 * in that order. It calls the private constructor only when all four are found.
 */
package org.mitetia.phonereg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.mitetia.phonereg.R;

public final class M03I06RegDeptListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnM03I06Back;

  @NonNull
  public final ExpandableListView lstM03I06DeprList;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final TextView txtM03I13Title;

  private M03I06RegDeptListBinding(@NonNull LinearLayout rootView, @NonNull Button btnM03I06Back,
      @NonNull ExpandableListView lstM03I06DeprList, @NonNull RelativeLayout relativeLayout1,
      @NonNull TextView txtM03I13Title) {
    this.rootView = rootView;
    this.btnM03I06Back = btnM03I06Back;
    this.lstM03I06DeprList = lstM03I06DeprList;
    this.relativeLayout1 = relativeLayout1;
    this.txtM03I13Title = txtM03I13Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M03I06RegDeptListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M03I06RegDeptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation rather than by the inflater, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.m03_i06_reg_dept_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M03I06RegDeptListBinding bind(@NonNull View rootView) {
    // Returns once every view is found; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_m03_i06_back;
      Button btnM03I06Back = ViewBindings.findChildViewById(rootView, id);
      if (btnM03I06Back == null) {
        break missingId;
      }

      // Suppose the layout has the back button but lacks lst_m03_i06_depr_list. Then id still
      // holds that list's id when the break runs, the message below names it, and the two later
      // lookups never happen.
      id = R.id.lst_m03_i06_depr_list;
      ExpandableListView lstM03I06DeprList = ViewBindings.findChildViewById(rootView, id);
      if (lstM03I06DeprList == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.txtM03I13Title;
      TextView txtM03I13Title = ViewBindings.findChildViewById(rootView, id);
      if (txtM03I13Title == null) {
        break missingId;
      }

      // Casting to LinearLayout makes bind throw ClassCastException if the layout's root is of
      // another type.
      return new M03I06RegDeptListBinding((LinearLayout) rootView, btnM03I06Back,
          lstM03I06DeprList, relativeLayout1, txtM03I13Title);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
