/*
 * Implements the registration screen binding: it collects the layout's views, tracks what has
 * changed in a bit mask, and updates only the views that depend on the bound family and
 * visibility. The constructor maps the view tree into a 53-slot array, hands the slots to the
 * superclass, creates the click callback and calls invalidateAll so the first pass binds
 * everything. Variable setters, and change notices from the family's birthday, id number and name
 * fields, OR bits into mDirtyFlags and request a rebind. executeBindings takes those bits, clears
 * them under the lock, and updates btnGetFamily, the date selector button and the id number field.
 * A click on btnGetFamily goes through _internalCallbackOnClick to the presenter's family dialog.
 */
package org.mitetia.phonereg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.mitetia.phonereg.R;

public class M03I16RegRegistationBindingImpl extends M03I16RegRegistationBinding implements org.mitetia.phonereg.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts, so mapBindings has no included
     * bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots in the bindings array. Slots 0 to 3 are not listed here;
     * they hold the root scroll view, btnGetFamily, the id number field and the date selector,
     * whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout1, 4);
        sViewsWithIds.put(R.id.btnM03I16Back, 5);
        sViewsWithIds.put(R.id.txtFloorInfoTitle, 6);
        sViewsWithIds.put(R.id.btn_m03i116_notices, 7);
        sViewsWithIds.put(R.id.btn_m03i16_ref_first, 8);
        sViewsWithIds.put(R.id.button2, 9);
        sViewsWithIds.put(R.id.textView3, 10);
        sViewsWithIds.put(R.id.LinearLayout1, 11);
        sViewsWithIds.put(R.id.LinearLayout11, 12);
        sViewsWithIds.put(R.id.txt_m10i01_NowSeqNo, 13);
        sViewsWithIds.put(R.id.TextView09, 14);
        sViewsWithIds.put(R.id.txt_m03i16_consult_noon, 15);
        sViewsWithIds.put(R.id.LinearLayout12, 16);
        sViewsWithIds.put(R.id.txt_m10i01_NowSeqNo1, 17);
        sViewsWithIds.put(R.id.TextView10, 18);
        sViewsWithIds.put(R.id.txt_m03i16_consult_date, 19);
        sViewsWithIds.put(R.id.btn_m03i26_otherdate, 20);
        sViewsWithIds.put(R.id.LinearLayout13, 21);
        sViewsWithIds.put(R.id.txt_m10i01_NowSeqNo3, 22);
        sViewsWithIds.put(R.id.TextView11, 23);
        sViewsWithIds.put(R.id.txt_m03i16_consult_div, 24);
        sViewsWithIds.put(R.id.LinearLayout14, 25);
        sViewsWithIds.put(R.id.TextView04, 26);
        sViewsWithIds.put(R.id.TextView12, 27);
        sViewsWithIds.put(R.id.txt_m03i16_doctor, 28);
        sViewsWithIds.put(R.id.LinearLayout15, 29);
        sViewsWithIds.put(R.id.txt_m10i01_NowSeqNo5, 30);
        sViewsWithIds.put(R.id.TextView13, 31);
        sViewsWithIds.put(R.id.txt_m03i16_consult_type, 32);
        sViewsWithIds.put(R.id.TextView05, 33);
        sViewsWithIds.put(R.id.LinearLayout16, 34);
        sViewsWithIds.put(R.id.LinearLayout17, 35);
        sViewsWithIds.put(R.id.TextView08, 36);
        sViewsWithIds.put(R.id.TextView06, 37);
        sViewsWithIds.put(R.id.LinearLayout18, 38);
        sViewsWithIds.put(R.id.LinearLayout19, 39);
        sViewsWithIds.put(R.id.TextView07, 40);
        sViewsWithIds.put(R.id.LinearLayout10, 41);
        sViewsWithIds.put(R.id.TextView02, 42);
        sViewsWithIds.put(R.id.edt_m03i16_password, 43);
        sViewsWithIds.put(R.id.TableRow01, 44);
        sViewsWithIds.put(R.id.TextView03, 45);
        sViewsWithIds.put(R.id.chk_m03i16_showFullName, 46);
        sViewsWithIds.put(R.id.tableRow5, 47);
        sViewsWithIds.put(R.id.txt_about_noonTime, 48);
        sViewsWithIds.put(R.id.cmb_m03i16_idtype, 49);
        sViewsWithIds.put(R.id.txt_m10i01_DeskNo, 50);
        sViewsWithIds.put(R.id.btn_m03i16_reg_ok, 51);
        sViewsWithIds.put(R.id.btn_m03i16_cancel, 52);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks root and fills 53 slots: the 49 ids listed in sViewsWithIds plus the 4
     * bound views in slots 0 to 3.
     */
    public M03I16RegRegistationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the superclass expects at that parameter position. For
     * example, slot 1 becomes btnGetFamily and slot 2 becomes edtM03i16IdNum.
     */
    private M03I16RegRegistationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots that updateRegistration uses: 0 for birthday, 1
        // for id number and 2 for name. These match the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TableRow) bindings[44]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[52]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[51]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[9]
            , (android.widget.ToggleButton) bindings[46]
            , (android.widget.Spinner) bindings[49]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[43]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TableRow) bindings[47]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[30]
            );
        // Clears the tags that let mapBindings locate these bound views, so tag-based code in the
        // app sees null on them.
        this.ScrollView1.setTag(null);
        this.btnGetFamily.setTag(null);
        this.btnM03i16DateSelector.setTag(null);
        this.edtM03i16IdNum.setTag(null);
        // Tags the root with this binding so that later lookups of the binding from the view find
        // this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new org.mitetia.phonereg.generated.callback.OnClickListener(this, 1);
        // Overwrites the initial all-ones flags with bit 7 only. Bit 7 is part of every mask
        // tested in executeBindings, so the first pass updates all bound views and sets the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough: bit 7 alone makes every block in
                // executeBindings run, so any other pending bit adds nothing.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings instead of running it now, so several calls in a row cause a
        // single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet reached the views. This layout has no
            // included bindings, so the flags are the only thing to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes by variable id: 1 is family, 2 is family array, 3 is presenter and 4 is visibility,
     * matching the ids each setter passes to notifyPropertyChanged. An unknown id returns false
     * and changes nothing. A value of the wrong type throws ClassCastException from the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setFamilyArray((org.mitetia.phonereg.dataclass.CFamilyInfo[]) variable);
        }
        else if (3 == variableId) {
            setPresenter((org.mitetia.phonereg.family.FamilyPresenter) variable);
        }
        else if (1 == variableId) {
            setFamily((org.mitetia.phonereg.family.model.CFamily) variable);
        }
        else if (4 == variableId) {
            setVisibility((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFamilyArray(@Nullable org.mitetia.phonereg.dataclass.CFamilyInfo[] FamilyArray) {
        // The field is stored before the flag is raised, so a rebind triggered by the flag already
        // sees the new array.
        this.mFamilyArray = FamilyArray;
        synchronized(this) {
            // Bit 3 appears in no mask in executeBindings, so this rebind updates no view. The
            // array only matters when the click handler reads it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable org.mitetia.phonereg.family.FamilyPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 4 likewise drives no view update. The presenter is read fresh on each click.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setFamily(@Nullable org.mitetia.phonereg.family.model.CFamily Family) {
        this.mFamily = Family;
        synchronized(this) {
            // Bit 5 is part of masks 0xa1, 0xa2 and 0xa4. A new family therefore re-reads, and
            // re-registers for, all three observable fields of the family.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setVisibility(@Nullable java.lang.Integer Visibility) {
        this.mVisibility = Visibility;
        synchronized(this) {
            // Bit 6 together with invalidate bit 7 makes up mask 0xc0, which recomputes
            // btnGetFamily's visibility.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Returning true
        // tells the framework to schedule a rebind; any other slot returns false.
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
        // ObservableField.set reports field id 0 for the whole value. Any other id is ignored and
        // returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFamilyIdNumber(androidx.databinding.ObservableField<java.lang.String> FamilyIdNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFamilyName(androidx.databinding.ObservableField<java.lang.String> FamilyName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a copy of the flags and clears them under the lock. A change that arrives during
        // the pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.mitetia.phonereg.dataclass.CFamilyInfo[] FamilyArray = mFamilyArray;
        boolean familyNameIsEmpty = false;
        org.mitetia.phonereg.family.FamilyPresenter Presenter = mPresenter;
        org.mitetia.phonereg.family.model.CFamily Family = mFamily;
        java.lang.Integer Visibility = mVisibility;
        java.lang.String FamilyBirthdayFamilyBirthdayGet = null;
        java.lang.String textViewBtnGetFamilyJavaLangStringFamilyName = null;
        boolean VisibilityInt0int81int0 = false;
        java.lang.String familyIdNumberFamilyIdNumberGet = null;
        java.lang.String familyName = null;
        androidx.databinding.ObservableField<java.lang.String> FamilyBirthday = null;
        androidx.databinding.ObservableField<java.lang.String> FamilyName = null;
        androidx.databinding.ObservableField<java.lang.String> FamilyIdNumber = null;
        java.lang.Integer VisibilityJavaLangInteger0 = null;

        // 0xa7 covers bits 0 to 2 (the family fields), bit 5 (family) and bit 7 (invalidate all).
        // Only these can change texts that depend on the family.
        if ((dirtyFlags & 0xa7L) != 0) {


            // 0xa1 is bit 0 (birthday changed), bit 5 (family replaced) or bit 7.
            if ((dirtyFlags & 0xa1L) != 0) {

                    // read Family != null ? Family.Birthday : null
                    FamilyBirthday = (Family != null) ? Family.getBirthday() : null;

                    // Registering in slot 0 makes later set() calls on this field arrive as
                    // onFieldChange case 0. Passing a new field replaces the observed one.
                    updateRegistration(0, FamilyBirthday);


                    // If the family or its birthday field is null, the text stays null and the
                    // date selector is cleared.
                    if (FamilyBirthday != null) {
                        // read family.Birthday.get()
                        FamilyBirthdayFamilyBirthdayGet = FamilyBirthday.get();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    // read Family != null ? Family.IdNumber : null
                    FamilyIdNumber = (Family != null) ? Family.getIdNumber() : null;

                    // Slot 1 routes later id number changes to onChangeFamilyIdNumber.
                    updateRegistration(1, FamilyIdNumber);


                    if (FamilyIdNumber != null) {
                        // read family.IdNumber.get()
                        familyIdNumberFamilyIdNumberGet = FamilyIdNumber.get();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    // read Family != null ? Family.Name : null
                    FamilyName = (Family != null) ? Family.getName() : null;

                    // Slot 2 routes later name changes to onChangeFamilyName.
                    updateRegistration(2, FamilyName);


                    if (FamilyName != null) {
                        // read family.Name.get()
                        familyName = FamilyName.get();
                    }


                    // read family.Name.get() == null
                    familyNameIsEmpty = (familyName) == (null);
                if((dirtyFlags & 0xa4L) != 0) {
                    if(familyNameIsEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {

                // read Visibility != null
                VisibilityInt0int81int0 = (Visibility) != (null);


                // read safeUnbox(Visibility != null ? Visibility :0)
                VisibilityJavaLangInteger0 = ViewDataBinding.safeUnbox(Visibility != null ? Visibility : 0);
            if((dirtyFlags & 0xc0L) != 0) {
                if(VisibilityInt0int81int0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

        if ((dirtyFlags & 0xa4L) != 0) {

            // For example, a null name gives the FAMILY_GET_FAMILY string resource, while a name
            // of "X" makes the button read "X".
            if (familyNameIsEmpty) {
                textViewBtnGetFamilyJavaLangStringFamilyName = this.btnGetFamily.getResources().getString(R.string.FAMILY_GET_FAMILY);
            } else {
                textViewBtnGetFamilyJavaLangStringFamilyName = familyName;
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // A null Visibility gives 8, which is View.GONE. A value of 0 gives View.VISIBLE, and
            // 4 gives View.INVISIBLE.
            this.btnGetFamily.setVisibility(((VisibilityInt0int81int0) ? (VisibilityJavaLangInteger0) : (8)));
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnGetFamily, textViewBtnGetFamilyJavaLangStringFamilyName);
        }
        // Only invalidate bit 7 sets this. In the shown code that happens only through
        // invalidateAll, so the listener is attached on the first pass and then left in place.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnGetFamily.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // Writes the birthday snapshot taken above. When bit 0, 5 or 7 was set, a null value
            // here clears the button text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnM03i16DateSelector, FamilyBirthdayFamilyBirthdayGet);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // Writes into the edit field only when the id number or family changed. Text the user
            // is typing is otherwise left alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtM03i16IdNum, familyIdNumberFamilyIdNumberGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // FamilyArray
        org.mitetia.phonereg.dataclass.CFamilyInfo[] FamilyArray = mFamilyArray;
        // Family
        org.mitetia.phonereg.family.model.CFamily Family = mFamily;
        // Presenter != null
        boolean PresenterJavaLangObjectNull = false;
        // Presenter
        org.mitetia.phonereg.family.FamilyPresenter Presenter = mPresenter;



        // Only one callback exists, with source id 1, so sourceId is not checked. The family and
        // array are read at click time and passed as they are, even when null.
        PresenterJavaLangObjectNull = (Presenter) != (null);
        if (PresenterJavaLangObjectNull) {


            // The dialog gets the current array and family, not the ones from the last rebind.
            Presenter.showFamilyDialog(FamilyArray, Family);
        }
    }
    // dirty flag: bits 0-2 Family.Birthday/IdNumber/Name, bits 3-6 FamilyArray/Presenter/Family/Visibility, bit 7 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
