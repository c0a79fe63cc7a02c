/*
 * Wraps the group layout, a LinearLayout root with one TextView stored in groupto. inflate builds
 * the tree from the layout resource and hands it to bind, which requires that text view to be
 * present and the root to be a LinearLayout.
 */
package org.mitetia.phonereg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.mitetia.phonereg.R;

/**
 * The Layout class, that exposes a nullability-safe interface to use in view binding.
 */
public final class GroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView groupto;

  private GroupBinding(@NonNull LinearLayout rootView, @NonNull TextView groupto) {
    this.rootView = rootView;
    this.groupto = groupto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is fixed to false so the returned view is the inflated root; when attachToParent is
    // true it is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.groupto;
      TextView groupto = ViewBindings.findChildViewById(rootView, id);
      if (groupto == null) {
        break missingId;
      }

      return new GroupBinding((LinearLayout) rootView, groupto);
    }
    // Runs only when groupto was not found, and turns its id into a resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
