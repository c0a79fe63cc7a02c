/*
 * Binds the smaller header layout R.layout.m01_i03_hospital_main_header, whose root is a
 * LinearLayout with six required views. The inflate methods build and optionally attach the tree
 * and then call bind, which looks up each view by id and either returns a full binding or throws a
 * NullPointerException naming the first missing id. Several of its ids repeat ids in the main
 * layout's binding, but each binding searches only its own tree.
 */
package org.mitetia.phonereg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.mitetia.phonereg.R;

public final class M01I03HospitalMainHeaderBinding implements ViewBinding {
  /**
   * The header's own root, cast from the view passed to bind; getRoot returns it, typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnM00i03Setting;

  @NonNull
  public final Button btnM01i03About;

  @NonNull
  public final Button btnM01i03Notices;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final LinearLayout loTop;

  @NonNull
  public final TextView txtHospitalTitle;

  private M01I03HospitalMainHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnM00i03Setting, @NonNull Button btnM01i03About,
      @NonNull Button btnM01i03Notices, @NonNull ImageView imageView1,
      @NonNull LinearLayout loTop, @NonNull TextView txtHospitalTitle) {
    this.rootView = rootView;
    this.btnM00i03Setting = btnM00i03Setting;
    this.btnM01i03About = btnM01i03About;
    this.btnM01i03Notices = btnM01i03Notices;
    this.imageView1 = imageView1;
    this.loTop = loTop;
    this.txtHospitalTitle = txtHospitalTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M01I03HospitalMainHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M01I03HospitalMainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the header root; the parent, if given, only
    // supplies LayoutParams until the manual addView below.
    View root = inflater.inflate(R.layout.m01_i03_hospital_main_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M01I03HospitalMainHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block works as in the main binding: every null result breaks out to the
    // exception, and only a full set reaches the constructor.
    missingId: {
      Button btnM00i03Setting;
      Button btnM01i03About;
      Button btnM01i03Notices;
      ImageView imageView1;
      LinearLayout loTop;
      TextView txtHospitalTitle;
      id = R.id.btn_m00i03_setting;
      btnM00i03Setting = ViewBindings.findChildViewById(rootView, id);
      if (btnM00i03Setting == null) {
        break missingId;
      }

      id = R.id.btn_m01i03_about;
      btnM01i03About = ViewBindings.findChildViewById(rootView, id);
      if (btnM01i03About == null) {
        break missingId;
      }

      id = R.id.btn_m01i03_notices;
      btnM01i03Notices = ViewBindings.findChildViewById(rootView, id);
      if (btnM01i03Notices == null) {
        break missingId;
      }

      id = R.id.imageView1;
      imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.lo_top;
      loTop = ViewBindings.findChildViewById(rootView, id);
      if (loTop == null) {
        break missingId;
      }

      id = R.id.txtHospitalTitle;
      txtHospitalTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHospitalTitle == null) {
        break missingId;
      }

      return new M01I03HospitalMainHeaderBinding((LinearLayout) rootView, btnM00i03Setting,
          btnM01i03About, btnM01i03Notices, imageView1, loTop, txtHospitalTitle);
    }
    // id holds the id of the lookup that failed, because each step assigns id before searching;
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
