/*
 * Wraps one inflated layout_custom_edittext tree and exposes its RelativeLayout root, an EditText
 * and two TextViews as final fields, so callers skip repeated lookups. Both inflate overloads
 * create the tree and pass it to bind. bind resolves each child by id in a fixed order and builds
 * the instance only when all three are found. bind can also be called directly on a view inflated
 * elsewhere.
 */
package org.mitetia.phonereg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.mitetia.phonereg.R;

/**
 * A view binding class for the layout file R.layout.layout_custom_edittext.
 */
public final class LayoutCustomEdittextBinding implements ViewBinding {
  /**
   * The view bind received, cast to RelativeLayout; getRoot returns this same instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText layoutEt;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvEtLength;

  private LayoutCustomEdittextBinding(@NonNull RelativeLayout rootView, @NonNull EditText layoutEt,
      @NonNull TextView tvAlert, @NonNull TextView tvEtLength) {
    this.rootView = rootView;
    this.layoutEt = layoutEt;
    this.tvAlert = tvAlert;
    this.tvEtLength = tvEtLength;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params and
    // attaching is done by hand below; when attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_custom_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomEdittextBinding bind(@NonNull View rootView) {
    // id always holds the id of the latest lookup, so a break leaves it naming the first missing
    // view in the order layout_et, tv_alert, tv_et_length.
    int id;
    missingId: {
      id = R.id.layout_et;
      // findChildViewById searches the root's descendants and returns null when none has this id.
      EditText layoutEt = ViewBindings.findChildViewById(rootView, id);
      if (layoutEt == null) {
        break missingId;
      }

      id = R.id.tv_alert;
      TextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tv_et_length;
      TextView tvEtLength = ViewBindings.findChildViewById(rootView, id);
      if (tvEtLength == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new LayoutCustomEdittextBinding((RelativeLayout) rootView, layoutEt, tvAlert,
          tvEtLength);
    }
    // Example: if layout_et is found but tv_alert is not, id is R.id.tv_alert and the message ends
    // with its full name, of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
