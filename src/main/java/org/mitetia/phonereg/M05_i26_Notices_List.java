/*
 * Lists upcoming reminders from the Notification table of a local SQLite database, lets the user
 * stage deletions or pick a new time for a reminder, and keeps system alarms in step with the
 * table. getData loads rows whose time is later than now, hides rows already staged for deletion,
 * and binds a fresh adapter; getView reads bEditMode to decide whether each row shows its delete
 * and change buttons. Deleting only moves a row into myNoticesListDelete after confirmation, and
 * the database rows and their alarms are removed when Save runs doRealDelete. Changing a time goes
 * through a date-time picker, writes the row with saveAlarmData, and registers an RTC_WAKEUP
 * broadcast under the returned alarm id.
 */
package org.mitetia.phonereg;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.mitetia.phonereg.dataclass.CMyNotices;
import org.mitetia.phonereg.utility.AlarmController;

import simonvt.net.holopicker.OnDialogFragmentListener;

/**
 * 手機掛號 05_通知中心 26_候診提醒清單
 */
public class M05_i26_Notices_List extends ActivityParent implements View.OnClickListener {

	private Button btnBack;
	private Button btnToRegRec;

	// config from recieve
	private String hospital;
	private String hospitalName;

	private SQLiteDatabase db;

	// dialog
	protected AlertDialog dialog_datetime;

	/**
	 * New reminder time as yyyyMMddHHmm, written by the picker callback in saveAlarm and read by
	 * setAlarm right after, so it must be set before setAlarm runs.
	 */
	private String strNoticesDateTime;
	/**
	 * Rows currently shown; the adapter position is the index into this array.
	 */
	private CMyNotices myNoticesList[];
	/**
	 * Rows the user confirmed for deletion that are still in the database until doRealDelete runs;
	 * getData filters them out so they stay hidden meanwhile.
	 */
	private CMyNotices myNoticesListDelete[];
	/**
	 * Scratch reference holding the previous array while cancelAlarmData builds a resized copy.
	 */
	private CMyNotices myNoticesListTemp[];

	private ListView myListView = null;
	private Button btnEdit, btnSave;
	/**
	 * Read by getView on every bind, so changing it needs a rebind (getData) to take effect.
	 */
	private boolean bEditMode;

