/*
 * Concrete binding for the message-service subscribe screen. It tracks pending work in a long
 * bitmask, mDirtyFlags. The three setters and the observable-field callbacks each set bits and
 * request a rebind. executeBindings later takes and clears the mask under the lock. It then reads
 * the family's birthday, ID number and name observables, re-registers listeners on them, and
 * writes text only into views whose bits are set. A click on the family button reaches
 * _internalCallbackOnClick through a generated listener. That method forwards the current
 * familyArray and family to the presenter.
 */
package org.mitetia.phonereg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.mitetia.phonereg.BR;
import org.mitetia.phonereg.R;

public class ActivityMessageServiceSubscribeBindingImpl extends ActivityMessageServiceSubscribeBinding implements org.mitetia.phonereg.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout embeds no included bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots in the bindings array. Slots 0–3 are missing here because those views
     * (root, btnGetFamily, edtTxtIdNo, btnBirthday) carry binding expressions and are found by tag
     * instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.mitetia.phonereg.R.id.relativeLayout1, 4);
        sViewsWithIds.put(org.mitetia.phonereg.R.id.btnBack, 5);
        sViewsWithIds.put(org.mitetia.phonereg.R.id.txtFloorInfoTitle, 6);
        sViewsWithIds.put(org.mitetia.phonereg.R.id.btn_m04i07_reg_first, 7);
        sViewsWithIds.put(org.mitetia.phonereg.R.id.btn_m04i17_reg, 8);
        sViewsWithIds.put(org.mitetia.phonereg.R.id.tableRow2, 9);
        sViewsWithIds.put(org.mitetia.phonereg.R.id.TextView02, 10);
        sViewsWithIds.put(org.mitetia.phonereg.R.id.tableRow1, 11);
        sViewsWithIds.put(org.mitetia.phonereg.R.id.txt_about_noonTime, 12);
        sViewsWithIds.put(org.mitetia.phonereg.R.id.cmb_m04i07_idtype, 13);
        sViewsWithIds.put(org.mitetia.phonereg.R.id.txt_m10i01_NowSeqNo, 14);
        sViewsWithIds.put(org.mitetia.phonereg.R.id.tableRow3, 15);
        sViewsWithIds.put(org.mitetia.phonereg.R.id.TextView07, 16);
        sViewsWithIds.put(org.mitetia.phonereg.R.id.btnSub, 17);
    }
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @Nullable
    private final android.view.View.OnClickListener mboundView2androidViewViewOnClickListener;

    public ActivityMessageServiceSubscribeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of 18 slots, indices 0 to 17, using
        // tags and the ID table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityMessageServiceSubscribeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable listener slots, matching cases 0–2 in onFieldChange. The
        // array indices must agree with the slot numbers put in sViewsWithIds.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[17]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.EditText) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TableRow) bindings[11]
            , (android.widget.TableRow) bindings[9]
            , (android.widget.TableRow) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            );
        // The lookup tags have served their purpose once the views are mapped, so they are
        // cleared.
        this.btnBirthday.setTag(null);
        this.btnGetFamily.setTag(null);
        this.edtTxtIdNo.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        // Stores this binding on the root view so the data-binding library can later find it from
        // that view.
        setRootTag(root);
        // listeners
        this.mboundView2androidViewViewOnClickListener = new org.mitetia.phonereg.generated.callback.OnClickListener(this, 1);
        // Forces a full first binding pass, which also attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 (flag 6) is part of every section mask (0x49,
                // 0x4a, 0x4c, 0x4f), so this one bit re-runs every section anyway, including the
                // one-time listener setup.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so a binding reports pending work until its first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches a generic variable set by BR ID. Any other ID returns false, telling the
        // caller this layout has no such variable.
        if (BR.family == variableId) {
            setFamily((org.mitetia.phonereg.family.model.CFamily) variable);
        }
        else if (BR.familyArray == variableId) {
            setFamilyArray((org.mitetia.phonereg.dataclass.CFamilyInfo[]) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((org.mitetia.phonereg.family.FamilyPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFamily(@Nullable org.mitetia.phonereg.family.model.CFamily Family) {
        this.mFamily = Family;
        synchronized(this) {
            // Flag 3 (0x8) is in all three text masks. For example, after setFamily, 0x8 & 0x49,
            // 0x8 & 0x4a and 0x8 & 0x4c are all nonzero, so birthday, ID number and name are all
            // re-read.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.family);
        super.requestRebind();
    }
    @Override
    public void setFamilyArray(@Nullable org.mitetia.phonereg.dataclass.CFamilyInfo[] FamilyArray) {
        this.mFamilyArray = FamilyArray;
        synchronized(this) {
            // Flag 4 (0x10) is in no section mask, so a rebind after this writes no view; the
            // array is read only when the button is clicked.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.familyArray);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable org.mitetia.phonereg.family.FamilyPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Like familyArray, flag 5 (0x20) triggers no view update; the presenter is read at
            // click time.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFamilyBirthday((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFamilyIdNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeFamilyName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFamilyBirthday(androidx.databinding.ObservableField<java.lang.String> FamilyBirthday, int fieldId) {
        // Only a whole-value change (BR._all), as ObservableField.set reports it, counts. Any
        // other field ID returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFamilyIdNumber(androidx.databinding.ObservableField<java.lang.String> FamilyIdNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFamilyName(androidx.databinding.ObservableField<java.lang.String> FamilyName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing it under the lock means a change arriving during
            // this pass sets fresh bits for a later rebind and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String flag_name = null;
        java.lang.String familyBirthdayGet = null;
        java.lang.String familyIdNumberGet = null;
        java.lang.String familyNameGet = null;
        org.mitetia.phonereg.family.model.CFamily family = mFamily;
        org.mitetia.phonereg.dataclass.CFamilyInfo[] familyArray = mFamilyArray;
        androidx.databinding.ObservableField<java.lang.String> FamilyBirthday = null;
        androidx.databinding.ObservableField<java.lang.String> FamilyIdNumber = null;
        androidx.databinding.ObservableField<java.lang.String> FamilyName = null;
        java.lang.String emptyFamily = null;
        boolean flag_nameEmpty = false;

        // 0x4f covers the three field bits, the family bit and the initial-pass bit. If none is
        // set, no observable is read.
        if ((dirtyFlags & 0x4fL) != 0) {
            // Example: a new birthday value sets only 0x1. 0x1 & 0x49 is nonzero but 0x1 & 0x4a
            // and 0x1 & 0x4c are zero, so only the birthday button is updated.
            if ((dirtyFlags & 0x49L) != 0) {
                    if (family != null) {
                        // read family.birthday
                        FamilyBirthday = family.getBirthday();
                    }
                // Points listener slot 0 at the current family's birthday observable. When family
                // is null, the slot is given null, so listening moves from an old object to a
                // replaced family.
                updateRegistration(0, FamilyBirthday);


                if (FamilyBirthday != null) {
                    // read family.birthday.get()
                    familyBirthdayGet = FamilyBirthday.get();
                }
            }
            if ((dirtyFlags & 0x4aL) != 0) {
                    if (family != null) {
                        // read family.idNumber
                        FamilyIdNumber = family.getIdNumber();
                    }
                updateRegistration(1, FamilyIdNumber);


                if (FamilyIdNumber != null) {
                    // read family.idNumber.get()
                    familyIdNumberGet = FamilyIdNumber.get();
                }
            }
            if ((dirtyFlags & 0x4cL) != 0) {
                    if (family != null) {
                        // read family.name
                        FamilyName = family.getName();
                    }
                updateRegistration(2, FamilyName);


                if (FamilyName != null) {
                    // read family.name.get()
                    familyNameGet = FamilyName.get();
                }
                // read family.name.get() == null
                flag_nameEmpty = familyNameGet == null;
                if((dirtyFlags & 0x4cL) != 0) {
                    if(flag_nameEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }



                // The placeholder string is fetched from resources only when there is no name to
                // show.
                if (flag_nameEmpty) {
                    // read @string/FAMILY_GET_FAMILY
                    emptyFamily = btnGetFamily.getResources().getString(R.string.FAMILY_GET_FAMILY);
                }
            }
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            // Shows the family name, or the FAMILY_GET_FAMILY placeholder when the name is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnGetFamily, flag_nameEmpty ? emptyFamily : familyNameGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs only on passes carrying 0x40, the initial binding or invalidateAll, so the
            // listener is not set on every update.
            this.btnGetFamily.setOnClickListener(mboundView2androidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnBirthday, familyBirthdayGet);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtTxtIdNo, familyIdNumberGet);
        }
    }
    /**
     * sourceId is not examined because this binding creates only one generated listener (ID 1).
     * The fields are read at click time, so the presenter gets the latest familyArray and family,
     * either of which may be null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        org.mitetia.phonereg.family.FamilyPresenter presenter = mPresenter;
        // family
        org.mitetia.phonereg.family.model.CFamily family = mFamily;
        // familyArray
        org.mitetia.phonereg.dataclass.CFamilyInfo[] familyArray = mFamilyArray;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            presenter.showFamilyDialog(familyArray, family);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): family.birthday
        flag 1 (0x2L): family.idNumber
        flag 2 (0x4L): family.name
        flag 3 (0x8L): family
        flag 4 (0x10L): familyArray
        flag 5 (0x20L): presenter
        flag 6 (0x40L): null
        flag 7 (0x80L): family.name.get() == null ? @string/FAMILY_GET_FAMILY : family.name.get()
        flag 8 (0x100L): family.name.get() == null ? @string/FAMILY_GET_FAMILY : family.name.get()
    flag mapping end*/
}
