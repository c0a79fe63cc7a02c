/*
 * Binds the registration screen layout, m03_i16_reg_registation, to typed view references and four
 * bindable variables: a family, a presenter, a family array and a visibility value. The static
 * inflate and bind factories hand the layout id to ViewDataBinding, which builds the concrete
 * subclass. That subclass passes every view to the protected constructor, which stores each one in
 * a final field. The getters here only read the stored variables. The abstract setters are where a
 * subclass records the change and schedules a rebind, so callers must use the setters, not the
 * fields, for views to update.
 */
package org.mitetia.phonereg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mitetia.phonereg.R;
import org.mitetia.phonereg.dataclass.CFamilyInfo;
import org.mitetia.phonereg.family.FamilyPresenter;
import org.mitetia.phonereg.family.model.CFamily;

/**
 * The view fields are final and set once in the constructor. The four protected variables are
 * readable by subclasses, and a subclass updates the views from them in its setters and rebind
 * pass.
 */
public abstract class M03I16RegRegistationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LinearLayout1;

  @NonNull
  public final LinearLayout LinearLayout10;

  @NonNull
  public final LinearLayout LinearLayout11;

  @NonNull
  public final LinearLayout LinearLayout12;

  @NonNull
  public final LinearLayout LinearLayout13;

  @NonNull
  public final LinearLayout LinearLayout14;

  @NonNull
  public final LinearLayout LinearLayout15;

  @NonNull
  public final LinearLayout LinearLayout16;

  @NonNull
  public final LinearLayout LinearLayout17;

  @NonNull
  public final LinearLayout LinearLayout18;

  @NonNull
  public final LinearLayout LinearLayout19;

  /**
   * This is the layout's root view; the subclass fills it from slot 0 of its bindings array.
   */
  @NonNull
  public final ScrollView ScrollView1;

  @NonNull
  public final TableRow TableRow01;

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

  /**
   * The subclass rebind sets this button's text from the family name, sets its visibility from
   * mVisibility, and attaches the click listener that opens the family dialog.
   */
  @NonNull
  public final Button btnGetFamily;

  @NonNull
  public final Button btnM03I16Back;

  @NonNull
  public final Button btnM03i116Notices;

  @NonNull
  public final Button btnM03i16Cancel;

  /**
   * The subclass rebind shows the bound family's birthday as this button's text, or null text when
   * there is no family or no birthday field.
   */
  @NonNull
  public final Button btnM03i16DateSelector;

  @NonNull
  public final Button btnM03i16RefFirst;

  @NonNull
  public final Button btnM03i16RegOk;

  @NonNull
  public final Button btnM03i26Otherdate;

  @NonNull
  public final Button button2;

  @NonNull
  public final ToggleButton chkM03i16ShowFullName;

  @NonNull
  public final Spinner cmbM03i16Idtype;

  /**
   * The subclass rebind fills this field from the family's id number, writing in one direction
   * only: what the user types is not copied back into the family.
   */
  @NonNull
  public final EditText edtM03i16IdNum;

  @NonNull
  public final EditText edtM03i16Password;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final TableRow tableRow5;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView txtAboutNoonTime;

  @NonNull
  public final TextView txtFloorInfoTitle;

  @NonNull
  public final TextView txtM03i16ConsultDate;

  @NonNull
  public final TextView txtM03i16ConsultDiv;

  @NonNull
  public final TextView txtM03i16ConsultNoon;

  @NonNull
  public final TextView txtM03i16ConsultType;

  @NonNull
  public final TextView txtM03i16Doctor;

  @NonNull
  public final TextView txtM10i01DeskNo;

  @NonNull
  public final TextView txtM10i01NowSeqNo;

  @NonNull
  public final TextView txtM10i01NowSeqNo1;

  @NonNull
  public final TextView txtM10i01NowSeqNo3;

  @NonNull
  public final TextView txtM10i01NowSeqNo5;

  /**
   * The source for the birthday, id number and name texts. Setting it to null clears all three
   * bound texts on the next rebind.
   */
  @Bindable
  protected CFamily mFamily;

  /**
   * Consulted only when btnGetFamily is clicked. While it is null, the click does nothing.
   */
  @Bindable
  protected FamilyPresenter mPresenter;

  /**
   * No view displays this array. It is read at click time and passed, possibly null, to the
   * presenter's family dialog.
   */
  @Bindable
  protected CFamilyInfo[] mFamilyArray;

  /**
   * A null value hides btnGetFamily with View.GONE (8). Any other value is applied to the button
   * as its visibility.
   */
  @Bindable
  protected Integer mVisibility;

  /**
   * The subclass must pass the views in exactly this parameter order, because the fields are
   * assigned positionally. _localFieldCount tells ViewDataBinding how many observable fields this
   * binding will watch; the subclass passes 3.
   */
  protected M03I16RegRegistationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LinearLayout1, LinearLayout LinearLayout10, LinearLayout LinearLayout11,
      LinearLayout LinearLayout12, LinearLayout LinearLayout13, LinearLayout LinearLayout14,
      LinearLayout LinearLayout15, LinearLayout LinearLayout16, LinearLayout LinearLayout17,
      LinearLayout LinearLayout18, LinearLayout LinearLayout19, ScrollView ScrollView1,
      TableRow TableRow01, TextView TextView02, TextView TextView03, TextView TextView04,
      TextView TextView05, TextView TextView06, TextView TextView07, TextView TextView08,
      TextView TextView09, TextView TextView10, TextView TextView11, TextView TextView12,
      TextView TextView13, Button btnGetFamily, Button btnM03I16Back, Button btnM03i116Notices,
      Button btnM03i16Cancel, Button btnM03i16DateSelector, Button btnM03i16RefFirst,
      Button btnM03i16RegOk, Button btnM03i26Otherdate, Button button2,
      ToggleButton chkM03i16ShowFullName, Spinner cmbM03i16Idtype, EditText edtM03i16IdNum,
      EditText edtM03i16Password, RelativeLayout relativeLayout1, TableRow tableRow5,
      TextView textView3, TextView txtAboutNoonTime, TextView txtFloorInfoTitle,
      TextView txtM03i16ConsultDate, TextView txtM03i16ConsultDiv, TextView txtM03i16ConsultNoon,
      TextView txtM03i16ConsultType, TextView txtM03i16Doctor, TextView txtM10i01DeskNo,
      TextView txtM10i01NowSeqNo, TextView txtM10i01NowSeqNo1, TextView txtM10i01NowSeqNo3,
      TextView txtM10i01NowSeqNo5) {
    // The superclass constructor must run first, and it records the root view and the observer
    // slot count before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.LinearLayout1 = LinearLayout1;
    this.LinearLayout10 = LinearLayout10;
    this.LinearLayout11 = LinearLayout11;
    this.LinearLayout12 = LinearLayout12;
    this.LinearLayout13 = LinearLayout13;
    this.LinearLayout14 = LinearLayout14;
    this.LinearLayout15 = LinearLayout15;
    this.LinearLayout16 = LinearLayout16;
    this.LinearLayout17 = LinearLayout17;
    this.LinearLayout18 = LinearLayout18;
    this.LinearLayout19 = LinearLayout19;
    this.ScrollView1 = ScrollView1;
    this.TableRow01 = TableRow01;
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
    this.btnGetFamily = btnGetFamily;
    this.btnM03I16Back = btnM03I16Back;
    this.btnM03i116Notices = btnM03i116Notices;
    this.btnM03i16Cancel = btnM03i16Cancel;
    this.btnM03i16DateSelector = btnM03i16DateSelector;
    this.btnM03i16RefFirst = btnM03i16RefFirst;
    this.btnM03i16RegOk = btnM03i16RegOk;
    this.btnM03i26Otherdate = btnM03i26Otherdate;
    this.button2 = button2;
    this.chkM03i16ShowFullName = chkM03i16ShowFullName;
    this.cmbM03i16Idtype = cmbM03i16Idtype;
    this.edtM03i16IdNum = edtM03i16IdNum;
    this.edtM03i16Password = edtM03i16Password;
    this.relativeLayout1 = relativeLayout1;
    this.tableRow5 = tableRow5;
    this.textView3 = textView3;
    this.txtAboutNoonTime = txtAboutNoonTime;
    this.txtFloorInfoTitle = txtFloorInfoTitle;
    this.txtM03i16ConsultDate = txtM03i16ConsultDate;
    this.txtM03i16ConsultDiv = txtM03i16ConsultDiv;
    this.txtM03i16ConsultNoon = txtM03i16ConsultNoon;
    this.txtM03i16ConsultType = txtM03i16ConsultType;
    this.txtM03i16Doctor = txtM03i16Doctor;
    this.txtM10i01DeskNo = txtM10i01DeskNo;
    this.txtM10i01NowSeqNo = txtM10i01NowSeqNo;
    this.txtM10i01NowSeqNo1 = txtM10i01NowSeqNo1;
    this.txtM10i01NowSeqNo3 = txtM10i01NowSeqNo3;
    this.txtM10i01NowSeqNo5 = txtM10i01NowSeqNo5;
  }

  /**
   * The getters return the stored variable as it stands; reading it never triggers a rebind.
   */
  public CFamily getFamily() {
    return mFamily;
  }

  public FamilyPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Implementations store the value, mark it dirty, raise a property change and request a rebind.
   * A plain field assignment would skip those steps, so the views would not update.
   */
  public abstract void setFamily(@Nullable CFamily Family);

  public abstract void setPresenter(@Nullable FamilyPresenter Presenter);

  public CFamilyInfo[] getFamilyArray() {
    return mFamilyArray;
  }

  public Integer getVisibility() {
    return mVisibility;
  }

  public abstract void setFamilyArray(@Nullable CFamilyInfo[] FamilyArray);

  public abstract void setVisibility(@Nullable Integer Visibility);

  /**
   * Uses the app's default binding component. With attachToRoot true, the inflated layout is added
   * to root immediately.
   */
  @NonNull
  public static M03I16RegRegistationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static M03I16RegRegistationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout by its id and returns the binding for it. root, if
    // given, supplies layout parameters even when the view is not attached.
    return ViewDataBinding.<M03I16RegRegistationBinding>inflateInternal(inflater, R.layout.m03_i16_reg_registation, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static M03I16RegRegistationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static M03I16RegRegistationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing a null root with attachToRoot false gives a detached view that has no parent layout
    // parameters; the caller must add it to a parent itself.
    return ViewDataBinding.<M03I16RegRegistationBinding>inflateInternal(inflater, R.layout.m03_i16_reg_registation, null, false, bindingComponent);
  }

  /**
   * Wraps a view that is already inflated from this layout, rather than inflating a new one.
   */
  public static M03I16RegRegistationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static M03I16RegRegistationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the layout id resolving to this binding type.
    return (M03I16RegRegistationBinding)bind(bindingComponent, view, R.layout.m03_i16_reg_registation);
  }
}
