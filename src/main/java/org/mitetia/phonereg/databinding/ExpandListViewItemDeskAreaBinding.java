/*
 * Inflates or wraps the desk-area item layout and holds typed references to its ConstraintLayout
 * root and its single TextView. Both inflate overloads funnel into bind, which looks the text view
 * up by id and either builds the binding or throws NullPointerException naming the missing id.
 */
package org.mitetia.phonereg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.mitetia.phonereg.R;

/**
 * The Layout class, that exposes a nullability-safe interface to use in view binding.
 */
public final class ExpandListViewItemDeskAreaBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the given view to ConstraintLayout,
   * so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txvDeskArea;

  private ExpandListViewItemDeskAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txvDeskArea) {
    this.rootView = rootView;
    this.txvDeskArea = txvDeskArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandListViewItemDeskAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandListViewItemDeskAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach fixed to false so the parent only supplies layout parameters; when
    // attachToParent is true the view is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.expand_list_view_item_desk_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandListViewItemDeskAreaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txvDeskArea;
      TextView txvDeskArea = ViewBindings.findChildViewById(rootView, id);
      if (txvDeskArea == null) {
        break missingId;
      }

      return new ExpandListViewItemDeskAreaBinding((ConstraintLayout) rootView, txvDeskArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
