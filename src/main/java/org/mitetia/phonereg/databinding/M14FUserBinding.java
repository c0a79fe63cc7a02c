/*
 * Binds layout m14_f_user, a FrameLayout root, to a ListView and to a nested
 * LayoutEmptyTextviewBinding for the view with id empty_view. inflate and bind both end either
 * with every field resolved or with a NullPointerException naming the first missing id.
 */
package org.mitetia.phonereg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.mitetia.phonereg.R;

public final class M14FUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutEmptyTextviewBinding emptyView;

  @NonNull
  public final ListView listUser;

  private M14FUserBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutEmptyTextviewBinding emptyView, @NonNull ListView listUser) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.listUser = listUser;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M14FUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M14FUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the FrameLayout root, not the parent, is passed to bind.
    View root = inflater.inflate(R.layout.m14_f_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M14FUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.empty_view;
      // empty_view is checked before listUser, so when both are missing the message names
      // empty_view.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      LayoutEmptyTextviewBinding binding_emptyView = LayoutEmptyTextviewBinding.bind(emptyView);

      id = R.id.listUser;
      ListView listUser = ViewBindings.findChildViewById(rootView, id);
      if (listUser == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new M14FUserBinding((FrameLayout) rootView, binding_emptyView, listUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
