/*
 * Holds direct references to the child views of the m06_i12_seq_query_item layout, so callers
 * reach each view through a field rather than searching by ID. Either inflate overload builds the
 * view tree from the layout resource and hands its root to bind. bind looks up every required
 * child in a fixed order and only then calls the private constructor. Because only bind can reach
 * that constructor, every instance has all seventeen child fields set to found views, plus the
 * root. A missing child ends bind with an exception naming its resource ID, so no partly filled
 * object is ever returned.
 */
package org.mitetia.phonereg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.mitetia.phonereg.R;

/** Binding class for the m06_i12_seq_query_item layout. */
public final class M06I12SeqQueryItemBinding implements ViewBinding {
    /**
     * Root of the inflated layout; bind casts it to LinearLayout, and getRoot returns it
     * unchanged.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Child view fields are public and final: each is assigned once in the constructor and is
     * non-null, because bind reaches the constructor only after every lookup has succeeded.
     */
    @NonNull
    public final TextView TextView02;

    @NonNull
    public final TextView TextView03;

    @NonNull
    public final TextView TextView05;

    @NonNull
    public final TextView TextView06;

    @NonNull
    public final TextView TextView08;

    @NonNull
    public final Button btnM06i12Reg;

    /**
     * A nested LinearLayout found by ID among the root's descendants; it is a different object
     * from the root view.
     */
    @NonNull
    public final LinearLayout linearLayout1;

    @NonNull
    public final TextView txtAboutNoonTime;

    @NonNull
    public final TextView txtCallSeq;

    @NonNull
    public final TextView txtDoctor;

    @NonNull
    public final TextView txtM06i12Noon;

    @NonNull
    public final TextView txtM06i12SeqitemLocation;

    @NonNull
    public final TextView txtM06i12SeqitemWaitcnt;

    @NonNull
    public final TextView txtM10i01DeskNo;

    @NonNull
    public final TextView txtM10i01NowSeqNo;

    @NonNull
    public final TextView txtRealDeptNameCHT;

    @NonNull
    public final TextView txtReplace;

