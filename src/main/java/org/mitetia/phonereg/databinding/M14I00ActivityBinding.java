/*
 * Binds the views of layout m14_i00_activity, whose root is itself a RelativeLayout exposed both
 * by getRoot and as RelativeLayout1. inflate builds the tree and passes its root to bind. bind
 * casts the root, then looks up the back button, the add image button, the top container and a
 * title text view by id. It returns the binding only if all four exist, and otherwise throws with
 * the first missing id's name.
 */
package org.mitetia.phonereg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.mitetia.phonereg.R;

public final class M14I00ActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final RelativeLayout RelativeLayout1;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final ImageButton btnFamilyAdd;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final TextView txtQryCallDeptTitle;

  private M14I00ActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayout1, @NonNull Button btnBack,
      @NonNull ImageButton btnFamilyAdd, @NonNull RelativeLayout layoutTop,
      @NonNull TextView txtQryCallDeptTitle) {
    this.rootView = rootView;
    this.RelativeLayout1 = RelativeLayout1;
    this.btnBack = btnBack;
    this.btnFamilyAdd = btnFamilyAdd;
    this.layoutTop = layoutTop;
    this.txtQryCallDeptTitle = txtQryCallDeptTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M14I00ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M14I00ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but never attached by the inflater. Attaching is left
    // to addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.m14_i00_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M14I00ActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root cast comes first and needs no lookup, so a root that is not a RelativeLayout
      // throws ClassCastException before any child id is checked.
      RelativeLayout RelativeLayout1 = (RelativeLayout) rootView;

      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_family_add;
      ImageButton btnFamilyAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnFamilyAdd == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.txtQryCallDeptTitle;
      TextView txtQryCallDeptTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtQryCallDeptTitle == null) {
        break missingId;
      }

      return new M14I00ActivityBinding((RelativeLayout) rootView, RelativeLayout1, btnBack,
          btnFamilyAdd, layoutTop, txtQryCallDeptTitle);
    }
    // Reached only through a break; id names the first of the four lookups that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
