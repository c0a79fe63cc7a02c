/*
 * Lists the current hospital's stored drug reminders, one row per prescription number (MEDNO).
 * initUI keeps the database connection open after loading, because the delete-all confirmation
 * reuses it, and closes any earlier connection before reopening. Tapping a row starts
 * DrugRemindNotificationDrugList with this screen's extras plus the chosen medNo. Confirming
 * delete-all cancels the scheduled alarms, deletes their rows and calls initUI again, which
 * reloads the now-empty list.
 */
package org.mitetia.phonereg.m16;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.List;

import org.mitetia.phonereg.R;
import org.mitetia.phonereg.dataclass.CDrugHis;
import org.mitetia.phonereg.m15.BaseActivity;
import org.mitetia.phonereg.utility.AlarmController;

public class DrugRemindNotificationList extends BaseActivity {

	private String medNo = "";
	private String mPno;
	private String mBirthday;
	private List<CDrugHis> mData;
	
	private SQLiteDatabase db;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.m16_drug_remind_notification_list);
		initUI();
	}
	
	protected void getBundle()
	{
		super.getBundle();
		
		Bundle bundle = getIntent().getExtras();
		
		mPno = bundle.getString("PNO");
		mBirthday = bundle.getString("birthday");
	}
	
	protected void onResume()
	{
		super.onResume();
		
		Bundle bundle = getIntent().getExtras();
		medNo = bundle.getString("medNo", "");
	}
	
	protected void initUI() {
		super.initUI();

		final ListView lv = (ListView) findViewById(R.id.lv);
	
		findViewById(R.id.btn_delete_all).setOnClickListener(this);
		
		Handler handler = new Handler();
		handler.post(new Runnable() {
			
			public void run() {
				
				// initUI runs again after delete-all, so the previous connection is closed here
				// before a new one replaces it.
				if (db != null && db.isOpen()) {
					db.close();
				}
				db = SQLiteDatabase.openOrCreateDatabase("/data/data/org.mitetia.phonereg/database/" + "Hospital_User.db", null); 
				
				mData = AlarmController.getAlarms(db, hospitalID, true);
				
				runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						
						// The delete-all button is shown only when at least one reminder exists;
						// null or empty data hides it.
						if(mData != null && mData.size() > 0)
						{
							findViewById(R.id.btn_delete_all).setVisibility(View.VISIBLE);
						}
						else
						{
							findViewById(R.id.btn_delete_all).setVisibility(View.GONE);
						}
						
						
						// The adapter and the click listener below share mData, so a row's
						// position indexes the same list the adapter shows.
						lv.setAdapter(new DrugRemindNotificationAdapter(mContext, mData));
						
						lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
							
							public void onItemClick(AdapterView<?> parent, View view, int position,
									long id) {
								goDrugList(mData.get(position).getMEDNO());
							}
						});
					}
				});

				
			}
		});

	}	
	
	private void goDrugList(String medNo)
	{
		Bundle bundle = getIntent().getExtras();
		
		// The current extras are copied first, then medNo is set, so the chosen row's number
		// replaces any medNo already in the extras.
		Intent intent = new Intent(mContext, DrugRemindNotificationDrugList.class);
		
		if(bundle != null)
		{
			intent.putExtras(bundle);
		}
		
		intent.putExtra("medNo", medNo);
		
		startActivity(intent);
	}
	
	public void onClick(View view)
	{
		super.onClick(view);
		
		
		if(view.getId() == R.id.btn_delete_all)
		{
				showAlert("是否刪除用藥紀錄？", "是", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						
						// Every stored drug of this hospital (mData holds one per MEDNO), read
						// before the delete.
						AlarmController.cancelAllAlarms(mContext, AlarmController.getAlarms(db, hospitalID, false));
						// The alarms are cancelled before the rows are deleted, because cancelling
						// needs the stored records and the delete removes them.
						AlarmController.delAllAlarmData(db);
						
						initUI();
					}
				}, "否", null);					
		}
	}
}