    /**
     * Private so that bind is the only way to build an instance; it just stores its arguments and
     * checks nothing, so the non-null guarantee rests on bind.
     */
    private M06I12SeqQueryItemBinding(@NonNull LinearLayout rootView, @NonNull TextView TextView02,
            @NonNull TextView TextView03, @NonNull TextView TextView05, @NonNull TextView TextView06,
            @NonNull TextView TextView08, @NonNull Button btnM06i12Reg, @NonNull LinearLayout linearLayout1,
            @NonNull TextView txtAboutNoonTime, @NonNull TextView txtCallSeq, @NonNull TextView txtDoctor,
            @NonNull TextView txtM06i12Noon, @NonNull TextView txtM06i12SeqitemLocation,
            @NonNull TextView txtM06i12SeqitemWaitcnt, @NonNull TextView txtM10i01DeskNo,
            @NonNull TextView txtM10i01NowSeqNo, @NonNull TextView txtRealDeptNameCHT,
            @NonNull TextView txtReplace) {
        this.rootView = rootView;
        this.TextView02 = TextView02;
        this.TextView03 = TextView03;
        this.TextView05 = TextView05;
        this.TextView06 = TextView06;
        this.TextView08 = TextView08;
        this.btnM06i12Reg = btnM06i12Reg;
        this.linearLayout1 = linearLayout1;
        this.txtAboutNoonTime = txtAboutNoonTime;
        this.txtCallSeq = txtCallSeq;
        this.txtDoctor = txtDoctor;
        this.txtM06i12Noon = txtM06i12Noon;
        this.txtM06i12SeqitemLocation = txtM06i12SeqitemLocation;
        this.txtM06i12SeqitemWaitcnt = txtM06i12SeqitemWaitcnt;
        this.txtM10i01DeskNo = txtM10i01DeskNo;
        this.txtM10i01NowSeqNo = txtM10i01NowSeqNo;
        this.txtRealDeptNameCHT = txtRealDeptNameCHT;
        this.txtReplace = txtReplace;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers can use the root as that
     * type without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, leaving the caller to add the returned root
     * to a container later.
     */
    @NonNull
    public static M06I12SeqQueryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null whenever attachToRoot is true, because addView is then
     * called on it.
     */
    @NonNull
    public static M06I12SeqQueryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // The inflater is always told not to attach, because an attaching inflate returns the
        // parent rather than the new layout root. Passing parent still lets the inflater build
        // layout parameters for the root from it.
        View root = inflater.inflate(R.layout.m06_i12_seq_query_item, parent, false);
        // Adding the view here, after inflation, keeps the inflated root as the object passed to
        // bind.
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup writes its resource ID into id before searching, so when a search returns null,
     * id still holds that view's ID and the code after the nested checks reports it. For example,
     * if TextView02 and TextView03 are found but TextView05 is not, id ends as R.id.TextView05 and
     * the message names that ID; views later in the order are never searched.
     */
    @NonNull
    public static M06I12SeqQueryItemBinding bind(@NonNull View rootView) {
        int id = R.id.TextView02;
        // Lookups are scoped to rootView's descendants, so IDs reused by other layouts resolve
        // only within this tree. The assignment casts the found view to the declared field type,
        // so a view of another class under this ID raises ClassCastException here.
        TextView TextView02 = ViewBindings.findChildViewById(rootView, R.id.TextView02);
        if (TextView02 != null) {
            id = R.id.TextView03;
            TextView TextView03 = ViewBindings.findChildViewById(rootView, R.id.TextView03);
            if (TextView03 != null) {
                id = R.id.TextView05;
                TextView TextView05 = ViewBindings.findChildViewById(rootView, R.id.TextView05);
                if (TextView05 != null) {
                    id = R.id.TextView06;
                    TextView TextView06 = ViewBindings.findChildViewById(rootView, R.id.TextView06);
                    if (TextView06 != null) {
                        id = R.id.TextView08;
                        TextView TextView08 = ViewBindings.findChildViewById(rootView, R.id.TextView08);
                        if (TextView08 != null) {
                            id = R.id.btn_m06i12_reg;
                            Button btnM06i12Reg = ViewBindings.findChildViewById(rootView, R.id.btn_m06i12_reg);
                            if (btnM06i12Reg != null) {
                                id = R.id.linearLayout1;
                                LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, R.id.linearLayout1);
                                if (linearLayout1 != null) {
                                    id = R.id.txt_about_noonTime;
                                    TextView txtAboutNoonTime = ViewBindings.findChildViewById(rootView, R.id.txt_about_noonTime);
                                    if (txtAboutNoonTime != null) {
                                        id = R.id.txtCallSeq;
                                        TextView txtCallSeq = ViewBindings.findChildViewById(rootView, R.id.txtCallSeq);
                                        if (txtCallSeq != null) {
                                            id = R.id.txtDoctor;
                                            TextView txtDoctor = ViewBindings.findChildViewById(rootView, R.id.txtDoctor);
                                            if (txtDoctor != null) {
                                                id = R.id.txt_m06i12_noon;
                                                TextView txtM06i12Noon = ViewBindings.findChildViewById(rootView, R.id.txt_m06i12_noon);
                                                if (txtM06i12Noon != null) {
                                                    id = R.id.txt_m06i12_seqitem_location;
                                                    TextView txtM06i12SeqitemLocation = ViewBindings.findChildViewById(rootView, R.id.txt_m06i12_seqitem_location);
                                                    if (txtM06i12SeqitemLocation != null) {
                                                        id = R.id.txt_m06i12_seqitem_waitcnt;
                                                        TextView txtM06i12SeqitemWaitcnt = ViewBindings.findChildViewById(rootView, R.id.txt_m06i12_seqitem_waitcnt);
                                                        if (txtM06i12SeqitemWaitcnt != null) {
                                                            id = R.id.txt_m10i01_DeskNo;
                                                            TextView txtM10i01DeskNo = ViewBindings.findChildViewById(rootView, R.id.txt_m10i01_DeskNo);
                                                            if (txtM10i01DeskNo != null) {
                                                                id = R.id.txt_m10i01_NowSeqNo;
                                                                TextView txtM10i01NowSeqNo = ViewBindings.findChildViewById(rootView, R.id.txt_m10i01_NowSeqNo);
                                                                if (txtM10i01NowSeqNo != null) {
                                                                    id = R.id.txtRealDeptNameCHT;
                                                                    TextView txtRealDeptNameCHT = ViewBindings.findChildViewById(rootView, R.id.txtRealDeptNameCHT);
                                                                    if (txtRealDeptNameCHT != null) {
                                                                        id = R.id.txtReplace;
                                                                        TextView txtReplace = ViewBindings.findChildViewById(rootView, R.id.txtReplace);
                                                                        if (txtReplace != null) {
                                                                            // Reached only when all seventeen lookups succeeded.
                                                                            // The root is cast to LinearLayout only here, so a
                                                                            // root of another type fails with ClassCastException
                                                                            // after every child was found.
                                                                            return new M06I12SeqQueryItemBinding((LinearLayout) rootView, TextView02, TextView03, TextView05, TextView06, TextView08, btnM06i12Reg, linearLayout1, txtAboutNoonTime, txtCallSeq, txtDoctor, txtM06i12Noon, txtM06i12SeqitemLocation, txtM06i12SeqitemWaitcnt, txtM10i01DeskNo, txtM10i01NowSeqNo, txtRealDeptNameCHT, txtReplace);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric ID into its resource name, in the form package:type/entry, so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers see a NullPointerException whose message is the fixed prefix joined to the
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
