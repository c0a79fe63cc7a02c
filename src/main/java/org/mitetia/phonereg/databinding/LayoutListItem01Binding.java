/*
 * Wraps a layout_list_item_01 tree: a LinearLayout root with a title TextView and a value TextView
 * as final fields. inflate creates the tree and defers to bind, which looks up tvContentTitle and
 * then tvContentValue. The binding is built only when both are present; otherwise a
 * NullPointerException names the first one missing.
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
 * A view binding class for the layout file R.layout.layout_list_item_01.
 */
public final class LayoutListItem01Binding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvContentValue;

  private LayoutListItem01Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContentTitle, @NonNull TextView tvContentValue) {
    this.rootView = rootView;
    this.tvContentTitle = tvContentTitle;
    this.tvContentValue = tvContentValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListItem01Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListItem01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only supplies layout params; attaching happens below, and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_list_item_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListItem01Binding bind(@NonNull View rootView) {
    // id holds the latest looked-up id, so a break out of the block leaves it naming the first
    // missing view.
    int id;
    missingId: {
      id = R.id.tvContentTitle;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tvContentValue;
      TextView tvContentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvContentValue == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; throws ClassCastException if the root is not a
      // LinearLayout.
      return new LayoutListItem01Binding((LinearLayout) rootView, tvContentTitle, tvContentValue);
    }
    // Example: with tvContentTitle absent, id is R.id.tvContentTitle, tvContentValue is never
    // searched, and the message names tvContentTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
