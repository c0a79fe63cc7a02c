/*
 * Shows the booked refill (pickup date, number, department, doctor) handed over in the launch
 * Intent and lets the user schedule a reminder before going back to the main menu. The reminder
 * time defaults to one hour before 09:00 on the pickup date and can be changed with a date-time
 * picker. On OK with the toggle on, the reminder is written to the Notification table, keyed by
 * hospital ID and a registration code, and an AlarmManager broadcast is scheduled using that row's
 * alarmsn. initUI reads mFvDate and mBookedData, so getBundle must already have filled them when
 * it runs.
 */
package org.mitetia.phonereg.m15;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.mitetia.phonereg.CCommon;
import org.mitetia.phonereg.LogUtils;
import org.mitetia.phonereg.MainMenu2018;
import org.mitetia.phonereg.R;
import org.mitetia.phonereg.dataclass.CCanBookedChronicPrescription;
import org.mitetia.phonereg.utility.AlarmController;

import simonvt.net.holopicker.OnDialogFragmentListener;

public class M15_AskRefill_Finish extends BaseActivity {

    private CCanBookedChronicPrescription mBookedData;
    private String mPno;
    private String mFvDate;
    private String mGetdgno;
    /**
     * Kept as a 12-character yyyyMMddHHmm string; setAlarm and getDateTimeToShow slice it by fixed
     * offsets.
     */
    private String strNoticesDateTime;
    private String strNoticesDateTimeForDisplay;                            // 要顯示的時間字串
    private TextView btnDate;                                               // 按鈕日期文字
    private ToggleButton btnNotify;
    private SQLiteDatabase db;
    private String sAutoNotify;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m15_ask_refill_finish);
        initUI();

        String pathDBSource = "/data/data/org.mitetia.phonereg/database/Hospital_User.db";  // 來源資料庫的路徑
        // Only saveAlarmData uses db, after a click, so opening it after initUI is enough; it is
        // closed in onDestroy.
        db = SQLiteDatabase.openOrCreateDatabase(pathDBSource, null);           // 開啟/存取資料庫
    }

    @Override
    protected void onDestroy() {
        if (db != null) db.close();
        super.onDestroy();
    }

    @Override
    protected void initUI() {
        super.initUI();
        ((TextView) findViewById(R.id.txt_fvDate)).setText(mFvDate);
        ((TextView) findViewById(R.id.txt_getdgno)).setText(mGetdgno);
        ((TextView) findViewById(R.id.txt_deptID)).setText(mBookedData.getDeptName());
        ((TextView) findViewById(R.id.txt_doctor)).setText(mBookedData.getDoctorName());
        ((TextView) findViewById(R.id.txtFloorInfoTitle)).setText(getString(R.string.refill_finish));

        // The activity is the click listener for all three views, and onClick dispatches on the
        // view id.
        findViewById(R.id.btn_ok).setOnClickListener(this);
        btnDate = (TextView) findViewById(R.id.btn_date);
        btnDate.setOnClickListener(this);
        btnNotify = (ToggleButton) findViewById(R.id.tb_notifity);
        btnNotify.setOnClickListener(this);
        // Needs btnDate to be found first, since it writes the default time into it.
        initNotiftDate();
        SharedPreferences settings = getSharedPreferences("USERDATA", 0);   // 讀取使用者資料
        // A missing key counts as "Y", so the reminder is switched on by default.
        sAutoNotify = settings.getString("AutoNotify", "Y");        // 讀取內容:自動設定鬧鐘
        if (sAutoNotify.equals("Y")) {
            btnNotify.setChecked(true);
            showNotifyDate();
        }
    }

    @Override
    protected void getBundle() {
        super.getBundle();
        Bundle mBundle = getIntent().getExtras();
        // These keys are filled by M15_AskRefill_List before it starts this screen.
        mBookedData = (CCanBookedChronicPrescription) mBundle.getSerializable("BookedData");
        mPno = mBundle.getString("PNO");
        mFvDate = mBundle.getString("FvDate");
        mGetdgno = mBundle.getString("Getdgno");
    }

    /* 設定"提醒日期時間"內容 */
    private void showNotifyDate() {
        if (btnNotify.isChecked()) {
            findViewById(R.id.tbr_alarm_datetime).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.tbr_alarm_datetime).setVisibility(View.GONE);
        }
    }

    /* 取得鬧鐘內容之初始值 -- 回診日提前1小時 */
    private void initNotiftDate() {
        // The yyyy-MM-dd pickup date becomes 8 digits plus "0900", e.g. YYYYMMDD0900, which the
        // following lines split at offsets 0, 4, 6, 8 and 10.
        String str = CCommon.myDateFormat(mFvDate, "yyyy-MM-dd", "yyyyMMdd") + "0900";
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, Integer.valueOf(str.substring(0, 4)));
        // Calendar months count from 0, so the two-digit month is lowered by one.
        calendar.set(Calendar.MONTH, Integer.valueOf(str.substring(4, 6)) - 1);
        calendar.set(Calendar.DAY_OF_MONTH, Integer.valueOf(str.substring(6, 8)));
        calendar.set(Calendar.HOUR_OF_DAY, Integer.valueOf(str.substring(8, 10)));
        calendar.set(Calendar.MINUTE, Integer.valueOf(str.substring(10, 12)));
        // Subtracting one hour from 09:00 gives 08:00 on the same day; Calendar would roll the
        // date back if the hour fell below zero.
        calendar.add(Calendar.HOUR_OF_DAY, -1);
        strNoticesDateTime = new SimpleDateFormat("yyyyMMddHHmm").format(calendar.getTime());
        strNoticesDateTimeForDisplay = getDateTimeToShow(strNoticesDateTime);
        btnDate.setText(strNoticesDateTimeForDisplay);
    }

    /* 選擇"提醒日期時間" */
    private void doSelectDateTime() {
        // The picker opens at the current reminder time.
        CCommon.Picker.dateTimePicker(M15_AskRefill_Finish.this, strNoticesDateTime, new OnDialogFragmentListener() {
            @Override
            public void onDialogFragmentClick(int dialogid, int whichButton, String sDTime) {
                // A cancel, or a confirm with no value, leaves both the stored and the shown time
                // unchanged.
                if (whichButton != DialogInterface.BUTTON_POSITIVE) return;
                if (sDTime == null || sDTime.equals("")) return;
                // The picker returns yyyy/MM/dd/HH/mm; from it come a display form (date plus "
                // HH:mm") and the 12-digit storage form that setAlarm parses.
                strNoticesDateTimeForDisplay = CCommon.myDateFormat(mContext, sDTime, "yyyy/MM/dd/HH/mm", "yyyy/MM/dd", 5) + " " + CCommon.myDateFormat(mContext, sDTime, "yyyy/MM/dd/HH/mm", "HH:mm", 99);
                strNoticesDateTime = CCommon.myDateFormat(mContext, sDTime, "yyyy/MM/dd/HH/mm", "yyyyMMddHHmm", 99);
                Log.v("dateTimeDisplay", strNoticesDateTimeForDisplay != null ? strNoticesDateTimeForDisplay : "null");
                Log.v("strNoticesDateTime", strNoticesDateTime != null ? strNoticesDateTime : "null");

                btnDate.setText(strNoticesDateTimeForDisplay);
            }
        });
    }

    /**
     * Expects at least 12 characters: the first 8 are formatted as a date, and characters 8-10 and
     * 10-12 become "HH:mm", so a value ending in 0800 shows as the date followed by " 08:00".
     */
    private String getDateTimeToShow(String date) {
        final String date_orginal = date.substring(0, 8);
        return CCommon.dateFormat(getApplicationContext(), date_orginal, "yyyy/MM/dd", 5) + " " + date.substring(8, 10) + ":" + date.substring(10, 12);
    }

    /* 設定提醒鬧鐘 */
    private void setAlarm() {
        String fvDateDigits = CCommon.myDateFormat(mFvDate, "yyyy-MM-dd", "yyyyMMdd");
        String doctorName = TextUtils.isEmpty(mBookedData.getDoctorName()) ? mBookedData.getSubDoctorName() : mBookedData.getDoctorName();
        // Concatenates hospital ID, pickup date digits, department ID, PNO and getdgno; the same
        // booking always gives the same code, so saving it again updates its Notification row
        // instead of adding another.
        String regCode = mBookedData.getGetHospID() + fvDateDigits + mBookedData.getDeptID() + mPno + mGetdgno;
        LogUtils.d("mmhreg regCode ask", regCode);
        String msg = "\u9810\u7d04\u9818\u85e5\u65e5 : " + mFvDate + "\n\u9818\u85e5\u865f : " + mGetdgno
                + "\n\u9810\u7d04\u9818\u85e5\u65e5 : " + mBookedData.getDeptName()
                + "\n\u9810\u7d04\u9818\u85e5\u65e5 : " + doctorName;
        // Must run before the PendingIntent is built, because the returned ID becomes its request
        // code.
        String strAlarmIDTemp = saveAlarmData(hospitalADID, regCode, strNoticesDateTime, msg); // 在DB中設定[鬧鐘ID], 並取得其流水號
        LogUtils.d("mmhReg strAlarmIDTemp", strAlarmIDTemp);
        Calendar cAt = Calendar.getInstance();
        cAt.set(Calendar.YEAR, Integer.valueOf(strNoticesDateTime.substring(0, 4)));
        cAt.set(Calendar.MONTH, Integer.valueOf(strNoticesDateTime.substring(4, 6)) - 1);
        cAt.set(Calendar.DATE, Integer.valueOf(strNoticesDateTime.substring(6, 8)));
        cAt.set(Calendar.HOUR_OF_DAY, Integer.valueOf(strNoticesDateTime.substring(8, 10)));
        cAt.set(Calendar.MINUTE, Integer.valueOf(strNoticesDateTime.substring(10, 12)));
        cAt.set(Calendar.SECOND, 0);


        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("msg", msg);
        bundle.putString("pid", strAlarmIDTemp);
        intent.putExtras(bundle);
        // setPackage limits the broadcast to this app's receivers, and the action string is what a
        // receiver must filter on.
        intent.setPackage(getPackageName());
        intent.setAction("org.mitetia.phonereg.action.BC_ACTION");
        PendingIntent operation = AlarmController.getBroadcastPendingIntent(M15_AskRefill_Finish.this, Integer.valueOf(strAlarmIDTemp), intent, PendingIntent.FLAG_UPDATE_CURRENT);    // 廣播(自訂)：RECEIVER
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);                             // 建立新鬧鐘
        // RTC_WAKEUP uses wall-clock time and wakes the device when the alarm fires.
        alarmManager.set(AlarmManager.RTC_WAKEUP, cAt.getTimeInMillis(), operation);
    }

    /* 儲存鬧鐘資料到DB, 並回傳該鬧鐘ID */
    private String saveAlarmData(String hid, String regcode, String datetime, String msgs) {
        String strSQL;
        int alarmsn = 0;
        String strAlarmIDTemp;                                                  // 鬧鐘ID
        Cursor cursor = db.rawQuery("select alarmsn from Notification where  hospitalID = ?  and  regCode= ? ", new String[]{String.valueOf(hid), regcode});
        if (cursor.moveToFirst()) {
            alarmsn = cursor.getInt(cursor.getColumnIndex("alarmsn"));
            strAlarmIDTemp = Integer.toString(alarmsn);
            strSQL = "update Notification set date_notification=? where alarmsn=? and hospitalid=? ";
            try {
                db.execSQL(strSQL, new Object[]{String.valueOf(datetime), strAlarmIDTemp, String.valueOf(hid)});
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            Cursor cursor2 = db.rawQuery("select max(alarmsn) as alarmsn from Notification", null);
            if (cursor2.moveToFirst())
                alarmsn = cursor2.getInt(cursor2.getColumnIndex("alarmsn"));
            cursor2.close();
            alarmsn += 1;
            strAlarmIDTemp = Integer.toString(alarmsn);
            strSQL = "insert into Notification(alarmsn,hospitalid,regCode,date_notification,msg) values(?,?,?,?,? )";
            try {
                db.execSQL(strSQL, new Object[]{strAlarmIDTemp, String.valueOf(hid), regcode, String.valueOf(datetime), msgs});
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // The first cursor stays open across the insert branch and is closed only here.
        cursor.close();
        return strAlarmIDTemp;
    }

    /**
     * The alarm is scheduled only when the toggle is on; CLEAR_TOP with SINGLE_TOP removes the
     * activities above an existing MainMenu2018, this one included, and hands the intent to that
     * instance instead of creating a new one.
     */
    private void OKClick() {

        if (btnNotify.isChecked())
            setAlarm();

        Bundle MyBundle = new Bundle();
        MyBundle.putString("hospital", hospitalID);

        Intent intent = new Intent(M15_AskRefill_Finish.this, MainMenu2018.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtras(MyBundle);
        startActivity(intent);
    }

    @Override
    public void onClick(View arg0) {
        // The base class handles the click first, then the switch handles this screen's ids.
        super.onClick(arg0);
        switch (arg0.getId()) {
            case R.id.tb_notifity:
                showNotifyDate();
                break;
            case R.id.btn_ok:
                OKClick();
                // Re-syncs the reminder row's visibility with the toggle after OK.
                showNotifyDate();
                break;
            case R.id.btn_date:                                             // 通知日期
                doSelectDateTime();
                break;
        }
    }
}
