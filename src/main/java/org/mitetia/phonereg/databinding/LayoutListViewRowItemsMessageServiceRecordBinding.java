/*
 * Wraps a layout_list_view_row_items_message_service_record tree: a ConstraintLayout root with an
 * ImageView and two TextViews exposed as final fields. Both inflate overloads build the tree and
 * pass it to bind. bind resolves imageView, txvDate and txvMessage in that order and creates the
 * binding only when all three exist. Otherwise it throws a NullPointerException naming the first
 * missing view.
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
 * A view binding class for the layout file R.layout.layout_list_view_row_items_message_service_record.
 */
public final class LayoutListViewRowItemsMessageServiceRecordBinding implements ViewBinding {
  /**
   * Same view passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView txvDate;

  @NonNull
  public final TextView txvMessage;

  private LayoutListViewRowItemsMessageServiceRecordBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutListViewRowItemsMessageServiceRecordBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and gets default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListViewRowItemsMessageServiceRecordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params; with
    // attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_list_view_row_items_message_service_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListViewRowItemsMessageServiceRecordBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it holds the id that returned null,
    // and later views are not searched.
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

      // Reached only after all three lookups succeed; throws ClassCastException if the root is not
      // a ConstraintLayout.
      return new LayoutListViewRowItemsMessageServiceRecordBinding((ConstraintLayout) rootView,
          imageView, txvDate, txvMessage);
    }
    // Example: if imageView and txvDate are found but txvMessage is not, id is R.id.txvMessage and
    // the message ends with its name, of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
