/*
 * Binds the views of layout m14_f_user_detail_xray_item: one button and six repeated rows, each
 * row wrapped in a LayoutListItem01Binding. inflate builds the tree and hands its root to bind.
 * bind looks up the seven children by id in order and binds each row as soon as it is found. It
 * either returns the filled binding or throws with the name of the first id it could not find.
 */
package org.mitetia.phonereg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.mitetia.phonereg.R;

public final class M14FUserDetailXrayItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout only after every lookup succeeds, so
   * a wrong root type shows up as ClassCastException, not a missing-view message.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDescription;

  @NonNull
  public final LayoutListItem01Binding layout01;

  @NonNull
  public final LayoutListItem01Binding layout02;

  @NonNull
  public final LayoutListItem01Binding layout03;

  @NonNull
  public final LayoutListItem01Binding layout04;

  @NonNull
  public final LayoutListItem01Binding layout05;

  @NonNull
  public final LayoutListItem01Binding layout06;

  private M14FUserDetailXrayItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDescription, @NonNull LayoutListItem01Binding layout01,
      @NonNull LayoutListItem01Binding layout02, @NonNull LayoutListItem01Binding layout03,
      @NonNull LayoutListItem01Binding layout04, @NonNull LayoutListItem01Binding layout05,
      @NonNull LayoutListItem01Binding layout06) {
    this.rootView = rootView;
    this.btnDescription = btnDescription;
    this.layout01 = layout01;
    this.layout02 = layout02;
    this.layout03 = layout03;
    this.layout04 = layout04;
    this.layout05 = layout05;
    this.layout06 = layout06;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M14FUserDetailXrayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M14FUserDetailXrayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens below via addView. That call
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.m14_f_user_detail_xray_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M14FUserDetailXrayItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id naming the
    // view. Control cannot fall off the end of the block, because it ends in a return.
    missingId: {
      id = R.id.btnDescription;
      Button btnDescription = ViewBindings.findChildViewById(rootView, id);
      if (btnDescription == null) {
        break missingId;
      }

      id = R.id.layout_01;
      View layout01 = ViewBindings.findChildViewById(rootView, id);
      if (layout01 == null) {
        break missingId;
      }
      // Each row is bound right after its lookup, so rows found earlier are already bound when a
      // later lookup fails. That partial work is dropped when the exception is thrown.
      LayoutListItem01Binding binding_layout01 = LayoutListItem01Binding.bind(layout01);

      id = R.id.layout_02;
      View layout02 = ViewBindings.findChildViewById(rootView, id);
      if (layout02 == null) {
        break missingId;
      }
      LayoutListItem01Binding binding_layout02 = LayoutListItem01Binding.bind(layout02);

      id = R.id.layout_03;
      View layout03 = ViewBindings.findChildViewById(rootView, id);
      if (layout03 == null) {
        break missingId;
      }
      LayoutListItem01Binding binding_layout03 = LayoutListItem01Binding.bind(layout03);

      id = R.id.layout_04;
      View layout04 = ViewBindings.findChildViewById(rootView, id);
      if (layout04 == null) {
        break missingId;
      }
      LayoutListItem01Binding binding_layout04 = LayoutListItem01Binding.bind(layout04);

      id = R.id.layout_05;
      View layout05 = ViewBindings.findChildViewById(rootView, id);
      if (layout05 == null) {
        break missingId;
      }
      LayoutListItem01Binding binding_layout05 = LayoutListItem01Binding.bind(layout05);

      id = R.id.layout_06;
      View layout06 = ViewBindings.findChildViewById(rootView, id);
      if (layout06 == null) {
        break missingId;
      }
      LayoutListItem01Binding binding_layout06 = LayoutListItem01Binding.bind(layout06);

      return new M14FUserDetailXrayItemBinding((LinearLayout) rootView, btnDescription,
          binding_layout01, binding_layout02, binding_layout03, binding_layout04, binding_layout05,
          binding_layout06);
    }
    // For example, if layout_05 is absent, id holds R.id.layout_05 and the message ends with that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
