/*
 * Holds typed references to the views of the m04_i25_qry_reg_detail layout that it looks up by id,
 * and the layout's root is a ScrollView. An instance comes from one of the inflate overloads,
 * which inflate the layout, or from bind, which takes a root that is already inflated. Both routes
 * end in bind. It resolves each child by id and calls the private constructor only after every
 * lookup has succeeded. If any view is absent, no binding is created, and a NullPointerException
 * naming that id is thrown instead.
 */
package org.mitetia.phonereg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.mitetia.phonereg.R;

/**
 * Every reference is final and set once, so a binding stays tied to the one view tree it was built
 * from. A freshly inflated tree needs a new binding.
 */
public final class M04I25QryRegDetailBinding implements ViewBinding {
  /**
   * Backs getRoot. It is the same object as ScrollView1, because bind passes the root in for both.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Refers to the root view itself, not a child. bind obtains it by casting rootView rather than
   * by an id lookup.
   */
  @NonNull
  public final ScrollView ScrollView1;

  /**
   * Each child field from here on is assigned only from a lookup result that bind has already
   * checked for null. That is what keeps the NonNull marks true without further checks by callers.
   */
  @NonNull
  public final TableRow TableRow01;

  @NonNull
  public final TableRow TableRow02;

  @NonNull
  public final TableRow TableRow03;

  @NonNull
  public final TableRow TableRow04;

  @NonNull
  public final TextView TextView02;

  @NonNull
  public final TextView TextView03;

  @NonNull
  public final TextView TextView04;

  @NonNull
  public final TextView TextView05;

  @NonNull
  public final TextView TextView06;

  @NonNull
  public final TextView TextView07;

  @NonNull
  public final TextView TextView08;

  @NonNull
  public final TextView TextView09;

  @NonNull
  public final TextView TextView10;

  @NonNull
  public final TextView TextView11;

  @NonNull
  public final TextView TextView12;

  @NonNull
  public final TextView TextView13;

  @NonNull
  public final Button btnM04i25Back;

  @NonNull
  public final Button btnM04i25Date;

  @NonNull
  public final Button btnM04i25Ok;

  @NonNull
  public final Button btnM04i2CancelRegister;

  @NonNull
  public final LinearLayout layoutLocation;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final TableRow tableRow1;

  @NonNull
  public final TableRow tableRow2;

  @NonNull
  public final TableRow tableRow3;

  @NonNull
  public final TableRow tableRow4;

  /**
   * The view with this id must really be a ToggleButton. Any other widget class makes the
   * assignment in bind fail with a ClassCastException.
   */
  @NonNull
  public final ToggleButton tbM04i25Notifity;

  @NonNull
  public final LinearLayout tbrM04i25AlarmDatetime;

  @NonNull
  public final TableRow tbrM04i25CurrentSeq;

  @NonNull
  public final TextView txtAboutNoonTime;

  @NonNull
  public final TextView txtFloorInfoTitle;

  @NonNull
  public final TextView txtM04i25ConsultDate;

  @NonNull
  public final TextView txtM04i25ConsultDiv;

  @NonNull
  public final TextView txtM04i25ConsultLocation;

  @NonNull
  public final TextView txtM04i25ConsultNoon;

  @NonNull
  public final TextView txtM04i25ConsultType;

  @NonNull
  public final TextView txtM04i25CurrentSeq;

  @NonNull
  public final TextView txtM04i25Doctor;

  @NonNull
  public final TextView txtM04i25Idnumber;

  @NonNull
  public final TextView txtM04i25Idtype;

  @NonNull
  public final TextView txtM04i25Seq;

