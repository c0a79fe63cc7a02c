/*
 * Shows one hospital's saved registration records from a local SQLite database and lets the user
 * re-register from a record, send a message about a future visit, or delete records. getData fills
 * myRegRecList, and MyAdapter reads that array directly, so every change to the array is followed
 * by a new adapter. Edit mode only stages deletions in memory: single deletions go through
 * deleteRec and deleteRecReal, and all rows at once go through deleteAllRec and deleteRecAllReal.
 * Save calls toNormalMode, which runs doRealDelete against the database and then reloads.
 * Finishing with Back skips doRealDelete, so staged rows stay in the database.
 */
package org.mitetia.phonereg;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import org.mitetia.phonereg.Model.CallbackListener;
import org.mitetia.phonereg.Model.EditTextDialogListener;
import org.mitetia.phonereg.Model.Utils;
import org.mitetia.phonereg.dataclass.CRegRec;

public class M05_I00_RegRec extends ActivityParent implements View.OnClickListener {

	private Button btnToNorices;
	private Button btnBack;
	private Button btnEdit;
	private Button btnSave;
	private Button btnDeletaAll;
	private ListView myListView;

	/**
	 * Rows currently listed; the adapter indexes this array directly, so after it is replaced the
	 * list needs a new adapter.
	 */
	private CRegRec[] myRegRecList;
	/**
	 * Records staged for deletion in edit mode; they reach the database only when doRealDelete
	 * runs on Save.
	 */
	private CRegRec[] myRegRecListDelete;
	/**
	 * Scratch reference to the previous array while a resized copy is built.
	 */
	private CRegRec[] myRegRecListTemp;
	private String hospital;
	private String hospitalName;
	private String hospAdId;
	/**
	 * Read by getView on every bind to choose between the delete and register buttons for a row.
	 */
	private boolean bEditMode;
	private SQLiteDatabase db;
	private ProgressDialog myDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Bundle myBundle;

		super.onCreate(savedInstanceState);
		setContentView(R.layout.m05_i00_reg_rec);

		// The starting intent must carry extras with these keys, since getString is called on the
		// bundle directly.
		myBundle = this.getIntent().getExtras();

		hospital = myBundle.getString("hospital");
		hospitalName = myBundle.getString("hospitalName");
		hospAdId = myBundle.getString("hospitalADID");
		// Opened once here and closed in onDestroy; every query and delete in this screen uses
		// this handle.
		db = SQLiteDatabase.openOrCreateDatabase("/data/data/org.mitetia.phonereg/database/Hospital_User.db", null);
		// 取得control
		btnToNorices = (Button) findViewById(R.id.btn_m05i00_tonotices);
		btnToNorices.setOnClickListener(this);
		btnBack = (Button) findViewById(R.id.btn_m05i00_back);
		btnBack.setOnClickListener(this);
		btnEdit = (Button) findViewById(R.id.btn_m05i00_edit);
		btnEdit.setOnClickListener(this);
		btnSave = (Button) findViewById(R.id.btn_m05i00_save);
		btnSave.setOnClickListener(this);
		btnDeletaAll = (Button) findViewById(R.id.btn_m05i00_delete_all);
		btnDeletaAll.setOnClickListener(this);
		myListView = (ListView) findViewById(R.id.lst_m05i00_reg_rec);

