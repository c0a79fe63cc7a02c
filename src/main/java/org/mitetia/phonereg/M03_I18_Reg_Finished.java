/*
 * Shows the confirmation screen after an outpatient booking succeeds and lets the user schedule a
 * reminder for it. onCreate reads the booking from the intent extras, fills the views in initData
 * and, when the "regAutoSave" preference is "Y", stores the booking in the local REG_RECORD table.
 * initNotiftDate works out a default reminder one hour before the session starts and keeps it in
 * strNoticesDateTime as yyyyMMddHHmm. The date-time picker and onActivityResult can overwrite that
 * value before setAlarm reads it. Pressing OK or Back schedules the alarm if the toggle is on,
 * records it in the Notification table and moves to the next screen; the database opened in
 * onCreate is closed in onDestroy.
 */
package org.mitetia.phonereg;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.mitetia.phonereg.m19.M19_PAT_BMI;
import org.mitetia.phonereg.utility.AlarmController;
import org.mitetia.phonereg.utility.IPermission;

import simonvt.net.holopicker.OnDialogFragmentListener;

/**
 * One click listener serves the OK button, the reminder date button, the reminder toggle and the
 * consent-form link; onClick dispatches on the view id.
 */
public class M03_I18_Reg_Finished  extends ActivityParent   implements View.OnClickListener{
	//hospital data
		private String hospitalID;
		private String hospitalName;
		private String UserName;
		private String Password;
		//consult data
		private String OPDDate;
		private String OPDTimeID;
		private String regCode;
		private String regNumber;
		private String doctorID;
		private String doctorCName;
		private String subDoctorID;
		private String divID;
		private String divCName;
		private String roomCName;
		private String OPDROOMPLACE;
		private String memo;
		private String IDNO;
		private String Birthday;
		
		/**
		 * Free text passed in the "notices" extra, shown unchanged under the booking details.
		 */
		private String Notices;
		
		protected AlertDialog dialog_datetime;
		
		/**
		 * Reminder moment as a 12-character yyyyMMddHHmm string; setAlarm and onActivityResult cut
		 * it by fixed positions, so any writer must keep exactly this layout.
		 */
		private String strNoticesDateTime;
		private String strNoticesDateTimeForDisplay ;
		/**
		 * Estimated consultation time as displayed, reused in the reminder message; it becomes
		 * HH:mm or "無" in initData.
		 */
		private String strEstiDateTime;
		private String ESTIDATETIME;
		
		private SQLiteDatabase db;
		private Button btnDateTime ;
		private Button btnOK ;
		private ToggleButton btnNotify ;
		private TextView txtConDate;
		private TextView txtConNoon;
		private TextView txtseq;
		private TextView txtConDoctor;
		private TextView txtConType;
		private TextView txtdiv; 
		private TextView txtroomlocation;
		private TextView txttime;
		
		private LinearLayout tbrNotifyTime;
		
		private View view_datetime; 
		
		/**
		 * Preference flags compared against "Y": sAutoSave controls saveRegRecord, sAutoNotify
		 * pre-checks the reminder toggle.
		 */
		private String sAutoSave, sAutoNotify;

		private boolean isFromLevelLogin = false;
		private String firstVisitUrl;
		/**
		 * Becomes true only after the consent URL was opened, so OK opens it only if the user has
		 * not done so already.
		 */
		private boolean isClickConsentForm = false;

		/**
		 * A non-empty patient number sends OK to the BMI screen instead of the menus.
		 */
		private String mPatNumber;
		