  @NonNull
  public final TextView txtM10i01NowSeqNo;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already been
   * checked for null. It only stores the references and does no lookups or checks of its own.
   */
  private M04I25QryRegDetailBinding(@NonNull ScrollView rootView, @NonNull ScrollView ScrollView1,
      @NonNull TableRow TableRow01, @NonNull TableRow TableRow02, @NonNull TableRow TableRow03,
      @NonNull TableRow TableRow04, @NonNull TextView TextView02, @NonNull TextView TextView03,
      @NonNull TextView TextView04, @NonNull TextView TextView05, @NonNull TextView TextView06,
      @NonNull TextView TextView07, @NonNull TextView TextView08, @NonNull TextView TextView09,
      @NonNull TextView TextView10, @NonNull TextView TextView11, @NonNull TextView TextView12,
      @NonNull TextView TextView13, @NonNull Button btnM04i25Back, @NonNull Button btnM04i25Date,
      @NonNull Button btnM04i25Ok, @NonNull Button btnM04i2CancelRegister,
      @NonNull LinearLayout layoutLocation, @NonNull RelativeLayout relativeLayout1,
      @NonNull TableRow tableRow1, @NonNull TableRow tableRow2, @NonNull TableRow tableRow3,
      @NonNull TableRow tableRow4, @NonNull ToggleButton tbM04i25Notifity,
      @NonNull LinearLayout tbrM04i25AlarmDatetime, @NonNull TableRow tbrM04i25CurrentSeq,
      @NonNull TextView txtAboutNoonTime, @NonNull TextView txtFloorInfoTitle,
      @NonNull TextView txtM04i25ConsultDate, @NonNull TextView txtM04i25ConsultDiv,
      @NonNull TextView txtM04i25ConsultLocation, @NonNull TextView txtM04i25ConsultNoon,
      @NonNull TextView txtM04i25ConsultType, @NonNull TextView txtM04i25CurrentSeq,
      @NonNull TextView txtM04i25Doctor, @NonNull TextView txtM04i25Idnumber,
      @NonNull TextView txtM04i25Idtype, @NonNull TextView txtM04i25Seq,
      @NonNull TextView txtM10i01NowSeqNo) {
    this.rootView = rootView;
    this.ScrollView1 = ScrollView1;
    this.TableRow01 = TableRow01;
    this.TableRow02 = TableRow02;
    this.TableRow03 = TableRow03;
    this.TableRow04 = TableRow04;
    this.TextView02 = TextView02;
    this.TextView03 = TextView03;
    this.TextView04 = TextView04;
    this.TextView05 = TextView05;
    this.TextView06 = TextView06;
    this.TextView07 = TextView07;
    this.TextView08 = TextView08;
    this.TextView09 = TextView09;
    this.TextView10 = TextView10;
    this.TextView11 = TextView11;
    this.TextView12 = TextView12;
    this.TextView13 = TextView13;
    this.btnM04i25Back = btnM04i25Back;
    this.btnM04i25Date = btnM04i25Date;
    this.btnM04i25Ok = btnM04i25Ok;
    this.btnM04i2CancelRegister = btnM04i2CancelRegister;
    this.layoutLocation = layoutLocation;
    this.relativeLayout1 = relativeLayout1;
    this.tableRow1 = tableRow1;
    this.tableRow2 = tableRow2;
    this.tableRow3 = tableRow3;
    this.tableRow4 = tableRow4;
    this.tbM04i25Notifity = tbM04i25Notifity;
    this.tbrM04i25AlarmDatetime = tbrM04i25AlarmDatetime;
    this.tbrM04i25CurrentSeq = tbrM04i25CurrentSeq;
    this.txtAboutNoonTime = txtAboutNoonTime;
    this.txtFloorInfoTitle = txtFloorInfoTitle;
    this.txtM04i25ConsultDate = txtM04i25ConsultDate;
    this.txtM04i25ConsultDiv = txtM04i25ConsultDiv;
    this.txtM04i25ConsultLocation = txtM04i25ConsultLocation;
    this.txtM04i25ConsultNoon = txtM04i25ConsultNoon;
    this.txtM04i25ConsultType = txtM04i25ConsultType;
    this.txtM04i25CurrentSeq = txtM04i25CurrentSeq;
    this.txtM04i25Doctor = txtM04i25Doctor;
    this.txtM04i25Idnumber = txtM04i25Idnumber;
    this.txtM04i25Idtype = txtM04i25Idtype;
    this.txtM04i25Seq = txtM04i25Seq;
    this.txtM10i01NowSeqNo = txtM10i01NowSeqNo;
  }

  /**
   * Satisfies ViewBinding with a covariant ScrollView return type. Callers can use ScrollView
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Because no parent is supplied, the root's own
   * layout_width and layout_height attributes are not turned into layout params, so the caller
   * should add the view to a container with params of its own.
   */
  @NonNull
  public static M04I25QryRegDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null. Otherwise parent.addView
   * throws a NullPointerException after inflation has already happened.
   */
  @NonNull
  public static M04I25QryRegDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, even when attachToParent is true. Passing parent still lets
    // the inflater build layout params from it. Attaching by hand afterwards keeps the returned
    // view as the layout root rather than the parent, which bind needs so it can cast it to
    // ScrollView.
    View root = inflater.inflate(R.layout.m04_i25_qry_reg_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. So when a view is missing, the exception is thrown
    // with the tree already attached to parent.
    return bind(root);
  }

