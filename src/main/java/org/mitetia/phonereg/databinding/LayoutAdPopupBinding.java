/*
 * Binds the ad popup layout, a RelativeLayout root with a Button, a RadioGroup, a ViewPager and a
 * nested RelativeLayout, each kept as a public final field. The inflate overloads create the tree
 * and pass it to bind. bind checks the four children by id in order and constructs the binding
 * only when all are present; otherwise it reports the first missing id.
 */
package org.mitetia.phonereg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import org.mitetia.phonereg.R;

/**
 * The Layout class, that exposes a nullability-safe interface to use in view binding.
 */
public final class LayoutAdPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button adClose;

  @NonNull
  public final RadioGroup adRadioG;

  @NonNull
  public final ViewPager adViewpager;

  @NonNull
  public final RelativeLayout layoutViewPager;

  private LayoutAdPopupBinding(@NonNull RelativeLayout rootView, @NonNull Button adClose,
      @NonNull RadioGroup adRadioG, @NonNull ViewPager adViewpager,
      @NonNull RelativeLayout layoutViewPager) {
    this.rootView = rootView;
    this.adClose = adClose;
    this.adRadioG = adRadioG;
    this.adViewpager = adViewpager;
    this.layoutViewPager = layoutViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ad_popup, parent, false);
    // Needs a non-null parent; the inflate call above kept attach false, so the view added here is
    // the popup's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdPopupBinding bind(@NonNull View rootView) {
    int id;
    // Example: if ad_close and ad_radio_g resolve but ad_viewpager does not, the block is left
    // with id equal to R.id.ad_viewpager and layout_viewPager is never searched, so the message
    // names ad_viewpager alone.
    missingId: {
      id = R.id.ad_close;
      Button adClose = ViewBindings.findChildViewById(rootView, id);
      if (adClose == null) {
        break missingId;
      }

      id = R.id.ad_radio_g;
      RadioGroup adRadioG = ViewBindings.findChildViewById(rootView, id);
      if (adRadioG == null) {
        break missingId;
      }

      id = R.id.ad_viewpager;
      ViewPager adViewpager = ViewBindings.findChildViewById(rootView, id);
      if (adViewpager == null) {
        break missingId;
      }

      id = R.id.layout_viewPager;
      RelativeLayout layoutViewPager = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewPager == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout; a root of another type throws
      // ClassCastException.
      return new LayoutAdPopupBinding((RelativeLayout) rootView, adClose, adRadioG, adViewpager,
          layoutViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
