/*
 * Binds the floor-list detail layout, a FrameLayout root with a Button, a ConstraintLayout, a
 * ListView, a TabLayout and a TextView, all exposed as public final fields. inflate creates the
 * view tree from the layout resource and forwards it to bind. bind resolves the five children by
 * id one after another and builds the binding only if every lookup succeeds.
 */
package org.mitetia.phonereg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import org.mitetia.phonereg.R;

/**
 * The Layout class, that exposes a nullability-safe interface to use in view binding.
 */
public final class FragmentSurgeryProgressFloorListDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final ConstraintLayout cstLyt;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView txvUpdateTime;

  private FragmentSurgeryProgressFloorListDetailBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnUpdate, @NonNull ConstraintLayout cstLyt, @NonNull ListView listView,
      @NonNull TabLayout tabLayout, @NonNull TextView txvUpdateTime) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.cstLyt = cstLyt;
    this.listView = listView;
    this.tabLayout = tabLayout;
    this.txvUpdateTime = txvUpdateTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurgeryProgressFloorListDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurgeryProgressFloorListDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the call returns the inflated root rather than the
    // parent; the optional attach below then adds that root and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_surgery_progress_floor_list_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurgeryProgressFloorListDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first miss, leaving id at that view's id.
    // If both tabLayout and txvUpdateTime are absent, only tabLayout is reported because the later
    // lookup never runs.
    missingId: {
      id = R.id.btnUpdate;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.cstLyt;
      ConstraintLayout cstLyt = ViewBindings.findChildViewById(rootView, id);
      if (cstLyt == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txvUpdateTime;
      TextView txvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (txvUpdateTime == null) {
        break missingId;
      }

      // The cast requires the bound root to be a FrameLayout; the five found children are passed
      // in the same order as the constructor parameters.
      return new FragmentSurgeryProgressFloorListDetailBinding((FrameLayout) rootView, btnUpdate,
          cstLyt, listView, tabLayout, txvUpdateTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
