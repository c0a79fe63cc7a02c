/*
 * Binds the header bar layout to typed fields, so callers reach the left and right buttons and the
 * title without repeated lookups. Both inflate methods inflate R.layout.view_headerbar and pass
 * the result to bind. bind looks up each child by ID and, if one is absent, throws with that ID's
 * resource name. The root view serves as both rootView and relativeLayout1, so those two fields
 * hold the same RelativeLayout.
 */
package org.mitetia.phonereg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.mitetia.phonereg.R;

public final class ViewHeaderbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button left;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final Button right;

  @NonNull
  public final TextView title;

  private ViewHeaderbarBinding(@NonNull RelativeLayout rootView, @NonNull Button left,
      @NonNull RelativeLayout relativeLayout1, @NonNull Button right, @NonNull TextView title) {
    this.rootView = rootView;
    this.left = left;
    this.relativeLayout1 = relativeLayout1;
    this.right = right;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeaderbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeaderbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand when attachToParent is true, so
    // parent must be non-null in that case or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_headerbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeaderbarBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // not found, so the single throw below can name it; if R.id.right is absent, for example, the
    // message carries that ID's resource name.
    missingId: {
      id = R.id.left;
      Button left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
      RelativeLayout relativeLayout1 = (RelativeLayout) rootView;

      id = R.id.right;
      Button right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewHeaderbarBinding((RelativeLayout) rootView, left, relativeLayout1, right,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
