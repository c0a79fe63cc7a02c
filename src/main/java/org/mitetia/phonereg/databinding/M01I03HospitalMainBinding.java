/*
 * Inflates or wraps the hospital main-screen layout and resolves each identified view in it into a
 * typed final field, so callers can reach the views without repeated lookups. The two inflate
 * methods build the view tree from R.layout.m01_i03_hospital_main, optionally attach it to a
 * parent, and then hand the root to bind. bind looks up every required view by id in a fixed order
 * and calls the private constructor only once all of them are found. A single missing view aborts
 * the whole binding with a NullPointerException naming that resource, so a half-filled binding is
 * never returned.
 */
package org.mitetia.phonereg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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

import org.mitetia.phonereg.MarqueeTextView;
import org.mitetia.phonereg.R;

/**
 * Holds only references; none of its fields are reassigned after construction, so one instance
 * stays tied to the view tree it was bound to.
 */
public final class M01I03HospitalMainBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to RelativeLayout; getRoot returns it and it is the object
   * callers attach or set as content.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollView ScrollView1;

  @NonNull
  public final TableRow TableRow01;

  /**
   * Declared as the app's own MarqueeTextView, so the element with id ad_textView in the layout
   * must be that class, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final MarqueeTextView adTextView;

  @NonNull
  public final Button btnHospitalBack;

  @NonNull
  public final Button btnHospitalBlood;

  @NonNull
  public final Button btnHospitalCallStatus;

  @NonNull
  public final Button btnHospitalDrugProgress;

  @NonNull
  public final Button btnHospitalInfo;

  @NonNull
  public final Button btnHospitalNotices;

  @NonNull
  public final Button btnHospitalRegQuery;

  @NonNull
  public final Button btnHospitalRegister;

  @NonNull
  public final Button btnHospitalTraffic;

  @NonNull
  public final Button btnIndoorNavigation;

  @NonNull
  public final Button btnM00i03Setting;

  @NonNull
  public final Button btnM01i03About;

  @NonNull
  public final Button btnM01i03AboutOld;

  @NonNull
  public final Button btnM01i03DoctInfo;

  @NonNull
  public final Button btnM01i03Notices;

  @NonNull
  public final Button btnM01i03Paymentquery;

  @NonNull
  public final Button btnM01i03SymptomQuery;

  @NonNull
  public final Button btnM07i01News;

  @NonNull
  public final Button btnMyFlow;

  @NonNull
  public final Button btnPayment;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final LinearLayout loTop;

  @NonNull
  public final LinearLayout mainAdLayout;

  /**
   * Not found by id like the other fields: bind fills it with the root view itself, so it is the
   * same object as rootView.
   */
  @NonNull
  public final RelativeLayout mainRootR;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final TableLayout tableLayout1;

  @NonNull
  public final TableLayout tableLayout2;

  @NonNull
  public final TableRow tableRow1;

  @NonNull
  public final TableRow tableRow2;

  @NonNull
  public final TableRow tableRow22;

  @NonNull
  public final TableRow trHospitalManTel1;

  @NonNull
  public final TableRow trHospitalManTel2;

  @NonNull
  public final TableRow trHospitalManTel3;

  @NonNull
  public final TableRow trHospitalManTel4;

  @NonNull
  public final TextView txtHospitalManNoon1;

  @NonNull
  public final TextView txtHospitalManNoon2;

  @NonNull
  public final TextView txtHospitalManNoon3;

  @NonNull
  public final TextView txtHospitalManNoon4;

  @NonNull
  public final TextView txtHospitalTitle;

  @NonNull
  public final TextView txtHpsotialTelLine1;

  @NonNull
  public final TextView txtHpsotialTelLine2;

  @NonNull
  public final TextView txtHpsotialTelLine3;

  @NonNull
  public final TextView txtHpsotialTelLine4;

  @NonNull
  public final TextView txtTel1;

  @NonNull
  public final TextView txtTel2;

  @NonNull
  public final TextView txtTel3;

  @NonNull
  public final TextView txtTel4;

  private M01I03HospitalMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollView ScrollView1, @NonNull TableRow TableRow01,
      @NonNull MarqueeTextView adTextView, @NonNull Button btnHospitalBack,
      @NonNull Button btnHospitalBlood, @NonNull Button btnHospitalCallStatus,
      @NonNull Button btnHospitalDrugProgress, @NonNull Button btnHospitalInfo,
      @NonNull Button btnHospitalNotices, @NonNull Button btnHospitalRegQuery,
      @NonNull Button btnHospitalRegister, @NonNull Button btnHospitalTraffic,
      @NonNull Button btnIndoorNavigation, @NonNull Button btnM00i03Setting,
      @NonNull Button btnM01i03About, @NonNull Button btnM01i03AboutOld,
      @NonNull Button btnM01i03DoctInfo, @NonNull Button btnM01i03Notices,
      @NonNull Button btnM01i03Paymentquery, @NonNull Button btnM01i03SymptomQuery,
      @NonNull Button btnM07i01News, @NonNull Button btnMyFlow, @NonNull Button btnPayment,
      @NonNull ImageView imageView1, @NonNull LinearLayout loTop,
      @NonNull LinearLayout mainAdLayout, @NonNull RelativeLayout mainRootR,
      @NonNull RelativeLayout relativeLayout1, @NonNull TableLayout tableLayout1,
      @NonNull TableLayout tableLayout2, @NonNull TableRow tableRow1,
      @NonNull TableRow tableRow2, @NonNull TableRow tableRow22,
      @NonNull TableRow trHospitalManTel1, @NonNull TableRow trHospitalManTel2,
      @NonNull TableRow trHospitalManTel3, @NonNull TableRow trHospitalManTel4,
      @NonNull TextView txtHospitalManNoon1, @NonNull TextView txtHospitalManNoon2,
      @NonNull TextView txtHospitalManNoon3, @NonNull TextView txtHospitalManNoon4,
      @NonNull TextView txtHospitalTitle, @NonNull TextView txtHpsotialTelLine1,
      @NonNull TextView txtHpsotialTelLine2, @NonNull TextView txtHpsotialTelLine3,
      @NonNull TextView txtHpsotialTelLine4, @NonNull TextView txtTel1,
      @NonNull TextView txtTel2, @NonNull TextView txtTel3, @NonNull TextView txtTel4) {
    this.rootView = rootView;
    this.ScrollView1 = ScrollView1;
    this.TableRow01 = TableRow01;
    this.adTextView = adTextView;
    this.btnHospitalBack = btnHospitalBack;
    this.btnHospitalBlood = btnHospitalBlood;
    this.btnHospitalCallStatus = btnHospitalCallStatus;
    this.btnHospitalDrugProgress = btnHospitalDrugProgress;
    this.btnHospitalInfo = btnHospitalInfo;
    this.btnHospitalNotices = btnHospitalNotices;
    this.btnHospitalRegQuery = btnHospitalRegQuery;
    this.btnHospitalRegister = btnHospitalRegister;
    this.btnHospitalTraffic = btnHospitalTraffic;
    this.btnIndoorNavigation = btnIndoorNavigation;
    this.btnM00i03Setting = btnM00i03Setting;
    this.btnM01i03About = btnM01i03About;
    this.btnM01i03AboutOld = btnM01i03AboutOld;
    this.btnM01i03DoctInfo = btnM01i03DoctInfo;
    this.btnM01i03Notices = btnM01i03Notices;
    this.btnM01i03Paymentquery = btnM01i03Paymentquery;
    this.btnM01i03SymptomQuery = btnM01i03SymptomQuery;
    this.btnM07i01News = btnM07i01News;
    this.btnMyFlow = btnMyFlow;
    this.btnPayment = btnPayment;
    this.imageView1 = imageView1;
    this.loTop = loTop;
    this.mainAdLayout = mainAdLayout;
    this.mainRootR = mainRootR;
    this.relativeLayout1 = relativeLayout1;
    this.tableLayout1 = tableLayout1;
    this.tableLayout2 = tableLayout2;
    this.tableRow1 = tableRow1;
    this.tableRow2 = tableRow2;
    this.tableRow22 = tableRow22;
    this.trHospitalManTel1 = trHospitalManTel1;
    this.trHospitalManTel2 = trHospitalManTel2;
    this.trHospitalManTel3 = trHospitalManTel3;
    this.trHospitalManTel4 = trHospitalManTel4;
    this.txtHospitalManNoon1 = txtHospitalManNoon1;
    this.txtHospitalManNoon2 = txtHospitalManNoon2;
    this.txtHospitalManNoon3 = txtHospitalManNoon3;
    this.txtHospitalManNoon4 = txtHospitalManNoon4;
    this.txtHospitalTitle = txtHospitalTitle;
    this.txtHpsotialTelLine1 = txtHpsotialTelLine1;
    this.txtHpsotialTelLine2 = txtHpsotialTelLine2;
    this.txtHpsotialTelLine3 = txtHpsotialTelLine3;
    this.txtHpsotialTelLine4 = txtHpsotialTelLine4;
    this.txtTel1 = txtTel1;
    this.txtTel2 = txtTel2;
    this.txtTel3 = txtTel3;
    this.txtTel4 = txtTel4;
  }

  /**
   * Overrides the ViewBinding contract with the narrower RelativeLayout type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to resolve the root's layout_* attributes against, so
   * the caller must supply LayoutParams if the root is added to a container later.
   */
  @NonNull
  public static M01I03HospitalMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M01I03HospitalMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply LayoutParams for the root, but attachToRoot is false
    // so the inflater returns the layout's own root rather than the parent; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.m01_i03_hospital_main, parent, false);
    // The parent is only touched when attachToParent is true, so a null parent is accepted when it
    // is false.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so the root is in the parent before any lookups run.
    return bind(root);
  }

  /**
   * Wraps an already inflated tree; the caller must pass the root of this layout, not some other
   * view, because it is cast to RelativeLayout and searched for every id below.
   */
  @NonNull
  public static M01I03HospitalMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this block skips the return inside it and falls through to the exception, so
    // the code after the block runs only on failure.
    missingId: {
      ScrollView ScrollView1;
      TableRow TableRow01;
      MarqueeTextView adTextView;
      Button btnHospitalBack;
      Button btnHospitalBlood;
      Button btnHospitalCallStatus;
      Button btnHospitalDrugProgress;
      Button btnHospitalInfo;
      Button btnHospitalNotices;
      Button btnHospitalRegQuery;
      Button btnHospitalRegister;
      Button btnHospitalTraffic;
      Button btnIndoorNavigation;
      Button btnM00i03Setting;
      Button btnM01i03About;
      Button btnM01i03AboutOld;
      Button btnM01i03DoctInfo;
      Button btnM01i03Notices;
      Button btnM01i03Paymentquery;
      Button btnM01i03SymptomQuery;
      Button btnM07i01News;
      Button btnMyFlow;
      Button btnPayment;
      ImageView imageView1;
      LinearLayout loTop;
      LinearLayout mainAdLayout;
      RelativeLayout relativeLayout1;
      TableLayout tableLayout1;
      TableLayout tableLayout2;
      TableRow tableRow1;
      TableRow tableRow2;
      TableRow tableRow22;
      TableRow trHospitalManTel1;
      TableRow trHospitalManTel2;
      TableRow trHospitalManTel3;
      TableRow trHospitalManTel4;
      TextView txtHospitalManNoon1;
      TextView txtHospitalManNoon2;
      TextView txtHospitalManNoon3;
      TextView txtHospitalManNoon4;
      TextView txtHospitalTitle;
      TextView txtHpsotialTelLine1;
      TextView txtHpsotialTelLine2;
      TextView txtHpsotialTelLine3;
      TextView txtHpsotialTelLine4;
      TextView txtTel1;
      TextView txtTel2;
      TextView txtTel3;
      TextView txtTel4;
      // Each step records the id first and then checks for null; a null at any step stops the
      // remaining lookups.
      id = R.id.ScrollView1;
      ScrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (ScrollView1 == null) {
        break missingId;
      }

      id = R.id.TableRow01;
      TableRow01 = ViewBindings.findChildViewById(rootView, id);
      if (TableRow01 == null) {
        break missingId;
      }

      // The resource id is snake_case while the field is camelCase; the field names come from the
      // ids, so renaming an id in the layout changes the field name callers use.
      id = R.id.ad_textView;
      adTextView = ViewBindings.findChildViewById(rootView, id);
      if (adTextView == null) {
        break missingId;
      }

      // The button lookups are listed in alphabetical order of their ids, so the first missing id
      // in that order is the one reported.
      id = R.id.btnHospitalBack;
      btnHospitalBack = ViewBindings.findChildViewById(rootView, id);
      if (btnHospitalBack == null) {
        break missingId;
      }

      id = R.id.btnHospitalBlood;
      btnHospitalBlood = ViewBindings.findChildViewById(rootView, id);
      if (btnHospitalBlood == null) {
        break missingId;
      }

      id = R.id.btnHospitalCallStatus;
      btnHospitalCallStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnHospitalCallStatus == null) {
        break missingId;
      }

      id = R.id.btnHospitalDrugProgress;
      btnHospitalDrugProgress = ViewBindings.findChildViewById(rootView, id);
      if (btnHospitalDrugProgress == null) {
        break missingId;
      }

      id = R.id.btnHospitalInfo;
      btnHospitalInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnHospitalInfo == null) {
        break missingId;
      }

      id = R.id.btnHospitalNotices;
      btnHospitalNotices = ViewBindings.findChildViewById(rootView, id);
      if (btnHospitalNotices == null) {
        break missingId;
      }

      id = R.id.btnHospitalRegQuery;
      btnHospitalRegQuery = ViewBindings.findChildViewById(rootView, id);
      if (btnHospitalRegQuery == null) {
        break missingId;
      }

      id = R.id.btnHospitalRegister;
      btnHospitalRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnHospitalRegister == null) {
        break missingId;
      }

      id = R.id.btnHospitalTraffic;
      btnHospitalTraffic = ViewBindings.findChildViewById(rootView, id);
      if (btnHospitalTraffic == null) {
        break missingId;
      }

      id = R.id.btnIndoorNavigation;
      btnIndoorNavigation = ViewBindings.findChildViewById(rootView, id);
      if (btnIndoorNavigation == null) {
        break missingId;
      }

      // From here the snake_case ids resolve the m00i03, m01i03 and m07i01 buttons; these ids must
      // exist in this layout as well as in the header layout bound by the companion class.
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

      id = R.id.btn_m01i03_about_old;
      btnM01i03AboutOld = ViewBindings.findChildViewById(rootView, id);
      if (btnM01i03AboutOld == null) {
        break missingId;
      }

      id = R.id.btn_m01i03_doct_info;
      btnM01i03DoctInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnM01i03DoctInfo == null) {
        break missingId;
      }

      id = R.id.btn_m01i03_notices;
      btnM01i03Notices = ViewBindings.findChildViewById(rootView, id);
      if (btnM01i03Notices == null) {
        break missingId;
      }

      id = R.id.btn_m01i03_paymentquery;
      btnM01i03Paymentquery = ViewBindings.findChildViewById(rootView, id);
      if (btnM01i03Paymentquery == null) {
        break missingId;
      }

      id = R.id.btn_m01i03_symptom_query;
      btnM01i03SymptomQuery = ViewBindings.findChildViewById(rootView, id);
      if (btnM01i03SymptomQuery == null) {
        break missingId;
      }

      id = R.id.btn_m07i01_news;
      btnM07i01News = ViewBindings.findChildViewById(rootView, id);
      if (btnM07i01News == null) {
        break missingId;
      }

      id = R.id.btnMyFlow;
      btnMyFlow = ViewBindings.findChildViewById(rootView, id);
      if (btnMyFlow == null) {
        break missingId;
      }

      id = R.id.btnPayment;
      btnPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnPayment == null) {
        break missingId;
      }

      // imageView1, lo_top and txtHospitalTitle also appear in the header layout, and each layout
      // resolves its own copy.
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

      id = R.id.main_ad_layout;
      mainAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainAdLayout == null) {
        break missingId;
      }

      // The root is cast here, in the middle of the lookups, because mainRootR is the root itself;
      // if the root is not a RelativeLayout, a ClassCastException is thrown here before the
      // remaining ids are checked.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      // The lookups resume after the cast; relativeLayout1 is a separate RelativeLayout inside the
      // tree and is not the root.
      id = R.id.relativeLayout1;
      relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.tableLayout1;
      tableLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout1 == null) {
        break missingId;
      }

      id = R.id.tableLayout2;
      tableLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout2 == null) {
        break missingId;
      }

      id = R.id.tableRow1;
      tableRow1 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow1 == null) {
        break missingId;
      }

      id = R.id.tableRow2;
      tableRow2 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow2 == null) {
        break missingId;
      }

      id = R.id.tableRow22;
      tableRow22 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow22 == null) {
        break missingId;
      }

      // The four tr_hospital_man_tel rows are each required; removing one from the layout makes
      // every bind of this layout throw.
      id = R.id.tr_hospital_man_tel1;
      trHospitalManTel1 = ViewBindings.findChildViewById(rootView, id);
      if (trHospitalManTel1 == null) {
        break missingId;
      }

      id = R.id.tr_hospital_man_tel2;
      trHospitalManTel2 = ViewBindings.findChildViewById(rootView, id);
      if (trHospitalManTel2 == null) {
        break missingId;
      }

      id = R.id.tr_hospital_man_tel3;
      trHospitalManTel3 = ViewBindings.findChildViewById(rootView, id);
      if (trHospitalManTel3 == null) {
        break missingId;
      }

      id = R.id.tr_hospital_man_tel4;
      trHospitalManTel4 = ViewBindings.findChildViewById(rootView, id);
      if (trHospitalManTel4 == null) {
        break missingId;
      }

      // The noon and tel-line text views come in sets of four numbered 1 to 4, each with its own
      // id, so adding a fifth line needs a new layout id and field.
      id = R.id.txt_hospital_man_noon1;
      txtHospitalManNoon1 = ViewBindings.findChildViewById(rootView, id);
      if (txtHospitalManNoon1 == null) {
        break missingId;
      }

      id = R.id.txt_hospital_man_noon2;
      txtHospitalManNoon2 = ViewBindings.findChildViewById(rootView, id);
      if (txtHospitalManNoon2 == null) {
        break missingId;
      }

      id = R.id.txt_hospital_man_noon3;
      txtHospitalManNoon3 = ViewBindings.findChildViewById(rootView, id);
      if (txtHospitalManNoon3 == null) {
        break missingId;
      }

      id = R.id.txt_hospital_man_noon4;
      txtHospitalManNoon4 = ViewBindings.findChildViewById(rootView, id);
      if (txtHospitalManNoon4 == null) {
        break missingId;
      }

      id = R.id.txtHospitalTitle;
      txtHospitalTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHospitalTitle == null) {
        break missingId;
      }

      // The ids txtHpsotialTelLine1 to 4 are spelled as they stand and must match the layout
      // exactly; lookup is by resource id, not by text.
      id = R.id.txtHpsotialTelLine1;
      txtHpsotialTelLine1 = ViewBindings.findChildViewById(rootView, id);
      if (txtHpsotialTelLine1 == null) {
        break missingId;
      }

      id = R.id.txtHpsotialTelLine2;
      txtHpsotialTelLine2 = ViewBindings.findChildViewById(rootView, id);
      if (txtHpsotialTelLine2 == null) {
        break missingId;
      }

      id = R.id.txtHpsotialTelLine3;
      txtHpsotialTelLine3 = ViewBindings.findChildViewById(rootView, id);
      if (txtHpsotialTelLine3 == null) {
        break missingId;
      }

      id = R.id.txtHpsotialTelLine4;
      txtHpsotialTelLine4 = ViewBindings.findChildViewById(rootView, id);
      if (txtHpsotialTelLine4 == null) {
        break missingId;
      }

      id = R.id.txtTel1;
      txtTel1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTel1 == null) {
        break missingId;
      }

      id = R.id.txtTel2;
      txtTel2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTel2 == null) {
        break missingId;
      }

      id = R.id.txtTel3;
      txtTel3 = ViewBindings.findChildViewById(rootView, id);
      if (txtTel3 == null) {
        break missingId;
      }

      id = R.id.txtTel4;
      txtTel4 = ViewBindings.findChildViewById(rootView, id);
      if (txtTel4 == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The root is cast again for the rootView
      // field, and rootView1 fills the mainRootR slot, so both fields refer to one object.
      return new M01I03HospitalMainBinding((RelativeLayout) rootView, ScrollView1, TableRow01,
          adTextView, btnHospitalBack, btnHospitalBlood, btnHospitalCallStatus,
          btnHospitalDrugProgress, btnHospitalInfo, btnHospitalNotices, btnHospitalRegQuery,
          btnHospitalRegister, btnHospitalTraffic, btnIndoorNavigation, btnM00i03Setting,
          btnM01i03About, btnM01i03AboutOld, btnM01i03DoctInfo, btnM01i03Notices,
          btnM01i03Paymentquery, btnM01i03SymptomQuery, btnM07i01News, btnMyFlow, btnPayment,
          imageView1, loTop, mainAdLayout, rootView1, relativeLayout1, tableLayout1, tableLayout2,
          tableRow1, tableRow2, tableRow22, trHospitalManTel1, trHospitalManTel2, trHospitalManTel3,
          trHospitalManTel4, txtHospitalManNoon1, txtHospitalManNoon2, txtHospitalManNoon3,
          txtHospitalManNoon4, txtHospitalTitle, txtHpsotialTelLine1, txtHpsotialTelLine2,
          txtHpsotialTelLine3, txtHpsotialTelLine4, txtTel1, txtTel2, txtTel3, txtTel4);
    }
    // id still holds the last value assigned, which is the lookup that failed; for example, if
    // btnHospitalBack is missing, the loop stops there and the message names btnHospitalBack.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: it returns a complete binding or throws here, so callers need not
    // null-check the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
