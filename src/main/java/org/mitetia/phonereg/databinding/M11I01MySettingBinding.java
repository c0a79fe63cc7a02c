/*
 * Gives typed access to the views of the m11_i01_my_setting layout: the root ScrollView, four
 * buttons, a RelativeLayout and a title TextView. Either inflate overload builds the view tree and
 * passes its root to bind. bind checks each required child by id and throws NullPointerException
 * naming the first absent one; otherwise it builds the instance through the private constructor,
 * and getRoot later hands back the same ScrollView.
 */
package org.mitetia.phonereg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.mitetia.phonereg.R;

public final class M11I01MySettingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Not a child view: bind passes the root itself here, so this field and getRoot return the same
   * ScrollView.
   */
  @NonNull
  public final ScrollView ScrollView1;

  @NonNull
  public final Button btnFamilyList;

  @NonNull
  public final Button btnHospitalBack;

  @NonNull
  public final Button btnPrivacy;

  @NonNull
  public final Button btnRemind;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final TextView txtMySettingTitle;

  /**
   * Private, so bind is the only source of instances; each final field keeps the view passed in
   * and is never looked up again.
   */
  private M11I01MySettingBinding(@NonNull ScrollView rootView, @NonNull ScrollView ScrollView1,
      @NonNull Button btnFamilyList, @NonNull Button btnHospitalBack, @NonNull Button btnPrivacy,
      @NonNull Button btnRemind, @NonNull RelativeLayout relativeLayout1,
      @NonNull TextView txtMySettingTitle) {
    this.rootView = rootView;
    this.ScrollView1 = ScrollView1;
    this.btnFamilyList = btnFamilyList;
    this.btnHospitalBack = btnHospitalBack;
    this.btnPrivacy = btnPrivacy;
    this.btnRemind = btnRemind;
    this.relativeLayout1 = relativeLayout1;
    this.txtMySettingTitle = txtMySettingTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static M11I01MySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and stays
    // unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M11I01MySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's own root rather than the
    // parent, which is what bind must receive; a non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.m11_i01_my_setting, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true; a null parent then throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M11I01MySettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ScrollView fails with
      // ClassCastException even when every child exists.
      ScrollView ScrollView1 = (ScrollView) rootView;

      id = R.id.btnFamilyList;
      // Lookups run in this fixed order and stop at the first null, so if both btnPrivacy and
      // btnRemind are absent only btnPrivacy is named.
      Button btnFamilyList = ViewBindings.findChildViewById(rootView, id);
      if (btnFamilyList == null) {
        break missingId;
      }

      id = R.id.btnHospitalBack;
      Button btnHospitalBack = ViewBindings.findChildViewById(rootView, id);
      if (btnHospitalBack == null) {
        break missingId;
      }

      id = R.id.btnPrivacy;
      Button btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btnRemind;
      Button btnRemind = ViewBindings.findChildViewById(rootView, id);
      if (btnRemind == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.txtMySettingTitle;
      TextView txtMySettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMySettingTitle == null) {
        break missingId;
      }

      return new M11I01MySettingBinding((ScrollView) rootView, ScrollView1, btnFamilyList,
          btnHospitalBack, btnPrivacy, btnRemind, relativeLayout1, txtMySettingTitle);
    }
    // The full "package:type/entry" name, e.g. "org.mitetia.phonereg:id/btnRemind".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
