/*
 * Binds the views of the m15_ask_refill_finish layout, whose root is a ScrollView, to typed final
 * fields. The inflate overloads inflate that layout and pass its root to bind. bind first casts
 * the root to ScrollView, then looks up twenty-four descendants by id in a fixed order and throws
 * a NullPointerException naming the first one absent. Only a complete set reaches the private
 * constructor, so every field of a returned binding refers to a view in the tree that getRoot
 * returns. Ids such as btn_back and txtFloorInfoTitle are the same R.id constants the other
 * bindings use, each resolved within its own layout.
 */
package org.mitetia.phonereg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.mitetia.phonereg.R;

/**
 * Created only by bind; callers get instances through inflate or bind.
 */
public final class M15AskRefillFinishBinding implements ViewBinding {
    /**
     * The same object as ScrollView1, because bind passes the one cast root for both.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * The root itself rather than a descendant, so bind never looks it up and can never report it
     * as missing.
     */
    @NonNull
    public final ScrollView ScrollView1;

    /**
     * TableRow01 to TableRow04 and tableRow1 to tableRow4 are distinct ids that differ in case and
     * digits; each is looked up on its own, and neither set stands in for the other.
     */
    @NonNull
    public final TableRow TableRow01;

    @NonNull
    public final TableRow TableRow02;

    @NonNull
    public final TableRow TableRow03;

    @NonNull
    public final TableRow TableRow04;

    @NonNull
    public final Button btnBack;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnDate;

    @NonNull
    public final Button btnOk;

    @NonNull
    public final RelativeLayout relativeLayout1;

    @NonNull
    public final TableRow tableRow1;

    @NonNull
    public final TableRow tableRow2;

    @NonNull
    public final TableRow tableRow3;

    @NonNull
    public final TableRow tableRow4;

    @NonNull
    public final ToggleButton tbNotifity;

    /**
     * Typed LinearLayout, unlike the TableRow fields around it; the lookup of
     * R.id.tbr_alarm_datetime casts to this class, so the view under that id must be a
     * LinearLayout or a subclass.
     */
    @NonNull
    public final LinearLayout tbrAlarmDatetime;

    @NonNull
    public final TableRow tbrM04i25CurrentSeq;

    @NonNull
    public final TextView txtDeptID;

    @NonNull
    public final TextView txtDoctor;

    @NonNull
    public final TextView txtFloorInfoTitle;

    @NonNull
    public final TextView txtFvDate;

    @NonNull
    public final TextView txtGetdgno;

    @NonNull
    public final TextView txtM04i25ConsultType;

    @NonNull
    public final TextView txtM04i25Idnumber;

    @NonNull
    public final TextView txtM04i25Idtype;

    /**
     * Takes the root twice, as rootView and as ScrollView1, and stores every argument without
     * checks; only bind calls it, after all lookups have succeeded.
     */
    private M15AskRefillFinishBinding(@NonNull ScrollView rootView, @NonNull ScrollView ScrollView1,
            @NonNull TableRow TableRow01, @NonNull TableRow TableRow02, @NonNull TableRow TableRow03,
            @NonNull TableRow TableRow04, @NonNull Button btnBack, @NonNull Button btnCancel, @NonNull Button btnDate,
            @NonNull Button btnOk, @NonNull RelativeLayout relativeLayout1, @NonNull TableRow tableRow1,
            @NonNull TableRow tableRow2, @NonNull TableRow tableRow3, @NonNull TableRow tableRow4,
            @NonNull ToggleButton tbNotifity, @NonNull LinearLayout tbrAlarmDatetime,
            @NonNull TableRow tbrM04i25CurrentSeq, @NonNull TextView txtDeptID, @NonNull TextView txtDoctor,
            @NonNull TextView txtFloorInfoTitle, @NonNull TextView txtFvDate, @NonNull TextView txtGetdgno,
            @NonNull TextView txtM04i25ConsultType, @NonNull TextView txtM04i25Idnumber,
            @NonNull TextView txtM04i25Idtype) {
        this.rootView = rootView;
        this.ScrollView1 = ScrollView1;
        this.TableRow01 = TableRow01;
        this.TableRow02 = TableRow02;
        this.TableRow03 = TableRow03;
        this.TableRow04 = TableRow04;
        this.btnBack = btnBack;
        this.btnCancel = btnCancel;
        this.btnDate = btnDate;
        this.btnOk = btnOk;
        this.relativeLayout1 = relativeLayout1;
        this.tableRow1 = tableRow1;
        this.tableRow2 = tableRow2;
        this.tableRow3 = tableRow3;
        this.tableRow4 = tableRow4;
        this.tbNotifity = tbNotifity;
        this.tbrAlarmDatetime = tbrAlarmDatetime;
        this.tbrM04i25CurrentSeq = tbrM04i25CurrentSeq;
        this.txtDeptID = txtDeptID;
        this.txtDoctor = txtDoctor;
        this.txtFloorInfoTitle = txtFloorInfoTitle;
        this.txtFvDate = txtFvDate;
        this.txtGetdgno = txtGetdgno;
        this.txtM04i25ConsultType = txtM04i25ConsultType;
        this.txtM04i25Idnumber = txtM04i25Idnumber;
        this.txtM04i25Idtype = txtM04i25Idtype;
    }

