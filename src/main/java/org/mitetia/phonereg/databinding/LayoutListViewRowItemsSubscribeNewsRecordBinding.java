/*
 * Wraps a layout_list_view_row_items_subscribe_news_record tree: a ConstraintLayout root with an
 * ImageView and two TextViews as final fields. inflate creates the tree and defers to bind, which
 * resolves imageView, txvDate and txvMessage in that order. A binding is built only when all three
 * are found; otherwise a NullPointerException names the first one missing.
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
 * A view binding class for the layout file R.layout.layout_list_view_row_items_subscribe_news_record.
 */
public final class LayoutListViewRowItemsSubscribeNewsRecordBinding implements ViewBinding {
  /**
   * The root given to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView txvDate;

  @NonNull
  public final TextView txvMessage;

  private LayoutListViewRowItemsSubscribeNewsRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView txvDate, @NonNull TextView txvMessage) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.txvDate = txvDate;
    this.txvMessage = txvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListViewRowItemsSubscribeNewsRecordBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets default layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListViewRowItemsSubscribeNewsRecordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout params; attaching happens below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_list_view_row_items_subscribe_news_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListViewRowItemsSubscribeNewsRecordBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so a break leaves it naming the first view that was not
    // found; later lookups are skipped.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.txvDate;
      TextView txvDate = ViewBindings.findChildViewById(rootView, id);
      if (txvDate == null) {
        break missingId;
      }

      id = R.id.txvMessage;
      TextView txvMessage = ViewBindings.findChildViewById(rootView, id);
      if (txvMessage == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutListViewRowItemsSubscribeNewsRecordBinding((ConstraintLayout) rootView,
          imageView, txvDate, txvMessage);
    }
    // Example: if imageView is missing, txvDate and txvMessage are never searched and the message
    // names imageView, of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
