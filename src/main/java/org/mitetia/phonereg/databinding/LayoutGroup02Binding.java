/*
 * Wraps a layout_group_02 tree: a ConstraintLayout root and four AppCompatTextViews exposed as
 * final fields. Both inflate overloads build the tree and hand it to bind, which looks up the four
 * children by id in a fixed order. A binding is returned only when all four exist; otherwise a
 * NullPointerException names the first one missing.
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
 * A view binding class for the layout file R.layout.layout_group_02.
 */
public final class LayoutGroup02Binding implements ViewBinding {
  /**
   * Same view passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvConumval;

  @NonNull
  public final AppCompatTextView tvFloor;

  @NonNull
  public final AppCompatTextView tvGroup;

  @NonNull
  public final AppCompatTextView tvNumberNext;

  private LayoutGroup02Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvConumval, @NonNull AppCompatTextView tvFloor,
      @NonNull AppCompatTextView tvGroup, @NonNull AppCompatTextView tvNumberNext) {
    this.rootView = rootView;
    this.tvConumval = tvConumval;
    this.tvFloor = tvFloor;
    this.tvGroup = tvGroup;
    this.tvNumberNext = tvNumberNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroup02Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root keeps default layout params and has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroup02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so parent only supplies layout params; the manual addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_group_02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroup02Binding bind(@NonNull View rootView) {
    // id always holds the latest id looked up, in the order tvConumval, tvFloor, tvGroup,
    // tvNumberNext; the first null breaks out with id still naming that view, and later views are
    // never searched.
    int id;
    missingId: {
      id = R.id.tvConumval;
      AppCompatTextView tvConumval = ViewBindings.findChildViewById(rootView, id);
      if (tvConumval == null) {
        break missingId;
      }

      id = R.id.tvFloor;
      AppCompatTextView tvFloor = ViewBindings.findChildViewById(rootView, id);
      if (tvFloor == null) {
        break missingId;
      }

      id = R.id.tvGroup;
      AppCompatTextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tvNumberNext;
      AppCompatTextView tvNumberNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberNext == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; throws ClassCastException if the root is not
      // a ConstraintLayout.
      return new LayoutGroup02Binding((ConstraintLayout) rootView, tvConumval, tvFloor, tvGroup,
          tvNumberNext);
    }
    // Example: with tvConumval and tvFloor found but tvGroup absent, id is R.id.tvGroup and the
    // message names it, even if tvNumberNext is missing as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
