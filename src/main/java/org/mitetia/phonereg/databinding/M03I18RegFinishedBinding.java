/*
 * Binds the views of the m03_i18_reg_finished layout, whose root is a ScrollView, to typed final
 * fields, so callers reach each child without their own findViewById calls. The inflate overloads
 * turn the layout resource into a view tree and pass its root to bind. bind looks up every
 * required child by id and hands them all to the private constructor in one call. If any lookup
 * returns null, bind stops at that view and throws with the resource name of its id, so an
 * instance exists only with every field filled. The fields are set once and never changed, and the
 * class holds no other state.
 */
package org.mitetia.phonereg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.mitetia.phonereg.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The class is final
 * and its constructor private, so the static methods below are the only way to build one.
 */
public final class M03I18RegFinishedBinding implements ViewBinding {
    /**
     * Same object as ScrollView1, because bind casts the inflated root and passes it for both.
     * getRoot returns this field.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final LinearLayout LinearLayout1;

    /**
     * Unlike the other fields, this one is not found by id: it is the root itself, so it shares
     * its object with rootView.
     */
    @NonNull
    public final ScrollView ScrollView1;

    @NonNull
    public final TextView TextView02;

    @NonNull
    public final TextView TextView03;

    @NonNull
    public final TextView TextView04;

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

    @NonNull
    public final TextView TextView14;

    @NonNull
    public final TextView TextView15;

    @NonNull
    public final Button btnM03i18Date;

    @NonNull
    public final Button btnM03i18Ok;

    @NonNull
    public final RelativeLayout relativeLayout1;

    @NonNull
    public final ToggleButton tbM03i18Notifity;

    @NonNull
    public final LinearLayout tbrM03i18AlarmDatetime;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView tvConsentForm;

    @NonNull
    public final TextView txtAboutNoonTime;

    @NonNull
    public final TextView txtFloorInfoTitle;

    @NonNull
    public final TextView txtM03i18ConsultDate;

    @NonNull
    public final TextView txtM03i18ConsultDiv;

    @NonNull
    public final TextView txtM03i18ConsultNoon;

    @NonNull
    public final TextView txtM03i18ConsultRoomLocation;

    @NonNull
    public final TextView txtM03i18ConsultTime;

    @NonNull
    public final TextView txtM03i18ConsultType;

    @NonNull
    public final TextView txtM03i18Doctor;

    @NonNull
    public final TextView txtM03i18Name;

    @NonNull
    public final TextView txtM03i18Notices;

    @NonNull
    public final TextView txtM03i18Seq;

    @NonNull
    public final TextView txtM10i01NowSeqNo;

