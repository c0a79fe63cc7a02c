/*
 * Binds the inflated drug reminder detail layout, whose root is a ScrollView, to typed references
 * for its table rows, buttons, text views, progress bar, frame and linear layouts and switch. Both
 * inflate methods end in bind, and a caller holding an already inflated root can call bind
 * directly. bind resolves every child by resource id in a fixed order and passes them all to the
 * private constructor, so an instance exists only when every listed view was found. The first
 * lookup that fails ends the call with a NullPointerException that names that id. All fields are
 * final, so the references never change after construction.
 */
package org.mitetia.phonereg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.mitetia.phonereg.R;

/**
 * View binding for the drug reminder detail layout.
 */
@SuppressWarnings("all")
public final class M16DrugRemindDetailBinding implements ViewBinding {
  /**
   * Root of the layout as returned by getRoot; bind passes the same object here and to
   * ScrollView1, so the two fields refer to one view.
   */
  private final ScrollView rootView;

  public final ScrollView ScrollView1;

  public final TableRow TableRow01;

  public final TableRow TableRow02;

  public final TableRow TableRow03;

  public final TableRow TableRow04;

  public final Button btnBack;

  public final Button btnCancel;

  public final Button btnOk;

  /**
   * Held as an ImageView, so Button-specific API is not available through this field.
   */
  public final ImageView btnVoice;

  public final FrameLayout fLayout;

  public final LinearLayout layoutNotify;

  public final LinearLayout layoutRemindSetting;

  public final ProgressBar pb;

  public final RelativeLayout relativeLayout1;

  public final TextView symbolDrugDosage;

  public final TableRow tableRow1;

  public final TableRow tableRow2;

  public final TableRow tableRow3;

  public final TableRow tableRow4;

  /**
   * SwitchCompat is a CompoundButton, so its state is read and changed through the checked-state
   * API rather than as plain text.
   */
  public final SwitchCompat tbNotifity;

  public final TableRow tbrM04i25CurrentSeq;

  public final TextView titleDrugDosage;

  public final TextView txtDrugDosage;

  public final TextView txtEndTime;

  public final TextView txtFloorInfoTitle;

  public final TextView txtHelthEduInfo;

  public final TextView txtM04i25ConsultType;

  public final TextView txtM04i25Idnumber;

  public final TextView txtM04i25Idtype;

  public final TextView txtNameCh;

  public final TextView txtNameProd;

  public final TextView txtPosition;

  public final TextView txtStartTime;

  /**
   * Private so that instances come only from bind, after every view has been looked up and
   * null-checked; it only stores the references it receives.
   */
  private M16DrugRemindDetailBinding(ScrollView rootView, ScrollView ScrollView1,
      TableRow TableRow01, TableRow TableRow02, TableRow TableRow03, TableRow TableRow04,
      Button btnBack, Button btnCancel, Button btnOk, ImageView btnVoice, FrameLayout fLayout,
      LinearLayout layoutNotify, LinearLayout layoutRemindSetting, ProgressBar pb,
      RelativeLayout relativeLayout1, TextView symbolDrugDosage, TableRow tableRow1,
      TableRow tableRow2, TableRow tableRow3, TableRow tableRow4, SwitchCompat tbNotifity,
      TableRow tbrM04i25CurrentSeq, TextView titleDrugDosage, TextView txtDrugDosage,
      TextView txtEndTime, TextView txtFloorInfoTitle, TextView txtHelthEduInfo,
      TextView txtM04i25ConsultType, TextView txtM04i25Idnumber, TextView txtM04i25Idtype,
      TextView txtNameCh, TextView txtNameProd, TextView txtPosition, TextView txtStartTime) {
    this.rootView = rootView;
    // Same object as rootView, because bind passes the root for both parameters.
    this.ScrollView1 = ScrollView1;
    this.TableRow01 = TableRow01;
    this.TableRow02 = TableRow02;
    this.TableRow03 = TableRow03;
    this.TableRow04 = TableRow04;
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.btnVoice = btnVoice;
    this.fLayout = fLayout;
    this.layoutNotify = layoutNotify;
    this.layoutRemindSetting = layoutRemindSetting;
    this.pb = pb;
    this.relativeLayout1 = relativeLayout1;
    this.symbolDrugDosage = symbolDrugDosage;
    this.tableRow1 = tableRow1;
    this.tableRow2 = tableRow2;
    this.tableRow3 = tableRow3;
    this.tableRow4 = tableRow4;
    this.tbNotifity = tbNotifity;
    this.tbrM04i25CurrentSeq = tbrM04i25CurrentSeq;
    this.titleDrugDosage = titleDrugDosage;
    this.txtDrugDosage = txtDrugDosage;
    this.txtEndTime = txtEndTime;
    this.txtFloorInfoTitle = txtFloorInfoTitle;
    this.txtHelthEduInfo = txtHelthEduInfo;
    this.txtM04i25ConsultType = txtM04i25ConsultType;
    this.txtM04i25Idnumber = txtM04i25Idnumber;
    this.txtM04i25Idtype = txtM04i25Idtype;
    this.txtNameCh = txtNameCh;
    this.txtNameProd = txtNameProd;
    this.txtPosition = txtPosition;
    this.txtStartTime = txtStartTime;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the top-level ScrollView that was handed to bind, the same object held in
    // ScrollView1.
    return rootView;
  }

