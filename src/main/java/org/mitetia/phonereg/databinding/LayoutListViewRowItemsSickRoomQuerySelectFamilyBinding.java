/*
 * Wraps a layout_list_view_row_items_sick_room_query_select_family tree: a ConstraintLayout root
 * and one TextView exposed as a final field. Both inflate overloads create the tree and hand it to
 * bind. bind finds txvName by id and throws a NullPointerException naming it if it is absent, so a
 * returned binding never holds a null view.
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
 * A view binding class for the layout file R.layout.layout_list_view_row_items_sick_room_query_select_family.
 */
public final class LayoutListViewRowItemsSickRoomQuerySelectFamilyBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Never null in a constructed binding, because bind throws rather than build one without it.
   */
  @NonNull
  public final TextView txvName;

  private LayoutListViewRowItemsSickRoomQuerySelectFamilyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txvName) {
    this.rootView = rootView;
    this.txvName = txvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListViewRowItemsSickRoomQuerySelectFamilyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListViewRowItemsSickRoomQuerySelectFamilyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only supplies layout params; attachToParent true with a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_list_view_row_items_sick_room_query_select_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListViewRowItemsSickRoomQuerySelectFamilyBinding bind(@NonNull View rootView) {
    // id is set before the lookup so the failure path can name it; with one child it can only be
    // R.id.txvName.
    int id;
    missingId: {
      id = R.id.txvName;
      TextView txvName = ViewBindings.findChildViewById(rootView, id);
      if (txvName == null) {
        break missingId;
      }

      // Reached only when txvName was found; throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new LayoutListViewRowItemsSickRoomQuerySelectFamilyBinding((ConstraintLayout) rootView,
          txvName);
    }
    // getResourceName converts the int id into a readable name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
