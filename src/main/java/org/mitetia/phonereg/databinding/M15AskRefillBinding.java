/*
 * Binds the views of the m15_ask_refill layout to typed final fields, so callers reach them
 * without their own id lookups. Either inflate overload inflates the layout and passes the new
 * tree to bind. bind looks up twenty-three required descendants by id in a fixed order, stops at
 * the first that is absent and throws a NullPointerException naming it. Only when every lookup
 * succeeds does bind call the private constructor, which stores the root and each view. The root
 * must be a LinearLayout, because bind casts it to one as it builds the binding.
 */
package org.mitetia.phonereg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.mitetia.phonereg.R;

/**
 * Instances exist only through bind, so holding a binding means every required view was found.
 */
public final class M15AskRefillBinding implements ViewBinding {
    /**
     * The inflated layout's top view, returned by getRoot; bind sets it from the same View it
     * searched, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Like every public view field below, this is set once by the constructor to the view bind
     * found for the matching id; bind throws before constructing on any miss, so none of these is
     * null.
     */
    @NonNull
    public final Spinner Spinner01;

    @NonNull
    public final TableRow TableRow02;

    @NonNull
    public final TextView TextView02;

    @NonNull
    public final TextView TextView03;

    @NonNull
    public final TextView TextView05;

    @NonNull
    public final TextView TextView06;

    @NonNull
    public final TextView TextView07;

    @NonNull
    public final TextView TextView09;

    @NonNull
    public final Button btnBack;

    @NonNull
    public final Button btnDateSelector;

    @NonNull
    public final Button btnGetFamily;

    @NonNull
    public final Button btnM04i07RegFirst;

    @NonNull
    public final Button btnM04i17Reg;

    @NonNull
    public final Button btnQuery;

    @NonNull
    public final Spinner cmbM04i07Idtype;

    @NonNull
    public final EditText edtIdNum;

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

    /**
     * Private and reached only from bind, after all twenty-three lookups have returned non-null
     * views; it stores the arguments as given and does no checks of its own.
     */
    private M15AskRefillBinding(@NonNull LinearLayout rootView, @NonNull Spinner Spinner01,
            @NonNull TableRow TableRow02, @NonNull TextView TextView02, @NonNull TextView TextView03,
            @NonNull TextView TextView05, @NonNull TextView TextView06, @NonNull TextView TextView07,
            @NonNull TextView TextView09, @NonNull Button btnBack, @NonNull Button btnDateSelector,
            @NonNull Button btnGetFamily, @NonNull Button btnM04i07RegFirst, @NonNull Button btnM04i17Reg,
            @NonNull Button btnQuery, @NonNull Spinner cmbM04i07Idtype, @NonNull EditText edtIdNum,
            @NonNull RelativeLayout relativeLayout1, @NonNull TableRow tableRow1, @NonNull TableRow tableRow2,
            @NonNull TableRow tableRow3, @NonNull TextView txtAboutNoonTime, @NonNull TextView txtFloorInfoTitle,
            @NonNull TextView txtM10i01NowSeqNo) {
        this.rootView = rootView;
        this.Spinner01 = Spinner01;
        this.TableRow02 = TableRow02;
        this.TextView02 = TextView02;
        this.TextView03 = TextView03;
        this.TextView05 = TextView05;
        this.TextView06 = TextView06;
        this.TextView07 = TextView07;
        this.TextView09 = TextView09;
        this.btnBack = btnBack;
        this.btnDateSelector = btnDateSelector;
        this.btnGetFamily = btnGetFamily;
        this.btnM04i07RegFirst = btnM04i07RegFirst;
        this.btnM04i17Reg = btnM04i17Reg;
        this.btnQuery = btnQuery;
        this.cmbM04i07Idtype = cmbM04i07Idtype;
        this.edtIdNum = edtIdNum;
        this.relativeLayout1 = relativeLayout1;
        this.tableRow1 = tableRow1;
        this.tableRow2 = tableRow2;
        this.tableRow3 = tableRow3;
        this.txtAboutNoonTime = txtAboutNoonTime;
        this.txtFloorInfoTitle = txtFloorInfoTitle;
        this.txtM10i01NowSeqNo = txtM10i01NowSeqNo;
    }

    /**
     * Returns the same root object on every call, the one passed to bind, so whatever hierarchy it
     * is added to holds the very views kept in the fields.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment; the caller must place getRoot() in a hierarchy
     * itself.
     */
    @NonNull
    public static M15AskRefillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, since parent.addView is called on it
     * directly.
     */
    @NonNull
    public static M15AskRefillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach. Passing parent still lets it build layout
        // parameters suited to that parent, and because attachToRoot is false it returns the
        // layout's own root rather than parent, which is what bind must receive.
        View root = inflater.inflate(R.layout.m15_ask_refill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind gets the freshly inflated root, so a missing id reported here comes from the
        // m15_ask_refill layout resource itself.
        return bind(root);
    }

