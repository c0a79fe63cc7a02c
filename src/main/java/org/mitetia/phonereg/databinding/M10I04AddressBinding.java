/*
 * Gives typed access to the views of the m10_i04_address layout: two buttons, two spinners, an
 * EditText, a ToggleButton, and several text views and containers under a LinearLayout root. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up each child by ID in a
 * fixed order and either returns a binding holding all eighteen child views or throws, naming the
 * first view that is absent.
 */
package org.mitetia.phonereg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.mitetia.phonereg.R;

public final class M10I04AddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LinearLayout01;

  @NonNull
  public final LinearLayout LinearLayout02;

  @NonNull
  public final LinearLayout LinearLayout1;

  @NonNull
  public final TextView TextView05;

  @NonNull
  public final TextView TextView06;

  @NonNull
  public final Button btnM10i04Back;

  @NonNull
  public final Button btnM10i04Save;

  @NonNull
  public final Spinner cmbM10i04City;

  @NonNull
  public final Spinner cmbM10i04Citydivition;

  @NonNull
  public final EditText edtM10i04Address;

  @NonNull
  public final LinearLayout llM10i04Address;

  @NonNull
  public final LinearLayout llM10i04LL1;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final ToggleButton tbM10i04Mail;

  @NonNull
  public final TextView tvM10i04AddrName;

  @NonNull
  public final TextView tvM10i04MailDesc;

  @NonNull
  public final TextView tvM10i04MailNotice;

  @NonNull
  public final TextView txtM10i04Title;

  private M10I04AddressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayout01, @NonNull LinearLayout LinearLayout02,
      @NonNull LinearLayout LinearLayout1, @NonNull TextView TextView05,
      @NonNull TextView TextView06, @NonNull Button btnM10i04Back, @NonNull Button btnM10i04Save,
      @NonNull Spinner cmbM10i04City, @NonNull Spinner cmbM10i04Citydivition,
      @NonNull EditText edtM10i04Address, @NonNull LinearLayout llM10i04Address,
      @NonNull LinearLayout llM10i04LL1, @NonNull RelativeLayout relativeLayout1,
      @NonNull ToggleButton tbM10i04Mail, @NonNull TextView tvM10i04AddrName,
      @NonNull TextView tvM10i04MailDesc, @NonNull TextView tvM10i04MailNotice,
      @NonNull TextView txtM10i04Title) {
    this.rootView = rootView;
    this.LinearLayout01 = LinearLayout01;
    this.LinearLayout02 = LinearLayout02;
    this.LinearLayout1 = LinearLayout1;
    this.TextView05 = TextView05;
    this.TextView06 = TextView06;
    this.btnM10i04Back = btnM10i04Back;
    this.btnM10i04Save = btnM10i04Save;
    this.cmbM10i04City = cmbM10i04City;
    this.cmbM10i04Citydivition = cmbM10i04Citydivition;
    this.edtM10i04Address = edtM10i04Address;
    this.llM10i04Address = llM10i04Address;
    this.llM10i04LL1 = llM10i04LL1;
    this.relativeLayout1 = relativeLayout1;
    this.tbM10i04Mail = tbM10i04Mail;
    this.tvM10i04AddrName = tvM10i04AddrName;
    this.tvM10i04MailDesc = tvM10i04MailDesc;
    this.tvM10i04MailNotice = tvM10i04MailNotice;
    this.txtM10i04Title = txtM10i04Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M10I04AddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like the three-argument form with no parent: the root gets no layout params from a
    // container and stays detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M10I04AddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because with true the inflater would return the parent
    // instead of the layout's own root, and bind must search and cast that root. The parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.m10_i04_address, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root as the layout's own view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M10I04AddressBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. After a break it still holds the missing ID, which
    // the exception then names.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below. The return inside
    // the block is reached only when all eighteen lookups find a view.
    missingId: {
      id = R.id.LinearLayout01;
      // The result is cast to the declared type, so a view of another class under this ID throws
      // ClassCastException rather than taking the missing-ID path.
      LinearLayout LinearLayout01 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout01 == null) {
        break missingId;
      }

      id = R.id.LinearLayout02;
      LinearLayout LinearLayout02 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout02 == null) {
        break missingId;
      }

      id = R.id.LinearLayout1;
      LinearLayout LinearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout1 == null) {
        break missingId;
      }

      id = R.id.TextView05;
      TextView TextView05 = ViewBindings.findChildViewById(rootView, id);
      if (TextView05 == null) {
        break missingId;
      }

      id = R.id.TextView06;
      TextView TextView06 = ViewBindings.findChildViewById(rootView, id);
      if (TextView06 == null) {
        break missingId;
      }

      id = R.id.btn_m10i04_back;
      Button btnM10i04Back = ViewBindings.findChildViewById(rootView, id);
      if (btnM10i04Back == null) {
        break missingId;
      }

      // Lookups stop at the first failure. If btn_m10i04_save were absent, id would hold
      // R.id.btn_m10i04_save at the break, and later IDs such as cmb_m10i04_city would never be
      // checked.
      id = R.id.btn_m10i04_save;
      Button btnM10i04Save = ViewBindings.findChildViewById(rootView, id);
      if (btnM10i04Save == null) {
        break missingId;
      }

      id = R.id.cmb_m10i04_city;
      Spinner cmbM10i04City = ViewBindings.findChildViewById(rootView, id);
      if (cmbM10i04City == null) {
        break missingId;
      }

      id = R.id.cmb_m10i04_citydivition;
      Spinner cmbM10i04Citydivition = ViewBindings.findChildViewById(rootView, id);
      if (cmbM10i04Citydivition == null) {
        break missingId;
      }

      id = R.id.edt_m10i04_address;
      EditText edtM10i04Address = ViewBindings.findChildViewById(rootView, id);
      if (edtM10i04Address == null) {
        break missingId;
      }

      id = R.id.ll_m10i04_address;
      LinearLayout llM10i04Address = ViewBindings.findChildViewById(rootView, id);
      if (llM10i04Address == null) {
        break missingId;
      }

      id = R.id.ll_m10i04_LL1;
      LinearLayout llM10i04LL1 = ViewBindings.findChildViewById(rootView, id);
      if (llM10i04LL1 == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.tb_m10i04_mail;
      ToggleButton tbM10i04Mail = ViewBindings.findChildViewById(rootView, id);
      if (tbM10i04Mail == null) {
        break missingId;
      }

      id = R.id.tv_m10i04_addrName;
      TextView tvM10i04AddrName = ViewBindings.findChildViewById(rootView, id);
      if (tvM10i04AddrName == null) {
        break missingId;
      }

      id = R.id.tv_m10i04_mailDesc;
      TextView tvM10i04MailDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvM10i04MailDesc == null) {
        break missingId;
      }

      id = R.id.tv_m10i04_mailNotice;
      TextView tvM10i04MailNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvM10i04MailNotice == null) {
        break missingId;
      }

      id = R.id.txt_m10i04_title;
      TextView txtM10i04Title = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i04Title == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. Many of the parameters are
      // TextView or LinearLayout, so swapping two of the same type would still compile but bind
      // fields to the wrong views.
      return new M10I04AddressBinding((LinearLayout) rootView, LinearLayout01, LinearLayout02,
          LinearLayout1, TextView05, TextView06, btnM10i04Back, btnM10i04Save, cmbM10i04City,
          cmbM10i04Citydivition, edtM10i04Address, llM10i04Address, llM10i04LL1, relativeLayout1,
          tbM10i04Mail, tvM10i04AddrName, tvM10i04MailDesc, tvM10i04MailNotice, txtM10i04Title);
    }
    // Turns the numeric ID into its full resource name, of the form package:id/btn_m10i04_save, so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