    private M03I18RegFinishedBinding(@NonNull ScrollView rootView, @NonNull LinearLayout LinearLayout1,
            @NonNull ScrollView ScrollView1, @NonNull TextView TextView02, @NonNull TextView TextView03,
            @NonNull TextView TextView04, @NonNull TextView TextView06, @NonNull TextView TextView07,
            @NonNull TextView TextView08, @NonNull TextView TextView09, @NonNull TextView TextView10,
            @NonNull TextView TextView11, @NonNull TextView TextView12, @NonNull TextView TextView13,
            @NonNull TextView TextView14, @NonNull TextView TextView15, @NonNull Button btnM03i18Date,
            @NonNull Button btnM03i18Ok, @NonNull RelativeLayout relativeLayout1,
            @NonNull ToggleButton tbM03i18Notifity, @NonNull LinearLayout tbrM03i18AlarmDatetime,
            @NonNull TextView textView3, @NonNull TextView tvConsentForm, @NonNull TextView txtAboutNoonTime,
            @NonNull TextView txtFloorInfoTitle, @NonNull TextView txtM03i18ConsultDate,
            @NonNull TextView txtM03i18ConsultDiv, @NonNull TextView txtM03i18ConsultNoon,
            @NonNull TextView txtM03i18ConsultRoomLocation, @NonNull TextView txtM03i18ConsultTime,
            @NonNull TextView txtM03i18ConsultType, @NonNull TextView txtM03i18Doctor,
            @NonNull TextView txtM03i18Name, @NonNull TextView txtM03i18Notices, @NonNull TextView txtM03i18Seq,
            @NonNull TextView txtM10i01NowSeqNo) {
        this.rootView = rootView;
        this.LinearLayout1 = LinearLayout1;
        this.ScrollView1 = ScrollView1;
        this.TextView02 = TextView02;
        this.TextView03 = TextView03;
        this.TextView04 = TextView04;
        this.TextView06 = TextView06;
        this.TextView07 = TextView07;
        this.TextView08 = TextView08;
        this.TextView09 = TextView09;
        this.TextView10 = TextView10;
        this.TextView11 = TextView11;
        this.TextView12 = TextView12;
        this.TextView13 = TextView13;
        this.TextView14 = TextView14;
        this.TextView15 = TextView15;
        this.btnM03i18Date = btnM03i18Date;
        this.btnM03i18Ok = btnM03i18Ok;
        this.relativeLayout1 = relativeLayout1;
        this.tbM03i18Notifity = tbM03i18Notifity;
        this.tbrM03i18AlarmDatetime = tbrM03i18AlarmDatetime;
        this.textView3 = textView3;
        this.tvConsentForm = tvConsentForm;
        this.txtAboutNoonTime = txtAboutNoonTime;
        this.txtFloorInfoTitle = txtFloorInfoTitle;
        this.txtM03i18ConsultDate = txtM03i18ConsultDate;
        this.txtM03i18ConsultDiv = txtM03i18ConsultDiv;
        this.txtM03i18ConsultNoon = txtM03i18ConsultNoon;
        this.txtM03i18ConsultRoomLocation = txtM03i18ConsultRoomLocation;
        this.txtM03i18ConsultTime = txtM03i18ConsultTime;
        this.txtM03i18ConsultType = txtM03i18ConsultType;
        this.txtM03i18Doctor = txtM03i18Doctor;
        this.txtM03i18Name = txtM03i18Name;
        this.txtM03i18Notices = txtM03i18Notices;
        this.txtM03i18Seq = txtM03i18Seq;
        this.txtM10i01NowSeqNo = txtM10i01NowSeqNo;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent. The root gets no layout params from a container and is not
     * attached, so the caller must place getRoot() in a hierarchy itself.
     */
    @NonNull
    public static M03I18RegFinishedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used for inflating and, when asked, for attaching. parent must be non-null
     * when attachToParent is true, or addView throws a NullPointerException.
     */
    @NonNull
    public static M03I18RegFinishedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is passed as false so that inflate returns the layout's own root rather
        // than parent. The parent still supplies layout params, and attaching is then done by hand
        // below.
        View root = inflater.inflate(R.layout.m03_i18_reg_finished, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view throws only after root has already been
        // added to parent.
        return bind(root);
    }

    /**
     * Maps an already inflated tree to a binding. Each child is searched for among the descendants
     * of rootView by id, in a fixed order. rootView must be this layout's ScrollView root: another
     * ViewGroup that holds LinearLayout1 fails the cast below with a ClassCastException.
     */
    @NonNull
    public static M03I18RegFinishedBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by resource name.
        int id;
        // Labelled block. Any break jumps past the return to the error path at the end, with id
        // still holding the id whose lookup failed. Only the first missing view is reported, and
        // views after it are not checked.
        missingId: {
            id = R.id.LinearLayout1;
            // findChildViewById searches the children of rootView, not rootView itself, and
            // returns null if no descendant carries the id.
            LinearLayout LinearLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (LinearLayout1 == null) {
                break missingId;
            }

            // The root gets no lookup. It is reused as ScrollView1 without a search, so no null
            // check is needed.
            ScrollView ScrollView1 = (ScrollView) rootView;

            // id is overwritten before each lookup. If TextView03 is absent, for example, the
            // block breaks with id equal to R.id.TextView03, and that id is the one named in the
            // exception.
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

            id = R.id.TextView04;
            TextView TextView04 = ViewBindings.findChildViewById(rootView, id);
            if (TextView04 == null) {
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

            id = R.id.TextView08;
            TextView TextView08 = ViewBindings.findChildViewById(rootView, id);
            if (TextView08 == null) {
                break missingId;
            }

            id = R.id.TextView09;
            TextView TextView09 = ViewBindings.findChildViewById(rootView, id);
            if (TextView09 == null) {
                break missingId;
            }

            id = R.id.TextView10;
            TextView TextView10 = ViewBindings.findChildViewById(rootView, id);
            if (TextView10 == null) {
                break missingId;
            }

            id = R.id.TextView11;
            TextView TextView11 = ViewBindings.findChildViewById(rootView, id);
            if (TextView11 == null) {
                break missingId;
            }

            id = R.id.TextView12;
            TextView TextView12 = ViewBindings.findChildViewById(rootView, id);
            if (TextView12 == null) {
                break missingId;
            }

            id = R.id.TextView13;
            TextView TextView13 = ViewBindings.findChildViewById(rootView, id);
            if (TextView13 == null) {
                break missingId;
            }

            id = R.id.TextView14;
            TextView TextView14 = ViewBindings.findChildViewById(rootView, id);
            if (TextView14 == null) {
                break missingId;
            }

            id = R.id.TextView15;
            TextView TextView15 = ViewBindings.findChildViewById(rootView, id);
            if (TextView15 == null) {
                break missingId;
            }

            // From here on, the field names are camel-cased forms of snake_case resource ids. The
            // resource id, not the field name, is what must match the layout.
            id = R.id.btn_m03i18_date;
            Button btnM03i18Date = ViewBindings.findChildViewById(rootView, id);
            if (btnM03i18Date == null) {
                break missingId;
            }

            id = R.id.btn_m03i18_ok;
            Button btnM03i18Ok = ViewBindings.findChildViewById(rootView, id);
            if (btnM03i18Ok == null) {
                break missingId;
            }

            id = R.id.relativeLayout1;
            RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout1 == null) {
                break missingId;
            }

            id = R.id.tb_m03i18_notifity;
            ToggleButton tbM03i18Notifity = ViewBindings.findChildViewById(rootView, id);
            if (tbM03i18Notifity == null) {
                break missingId;
            }

            id = R.id.tbr_m03i18_alarm_datetime;
            LinearLayout tbrM03i18AlarmDatetime = ViewBindings.findChildViewById(rootView, id);
            if (tbrM03i18AlarmDatetime == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.tv_consent_form;
            TextView tvConsentForm = ViewBindings.findChildViewById(rootView, id);
            if (tvConsentForm == null) {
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

            id = R.id.txt_m03i18_consult_date;
            TextView txtM03i18ConsultDate = ViewBindings.findChildViewById(rootView, id);
            if (txtM03i18ConsultDate == null) {
                break missingId;
            }

            id = R.id.txt_m03i18_consult_div;
            TextView txtM03i18ConsultDiv = ViewBindings.findChildViewById(rootView, id);
            if (txtM03i18ConsultDiv == null) {
                break missingId;
            }

            id = R.id.txt_m03i18_consult_noon;
            TextView txtM03i18ConsultNoon = ViewBindings.findChildViewById(rootView, id);
            if (txtM03i18ConsultNoon == null) {
                break missingId;
            }

            id = R.id.txt_m03i18_consult_room_location;
            TextView txtM03i18ConsultRoomLocation = ViewBindings.findChildViewById(rootView, id);
            if (txtM03i18ConsultRoomLocation == null) {
                break missingId;
            }

            id = R.id.txt_m03i18_consult_time;
            TextView txtM03i18ConsultTime = ViewBindings.findChildViewById(rootView, id);
            if (txtM03i18ConsultTime == null) {
                break missingId;
            }

            id = R.id.txt_m03i18_consult_type;
            TextView txtM03i18ConsultType = ViewBindings.findChildViewById(rootView, id);
            if (txtM03i18ConsultType == null) {
                break missingId;
            }

            id = R.id.txt_m03i18_doctor;
            TextView txtM03i18Doctor = ViewBindings.findChildViewById(rootView, id);
            if (txtM03i18Doctor == null) {
                break missingId;
            }

            id = R.id.txt_m03i18_Name;
            TextView txtM03i18Name = ViewBindings.findChildViewById(rootView, id);
            if (txtM03i18Name == null) {
                break missingId;
            }

            id = R.id.txt_m03i18_notices;
            TextView txtM03i18Notices = ViewBindings.findChildViewById(rootView, id);
            if (txtM03i18Notices == null) {
                break missingId;
            }

            id = R.id.txt_m03i18_seq;
            TextView txtM03i18Seq = ViewBindings.findChildViewById(rootView, id);
            if (txtM03i18Seq == null) {
                break missingId;
            }

            // Last check. Reaching the return below means every lookup above found its view.
            id = R.id.txt_m10i01_NowSeqNo;
            TextView txtM10i01NowSeqNo = ViewBindings.findChildViewById(rootView, id);
            if (txtM10i01NowSeqNo == null) {
                break missingId;
            }

            // The root is cast again for the private field. Since it is the same object as
            // ScrollView1, getRoot() and ScrollView1 give the same view.
            return new M03I18RegFinishedBinding((ScrollView) rootView, LinearLayout1, ScrollView1, TextView02, TextView03,
                    TextView04, TextView06, TextView07, TextView08, TextView09, TextView10, TextView11, TextView12,
                    TextView13, TextView14, TextView15, btnM03i18Date, btnM03i18Ok, relativeLayout1, tbM03i18Notifity,
                    tbrM03i18AlarmDatetime, textView3, tvConsentForm, txtAboutNoonTime, txtFloorInfoTitle,
                    txtM03i18ConsultDate, txtM03i18ConsultDiv, txtM03i18ConsultNoon, txtM03i18ConsultRoomLocation,
                    txtM03i18ConsultTime, txtM03i18ConsultType, txtM03i18Doctor, txtM03i18Name, txtM03i18Notices,
                    txtM03i18Seq, txtM10i01NowSeqNo);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry form for the message. If the id cannot be resolved, it throws
        // Resources.NotFoundException instead of the NullPointerException below.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException here means the layout no longer matches this class, for example
        // because a view was removed from m03_i18_reg_finished or its id was renamed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
