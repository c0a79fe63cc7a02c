/*
 * Binds the activity_other_news layout to typed fields for a back button, list view, header
 * container and title text. inflate creates the view tree and passes it to bind. bind finds each
 * view by ID and builds the holder only if every lookup succeeds. The root is a ConstraintLayout,
 * and getRoot returns it.
 */
package org.mitetia.phonereg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.mitetia.phonereg.R;

public final class ActivityOtherNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final ListView listView;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final TextView txtFloorInfoTitle;

  private ActivityOtherNewsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBack,
      @NonNull ListView listView, @NonNull RelativeLayout relativeLayout1,
      @NonNull TextView txtFloorInfoTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.listView = listView;
    this.relativeLayout1 = relativeLayout1;
    this.txtFloorInfoTitle = txtFloorInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes cannot produce LayoutParams and the view is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when it will be attached, with the parent supplying LayoutParams; the
    // explicit addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_other_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherNewsBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup leaves this block with id still set to that view's ID, so the throw
    // below can name it.
    missingId: {
      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.txtFloorInfoTitle;
      TextView txtFloorInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFloorInfoTitle == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so binding a view of another root type raises
      // ClassCastException.
      return new ActivityOtherNewsBinding((ConstraintLayout) rootView, btnBack, listView,
          relativeLayout1, txtFloorInfoTitle);
    }
    // Looks up the resource name of the missing ID so the message is readable rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
