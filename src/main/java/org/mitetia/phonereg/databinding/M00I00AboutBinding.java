/*
 * Binds the about screen layout to typed fields. inflate loads the layout and hands its root to
 * bind, which looks up each required child by id and passes them all to the private constructor.
 * The root must be a ScrollView, and that one object fills both rootView and ScrollView1. If any
 * child id is absent, bind throws a NullPointerException naming that id, so removing or renaming
 * one of these ids in the layout fails at bind time instead of leaving a null field.
 */
package org.mitetia.phonereg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.mitetia.phonereg.R;

public final class M00I00AboutBinding implements ViewBinding {
  /**
   * The same object as ScrollView1, returned by getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ScrollView ScrollView1;

  @NonNull
  public final Button btnM00I00Back;

  @NonNull
  public final ImageView imgM00i00About1;

  @NonNull
  public final ImageView imgM00i00About3;

  @NonNull
  public final ImageView imgM00i00About4;

  @NonNull
  public final ImageView imgM00i00About5;

  @NonNull
  public final ImageView imgM00i00About6;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final TextView txtAboutNoonTime;

  @NonNull
  public final TextView txtM03I13Title;

  @NonNull
  public final TextView txtVersion;

  /**
   * Private, so an instance exists only after bind has found every view, which keeps all fields
   * non-null.
   */
  private M00I00AboutBinding(@NonNull ScrollView rootView, @NonNull ScrollView ScrollView1,
      @NonNull Button btnM00I00Back, @NonNull ImageView imgM00i00About1,
      @NonNull ImageView imgM00i00About3, @NonNull ImageView imgM00i00About4,
      @NonNull ImageView imgM00i00About5, @NonNull ImageView imgM00i00About6,
      @NonNull RelativeLayout relativeLayout1, @NonNull TextView txtAboutNoonTime,
      @NonNull TextView txtM03I13Title, @NonNull TextView txtVersion) {
    this.rootView = rootView;
    this.ScrollView1 = ScrollView1;
    this.btnM00I00Back = btnM00I00Back;
    this.imgM00i00About1 = imgM00i00About1;
    this.imgM00i00About3 = imgM00i00About3;
    this.imgM00i00About4 = imgM00i00About4;
    this.imgM00i00About5 = imgM00i00About5;
    this.imgM00i00About6 = imgM00i00About6;
    this.relativeLayout1 = relativeLayout1;
    this.txtAboutNoonTime = txtAboutNoonTime;
    this.txtM03I13Title = txtM03I13Title;
    this.txtVersion = txtVersion;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static M00I00AboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-specific layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M00I00AboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attach is false so
    // the call returns the layout root itself rather than the parent; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.m00_i00_about, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, since addView is called
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M00I00AboutBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the given view is not a ScrollView.
    ScrollView ScrollView1 = (ScrollView) rootView;

    // Holds the id of the latest lookup, so after a break it names the view that was not found.
    int id;
    // A break leaves this block at the first missing view, skipping the remaining lookups and the
    // constructor and falling through to the throw below.
    missingId: {
      id = R.id.btn_m00_i00_back;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when none has this id.
      Button btnM00I00Back = ViewBindings.findChildViewById(rootView, id);
      if (btnM00I00Back == null) {
        break missingId;
      }

      id = R.id.img_m00i00_about1;
      ImageView imgM00i00About1 = ViewBindings.findChildViewById(rootView, id);
      if (imgM00i00About1 == null) {
        break missingId;
      }

      id = R.id.img_m00i00_about3;
      ImageView imgM00i00About3 = ViewBindings.findChildViewById(rootView, id);
      if (imgM00i00About3 == null) {
        break missingId;
      }

      id = R.id.img_m00i00_about4;
      ImageView imgM00i00About4 = ViewBindings.findChildViewById(rootView, id);
      if (imgM00i00About4 == null) {
        break missingId;
      }

      id = R.id.img_m00i00_about5;
      ImageView imgM00i00About5 = ViewBindings.findChildViewById(rootView, id);
      if (imgM00i00About5 == null) {
        break missingId;
      }

      id = R.id.img_m00i00_about6;
      ImageView imgM00i00About6 = ViewBindings.findChildViewById(rootView, id);
      if (imgM00i00About6 == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.txt_about_noonTime;
      TextView txtAboutNoonTime = ViewBindings.findChildViewById(rootView, id);
      if (txtAboutNoonTime == null) {
        break missingId;
      }

      id = R.id.txtM03I13Title;
      TextView txtM03I13Title = ViewBindings.findChildViewById(rootView, id);
      if (txtM03I13Title == null) {
        break missingId;
      }

      id = R.id.txtVersion;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      // Reached only when all ten lookups found their views.
      return new M00I00AboutBinding((ScrollView) rootView, ScrollView1, btnM00I00Back,
          imgM00i00About1, imgM00i00About3, imgM00i00About4, imgM00i00About5, imgM00i00About6,
          relativeLayout1, txtAboutNoonTime, txtM03I13Title, txtVersion);
    }
    // Turns the numeric id into its full resource name for the message, for example a name ending
    // in id/txtVersion if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
