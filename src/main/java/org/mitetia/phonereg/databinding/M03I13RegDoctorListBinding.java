/*
 * Binds the views of the m03_i13_reg_doctor_list layout to 34 public final fields plus a private
 * root. The inflate overloads build the view tree and pass its root to bind. bind uses the root as
 * both rootView and LinearLayout1, then looks up the other 33 views by id in a fixed order and
 * stops at the first one that is absent. Only when every lookup succeeds does it call the private
 * constructor, so a binding never holds a null view. The class keeps no other state and only
 * locates views; the code using the fields decides what they do.
 */
package org.mitetia.phonereg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.mitetia.phonereg.CEHorizontalScrollView;
import org.mitetia.phonereg.R;

public final class M03I13RegDoctorListBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as LinearLayout1.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both constructor
   * arguments and never looks it up by id.
   */
  @NonNull
  public final LinearLayout LinearLayout1;

  /**
   * Unlike LinearLayout1, this one is found by id, so a layout without a LinearLayout2 view below
   * the root fails bind.
   */
  @NonNull
  public final LinearLayout LinearLayout2;

  /**
   * RadioButton01 to RadioButton07 are each bound to an id of the same name. bind checks them in
   * numeric order, so if several are missing the error names the lowest-numbered one.
   */
  @NonNull
  public final RadioButton RadioButton01;

  @NonNull
  public final RadioButton RadioButton02;

  @NonNull
  public final RadioButton RadioButton03;

  @NonNull
  public final RadioButton RadioButton04;

  @NonNull
  public final RadioButton RadioButton05;

  @NonNull
  public final RadioButton RadioButton06;

  @NonNull
  public final RadioButton RadioButton07;

  /**
   * The five Button fields from here to button1 are looked up in declaration order, after the
   * seven RadioButton fields.
   */
  @NonNull
  public final Button btnM03I13Back;

  @NonNull
  public final Button btnM03i133Notices;

  @NonNull
  public final Button btnM03i13DateSelection;

  @NonNull
  public final Button btnM03i13Dateperiod;

  @NonNull
  public final Button button1;

  @NonNull
  public final ListView lstM03I13DoctorList;

  @NonNull
  public final ImageView navigationLeft;

  @NonNull
  public final ImageView navigationRight;

  @NonNull
  public final RelativeLayout rM03I13Footer;

  @NonNull
  public final RelativeLayout rM03I13Header;

  /**
   * rbM03i13Date01 to rbM03i13Date07 follow the same pattern, with ids rb_m03i13_date01 to
   * rb_m03i13_date07, checked in that order.
   */
  @NonNull
  public final RadioButton rbM03i13Date01;

  @NonNull
  public final RadioButton rbM03i13Date02;

  @NonNull
  public final RadioButton rbM03i13Date03;

  @NonNull
  public final RadioButton rbM03i13Date04;

  @NonNull
  public final RadioButton rbM03i13Date05;

  @NonNull
  public final RadioButton rbM03i13Date06;

  @NonNull
  public final RadioButton rbM03i13Date07;

  /**
   * Declared as the app's CEHorizontalScrollView, so the view with id rg_m03i13_datelist must be
   * of that class for bind to succeed.
   */
  @NonNull
  public final CEHorizontalScrollView rgM03i13Datelist;

  @NonNull
  public final RadioGroup rgM03i13Dates;

  @NonNull
  public final LinearLayout scheduleLayout;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView txtM03I13Title;

  @NonNull
  public final TextView txtM10i01NowSeqNo;

  /**
   * Only stores views that bind has already resolved and checked. Because it is private, bind is
   * the sole way to build a binding.
   */
  private M03I13RegDoctorListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayout1, @NonNull LinearLayout LinearLayout2,
      @NonNull RadioButton RadioButton01, @NonNull RadioButton RadioButton02,
      @NonNull RadioButton RadioButton03, @NonNull RadioButton RadioButton04,
      @NonNull RadioButton RadioButton05, @NonNull RadioButton RadioButton06,
      @NonNull RadioButton RadioButton07, @NonNull Button btnM03I13Back,
      @NonNull Button btnM03i133Notices, @NonNull Button btnM03i13DateSelection,
      @NonNull Button btnM03i13Dateperiod, @NonNull Button button1,
      @NonNull ListView lstM03I13DoctorList, @NonNull ImageView navigationLeft,
      @NonNull ImageView navigationRight, @NonNull RelativeLayout rM03I13Footer,
      @NonNull RelativeLayout rM03I13Header, @NonNull RadioButton rbM03i13Date01,
      @NonNull RadioButton rbM03i13Date02, @NonNull RadioButton rbM03i13Date03,
      @NonNull RadioButton rbM03i13Date04, @NonNull RadioButton rbM03i13Date05,
      @NonNull RadioButton rbM03i13Date06, @NonNull RadioButton rbM03i13Date07,
      @NonNull CEHorizontalScrollView rgM03i13Datelist, @NonNull RadioGroup rgM03i13Dates,
      @NonNull LinearLayout scheduleLayout, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView txtM03I13Title,
      @NonNull TextView txtM10i01NowSeqNo) {
    this.rootView = rootView;
    this.LinearLayout1 = LinearLayout1;
    this.LinearLayout2 = LinearLayout2;
    this.RadioButton01 = RadioButton01;
    this.RadioButton02 = RadioButton02;
    this.RadioButton03 = RadioButton03;
    this.RadioButton04 = RadioButton04;
    this.RadioButton05 = RadioButton05;
    this.RadioButton06 = RadioButton06;
    this.RadioButton07 = RadioButton07;
    this.btnM03I13Back = btnM03I13Back;
    this.btnM03i133Notices = btnM03i133Notices;
    this.btnM03i13DateSelection = btnM03i13DateSelection;
    this.btnM03i13Dateperiod = btnM03i13Dateperiod;
    this.button1 = button1;
    this.lstM03I13DoctorList = lstM03I13DoctorList;
    this.navigationLeft = navigationLeft;
    this.navigationRight = navigationRight;
    this.rM03I13Footer = rM03I13Footer;
    this.rM03I13Header = rM03I13Header;
    this.rbM03i13Date01 = rbM03i13Date01;
    this.rbM03i13Date02 = rbM03i13Date02;
    this.rbM03i13Date03 = rbM03i13Date03;
    this.rbM03i13Date04 = rbM03i13Date04;
    this.rbM03i13Date05 = rbM03i13Date05;
    this.rbM03i13Date06 = rbM03i13Date06;
    this.rbM03i13Date07 = rbM03i13Date07;
    this.rgM03i13Datelist = rgM03i13Datelist;
    this.rgM03i13Dates = rgM03i13Dates;
    this.scheduleLayout = scheduleLayout;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.txtM03I13Title = txtM03I13Title;
    this.txtM10i01NowSeqNo = txtM10i01NowSeqNo;
  }

  /**
   * Returns the exact view passed to bind, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M03I13RegDoctorListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's own layout_ attributes are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M03I13RegDoctorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only; adding the root is done by hand below,
    // and attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.m03_i13_reg_doctor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M03I13RegDoctorListBinding bind(@NonNull View rootView) {
    // Returns once every view is found; a missing one breaks out to the error below.
    int id;
    missingId: {
      // The root view itself is the LinearLayout1 element.
      LinearLayout LinearLayout11 = (LinearLayout) rootView;

      id = R.id.LinearLayout2;
      LinearLayout LinearLayout21 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout21 == null) {
        break missingId;
      }

      // Each findChildViewById result is assigned to a typed local, so a view of the wrong class
      // under an expected id throws ClassCastException rather than reaching the missing-view
      // error.
      id = R.id.RadioButton01;
      RadioButton RadioButton01 = ViewBindings.findChildViewById(rootView, id);
      if (RadioButton01 == null) {
        break missingId;
      }

      id = R.id.RadioButton02;
      RadioButton RadioButton02 = ViewBindings.findChildViewById(rootView, id);
      if (RadioButton02 == null) {
        break missingId;
      }

      id = R.id.RadioButton03;
      RadioButton RadioButton03 = ViewBindings.findChildViewById(rootView, id);
      if (RadioButton03 == null) {
        break missingId;
      }

      id = R.id.RadioButton04;
      RadioButton RadioButton04 = ViewBindings.findChildViewById(rootView, id);
      if (RadioButton04 == null) {
        break missingId;
      }

      id = R.id.RadioButton05;
      RadioButton RadioButton05 = ViewBindings.findChildViewById(rootView, id);
      if (RadioButton05 == null) {
        break missingId;
      }

      id = R.id.RadioButton06;
      RadioButton RadioButton06 = ViewBindings.findChildViewById(rootView, id);
      if (RadioButton06 == null) {
        break missingId;
      }

      id = R.id.RadioButton07;
      RadioButton RadioButton07 = ViewBindings.findChildViewById(rootView, id);
      if (RadioButton07 == null) {
        break missingId;
      }

      // The lookup order here follows the field order, which decides which id is reported when
      // more than one is absent.
      id = R.id.btn_m03_i13_back;
      Button btnM03I13Back = ViewBindings.findChildViewById(rootView, id);
      if (btnM03I13Back == null) {
        break missingId;
      }

      id = R.id.btn_m03i133_notices;
      Button btnM03i133Notices = ViewBindings.findChildViewById(rootView, id);
      if (btnM03i133Notices == null) {
        break missingId;
      }

      id = R.id.btn_m03i13_date_selection;
      Button btnM03i13DateSelection = ViewBindings.findChildViewById(rootView, id);
      if (btnM03i13DateSelection == null) {
        break missingId;
      }

      id = R.id.btn_m03i13_dateperiod;
      Button btnM03i13Dateperiod = ViewBindings.findChildViewById(rootView, id);
      if (btnM03i13Dateperiod == null) {
        break missingId;
      }

      id = R.id.button1;
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.lst_m03_i13_doctor_list;
      ListView lstM03I13DoctorList = ViewBindings.findChildViewById(rootView, id);
      if (lstM03I13DoctorList == null) {
        break missingId;
      }

      id = R.id.navigation_left;
      ImageView navigationLeft = ViewBindings.findChildViewById(rootView, id);
      if (navigationLeft == null) {
        break missingId;
      }

      id = R.id.navigation_right;
      ImageView navigationRight = ViewBindings.findChildViewById(rootView, id);
      if (navigationRight == null) {
        break missingId;
      }

      id = R.id.rM03I13Footer;
      RelativeLayout rM03I13Footer = ViewBindings.findChildViewById(rootView, id);
      if (rM03I13Footer == null) {
        break missingId;
      }

      id = R.id.rM03I13Header;
      RelativeLayout rM03I13Header = ViewBindings.findChildViewById(rootView, id);
      if (rM03I13Header == null) {
        break missingId;
      }

      // Example: if rb_m03i13_date04 is missing but all earlier views exist, the break leaves id
      // holding rb_m03i13_date04, and the message names that entry.
      id = R.id.rb_m03i13_date01;
      RadioButton rbM03i13Date01 = ViewBindings.findChildViewById(rootView, id);
      if (rbM03i13Date01 == null) {
        break missingId;
      }

      id = R.id.rb_m03i13_date02;
      RadioButton rbM03i13Date02 = ViewBindings.findChildViewById(rootView, id);
      if (rbM03i13Date02 == null) {
        break missingId;
      }

      id = R.id.rb_m03i13_date03;
      RadioButton rbM03i13Date03 = ViewBindings.findChildViewById(rootView, id);
      if (rbM03i13Date03 == null) {
        break missingId;
      }

      id = R.id.rb_m03i13_date04;
      RadioButton rbM03i13Date04 = ViewBindings.findChildViewById(rootView, id);
      if (rbM03i13Date04 == null) {
        break missingId;
      }

      id = R.id.rb_m03i13_date05;
      RadioButton rbM03i13Date05 = ViewBindings.findChildViewById(rootView, id);
      if (rbM03i13Date05 == null) {
        break missingId;
      }

      id = R.id.rb_m03i13_date06;
      RadioButton rbM03i13Date06 = ViewBindings.findChildViewById(rootView, id);
      if (rbM03i13Date06 == null) {
        break missingId;
      }

      id = R.id.rb_m03i13_date07;
      RadioButton rbM03i13Date07 = ViewBindings.findChildViewById(rootView, id);
      if (rbM03i13Date07 == null) {
        break missingId;
      }

      // Must resolve to a CEHorizontalScrollView because of the local's declared type; the
      // RadioGroup lookup follows it.
      id = R.id.rg_m03i13_datelist;
      CEHorizontalScrollView rgM03i13Datelist = ViewBindings.findChildViewById(rootView, id);
      if (rgM03i13Datelist == null) {
        break missingId;
      }

      id = R.id.rg_m03i13_dates;
      RadioGroup rgM03i13Dates = ViewBindings.findChildViewById(rootView, id);
      if (rgM03i13Dates == null) {
        break missingId;
      }

      id = R.id.schedule_layout;
      LinearLayout scheduleLayout = ViewBindings.findChildViewById(rootView, id);
      if (scheduleLayout == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.txtM03I13Title;
      TextView txtM03I13Title = ViewBindings.findChildViewById(rootView, id);
      if (txtM03I13Title == null) {
        break missingId;
      }

      // Last of the 33 lookups; reaching the return below proves every one of them returned
      // non-null.
      id = R.id.txt_m10i01_NowSeqNo;
      TextView txtM10i01NowSeqNo = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i01NowSeqNo == null) {
        break missingId;
      }

      // The cast root is passed twice, as rootView and as LinearLayout1. The arguments must stay
      // in constructor order: many neighbouring parameters share a type, such as seven
      // RadioButtons in a row, so a swap would still compile but bind the wrong views.
      return new M03I13RegDoctorListBinding((LinearLayout) rootView, LinearLayout11, LinearLayout21,
          RadioButton01, RadioButton02, RadioButton03, RadioButton04, RadioButton05, RadioButton06,
          RadioButton07, btnM03I13Back, btnM03i133Notices, btnM03i13DateSelection,
          btnM03i13Dateperiod, button1, lstM03I13DoctorList, navigationLeft, navigationRight,
          rM03I13Footer, rM03I13Header, rbM03i13Date01, rbM03i13Date02, rbM03i13Date03,
          rbM03i13Date04, rbM03i13Date05, rbM03i13Date06, rbM03i13Date07, rgM03i13Datelist,
          rgM03i13Dates, scheduleLayout, textView3, textView4, textView5, txtM03I13Title,
          txtM10i01NowSeqNo);
    }
    // id holds whichever lookup failed, and getResourceName turns it into a package:id/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
