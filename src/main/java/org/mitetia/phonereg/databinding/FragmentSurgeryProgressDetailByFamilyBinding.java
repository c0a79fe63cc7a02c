/*
 * Holds a FrameLayout root with a Button, a ListView and a TextView taken from the
 * fragment_surgery_progress_detail_by_family layout. inflate creates the tree and hands it to
 * bind. bind looks the three children up in the order button, list, text and throws
 * NullPointerException with the resource name of the first one it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.mitetia.phonereg.R;

/**
 * The Layout class, that exposes a nullability-safe interface to use in view binding.
 */
public final class FragmentSurgeryProgressDetailByFamilyBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the view passed in to be a FrameLayout or the cast fails.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView txvUpdateTime;

  private FragmentSurgeryProgressDetailByFamilyBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnUpdate, @NonNull ListView listView, @NonNull TextView txvUpdateTime) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.listView = listView;
    this.txvUpdateTime = txvUpdateTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurgeryProgressDetailByFamilyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurgeryProgressDetailByFamilyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used here only for layout parameters; attaching is done
    // separately below so that bind always receives the inflated root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_surgery_progress_detail_by_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurgeryProgressDetailByFamilyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnUpdate;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.txvUpdateTime;
      TextView txvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (txvUpdateTime == null) {
        break missingId;
      }

      return new FragmentSurgeryProgressDetailByFamilyBinding((FrameLayout) rootView, btnUpdate,
          listView, txvUpdateTime);
    }
    // Reached only after a break; getResourceName turns the numeric id into its full resource name
    // for the message, e.g. a missing list view is reported under the listView id even though
    // btnUpdate was found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
