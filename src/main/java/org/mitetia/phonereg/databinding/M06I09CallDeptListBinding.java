/*
 * Binds a layout with a RelativeLayout root to final public fields: three buttons, an expandable
 * list, two nested RelativeLayouts and a title TextView. inflate inflates the layout and hands its
 * root to bind. bind casts the root, looks up the seven child views by id in a fixed order, and
 * either builds the binding or throws an exception naming the first missing id.
 */
package org.mitetia.phonereg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.mitetia.phonereg.R;

public final class M06I09CallDeptListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is not a separate child. bind does no id lookup for it and passes the cast root here, so
   * it is always the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout RelativeLayout1;

  @NonNull
  public final Button btnDeptBack;

  @NonNull
  public final Button btnM05i26ToRegRec;

  @NonNull
  public final Button btnM06i09CallSelectUser;

  @NonNull
  public final ExpandableListView lstM06I09DeptList;

  @NonNull
  public final RelativeLayout rM06I09Top;

  @NonNull
  public final RelativeLayout rM06i09Bottom2;

  @NonNull
  public final TextView txtCallListTitle;

  private M06I09CallDeptListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayout1, @NonNull Button btnDeptBack,
      @NonNull Button btnM05i26ToRegRec, @NonNull Button btnM06i09CallSelectUser,
      @NonNull ExpandableListView lstM06I09DeptList, @NonNull RelativeLayout rM06I09Top,
      @NonNull RelativeLayout rM06i09Bottom2, @NonNull TextView txtCallListTitle) {
    this.rootView = rootView;
    this.RelativeLayout1 = RelativeLayout1;
    this.btnDeptBack = btnDeptBack;
    this.btnM05i26ToRegRec = btnM05i26ToRegRec;
    this.btnM06i09CallSelectUser = btnM06i09CallSelectUser;
    this.lstM06I09DeptList = lstM06I09DeptList;
    this.rM06I09Top = rM06I09Top;
    this.rM06i09Bottom2 = rM06i09Bottom2;
    this.txtCallListTitle = txtCallListTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M06I09CallDeptListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M06I09CallDeptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView below does the attaching. That means
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.m06_i09_call_dept_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M06I09CallDeptListBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even if every child view exists.
      RelativeLayout rootView0 = (RelativeLayout) rootView;

      // Suppose btnDeptBack and btn_m05i26_toRegRec are found but btn_m06i09_Call_SelectUser is
      // not. Then id still holds R.id.btn_m06i09_Call_SelectUser when the block is left, and that
      // name appears in the exception.
      id = R.id.btnDeptBack;
      Button btnDeptBack = ViewBindings.findChildViewById(rootView, id);
      if (btnDeptBack == null) {
        break missingId;
      }

      id = R.id.btn_m05i26_toRegRec;
      Button btnM05i26ToRegRec = ViewBindings.findChildViewById(rootView, id);
      if (btnM05i26ToRegRec == null) {
        break missingId;
      }

      id = R.id.btn_m06i09_Call_SelectUser;
      Button btnM06i09CallSelectUser = ViewBindings.findChildViewById(rootView, id);
      if (btnM06i09CallSelectUser == null) {
        break missingId;
      }

      id = R.id.lst_m06_i09_dept_list;
      ExpandableListView lstM06I09DeptList = ViewBindings.findChildViewById(rootView, id);
      if (lstM06I09DeptList == null) {
        break missingId;
      }

      id = R.id.r_m06_i09_top;
      RelativeLayout rM06I09Top = ViewBindings.findChildViewById(rootView, id);
      if (rM06I09Top == null) {
        break missingId;
      }

      id = R.id.r_m06i09_bottom2;
      RelativeLayout rM06i09Bottom2 = ViewBindings.findChildViewById(rootView, id);
      if (rM06i09Bottom2 == null) {
        break missingId;
      }

      id = R.id.txtCallListTitle;
      TextView txtCallListTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCallListTitle == null) {
        break missingId;
      }

      // rootView0 fills both the root parameter and the RelativeLayout1 parameter.
      return new M06I09CallDeptListBinding(rootView0, rootView0, btnDeptBack, btnM05i26ToRegRec,
          btnM06i09CallSelectUser, lstM06I09DeptList, rM06I09Top, rM06i09Bottom2, txtCallListTitle);
    }
    // A missing view shows up as a NullPointerException carrying the resource name; bind never
    // returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
