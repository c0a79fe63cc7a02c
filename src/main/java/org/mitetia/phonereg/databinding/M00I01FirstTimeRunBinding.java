/*
 * Binds a LinearLayout-rooted layout holding a nested LinearLayout and a ViewPager. inflate
 * delegates to bind, which requires both children and throws a NullPointerException naming
 * whichever is missing first.
 */
package org.mitetia.phonereg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import org.mitetia.phonereg.R;

public final class M00I01FirstTimeRunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LinearLayout1;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ViewPager pM00i01Guidepage;

  private M00I01FirstTimeRunBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayout1, @NonNull LinearLayout ll,
      @NonNull ViewPager pM00i01Guidepage) {
    // rootView and LinearLayout1 receive the same view from bind.
    this.rootView = rootView;
    this.LinearLayout1 = LinearLayout1;
    this.ll = ll;
    this.pM00i01Guidepage = pM00i01Guidepage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M00I01FirstTimeRunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M00I01FirstTimeRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but not attached, so the layout root is returned.
    View root = inflater.inflate(R.layout.m00_i01_first_time_run, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M00I01FirstTimeRunBinding bind(@NonNull View rootView) {
    // ClassCastException if the root is not a LinearLayout.
    LinearLayout LinearLayout1 = (LinearLayout) rootView;

    int id;
    missingId: {
      // ll is checked first; if it is absent the ViewPager is never looked up.
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.p_m00i01_guidepage;
      ViewPager pM00i01Guidepage = ViewBindings.findChildViewById(rootView, id);
      if (pM00i01Guidepage == null) {
        break missingId;
      }

      // Reached only when both children were found.
      return new M00I01FirstTimeRunBinding((LinearLayout) rootView, LinearLayout1, ll,
          pM00i01Guidepage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
