/*
 * Binds the layout_ad_image layout, a LinearLayout root with one ImageView exposed as
 * imageAdPopup. Both inflate overloads lead to bind, which looks the image view up by id and
 * throws NullPointerException with its resource name if it is absent.
 */
package org.mitetia.phonereg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.mitetia.phonereg.R;

/**
 * The Layout class, that exposes a nullability-safe interface to use in view binding.
 */
public final class LayoutAdImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageAdPopup;

  private LayoutAdImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageAdPopup) {
    this.rootView = rootView;
    this.imageAdPopup = imageAdPopup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters at this point; attaching is a separate addView
    // step, so bind always gets the inflated root.
    View root = inflater.inflate(R.layout.layout_ad_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_ad_popup;
      ImageView imageAdPopup = ViewBindings.findChildViewById(rootView, id);
      if (imageAdPopup == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; the image view is kept as a
      // public final field.
      return new LayoutAdImageBinding((LinearLayout) rootView, imageAdPopup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
