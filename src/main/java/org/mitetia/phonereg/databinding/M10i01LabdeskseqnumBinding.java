/*
 * Gives typed access to the views of the m10i01_labdeskseqnum layout, a RelativeLayout root
 * holding two buttons, an expandable list view, a LinearLayout, two RelativeLayouts and three text
 * views. inflate builds the tree and passes its root to bind. bind checks each child by id and
 * constructs the binding only when all of them are present. The root is exposed both through
 * getRoot and the RelativeLayout1 field.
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

public final class M10i01LabdeskseqnumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root, not from a child lookup.
   */
  @NonNull
  public final RelativeLayout RelativeLayout1;

  @NonNull
  public final Button btnM10i01Back;

  @NonNull
  public final Button btnM10i01Update;

  @NonNull
  public final ExpandableListView expandableListView;

  @NonNull
  public final LinearLayout loM10i01Bottom;

  @NonNull
  public final RelativeLayout rloM10i01Bottom;

  @NonNull
  public final RelativeLayout rloM10i01Top;

  @NonNull
  public final TextView txtConsultDate;

  @NonNull
  public final TextView txtDateNow;

  @NonNull
  public final TextView txtQryCallDeptTitle;

  /**
   * Reached only from bind, so each argument has already passed its null check.
   */
  private M10i01LabdeskseqnumBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayout1, @NonNull Button btnM10i01Back,
      @NonNull Button btnM10i01Update, @NonNull ExpandableListView expandableListView,
      @NonNull LinearLayout loM10i01Bottom, @NonNull RelativeLayout rloM10i01Bottom,
      @NonNull RelativeLayout rloM10i01Top, @NonNull TextView txtConsultDate,
      @NonNull TextView txtDateNow, @NonNull TextView txtQryCallDeptTitle) {
    this.rootView = rootView;
    this.RelativeLayout1 = RelativeLayout1;
    this.btnM10i01Back = btnM10i01Back;
    this.btnM10i01Update = btnM10i01Update;
    this.expandableListView = expandableListView;
    this.loM10i01Bottom = loM10i01Bottom;
    this.rloM10i01Bottom = rloM10i01Bottom;
    this.rloM10i01Top = rloM10i01Top;
    this.txtConsultDate = txtConsultDate;
    this.txtDateNow = txtDateNow;
    this.txtQryCallDeptTitle = txtQryCallDeptTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M10i01LabdeskseqnumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M10i01LabdeskseqnumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than the parent, which bind needs; when
    // attachToParent is true the root is added manually, so parent must then be non-null.
    View root = inflater.inflate(R.layout.m10i01_labdeskseqnum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M10i01LabdeskseqnumBinding bind(@NonNull View rootView) {
    // Set before every lookup so that a break leaves the id of the first missing view for the
    // error message.
    int id;
    missingId: {
      // Cast before any child lookup, so a root of another class fails here with
      // ClassCastException. findChildViewById checks only descendants, which is why the root is
      // not looked up by id.
      RelativeLayout RelativeLayout1 = (RelativeLayout) rootView;

      id = R.id.btn_m10i01_back;
      Button btnM10i01Back = ViewBindings.findChildViewById(rootView, id);
      if (btnM10i01Back == null) {
        break missingId;
      }

      id = R.id.btn_m10i01_update;
      Button btnM10i01Update = ViewBindings.findChildViewById(rootView, id);
      if (btnM10i01Update == null) {
        break missingId;
      }

      // Typed through the variable, so a plain ListView or other view under this id throws
      // ClassCastException instead of breaking out.
      id = R.id.expandableListView;
      ExpandableListView expandableListView = ViewBindings.findChildViewById(rootView, id);
      if (expandableListView == null) {
        break missingId;
      }

      id = R.id.lo_m10i01_bottom;
      LinearLayout loM10i01Bottom = ViewBindings.findChildViewById(rootView, id);
      if (loM10i01Bottom == null) {
        break missingId;
      }

      id = R.id.rlo_m10i01_bottom;
      RelativeLayout rloM10i01Bottom = ViewBindings.findChildViewById(rootView, id);
      if (rloM10i01Bottom == null) {
        break missingId;
      }

      id = R.id.rlo_m10i01_top;
      RelativeLayout rloM10i01Top = ViewBindings.findChildViewById(rootView, id);
      if (rloM10i01Top == null) {
        break missingId;
      }

      id = R.id.txtConsultDate;
      TextView txtConsultDate = ViewBindings.findChildViewById(rootView, id);
      if (txtConsultDate == null) {
        break missingId;
      }

      id = R.id.txtDateNow;
      TextView txtDateNow = ViewBindings.findChildViewById(rootView, id);
      if (txtDateNow == null) {
        break missingId;
      }

      id = R.id.txtQryCallDeptTitle;
      TextView txtQryCallDeptTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtQryCallDeptTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; this cast cannot fail, since the same root
      // already passed the cast above.
      return new M10i01LabdeskseqnumBinding((RelativeLayout) rootView, RelativeLayout1, btnM10i01Back,
          btnM10i01Update, expandableListView, loM10i01Bottom, rloM10i01Bottom, rloM10i01Top,
          txtConsultDate, txtDateNow, txtQryCallDeptTitle);
    }
    // Example: if txtDateNow is absent, seven lookups pass, id still holds its id at the break,
    // and the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
