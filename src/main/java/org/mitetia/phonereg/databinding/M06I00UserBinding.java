/*
 * Gives typed, non-null references to the views of layout m06_i00_user, a RelativeLayout root
 * holding a list, three buttons, two inner RelativeLayouts and a title text. inflate builds the
 * tree and passes the root to bind. bind casts the root first, resolves seven children by id and
 * only then runs the private constructor. Any absent child makes bind throw a NullPointerException
 * naming that child's resource.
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

public final class M06I00UserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, filled from a cast of the root rather than from an id lookup.
   */
  @NonNull
  public final RelativeLayout RelativeLayout1;

  /**
   * Uses the id btn_m05i26_toRegRec, the same constant M05I26NoticesListBinding uses. Lookups
   * search only this root's tree, so the shared id does not clash.
   */
  @NonNull
  public final Button btnM05i26ToRegRec;

  @NonNull
  public final Button btnM06i00Back;

  @NonNull
  public final Button btnM06i00UserSelectDept;

  @NonNull
  public final ListView lstM06i00User;

  @NonNull
  public final RelativeLayout rM06i00UserButtom;

  @NonNull
  public final RelativeLayout rM06i00UserTop;

  @NonNull
  public final TextView txtCallListTitle;

  private M06I00UserBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayout1, @NonNull Button btnM05i26ToRegRec,
      @NonNull Button btnM06i00Back, @NonNull Button btnM06i00UserSelectDept,
      @NonNull ListView lstM06i00User, @NonNull RelativeLayout rM06i00UserButtom,
      @NonNull RelativeLayout rM06i00UserTop, @NonNull TextView txtCallListTitle) {
    this.rootView = rootView;
    this.RelativeLayout1 = RelativeLayout1;
    this.btnM05i26ToRegRec = btnM05i26ToRegRec;
    this.btnM06i00Back = btnM06i00Back;
    this.btnM06i00UserSelectDept = btnM06i00UserSelectDept;
    this.lstM06i00User = lstM06i00User;
    this.rM06i00UserButtom = rM06i00UserButtom;
    this.rM06i00UserTop = rM06i00UserTop;
    this.txtCallListTitle = txtCallListTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M06I00UserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because attaching is done by parent.addView after
   * inflation.
   */
  @NonNull
  public static M06I00UserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root, which bind needs. parent still lets the
    // root's layout_ attributes become LayoutParams.
    View root = inflater.inflate(R.layout.m06_i00_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M06I00UserBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      // The cast comes before any lookup, so a non-RelativeLayout root fails with
      // ClassCastException before missing children are checked.
      RelativeLayout RelativeLayout1 = (RelativeLayout) rootView;

      id = R.id.btn_m05i26_toRegRec;
      Button btnM05i26ToRegRec = ViewBindings.findChildViewById(rootView, id);
      if (btnM05i26ToRegRec == null) {
        break missingId;
      }

      id = R.id.btn_m06i00_back;
      Button btnM06i00Back = ViewBindings.findChildViewById(rootView, id);
      if (btnM06i00Back == null) {
        break missingId;
      }

      id = R.id.btn_m06i00_user_select_dept;
      Button btnM06i00UserSelectDept = ViewBindings.findChildViewById(rootView, id);
      if (btnM06i00UserSelectDept == null) {
        break missingId;
      }

      id = R.id.lst_m06i00_user;
      ListView lstM06i00User = ViewBindings.findChildViewById(rootView, id);
      if (lstM06i00User == null) {
        break missingId;
      }

      // Each local is typed to the expected widget. If the view under this id is a different
      // class, the assignment throws ClassCastException rather than taking the missing-view path.
      id = R.id.r_m06i00_user_buttom;
      RelativeLayout rM06i00UserButtom = ViewBindings.findChildViewById(rootView, id);
      if (rM06i00UserButtom == null) {
        break missingId;
      }

      id = R.id.r_m06i00_user_top;
      RelativeLayout rM06i00UserTop = ViewBindings.findChildViewById(rootView, id);
      if (rM06i00UserTop == null) {
        break missingId;
      }

      id = R.id.txtCallListTitle;
      TextView txtCallListTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCallListTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. rootView is passed again as
      // RelativeLayout1.
      return new M06I00UserBinding((RelativeLayout) rootView, RelativeLayout1, btnM05i26ToRegRec,
          btnM06i00Back, btnM06i00UserSelectDept, lstM06i00User, rM06i00UserButtom, rM06i00UserTop,
          txtCallListTitle);
    }
    // id still holds the failed lookup's value, and getResourceName turns it into a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