	//////////////////////////////////////////////////////////////////////////	
	    @Override
	    public void onCreate(Bundle savedInstanceState) { 
	        super.onCreate(savedInstanceState);	
	        setContentView(R.layout.m03_i18_reg_finished);
			
	        Bundle bundle = this.getIntent().getExtras();
	        // The database stays open for the whole activity and is shared by saveRegRecord and
	        // saveAlarmData until onDestroy closes it.
	        db = SQLiteDatabase.openOrCreateDatabase("/data/data/org.mitetia.phonereg/database/Hospital_User.db", null);
			//hospital data
			hospitalID = bundle.getString("hospitalID");
			hospitalName = bundle.getString("hospitalName");

			//consult data
			divID=bundle.getString("divID");
			divCName=bundle.getString("divCName");
			doctorID=bundle.getString("doctorID");
			doctorCName=bundle.getString("doctorCName");
			OPDDate=bundle.getString("OPDDate");
			OPDTimeID=bundle.getString("OPDTimeID");

			roomCName=bundle.getString("roomCName");
			regCode=bundle.getString("regCode");
			regNumber=bundle.getString("regNumber");
			ESTIDATETIME=bundle.getString("ESTIDATETIME");
			OPDROOMPLACE=bundle.getString("OPDROOMPLACE");

			memo=bundle.getString("memo");
			subDoctorID=bundle.getString("subDoctorID");
			
			IDNO=bundle.getString("IDNO");
			Birthday=bundle.getString("Birthday");
			Password=bundle.getString("password");
			UserName = bundle.getString("Name");
			Notices = bundle.getString("notices");

			isFromLevelLogin = bundle.getBoolean("isFromLevelLogin", false);
			// The two-argument getString returns the default when the key is missing or mapped to
			// null, so trim cannot fail here.
			firstVisitUrl = bundle.getString("firstVisitUrl", "").trim();
			mPatNumber = bundle.getString("PatNo", "");


			// The consent link appears only for a URL starting with "http"; the flagged
			// Html.fromHtml overload exists only from Android N, so older versions use the
			// single-argument form.
			if (!TextUtils.isEmpty(firstVisitUrl) && firstVisitUrl.startsWith("http")) {
				final TextView tv_consent_form = (TextView) findViewById(R.id.tv_consent_form);
				Spanned sp;
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
					sp = Html.fromHtml("請協助填寫 <span style=\"color:#1290CE\"><u>初診同意書</u></span>", Html.FROM_HTML_MODE_LEGACY);
				} else {
					sp = Html.fromHtml("請協助填寫 <span style=\"color:#1290CE\"><u>初診同意書</u></span>");
				}
				tv_consent_form.setText(sp);
				tv_consent_form.setVisibility(View.VISIBLE);
				tv_consent_form.setOnClickListener(this);
			}
			((TextView)findViewById(R.id.txt_m03i18_notices)).setText(Notices);
			
			txtConDate=(TextView)findViewById(R.id.txt_m03i18_consult_date);
			txtConNoon=(TextView)findViewById(R.id.txt_m03i18_consult_noon);
			txtConDoctor=(TextView)findViewById(R.id.txt_m03i18_doctor);
			txtConType=(TextView)findViewById(R.id.txt_m03i18_consult_type);
			txtseq=(TextView)findViewById(R.id.txt_m03i18_seq);	
			txtdiv=(TextView)findViewById(R.id.txt_m03i18_consult_div);
			txtroomlocation=(TextView)findViewById(R.id.txt_m03i18_consult_room_location);
			txttime=(TextView)findViewById(R.id.txt_m03i18_consult_time);
			
			TextView txtN = (TextView)findViewById(R.id.txt_m03i18_Name);
			// UserName must not be null; an empty name makes the screen show the ID number
			// instead.
			if(UserName.equals(""))
				txtN.setText(IDNO);
			else
				txtN.setText(UserName);
			
			
			btnOK=(Button)findViewById(R.id.btn_m03i18_ok);
			btnOK.setOnClickListener(this);
			
			btnDateTime=(Button)findViewById(R.id.btn_m03i18_date);
			btnDateTime.setOnClickListener(this);
			btnNotify=(ToggleButton)(Button)findViewById(R.id.tb_m03i18_notifity); 
			btnNotify.setOnClickListener(this);
			// 讀取USER Preferences
			SharedPreferences settings = getSharedPreferences("USERDATA", MODE_PRIVATE);
			sAutoSave = settings.getString("regAutoSave", "N");
			sAutoNotify = settings.getString("AutoNotify", "Y");

			initData();
			
			// Runs on every creation of the screen; saveRegRecord deletes a matching row first, so
			// repeats leave a single record.
			saveRegRecord();	// 儲存預約記錄
	    }	    