    /**
     * Also works on a tree inflated elsewhere, as long as it is this layout's root. Each lookup's
     * generic result is assigned to a typed local, so a view with the right id but the wrong
     * class, such as a TextView under R.id.btn_back, fails with ClassCastException instead of the
     * missing-view error.
     */
    @NonNull
    public static M15AskRefillBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Lookups run in field declaration order, and only the first absent view is reported;
            // with both btn_back and tableRow3 missing, the message names btn_back, and tableRow3
            // shows up only once btn_back exists.
            id = R.id.Spinner01;
            Spinner Spinner01 = ViewBindings.findChildViewById(rootView, id);
            if (Spinner01 == null) {
                break missingId;
            }

            id = R.id.TableRow02;
            TableRow TableRow02 = ViewBindings.findChildViewById(rootView, id);
            if (TableRow02 == null) {
                break missingId;
            }

            id = R.id.TextView02;
            TextView TextView02 = ViewBindings.findChildViewById(rootView, id);
            if (TextView02 == null) {
                break missingId;
            }

            id = R.id.TextView03;
            TextView TextView03 = ViewBindings.findChildViewById(rootView, id);
            if (TextView03 == null) {
                break missingId;
            }

            id = R.id.TextView05;
            TextView TextView05 = ViewBindings.findChildViewById(rootView, id);
            if (TextView05 == null) {
                break missingId;
            }

            id = R.id.TextView06;
            TextView TextView06 = ViewBindings.findChildViewById(rootView, id);
            if (TextView06 == null) {
                break missingId;
            }

            id = R.id.TextView07;
            TextView TextView07 = ViewBindings.findChildViewById(rootView, id);
            if (TextView07 == null) {
                break missingId;
            }

            id = R.id.TextView09;
            TextView TextView09 = ViewBindings.findChildViewById(rootView, id);
            if (TextView09 == null) {
                break missingId;
            }

            id = R.id.btn_back;
            Button btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_DateSelector;
            Button btnDateSelector = ViewBindings.findChildViewById(rootView, id);
            if (btnDateSelector == null) {
                break missingId;
            }

            id = R.id.btn_getFamily;
            Button btnGetFamily = ViewBindings.findChildViewById(rootView, id);
            if (btnGetFamily == null) {
                break missingId;
            }

            id = R.id.btn_m04i07_reg_first;
            Button btnM04i07RegFirst = ViewBindings.findChildViewById(rootView, id);
            if (btnM04i07RegFirst == null) {
                break missingId;
            }

            id = R.id.btn_m04i17_reg;
            Button btnM04i17Reg = ViewBindings.findChildViewById(rootView, id);
            if (btnM04i17Reg == null) {
                break missingId;
            }

            id = R.id.btn_query;
            Button btnQuery = ViewBindings.findChildViewById(rootView, id);
            if (btnQuery == null) {
                break missingId;
            }

            id = R.id.cmb_m04i07_idtype;
            Spinner cmbM04i07Idtype = ViewBindings.findChildViewById(rootView, id);
            if (cmbM04i07Idtype == null) {
                break missingId;
            }

            id = R.id.edt_id_num;
            EditText edtIdNum = ViewBindings.findChildViewById(rootView, id);
            if (edtIdNum == null) {
                break missingId;
            }

            id = R.id.relativeLayout1;
            RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout1 == null) {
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

            id = R.id.txt_about_noonTime;
            TextView txtAboutNoonTime = ViewBindings.findChildViewById(rootView, id);
            if (txtAboutNoonTime == null) {
                break missingId;
            }

            id = R.id.txtFloorInfoTitle;
            TextView txtFloorInfoTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtFloorInfoTitle == null) {
                break missingId;
            }

            id = R.id.txt_m10i01_NowSeqNo;
            TextView txtM10i01NowSeqNo = ViewBindings.findChildViewById(rootView, id);
            if (txtM10i01NowSeqNo == null) {
                break missingId;
            }

            // Reached only when all twenty-three lookups succeeded. The cast to LinearLayout
            // happens here, after the searches, so a root of another type passes every lookup and
            // then fails with ClassCastException.
            return new M15AskRefillBinding((LinearLayout) rootView, Spinner01, TableRow02, TextView02, TextView03,
                    TextView05, TextView06, TextView07, TextView09, btnBack, btnDateSelector, btnGetFamily,
                    btnM04i07RegFirst, btnM04i17Reg, btnQuery, cmbM04i07Idtype, edtIdNum, relativeLayout1, tableRow1,
                    tableRow2, tableRow3, txtAboutNoonTime, txtFloorInfoTitle, txtM10i01NowSeqNo);
        }
        // id still holds the lookup that failed. getResourceName gives the package:type/entry
        // form, e.g. "org.mitetia.phonereg:id/btn_back" for R.id.btn_back.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown even though no null was dereferenced; the message
        // reads, for example, "Missing required view with ID: org.mitetia.phonereg:id/btn_query".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
