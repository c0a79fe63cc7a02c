/*
 * Wraps a layout_empty_frame tree whose FrameLayout root is the only view kept, so bind just
 * rejects null and casts the root. Both inflate overloads create the tree and finish in bind.
 */
package org.mitetia.phonereg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.mitetia.phonereg.R;

/**
 * A view binding class for the layout file R.layout.layout_empty_frame.
 */
public final class LayoutEmptyFrameBinding implements ViewBinding {
  /**
   * The view given to bind, returned as-is by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  private LayoutEmptyFrameBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so parent only supplies layout params; attachToParent true needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_empty_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyFrameBinding bind(@NonNull View rootView) {
    // Casting null would not fail, so this check keeps getRoot from ever returning null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any view other than a FrameLayout.
    return new LayoutEmptyFrameBinding((FrameLayout) rootView);
  }
}