//////////////////////////////////////////////////////////////////////////	
		
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.btn_m03i18_ok:
				OKClick();
				// OKClick starts the next screen first, and the consent page is then opened on top
				// of it if the user never tapped the link.
				if (isClickConsentForm == false) {
					goConsentForm();
				}
				break;
			case R.id.btn_m03i18_date:
				doSelectDateTime();
				break;
			case R.id.tb_m03i18_notifity:
				showNotifyDate();
				break;
			case R.id.tv_consent_form:
				goConsentForm();
				break;
			default:
				break;
			}
		}

		private void goConsentForm() {

			// An empty URL means no consent form for this booking.
			if (TextUtils.isEmpty(firstVisitUrl)) return;
			try {
				Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(firstVisitUrl));
				startActivity(i);
				// The flag is set only after startActivity returns; if no app can open the URL the
				// exception is swallowed and the flag stays false.
				isClickConsentForm = true;
			} catch (Exception e) {

			}
		}

		protected void onActivityResult(int requestCode, int resultCode, Intent data) {
			super.onActivityResult(requestCode, resultCode, data);
			if (resultCode == Activity.RESULT_OK) {
				Bundle bundle = data.getExtras();
				
				// The "DATE" extra must use the yyyyMMddHHmm layout: the first eight characters
				// are formatted as a date, characters 8-10 give the hour and 10-12 the minute, so
				// "…0830" shows as "… 08:30".
				strNoticesDateTime = bundle.getString("DATE");
				String dateStr = strNoticesDateTime.substring(0, 8); //此處先去除時分，只取出年月日
				btnDateTime.setText(CCommon.dateFormat(getApplicationContext(), dateStr, "yyyy/MM/dd", 5)		
						+ " " + strNoticesDateTime.substring(8, 10) //時
						+ ":" + strNoticesDateTime.substring(10, 12)); //分
			}
			// Re-enabled whether or not a date came back, so cancelling does not leave the button
			// dead.
			btnDateTime.setEnabled(true);
		}
		private void showNotifyDate() {
			final IPermission p = new IPermission() {
				@Override
				public void onPermissionGranted() {
					// The toggle has already flipped by the time the click arrives, so its current
					// state decides whether the reminder row is shown or hidden.
					if (btnNotify.isChecked()) {
						tbrNotifyTime = (LinearLayout) findViewById(R.id.tbr_m03i18_alarm_datetime);
						tbrNotifyTime.setVisibility(View.VISIBLE);
					} else {
						tbrNotifyTime = (LinearLayout) findViewById(R.id.tbr_m03i18_alarm_datetime);
						tbrNotifyTime.setVisibility(View.GONE);
					}
				}

				@Override
				public void onPermissionDenied() {
					// Without the permission the toggle is reverted, which also keeps OKClick from
					// calling setAlarm.
					btnNotify.setChecked(false);
				}
			};
			requestPermissions(mIPermission = p);
		}
	
		private void saveRegRecord() {
			if(sAutoSave.equals("Y")){
				// The delete uses the same hospital, department, date, doctor and uppercased ID
				// values as the insert below, so at most one row per booking survives repeated
				// saves.
				String SqlDELETE = "DELETE FROM REG_RECORD WHERE "
								 + "HOSPITAL=?"
								 + " AND DEPTCODE=? AND DATE=? AND DOCTORID=?"
								 + " AND IDNAMBER=? ";
				db.execSQL(SqlDELETE, new Object[]{hospitalID, divID, OPDDate, doctorID, IDNO.toUpperCase()});	
				String Sql = "INSERT INTO REG_RECORD (HOSPITAL,DEPTCODE,DEPTNAME,DATE,DOCTOR,DOCTORID,IDNAMBER,BIRTHDAY,PASSWORD,OPDTIMEID,USERNAME)"+
						 " VALUES (?,?,?,?,?,?,?,?,?,?,? ) ";
				db.execSQL(Sql, new Object[]{hospitalID, divID, divCName, OPDDate, doctorCName, doctorID, IDNO.toUpperCase(), Birthday, Password, OPDTimeID, UserName});		
			}
		}
		
		@Override
		public void onBackPressed() {
			// Back behaves exactly like OK, so the reminder is still scheduled and the same
			// navigation happens.
			findViewById(R.id.btn_m03i18_ok).performClick();
		}
		
		private void OKClick() {
			// The alarm is set before navigating, while this activity's fields are still valid.
			if (btnNotify.isChecked()) {
				setAlarm();
			}
			// Priority order: a patient number goes to the BMI screen with all original extras
			// forwarded, then the level-login flow, otherwise the main menu for this hospital;
			// both menu targets clear the activities above an existing instance.
			if (!TextUtils.isEmpty(mPatNumber)) {
				Intent intent = new Intent(this, M19_PAT_BMI.class);

				Bundle bundle = getIntent().getExtras();
				if (null != bundle) {
					intent.putExtras(bundle);
				}

				startActivity(intent);
			} else if (isFromLevelLogin) {
				Intent intent = new Intent(this, LevelTreatmentLoginCheckIdNoActivityActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivity(intent);
			} else {
				Bundle bundle = new Bundle();
				bundle.putString("hospital", hospitalID);

				Intent intent = new Intent(M03_I18_Reg_Finished.this, MainMenu2018.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				intent.putExtras(bundle);
				startActivity(intent);
			}

		}
		
		private void initData() {
			String noonType[];  
			noonType = getResources().getStringArray(R.array.noonTypes);

			String str=CCommon.dateFormat(getApplicationContext(), OPDDate, "yyyy/MM/dd", 5);
			// OPDTimeID is a numeric index into the noonTypes array, so it must be an integer
			// within that array's range, e.g. "1" picks the second session name.
			str = str + " " + noonType[Integer.valueOf(OPDTimeID)];

			SimpleDateFormat sdFormat=new SimpleDateFormat("yyyy/MM/dd");
			Date date = new Date();
			try {
				date = sdFormat.parse(str);
			} catch (ParseException e) {
				e.printStackTrace();
			}

			txtConDate.setText(str);
			txtConNoon.setText(hospitalName);
			
			String doctor = doctorCName;
			// A substitute doctor is appended in red and marked as covering, which is why the text
			// goes through Html.fromHtml.
			if (!subDoctorID.equals("")) {
				doctor += "<font color='red'>" + subDoctorID + "代診" + "</font>";
			}
			txtConDoctor.setText(Html.fromHtml(doctor));
			txtConType.setText(memo);
			txtseq.setText(regNumber);
			txtdiv.setText(divCName);
			txtroomlocation.setText(OPDROOMPLACE);
			strEstiDateTime = ESTIDATETIME;
			// A four-digit value is read as HHmm, e.g. "0930" becomes "09:30"; other lengths are
			// shown unchanged.
			if (strEstiDateTime.length() == 4)
				strEstiDateTime = ESTIDATETIME.substring(0, 2) + ":" + ESTIDATETIME.substring(2, 4);
			
			// Checked after the reformat; an empty value has length 0, so it skips that step and
			// shows "無".
			if(ESTIDATETIME.equals("")) 
				strEstiDateTime = "無";
			txttime.setText(strEstiDateTime);
			
			// The toggle is pre-checked only when the preference allows it and notification
			// permission is already granted, so no permission prompt appears on entry.
			if(sAutoNotify.equals("Y") && isNotificationPermissionGranted()){
				btnNotify.setChecked(true);
				tbrNotifyTime = (LinearLayout) findViewById(R.id.tbr_m03i18_alarm_datetime);
				tbrNotifyTime.setVisibility(View.VISIBLE);
			}
			
			// Runs last because it writes the default reminder time into btnDateTime.
			initNotiftDate();
		}
		
		private void initNotiftDate() {
			String hos_id[];  
			hos_id = getResources().getStringArray(R.array.hospital_id);
			String hos_time_start[]=new String[0];
			// The position of hospitalID in the hospital_id array picks the session start-time
			// array; only positions 0 to 4 have one, and with no match the array stays empty and
			// the lookup below throws.
			for(int i=0;i<hos_id.length;i++){
				if(hos_id[i].equals(hospitalID)){
					switch(i){	
					case 0:
						hos_time_start=getResources().getStringArray(R.array.noon_time_start_0);
						break;
					case 1:
						hos_time_start=getResources().getStringArray(R.array.noon_time_start_1);
						break;
					case 2:
						hos_time_start=getResources().getStringArray(R.array.noon_time_start_2);
						break;
					case 3:
						hos_time_start=getResources().getStringArray(R.array.noon_time_start_3);
						break;
					case 4:
						hos_time_start=getResources().getStringArray(R.array.noon_time_start_4);
						break;
					}
				}
			}
			// Start times must be HHmm so that OPDDate plus the start time forms yyyyMMddHHmm,
			// e.g. a start of "0830" gives hour 8 and minute 30.
			String time_start = hos_time_start[Integer.valueOf(OPDTimeID)];
			String strAlarmTime=OPDDate+time_start;
			Calendar ret = Calendar.getInstance();  
			ret.set(Calendar.YEAR, Integer.valueOf(strAlarmTime.substring(0,4)));
			ret.set(Calendar.MONTH, Integer.valueOf(strAlarmTime.substring(4,6))-1);
			ret.set(Calendar.DAY_OF_MONTH,Integer.valueOf(strAlarmTime.substring(6,8)));
			ret.set(Calendar.HOUR_OF_DAY, Integer.valueOf(strAlarmTime.substring(8,10)));
			ret.set(Calendar.MINUTE,Integer.valueOf(strAlarmTime.substring(10,12)));
			// 預設提醒時間為看診時段開始前1小時
			ret.add(Calendar.HOUR_OF_DAY, -1);
			
			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmm"); 
			
			strNoticesDateTime = sdf.format(ret.getTime());
			strNoticesDateTimeForDisplay = getDateTimeToShow(strNoticesDateTime);

			btnDateTime.setText(strNoticesDateTimeForDisplay);
		}
		
	    /**
	     * Turns a yyyyMMddHHmm string into the same "date HH:mm" display that onActivityResult
	     * builds.
	     */
	    private String getDateTimeToShow(String dateTime) {
			String dateStr = dateTime.substring(0, 8);
			return CCommon.dateFormat(getApplicationContext(), dateStr, "yyyy/MM/dd", 5)		
					+ " " + dateTime.substring(8, 10) //時
					+ ":" + dateTime.substring(10, 12); //分	
		}
		
		private void doSelectDateTime() {
			CCommon.Picker.dateTimePicker(this, strNoticesDateTime, new OnDialogFragmentListener() {
				@Override
				public void onDialogFragmentClick(int i, int button, String date) {
					// Only the positive button with a non-empty value changes the reminder;
					// cancelling keeps the previous choice.
					if (button != DialogInterface.BUTTON_POSITIVE) {
						return;
					}

					if (date == null || date.equals("")) {
						return;
					} else {
						// The picker returns "yyyy/MM/dd/HH/mm"; it is converted into both the
						// display text and the 12-character form that setAlarm parses.
						strNoticesDateTimeForDisplay = CCommon.myDateFormat(context, date, "yyyy/MM/dd/HH/mm", "yyyy/MM/dd", 5)
								+ " " + CCommon.myDateFormat(context, date, "yyyy/MM/dd/HH/mm", "HH:mm", 99);
						strNoticesDateTime = CCommon.myDateFormat(context, date, "yyyy/MM/dd/HH/mm", "yyyyMMddHHmm", 99);

						Log.v("dateTimeDisplay", strNoticesDateTimeForDisplay != null ? strNoticesDateTimeForDisplay : "null");
						Log.v("strNoticesDateTime", strNoticesDateTime != null ? strNoticesDateTime : "null");

						btnDateTime.setText(strNoticesDateTimeForDisplay);
					}
				}
			});
		}
		
		private void setAlarm() {
			String noonType[];
			noonType = getResources().getStringArray(R.array.noonTypes);

			String title = "" ;			
			// Without a name the title shows at most the first five characters of the ID number
			// followed by "...".
			if(UserName.equals(""))title=getResources().getString(R.string.FirstTimeReg)+IDNO.substring(0, Math.min(5, IDNO.length()))+"...";
			else title=UserName;
			
			String msg = "院區 : " + hospitalName +"("+title+")"+"\n"
					   + "日期 : " + CCommon.dateTaiwanFormat(getApplicationContext(), OPDDate, 0, 4) + "\n"
					   + "醫師 : " + doctorCName + "\n"
					   + "科別 : " + divCName + "\n"
					   + "地點 : " + OPDROOMPLACE +"\n"
					   + "診號 : " + regNumber +"\n" 
			  		   + "建議看診時間 : " + strEstiDateTime;
			
			// The stored serial returned here becomes the request code of the pending broadcast,
			// so the same registration always uses the same number.
			String alarmSn = saveAlarmData(hospitalID, regCode, strNoticesDateTime, msg);
					
			Calendar ret = Calendar.getInstance();  
			ret.set(Calendar.YEAR, Integer.valueOf(strNoticesDateTime.substring(0,4)));
			ret.set(Calendar.MONTH, Integer.valueOf(strNoticesDateTime.substring(4,6))-1);
			ret.set(Calendar.DAY_OF_MONTH,Integer.valueOf(strNoticesDateTime.substring(6,8)));
			ret.set(Calendar.HOUR_OF_DAY, Integer.valueOf(strNoticesDateTime.substring(8,10)));
			ret.set(Calendar.MINUTE,Integer.valueOf(strNoticesDateTime.substring(10,12)));
			// Seconds are zeroed so the alarm fires at the start of the chosen minute;
			// milliseconds keep their current value.
			ret.set(Calendar.SECOND, 0);

			Intent intent  = new Intent();
			Bundle bd = new Bundle();
			bd.putString("msg", msg);
			bd.putString("pid", alarmSn);
			intent.putExtras(bd);
			// Setting the package limits the broadcast to receivers in this app.
			intent.setPackage(getPackageName());
			intent.setAction("org.mitetia.phonereg.action.BC_ACTION");

			PendingIntent pi = AlarmController.getBroadcastPendingIntent(this, Integer.valueOf(alarmSn), intent, PendingIntent.FLAG_UPDATE_CURRENT);  
		    AlarmManager am = (AlarmManager)getSystemService(Context.ALARM_SERVICE); 
		    // RTC_WAKEUP uses wall-clock time and wakes the device when the alarm fires.
		    am.set(AlarmManager.RTC_WAKEUP, ret.getTimeInMillis(),pi);	
		}
		
		private String saveAlarmData(String hos_id, String regCode,String alarmtime, String content) {
			
			int alarmsn=0;	
			String alarmsn_str ="";
			// Each hospital and registration code pair has at most one reminder row; an existing
			// row keeps its serial and only its time changes, and its message is left as it was.
			String sql_alarmsn="select alarmsn from Notification where  hospitalID = ? "
		            + " and  regCode= ? ";
	        Cursor mCursor_alarmsn = db.rawQuery(sql_alarmsn, new String[]{String.valueOf(hos_id), String.valueOf(regCode)});
	        if(mCursor_alarmsn.moveToFirst()){	
	        	int a= mCursor_alarmsn.getColumnIndex("alarmsn");
	        	alarmsn=mCursor_alarmsn.getInt(a);
	        	alarmsn_str=Integer.toString(alarmsn);	        	
	        String sql_update = "update Notification set date_notification=? " +
					        		"where alarmsn=? "+
					        		"and hospitalid=? ";
	        try{  
		    	    
		    	db.execSQL(sql_update, new Object[]{alarmtime, alarmsn_str, hos_id});    	    
		    }catch (Exception e){
		    	e.printStackTrace();
		    }
	        } else {
	        	// A new reminder gets one more than the largest serial stored so far; "1" is used
	        	// when the query returns no row.
	        	String sql_alarmsn_max = "select max(alarmsn) as alarmsn from Notification";
	        	Cursor c_max_alarmsn = db.rawQuery(sql_alarmsn_max, null);
	        	if(c_max_alarmsn.moveToFirst()){
	        		int max_a = c_max_alarmsn.getColumnIndex("alarmsn");
		        	int max_alarmsn =c_max_alarmsn.getInt(max_a);
		        	max_alarmsn++;
		        	String max_alarmsn_str = Integer.toString(max_alarmsn);
		        	alarmsn_str = max_alarmsn_str;		        	
	        	}else{
	        		alarmsn_str = "1";
	        	}	
	        	c_max_alarmsn.close();
		        String sql_insert = "insert into Notification(alarmsn,hospitalid,regCode,date_notification,msg) " +
			    		"values(?,?,?,?,? )";
			    // A failed update or insert is only logged, and the serial is still returned and
			    // used for the alarm.
			    try{  
			  	    
			  	    db.execSQL(sql_insert, new Object[]{alarmsn_str, hos_id, regCode, alarmtime, content});    	    
			    }catch (Exception e){
			    	e.printStackTrace();
			    }
        }
	        
	        // Closed after either branch, since the lookup cursor stays open during the insert or
	        // update.
	        mCursor_alarmsn.close();
		    return alarmsn_str;		
		}

		@Override
		protected void onDestroy() {
			super.onDestroy();
			if (db != null) db.close();
		}

		private void gotoDateWheel() {
		}
}
