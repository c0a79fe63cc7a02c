/*
 * Binds the layout_child layout, a ConstraintLayout root with two AppCompatTextView children
 * exposed as tvRoomName and tvRoomNo. The inflate overloads create the tree and pass it to bind.
 * bind resolves tvRoomName and then tvRoomNo, building the binding only when both are found and
 * otherwise throwing NullPointerException named after the first missing one.
 */
package org.mitetia.phonereg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.mitetia.phonereg.R;

/**
 * The Layout class, that exposes a nullability-safe interface to use in view binding.
 */
public final class LayoutChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvRoomName;

  @NonNull
  public final AppCompatTextView tvRoomNo;

  private LayoutChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvRoomName, @NonNull AppCompatTextView tvRoomNo) {
    this.rootView = rootView;
    this.tvRoomName = tvRoomName;
    this.tvRoomNo = tvRoomNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the inflated root, not the parent, comes back; it is added to
    // parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvRoomName;
      AppCompatTextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tvRoomNo;
      AppCompatTextView tvRoomNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNo == null) {
        break missingId;
      }

      return new LayoutChildBinding((ConstraintLayout) rootView, tvRoomName, tvRoomNo);
    }
    // Reached only after a failed lookup: if tvRoomName is missing, id is still R.id.tvRoomName
    // and tvRoomNo is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
