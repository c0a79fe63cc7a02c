/*
 * Declares the data-binding contract for the activity_message_service_subscribe layout. It holds
 * public view references and three bindable variables: family, familyArray and presenter. Their
 * setters are abstract, so the concrete subclass decides how storing a value marks the views for
 * refresh; the getters here only return the stored fields. The static inflate and bind factories
 * delegate to DataBindingUtil's default component and to the ViewDataBinding helpers. Those
 * helpers pick the concrete class registered for this layout ID.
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

public abstract class ActivityMessageServiceSubscribeBinding extends ViewDataBinding {
  @NonNull
  public final TextView TextView02;

  @NonNull
  public final TextView TextView07;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnBirthday;

  @NonNull
  public final Button btnGetFamily;

  @NonNull
  public final Button btnM04i07RegFirst;

  @NonNull
  public final Button btnM04i17Reg;

  @NonNull
  public final Button btnSub;

  @NonNull
  public final Spinner cmbM04i07Idtype;

  @NonNull
  public final EditText edtTxtIdNo;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final TableRow tableRow1;

  @NonNull
  public final TableRow tableRow2;

  @NonNull
  public final TableRow tableRow3;

  @NonNull
  public final TextView txtAboutNoonTime;

  @NonNull
  public final TextView txtFloorInfoTitle;

  @NonNull
  public final TextView txtM10i01NowSeqNo;

  @Bindable
  protected CFamily mFamily;

  /**
   * Read by the subclass when the family button is clicked, not when views are refreshed.
   */
  @Bindable
  protected CFamilyInfo[] mFamilyArray;

  /**
   * Receives the click on the family button; while it is null, clicks do nothing.
   */
  @Bindable
  protected FamilyPresenter mPresenter;

  /**
   * _localFieldCount is the number of observable slots the subclass can register listeners on. The
   * implementation passes 3, one each for birthday, ID number and name.
   */
  protected ActivityMessageServiceSubscribeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView TextView02, TextView TextView07, Button btnBack,
      Button btnBirthday, Button btnGetFamily, Button btnM04i07RegFirst, Button btnM04i17Reg,
      Button btnSub, Spinner cmbM04i07Idtype, EditText edtTxtIdNo, RelativeLayout relativeLayout1,
      TableRow tableRow1, TableRow tableRow2, TableRow tableRow3, TextView txtAboutNoonTime,
      TextView txtFloorInfoTitle, TextView txtM10i01NowSeqNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TextView02 = TextView02;
    this.TextView07 = TextView07;
    this.btnBack = btnBack;
    this.btnBirthday = btnBirthday;
    this.btnGetFamily = btnGetFamily;
    this.btnM04i07RegFirst = btnM04i07RegFirst;
    this.btnM04i17Reg = btnM04i17Reg;
    this.btnSub = btnSub;
    this.cmbM04i07Idtype = cmbM04i07Idtype;
    this.edtTxtIdNo = edtTxtIdNo;
    this.relativeLayout1 = relativeLayout1;
    this.tableRow1 = tableRow1;
    this.tableRow2 = tableRow2;
    this.tableRow3 = tableRow3;
    this.txtAboutNoonTime = txtAboutNoonTime;
    this.txtFloorInfoTitle = txtFloorInfoTitle;
    this.txtM10i01NowSeqNo = txtM10i01NowSeqNo;
  }

  /**
   * The implementation stores the value, sets its dirty bit, fires a property change and schedules
   * a rebind.
   */
  public abstract void setFamily(@Nullable CFamily family);

  @Nullable
  public CFamily getFamily() {
    return mFamily;
  }

  public abstract void setPresenter(@Nullable FamilyPresenter presenter);

  @Nullable
  public FamilyPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setFamilyArray(@Nullable CFamilyInfo[] familyArray);

  @Nullable
  public CFamilyInfo[] getFamilyArray() {
    return mFamilyArray;
  }

  @NonNull
  public static ActivityMessageServiceSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, whatever DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageServiceSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and constructs whichever binding class the generated
    // mapper associates with this layout ID.
    return ViewDataBinding.<ActivityMessageServiceSubscribeBinding>inflateInternal(inflater, R.layout.activity_message_service_subscribe, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageServiceSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is neither attached nor given parent LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageServiceSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageServiceSubscribeBinding>inflateInternal(inflater, R.layout.activity_message_service_subscribe, null, false, component);
  }

  public static ActivityMessageServiceSubscribeBinding bind(@NonNull View view) {
    // Binds a view that already exists, so no inflation takes place.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageServiceSubscribeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID tells the mapper which binding class to build for this view; the result is
    // cast to this abstract type.
    return (ActivityMessageServiceSubscribeBinding)bind(component, view, R.layout.activity_message_service_subscribe);
  }
}
