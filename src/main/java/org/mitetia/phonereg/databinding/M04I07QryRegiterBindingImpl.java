/*
 * Keeps a query screen's views in step with a family record through Android data binding: the
 * bound family's three observable strings (birthday, ID number and name) feed the date button, the
 * ID-number field and the family button, and a click on the family button asks the presenter to
 * show its family dialog. Setters and field-change callbacks only set bits in mDirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those bits under the object's lock, then
 * rewrites only the views whose masks they hit. The constructor must end with invalidateAll so
 * that the first pass fills every view and attaches the click listener.
 */
package org.mitetia.phonereg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.mitetia.phonereg.R;

public class M04I07QryRegiterBindingImpl extends M04I07QryRegiterBinding implements org.mitetia.phonereg.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots 0 to 3 are left
        // for the root and the three expression-bound views, which are found through their tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout1, 4);
        sViewsWithIds.put(R.id.btn_m04i07_Back, 5);
        sViewsWithIds.put(R.id.txtFloorInfoTitle, 6);
        sViewsWithIds.put(R.id.btn_m04i07_reg_first, 7);
        sViewsWithIds.put(R.id.btn_m04i17_reg, 8);
        sViewsWithIds.put(R.id.TextView05, 9);
        sViewsWithIds.put(R.id.TableRow02, 10);
        sViewsWithIds.put(R.id.TextView09, 11);
        sViewsWithIds.put(R.id.Spinner01, 12);
        sViewsWithIds.put(R.id.TextView03, 13);
        sViewsWithIds.put(R.id.tableRow2, 14);
        sViewsWithIds.put(R.id.TextView02, 15);
        sViewsWithIds.put(R.id.TextView06, 16);
        sViewsWithIds.put(R.id.tableRow1, 17);
        sViewsWithIds.put(R.id.txt_about_noonTime, 18);
        sViewsWithIds.put(R.id.cmb_m04i07_idtype, 19);
        sViewsWithIds.put(R.id.txt_m10i01_NowSeqNo, 20);
        sViewsWithIds.put(R.id.tableRow3, 21);
        sViewsWithIds.put(R.id.TextView07, 22);
        sViewsWithIds.put(R.id.tableRow6, 23);
        sViewsWithIds.put(R.id.TextView04, 24);
        sViewsWithIds.put(R.id.edt_m04i07_password, 25);
        sViewsWithIds.put(R.id.btn_m04i07_query, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The single click handler for the family button; it is built once in the constructor and
     * attached only on a full rebind (flag 0x40).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public M04I07QryRegiterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the slot count, one more than the highest index (26) in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private M04I07QryRegiterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 tells the base class how many observable fields this binding can watch, matching
        // local field ids 0 to 2 in updateRegistration and onFieldChange. Each cast must match the
        // view type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 3
            , (android.widget.Spinner) bindings[12]
            , (android.widget.TableRow) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Spinner) bindings[19]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[25]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TableRow) bindings[17]
            , (android.widget.TableRow) bindings[14]
            , (android.widget.TableRow) bindings[21]
            , (android.widget.TableRow) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            );
        // The bound views carried binding tags so that mapBindings could find them; the tags are
        // cleared once the views are in hand.
        this.btnGetFamily.setTag(null);
        this.btnM04i07DateSelector.setTag(null);
        this.edtM04i07IdNum.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new org.mitetia.phonereg.generated.callback.OnClickListener(this, 1);
        // Sets only the invalidate-all bit, so the first pass reads every family field and wires
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, because 0x40 matches every mask in
                // executeBindings and so already covers any bits that were pending.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable ids 1, 2 and 3 select the family, the family array and the presenter. Any other
        // id returns false to tell the caller this layout has no such variable, and a value of the
        // wrong type throws ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setFamily((org.mitetia.phonereg.family.model.CFamily) variable);
        }
        else if (2 == variableId) {
            setFamilyArray((org.mitetia.phonereg.dataclass.CFamilyInfo[]) variable);
        }
        else if (3 == variableId) {
            setPresenter((org.mitetia.phonereg.family.FamilyPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFamily(@Nullable org.mitetia.phonereg.family.model.CFamily Family) {
        // Flag 0x8 is part of all three field masks (0x49, 0x4a and 0x4c). A new family therefore
        // makes the next pass re-read birthday, ID number and name and move the field listeners
        // onto the new object's fields.
        this.mFamily = Family;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setFamilyArray(@Nullable org.mitetia.phonereg.dataclass.CFamilyInfo[] FamilyArray) {
        // Flag 0x10 matches no view mask; the array is only used when the family button is
        // clicked, so this setter changes no view.
        this.mFamilyArray = FamilyArray;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable org.mitetia.phonereg.family.FamilyPresenter Presenter) {
        // Like the array, the presenter (flag 0x20) affects no view and is read at click time.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is birthday, 1 is ID number and
        // 2 is name. An unknown slot reports no change.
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
        // Only fieldId 0 counts as a change of the watched value; any other id returns false and
        // leaves the dirty mask untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 belongs only to mask 0x49, so the next pass rewrites just the date
                    // button.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFamilyIdNumber(androidx.databinding.ObservableField<java.lang.String> FamilyIdNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 belongs only to mask 0x4a, so only the ID-number field is rewritten.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFamilyName(androidx.databinding.ObservableField<java.lang.String> FamilyName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 belongs only to mask 0x4c, so only the family button text is
                    // rewritten.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock before any view work. A change that
        // arrives mid-pass then sets fresh bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.mitetia.phonereg.family.model.CFamily family = mFamily;
        org.mitetia.phonereg.dataclass.CFamilyInfo[] familyArray = mFamilyArray;
        org.mitetia.phonereg.family.FamilyPresenter presenter = mPresenter;
        java.lang.String familyBirthdayGet = null;
        java.lang.String familyIdNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> familyBirthday = null;
        java.lang.String familyBirthdayGetBtnGetFamilyAndroidStringFAMILYGETFAMILYBtnGetFamilyFamilyNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> familyIdNumber = null;
        androidx.databinding.ObservableField<java.lang.String> familyName = null;
        java.lang.String familyNameGet = null;
        boolean familyNameNull = false;

        // 0x4f is the union of the three field masks, so flags 0x10 or 0x20 on their own skip all
        // reads. Each field mask is its own bit plus 0x8 (new family) plus 0x40 (invalidate all);
        // for birthday, 0x1 | 0x8 | 0x40 = 0x49.
        if ((dirtyFlags & 0x4fL) != 0) {


                if ((dirtyFlags & 0x49L) != 0) {
                    if (family != null) {
                        // read family.Birthday
                        familyBirthday = family.getBirthday();
                    }
                    // This runs even when the family or its field is null; registering null drops
                    // the listener on the previously watched field, so an old family's changes
                    // stop arriving.
                    updateRegistration(0, familyBirthday);

                    // A null family or field leaves familyBirthdayGet null, and that null is still
                    // written to the date button below.
                    if (familyBirthday != null) {
                        // read family.Birthday.get()
                        familyBirthdayGet = familyBirthday.get();
                    }
                }


                if ((dirtyFlags & 0x4aL) != 0) {
                    if (family != null) {
                        // read family.IdNumber
                        familyIdNumber = family.getIdNumber();
                    }
                    updateRegistration(1, familyIdNumber);

                    if (familyIdNumber != null) {
                        // read family.IdNumber.get()
                        familyIdNumberGet = familyIdNumber.get();
                    }
                }


                if ((dirtyFlags & 0x4cL) != 0) {
                    if (family != null) {
                        // read family.Name
                        familyName = family.getName();
                    }
                    updateRegistration(2, familyName);

                    if (familyName != null) {
                        // read family.Name.get()
                        familyNameGet = familyName.get();
                    }


                        // read (family.Name.get()) == (null)
                        familyNameNull = (familyNameGet) == (null);
                    if((dirtyFlags & 0x4cL) != 0) {
                        if(familyNameNull) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }



                        // read familyNameNull ? @string/FAMILY_GET_FAMILY : familyNameGet
                        familyBirthdayGetBtnGetFamilyAndroidStringFAMILYGETFAMILYBtnGetFamilyFamilyNameGet = ((familyNameNull) ? (btnGetFamily.getResources().getString(R.string.FAMILY_GET_FAMILY)) : (familyNameGet));
                }
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            // The text is the family name. When the name value is null, including when there is no
            // family at all, the FAMILY_GET_FAMILY string resource is used instead; an empty name
            // string is shown as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnGetFamily, familyBirthdayGetBtnGetFamilyAndroidStringFAMILYGETFAMILYBtnGetFamilyFamilyNameGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Only a full invalidation attaches the listener, and the constructor guarantees one;
            // later setter or field changes never touch it.
            this.btnGetFamily.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // Each write is guarded by the same mask as its read, so a value is written only in
            // passes that just read it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnM04i07DateSelector, familyBirthdayGet);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtM04i07IdNum, familyIdNumberGet);
        }
    }
    /**
     * Reads the fields at click time rather than from the last bind, so the dialog gets the
     * current family and array even if no rebind has run since they were set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // FamilyArray
        org.mitetia.phonereg.dataclass.CFamilyInfo[] familyArray = mFamilyArray;
        // Family
        org.mitetia.phonereg.family.model.CFamily family = mFamily;
        // Presenter
        org.mitetia.phonereg.family.FamilyPresenter presenter = mPresenter;
        // Presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        // With no presenter the click is dropped silently; a null array or family is passed
        // through unchanged.
        if (presenterJavaLangObjectNull) {

            presenter.showFamilyDialog(familyArray, family);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): family.Birthday
        flag 1 (0x2L): family.IdNumber
        flag 2 (0x4L): family.Name
        flag 3 (0x8L): Family
        flag 4 (0x10L): FamilyArray
        flag 5 (0x20L): Presenter
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): familyNameNull is false
        flag 8 (0x100L): familyNameNull is true
    flag mapping end*/
}