    /**
     * Returns the ScrollView that bind was given, the same object on every call.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and leaves the root detached; the caller must add it to a view
     * hierarchy itself.
     */
    @NonNull
    public static M15AskRefillFinishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, because addView is called on it directly;
     * with it false, parent may be null, and the root is left unattached either way.
     */
    @NonNull
    public static M15AskRefillFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is fixed at false, so the inflater returns the layout's own ScrollView
        // instead of parent, and that ScrollView is what bind needs; parent is passed only so
        // layout parameters can be fitted to it.
        View root = inflater.inflate(R.layout.m15_ask_refill_finish, parent, false);
        // Attaching after inflation keeps the binding's root the inflated view and adds it as the
        // last child of parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any View, but only the root of this layout yields a binding. Each lookup assigns its
     * generic result to a typed local, so a view with a matching id but the wrong class throws
     * ClassCastException at that line.
     */
    @NonNull
    public static M15AskRefillFinishBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a ScrollView stops bind at
            // once with ClassCastException and no missing-view message.
            ScrollView ScrollView1 = (ScrollView) rootView;
            // Lookups follow declaration order from TableRow01 to txtM04i25Idtype; if TableRow03
            // and btn_ok were both absent, id would hold R.id.TableRow03 when the block is left,
            // and only that id would be named.
            id = R.id.TableRow01;
            TableRow TableRow01 = ViewBindings.findChildViewById(rootView, id);
            if (TableRow01 == null) {
                break missingId;
            }

            id = R.id.TableRow02;
            TableRow TableRow02 = ViewBindings.findChildViewById(rootView, id);
            if (TableRow02 == null) {
                break missingId;
            }

            id = R.id.TableRow03;
            TableRow TableRow03 = ViewBindings.findChildViewById(rootView, id);
            if (TableRow03 == null) {
                break missingId;
            }

            id = R.id.TableRow04;
            TableRow TableRow04 = ViewBindings.findChildViewById(rootView, id);
            if (TableRow04 == null) {
                break missingId;
            }

            id = R.id.btn_back;
            Button btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_date;
            Button btnDate = ViewBindings.findChildViewById(rootView, id);
            if (btnDate == null) {
                break missingId;
            }

            id = R.id.btn_ok;
            Button btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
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

            id = R.id.tableRow4;
            TableRow tableRow4 = ViewBindings.findChildViewById(rootView, id);
            if (tableRow4 == null) {
                break missingId;
            }

            id = R.id.tb_notifity;
            ToggleButton tbNotifity = ViewBindings.findChildViewById(rootView, id);
            if (tbNotifity == null) {
                break missingId;
            }

            id = R.id.tbr_alarm_datetime;
            LinearLayout tbrAlarmDatetime = ViewBindings.findChildViewById(rootView, id);
            if (tbrAlarmDatetime == null) {
                break missingId;
            }

            id = R.id.tbr_m04i25_currentSeq;
            TableRow tbrM04i25CurrentSeq = ViewBindings.findChildViewById(rootView, id);
            if (tbrM04i25CurrentSeq == null) {
                break missingId;
            }

            id = R.id.txt_deptID;
            TextView txtDeptID = ViewBindings.findChildViewById(rootView, id);
            if (txtDeptID == null) {
                break missingId;
            }

            id = R.id.txt_doctor;
            TextView txtDoctor = ViewBindings.findChildViewById(rootView, id);
            if (txtDoctor == null) {
                break missingId;
            }

            id = R.id.txtFloorInfoTitle;
            TextView txtFloorInfoTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtFloorInfoTitle == null) {
                break missingId;
            }

            id = R.id.txt_fvDate;
            TextView txtFvDate = ViewBindings.findChildViewById(rootView, id);
            if (txtFvDate == null) {
                break missingId;
            }

            id = R.id.txt_getdgno;
            TextView txtGetdgno = ViewBindings.findChildViewById(rootView, id);
            if (txtGetdgno == null) {
                break missingId;
            }

            id = R.id.txt_m04i25_consult_type;
            TextView txtM04i25ConsultType = ViewBindings.findChildViewById(rootView, id);
            if (txtM04i25ConsultType == null) {
                break missingId;
            }

            id = R.id.txt_m04i25_idnumber;
            TextView txtM04i25Idnumber = ViewBindings.findChildViewById(rootView, id);
            if (txtM04i25Idnumber == null) {
                break missingId;
            }

            id = R.id.txt_m04i25_idtype;
            TextView txtM04i25Idtype = ViewBindings.findChildViewById(rootView, id);
            if (txtM04i25Idtype == null) {
                break missingId;
            }

            // Reached only after twenty-four non-null lookups; rootView is cast again here and
            // passed alongside ScrollView1, both the same object.
            return new M15AskRefillFinishBinding((ScrollView) rootView, ScrollView1, TableRow01, TableRow02, TableRow03,
                    TableRow04, btnBack, btnCancel, btnDate, btnOk, relativeLayout1, tableRow1, tableRow2, tableRow3,
                    tableRow4, tbNotifity, tbrAlarmDatetime, tbrM04i25CurrentSeq, txtDeptID, txtDoctor,
                    txtFloorInfoTitle, txtFvDate, txtGetdgno, txtM04i25ConsultType, txtM04i25Idnumber, txtM04i25Idtype);
        }
        // id names the first lookup that returned null, e.g. "org.mitetia.phonereg:id/tb_notifity"
        // when R.id.tb_notifity is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins the fixed prefix with the resource name, for example "Missing required
        // view with ID: org.mitetia.phonereg:id/txt_doctor"; no partial binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