  @NonNull
  public static M16DrugRemindDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M16DrugRemindDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for the
    // root from parent, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.m16_drug_remind_detail, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a lookup fails the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static M16DrugRemindDetailBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by name below.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw that follows it, and the
    // only way to skip that throw is the return at the block's end; this is also why id is
    // definitely assigned when the throw reads it.
    missingId: {
      // The root itself serves as the ScrollView1 view, so this cast throws ClassCastException
      // before any lookup if bind is given a root of another type.
      ScrollView ScrollView1 = (ScrollView) rootView;

      id = R.id.TableRow01;
      // findChildViewById searches below rootView and returns null when no view has this id; its
      // generic result is cast to the declared local type, so a view of the wrong class fails with
      // ClassCastException instead of being reported as missing.
      TableRow TableRow01 = ViewBindings.findChildViewById(rootView, id);
      if (TableRow01 == null) {
        break missingId;
      }

      id = R.id.TableRow02;
      TableRow TableRow02 = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // Lookups stop at the first miss: if btn_cancel were absent, id would hold R.id.btn_cancel
      // when the break fires, btn_ok and every later view would never be searched, and the message
      // would name btn_cancel.
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btnVoice;
      ImageView btnVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnVoice == null) {
        break missingId;
      }

      id = R.id.fLayout;
      FrameLayout fLayout = ViewBindings.findChildViewById(rootView, id);
      if (fLayout == null) {
        break missingId;
      }

      id = R.id.layout_notify;
      LinearLayout layoutNotify = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotify == null) {
        break missingId;
      }

      id = R.id.layout_remind_setting;
      LinearLayout layoutRemindSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemindSetting == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.symbol_drug_dosage;
      TextView symbolDrugDosage = ViewBindings.findChildViewById(rootView, id);
      if (symbolDrugDosage == null) {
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

      id = R.id.tb_notifity;
      SwitchCompat tbNotifity = ViewBindings.findChildViewById(rootView, id);
      if (tbNotifity == null) {
        break missingId;
      }

      id = R.id.tbr_m04i25_currentSeq;
      TableRow tbrM04i25CurrentSeq = ViewBindings.findChildViewById(rootView, id);
      if (tbrM04i25CurrentSeq == null) {
        break missingId;
      }

      id = R.id.title_drug_dosage;
      TextView titleDrugDosage = ViewBindings.findChildViewById(rootView, id);
      if (titleDrugDosage == null) {
        break missingId;
      }

      id = R.id.txt_drug_dosage;
      TextView txtDrugDosage = ViewBindings.findChildViewById(rootView, id);
      if (txtDrugDosage == null) {
        break missingId;
      }

      id = R.id.txt_end_time;
      TextView txtEndTime = ViewBindings.findChildViewById(rootView, id);
      if (txtEndTime == null) {
        break missingId;
      }

      id = R.id.txtFloorInfoTitle;
      TextView txtFloorInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFloorInfoTitle == null) {
        break missingId;
      }

      id = R.id.txt_helth_eduInfo;
      TextView txtHelthEduInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtHelthEduInfo == null) {
        break missingId;
      }

      id = R.id.txt_m04i25_consult_type;
      TextView txtM04i25ConsultType = ViewBindings.findChildViewById(rootView, id);
      if (txtM04i25ConsultType == null) {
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

      id = R.id.txt_name_ch;
      TextView txtNameCh = ViewBindings.findChildViewById(rootView, id);
      if (txtNameCh == null) {
        break missingId;
      }

      id = R.id.txt_name_prod;
      TextView txtNameProd = ViewBindings.findChildViewById(rootView, id);
      if (txtNameProd == null) {
        break missingId;
      }

      id = R.id.txt_position;
      TextView txtPosition = ViewBindings.findChildViewById(rootView, id);
      if (txtPosition == null) {
        break missingId;
      }

      id = R.id.txt_start_time;
      TextView txtStartTime = ViewBindings.findChildViewById(rootView, id);
      if (txtStartTime == null) {
        break missingId;
      }

      // Reached only when all 32 lookups returned views, so every public field of the new instance
      // is non-null, including ScrollView1, which is the root itself.
      return new M16DrugRemindDetailBinding((ScrollView) rootView, ScrollView1, TableRow01,
          TableRow02, TableRow03, TableRow04, btnBack, btnCancel, btnOk, btnVoice, fLayout,
          layoutNotify, layoutRemindSetting, pb, relativeLayout1, symbolDrugDosage, tableRow1,
          tableRow2, tableRow3, tableRow4, tbNotifity, tbrM04i25CurrentSeq, titleDrugDosage,
          txtDrugDosage, txtEndTime, txtFloorInfoTitle, txtHelthEduInfo, txtM04i25ConsultType,
          txtM04i25Idnumber, txtM04i25Idtype, txtNameCh, txtNameProd, txtPosition, txtStartTime);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning a partly filled binding, means callers see the failure
    // as an unchecked exception from bind or from either inflate method.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