  /**
   * Builds a binding over a view tree that already exists. rootView must be a ScrollView, or the
   * cast below throws ClassCastException before any id is checked. Children are looked up in a
   * fixed order, and the first absent one ends the search, so only one missing id is reported even
   * when several are absent.
   */
  @NonNull
  public static M04I25QryRegDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Every failed lookup jumps past the return at the end of this labeled block, so falling out
    // of the block always means failure. The label shares its name with the String local further
    // down, which Java allows because labels live in a separate namespace.
    missingId: {
      // The root itself serves as ScrollView1. This cast is the only check on the root's type.
      ScrollView ScrollView1 = (ScrollView) rootView;

      // id is set before each lookup, so when a break happens it still holds the id that was just
      // searched for.
      id = R.id.TableRow01;
      // findChildViewById searches the descendants of rootView but not rootView itself. Its
      // generic result is cast to the declared type at this assignment, so a view of the wrong
      // class throws ClassCastException instead of breaking out.
      TableRow TableRow01 = ViewBindings.findChildViewById(rootView, id);
      if (TableRow01 == null) {
        break missingId;
      }

      id = R.id.TableRow02;
      TableRow TableRow02 = ViewBindings.findChildViewById(rootView, id);
      // For example, if TableRow01 is found but TableRow02 is absent, this break leaves id at
      // R.id.TableRow02, and none of the later lookups run.
      if (TableRow02 == null) {
        break missingId;
      }

      id = R.id.TableRow03;
      TableRow TableRow03 = ViewBindings.findChildViewById(rootView, id);
      if (TableRow03 == null) {
        break missingId;
      }

      id = R.id.TableRow04;
      TableRow TableRow04 = ViewBindings.findChildViewById(rootView, id);
      if (TableRow04 == null) {
        break missingId;
      }

      id = R.id.TextView02;
      TextView TextView02 = ViewBindings.findChildViewById(rootView, id);
      if (TextView02 == null) {
        break missingId;
      }

      id = R.id.TextView03;
      TextView TextView03 = ViewBindings.findChildViewById(rootView, id);
      if (TextView03 == null) {
        break missingId;
      }

      id = R.id.TextView04;
      TextView TextView04 = ViewBindings.findChildViewById(rootView, id);
      if (TextView04 == null) {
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

      id = R.id.TextView07;
      TextView TextView07 = ViewBindings.findChildViewById(rootView, id);
      if (TextView07 == null) {
        break missingId;
      }

      id = R.id.TextView08;
      TextView TextView08 = ViewBindings.findChildViewById(rootView, id);
      if (TextView08 == null) {
        break missingId;
      }

      id = R.id.TextView09;
      TextView TextView09 = ViewBindings.findChildViewById(rootView, id);
      if (TextView09 == null) {
        break missingId;
      }

      id = R.id.TextView10;
      TextView TextView10 = ViewBindings.findChildViewById(rootView, id);
      if (TextView10 == null) {
        break missingId;
      }

      id = R.id.TextView11;
      TextView TextView11 = ViewBindings.findChildViewById(rootView, id);
      if (TextView11 == null) {
        break missingId;
      }

      id = R.id.TextView12;
      TextView TextView12 = ViewBindings.findChildViewById(rootView, id);
      if (TextView12 == null) {
        break missingId;
      }

      id = R.id.TextView13;
      TextView TextView13 = ViewBindings.findChildViewById(rootView, id);
      if (TextView13 == null) {
        break missingId;
      }

      id = R.id.btn_m04i25_back;
      Button btnM04i25Back = ViewBindings.findChildViewById(rootView, id);
      if (btnM04i25Back == null) {
        break missingId;
      }

      id = R.id.btn_m04i25_date;
      Button btnM04i25Date = ViewBindings.findChildViewById(rootView, id);
      if (btnM04i25Date == null) {
        break missingId;
      }

      id = R.id.btn_m04i25_ok;
      Button btnM04i25Ok = ViewBindings.findChildViewById(rootView, id);
      if (btnM04i25Ok == null) {
        break missingId;
      }

      id = R.id.btn_m04i2_cancel_register;
      Button btnM04i2CancelRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnM04i2CancelRegister == null) {
        break missingId;
      }

      id = R.id.layout_location;
      LinearLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.tableRow1;
      TableRow tableRow1 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow1 == null) {
        break missingId;
      }

