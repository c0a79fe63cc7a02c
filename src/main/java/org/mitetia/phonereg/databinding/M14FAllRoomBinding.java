/*
 * Binds layout m14_f_all_room, rooted in a ConstraintLayout, to several views: an update button,
 * an update RelativeLayout, an ExpandableListView, two date TextViews and a nested binding for the
 * view with id empty_view. bind looks up the direct views and wraps the empty_view one in
 * LayoutEmptyTextviewBinding. Callers therefore reach that part's views through emptyView rather
 * than through fields here.
 */
package org.mitetia.phonereg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.mitetia.phonereg.R;

public final class M14FAllRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnUpdate;

  /**
   * Holds the LayoutEmptyTextviewBinding built from the view with id empty_view, not that view
   * itself.
   */
  @NonNull
  public final LayoutEmptyTextviewBinding emptyView;

  @NonNull
  public final RelativeLayout layoutUpdate;

  @NonNull
  public final ExpandableListView listRoom;

  @NonNull
  public final TextView txtConsultDate;

  @NonNull
  public final TextView txtDateNow;

  private M14FAllRoomBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnUpdate,
      @NonNull LayoutEmptyTextviewBinding emptyView, @NonNull RelativeLayout layoutUpdate,
      @NonNull ExpandableListView listRoom, @NonNull TextView txtConsultDate,
      @NonNull TextView txtDateNow) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.emptyView = emptyView;
    this.layoutUpdate = layoutUpdate;
    this.listRoom = listRoom;
    this.txtConsultDate = txtConsultDate;
    this.txtDateNow = txtDateNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M14FAllRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M14FAllRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.m14_f_all_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M14FAllRoomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_update;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // This part is fetched as a plain View, since only its presence is checked here. Its inner
      // views are handled by LayoutEmptyTextviewBinding.bind on the next line, before the
      // remaining lookups run.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Because this runs before layout_update is searched, any exception from the nested bind
      // surfaces before a missing view later in this method is reported.
      LayoutEmptyTextviewBinding binding_emptyView = LayoutEmptyTextviewBinding.bind(emptyView);

      id = R.id.layout_update;
      RelativeLayout layoutUpdate = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpdate == null) {
        break missingId;
      }

      id = R.id.listRoom;
      ExpandableListView listRoom = ViewBindings.findChildViewById(rootView, id);
      if (listRoom == null) {
        break missingId;
      }

      id = R.id.txtConsultDate;
      TextView txtConsultDate = ViewBindings.findChildViewById(rootView, id);
      if (txtConsultDate == null) {
        break missingId;
      }

      id = R.id.txtDateNow;
      TextView txtDateNow = ViewBindings.findChildViewById(rootView, id);
      if (txtDateNow == null) {
        break missingId;
      }

      // The ConstraintLayout cast matches getRoot's return type, and the nested binding, not the
      // raw empty_view view, is passed on.
      return new M14FAllRoomBinding((ConstraintLayout) rootView, btnUpdate, binding_emptyView,
          layoutUpdate, listRoom, txtConsultDate, txtDateNow);
    }
    // Example: with btn_update and empty_view present but listRoom missing, id is R.id.listRoom
    // when the block is left, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
