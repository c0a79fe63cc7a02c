/*
 * Binds the activity_message_service_record layout to typed fields for its back button, list view,
 * header container and title text. inflate builds the layout and delegates to bind. bind resolves
 * every view by ID before constructing the holder, so a returned binding never has a missing view.
 * The root is cast to LinearLayout, and getRoot exposes it.
 */
package org.mitetia.phonereg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.mitetia.phonereg.R;

public final class ActivityMessageServiceRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final ListView listView;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final TextView txtFloorInfoTitle;

  private ActivityMessageServiceRecordBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageServiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageServiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate LayoutParams here; it is added explicitly afterwards, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_message_service_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageServiceRecordBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order and stop at the first null; id then still holds that
    // view's ID for the message below.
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

      // Reached only when all four lookups succeeded; a root of any other type than LinearLayout
      // raises ClassCastException.
      return new ActivityMessageServiceRecordBinding((LinearLayout) rootView, btnBack, listView,
          relativeLayout1, txtFloorInfoTitle);
    }
    // Converts the numeric ID to its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
