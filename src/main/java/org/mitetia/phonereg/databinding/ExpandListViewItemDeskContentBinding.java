/*
 * Wraps the desk-content item layout, whose ConstraintLayout root holds a LinearLayout and three
 * TextViews, each exposed as a public final field. The inflate overloads create the view tree from
 * the layout resource and pass it to bind. bind resolves the four children by id in a fixed order
 * and constructs the binding only when all of them are found.
 */
package org.mitetia.phonereg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
public final class ExpandListViewItemDeskContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView subView;

  @NonNull
  public final TextView txvDeskNo;

  @NonNull
  public final TextView txvSeqNO;

  private ExpandListViewItemDeskContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layout, @NonNull TextView subView, @NonNull TextView txvDeskNo,
      @NonNull TextView txvSeqNO) {
    this.rootView = rootView;
    this.layout = layout;
    this.subView = subView;
    this.txvDeskNo = txvDeskNo;
    this.txvSeqNO = txvSeqNO;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandListViewItemDeskContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no parent layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandListViewItemDeskContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.expand_list_view_item_desk_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandListViewItemDeskContentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip the constructor, and id still holds the id of
    // the lookup that failed, so the message names it. For example, if layout and subView are
    // found but txvDeskNo is not, the break happens with id set to R.id.txvDeskNo and only that
    // name is reported, while txvSeqNO is never looked up.
    missingId: {
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.subView;
      TextView subView = ViewBindings.findChildViewById(rootView, id);
      if (subView == null) {
        break missingId;
      }

      id = R.id.txvDeskNo;
      TextView txvDeskNo = ViewBindings.findChildViewById(rootView, id);
      if (txvDeskNo == null) {
        break missingId;
      }

      id = R.id.txvSeqNO;
      TextView txvSeqNO = ViewBindings.findChildViewById(rootView, id);
      if (txvSeqNO == null) {
        break missingId;
      }

      return new ExpandListViewItemDeskContentBinding((ConstraintLayout) rootView, layout, subView,
          txvDeskNo, txvSeqNO);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
