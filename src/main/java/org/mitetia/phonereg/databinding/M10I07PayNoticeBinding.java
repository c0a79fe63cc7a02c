/*
 * Gives typed access to the m10_i07_pay_notice layout: a LinearLayout root holding a nested
 * LinearLayout and an androidx ViewPager. bind takes the root by cast, then looks up the two
 * children by ID, throwing on the first one that is absent.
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

public final class M10I07PayNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LinearLayout1;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ViewPager pM10i07Guidepage;

  private M10I07PayNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayout1, @NonNull LinearLayout ll,
      @NonNull ViewPager pM10i07Guidepage) {
    this.rootView = rootView;
    this.LinearLayout1 = LinearLayout1;
    this.ll = ll;
    this.pM10i07Guidepage = pM10i07Guidepage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M10I07PayNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M10I07PayNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.m10_i07_pay_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M10I07PayNoticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // LinearLayout1 is the root itself, so it needs no lookup and cannot trigger the missing-ID
      // throw. A root of another type fails here with ClassCastException.
      LinearLayout LinearLayout1 = (LinearLayout) rootView;

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.p_m10i07_guidepage;
      // The lookup result is cast to ViewPager, so a view of another class under
      // p_m10i07_guidepage throws instead of returning null.
      ViewPager pM10i07Guidepage = ViewBindings.findChildViewById(rootView, id);
      if (pM10i07Guidepage == null) {
        break missingId;
      }

      return new M10I07PayNoticeBinding((LinearLayout) rootView, LinearLayout1, ll,
          pM10i07Guidepage);
    }
    // If ll is missing, id is R.id.ll here and the ViewPager is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
