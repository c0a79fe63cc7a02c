/*
 * Wraps the pay detail screen's inflated view tree in one object whose public final fields point
 * straight at its buttons, tables, rows and text views. The inflate overloads inflate
 * R.layout.m10_i05_pay_detail, optionally add it to a parent, and then hand the root to bind. bind
 * looks up every required id under that root in a fixed order and calls the private constructor
 * only when all lookups succeed. If a lookup fails, it throws instead, naming that id. Because the
 * fields are set once and never reassigned, a binding always reflects the view tree as it was when
 * bind ran.
 */
package org.mitetia.phonereg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.mitetia.phonereg.R;

/**
 * Instances come only from bind, directly or through inflate, so every public field of an existing
 * binding is non-null and callers can use the views without null checks.
 */
public final class M10I05PayDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind fills it by casting its argument to
   * LinearLayout, so a layout whose top element is some other view type fails with
   * ClassCastException, but only after every child lookup has already succeeded.
   */
  private final LinearLayout rootView;

  /**
   * The public fields below are the only handles this class gives to the screen's views. Paired
   * names such as txtM10i05Birthday and txtM10i05Birthday1 are separate views with separate ids,
   * and each must exist for bind to succeed.
   */
  public final ScrollView ScrollView1;

  public final TableLayout TableLayout1;

  public final TableLayout TableLayout2;

  public final TableLayout TableLayout3;

  public final Button btnM10i05Back;

  public final Button btnM10i05Finish;

  public final Button btnScanNext;

  public final Button btnSure;

  public final LinearLayout llScan;

  public final TextView receiptRemark;

  public final RelativeLayout relativeLayout1;

  /**
   * The row fields are separate required views. tableRow100 is one more id alongside tableRow1
   * through tableRow16, not part of a numeric range.
   */
  public final TableRow tableRow1;

  public final TableRow tableRow10;

  public final TableRow tableRow100;

  public final TableRow tableRow11;

  public final TableRow tableRow12;

  public final TableRow tableRow13;

  public final TableRow tableRow14;

  public final TableRow tableRow15;

  public final TableRow tableRow16;

  public final TableRow tableRow2;

  public final TableRow tableRow3;

  public final TableRow tableRow4;

  public final TableRow tableRow5;

  public final TableRow tableRow6;

  public final TableRow tableRow7;

  public final TableRow tableRow8;

  public final TableRow tableRow9;

  public final TextView txtExplain;

  public final TextView txtFloorInfoTitle;

  public final TextView txtM10i05Birthday;

  public final TextView txtM10i05Birthday1;

  public final TextView txtM10i05Category;

  public final TextView txtM10i05ChartNo;

  public final TextView txtM10i05ChartNo1;

  public final TextView txtM10i05ClinicNo;

  public final TextView txtM10i05ClinicNo1;

  public final TextView txtM10i05ClinicType;

  public final TextView txtM10i05ClinicType1;

  public final TextView txtM10i05ConstingDate;

  public final TextView txtM10i05ConstingDate1;

  public final TextView txtM10i05ConsultDoctor;

  public final TextView txtM10i05ConsultDoctor1;

  public final TextView txtM10i05Div;

  public final TextView txtM10i05Div1;

  public final TextView txtM10i05Gender;

  public final TextView txtM10i05Gender1;

  public final TextView txtM10i05Id;

  public final TextView txtM10i05Id1;

  public final TextView txtM10i05NHPay;

  public final TextView txtM10i05Name;

  public final TextView txtM10i05PPay;

  public final TextView txtM10i05PatientName;

  public final TextView txtM10i05PatientType;

  public final TextView txtM10i05PatientType1;

  public final TextView txtM10i05ReceiptNo;

  public final TextView txtM10i05ReceiptNo1;

  public final TextView txtM10i05State;

  public final TextView txtM10i05TransMessage;

  public final TextView txtM10i05TransMessage1;

  public final TextView txtM10i05TransNo;

  public final TextView txtM10i05TransNo1;

  public final TextView txtM10i05TransTime;

  public final TextView txtM10i05TransTime1;

  /**
   * Every parameter is a required, already-found view. Many parameters share the TextView or
   * TableRow type, so swapping two arguments here or in bind's call would still compile and
   * silently bind a field to the wrong view. The parameter order must stay aligned with the call
   * in bind.
   */
  private M10I05PayDetailBinding(LinearLayout rootView, ScrollView ScrollView1,
      TableLayout TableLayout1, TableLayout TableLayout2, TableLayout TableLayout3,
      Button btnM10i05Back, Button btnM10i05Finish, Button btnScanNext, Button btnSure,
      LinearLayout llScan, TextView receiptRemark, RelativeLayout relativeLayout1,
      TableRow tableRow1, TableRow tableRow10, TableRow tableRow100, TableRow tableRow11,
      TableRow tableRow12, TableRow tableRow13, TableRow tableRow14, TableRow tableRow15,
      TableRow tableRow16, TableRow tableRow2, TableRow tableRow3, TableRow tableRow4,
      TableRow tableRow5, TableRow tableRow6, TableRow tableRow7, TableRow tableRow8,
      TableRow tableRow9, TextView txtExplain, TextView txtFloorInfoTitle, TextView txtM10i05Birthday,
      TextView txtM10i05Birthday1, TextView txtM10i05Category, TextView txtM10i05ChartNo,
      TextView txtM10i05ChartNo1, TextView txtM10i05ClinicNo, TextView txtM10i05ClinicNo1,
      TextView txtM10i05ClinicType, TextView txtM10i05ClinicType1, TextView txtM10i05ConstingDate,
      TextView txtM10i05ConstingDate1, TextView txtM10i05ConsultDoctor, TextView txtM10i05ConsultDoctor1,
      TextView txtM10i05Div, TextView txtM10i05Div1, TextView txtM10i05Gender,
      TextView txtM10i05Gender1, TextView txtM10i05Id, TextView txtM10i05Id1, TextView txtM10i05NHPay,
      TextView txtM10i05Name, TextView txtM10i05PPay, TextView txtM10i05PatientName,
      TextView txtM10i05PatientType, TextView txtM10i05PatientType1, TextView txtM10i05ReceiptNo,
      TextView txtM10i05ReceiptNo1, TextView txtM10i05State, TextView txtM10i05TransMessage,
      TextView txtM10i05TransMessage1, TextView txtM10i05TransNo, TextView txtM10i05TransNo1,
      TextView txtM10i05TransTime, TextView txtM10i05TransTime1) {
    // Each field is assigned the reference it receives, one to one. Nothing is looked up or
    // checked here; bind has already ruled out null for every argument.
    this.rootView = rootView;
    this.ScrollView1 = ScrollView1;
    this.TableLayout1 = TableLayout1;
    this.TableLayout2 = TableLayout2;
    this.TableLayout3 = TableLayout3;
    this.btnM10i05Back = btnM10i05Back;
    this.btnM10i05Finish = btnM10i05Finish;
    this.btnScanNext = btnScanNext;
    this.btnSure = btnSure;
    this.llScan = llScan;
    this.receiptRemark = receiptRemark;
    this.relativeLayout1 = relativeLayout1;
    this.tableRow1 = tableRow1;
    this.tableRow10 = tableRow10;
    this.tableRow100 = tableRow100;
    this.tableRow11 = tableRow11;
    this.tableRow12 = tableRow12;
    this.tableRow13 = tableRow13;
    this.tableRow14 = tableRow14;
    this.tableRow15 = tableRow15;
    this.tableRow16 = tableRow16;
    this.tableRow2 = tableRow2;
    this.tableRow3 = tableRow3;
    this.tableRow4 = tableRow4;
    this.tableRow5 = tableRow5;
    this.tableRow6 = tableRow6;
    this.tableRow7 = tableRow7;
    this.tableRow8 = tableRow8;
    this.tableRow9 = tableRow9;
    this.txtExplain = txtExplain;
    this.txtFloorInfoTitle = txtFloorInfoTitle;
    this.txtM10i05Birthday = txtM10i05Birthday;
    this.txtM10i05Birthday1 = txtM10i05Birthday1;
    this.txtM10i05Category = txtM10i05Category;
    this.txtM10i05ChartNo = txtM10i05ChartNo;
    this.txtM10i05ChartNo1 = txtM10i05ChartNo1;
    this.txtM10i05ClinicNo = txtM10i05ClinicNo;
    this.txtM10i05ClinicNo1 = txtM10i05ClinicNo1;
    this.txtM10i05ClinicType = txtM10i05ClinicType;
    this.txtM10i05ClinicType1 = txtM10i05ClinicType1;
    this.txtM10i05ConstingDate = txtM10i05ConstingDate;
    this.txtM10i05ConstingDate1 = txtM10i05ConstingDate1;
    this.txtM10i05ConsultDoctor = txtM10i05ConsultDoctor;
    this.txtM10i05ConsultDoctor1 = txtM10i05ConsultDoctor1;
    this.txtM10i05Div = txtM10i05Div;
    this.txtM10i05Div1 = txtM10i05Div1;
    this.txtM10i05Gender = txtM10i05Gender;
    this.txtM10i05Gender1 = txtM10i05Gender1;
    this.txtM10i05Id = txtM10i05Id;
    this.txtM10i05Id1 = txtM10i05Id1;
    this.txtM10i05NHPay = txtM10i05NHPay;
    this.txtM10i05Name = txtM10i05Name;
    this.txtM10i05PPay = txtM10i05PPay;
    this.txtM10i05PatientName = txtM10i05PatientName;
    this.txtM10i05PatientType = txtM10i05PatientType;
    this.txtM10i05PatientType1 = txtM10i05PatientType1;
    this.txtM10i05ReceiptNo = txtM10i05ReceiptNo;
    this.txtM10i05ReceiptNo1 = txtM10i05ReceiptNo1;
    this.txtM10i05State = txtM10i05State;
    this.txtM10i05TransMessage = txtM10i05TransMessage;
    this.txtM10i05TransMessage1 = txtM10i05TransMessage1;
    this.txtM10i05TransNo = txtM10i05TransNo;
    this.txtM10i05TransNo1 = txtM10i05TransNo1;
    this.txtM10i05TransTime = txtM10i05TransTime;
    this.txtM10i05TransTime1 = txtM10i05TransTime1;
  }

  /**
   * The return type narrows ViewBinding's View to LinearLayout, matching the cast bind applies to
   * the root.
   */
  @Override
  public LinearLayout getRoot() {
    // Returns the same view passed to bind, so when inflate was used with attachToParent true,
    // this view is the one already added to the parent.
    return rootView;
  }

  /**
   * Inflates a new instance of the layout for {@link M10I05PayDetailBinding} without attaching it to a root view.
   * @param inflater The LayoutInflater used to inflate the view.
   * @return The inflated binding instance.
   */
  @NonNull
  public static M10I05PayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout parameters from, so the
    // root's layout_ attributes in the XML are not applied. The caller must attach the returned
    // root itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of the layout for {@link M10I05PayDetailBinding}.
   * @param inflater The LayoutInflater used to inflate the view.
   * @param parent The parent ViewGroup that the view will be attached to. Can be null.
   * @param attachToParent If true, the view will be attached to the parent ViewGroup.
   * @return The inflated binding instance.
   */
  @NonNull
  public static M10I05PayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. With attach
    // false, inflate returns the layout's own root rather than the parent, which is what bind and
    // its LinearLayout cast need. A non-null parent is still used here to build the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.m10_i05_pay_detail, parent, false);
    // Passing attachToParent true requires a non-null parent, because addView is called on it
    // directly. The root is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, but the lookups search only under root, so the result does
    // not depend on whether root was added to the parent.
    return bind(root);
  }

  /**
   * Binds the provided root view to a new instance of {@link M10I05PayDetailBinding}.
   * This method finds all the child views by their ID and assigns them to the corresponding fields.
   * @param rootView The root view of the inflated layout.
   * @return A new instance of the binding class, with all views initialized.
   * @throws NullPointerException if any required view is missing from the layout XML.
   */
  @NonNull
  public static M10I05PayDetailBinding bind(@NonNull View rootView) {
    // The body of this method finds each child view by its resource ID and assigns it to the
    // corresponding field in the binding class. If any view is not found, a
    // NullPointerException is thrown.
    int id;
    // The labelled block gives every failed lookup one exit. A break skips the return at the end
    // of the block and falls through to the error code below, while id still holds the resource id
    // whose lookup failed.
    missingId: {
      // id must be assigned before each lookup, not after. Otherwise a failure would report the
      // previously checked id. For example, if btn_sure were missing, the message must name
      // btn_sure, not btn_scan_next.
      id = R.id.ScrollView1;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. A matching id on the root does not count, and if rootView is not a ViewGroup,
      // every lookup returns null, so ScrollView1, the first id, is reported. The result is cast
      // to the declared local type, so a view with this id but a different class throws
      // ClassCastException here instead of taking the missing-id path.
      ScrollView ScrollView1 = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id exists under the root. Every following lookup is
      // skipped and nothing is constructed.
      if (ScrollView1 == null) {
        break missingId;
      }

      id = R.id.TableLayout1;
      TableLayout TableLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (TableLayout1 == null) {
        break missingId;
      }

      id = R.id.TableLayout2;
      TableLayout TableLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (TableLayout2 == null) {
        break missingId;
      }

      id = R.id.TableLayout3;
      TableLayout TableLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (TableLayout3 == null) {
        break missingId;
      }

      // Each of the four buttons is required, including btn_scan_next and btn_sure. A layout
      // variant without one of them cannot be bound by this class.
      id = R.id.btn_m10i05_back;
      Button btnM10i05Back = ViewBindings.findChildViewById(rootView, id);
      if (btnM10i05Back == null) {
        break missingId;
      }

      id = R.id.btn_m10i05_finish;
      Button btnM10i05Finish = ViewBindings.findChildViewById(rootView, id);
      if (btnM10i05Finish == null) {
        break missingId;
      }

      id = R.id.btn_scan_next;
      Button btnScanNext = ViewBindings.findChildViewById(rootView, id);
      if (btnScanNext == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      // ll_scan is found as a LinearLayout inside the root. This lookup is separate from the root
      // LinearLayout cast applied at construction.
      id = R.id.ll_scan;
      LinearLayout llScan = ViewBindings.findChildViewById(rootView, id);
      if (llScan == null) {
        break missingId;
      }

      id = R.id.receipt_remark;
      TextView receiptRemark = ViewBindings.findChildViewById(rootView, id);
      if (receiptRemark == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      // The rows are looked up in the sorted order of their names, so tableRow100 is checked
      // between tableRow10 and tableRow11. If several rows were missing, that order decides which
      // id the message names: with tableRow100 and tableRow2 both absent, tableRow100 is reported.
      id = R.id.tableRow1;
      TableRow tableRow1 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow1 == null) {
        break missingId;
      }

      id = R.id.tableRow10;
      TableRow tableRow10 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow10 == null) {
        break missingId;
      }

      id = R.id.tableRow100;
      TableRow tableRow100 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow100 == null) {
        break missingId;
      }

      id = R.id.tableRow11;
      TableRow tableRow11 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow11 == null) {
        break missingId;
      }

      id = R.id.tableRow12;
      TableRow tableRow12 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow12 == null) {
        break missingId;
      }

      id = R.id.tableRow13;
      TableRow tableRow13 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow13 == null) {
        break missingId;
      }

      id = R.id.tableRow14;
      TableRow tableRow14 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow14 == null) {
        break missingId;
      }

      id = R.id.tableRow15;
      TableRow tableRow15 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow15 == null) {
        break missingId;
      }

      id = R.id.tableRow16;
      TableRow tableRow16 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow16 == null) {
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

      id = R.id.tableRow5;
      TableRow tableRow5 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow5 == null) {
        break missingId;
      }

      id = R.id.tableRow6;
      TableRow tableRow6 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow6 == null) {
        break missingId;
      }

      id = R.id.tableRow7;
      TableRow tableRow7 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow7 == null) {
        break missingId;
      }

      id = R.id.tableRow8;
      TableRow tableRow8 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow8 == null) {
        break missingId;
      }

      id = R.id.tableRow9;
      TableRow tableRow9 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow9 == null) {
        break missingId;
      }

      // From here on, the text views follow the same sorted order of field names. The order
      // matches the constructor parameter list, which makes a mismatch easy to spot when an id is
      // added or removed.
      id = R.id.txt_explain;
      TextView txtExplain = ViewBindings.findChildViewById(rootView, id);
      if (txtExplain == null) {
        break missingId;
      }

      id = R.id.txtFloorInfoTitle;
      TextView txtFloorInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFloorInfoTitle == null) {
        break missingId;
      }

      // Each plain and numbered-1 pair is found by two independent ids. Finding one says nothing
      // about the other, and the check for txt_m10i05_birthday1 runs only if txt_m10i05_birthday
      // was found.
      id = R.id.txt_m10i05_birthday;
      TextView txtM10i05Birthday = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i05Birthday == null) {
        break missingId;
      }

      id = R.id.txt_m10i05_birthday1;
      TextView txtM10i05Birthday1 = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i05Birthday1 == null) {
        break missingId;
      }

      id = R.id.txt_m10i05_category;
      TextView txtM10i05Category = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i05Category == null) {
        break missingId;
      }

      id = R.id.txt_m10i05_chartNo;
      TextView txtM10i05ChartNo = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i05ChartNo == null) {
        break missingId;
      }

      id = R.id.txt_m10i05_chartNo1;
      TextView txtM10i05ChartNo1 = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i05ChartNo1 == null) {
        break missingId;
      }

      id = R.id.txt_m10i05_clinicNo;
      TextView txtM10i05ClinicNo = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i05ClinicNo == null) {
        break missingId;
      }

      id = R.id.txt_m10i05_clinicNo1;
      TextView txtM10i05ClinicNo1 = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i05ClinicNo1 == null) {
        break missingId;
      }

      id = R.id.txt_m10i05_clinic_type;
      TextView txtM10i05ClinicType = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i05ClinicType == null) {
        break missingId;
      }

      id = R.id.txt_m10i05_clinic_type1;
      TextView txtM10i05ClinicType1 = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i05ClinicType1 == null) {
        break missingId;
      }

      id = R.id.txt_m10i05_consting_date;
      TextView txtM10i05ConstingDate = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i05ConstingDate == null) {
        break missingId;
      }

      id = R.id.txt_m10i05_consting_date1;
      TextView txtM10i05ConstingDate1 = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i05ConstingDate1 == null) {
        break missingId;
      }

      id = R.id.txt_m10i05_consult_doctor;
      TextView txtM10i05ConsultDoctor = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i05ConsultDoctor == null) {
        break missingId;
      }

      id = R.id.txt_m10i05_consult_doctor1;
      TextView txtM10i05ConsultDoctor1 = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i05ConsultDoctor1 == null) {
        break missingId;
      }

      id = R.id.txt_m10i05_div;
      TextView txtM10i05Div = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i05Div == null) {
        break missingId;
      }

      id = R.id.txt_m10i05_div1;
      TextView txtM10i05Div1 = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i05Div1 == null) {
        break missingId;
      }

      id = R.id.txt_m10i05_gender;
      TextView txtM10i05Gender = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i05Gender == null) {
        break missingId;
      }

      id = R.id.txt_m10i05_gender1;
      TextView txtM10i05Gender1 = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i05Gender1 == null) {
        break missingId;
      }

      id = R.id.txt_m10i05_id;
      TextView txtM10i05Id = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i05Id == null) {
        break missingId;
      }

      id = R.id.txt_m10i05_id1;
      TextView txtM10i05Id1 = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i05Id1 == null) {
        break missingId;
      }

      // Resource id names are case-sensitive, so txt_m10i05_NHPay and txt_m10i05_PPay must match
      // the layout's ids exactly, including the capitals.
      id = R.id.txt_m10i05_NHPay;
      TextView txtM10i05NHPay = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i05NHPay == null) {
        break missingId;
      }

      id = R.id.txt_m10i05_name;
      TextView txtM10i05Name = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i05Name == null) {
        break missingId;
      }

      id = R.id.txt_m10i05_PPay;
      TextView txtM10i05PPay = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i05PPay == null) {
        break missingId;
      }

      id = R.id.txt_m10i05_patient_name;
      TextView txtM10i05PatientName = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i05PatientName == null) {
        break missingId;
      }

      id = R.id.txt_m10i05_patient_type;
      TextView txtM10i05PatientType = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i05PatientType == null) {
        break missingId;
      }

      id = R.id.txt_m10i05_patient_type1;
      TextView txtM10i05PatientType1 = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i05PatientType1 == null) {
        break missingId;
      }

      id = R.id.txt_m10i05_receiptNo;
      TextView txtM10i05ReceiptNo = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i05ReceiptNo == null) {
        break missingId;
      }

      id = R.id.txt_m10i05_receiptNo1;
      TextView txtM10i05ReceiptNo1 = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i05ReceiptNo1 == null) {
        break missingId;
      }

      // txt_m10i05_state is checked after the receipt number pair and before the three trans
      // pairs. If it is missing, none of the trans lookups run.
      id = R.id.txt_m10i05_state;
      TextView txtM10i05State = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i05State == null) {
        break missingId;
      }

      id = R.id.txt_m10i05_trans_message;
      TextView txtM10i05TransMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i05TransMessage == null) {
        break missingId;
      }

      id = R.id.txt_m10i05_trans_message1;
      TextView txtM10i05TransMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i05TransMessage1 == null) {
        break missingId;
      }

      id = R.id.txt_m10i05_trans_no;
      TextView txtM10i05TransNo = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i05TransNo == null) {
        break missingId;
      }

      id = R.id.txt_m10i05_trans_no1;
      TextView txtM10i05TransNo1 = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i05TransNo1 == null) {
        break missingId;
      }

      id = R.id.txt_m10i05_trans_time;
      TextView txtM10i05TransTime = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i05TransTime == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below proves all required views were found,
      // so no field of the new binding can be null.
      id = R.id.txt_m10i05_trans_time1;
      TextView txtM10i05TransTime1 = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i05TransTime1 == null) {
        break missingId;
      }

      // The only successful exit. The argument order mirrors both the lookup order above and the
      // constructor's parameter list. The LinearLayout cast is the one place a wrong root type
      // surfaces, as ClassCastException rather than NullPointerException.
      return new M10I05PayDetailBinding((LinearLayout) rootView, ScrollView1, TableLayout1,
          TableLayout2, TableLayout3, btnM10i05Back, btnM10i05Finish, btnScanNext, btnSure, llScan,
          receiptRemark, relativeLayout1, tableRow1, tableRow10, tableRow100, tableRow11, tableRow12,
          tableRow13, tableRow14, tableRow15, tableRow16, tableRow2, tableRow3, tableRow4, tableRow5,
          tableRow6, tableRow7, tableRow8, tableRow9, txtExplain, txtFloorInfoTitle,
          txtM10i05Birthday, txtM10i05Birthday1, txtM10i05Category, txtM10i05ChartNo,
          txtM10i05ChartNo1, txtM10i05ClinicNo, txtM10i05ClinicNo1, txtM10i05ClinicType,
          txtM10i05ClinicType1, txtM10i05ConstingDate, txtM10i05ConstingDate1, txtM10i05ConsultDoctor,
          txtM10i05ConsultDoctor1, txtM10i05Div, txtM10i05Div1, txtM10i05Gender, txtM10i05Gender1,
          txtM10i05Id, txtM10i05Id1, txtM10i05NHPay, txtM10i05Name, txtM10i05PPay, txtM10i05PatientName,
          txtM10i05PatientType, txtM10i05PatientType1, txtM10i05ReceiptNo, txtM10i05ReceiptNo1,
          txtM10i05State, txtM10i05TransMessage, txtM10i05TransMessage1, txtM10i05TransNo,
          txtM10i05TransNo1, txtM10i05TransTime, txtM10i05TransTime1);
    }
    // Only the first missing ID is reported, because lookups stop at the first null. With the
    // current order, if both ll_scan and txt_m10i05_state were absent, the message would name
    // ll_scan. getResourceName returns the package:type/entry form, for example
    // "org.mitetia.phonereg:id/btn_sure".
    String missingId = rootView.getResources().getResourceName(id);
    // This line is reached only through a break. Once all views are found, the method has already
    // returned inside the block, so every call ends either with a complete binding or with this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
