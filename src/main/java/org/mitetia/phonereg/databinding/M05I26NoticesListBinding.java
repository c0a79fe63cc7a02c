/*
 * Gives typed, non-null references to the views of layout m05_i26_notices_list, whose
 * RelativeLayout root holds a list, five buttons, two inner RelativeLayouts and a title text.
 * inflate builds the tree and hands its root to bind. bind casts the root, resolves nine child
 * views by id in a fixed order and only then calls the private constructor. If any child is
 * absent, bind throws a NullPointerException naming that child's resource instead of returning a
 * partly filled binding.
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

public final class M05I26NoticesListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView. bind fills it from a cast of the root, not from an id lookup, so it
   * is never reported missing.
   */
  @NonNull
  public final RelativeLayout RelativeLayout1;

  @NonNull
  public final Button btnM03i13DateSelection;

  @NonNull
  public final Button btnM05i26Back;

  @NonNull
  public final Button btnM05i26Edit;

  @NonNull
  public final Button btnM05i26Save;

  @NonNull
  public final Button btnM05i26ToRegRec;

  @NonNull
  public final ListView lstM05i26Notices;

  @NonNull
  public final RelativeLayout rM05i26Bottom;

  @NonNull
  public final RelativeLayout rM05i26Top;

  @NonNull
  public final TextView txtFloorInfoTitle;

  /**
   * Private. bind is its only caller and passes the root twice, once as rootView and once as
   * RelativeLayout1.
   */
  private M05I26NoticesListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayout1, @NonNull Button btnM03i13DateSelection,
      @NonNull Button btnM05i26Back, @NonNull Button btnM05i26Edit, @NonNull Button btnM05i26Save,
      @NonNull Button btnM05i26ToRegRec, @NonNull ListView lstM05i26Notices,
      @NonNull RelativeLayout rM05i26Bottom, @NonNull RelativeLayout rM05i26Top,
      @NonNull TextView txtFloorInfoTitle) {
    this.rootView = rootView;
    this.RelativeLayout1 = RelativeLayout1;
    this.btnM03i13DateSelection = btnM03i13DateSelection;
    this.btnM05i26Back = btnM05i26Back;
    this.btnM05i26Edit = btnM05i26Edit;
    this.btnM05i26Save = btnM05i26Save;
    this.btnM05i26ToRegRec = btnM05i26ToRegRec;
    this.lstM05i26Notices = lstM05i26Notices;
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
  public static M05I26NoticesListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams until the root is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M05I26NoticesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so inflate returns the layout root itself for bind. When attaching
    // is asked for, it is done by addView on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.m05_i26_notices_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M05I26NoticesListBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before any missing child is reported.
      RelativeLayout RelativeLayout1 = (RelativeLayout) rootView;

      // btn_m03i13_date_selection is checked first, so it is the id named when it and later views
      // are all missing.
      id = R.id.btn_m03i13_date_selection;
      Button btnM03i13DateSelection = ViewBindings.findChildViewById(rootView, id);
      if (btnM03i13DateSelection == null) {
        break missingId;
      }

      id = R.id.btn_m05i26_back;
      Button btnM05i26Back = ViewBindings.findChildViewById(rootView, id);
      if (btnM05i26Back == null) {
        break missingId;
      }

      id = R.id.btn_m05i26_edit;
      Button btnM05i26Edit = ViewBindings.findChildViewById(rootView, id);
      if (btnM05i26Edit == null) {
        break missingId;
      }

      id = R.id.btn_m05i26_save;
      Button btnM05i26Save = ViewBindings.findChildViewById(rootView, id);
      if (btnM05i26Save == null) {
        break missingId;
      }

      id = R.id.btn_m05i26_toRegRec;
      Button btnM05i26ToRegRec = ViewBindings.findChildViewById(rootView, id);
      if (btnM05i26ToRegRec == null) {
        break missingId;
      }

      id = R.id.lst_m05i26_notices;
      ListView lstM05i26Notices = ViewBindings.findChildViewById(rootView, id);
      if (lstM05i26Notices == null) {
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

      // Reached only after all nine lookups found a view. rootView is cast again here for the
      // private root field.
      return new M05I26NoticesListBinding((RelativeLayout) rootView, RelativeLayout1,
          btnM03i13DateSelection, btnM05i26Back, btnM05i26Edit, btnM05i26Save, btnM05i26ToRegRec,
          lstM05i26Notices, rM05i26Bottom, rM05i26Top, txtFloorInfoTitle);
    }
    // id still holds the failed lookup's value, and getResourceName turns it into a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
