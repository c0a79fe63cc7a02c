/*
 * Declares the data-binding class for the m04_i07_qry_regiter layout. It holds typed final fields
 * for the layout's views plus three @Bindable variables: a family, an array of family info and a
 * presenter. Its setters are abstract, so a concrete subclass decides how a new value reaches the
 * views, and the getters only return the protected fields. Every static inflate and bind overload
 * ends in ViewDataBinding's internal inflate or bind for this layout id. Overloads given no
 * component use DataBindingUtil's default component.
 */
package org.mitetia.phonereg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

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
 * Abstract, so inflate and bind return whatever subclass the data-binding runtime creates for this
 * layout, typed as this class.
 */
public abstract class M04I07QryRegiterBinding extends ViewDataBinding {
  @NonNull
  public final Spinner Spinner01;

  @NonNull
  public final TableRow TableRow02;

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
  public final TextView TextView09;

  @NonNull
  public final Button btnGetFamily;

  @NonNull
  public final Button btnM04i07Back;

  @NonNull
  public final Button btnM04i07DateSelector;

  @NonNull
  public final Button btnM04i07Query;

  @NonNull
  public final Button btnM04i07RegFirst;

  @NonNull
  public final Button btnM04i17Reg;

  @NonNull
  public final Spinner cmbM04i07Idtype;

  @NonNull
  public final EditText edtM04i07IdNum;

  @NonNull
  public final EditText edtM04i07Password;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final TableRow tableRow1;

  @NonNull
  public final TableRow tableRow2;

  @NonNull
  public final TableRow tableRow3;

  @NonNull
  public final TableRow tableRow6;

  @NonNull
  public final TextView txtAboutNoonTime;

  @NonNull
  public final TextView txtFloorInfoTitle;

  @NonNull
  public final TextView txtM10i01NowSeqNo;

  /**
   * Starts null. getFamily reads it directly, so it reflects only what a subclass setter has
   * written.
   */
  @Bindable
  protected CFamily mFamily;

  /**
   * Like mFamily, this stays null until a subclass setter writes it.
   */
  @Bindable
  protected CFamilyInfo[] mFamilyArray;

  @Bindable
  protected FamilyPresenter mPresenter;

  /**
   * Passes the binding component, root view and local field count to ViewDataBinding, then stores
   * the views it is given without null checks.
   */
  protected M04I07QryRegiterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner Spinner01, TableRow TableRow02, TextView TextView02, TextView TextView03,
      TextView TextView04, TextView TextView05, TextView TextView06, TextView TextView07,
      TextView TextView09, Button btnGetFamily, Button btnM04i07Back, Button btnM04i07DateSelector,
      Button btnM04i07Query, Button btnM04i07RegFirst, Button btnM04i17Reg, Spinner cmbM04i07Idtype,
      EditText edtM04i07IdNum, EditText edtM04i07Password, RelativeLayout relativeLayout1,
      TableRow tableRow1, TableRow tableRow2, TableRow tableRow3, TableRow tableRow6,
      TextView txtAboutNoonTime, TextView txtFloorInfoTitle, TextView txtM10i01NowSeqNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Spinner01 = Spinner01;
    this.TableRow02 = TableRow02;
    this.TextView02 = TextView02;
    this.TextView03 = TextView03;
    this.TextView04 = TextView04;
    this.TextView05 = TextView05;
    this.TextView06 = TextView06;
    this.TextView07 = TextView07;
    this.TextView09 = TextView09;
    this.btnGetFamily = btnGetFamily;
    this.btnM04i07Back = btnM04i07Back;
    this.btnM04i07DateSelector = btnM04i07DateSelector;
    this.btnM04i07Query = btnM04i07Query;
    this.btnM04i07RegFirst = btnM04i07RegFirst;
    this.btnM04i17Reg = btnM04i17Reg;
    this.cmbM04i07Idtype = cmbM04i07Idtype;
    this.edtM04i07IdNum = edtM04i07IdNum;
    this.edtM04i07Password = edtM04i07Password;
    this.relativeLayout1 = relativeLayout1;
    this.tableRow1 = tableRow1;
    this.tableRow2 = tableRow2;
    this.tableRow3 = tableRow3;
    this.tableRow6 = tableRow6;
    this.txtAboutNoonTime = txtAboutNoonTime;
    this.txtFloorInfoTitle = txtFloorInfoTitle;
    this.txtM10i01NowSeqNo = txtM10i01NowSeqNo;
  }

  public CFamily getFamily() {
    return mFamily;
  }

  /**
   * Implemented by the subclass. The matching getter does no work of its own beyond returning the
   * field.
   */
  public abstract void setFamily(@Nullable CFamily family);

  public FamilyPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setPresenter(@Nullable FamilyPresenter presenter);

  public CFamilyInfo[] getFamilyArray() {
    return mFamilyArray;
  }

  public abstract void setFamilyArray(@Nullable CFamilyInfo[] familyArray);

  /**
   * With attachToRoot false, root only supplies layout params. With true, the inflated view is
   * also added to root.
   */
  @NonNull
  public static M04I07QryRegiterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static M04I07QryRegiterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step, so the returned object already
    // has every view field set.
    return ViewDataBinding.<M04I07QryRegiterBinding>inflateInternal(inflater, R.layout.m04_i07_qry_regiter, root, attachToRoot, component);
  }

  @NonNull
  public static M04I07QryRegiterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static M04I07QryRegiterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<M04I07QryRegiterBinding>inflateInternal(inflater, R.layout.m04_i07_qry_regiter, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from m04_i07_qry_regiter, since binding is resolved
   * by that layout id.
   */
  public static M04I07QryRegiterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static M04I07QryRegiterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding result that ViewDataBinding's bind returns for
    // this layout id.
    return (M04I07QryRegiterBinding)bind(component, view, R.layout.m04_i07_qry_regiter);
  }
}
