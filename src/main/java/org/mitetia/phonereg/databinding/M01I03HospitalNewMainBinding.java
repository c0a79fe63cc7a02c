/*
 * Binds the views of the m01_i03_hospital_new_main layout to typed public fields. Both inflate
 * overloads build the view tree and hand its root to bind. bind finds the MarqueeTextView, the
 * LinearLayout and the RecyclerView by id, and builds the binding only when all three exist;
 * otherwise it throws, naming the first missing id. The fields are final and are set once by the
 * private constructor.
 */
package org.mitetia.phonereg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.mitetia.phonereg.MarqueeTextView;
import org.mitetia.phonereg.R;

public final class M01I03HospitalNewMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MarqueeTextView adTextView;

  @NonNull
  public final LinearLayout mainAdLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private M01I03HospitalNewMainBinding(@NonNull RelativeLayout rootView,
      @NonNull MarqueeTextView adTextView, @NonNull LinearLayout mainAdLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.adTextView = adTextView;
    this.mainAdLayout = mainAdLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M01I03HospitalNewMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is not attached, and its own layout_ attributes are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M01I03HospitalNewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params, and attaching is left to the step
    // below. If attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.m01_i03_hospital_new_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M01I03HospitalNewMainBinding bind(@NonNull View rootView) {
    // Returns once every view is found; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ad_textView;
      MarqueeTextView adTextView = ViewBindings.findChildViewById(rootView, id);
      if (adTextView == null) {
        break missingId;
      }

      id = R.id.main_ad_layout;
      LinearLayout mainAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainAdLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; a root of any other type throws
      // ClassCastException here.
      return new M01I03HospitalNewMainBinding((RelativeLayout) rootView, adTextView, mainAdLayout,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
