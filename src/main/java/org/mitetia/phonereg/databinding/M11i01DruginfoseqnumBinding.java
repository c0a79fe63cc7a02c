/*
 * Holds the root of the m11i01_druginfoseqnum layout, which is a RelativeLayout rather than a
 * LinearLayout. It also keeps eleven views found under that root: two buttons, a list view, a
 * linear layout, two relative layouts and five text views. Unlike the other classes here, it also
 * exposes the root itself a second time, as RelativeLayout1, which it obtains by a cast instead of
 * a lookup. inflate feeds bind in the same way as in the other classes, and bind throws with the
 * first missing id.
 */
package org.mitetia.phonereg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.mitetia.phonereg.R;

public final class M11i01DruginfoseqnumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind takes it from the root by cast.
   */
  @NonNull
  public final RelativeLayout RelativeLayout1;

  @NonNull
  public final Button btnM11i01Back;

  @NonNull
  public final Button btnM11i01Update;

  @NonNull
  public final LinearLayout loM11i01Bottom;

  @NonNull
  public final ListView lstM11i01Deskseq;

  @NonNull
  public final RelativeLayout rloM11i01Bottom;

  @NonNull
  public final RelativeLayout rloM11i01Top;

  @NonNull
  public final TextView txtConsultDate;

  @NonNull
  public final TextView txtDateNow;

  @NonNull
  public final TextView txtM11i01ReMark;

  @NonNull
  public final TextView txtM11i01Version;

  @NonNull
  public final TextView txtQryCallDeptTitle;

  /**
   * rootView and RelativeLayout1 arrive as the same object; the other eleven views come from the
   * lookups in bind, so none is ever null.
   */
  private M11i01DruginfoseqnumBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayout1, @NonNull Button btnM11i01Back,
      @NonNull Button btnM11i01Update, @NonNull LinearLayout loM11i01Bottom,
      @NonNull ListView lstM11i01Deskseq, @NonNull RelativeLayout rloM11i01Bottom,
      @NonNull RelativeLayout rloM11i01Top, @NonNull TextView txtConsultDate,
      @NonNull TextView txtDateNow, @NonNull TextView txtM11i01ReMark,
      @NonNull TextView txtM11i01Version, @NonNull TextView txtQryCallDeptTitle) {
    this.rootView = rootView;
    this.RelativeLayout1 = RelativeLayout1;
    this.btnM11i01Back = btnM11i01Back;
    this.btnM11i01Update = btnM11i01Update;
    this.loM11i01Bottom = loM11i01Bottom;
    this.lstM11i01Deskseq = lstM11i01Deskseq;
    this.rloM11i01Bottom = rloM11i01Bottom;
    this.rloM11i01Top = rloM11i01Top;
    this.txtConsultDate = txtConsultDate;
    this.txtDateNow = txtDateNow;
    this.txtM11i01ReMark = txtM11i01ReMark;
    this.txtM11i01Version = txtM11i01Version;
    this.txtQryCallDeptTitle = txtQryCallDeptTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Typed as RelativeLayout here, so callers can use RelativeLayout methods without a cast.
    return rootView;
  }

  @NonNull
  public static M11i01DruginfoseqnumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M11i01DruginfoseqnumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated RelativeLayout as the value passed to bind; with true the parent
    // would come back instead, and the casts in bind would fail.
    View root = inflater.inflate(R.layout.m11i01_druginfoseqnum, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M11i01DruginfoseqnumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type throws ClassCastException at
      // once; the root cannot be found by the child lookups, which search only below it.
      RelativeLayout RelativeLayout1 = (RelativeLayout) rootView;

      id = R.id.btn_m11i01_back;
      Button btnM11i01Back = ViewBindings.findChildViewById(rootView, id);
      if (btnM11i01Back == null) {
        break missingId;
      }

      id = R.id.btn_m11i01_update;
      Button btnM11i01Update = ViewBindings.findChildViewById(rootView, id);
      if (btnM11i01Update == null) {
        break missingId;
      }

      id = R.id.lo_m11i01_bottom;
      LinearLayout loM11i01Bottom = ViewBindings.findChildViewById(rootView, id);
      if (loM11i01Bottom == null) {
        break missingId;
      }

      // This is the list that is bound here; if it is missing, the two relative layouts and the
      // five text views that follow are never searched.
      id = R.id.lst_m11i01_deskseq;
      ListView lstM11i01Deskseq = ViewBindings.findChildViewById(rootView, id);
      if (lstM11i01Deskseq == null) {
        break missingId;
      }

      id = R.id.rlo_m11i01_bottom;
      RelativeLayout rloM11i01Bottom = ViewBindings.findChildViewById(rootView, id);
      if (rloM11i01Bottom == null) {
        break missingId;
      }

      id = R.id.rlo_m11i01_top;
      RelativeLayout rloM11i01Top = ViewBindings.findChildViewById(rootView, id);
      if (rloM11i01Top == null) {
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

      id = R.id.txt_m11i01_ReMark;
      TextView txtM11i01ReMark = ViewBindings.findChildViewById(rootView, id);
      if (txtM11i01ReMark == null) {
        break missingId;
      }

      id = R.id.txt_m11i01_version;
      TextView txtM11i01Version = ViewBindings.findChildViewById(rootView, id);
      if (txtM11i01Version == null) {
        break missingId;
      }

      id = R.id.txtQryCallDeptTitle;
      TextView txtQryCallDeptTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtQryCallDeptTitle == null) {
        break missingId;
      }

      // The second cast returns the same object as RelativeLayout1, so both fields refer to one
      // view.
      return new M11i01DruginfoseqnumBinding((RelativeLayout) rootView, RelativeLayout1, btnM11i01Back,
          btnM11i01Update, loM11i01Bottom, lstM11i01Deskseq, rloM11i01Bottom, rloM11i01Top,
          txtConsultDate, txtDateNow, txtM11i01ReMark, txtM11i01Version, txtQryCallDeptTitle);
    }
    // Reached only by a break, so id holds the first of the eleven looked-up ids that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
