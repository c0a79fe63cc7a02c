/*
 * Opens from a drug reminder notification and shows the stored reminders for one prescription
 * number (medNo), then an optional snooze dialog. getBundle reads medNo, alertTime and the FROM
 * flag from the launching intent's extras. initUI loads the matching alarms from the local
 * database and hands them, together with the intent's extras, to a DrugListViewPager fragment
 * before calling showDrugAlert. onNewIntent swaps in the new intent and repeats both steps, so a
 * later notification refreshes the same instance. finish is overridden so that a
 * notification-launched root activity removes its whole task.
 */
package org.mitetia.phonereg.m16;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.mitetia.phonereg.LogUtils;
import org.mitetia.phonereg.Model.Constant;
import org.mitetia.phonereg.R;
import org.mitetia.phonereg.dataclass.CDrugHis;
import org.mitetia.phonereg.m15.BaseActivity;
import org.mitetia.phonereg.utility.AlarmController;

public class DrugRemindNotificationDrugList extends BaseActivity {

	private String mPno;
	private String mBirthday;
	private List<CDrugHis> mData;

	private SQLiteDatabase db;

	/**
	 * Both come from the launching extras and are passed on to the fragment; they default to ""
	 * when the key is missing.
	 */
	private String mMedNo, mAlertTime;
	
	private boolean mIsFromDrug = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.m16_drug_remind_notification_drug_list);

		LogUtils.d("DrugRemindNotificationDrugList", "onCreate");

		initUI();
	}

	protected void getBundle() {
		super.getBundle();
		LogUtils.d("DrugRemindNotificationDrugList", "getBundle");

		Bundle bundle = getIntent().getExtras();

		mMedNo = bundle.getString("medNo", "");
		mAlertTime = bundle.getString("alertTime", "");
		
		int from = bundle.getInt("FROM", 0);
		// FROM defaults to 0, so the flag is set only when the sender put exactly
		// FROM_NOTIFICATION_DRUG.
		mIsFromDrug = from == Constant.FROM_NOTIFICATION_DRUG;
	}

	protected void onResume() {
		super.onResume();
		LogUtils.d("DrugRemindNotificationDrugList", "onResume");
	}

	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		
		// Without this, getIntent() in the posted runnable and in showDrugAlert would still return
		// the first launch's intent and show stale extras.
		setIntent(intent);
		
		LogUtils.d("DrugRemindNotificationDrugList", "onNewIntent");

		getBundle();
		initUI();
	}

	protected void initUI() {
		super.initUI();

		// The no-argument Handler binds to the calling thread's looper, here the main thread, so
		// the database work runs there after the current lifecycle call returns, and runOnUiThread
		// below runs its body at once.
		Handler handler = new Handler();
		handler.post(new Runnable() {

			public void run() {

				db = SQLiteDatabase.openOrCreateDatabase(
						"/data/data/org.mitetia.phonereg/database/"
								+ "Hospital_User.db", null);

				// The database is closed right after this read, so mData must already be fully
				// loaded when the query returns.
				mData = AlarmController.getAlarmsByMedNo(db,
						DrugRemindNotificationDrugList.this.hospitalID, mMedNo);
				db.close();

				runOnUiThread(new Runnable() {

					public void run() {
						
						Bundle bundle = getIntent().getExtras();
						
						Intent intent = new Intent(mContext, DrugRemindList.class);
						
						if(bundle != null)
						{
							intent.putExtras(bundle);
						}
						
						// List is not Serializable, so copying into an ArrayList lets putExtra
						// store the list as a Serializable extra.
						ArrayList<CDrugHis> data = new ArrayList<CDrugHis>(mData.size());
						data.addAll(mData);
						
						// These put calls come after putExtras, so they override any same-named
						// keys copied from the notification extras.
						intent.putExtra("Data", data);
						intent.putExtra("alertTime", mAlertTime);
						intent.putExtra("hospital", hospitalID);
						intent.putExtra("medNo", mMedNo);
						
						viewFragmentNoBack(DrugListViewPager.newInstance(intent));
						
						showDrugAlert();								
						
					}
				});
			}
		});

	}

	private void showDrugAlert()
	{
		// Final so the dialog's click listener can read dbCode and Code later and write the
		// snoozed alertTime into the same extras.
		final Bundle bundle = getIntent().getExtras();
		
		if(bundle == null)
		{
			return;
		}
		
		String msg = bundle.getString("MSG", "");
		String urlStr = bundle.getString("IMGURL", "");
		
		LogUtils.d("", "urlStr "+urlStr);
		
		// The dialog appears only when the notification carried a non-empty MSG; the image URL may
		// be empty.
		if(TextUtils.isEmpty(msg))
		{
			return;
		}		
		
		showAlertWithImage("用藥提醒", msg, null, "十分鐘後提醒", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				
				String dbCode = bundle.getString("dbCode");
				int code = bundle.getInt("Code");
				
				// Snooze: remind again in ten minutes
				Calendar calendar = Calendar.getInstance();
				calendar.add(Calendar.MINUTE, 10);
				// Seconds are cleared so the alarm fires at the start of a minute, which matches
				// alertTime's HH:mm form; for example, a tap at 14:57:43 gives 15:07:00 and
				// "15:07".
				calendar.set(Calendar.SECOND, 0);
				
				// Reschedules with the original extras under a code of its own, so the daily alarm
				// stays, and the snoozed time as alertTime, which AlarmReceiver checks for lateness.
				bundle.putString("alertTime", String.format("%02d:%02d", calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE)));
				AlarmController.setAlarm(mContext, bundle, dbCode, calendar.getTimeInMillis(), -code, false);
				
			}
		}, urlStr);
	}

	private void viewFragmentNoBack(Fragment fragment)
	{
		LogUtils.d("", "viewFragmentNoBack");
		
		FragmentManager fragmentManager = getSupportFragmentManager();

		// Popping the whole back stack inclusively first means a repeated call from onNewIntent
		// leaves no earlier fragments behind.
		fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);		
		
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
				
		// The replacement is not added to the back stack, so Back leaves the activity instead of
		// showing an empty frame.
		fragmentTransaction.replace(R.id.frameLayout, fragment, "drug");
		
		fragmentTransaction.commit();
	}
	
	// When opened from a drug notification as the task root, close the whole task instead
	private boolean isRoot()
	{
		if(isTaskRoot())
		{
			LogUtils.d("", "isTaskRoot");
			
			if(mIsFromDrug)
			{
				LogUtils.d("", "mIsFromDrug");
				
				finishAndRemoveTask();
				
				return true;
			}
		}
		
		return false;
	}
	
	@Override
	public void finish() 
	{
		// finishAndRemoveTask has already finished this activity, so the call returns without
		// super.finish().
		if(isRoot())
		{
			return;
		}
		
		super.finish();
	}
}
