/*
 * Lists the user's booked chronic-prescription refills and lets each one be cancelled. A tap in
 * the adapter calls cancel, which shows a progress dialog and calls the cancellation web service
 * on a worker thread. The worker stores the outcome in isCancel and posts to a UI-thread Handler.
 * On success the row is removed from mData and the list and count hint are refreshed. Once the
 * user dismisses the result dialog, cancelAlarm finds the matching reminder in the local
 * Notification table, deletes its row and cancels its system alarm. Those lookups share the
 * database handle opened in onCreate and closed in onDestroy.
 */
package org.mitetia.phonereg.m15;

import android.app.AlarmManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ListView;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.mitetia.phonereg.CCallWebServices;
import org.mitetia.phonereg.CCommon;
import org.mitetia.phonereg.LogUtils;
import org.mitetia.phonereg.R;
import org.mitetia.phonereg.dataclass.CBookedChronicPrescription;
import org.mitetia.phonereg.dataclass.CBookingChronicPrescription;
import org.mitetia.phonereg.utility.AlarmController;

public class M15_CancelRefill_List extends BaseActivity {
    /**
     * Booked records from the launching extras; the adapter and the hint both read this same list,
     * so removing an entry here is what shrinks the visible list.
     */
    private ArrayList<CBookedChronicPrescription> mData;
    /**
     * Patient number from the extras; used only to rebuild the reminder key in cancelAlarm, not
     * sent to the cancel service.
     */
    private String mPno;
    private String mBirthday;
    /**
     * Outcome of the last cancellation call, written by the worker thread before it posts to the
     * Handler and read in handleMessage.
     */
    private boolean isCancel = false;
    private CBookingChronicPrescription bookingData;
    private SQLiteDatabase db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m15_ask_refill_list);
        initUI();
        // Opened after initUI, so list setup must not touch db; it is first needed when a
        // cancellation succeeds and its reminder is looked up.
        db = SQLiteDatabase.openOrCreateDatabase("/data/data/org.mitetia.phonereg/database/Hospital_User.db", null);
    }

    @Override
    protected void onDestroy() {
        if (db != null) db.close();
        super.onDestroy();
    }

    @Override
    protected void getBundle() {
        super.getBundle();
        Bundle mBundle = this.getIntent().getExtras();
        // Unchecked cast: the sender must store an ArrayList of CBookedChronicPrescription under
        // "data".
        this.mData = (ArrayList<CBookedChronicPrescription>) mBundle.getSerializable("data");
        mPno = mBundle.getString("PNO");
        mBirthday = mBundle.getString("birthday");
    }

    @Override
    protected void initUI() {
        super.initUI();
        ListView lv = findViewById(R.id.lv);
        // The callback hands back the tapped record and its index, which cancel later uses to
        // remove that exact element from mData.
        lv.setAdapter(new M15_AskRefill_Cancel_Adapter(this, mData, new M15_Cancel_Listener() {
            @Override
            public void onCancel(CBookedChronicPrescription data, int position) {
                cancel(data, position);
            }
        }));
        getHint();
        TextView title = findViewById(R.id.tv_title);
        title.setText(this.getIntent().getStringExtra("FunctionName"));
    }

    private void getHint() {
        // The text embeds the current list size, so it must be rebuilt after each removal, e.g. 3
        // records become 2 after one successful cancel.
        String hint = "您共有" + String.valueOf(mData.size()) + "筆已預約慢箋紀錄";
        TextView hintText = findViewById(R.id.txt_hint);
        hintText.setText(hint);
    }

    private void cancel(final CBookedChronicPrescription data, final int position) {
        final CCallWebServices myWebServices = new CCallWebServices();
        myDialog = ProgressDialog.show(M15_CancelRefill_List.this, "", getString(R.string.loading), true);
        // A Handler built with no Looper binds to the thread that calls cancel, the UI thread when
        // reached from the list callback, so handleMessage may touch views.
        final Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (myDialog != null) myDialog.dismiss();

                // Failure path: shows the service's own error text, falling back to the generic
                // no-data string when that is empty.
                if (!isCancel) {
                    if (!TextUtils.isEmpty(myWebServices.strErrMsg))
                        showAlert(myWebServices.strErrMsg);
                    else
                        showAlert(getString(R.string.noDataFound));
                } else {
                    // On success a non-empty service message is still shown in place of the
                    // default success text.
                    String message = myWebServices.strErrMsg;
                    if (TextUtils.isEmpty(message)) message = getString(R.string.refill_cancel_success);
                    // Removes by the index captured at tap time, so mData must still hold the same
                    // element at that index when the reply arrives.
                    mData.remove(position);
                    ListView lv = findViewById(R.id.lv);
                    ((M15_AskRefill_Cancel_Adapter) lv.getAdapter()).notifyDataSetChanged();
                    getHint();
                    // The local reminder is cleared only from this dialog's click callback, not at
                    // the moment the service reports success.
                    showAlert(message, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            cancelAlarm(data);
                        }
                    });
                }
            }
        };

        new Thread() {
            public void run() {
                // Blocking network call, so it runs off the UI thread; the result must be stored
                // before the message is sent because handleMessage reads isCancel.
                isCancel = myWebServices.cancelBookingChronicPrescription(new WeakReference<Context>(mContext),
                        data.getHospID(),
                        data.getPno(),
                        data.getGetdgno(),
                        data.getFvDate(),
                        data.getDeptID(),
                        data.getDoctorID(),
                        "OPD",
                        mBirthday, "");
                mHandler.sendEmptyMessage(0);
            }
        }.start();
    }

    /**
     * Returns the alarmsn of the first Notification row matching hospital and reg code as a
     * decimal string, or an empty string when none matches.
     */
    private String getAlarmID(String hospID, String reg_code) {

        String strAlarmID = "";
        String SQLstr = "select alarmsn from Notification where " +
                " hospitalID = ? " +
                " and " +
                " regCode= ? ";

        Cursor cur = db.rawQuery(SQLstr, new String[]{String.valueOf(hospID), reg_code});
        if (cur.moveToFirst()) {
            int getAlarmSn = cur.getInt(cur.getColumnIndex("alarmsn"));
            strAlarmID = Integer.toString(getAlarmSn);
        }
        cur.close();
        return strAlarmID;
    }

    private void cancelAlarm(CBookedChronicPrescription data) {
        String fvDate = CCommon.myDateFormat(data.getFvDate(), "yyyy/MM/dd", "yyyyMMdd");
        // The key is plain concatenation with no separators (hospital, digit date, department,
        // patient number, getdgno), so any change in a field or its format yields a different key
        // and the lookup finds nothing.
        String reg_code = data.getHospID() + fvDate + data.getDeptID() + mPno + data.getGetdgno();
        LogUtils.d("mmhreg regCode cancel", reg_code);
        String strAlarmID = getAlarmID(data.getHospID(), reg_code);
        // No stored reminder for this booking, so there is nothing to delete or cancel.
        if (TextUtils.isEmpty(strAlarmID)) return;

        // The row goes before the system alarm; a failed delete is only logged, so the alarm is
        // still cancelled.
        deleteAlarmData(strAlarmID);

        LogUtils.d("mmhreg strAlarmID", strAlarmID);
        Intent cancelAlarm = new Intent();
        cancelAlarm.setPackage(this.getPackageName());
        cancelAlarm.setAction("org.mitetia.phonereg.action.BC_ACTION");
        AlarmManager am = (AlarmManager) this.getSystemService(Context.ALARM_SERVICE);

        // AlarmManager.cancel only removes an alarm whose PendingIntent matches this one, so the
        // package, action and alarmsn request code must equal those used when the alarm was set.
        am.cancel(AlarmController.getBroadcastPendingIntent(this, Integer.valueOf(strAlarmID), cancelAlarm, 0));
    }

    /**
     * delete data from sql
     *
     * @param strAlarmID
     */
    private void deleteAlarmData(String strAlarmID) {
        final String SQL = "delete from Notification where alarmsn='" + strAlarmID + "' ";
        try {
            // Exceptions are caught and logged here, so callers never see a delete failure.
            db.execSQL(SQL);
            LogUtils.d("mmhreg cancelRefill", "deleteAlarmData");
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d("mmhreg e", e.toString());
        }
    }

}
