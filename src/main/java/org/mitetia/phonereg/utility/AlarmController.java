package org.mitetia.phonereg.utility;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.mitetia.phonereg.CCommon;
import org.mitetia.phonereg.LogUtils;
import org.mitetia.phonereg.Model.Constant;
import org.mitetia.phonereg.R;
import org.mitetia.phonereg.dataclass.AlarmInfo;
import org.mitetia.phonereg.dataclass.CDrugHis;

/**
 * Schedules and cancels medicine reminder alarms and keeps their rows in the DRUG table. An alarm
 * is identified by its tag, added as the intent category, together with its request code.
 * cancelAlarm finds what setAlarm made only when both match.
 */
public class AlarmController {
    public static int ShowDefaultTimes = 0;

    /**
     * Schedules a broadcast to AlarmReceiver that carries b as extras. Calling it again with the
     * same tag and code replaces the earlier alarm instead of adding a second one.
     */
    public static void setAlarm(Context context, Bundle b, String tag, long triggerAtMillis, int code, boolean isRepeat) {
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtras(b);
        intent.setPackage(context.getPackageName());
        // The category counts in intent matching and extras do not, so the tag keeps apart alarms
        // that share a request code.
        intent.addCategory(tag);

        PendingIntent sender = getBroadcastPendingIntent(context, code, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager am;
        am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (am != null) {
            if (!isRepeat) {
                am.set(AlarmManager.RTC_WAKEUP, triggerAtMillis, sender);
            } else { //每天重復
                // Fires again 24 * 60 * 60 * 1000 = 86,400,000 ms after each trigger.
                am.setRepeating(AlarmManager.RTC_WAKEUP, triggerAtMillis, 24 * 60 * 60 * 1000, sender);
            }
            LogUtils.d("AlarmController", "setAlarm");
        }

    }

    /**
     * Rebuilds the intent setAlarm used, but without extras. Matching ignores extras, so only the
     * tag and code have to agree with the scheduled alarm.
     */
    public static void cancelAlarm(Context ctx, String tag, int code) {
        Intent intent = new Intent(ctx, AlarmReceiver.class);
        intent.setPackage(ctx.getPackageName());
        intent.addCategory(tag);

        PendingIntent sender = getBroadcastPendingIntent(ctx, code, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager am;
        am = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
        if (am != null) {
            am.cancel(sender);
        }
    }

    /**
     * 根據醫院代碼與MEDNO，取得鬧鐘資料
     *
     * @param db     SQLite Database
     * @param hospID 醫院代碼
     * @param code   MEDNO
     */
    public static List<CDrugHis> getAlarmsByMedNo(SQLiteDatabase db, String hospID, String code) {
        // Returns an empty list, never null, when no row matches.
        String sql = "select * from DRUG " +
                " where  HOSPITAL = ? " +
                " and  MEDNO = ? ";
        Cursor cs = db.rawQuery(sql, new String[]{String.valueOf(hospID), String.valueOf(code)});
        List<CDrugHis> drugAlarmList = new ArrayList<CDrugHis>();
        if (cs != null) {
            if (cs.moveToFirst()) {
                for (int i = 0; i < cs.getCount(); i++) {
                    CDrugHis tmpDrugAlarm = new CDrugHis();
                    tmpDrugAlarm.setCode(cs.getString(cs.getColumnIndex("CODE")));
                    tmpDrugAlarm.setName(cs.getString(cs.getColumnIndex("NAME")));
                    tmpDrugAlarm.setTimes(cs.getString(cs.getColumnIndex("TIMES")));
                    tmpDrugAlarm.setAlarmId(cs.getString(cs.getColumnIndex("ALARMID")));
                    tmpDrugAlarm.setResult(cs.getString(cs.getColumnIndex("Result")));

                    tmpDrugAlarm.setMCODE(cs.getString(cs.getColumnIndex("MCODE")));
                    tmpDrugAlarm.setKINDNAME(cs.getString(cs.getColumnIndex("KINDNAME")));
                    tmpDrugAlarm.setFULLNAME(cs.getString(cs.getColumnIndex("FULLNAME")));
                    tmpDrugAlarm.setUNIT(cs.getString(cs.getColumnIndex("UNIT")));
                    tmpDrugAlarm.setQTY(cs.getString(cs.getColumnIndex("QTY")));
                    tmpDrugAlarm.setFQ(cs.getString(cs.getColumnIndex("FQ")));
                    tmpDrugAlarm.setFQDOT(cs.getString(cs.getColumnIndex("FQDOT")));
                    tmpDrugAlarm.setDAYS(cs.getString(cs.getColumnIndex("DAYS")));
                    tmpDrugAlarm.setBTIME(cs.getString(cs.getColumnIndex("BTIME")));
                    tmpDrugAlarm.setETIME(cs.getString(cs.getColumnIndex("ETIME")));
                    tmpDrugAlarm.setDEPT(cs.getString(cs.getColumnIndex("DEPT")));
                    tmpDrugAlarm.setMEDNO(cs.getString(cs.getColumnIndex("MEDNO")));
                    tmpDrugAlarm.setPIC(cs.getString(cs.getColumnIndex("PIC")));
                    tmpDrugAlarm.setVOICTEXT(cs.getString(cs.getColumnIndex("VOICTEXT")));
                    tmpDrugAlarm.setPATNOTE(cs.getString(cs.getColumnIndex("PATNOTE")));
                    tmpDrugAlarm.setHosp(cs.getString(cs.getColumnIndex("HOSPITAL")));

                    drugAlarmList.add(tmpDrugAlarm);
                    cs.moveToNext();
                }
            }
            cs.close();
        }
        LogUtils.d("AlarmCount", String.valueOf(drugAlarmList.size()));
        return drugAlarmList;
    }

    /**
     * Every row with a non-empty TIMES value, across all hospitals. A SQLiteException is
     * swallowed, so the caller gets the rows read before it, possibly none.
     */
    public static List<CDrugHis> getAlarms(SQLiteDatabase db) {
        List<CDrugHis> drugAlarmList = new ArrayList<CDrugHis>();
        Cursor cs = null;
        try {
            String sql = "select * from DRUG where TIMES is not null and TIMES != '' ";
            cs = db.rawQuery(sql, null);

            if (cs != null) {
                if (cs.moveToFirst()) {
                    for (int i = 0; i < cs.getCount(); i++) {
                        CDrugHis tmpDrugAlarm = new CDrugHis();
                        tmpDrugAlarm.setCode(cs.getString(cs.getColumnIndex("CODE")));
                        tmpDrugAlarm.setName(cs.getString(cs.getColumnIndex("NAME")));
                        tmpDrugAlarm.setTimes(cs.getString(cs.getColumnIndex("TIMES")));
                        tmpDrugAlarm.setAlarmId(cs.getString(cs.getColumnIndex("ALARMID")));
                        tmpDrugAlarm.setResult(cs.getString(cs.getColumnIndex("Result")));
                        tmpDrugAlarm.setMCODE(cs.getString(cs.getColumnIndex("MCODE")));
                        tmpDrugAlarm.setKINDNAME(cs.getString(cs.getColumnIndex("KINDNAME")));
                        tmpDrugAlarm.setFULLNAME(cs.getString(cs.getColumnIndex("FULLNAME")));
                        tmpDrugAlarm.setUNIT(cs.getString(cs.getColumnIndex("UNIT")));
                        tmpDrugAlarm.setQTY(cs.getString(cs.getColumnIndex("QTY")));
                        tmpDrugAlarm.setFQ(cs.getString(cs.getColumnIndex("FQ")));
                        tmpDrugAlarm.setFQDOT(cs.getString(cs.getColumnIndex("FQDOT")));
                        tmpDrugAlarm.setDAYS(cs.getString(cs.getColumnIndex("DAYS")));
                        tmpDrugAlarm.setBTIME(cs.getString(cs.getColumnIndex("BTIME")));
                        tmpDrugAlarm.setETIME(cs.getString(cs.getColumnIndex("ETIME")));
                        tmpDrugAlarm.setDEPT(cs.getString(cs.getColumnIndex("DEPT")));
                        tmpDrugAlarm.setMEDNO(cs.getString(cs.getColumnIndex("MEDNO")));
                        tmpDrugAlarm.setPIC(cs.getString(cs.getColumnIndex("PIC")));
                        tmpDrugAlarm.setVOICTEXT(cs.getString(cs.getColumnIndex("VOICTEXT")));
                        tmpDrugAlarm.setPATNOTE(cs.getString(cs.getColumnIndex("PATNOTE")));
                        tmpDrugAlarm.setHosp(cs.getString(cs.getColumnIndex("HOSPITAL")));

                        drugAlarmList.add(tmpDrugAlarm);
                        cs.moveToNext();
                    }
                    cs.close();
                }
            }
            LogUtils.d("AlarmCount", String.valueOf(drugAlarmList.size()));
        } catch (SQLiteException ex) {
        } finally {
            if (cs != null)
                cs.close();
        }
        return drugAlarmList;
    }

    /**
     * Rows of one hospital. With isGroupHospital, GROUP BY MEDNO gives one row per MEDNO, and
     * SQLite takes the other columns from one row of that group.
     */
    public static List<CDrugHis> getAlarms(SQLiteDatabase db, String hospID, boolean isGroupHospital) {
        String sql = "select * from DRUG " +
                " where  HOSPITAL = ? " +
                ((isGroupHospital ? " GROUP BY MEDNO " : ""));
        Cursor cs = db.rawQuery(sql, new String[]{String.valueOf(hospID)});

        List<CDrugHis> drugAlarmList = new ArrayList<CDrugHis>();

        if (cs != null) {
            if (cs.moveToFirst()) {
                for (int i = 0; i < cs.getCount(); i++) {
                    CDrugHis tmpDrugAlarm = new CDrugHis();
                    tmpDrugAlarm.setCode(cs.getString(cs.getColumnIndex("CODE")));
                    tmpDrugAlarm.setName(cs.getString(cs.getColumnIndex("NAME")));
                    tmpDrugAlarm.setTimes(cs.getString(cs.getColumnIndex("TIMES")));
                    tmpDrugAlarm.setAlarmId(cs.getString(cs.getColumnIndex("ALARMID")));
                    tmpDrugAlarm.setResult(cs.getString(cs.getColumnIndex("Result")));

                    tmpDrugAlarm.setMCODE(cs.getString(cs.getColumnIndex("MCODE")));
                    tmpDrugAlarm.setKINDNAME(cs.getString(cs.getColumnIndex("KINDNAME")));
                    tmpDrugAlarm.setFULLNAME(cs.getString(cs.getColumnIndex("FULLNAME")));
                    tmpDrugAlarm.setUNIT(cs.getString(cs.getColumnIndex("UNIT")));
                    tmpDrugAlarm.setQTY(cs.getString(cs.getColumnIndex("QTY")));
                    tmpDrugAlarm.setFQ(cs.getString(cs.getColumnIndex("FQ")));
                    tmpDrugAlarm.setFQDOT(cs.getString(cs.getColumnIndex("FQDOT")));
                    tmpDrugAlarm.setDAYS(cs.getString(cs.getColumnIndex("DAYS")));
                    tmpDrugAlarm.setBTIME(cs.getString(cs.getColumnIndex("BTIME")));
                    tmpDrugAlarm.setETIME(cs.getString(cs.getColumnIndex("ETIME")));
                    tmpDrugAlarm.setDEPT(cs.getString(cs.getColumnIndex("DEPT")));
                    tmpDrugAlarm.setMEDNO(cs.getString(cs.getColumnIndex("MEDNO")));
                    tmpDrugAlarm.setPIC(cs.getString(cs.getColumnIndex("PIC")));
                    tmpDrugAlarm.setVOICTEXT(cs.getString(cs.getColumnIndex("VOICTEXT")));
                    tmpDrugAlarm.setPATNOTE(cs.getString(cs.getColumnIndex("PATNOTE")));
                    tmpDrugAlarm.setHosp(cs.getString(cs.getColumnIndex("HOSPITAL")));

                    drugAlarmList.add(tmpDrugAlarm);
                    cs.moveToNext();
                }
            }
            cs.close();
        }
        LogUtils.d("AlarmCount", String.valueOf(drugAlarmList.size()));
        return drugAlarmList;
    }

    /**
     * 取消清單中藥物的alarm通知
     */
    public static void cancelAllAlarms(Context ctx, List<CDrugHis> drugAlarmList) {
        // The tag is the drug's getDbCode, the tag its alarms were set with.
        for (int i = 0; i < drugAlarmList.size(); i++) {
            String dbCode = getDbCode(drugAlarmList.get(i));
            // TIMES holds comma-separated "HH:mm@flag" entries. j + 1 counts every entry,
            // malformed ones included, the same way setOrCancelAlarm counts i, so the slot numbers
            // line up.
            String[] times = drugAlarmList.get(i).getTimes().split(",");
            for (int j = 0; j < times.length; j++) {
                LogUtils.d("d teimAry", times[j]);
                String[] timeHour = times[j].split("@");
                if (timeHour.length == 2) {
                    // The request code is ALARMID, then "000", then the 1-based slot: ALARMID 12,
                    // slot 3 gives 120003. If the joined digits exceed the int range,
                    // Integer.valueOf throws NumberFormatException.
                    int remindCode = Integer.valueOf(drugAlarmList.get(i).getAlarmId() + "000" + String.valueOf(j + 1));
                    LogUtils.d("d remindCode", String.valueOf(remindCode));

                    AlarmController.cancelAlarm(ctx, dbCode, remindCode);
                    AlarmController.cancelAlarm(ctx, dbCode, -remindCode); // its pending snooze
                }

            }
        }
    }

    /**
     * 刪除資料
     */
    public static boolean delAllAlarmData(SQLiteDatabase db) {
        // Empties the table for every hospital and leaves scheduled alarms untouched. A failure
        // surfaces as an exception from execSQL, so the return value is always true.
        String sql = "delete from DRUG";
        db.execSQL(sql);
        return true;
    }


    /**
     * 儲存或修改Alarm資料至SQLite Database
     */
    private static AlarmInfo saveAlarmData(SQLiteDatabase db, String hospID, String code, String times, CDrugHis drugInfo) {
        LogUtils.d("times", times);
        int alarmId = 0;

        boolean result = false;

        // The row is found by HOSPITAL and CODE. Empty times deletes it; otherwise only TIMES is
        // rewritten and the other columns keep their stored values.
        String sql = "select ALARMID from DRUG " +
                " where  HOSPITAL = ? " +
                " and  CODE = ? ";
        Cursor cs = db.rawQuery(sql, new String[]{String.valueOf(hospID), String.valueOf(code)});
        if (cs.moveToFirst()) {
            LogUtils.d("", "found rec");
            alarmId = cs.getInt(cs.getColumnIndex("ALARMID"));
            Object[] args;
            if (TextUtils.isEmpty(times)) {
                LogUtils.d("", "times is empty");
                sql = "delete from DRUG where ALARMID='" + alarmId + "' and HOSPITAL=? ";
                args = new Object[]{String.valueOf(hospID)};
            } else {
                sql = "update DRUG set TIMES=? where ALARMID='" + alarmId + "' and HOSPITAL=? ";
                args = new Object[]{times, String.valueOf(hospID)};
            }
            try {
                db.execSQL(sql, args);
                result = true;
            } catch (Exception ex) {
                LogUtils.d("", ex.toString());
                ex.printStackTrace();
                result = false;
            }

        } else {
            LogUtils.d("rec not found", "rec not found");
            // The new id is one above the largest ALARMID in the whole table, so ids stay unique
            // across hospitals.
            Cursor cs2 = db.rawQuery("select max(ALARMID) as ALARMID from DRUG", null);
            if (cs2.moveToFirst()) {
                alarmId = cs2.getInt(cs2.getColumnIndex("ALARMID")) + 1;
            } else {
                alarmId = 1;
            }

            sql = "insert into DRUG(" +
                    "CODE," +
                    "HOSPITAL," +
                    "NAME," +
                    "BTIME," +
                    "DAYS," +
                    "DEPT," +
                    "ETIME," +
                    "FQ," +
                    "FQDOT," +
                    "FULLNAME," +
                    "KINDNAME," +
                    "MCODE," +
                    "MEDNO," +
                    "PATNOTE," +
                    "PIC," +
                    "QTY," +
                    "Result," +
                    "UNIT," +
                    "VOICTEXT," +
                    "TIMES," +
                    "ALARMID" +
                    ") values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,? )";
            // String.valueOf turns a null getter result into the text "null", and that text is
            // what gets stored.
            Object[] insertArgs = {
                    String.valueOf(code),
                    String.valueOf(hospID),
                    String.valueOf(drugInfo.getName()),
                    String.valueOf(drugInfo.getBTIME()),
                    String.valueOf(drugInfo.getDAYS()),
                    String.valueOf(drugInfo.getDEPT()),
                    String.valueOf(drugInfo.getETIME()),
                    String.valueOf(drugInfo.getFQ()),
                    String.valueOf(drugInfo.getFQDOT()),
                    String.valueOf(drugInfo.getFULLNAME()),
                    String.valueOf(drugInfo.getKINDNAME()),
                    String.valueOf(drugInfo.getMCODE()),
                    String.valueOf(drugInfo.getMEDNO()),
                    String.valueOf(drugInfo.getPATNOTE()),
                    String.valueOf(drugInfo.getPIC()),
                    String.valueOf(drugInfo.getQTY()),
                    String.valueOf(drugInfo.getResult()),
                    String.valueOf(drugInfo.getUNIT()),
                    String.valueOf(drugInfo.getVOICTEXT()),
                    String.valueOf(times),
                    String.valueOf(alarmId)};
            try {
                db.execSQL(sql, insertArgs);
                result = true;
            } catch (Exception ex) {
                ex.printStackTrace();
                result = false;
            }
            if (cs2 != null)
                cs2.close();
        }

        cs.close();
        // mIsAdded only reports that the write succeeded, so it is also true after a delete.
        return new AlarmInfo(result, alarmId);
    }

    /**
     * Saves times for the row, then handles each "HH:mm@flag" entry: a daily alarm is set, or
     * cancelled when the flag is "0". The tag is dbCode and the request codes follow ALARMID +
     * "000" + slot, as in cancelAllAlarms.
     */
    public static void setOrCancelAlarm(Context ctx, SQLiteDatabase db, String hosp, String dbCode, String times, CDrugHis drugData) {
        AlarmInfo alarmInfo = saveAlarmData(db, hosp, dbCode, times, drugData);

        if (alarmInfo.mIsAdded) {
            // When times is empty the row was deleted above. "" splits into one entry with no '@',
            // so this call then neither sets nor cancels any alarm.
            String[] times2 = times.split(",");
            int i = 0;
            Date now = Calendar.getInstance().getTime();
            Date btime = CCommon.stringToDate(drugData.getBTIME(), "yyyy/MM/dd");
            // Without a valid begin date nothing is scheduled, although the row has already been
            // saved.
            if (btime == null)
                return;

            Date etime = CCommon.stringToDate(drugData.getETIME(), "yyyy/MM/dd");
            if (CCommon.compareDate(CCommon.stringToDate(CCommon.dateToStr(now, "yyyy/MM/dd"), "yyyy/MM/dd"), etime) == CCommon.D1AfterD2) {
                //已超過結束日期
                return;
            }

            Date setAlarmStartDate;
            // Only the date is used from here, because hour, minute and second are overwritten for
            // each entry below. If the start is today and that time has passed, the trigger lies
            // in the past. AlarmManager then fires at once, and AlarmReceiver drops it as more
            // than 5 minutes late.
            if (CCommon.compareDate(now, btime) == CCommon.D1AfterD2) { //D1 > D2 （今天比开始日期大，so set now as start date）
                setAlarmStartDate = now;
            } else {
                setAlarmStartDate = btime;
            }

            // One Calendar serves all entries: each pass resets the time fields and the date stays
            // the same.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(setAlarmStartDate);

            for (String str : times2) {
                // i is incremented before the format check, so the slot number is the entry's
                // position in TIMES.
                i++;
                String[] timeHour = str.split("@");
                if (timeHour.length == 2) {
                    int remindCode = Integer.valueOf(String.valueOf(alarmInfo.mDbIndex) + "000" + i);
                    LogUtils.d("remindCode", String.valueOf(remindCode));

                    if (!timeHour[1].equals("0") && !TextUtils.isEmpty(times)) {
                        String msg = "[" + timeHour[0] + "該服藥囉]\n" + drugData.getFULLNAME();
                        String[] timeTag = timeHour[0].split(":");
                        if (timeTag.length == 2 && CCommon.isInteger(timeTag[0]) && CCommon.isInteger(timeTag[1])) {
                            //set alarm time
                            calendar.set(Calendar.HOUR_OF_DAY, Integer.valueOf(timeTag[0]));
                            calendar.set(Calendar.MINUTE, Integer.valueOf(timeTag[1]));
                            calendar.set(Calendar.SECOND, 0);

                            LogUtils.d("ddddddd", DateFormat.getDateTimeInstance().format(calendar.getTime()));

                            // AlarmReceiver reads exactly these keys, and it ignores the broadcast
                            // unless FROM is 1.
                            Bundle arguments = new Bundle();
                            arguments.putInt("FROM", Constant.FROM_NOTIFICATION_DRUG);
                            arguments.putString("hospital", hosp);
                            arguments.putString("MSG", msg);
                            arguments.putString("EndDate", drugData.getETIME());
                            arguments.putString("dbCode", dbCode);
                            arguments.putString("alertTime", timeHour[0]);
                            arguments.putString("IMGURL", drugData.getPIC());
                            arguments.putString("medNo", drugData.getMEDNO());
                            arguments.putInt("Code", remindCode);

                            setAlarm(ctx, arguments, dbCode, calendar.getTimeInMillis(), remindCode, true);
                        }
                    } else {
                        // Flag "0" turns the slot off, using the same tag and code the alarm was
                        // set with.
                        cancelAlarm(ctx, dbCode, remindCode);
                        cancelAlarm(ctx, dbCode, -remindCode); // its pending snooze
                    }
                }

            }
        }
    }

    /**
     * BOOT_COMPLETE廣播 廣播接收者進行再次設立通知
     */
    public static void onBootCompleteReceiver(Context context) {
        // Scheduled alarms do not survive a reboot, so this re-registers them from the DRUG table.
        // new Handler() binds to the calling thread's Looper, so the caller's thread must have
        // one; the work runs later on that thread.
        final Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                // 開啟資料庫
                String strPath = "/data/data/org.mitetia.phonereg/database/Hospital_User.db";
                SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(strPath, null);

                List<CDrugHis> alarmList = getAlarms(db);  //從database中取出所有有設定時間的藥物資料
                LogUtils.d("", "data size :" + String.valueOf(alarmList.size()));
                //loop all hospital
                if (alarmList != null && alarmList.size() > 0) {
                    // Only rows whose HOSPITAL appears in R.array.hospital_id are rescheduled.
                    String[] hospCodes = context.getResources().getStringArray(R.array.hospital_id);
                    for (CDrugHis drugData : alarmList) {
                        for (String hosp : hospCodes) {
                            if (hosp.equals(drugData.getHosp())) {
                                // saveAlarmData finds the existing row by CODE and keeps its
                                // ALARMID, so the request codes match the ones used before.
                                setOrCancelAlarm(context, db, hosp, drugData.getCode(), drugData.getTimes(), drugData);
                            }
                        }
                    }
                }
                db.close();
            }
        });
    }

    public static PendingIntent getBroadcastPendingIntent(Context context, int requestCode, Intent intent, int flags) {
        // From S on, getBroadcast requires a mutability flag when the app targets S.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            LogUtils.d("getPendingIntent", "getPendingIntent");
            return PendingIntent.getBroadcast(context, requestCode, intent, flags | PendingIntent.FLAG_IMMUTABLE);
        } else {
            return PendingIntent.getBroadcast(context, requestCode, intent, flags | PendingIntent.FLAG_IMMUTABLE);
        }
    }

    public static PendingIntent getBroadcastPendingIntent(Context context, String requestCode, Intent intent, int flags) {
        // requestCode must parse as an int, or NumberFormatException is thrown.
        int intRequestCode = Integer.valueOf(requestCode);
        return AlarmController.getBroadcastPendingIntent(context, intRequestCode, intent, flags);
    }

    public static PendingIntent getActivityPendingIntent(Context context, int requestCode, Intent intent, int flags) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            LogUtils.d("getPendingIntent", "getPendingIntent");
            return PendingIntent.getActivity(context, requestCode, intent, flags | PendingIntent.FLAG_IMMUTABLE);
        } else {
            return PendingIntent.getActivity(context, requestCode, intent, flags | PendingIntent.FLAG_IMMUTABLE);
        }
    }

    public static PendingIntent getActivityPendingIntent(Context context, String requestCode, Intent intent, int flags) {
        // requestCode must parse as an int, or NumberFormatException is thrown.
        int intRequestCode = Integer.valueOf(requestCode);
        return AlarmController.getActivityPendingIntent(context, intRequestCode, intent, flags);
    }

    /**
     * BTIME without '/' and '-', followed by DAYS, MCODE and MEDNO.
     */
    public static String getDbCode(CDrugHis drugData) {
        return drugData.getBTIME().replace("/", "").replace("-", "") + drugData.getDAYS() + drugData.getMCODE() + drugData.getMEDNO();
    }
}
