/*
 * Holds direct references to the views of the m04_i24_qry_reg_list layout: a back button, a list,
 * a header layout and five text views. inflate creates the layout and hands its root to bind,
 * which looks up each view by id and fails fast with the resource name of the first view it cannot
 * find.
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

public final class M04I24QryRegListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnM04i24Back;

  @NonNull
  public final ListView lstM04i24Register;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final TextView txtFloorInfoTitle;

  @NonNull
  public final TextView txtM04i24Idnumber;

  @NonNull
  public final TextView txtM04i24Idtype;

  @NonNull
  public final TextView txtM04i24Recordcount;

  @NonNull
  public final TextView txtM04i24Username;

  private M04I24QryRegListBinding(@NonNull LinearLayout rootView, @NonNull Button btnM04i24Back,
      @NonNull ListView lstM04i24Register, @NonNull RelativeLayout relativeLayout1,
      @NonNull TextView txtFloorInfoTitle, @NonNull TextView txtM04i24Idnumber,
      @NonNull TextView txtM04i24Idtype, @NonNull TextView txtM04i24Recordcount,
      @NonNull TextView txtM04i24Username) {
    this.rootView = rootView;
    this.btnM04i24Back = btnM04i24Back;
    this.lstM04i24Register = lstM04i24Register;
    this.relativeLayout1 = relativeLayout1;
    this.txtFloorInfoTitle = txtFloorInfoTitle;
    this.txtM04i24Idnumber = txtM04i24Idnumber;
    this.txtM04i24Idtype = txtM04i24Idtype;
    this.txtM04i24Recordcount = txtM04i24Recordcount;
    this.txtM04i24Username = txtM04i24Username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that was passed to bind, never a parent passed to inflate.
    return rootView;
  }

  @NonNull
  public static M04I24QryRegListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout params are not resolved against a container and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M04I24QryRegListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done below, so root is the layout's own
    // root view, not the parent. parent must be non-null when attachToParent is true, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.m04_i24_qry_reg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M04I24QryRegListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. When a view is missing, the break leaves id
    // naming that view for the message below, and when several are missing, the lookup order
    // decides which one is named.
    missingId: {
      id = R.id.btn_m04i24_back;
      Button btnM04i24Back = ViewBindings.findChildViewById(rootView, id);
      if (btnM04i24Back == null) {
        break missingId;
      }

      id = R.id.lst_m04i24_register;
      ListView lstM04i24Register = ViewBindings.findChildViewById(rootView, id);
      if (lstM04i24Register == null) {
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

      id = R.id.txt_m04i24_idnumber;
      TextView txtM04i24Idnumber = ViewBindings.findChildViewById(rootView, id);
      if (txtM04i24Idnumber == null) {
        break missingId;
      }

      id = R.id.txt_m04i24_idtype;
      TextView txtM04i24Idtype = ViewBindings.findChildViewById(rootView, id);
      if (txtM04i24Idtype == null) {
        break missingId;
      }

      id = R.id.txt_m04i24_recordcount;
      TextView txtM04i24Recordcount = ViewBindings.findChildViewById(rootView, id);
      if (txtM04i24Recordcount == null) {
        break missingId;
      }

      id = R.id.txt_m04i24_username;
      TextView txtM04i24Username = ViewBindings.findChildViewById(rootView, id);
      if (txtM04i24Username == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new M04I24QryRegListBinding((LinearLayout) rootView, btnM04i24Back, lstM04i24Register,
          relativeLayout1, txtFloorInfoTitle, txtM04i24Idnumber, txtM04i24Idtype,
          txtM04i24Recordcount, txtM04i24Username);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
