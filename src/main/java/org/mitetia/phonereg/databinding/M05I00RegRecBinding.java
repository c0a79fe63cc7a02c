/*
 * Binds the m05_i00_reg_rec layout, whose root is a RelativeLayout, to typed final fields: six
 * buttons, a ListView, two nested RelativeLayouts and a title TextView. The inflate overloads
 * inflate the layout and hand the result to bind. bind resolves each child by id in a fixed order
 * and calls the private constructor only once all are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class M05I00RegRecBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root. bind obtains it by casting, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout RelativeLayout1;

  @NonNull
  public final Button btnM05i00Back;

  @NonNull
  public final Button btnM05i00DeleteAll;

  @NonNull
  public final Button btnM05i00Edit;

  @NonNull
  public final Button btnM05i00Save;

  @NonNull
  public final Button btnM05i00Tonotices;

  @NonNull
  public final Button btnM05i26ToRegRec;

  @NonNull
  public final ListView lstM05i00RegRec;

  @NonNull
  public final RelativeLayout rM05i26Bottom;

  @NonNull
  public final RelativeLayout rM05i26Top;

  @NonNull
  public final TextView txtFloorInfoTitle;

  /**
   * Reachable only from bind, so every argument is already known to be non-null.
   */
  private M05I00RegRecBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayout1, @NonNull Button btnM05i00Back,
      @NonNull Button btnM05i00DeleteAll, @NonNull Button btnM05i00Edit,
      @NonNull Button btnM05i00Save, @NonNull Button btnM05i00Tonotices,
      @NonNull Button btnM05i26ToRegRec, @NonNull ListView lstM05i00RegRec,
      @NonNull RelativeLayout rM05i26Bottom, @NonNull RelativeLayout rM05i26Top,
      @NonNull TextView txtFloorInfoTitle) {
    this.rootView = rootView;
    this.RelativeLayout1 = RelativeLayout1;
    this.btnM05i00Back = btnM05i00Back;
    this.btnM05i00DeleteAll = btnM05i00DeleteAll;
    this.btnM05i00Edit = btnM05i00Edit;
    this.btnM05i00Save = btnM05i00Save;
    this.btnM05i00Tonotices = btnM05i00Tonotices;
    this.btnM05i26ToRegRec = btnM05i26ToRegRec;
    this.lstM05i00RegRec = lstM05i00RegRec;
    this.rM05i26Bottom = rM05i26Bottom;
    this.rM05i26Top = rM05i26Top;
    this.txtFloorInfoTitle = txtFloorInfoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M05I00RegRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M05I00RegRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root itself, and then adds it
    // to parent only when asked. In that case parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.m05_i00_reg_rec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout. Any other type fails at the cast before the lookups start.
   */
  @NonNull
  public static M05I00RegRecBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      RelativeLayout RelativeLayout1 = (RelativeLayout) rootView;

      // Lookups run in field order starting here. For example, if btn_m05i00_edit is absent, id
      // still holds R.id.btn_m05i00_edit at the break, so that id is the one reported even if
      // later views are also missing.
      id = R.id.btn_m05i00_back;
      Button btnM05i00Back = ViewBindings.findChildViewById(rootView, id);
      if (btnM05i00Back == null) {
        break missingId;
      }

      id = R.id.btn_m05i00_delete_all;
      Button btnM05i00DeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (btnM05i00DeleteAll == null) {
        break missingId;
      }

      id = R.id.btn_m05i00_edit;
      Button btnM05i00Edit = ViewBindings.findChildViewById(rootView, id);
      if (btnM05i00Edit == null) {
        break missingId;
      }

      id = R.id.btn_m05i00_save;
      Button btnM05i00Save = ViewBindings.findChildViewById(rootView, id);
      if (btnM05i00Save == null) {
        break missingId;
      }

      id = R.id.btn_m05i00_tonotices;
      Button btnM05i00Tonotices = ViewBindings.findChildViewById(rootView, id);
      if (btnM05i00Tonotices == null) {
        break missingId;
      }

      id = R.id.btn_m05i26_toRegRec;
      Button btnM05i26ToRegRec = ViewBindings.findChildViewById(rootView, id);
      if (btnM05i26ToRegRec == null) {
        break missingId;
      }

      id = R.id.lst_m05i00_reg_rec;
      // The view found under this id must really be a ListView. The assignment casts the generic
      // result and throws ClassCastException otherwise.
      ListView lstM05i00RegRec = ViewBindings.findChildViewById(rootView, id);
      if (lstM05i00RegRec == null) {
        break missingId;
      }

      id = R.id.r_m05i26_bottom;
      RelativeLayout rM05i26Bottom = ViewBindings.findChildViewById(rootView, id);
      if (rM05i26Bottom == null) {
        break missingId;
      }

      id = R.id.r_m05i26_top;
      RelativeLayout rM05i26Top = ViewBindings.findChildViewById(rootView, id);
      if (rM05i26Top == null) {
        break missingId;
      }

      id = R.id.txtFloorInfoTitle;
      TextView txtFloorInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFloorInfoTitle == null) {
        break missingId;
      }

      return new M05I00RegRecBinding((RelativeLayout) rootView, RelativeLayout1, btnM05i00Back,
          btnM05i00DeleteAll, btnM05i00Edit, btnM05i00Save, btnM05i00Tonotices, btnM05i26ToRegRec,
          lstM05i00RegRec, rM05i26Bottom, rM05i26Top, txtFloorInfoTitle);
    }
    // Reached only through a break. The numeric id left from the failed lookup becomes its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