      id = R.id.tableRow2;
      TableRow tableRow2 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow2 == null) {
        break missingId;
      }

      id = R.id.tableRow3;
      TableRow tableRow3 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow3 == null) {
        break missingId;
      }

      id = R.id.tableRow4;
      TableRow tableRow4 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow4 == null) {
        break missingId;
      }

      id = R.id.tb_m04i25_notifity;
      ToggleButton tbM04i25Notifity = ViewBindings.findChildViewById(rootView, id);
      if (tbM04i25Notifity == null) {
        break missingId;
      }

      id = R.id.tbr_m04i25_alarm_datetime;
      LinearLayout tbrM04i25AlarmDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tbrM04i25AlarmDatetime == null) {
        break missingId;
      }

      id = R.id.tbr_m04i25_currentSeq;
      TableRow tbrM04i25CurrentSeq = ViewBindings.findChildViewById(rootView, id);
      if (tbrM04i25CurrentSeq == null) {
        break missingId;
      }

      id = R.id.txt_about_noonTime;
      TextView txtAboutNoonTime = ViewBindings.findChildViewById(rootView, id);
      if (txtAboutNoonTime == null) {
        break missingId;
      }

      id = R.id.txtFloorInfoTitle;
      TextView txtFloorInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFloorInfoTitle == null) {
        break missingId;
      }

      id = R.id.txt_m04i25_consult_date;
      TextView txtM04i25ConsultDate = ViewBindings.findChildViewById(rootView, id);
      if (txtM04i25ConsultDate == null) {
        break missingId;
      }

      id = R.id.txt_m04i25_consult_div;
      TextView txtM04i25ConsultDiv = ViewBindings.findChildViewById(rootView, id);
      if (txtM04i25ConsultDiv == null) {
        break missingId;
      }

      id = R.id.txt_m04i25_consult_location;
      TextView txtM04i25ConsultLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtM04i25ConsultLocation == null) {
        break missingId;
      }

      id = R.id.txt_m04i25_consult_noon;
      TextView txtM04i25ConsultNoon = ViewBindings.findChildViewById(rootView, id);
      if (txtM04i25ConsultNoon == null) {
        break missingId;
      }

      id = R.id.txt_m04i25_consult_type;
      TextView txtM04i25ConsultType = ViewBindings.findChildViewById(rootView, id);
      if (txtM04i25ConsultType == null) {
        break missingId;
      }

      id = R.id.txt_m04i25_currentSeq;
      TextView txtM04i25CurrentSeq = ViewBindings.findChildViewById(rootView, id);
      if (txtM04i25CurrentSeq == null) {
        break missingId;
      }

      id = R.id.txt_m04i25_doctor;
      TextView txtM04i25Doctor = ViewBindings.findChildViewById(rootView, id);
      if (txtM04i25Doctor == null) {
        break missingId;
      }

      id = R.id.txt_m04i25_idnumber;
      TextView txtM04i25Idnumber = ViewBindings.findChildViewById(rootView, id);
      if (txtM04i25Idnumber == null) {
        break missingId;
      }

      id = R.id.txt_m04i25_idtype;
      TextView txtM04i25Idtype = ViewBindings.findChildViewById(rootView, id);
      if (txtM04i25Idtype == null) {
        break missingId;
      }

      id = R.id.txt_m04i25_seq;
      TextView txtM04i25Seq = ViewBindings.findChildViewById(rootView, id);
      if (txtM04i25Seq == null) {
        break missingId;
      }

      // Last lookup. Passing it means every required child exists and the binding can be built.
      id = R.id.txt_m10i01_NowSeqNo;
      TextView txtM10i01NowSeqNo = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i01NowSeqNo == null) {
        break missingId;
      }

      // The root is cast again here for the rootView parameter. It is the same object already used
      // as ScrollView1, so both fields refer to one view.
      return new M04I25QryRegDetailBinding((ScrollView) rootView, ScrollView1, TableRow01,
          TableRow02, TableRow03, TableRow04, TextView02, TextView03, TextView04, TextView05,
          TextView06, TextView07, TextView08, TextView09, TextView10, TextView11, TextView12,
          TextView13, btnM04i25Back, btnM04i25Date, btnM04i25Ok, btnM04i2CancelRegister,
          layoutLocation, relativeLayout1, tableRow1, tableRow2, tableRow3, tableRow4,
          tbM04i25Notifity, tbrM04i25AlarmDatetime, tbrM04i25CurrentSeq, txtAboutNoonTime,
          txtFloorInfoTitle, txtM04i25ConsultDate, txtM04i25ConsultDiv, txtM04i25ConsultLocation,
          txtM04i25ConsultNoon, txtM04i25ConsultType, txtM04i25CurrentSeq, txtM04i25Doctor,
          txtM04i25Idnumber, txtM04i25Idtype, txtM04i25Seq, txtM10i01NowSeqNo);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message, and it throws Resources.NotFoundException itself if
    // these resources cannot resolve the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so a caller never receives a binding with a null field. To
    // handle a missing view, a caller must catch this exception around inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
