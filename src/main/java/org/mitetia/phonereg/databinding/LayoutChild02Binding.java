/*
 * Binds the layout_child_02 layout, a ConstraintLayout root holding four AppCompatTextView
 * children exposed as tvFloor, tvNumberNext, tvRoomName and tvRoomNo. inflate builds the view tree
 * and forwards it to bind. bind finds each text view by id in that order and builds the binding
 * only if all four exist, otherwise throwing NullPointerException with the first missing resource
 * name.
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
public final class LayoutChild02Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvFloor;

  @NonNull
  public final AppCompatTextView tvNumberNext;

  @NonNull
  public final AppCompatTextView tvRoomName;

  @NonNull
  public final AppCompatTextView tvRoomNo;

  private LayoutChild02Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvFloor, @NonNull AppCompatTextView tvNumberNext,
      @NonNull AppCompatTextView tvRoomName, @NonNull AppCompatTextView tvRoomNo) {
    this.rootView = rootView;
    this.tvFloor = tvFloor;
    this.tvNumberNext = tvNumberNext;
    this.tvRoomName = tvRoomName;
    this.tvRoomNo = tvRoomNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout reference that bind was given.
    return rootView;
  }

  @NonNull
  public static LayoutChild02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChild02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the root itself for bind; attaching happens below only
    // when requested, and a null parent in that case fails at addView.
    View root = inflater.inflate(R.layout.layout_child_02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChild02Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break, it names the view that failed;
    // for instance a layout missing only tvRoomNo passes three checks and then reports tvRoomNo.
    missingId: {
      id = R.id.tvFloor;
      AppCompatTextView tvFloor = ViewBindings.findChildViewById(rootView, id);
      if (tvFloor == null) {
        break missingId;
      }

      id = R.id.tvNumberNext;
      AppCompatTextView tvNumberNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberNext == null) {
        break missingId;
      }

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

      return new LayoutChild02Binding((ConstraintLayout) rootView, tvFloor, tvNumberNext,
          tvRoomName, tvRoomNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
