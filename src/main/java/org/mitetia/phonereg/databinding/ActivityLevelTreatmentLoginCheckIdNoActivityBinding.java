/*
 * Binds the views of layout activity_level_treatment_login_check_id_no_activity to typed fields,
 * following the same inflate-then-bind path. bind requires btnBack, btnReg, edtTxtIdNo,
 * relativeLayout1 and txtFloorInfoTitle, and throws for the first one absent in that order.
 * TextView1 and btnWebQry may be absent and then stay null.
 */
package org.mitetia.phonereg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.mitetia.phonereg.R;

/**
 * A view binding class for the layout file
 * R.layout.activity_level_treatment_login_check_id_no_activity.
 */
@SuppressWarnings("ALL")
public final class ActivityLevelTreatmentLoginCheckIdNoActivityBinding implements ViewBinding {
  /**
   * The root view of the inflated
   * R.layout.activity_level_treatment_login_check_id_no_activity layout file.
   * <p>
   * You can use the {@link #getRoot()} method to obtain this view instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not checked in bind, so it is null when the layout lacks it.
   */
  @Nullable
  public final TextView TextView1;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnReg;

  /**
   * Likewise unchecked; test for null before attaching a listener.
   */
  @Nullable
  public final Button btnWebQry;

  @NonNull
  public final EditText edtTxtIdNo;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final TextView txtFloorInfoTitle;

  /**
   * Private, so instances come only from bind after its required-view checks.
   */
  private ActivityLevelTreatmentLoginCheckIdNoActivityBinding(@NonNull ConstraintLayout rootView,
      @Nullable TextView TextView1, @NonNull Button btnBack, @NonNull Button btnReg,
      @Nullable Button btnWebQry, @NonNull EditText edtTxtIdNo,
      @NonNull RelativeLayout relativeLayout1, @NonNull TextView txtFloorInfoTitle) {
    this.rootView = rootView;
    this.TextView1 = TextView1;
    this.btnBack = btnBack;
    this.btnReg = btnReg;
    this.btnWebQry = btnWebQry;
    this.edtTxtIdNo = edtTxtIdNo;
    this.relativeLayout1 = relativeLayout1;
    this.txtFloorInfoTitle = txtFloorInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLevelTreatmentLoginCheckIdNoActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLevelTreatmentLoginCheckIdNoActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added to parent only when attachToParent is true; true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_level_treatment_login_check_id_no_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLevelTreatmentLoginCheckIdNoActivityBinding bind(@NonNull View rootView) {
    // Every child view but the nullable ones is required; the first missing ID is reported by the
    // exception below.
    int id;
    // id is set before each lookup, so breaking out leaves it on the absent required ID; a found
    // btnBack with an absent btnReg yields a message naming btnReg.
    missingId: {
      id = R.id.TextView1;
      TextView TextView1 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnReg;
      Button btnReg = ViewBindings.findChildViewById(rootView, id);
      if (btnReg == null) {
        break missingId;
      }

      id = R.id.btnWebQry;
      Button btnWebQry = ViewBindings.findChildViewById(rootView, id);

      id = R.id.edtTxtIdNo;
      EditText edtTxtIdNo = ViewBindings.findChildViewById(rootView, id);
      if (edtTxtIdNo == null) {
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

      // The cast requires the layout root to be a ConstraintLayout, otherwise a ClassCastException
      // is thrown here.
      return new ActivityLevelTreatmentLoginCheckIdNoActivityBinding((ConstraintLayout) rootView,
          TextView1, btnBack, btnReg, btnWebQry, edtTxtIdNo, relativeLayout1, txtFloorInfoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
