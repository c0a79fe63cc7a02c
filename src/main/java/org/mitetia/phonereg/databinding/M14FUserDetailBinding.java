/*
 * Binds the views of layout m14_f_user_detail to typed fields. inflate builds the view tree from
 * that layout and hands its root to bind. bind looks up six child views by id and either returns
 * an object holding them or throws, naming the first id it did not find. Callers use getRoot() as
 * the view to display and the public fields to reach the button, the update container, the
 * expandable list and the three text views without further lookups.
 */
package org.mitetia.phonereg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.mitetia.phonereg.R;

public final class M14FUserDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to FrameLayout, so a root of any other type
   * fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final RelativeLayout layoutUpdate;

  @NonNull
  public final ExpandableListView listGroup;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView txtConsultDate;

  @NonNull
  public final TextView txtDateNow;

  private M14FUserDetailBinding(@NonNull FrameLayout rootView, @NonNull Button btnUpdate,
      @NonNull RelativeLayout layoutUpdate, @NonNull ExpandableListView listGroup,
      @NonNull TextView subTitle, @NonNull TextView txtConsultDate, @NonNull TextView txtDateNow) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.layoutUpdate = layoutUpdate;
    this.listGroup = listGroup;
    this.subTitle = subTitle;
    this.txtConsultDate = txtConsultDate;
    this.txtDateNow = txtDateNow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M14FUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root takes no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M14FUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params come from it; attaching is done
    // separately below. attachToParent true with a null parent ends in NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.m14_f_user_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M14FUserDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first null breaks out of this block with id still set
    // to that view. Only one missing view is reported, even if several are absent.
    missingId: {
      id = R.id.btn_update;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.layout_update;
      RelativeLayout layoutUpdate = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpdate == null) {
        break missingId;
      }

      id = R.id.listGroup;
      ExpandableListView listGroup = ViewBindings.findChildViewById(rootView, id);
      if (listGroup == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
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

      return new M14FUserDetailBinding((FrameLayout) rootView, btnUpdate, layoutUpdate, listGroup,
          subTitle, txtConsultDate, txtDateNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
