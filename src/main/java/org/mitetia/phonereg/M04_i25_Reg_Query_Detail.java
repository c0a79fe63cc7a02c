/*
 * Shows the details of one outpatient registration passed in through intent extras, lets the user
 * cancel it through a web service call, and keeps a reminder alarm for it. Reminder state lives in
 * the Notification table of a local SQLite database, looked up by hospital ID and registration
 * code. Its alarmsn column doubles as the PendingIntent request code, so a scheduled broadcast can
 * later be matched and cancelled. onCreate reads the extras, looks up any saved alarm, fills the
 * views and works out the reminder time. The toggle, date button and cancel button then drive
 * setAlarm, cancelAlarm and the cancel flow, and the database opened in onCreate stays open until
 * onDestroy.
 */
package org.mitetia.phonereg;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.mitetia.phonereg.dataclass.CCancelReg;
import org.mitetia.phonereg.utility.AlarmController;
import org.mitetia.phonereg.utility.IPermission;

import simonvt.net.holopicker.OnDialogFragmentListener;

public class M04_i25_Reg_Query_Detail extends ActivityParent implements View.OnClickListener {
  /**
   * Result of the cancel web call, written on the worker thread in CancelReg and read by its
   * handler only after the thread has sent its message.
   */
  private CCancelReg myCancelReg;
  private TextView txtConDate, txtConNoon, txtConDoctor, txtConType, txtseq,
      txtCurrSeq, txtIdType, txtIDNumber, txtDiv, txtLocation;
  private String strNoticesDateTime, hospitalID, hospitalName, IDType, IDNumber,
      Birthday, calledNumber, regCode, regNumber, 
      OPDDate, OPDTimeID, OPDTimeName, doctorCName, roomCName, roomID, OPDSECTION, 
      ESTIDATETIME, divName, doctorID,password ;
  private SQLiteDatabase db;
  private ProgressDialog myDialog;
  private Button btnCancelReg, btnDateTime, btnBack,  btnOK;
  private ToggleButton btnNotify;
  /**
   * strAlarmID is the alarmsn of this registration's reminder as a string, with "0" meaning none
   * is stored or notification permission is missing.
   */
  private String strAlarmID, strEstiDateTime, strNoticesDateTimeForDisplay; 
  private String roomLocation ; 
  private LinearLayout layoutLocation;
  protected AlertDialog dialog_datetime;
  private View view_datetime; 
  private TableRow tbrCurrentSq;
  private LinearLayout tbrNotifyTime ;  

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.m04_i25_qry_reg_detail);

    Bundle bundle = this.getIntent().getExtras();
    // Kept open for the life of the activity and shared by every Notification query and update
    // below; onDestroy closes it.
    db = SQLiteDatabase.openOrCreateDatabase(
        "/data/data/org.mitetia.phonereg/database/Hospital_User.db", null);

    // Get intent parameters
    hospitalID = bundle.getString("hospitalID");
    hospitalName = bundle.getString("hospitalName");
    IDType = bundle.getString("IDType");
    IDNumber = bundle.getString("IDNumber");
    Birthday = bundle.getString("Birthday");
    calledNumber = bundle.getString("calledNumber");
    regCode = bundle.getString("regCode");
    regNumber = bundle.getString("regNumber");

    OPDDate = bundle.getString("OPDDate");
    OPDTimeID = bundle.getString("OPDTimeID");
    OPDTimeName = bundle.getString("OPDTimeName");
    OPDDate = bundle.getString("OPDDate");
    doctorCName = bundle.getString("doctorCName");
    roomCName = bundle.getString("roomCName");
    roomID = bundle.getString("roomID");
    OPDSECTION = bundle.getString("OPDSECTION");
    ESTIDATETIME = bundle.getString("ESTIDATETIME");
    divName = bundle.getString("divName");
    roomLocation = bundle.getString("roomLocation");
    doctorID = bundle.getString("doctorID");
    password = bundle.getString("paswsord");
    // 取得畫面元件
    txtConDate = (TextView) findViewById(R.id.txt_m04i25_consult_date);
    txtConNoon = (TextView) findViewById(R.id.txt_m04i25_consult_noon);
    txtConDoctor = (TextView) findViewById(R.id.txt_m04i25_doctor);
    txtConType = (TextView) findViewById(R.id.txt_m04i25_consult_type);
    txtseq = (TextView) findViewById(R.id.txt_m04i25_seq);
    txtCurrSeq = (TextView) findViewById(R.id.txt_m04i25_currentSeq);
    txtIdType = (TextView) findViewById(R.id.txt_m04i25_idtype);
    txtIDNumber = (TextView) findViewById(R.id.txt_m04i25_idnumber);
    txtDiv = (TextView) findViewById(R.id.txt_m04i25_consult_div);
    txtLocation = (TextView) findViewById(R.id.txt_m04i25_consult_location);

    layoutLocation = (LinearLayout) findViewById(R.id.layout_location);
    if (null != roomLocation && !roomLocation.equals("")) {
      layoutLocation.setVisibility(View.VISIBLE);
    } else {
      layoutLocation.setVisibility(View.GONE);
    }
    String[] idtype =  this.getResources().getStringArray(R.array.idTypes);
    // IDType is one-based while the resource array is zero-based, so an IDType of "2" selects
    // idtype[1].
    txtIdType.setText(idtype[ Integer.valueOf(IDType).intValue() -1 ]);
    txtIDNumber.setText(IDNumber);

    btnCancelReg = (Button) findViewById(R.id.btn_m04i2_cancel_register);
    btnCancelReg.setOnClickListener(this);

    btnDateTime = (Button) findViewById(R.id.btn_m04i25_date);
    btnDateTime.setOnClickListener(this);

    btnNotify = (ToggleButton) (Button) findViewById(R.id.tb_m04i25_notifity);
    btnNotify.setOnClickListener(this);

    btnBack = (Button) findViewById(R.id.btn_m04i25_back);
    btnBack.setOnClickListener(this);

    btnOK = (Button) findViewById(R.id.btn_m04i25_ok);
    btnOK.setOnClickListener(this);

    // The order matters: the alarm ID must be known before initTextView sets the toggle from it,
    // btnDateTime must already be found before getNotifyDateTime writes its text, and
    // showNotifyDate reads the toggle state that initTextView just set.
    strAlarmID = getAlarmID(hospitalID, regCode);
    initTextView();
    getNotifyDateTime();
    showNotifyDate();
  }

  private String getAlarmID(String hospitalID, String regCode) {
    // Without permission the code reports "0", so the toggle starts unchecked even if a row is
    // stored.
    if(!isNotificationPermissionGranted()) {
      return "0";
    }
    String ALarmID = "0";
    Cursor cur = db
        .rawQuery("select alarmsn from Notification where  hospitalID = ?  and  regCode= ? ",
            new String[] { String.valueOf(hospitalID), String.valueOf(regCode) });
    // At most the first matching row is used; with no row the result stays "0".
    if (cur.moveToFirst()) {
      int index = cur.getColumnIndex("alarmsn");
      int alarmsn = cur.getInt(index);
      ALarmID = Integer.toString(alarmsn);
    }
    cur.close();
    return ALarmID;
  }

  private void getNotifyDateTime() {
    // 取得使用者預設的通知時間，若未設定，則以預設值(看診時間前一小時)顯示
    strNoticesDateTime = "";
    Cursor cur = db
        .rawQuery("select date_notification from Notification where  hospitalID = ?  and  regCode= ? ",
            new String[] { String.valueOf(hospitalID), String.valueOf(regCode) });
    if (cur.moveToFirst()) {
      int index = cur.getColumnIndex("date_notification");
      strNoticesDateTime = cur.getString(index);
    }
    cur.close();
    // No stored time, so the default is derived: the start time of the booked session minus one
    // hour.
    if (strNoticesDateTime.equals("")) {
      // 取得該院區各診次的開始時間
      String[] strHospitaIDs = this.getResources().getStringArray(
          R.array.hospital_id);
      String[] strNoontimes = new String[0];
      // The position of hospitalID in the hospital_id array picks which session start-time array
      // applies; only positions 0 to 4 have one, so hospitalID must match one of those or
      // strNoontimes stays empty and the index below throws.
      for (int iIndex = 0; iIndex < strHospitaIDs.length; iIndex++) {
        if (strHospitaIDs[iIndex].equals(hospitalID)) {

          switch (iIndex) {
            case 0:
              strNoontimes = this.getResources().getStringArray(
                  R.array.noon_time_start_0);
              break;
            case 1:
              strNoontimes = this.getResources().getStringArray(
                  R.array.noon_time_start_1);
              break;
            case 2:
              strNoontimes = this.getResources().getStringArray(
                  R.array.noon_time_start_2);
              break;
            case 3:
              strNoontimes = this.getResources().getStringArray(
                  R.array.noon_time_start_3);
              break;
            case 4:
              strNoontimes = this.getResources().getStringArray(
                  R.array.noon_time_start_4);
              break;
            default:
              break;
          }
        }
      }
      // OPDTimeID indexes the chosen start-time array the same way it indexes noonTypes in
      // initTextView.
      String mynoontime = strNoontimes[Integer.valueOf(OPDTimeID)];
      String currentDateTime = OPDDate + mynoontime;
      Calendar myCal = Calendar.getInstance();
      // Fields are read by position, so OPDDate must be eight digits (year, month, day) and the
      // start time must supply the next four (hour, minute), giving yyyyMMddHHmm.
      int year = Integer.valueOf(currentDateTime.substring(0, 4));
      myCal.set(Calendar.YEAR, year);
      int month = Integer.valueOf(currentDateTime.substring(4, 6));
      myCal.set(Calendar.MONTH, month - 1);
      int date = Integer.valueOf(currentDateTime.substring(6, 8));
      myCal.set(Calendar.DATE, date);
      int hour = Integer.valueOf(currentDateTime.substring(8, 10));
      myCal.set(Calendar.HOUR_OF_DAY, hour);
      int min = Integer.valueOf(currentDateTime.substring(10, 12));
      myCal.set(Calendar.MINUTE, min);

      // Calendar.add carries into the date, so a 00:30 start gives a reminder at 23:30 on the
      // previous day.
      myCal.add(Calendar.HOUR_OF_DAY, -1);
      // Seconds and milliseconds from getInstance are dropped here because the pattern stops at
      // minutes.
      SimpleDateFormat fm = new SimpleDateFormat("yyyyMMddHHmm");
      strNoticesDateTime = fm.format(myCal.getTime());
    }
    // Both the stored yyyyMMddHHmm value and its display form are kept; setAlarm parses the
    // former.
    strNoticesDateTimeForDisplay = getDateTimeToShow(strNoticesDateTime);
    btnDateTime.setText(strNoticesDateTimeForDisplay);
  }

  /**
   * Splits a yyyyMMddHHmm string: the first eight characters go through CCommon.dateFormat and the
   * rest becomes HH:mm, so the input must be at least twelve characters.
   */
  private String getDateTimeToShow(String dateTime) {
    String myDateTime = dateTime;
    String strYmd = myDateTime.substring(0, 8);
    strYmd = CCommon.dateFormat(getApplicationContext(), strYmd, "yyyy/MM/dd",
        5);
    return strYmd + " " + myDateTime.substring(8, 10) + ":"
        + myDateTime.substring(10, 12);
  }

  private void initTextView() {
    String consultDate = "";
    String[] noonTypes = this.getResources().getStringArray(R.array.noonTypes);

    // 看診日期
    consultDate = CCommon.dateFormat(getApplicationContext(), OPDDate,
        "yyyy/MM/dd", 5);

    consultDate += " " + noonTypes[Integer.valueOf(OPDTimeID)];
    txtConDate.setText(consultDate);
    // 診次
    txtConNoon.setText(noonTypes[Integer.valueOf(OPDTimeID)]);
    // 院區
    txtConNoon.setText(hospitalName);
    // 醫師
    txtConDoctor.setText(doctorCName);
    // 看診類型
    txtConType.setText(roomCName);
    // 號碼
    txtseq.setText(regNumber);
    // 地點
    txtLocation.setText(roomLocation);
    // 科別
    txtDiv.setText(divName);
    // A positive stored alarmsn means a reminder exists, so the toggle starts on.
    if (Integer.valueOf(strAlarmID) > 0) {
      btnNotify.setChecked(true);
    } else {
      btnNotify.setChecked(false);
    }

    // strEstiDateTime is used in the alarm message, so null becomes an empty string there.
    strEstiDateTime = ESTIDATETIME != null ? ESTIDATETIME : "";
    txtCurrSeq.setText(ESTIDATETIME);

  }

  @Override
  public void onClick(View paramView) {

    switch (paramView.getId()) {
      case R.id.btn_m04i2_cancel_register:
        // 取消掛號
        doCancelReg();
        break;
      case R.id.tb_m04i25_notifity:
        // 通知
        nofifyCick();
        break;
      case R.id.btn_m04i25_back:
        // 回上一頁
        this.finish();
        break;
      case R.id.btn_m04i25_ok:
        // 隨身掛號
        this.finish();
        break;
      case R.id.btn_m04i25_date:
        doSelectDateTime();
        break;
    }
  }

  /**
   * By the time this runs the toggle has already flipped, so isChecked gives the state the user
   * asked for.
   */
  private void nofifyCick() {
    requestPermissions(mIPermission = new IPermission() {
      @Override
      public void onPermissionGranted() {
        showNotifyDate();
        if (btnNotify.isChecked()) {
          setAlarm();
        } else {
          cancelAlarm();
        }
      }

      @Override
      public void onPermissionDenied() {
        // Turns the toggle back off so the view does not claim a reminder that was never
        // scheduled.
        btnNotify.setChecked(false);
      }
    });
  }

  /**
   * Shows the reminder time row only while the toggle is checked.
   */
  private void showNotifyDate() {
    if (btnNotify.isChecked()) {
      tbrNotifyTime = (LinearLayout) findViewById(R.id.tbr_m04i25_alarm_datetime);
      tbrNotifyTime.setVisibility(View.VISIBLE);
    } else {
      tbrNotifyTime = (LinearLayout) findViewById(R.id.tbr_m04i25_alarm_datetime);
      tbrNotifyTime.setVisibility(View.GONE);
    }
  }

  /**
   * Builds the reminder text, stores it with the current reminder time, then schedules a broadcast
   * at that minute.
   */
  private void setAlarm() {
    String msg = "", requestCode = "";
    msg = "院區 : " + hospitalName + "\n" + "日期 : "
        + CCommon.dateFormat(getApplicationContext(), OPDDate, "yyyy/MM/dd", 4)
        + "\n" + "醫師 : " + doctorCName + "\n" + "科別 : " + divName + "\n"
        + "地點 : " + roomLocation + "\n" + "診號 : " + regNumber + "\n" + "建議看診時間 : "
        + strEstiDateTime;

    // The returned alarmsn becomes the request code and is kept in strAlarmID so cancelAlarm can
    // rebuild a matching PendingIntent.
    requestCode = saveAlarmData(hospitalID, regCode, strNoticesDateTime, msg);
    strAlarmID = requestCode;

    Calendar myCal = Calendar.getInstance();
    int year = Integer.valueOf(strNoticesDateTime.substring(0, 4));
    myCal.set(Calendar.YEAR, year);
    int month = Integer.valueOf(strNoticesDateTime.substring(4, 6));
    myCal.set(Calendar.MONTH, month - 1);
    int date = Integer.valueOf(strNoticesDateTime.substring(6, 8));
    myCal.set(Calendar.DATE, date);
    int hour = Integer.valueOf(strNoticesDateTime.substring(8, 10));
    myCal.set(Calendar.HOUR_OF_DAY, hour);
    int min = Integer.valueOf(strNoticesDateTime.substring(10, 12));
    myCal.set(Calendar.MINUTE, min);
    myCal.set(Calendar.SECOND, 0);

    // The action and package identify the broadcast; extras are not part of PendingIntent
    // matching, so a later cancel with the same action, package and request code finds this one.
    Intent BCIntent = new Intent();
    Bundle extras = new Bundle();
    extras.putString("msg", msg);
    extras.putString("pid", requestCode);

    BCIntent.putExtras(extras);
    
    BCIntent.setPackage(this.getPackageName());
    
    BCIntent.setAction("org.mitetia.phonereg.action.BC_ACTION");
    
    
    // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same request
    // code, so a changed time or message overwrites the earlier one.
    PendingIntent pendingBC = AlarmController.getBroadcastPendingIntent(this, 
		Integer.valueOf(requestCode), BCIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    		
    AlarmManager am = (AlarmManager) this
        .getSystemService(this.ALARM_SERVICE);
    // RTC_WAKEUP uses wall-clock time and wakes the device; setting again with an equal
    // PendingIntent replaces the earlier alarm.
    am.set(AlarmManager.RTC_WAKEUP, myCal.getTimeInMillis(), pendingBC);

  }

  /**
   * Upserts the Notification row for this hospital and registration and returns its alarmsn.
   */
  private String saveAlarmData(String hospitalID, String regCode,
      String notifyDateTime, String msg) {
    Cursor cur = db
        .rawQuery("select alarmsn from Notification where  hospitalID = ?  and  regCode= ? ",
            new String[] { String.valueOf(hospitalID), String.valueOf(regCode) });
    String alarmsn = "1";
    String strSql = "";
    // An existing row keeps its alarmsn and only gets the new time, so repeated saves reuse the
    // same request code.
    if (cur.moveToFirst()) {
      int index = cur.getColumnIndex("alarmsn");
      alarmsn = Integer.toString(cur.getInt(index));
      cur.close();
      strSql = "update Notification set date_notification=? where alarmsn=? and hospitalid=? ";
      try {
        db.execSQL(strSql, new Object[] { notifyDateTime, alarmsn, String.valueOf(hospitalID) });
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else {
      cur.close();
      // An aggregate query always returns one row; on an empty table max is NULL, which getInt
      // reads as 0, so the first reminder gets alarmsn 1.
      cur = db.rawQuery("select max(alarmsn) as alarmsn from Notification",
          null);
      if (cur.moveToFirst()) {

        int index = cur.getColumnIndex("alarmsn");
        int maxAlarmsn = cur.getInt(index);
        maxAlarmsn += 1;
        alarmsn = Integer.toString(maxAlarmsn);
      }
      cur.close();

      strSql = "insert into Notification(alarmsn,hospitalid,regCode,date_notification,msg) values(?,?,?,?,? )";
      try {
        db.execSQL(strSql, new Object[] { alarmsn, String.valueOf(hospitalID),
            String.valueOf(regCode), notifyDateTime, msg });
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    return alarmsn;
  }

  /**
   * The stored row is removed before the alarm is cancelled, so the ID must come from strAlarmID
   * as it stands.
   */
  private void cancelAlarm() {
    deleteAlarmData(strAlarmID);
    // Same action, package and request code as in setAlarm, which is what lets AlarmManager match
    // the pending broadcast.
    Intent BCIntent = new Intent("org.mitetia.phonereg.action.BC_ACTION").setPackage(getPackageName());

    PendingIntent pendingBC = AlarmController.getBroadcastPendingIntent(this, 
		Integer.valueOf(strAlarmID), BCIntent, 0);        

    AlarmManager am = (AlarmManager) this
        .getSystemService(this.ALARM_SERVICE);

    am.cancel(pendingBC);
  }

  /**
   * Removes the row by alarmsn alone; errors are printed and ignored.
   */
  private void deleteAlarmData(String alrmsn) // 刪除闹铃sql
  {
    String strSql = "";
    strSql = "delete from Notification where alarmsn=? ";
    try {
      db.execSQL(strSql, new Object[] { String.valueOf(alrmsn) });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == RESULT_OK) {
      // The returned DATE extra must be a yyyyMMddHHmm string, as the substrings below assume.
      strNoticesDateTime = data.getExtras().getString("DATE");
      btnDateTime.setText(CCommon.dateFormat(getApplicationContext(),
          strNoticesDateTime.substring(0, 8), "yyyy/MM/dd", 5)
          + " "
          + strNoticesDateTime.substring(8, 10)
          + ":"
          + strNoticesDateTime.substring(10, 12));
      
      // Picking a new time saves and reschedules at once.
      setAlarm();
    }
  }

  private void doSelectDateTime() {
    // The picker starts at the current reminder time and hands back the choice as
    // yyyy/MM/dd/HH/mm.
    CCommon.Picker.dateTimePicker(this, strNoticesDateTime, new OnDialogFragmentListener() {
      @Override
      public void onDialogFragmentClick(int dialogType, int whichButton, String dateTime) {
        // Only a confirmed, non-empty choice changes anything; cancel or an empty value leaves the
        // old time.
        if(whichButton == DialogInterface.BUTTON_POSITIVE && dateTime != null && !dateTime.equals("")) {
          strNoticesDateTimeForDisplay = CCommon.myDateFormat(M04_i25_Reg_Query_Detail.this.context, 
            dateTime, "yyyy/MM/dd/HH/mm", "yyyy/MM/dd", 5) + " " + 
            CCommon.myDateFormat(M04_i25_Reg_Query_Detail.this.context, 
            dateTime, "yyyy/MM/dd/HH/mm", "HH:mm", 99);
          // Converted back to yyyyMMddHHmm, the form setAlarm and getDateTimeToShow parse.
          strNoticesDateTime = CCommon.myDateFormat(M04_i25_Reg_Query_Detail.this.context, 
            dateTime, "yyyy/MM/dd/HH/mm", "yyyyMMddHHmm", 99);
          Log.v("dateTimeDisplay", strNoticesDateTimeForDisplay != null ? strNoticesDateTimeForDisplay : "null");
          Log.v("strNoticesDateTime", strNoticesDateTime != null ? strNoticesDateTime : "null");
          btnDateTime.setText(strNoticesDateTimeForDisplay);
          setAlarm();  
        }
      }
    });
  }


  private void gotoDateWheel() {
	}

  private void doCancelReg() {
    AlertDialog.Builder ad = new AlertDialog.Builder(M04_i25_Reg_Query_Detail.this);
    ad.setMessage(getResources().getString(R.string.WantCancalRegister)); // 是否取消該筆掛號？
    ad.setPositiveButton(getResources().getString(R.string.text_cancel_reg),
        new DialogInterface.OnClickListener() { // 確定
          @Override
          public void onClick(DialogInterface dialog, int which) {
            // Runs only on the positive button; the negative button just closes the dialog.
            CancelReg();
          }
        });
    ad.setNegativeButton(R.string.text_keep_reg,
        new DialogInterface.OnClickListener() { // 取消
          @Override
          public void onClick(DialogInterface dialog, int which) {

          }
        });
    ad.create();
    ad.show();
     
  }

  private void CancelReg() {
    // The web call runs on a plain thread; this Handler is created here on the UI thread, so
    // handleMessage runs there and may touch views and dialogs.
    final CCallWebServices myWebServices = new CCallWebServices();
    myDialog = ProgressDialog.show(this, "", getString(R.string.loading), true);
    final Handler handler = new Handler() {
      @Override
      public void handleMessage(Message msg) {
        // The progress dialog goes away first whatever the outcome.
        if (myDialog != null && myDialog.isShowing())
          myDialog.dismiss();
          // A non-empty error ID means the call itself failed, so myCancelReg is not consulted.
          if (!myWebServices.strErrorID.equals("")) {
        	  AlertDialog.Builder builder = new AlertDialog.Builder(M04_i25_Reg_Query_Detail.this);
        	  CCommon.showErrorMessage(getApplicationContext(), myWebServices.strErrorID, myWebServices.strErrMsg, builder);
          } else {
            // 資料中有成功失敗訊息
            if (myCancelReg.isSuccess.equals("Y")) {
             // The reminder for a cancelled registration is removed before the page closes.
             cancelAlarm();
              // 取消成功，關閉此頁
              AlertDialog.Builder ad = new AlertDialog.Builder(
                  M04_i25_Reg_Query_Detail.this);
              ad.setMessage(R.string.CancalRegisterFinished); // 取消掛號完成。
              ad.setPositiveButton(android.R.string.ok,
                  new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                      // The activity finishes only after the user confirms the success message.
                      M04_i25_Reg_Query_Detail.this.finish();
                    }
                  });
              ad.create();
              ad.show();
            	  
            } else {
            		AlertDialog.Builder ad = new AlertDialog.Builder(
            				M04_i25_Reg_Query_Detail.this);
            		ad.setMessage(myCancelReg.errorMessage);
            		ad.setPositiveButton(android.R.string.ok,
            				new DialogInterface.OnClickListener() {
            					@Override
            					public void onClick(DialogInterface dialog, int which) {
            					}
            				});
            		ad.create();
            		ad.show();
            }

          }
      }
    };
    new Thread() {
      @Override
      public void run() {
        // Every value sent comes from the extras read in onCreate; the result is stored in the
        // field before the handler is signalled.
        myCancelReg = myWebServices.doCancelReg(new WeakReference<>(
            context), hospitalID, regCode, Birthday, IDNumber,
            OPDDate, roomID, OPDTimeID, password, doctorID);
        // The empty message only marks completion; the handler reads the results from
        // myWebServices and myCancelReg.
        handler.sendEmptyMessage(0);
      }
    }.start();

  }

  private void goQueryAvtivity() {
    Bundle extras = new Bundle();
    extras.putString("hospitalID", hospitalID);
    extras.putString("hospitalName", hospitalName);
    extras.putString("IDType", "2");
    extras.putString("IDNumber", IDNumber);
    extras.putString("Birthday", Birthday);
    extras.putString("strisFirst", "Y");
    extras.putString("password", password);
    extras.putString("reload", "Y");
    // Opens the registration list with reload set to "Y" and a fixed IDType of "2".
    Intent i = new Intent(this, M04_i24_Reg_Query_List.class);
    i.putExtras(extras);
    startActivity(i);
  }

  @Override
  protected void onDestroy() {
    // Closes the database opened in onCreate; no query runs after this.
    if (db != null) {
      db.close();
    }
    super.onDestroy();
  }
}
