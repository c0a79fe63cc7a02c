/*
 * Binds a layout whose root is a LinearLayout holding a toggle button, a plain button, an image
 * and three text views. Callers either inflate the layout here or pass an existing root to bind.
 * bind checks six ids in turn and constructs the binding only when all six resolve. Otherwise it
 * reports the first id not found via NullPointerException. rootView and LinearLayout1 hold the
 * same view.
 */
package org.mitetia.phonereg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.mitetia.phonereg.R;

public final class M00I01FirstTimeRun02Binding implements ViewBinding {
  /**
   * Also stored as LinearLayout1; getRoot returns this field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LinearLayout1;

  @NonNull
  public final ToggleButton btnM00i01Autosave;

  @NonNull
  public final Button btnM00i01Finish;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView txtM10i01DeskNo;

  @NonNull
  public final TextView txtM10i01NowSeqNo;

  /**
   * Reachable only through bind, so each field it sets is non-null.
   */
  private M00I01FirstTimeRun02Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayout1, @NonNull ToggleButton btnM00i01Autosave,
      @NonNull Button btnM00i01Finish, @NonNull ImageView imageView1, @NonNull TextView textView3,
      @NonNull TextView txtM10i01DeskNo, @NonNull TextView txtM10i01NowSeqNo) {
    this.rootView = rootView;
    this.LinearLayout1 = LinearLayout1;
    this.btnM00i01Autosave = btnM00i01Autosave;
    this.btnM00i01Finish = btnM00i01Finish;
    this.imageView1 = imageView1;
    this.textView3 = textView3;
    this.txtM10i01DeskNo = txtM10i01DeskNo;
    this.txtM10i01NowSeqNo = txtM10i01NowSeqNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M00I01FirstTimeRun02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M00I01FirstTimeRun02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the inflater create matching layout params while attach stays false,
    // so the result is the layout root.
    View root = inflater.inflate(R.layout.m00_i01_first_time_run_02, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M00I01FirstTimeRun02Binding bind(@NonNull View rootView) {
    // Fails with ClassCastException if the root is not a LinearLayout.
    LinearLayout LinearLayout1 = (LinearLayout) rootView;

    int id;
    // Breaking out skips the constructor call and goes to the exception below with id set to the
    // failed lookup.
    missingId: {
      id = R.id.btn_m00i01_autosave;
      // The result is cast to ToggleButton, so a view of a different class under this id causes
      // ClassCastException.
      ToggleButton btnM00i01Autosave = ViewBindings.findChildViewById(rootView, id);
      if (btnM00i01Autosave == null) {
        break missingId;
      }

      id = R.id.btn_m00i01_finish;
      Button btnM00i01Finish = ViewBindings.findChildViewById(rootView, id);
      if (btnM00i01Finish == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.txt_m10i01_DeskNo;
      TextView txtM10i01DeskNo = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i01DeskNo == null) {
        break missingId;
      }

      id = R.id.txt_m10i01_NowSeqNo;
      TextView txtM10i01NowSeqNo = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i01NowSeqNo == null) {
        break missingId;
      }

      // All six lookups succeeded at this point.
      return new M00I01FirstTimeRun02Binding((LinearLayout) rootView, LinearLayout1,
          btnM00i01Autosave, btnM00i01Finish, imageView1, textView3, txtM10i01DeskNo,
          txtM10i01NowSeqNo);
    }
    // Looks up the resource name of the failed id to build the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