		// Both start as empty arrays so the staging methods can copy from them without null
		// checks.
		myRegRecListDelete = new CRegRec[0];
		myRegRecListTemp = new CRegRec[0];
		getData();
	}

	@Override
	protected void onDestroy() {
		if (db != null)
			db.close();
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.btn_m05i00_tonotices:
			toNotices();
			break;
		case R.id.btn_m05i00_back:
			finish();
			break;
		case R.id.btn_m05i00_edit:
			toEditMode();
			break;
		case R.id.btn_m05i00_save:
			toNormalMode();
			break;
		case R.id.btn_m05i00_delete_all:
			deleteAllRec();
			break;
		}
	}

	private void getData() {
		CRegRec myRegRec;
		String strSQL;
		Cursor myCursor;

		// Reset first, so a null cursor or an empty result leaves an empty list rather than stale
		// rows.
		myRegRecList = new CRegRec[0];
		// run command
		strSQL = "select * from REG_RECORD WHERE HOSPITAL=?"
				+ " GROUP BY HOSPITAL , DEPTCODE, DATE, DOCTORID, BIRTHDAY";

		// String.valueOf turns a null hospital into the text "null", so the query then matches
		// nothing rather than failing.
		myCursor = db.rawQuery(strSQL, new String[] { String.valueOf(hospital) });

		if (myCursor != null && myCursor.moveToFirst()) {
			// The array is sized to the cursor's row count, and the loop advances the cursor once
			// per slot.
			myRegRecList = new CRegRec[myCursor.getCount()];
			for (int i = 0; i < myCursor.getCount(); i++) {
				// read data
				myRegRec = new CRegRec();
				myRegRec.DEPTCODE = myCursor.getString(myCursor
						.getColumnIndex("DEPTCODE"));
				myRegRec.BIRTHDAY = myCursor.getString(myCursor
						.getColumnIndex("BIRTHDAY"));
				myRegRec.DATE = myCursor.getString(myCursor
						.getColumnIndex("DATE"));
				myRegRec.DEPTNAME = myCursor.getString(myCursor
						.getColumnIndex("DEPTNAME"));
				myRegRec.DOCTOR = myCursor.getString(myCursor
						.getColumnIndex("DOCTOR"));
				myRegRec.DOCTORID = myCursor.getString(myCursor
						.getColumnIndex("DOCTORID"));
				myRegRec.IDNAMBER = myCursor.getString(myCursor
						.getColumnIndex("IDNAMBER"));
				myRegRec.OPDTIMEID = myCursor.getString(myCursor
						.getColumnIndex("OPDTIMEID"));
				myRegRec.PASSWORD = myCursor.getString(myCursor
						.getColumnIndex("PASSWORD"));
				myRegRec.USERNAME = myCursor.getString(myCursor
						.getColumnIndex("USERNAME"));
				myRegRecList[i] = myRegRec;
				myCursor.moveToNext();
			}
		}
		if (myCursor != null)
			myCursor.close();

		MyAdapter mAdapter = new MyAdapter(this);
		myListView.setAdapter(mAdapter);
	}

	/**
	 * Runs the staged deletes before reloading, so the reloaded list reflects the database after
	 * those deletes.
	 */
	private void toNormalMode() {
		doRealDelete();
		bEditMode = false;
		btnEdit.setVisibility(View.VISIBLE);
		btnSave.setVisibility(View.INVISIBLE);
		// leave edit mode: hide the delete-all button
		btnDeletaAll.setVisibility(View.GONE);
		// refresh data
		getData();
	}

	/**
	 * Each staged record is matched on the same five columns getData groups by, so one statement
	 * removes every stored row behind a listed entry. A failing delete is printed and skipped, and
	 * the staged list is cleared anyway, so it is not retried.
	 */
	private void doRealDelete() {
		String strSQL;
		Object[] args;
		for (int i = 0; i < myRegRecListDelete.length; i++) {
			strSQL = "DELETE FROM REG_RECORD " + "WHERE HOSPITAL=?"
					+ " AND DEPTCODE=?"
					+ " AND DATE=?"
					+ " AND DOCTORID=?"
					+ " AND BIRTHDAY=? ";
			args = new Object[] { String.valueOf(hospital),
					String.valueOf(myRegRecListDelete[i].DEPTCODE),
					String.valueOf(myRegRecListDelete[i].DATE),
					String.valueOf(myRegRecListDelete[i].DOCTORID),
					String.valueOf(myRegRecListDelete[i].BIRTHDAY) };

			try {
				db.execSQL(strSQL, args);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}

		myRegRecListDelete = new CRegRec[0];
	}

	/**
	 * Reloads so every row is rebuilt with the delete button in place of the register button.
	 */
	private void toEditMode() {

		bEditMode = true;
		btnEdit.setVisibility(View.INVISIBLE);
		btnSave.setVisibility(View.VISIBLE);
		// in edit mode
		// show the delete-all button
		btnDeletaAll.setVisibility(View.VISIBLE);

		getData();
	}

	private void toNotices() {
		Bundle myRegRecBundle;
		Intent myForm;

		myRegRecBundle = new Bundle();
		myRegRecBundle.putString("hospital", hospital);
		myRegRecBundle.putString("hospitalName", hospitalName);
		myForm = new Intent(this, M05_i26_Notices_List.class);
		myForm.putExtras(myRegRecBundle);
		this.startActivity(myForm);
	}

	//对医生说
	private void userSay(String uid, String content, String deptCode,
						 String opdDate, String opdtimeID, String birthday, String pwd,
						 CallbackListener callbackListener) {
		// The web call runs on a worker thread. The Handler is created here on the calling UI
		// thread, so dismissing the dialog and invoking the callback happen there.
		final CCallWebServices myWebServices = new CCallWebServices();
		// Weak reference, so the running thread does not keep the context strongly reachable.
		final WeakReference<Context> ref = new WeakReference<Context>(context);
		final String func = "OPD";

		final String uid2 = uid;
		final String content2 = content;
		final String deptCode2 = deptCode;
		final String opdDate2 = opdDate;
		final String opdtimeID2 = opdtimeID;
		final String birthday2 = birthday;
		final String pwd2 = pwd;
		// One-element array, so the anonymous thread can hand its result to the handler through a
		// final variable.
		final Boolean[] isSuccess = {false};

		myDialog = ProgressDialog.show(M05_I00_RegRec.this, "", getString(R.string.loading), true);
		final Handler handler = new Handler() {
			public void handleMessage(Message myMessage) {
				if (myDialog != null)
					myDialog.dismiss();
				callbackListener.onCallback(isSuccess[0], myWebServices.strErrMsg);
			}
		};
		Thread aThread = new Thread() {
			public void run() {
				isSuccess[0] = myWebServices.app_Wording(ref, func, hospAdId, uid2, content2,
						deptCode2, opdDate2, opdtimeID2, birthday2, pwd2);
				// The empty message is only a signal; the handler reads the result from isSuccess
				// and the error text from myWebServices.
				handler.sendEmptyMessage(0);
			}
		};
		aThread.start();
	}

	/**
	 * position is final because the dialog listener uses it after this method returns.
	 */
	private void deleteRec(final int position) {
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		alert.setTitle(getResources().getString(R.string.RealyWantDelete));
		alert.setMessage(getResources().getString(R.string.RegRecDeleteMessage));
		alert.setPositiveButton(getResources().getString(R.string.sure),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						deleteRecReal(position);
					}
				});
		alert.setNegativeButton(R.string.cancel,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int whichButton) {
					}
				});

		alert.create();
		alert.show();

	}

	/**
	 * Stages the row at position without touching the database. Example: with 2 staged, 5 listed
	 * and position 1, the staged array becomes 3 long with that record last, and listed indices 0,
	 * 2, 3, 4 move to 0, 1, 2, 3.
	 */
	private void deleteRecReal(int position) {
		myRegRecListTemp = myRegRecListDelete;
		myRegRecListDelete = new CRegRec[myRegRecListTemp.length + 1];
		for (int i = 0; i < myRegRecListTemp.length; i++) {
			myRegRecListDelete[i] = myRegRecListTemp[i];
		}
		myRegRecListDelete[myRegRecListDelete.length - 1] = myRegRecList[position];

		myRegRecListTemp = myRegRecList;
		myRegRecList = new CRegRec[myRegRecList.length - 1];
		for (int i = 0; i < myRegRecListTemp.length; i++) {
			if (i != position)
				myRegRecList[(i > position) ? i - 1 : i] = myRegRecListTemp[i];
		}
		// A new adapter rebinds every row, so the positions captured by the row listeners match
		// the shortened array.
		MyAdapter mAdapter = new MyAdapter(this);
		myListView.setAdapter(mAdapter);
	}

	private void deleteAllRec() {
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		alert.setTitle(getResources().getString(R.string.RealyWantDelete));
		alert.setMessage(getResources().getString(R.string.RegRecDeleteMessage));
		alert.setPositiveButton(getResources().getString(R.string.sure),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						deleteRecAllReal();
					}
				});
		alert.setNegativeButton(R.string.cancel,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int whichButton) {
					}
				});

		alert.create();
		alert.show();

	}

	/**
	 * Appends every listed row after the rows already staged. Example: 1 staged and 3 listed give
	 * a staged array of 4, with the listed rows at indices 1 to 3. The visible list is then
	 * emptied.
	 */
	private void deleteRecAllReal() {

		myRegRecListTemp = myRegRecListDelete;
		myRegRecListDelete = new CRegRec[myRegRecListTemp.length
				+ myRegRecList.length];
		for (int i = 0; i < myRegRecListTemp.length; i++) {
			myRegRecListDelete[i] = myRegRecListTemp[i];
		}
		for (int i = myRegRecListTemp.length; i < myRegRecListTemp.length
				+ myRegRecList.length; i++) {
			myRegRecListDelete[i] = myRegRecList[i - myRegRecListTemp.length];
		}
		myRegRecList = new CRegRec[0];
		MyAdapter mAdapter = new MyAdapter(this);
		myListView.setAdapter(mAdapter);
	}

	/**
	 * Starts a registration prefilled from the row's department, doctor and patient fields. The
	 * schedule fields are sent empty and isQuick is "Y".
	 */
	private void goRegister(int position) {
		Bundle myBundle;
		Intent myForm;

		myBundle = new Bundle();
		myBundle.putString("hospitalID", hospital);
		myBundle.putString("hospitalName", hospitalName);
		myBundle.putString("divID", myRegRecList[position].DEPTCODE);

		myBundle.putString("divCName", myRegRecList[position].DEPTNAME);
		myBundle.putString("doctorCName", myRegRecList[position].DOCTOR);
		myBundle.putString("doctorID", myRegRecList[position].DOCTORID);

		// patient data
		myBundle.putString("IDNAMBER", myRegRecList[position].IDNAMBER);
		myBundle.putString("PASSWORD", myRegRecList[position].PASSWORD);
		myBundle.putString("BIRTHDAY", myRegRecList[position].BIRTHDAY);

		// no schedule data
		myBundle.putString("OPDDate", "");
		myBundle.putString("OPDTimeID", "");
		myBundle.putString("roomCName", "");
		myBundle.putString("roomID", "");
		myBundle.putString("memo", "");
		myBundle.putString("subDoctorID", "");
		myBundle.putString("isQuick", "Y");

		myForm = new Intent(this, M03_I16_Reg_Register.class);
		myForm.putExtras(myBundle);
		startActivity(myForm);
	}

	public final class ViewHolder {
		TextView txtDept;
		TextView txtDoctor;
		TextView txtName;
		TextView txtDate;
		Button btnDelete;
		Button btnReg;
		LinearLayout layout_user_say;
		Button btnUserSay;
	}

	/**
	 * Reads myRegRecList and bEditMode from the activity on each call; getItem and getItemId
	 * return fixed values that nothing in this file uses.
	 */
	private class MyAdapter extends BaseAdapter {
		private LayoutInflater mInflater;

		public MyAdapter(Context context) {
			this.mInflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			return myRegRecList.length;
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			// Views are inflated only when none is recycled; the holder stored in the tag spares
			// repeated findViewById calls.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.m05_i00_reg_rec_item,
						null);
				holder = new ViewHolder();
				holder.txtDept = (TextView) convertView
						.findViewById(R.id.txt_m05i00dept);
				holder.txtDate = (TextView) convertView
						.findViewById(R.id.txt_m05i00_OPDDate);
				holder.txtDoctor = (TextView) convertView
						.findViewById(R.id.txt_m05i00_doctor);
				holder.btnDelete = (Button) convertView
						.findViewById(R.id.btn_m05i00_delete);
				holder.btnReg = (Button) convertView
						.findViewById(R.id.btn_m05i00_reg);
				holder.txtName = (TextView) convertView
						.findViewById(R.id.txt_m05i00_name);
				//对医生说
				holder.layout_user_say = (LinearLayout) convertView.findViewById(R.id.layout_user_say);
				holder.btnUserSay = (Button) convertView.findViewById(R.id.btn_user_say);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			//对医生说
			boolean after_today = CCommon.MyDateTime.isAfterToday(myRegRecList[position].DATE);
			holder.layout_user_say.setVisibility(after_today ? View.VISIBLE : View.GONE);
			// Listeners are set again on every bind because a recycled view may have shown another
			// position.
			holder.btnUserSay.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Utils.Companion.editTextDialog(context, new EditTextDialogListener() {
						@Override
						public void onClick(String content, final CallbackListener callbackListener) {
							// Sent in the same formatted form as the date shown in the row.
							String opdDate = CCommon.dateFormat(getApplicationContext(), myRegRecList[position].DATE, "yyyy/MM/dd", 99);
							userSay(myRegRecList[position].IDNAMBER,
									content,
									myRegRecList[position].DEPTCODE,
									opdDate,
									myRegRecList[position].OPDTIMEID,
									myRegRecList[position].BIRTHDAY,
									myRegRecList[position].PASSWORD, callbackListener);
						}
					});
				}
			});

			holder.txtDate.setText(CCommon.dateFormat(getApplicationContext(),
					myRegRecList[position].DATE, "yyyy/MM/dd", 99));
			holder.txtDoctor.setText(myRegRecList[position].DOCTOR);
			holder.txtDept.setText(myRegRecList[position].DEPTNAME);
			// An empty name, or one equal to the first-time label, is shown as that label plus the
			// first 5 characters of IDNAMBER, or all of a shorter one.
			if (myRegRecList[position].USERNAME.toString().equals("")

				|| myRegRecList[position].USERNAME.toString()
					.trim()
					.equals(convertView.getResources().getString(
						R.string.FirstTimeReg))) {

				// Example: an IDNAMBER of "A12" is shorter than 5, so all 3 characters are shown,
				// followed by "...".
				holder.txtName.setText(convertView.getResources().getString(
						R.string.FirstTimeReg)
						+ myRegRecList[position].IDNAMBER.toString().substring(0, Math.min(5, myRegRecList[position].IDNAMBER.length())) + "...");
			} else {
				holder.txtName.setText(myRegRecList[position].USERNAME);
			}
			// Edit mode swaps the register button for the delete button on every row, because
			// getData runs a rebind after each mode change.
			if (bEditMode) {
				holder.btnDelete.setVisibility(View.VISIBLE);
				holder.btnReg.setVisibility(View.GONE);
			} else {
				holder.btnDelete.setVisibility(View.GONE);
				holder.btnReg.setVisibility(View.VISIBLE);
			}
			holder.btnDelete.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					deleteRec(position);
				}
			});
			holder.btnReg.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					goRegister(position);
				}
			});
			return convertView;
		}
	}
}