	private View view_datetime;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.m05_i26_notices_list);

		// get config from
		Bundle bunGetConfig = this.getIntent().getExtras();

		// get parameter
		hospital = bunGetConfig.getString("hospital");
		hospitalName = bunGetConfig.getString("hospitalName");

		// Opened once here and closed in onDestroy; every query in this class uses this handle.
		db = SQLiteDatabase.openOrCreateDatabase("/data/data/org.mitetia.phonereg/database/Hospital_User.db", null);

		// define variable for all used widgets
		btnBack = (Button) findViewById(R.id.btn_m05i26_back);
		btnBack.setOnClickListener(this);
		btnEdit = (Button) findViewById(R.id.btn_m05i26_edit);
		btnEdit.setOnClickListener(this);
		btnSave = (Button) findViewById(R.id.btn_m05i26_save);
		btnSave.setOnClickListener(this);
		
		btnToRegRec = (Button) findViewById(R.id.btn_m05i26_toRegRec);
		btnToRegRec.setOnClickListener(this);
		
		myListView = (ListView) findViewById(R.id.lst_m05i26_notices);

		bEditMode = false;

		// Both start as empty arrays so the loops in removeStagedRows and cancelAlarmData can read
		// length without a null check.
		myNoticesListTemp = new CMyNotices[0];
		myNoticesListDelete = new CMyNotices[0];

		getData();
	}// onCreate(Bundle)

	@Override
	public void onDestroy() {
		if (db != null) {
			db.close();
		}
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_m05i26_back:
			finish();
			break;
		case R.id.btn_m05i26_edit:
			toEditMode();
			break;
		case R.id.btn_m05i26_save:
			toNormalMode();
			break;
		case R.id.btn_m05i26_toRegRec:
			btn_m05i26_toRegRec();
			break;
		}// switch
	}// onClick(View)
	
	private void btn_m05i26_toRegRec(){
		Bundle bunConfig = new Bundle();
		bunConfig.putString("hospital", hospital);
		bunConfig.putString("hospitalName", hospitalName);
		Intent itHospital = new Intent(this, M05_I00_RegRec.class);
		itHospital.putExtras(bunConfig);
		// go to this page
		startActivity(itHospital);
	}

	/**
	 * Staged rows are deleted before getData reloads, so the refreshed list no longer holds them.
	 */
	private void toNormalMode() {
		doRealDelete();
		bEditMode = false;
		btnEdit.setVisibility(View.VISIBLE);
		btnSave.setVisibility(View.INVISIBLE);
		getData();
	}

	/**
	 * For each staged row, removes the database row and cancels its pending alarm, then empties
	 * the staged list.
	 */
	private void doRealDelete() {
		for (int i = 0; i < myNoticesListDelete.length; i++) {
			deleteAlarmData(myNoticesListDelete[i].alarmID);

			// Action and package match the intent built in setAlarm; PendingIntent matching
			// ignores extras, so cancel finds the alarm that was registered under the same id.
			Intent it = new Intent("org.mitetia.phonereg.action.BC_ACTION").setPackage(getPackageName());
			AlarmManager alarmMgr = (AlarmManager) getSystemService(ALARM_SERVICE);
			// The alarm id string is parsed as an int and passed as the key for the pending
			// intent, as setAlarm does.
			PendingIntent pi1 = AlarmController.getBroadcastPendingIntent(this, Integer.valueOf(myNoticesListDelete[i].alarmID), it, 0);
			alarmMgr.cancel(pi1);
		} // for
		myNoticesListDelete = new CMyNotices[0];
	}

	/**
	 * Refreshes so rows are rebound with their buttons visible; staged deletions are kept and stay
	 * hidden.
	 */
	private void toEditMode() {
		bEditMode = true;
		btnEdit.setVisibility(View.INVISIBLE);
		btnSave.setVisibility(View.VISIBLE);
		getData();
	}

	// 實作紀錄檔類別
	public final class ViewHolder {
		TextView txtDate, txtMessage;
		Button btnDelete, btnChange;
	}

	public void getData() {
		// 準備要添加的資料，並讓adapter去繫結至ListView
		myNoticesList = new CMyNotices[0];

		SimpleDateFormat myFmt = new SimpleDateFormat("yyyyMMddHHmm");
		Date sysNow = new Date(System.currentTimeMillis());

		// The comparison is between text values; because yyyyMMddHHmm has a fixed width, text
		// order equals time order, and a reminder set for the current minute is excluded by the
		// strict greater-than.
		String SQL_select = "select * from Notification where date_notification >'" + myFmt.format(sysNow) + "' order by date_notification";
		Cursor mycursor_select = db.rawQuery(SQL_select, null);

		// With no matching rows the list stays the empty array set above, so the adapter reports
		// zero items.
		if (mycursor_select.moveToFirst()) {
			myNoticesList = new CMyNotices[mycursor_select.getCount()];
			for (int i = 0; i < mycursor_select.getCount(); i++) {

				CMyNotices myNotice = new CMyNotices();
				myNotice.hospitalID = mycursor_select.getString(mycursor_select.getColumnIndex("hospitalID"));
				myNotice.noticesDateTime = mycursor_select.getString(mycursor_select.getColumnIndex("date_notification"));
				myNotice.noticesMessage = mycursor_select.getString(mycursor_select.getColumnIndex("msg"));
				myNotice.alarmID = mycursor_select.getString(mycursor_select.getColumnIndex("alarmsn"));
				myNotice.regCode = mycursor_select.getString(mycursor_select.getColumnIndex("regCode"));
				myNoticesList[i] = myNotice;
				
				mycursor_select.moveToNext();
			}
		}
		mycursor_select.close();

		// Without this, a refresh during edit mode (entering edit mode or after picking a time)
		// would bring back rows staged for deletion.
		removeStagedRows();

		MyAdapter adapter = new MyAdapter(this);
		myListView.setAdapter(adapter);

	}

	/**
	 * For each staged entry, removes the first shown row with the same alarmID by copying every
	 * other element into an array one shorter; e.g. length 3 with a match at i = 1 keeps index 0,
	 * moves index 2 to slot 1, giving length 2.
	 */
	private void removeStagedRows() {
		for (int d = 0; d < myNoticesListDelete.length; d++) {
			for (int i = 0; i < myNoticesList.length; i++) {
				if (myNoticesListDelete[d].alarmID.equals(myNoticesList[i].alarmID)) {
					CMyNotices[] rest = new CMyNotices[myNoticesList.length - 1];
					System.arraycopy(myNoticesList, 0, rest, 0, i);
					System.arraycopy(myNoticesList, i + 1, rest, i, myNoticesList.length - i - 1);
					myNoticesList = rest;
					break;
				}
			}
		}
	}

	/**
	 * Expects at least 12 characters in yyyyMMddHHmm form, otherwise substring throws; the first 8
	 * go through CCommon.dateFormat and characters 8 to 11 become " HH:mm".
	 */
	private String FormatDate(String strDate) {
		String strYYYY = strDate.substring(0, 8);
		strYYYY = CCommon.dateFormat(getApplicationContext(), strYYYY, "yyyy/MM/dd", 99);
		return strYYYY + " " + strDate.substring(8, 10) + ":" + strDate.substring(10, 12);
	}

	// 實作ListView
	private class MyAdapter extends BaseAdapter {
		private LayoutInflater mInflater;

		public MyAdapter(Context context) {
			this.mInflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {

			return myNoticesList.length;
		}

		// 取得資料項目
		@Override
		public Object getItem(int position) {

			return null;
		}

		// 取得ID
		@Override
		public long getItemId(int position) {
			return 0;
		}

		/**
		 * Listeners are attached again on every bind because a recycled view can show a different
		 * position than when it was created.
		 */
		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.m05_i26_notices_list_item, null);

				holder = new ViewHolder();
				holder.txtDate = (TextView) convertView.findViewById(R.id.txt_m05i26_notices_list_item_date);
				holder.txtMessage = (TextView) convertView.findViewById(R.id.txt_m05i26_notices_list_item_message);
				holder.btnDelete = (Button) convertView.findViewById(R.id.btn_m05i26_notices_list_item_message_delete);
				holder.btnChange = (Button) convertView.findViewById(R.id.btn_m05i26_changetime);

				// 為了設定給下一個getTag取得view
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			holder.txtDate.setText(FormatDate(myNoticesList[position].noticesDateTime));
			holder.txtMessage.setText(myNoticesList[position].noticesMessage);

			if (bEditMode) {
				holder.btnDelete.setVisibility(View.VISIBLE);
				holder.btnChange.setVisibility(View.VISIBLE);
			} else {
				// GONE rather than INVISIBLE, so in normal mode the buttons take no space in the
				// row.
				holder.btnDelete.setVisibility(View.GONE);
				holder.btnChange.setVisibility(View.GONE);
			}// if
			holder.btnDelete.setOnClickListener(new Button.OnClickListener() {

				public void onClick(View v) {

					cancelAlarm(position);
				}
			});
			holder.btnChange.setOnClickListener(new Button.OnClickListener() {

				public void onClick(View v) {

					saveAlarm(position);
				}
			});
			return convertView;
		}

	}// private class

	/**
	 * The current time of the row is passed to the picker as its starting value; only a positive
	 * button press with a non-empty value saves, schedules and refreshes.
	 */
	private void saveAlarm(final int position) {
		// 旧的提醒时间
		String myNoticesDataTime="";
		if(myNoticesList!=null){
			myNoticesDataTime=myNoticesList[position].noticesDateTime;			
		}
		CCommon.Picker.dateTimePicker(M05_i26_Notices_List.this,myNoticesDataTime,
			 new OnDialogFragmentListener(){
				
				@Override
				public void onDialogFragmentClick(int dialogID, int which, String strValue) {
					if(which == DialogInterface.BUTTON_POSITIVE){
						if((strValue != null) && (strValue.equals("") == false)){
							// 候诊提醒时间
							strNoticesDateTime = CCommon.myDateFormat(context, strValue, "yyyy/MM/dd/HH/mm", "yyyyMMddHHmm", 99);
							// 设置候诊提醒
							setAlarm(position);
	
							// 更新画面
							getData();
						}
					}
				}
				
			});
	
	}// saveAlarm

	/**
	 * Stores the time first to get the alarm id, then builds the trigger time from
	 * strNoticesDateTime.
	 */
	private void setAlarm(int position) {
		String strMessage = myNoticesList[position].noticesMessage;
		String myAlarmId = "";

		// 保存信息
		myAlarmId = saveAlarmData(myNoticesList[position].hospitalID, myNoticesList[position].regCode, strNoticesDateTime, strMessage);

		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.YEAR, Integer.valueOf(strNoticesDateTime.substring(0, 4)).intValue());
		// Calendar months count from 0, so the two-digit month is reduced by one.
		calendar.set(Calendar.MONTH, Integer.valueOf(strNoticesDateTime.substring(4, 6)).intValue() - 1);
		calendar.set(Calendar.DAY_OF_MONTH, Integer.valueOf(strNoticesDateTime.substring(6, 8)).intValue());
		calendar.set(Calendar.HOUR_OF_DAY, Integer.valueOf(strNoticesDateTime.substring(8, 10)).intValue());
		calendar.set(Calendar.MINUTE, Integer.valueOf(strNoticesDateTime.substring(10, 12)).intValue());
		calendar.set(Calendar.SECOND, 0);

		// Extras carry the message and alarm id; FLAG_UPDATE_CURRENT refreshes the extras when a
		// matching pending intent already exists.
		Intent alarmIntent = new Intent();
		Bundle mybundle = new Bundle();
		mybundle.putString("msg", strMessage);
		mybundle.putString("pid", myAlarmId);
		alarmIntent.putExtras(mybundle);

		alarmIntent.setPackage(getPackageName());
		alarmIntent.setAction("org.mitetia.phonereg.action.BC_ACTION");
		PendingIntent alarmSender = AlarmController.getBroadcastPendingIntent(this, Integer.valueOf(myAlarmId), alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);

		// 透過AlarmManager來註冊鬧鐘事件，AlarmManager為系統層級的服務，由getSystemService取得
		AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
		// Setting an alarm with an equal pending intent replaces the earlier one, so rescheduling
		// keeps a single alarm per id.
		am.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), alarmSender);

	}

	/**
	 * Looks up a row with the same hospital and regCode; if found it only updates the time and
	 * keeps its id, otherwise it inserts a new row with id max(alarmsn) + 1, e.g. max 7 gives "8".
	 * SQL errors are printed and the id is still returned.
	 */
	private String saveAlarmData(String hos, String regCode, String date, String msg) {
		// 算出alarm id
		int max_alarmsn = 0;
		String myAlarmId = "1";
		
		// 先是否存在，有的話只要改時間就好
		String SQL_select = "select alarmsn from Notification where "+
		" hospitalID = ? "+ " and "+
		" regCode= ? ";
		
			Cursor mycursor_select = db.rawQuery(SQL_select, new String[] { String.valueOf(hos), String.valueOf(regCode) });
			if(mycursor_select.moveToFirst()){
				myAlarmId = Integer.toString(mycursor_select.getInt(mycursor_select.getColumnIndex("alarmsn")));
				String SQL_update = "update Notification set date_notification=? where alarmsn=? and hospitalid=? ";
				try {
					db.execSQL(SQL_update, new Object[] { String.valueOf(date), myAlarmId, String.valueOf(hos) });
				} catch (Exception e) {
					e.printStackTrace();
				}
			}else{
				// 目前最大號
				SQL_select = "select max(alarmsn) as alarmsn from Notification";
		
				mycursor_select.close();
				mycursor_select = db.rawQuery(SQL_select, null);
	
				if (mycursor_select.moveToFirst()) {
					max_alarmsn = mycursor_select.getInt(mycursor_select.getColumnIndex("alarmsn"));
					myAlarmId = Integer.toString(max_alarmsn + 1);
				}
				String SQL_save = "insert into Notification(alarmsn,hospitalid,regCode,date_notification,msg) values(?,?,?,?,? )";
				try {
					db.execSQL(SQL_save, new Object[] { myAlarmId, String.valueOf(hos), String.valueOf(regCode), String.valueOf(date), String.valueOf(msg) });
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mycursor_select.close();

		return myAlarmId;
	}

	/**
	 * Confirmation only stages the row; the negative button does nothing.
	 */
	private void cancelAlarm(final int position) {
		AlertDialog.Builder Builder = new AlertDialog.Builder(M05_i26_Notices_List.this);
		Builder.setMessage(getResources().getString(R.string.WantDeleteNotices));
		Builder.setPositiveButton(getResources().getString(R.string.sure), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				cancelAlarmData(position);

			}
		});
		Builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int id) {

			}
		});
		Builder.create();
		Builder.show();
	}

	/**
	 * Appends the row to the staged array, then copies the shown array minus position; e.g.
	 * deleting 1 from four rows keeps 0, moves 2 to 1 and 3 to 2. The database is not touched
	 * here.
	 */
	private void cancelAlarmData(int position) {
		myNoticesListTemp = myNoticesListDelete;
		myNoticesListDelete = new CMyNotices[myNoticesListTemp.length + 1];

		for (int i = 0; i < myNoticesListTemp.length; i++) {
			myNoticesListDelete[i] = myNoticesListTemp[i];
		}

		myNoticesListDelete[myNoticesListDelete.length - 1] = myNoticesList[position];

		myNoticesListTemp = myNoticesList;
		myNoticesList = new CMyNotices[myNoticesList.length - 1];

		for (int i = 0; i < myNoticesListTemp.length; i++) {
			if (i != position) {
				if (i > position) {
					myNoticesList[i - 1] = myNoticesListTemp[i];
				} else {
					myNoticesList[i] = myNoticesListTemp[i];
				}
			}
		}
		MyAdapter adapter = new MyAdapter(this);
		myListView.setAdapter(adapter);
	}

	/**
	 * Deletes by alarmsn; a failure is printed and ignored.
	 */
	private void deleteAlarmData(String alarmid) {
		String SQL_delete = "delete from Notification where alarmsn=? ";
		try {
			db.execSQL(SQL_delete, new Object[] { alarmid });
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	
}
