/*
 * Wraps a layout_list_view_row_items_other_news tree: a ConstraintLayout root with an ImageView
 * and a title TextView as final fields. inflate creates the tree and calls bind, which finds
 * imageView and then txvTitleName by id. A binding is returned only when both exist; otherwise a
 * NullPointerException names the first one missing.
 */
package org.mitetia.phonereg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.mitetia.phonereg.R;

/**
 * A view binding class for the layout file R.layout.layout_list_view_row_items_other_news.
 */
public final class LayoutListViewRowItemsOtherNewsBinding implements ViewBinding {
  /**
   * The view bind received; getRoot returns this same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView txvTitleName;

  private LayoutListViewRowItemsOtherNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView txvTitleName) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.txvTitleName = txvTitleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListViewRowItemsOtherNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with default layout params, since no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListViewRowItemsOtherNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so parent only supplies layout params; the addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_list_view_row_items_other_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListViewRowItemsOtherNewsBinding bind(@NonNull View rootView) {
    // id follows each lookup, so the failure path can report which of the two views was not found,
    // checking imageView first.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.txvTitleName;
      TextView txvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (txvTitleName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutListViewRowItemsOtherNewsBinding((ConstraintLayout) rootView, imageView,
          txvTitleName);
    }
    // Example: if imageView is present but txvTitleName is absent, id is R.id.txvTitleName and the
    // message names it in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
