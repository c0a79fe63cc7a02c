/*
 * Shows a hospital division's clinic timetable for one chosen date range and opens registration
 * for a bookable slot. Startup chains three background fetches, each on a worker thread reporting
 * to a main-thread Handler: getDatePeriod loads the date ranges, bindDateReaio loads the clinic
 * dates in one range into up to 14 radio buttons, and getDrSch loads every schedule entry for that
 * range. getDrSch2 then rebuilds, without network, a room-by-slot grid for the checked date, which
 * MyAdapter shows as three buttons per room. Choosing a date or range, or pressing the arrows,
 * repeats only the needed part of this chain.
 */
package org.mitetia.phonereg;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Vector;

import org.mitetia.phonereg.dataclass.CODPDate;
import org.mitetia.phonereg.dataclass.CSchedule;
import org.mitetia.phonereg.dataclass.CSchedulePeriod;
import org.mitetia.phonereg.presenter.Base_Contract;
import org.mitetia.phonereg.presenter.Base_Presenter;

public class M03_I13_Reg_Doctor_List extends ActivityParent implements
		View.OnClickListener, Base_Contract.IView {
	/**
	 * One progress dialog reference shared by all three loaders; the radio listener reads its
	 * showing state to tell a user date change from a programmatic one, so it must be assigned
	 * before any radio check fires.
	 */
	private ProgressDialog myDialog;
	/**
	 * Distinct room IDs for the checked date, in order of first appearance; it sets the list row
	 * count and matches the rows of myODP9.
	 */
	private String[] strRooms;
	private String divID, divCName;
	/**
	 * Every schedule entry for the whole current date range, as returned by getOPDList; getDrSch2
	 * filters it by date on each date change.
	 */
	private CSchedule[] myODP;
	private String hospitalID;
	private Button btnBack, btnDate, btnNotice, btnDatePriod;
	private ImageView btnNextDate, btnLastDate;
	private ListView myListView;
	/**
	 * Grid of [room][slot] with three slots per room, slot index being OPDTimeID minus one; cells
	 * with no entry hold all-empty placeholders.
	 */
	private CSchedule[][] myODP9;
	/**
	 * Clinic dates returned for the current range; only the first 14 are shown as radio buttons.
	 */
	private CODPDate myDateList[];
	private String strNotice;
	private RadioGroup rgDates;
	private CEHorizontalScrollView scrDate;
	private LinearLayout schedule_layout;
	/**
	 * Display labels "yyyy/MM/dd ~ yyyy/MM/dd", one per entry of mySchedulePeriod and at the same
	 * index.
	 */
	private String[] strDatePriod;
	/**
	 * Raw OPDDate per radio button index, so getDrSch2 can map the checked button back to a date
	 * string.
	 */
	private String[] strDateList;

	/**
	 * Bounds of the current range, written by the bindDateReaio worker and reused by getDrSch for
	 * the schedule query.
	 */
	private String strStartDate, strEndDate;
	private CSchedulePeriod[] mySchedulePeriod;
	private String hospitalName;
	/**
	 * Caches one list row's views in the row's tag so a recycled row skips the findViewById
	 * lookups.
	 */
	public final class ViewHolder {
		TextView txtDate;

		Button btnNoon1;
		Button btnNoon2;
		Button btnNoon3;
	}

	/**
	 * Binds strRooms and myODP9 to the list: one row per room with a button for each of the three
	 * slots.
	 */
	private class MyAdapter extends BaseAdapter {
		private LayoutInflater mInflater;

		public MyAdapter(Context context) {
			this.mInflater = LayoutInflater.from(context);
		}

		/**
		 * Must stay equal to the row count of myODP9, which getDrSch2 guarantees by sizing both
		 * from the same room count.
		 */
		public int getCount() {
			// 取得診間數量
			return strRooms.length;
		}

		public Object getItem(int position) {
			// 此處不需要實作,可保留空白
			return null;
		}

		public long getItemId(int position) {
			// 此處不需要實作,可保留空白
			return 0;
		}

		// 顯示於pos位置的項目
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			ViewHolder holder;

			// Only a freshly inflated row gets a new holder; a recycled row reuses the holder
			// stored in its tag.
			if (convertView == null) {
				convertView = mInflater.inflate(
						R.layout.m03_i14_reg_doctor_detail_listitem, null);
				holder = new ViewHolder();
				holder.txtDate = (TextView) convertView
						.findViewById(R.id.txt_m03i14_date);
				holder.btnNoon1 = (Button) convertView
						.findViewById(R.id.btn_m03i14_item_noon_1);
				holder.btnNoon2 = (Button) convertView
						.findViewById(R.id.btn_m03i14_item_noon_2);
				holder.btnNoon3 = (Button) convertView
						.findViewById(R.id.btn_m03i14_item_noon_3);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			holder.txtDate.setText(strRooms[position]);

			// Placeholder cells have an empty ButtonString, so their buttons show no text.
			holder.btnNoon1.setText(Html.fromHtml(myODP9[position][0].ButtonString));
			holder.btnNoon2.setText(Html.fromHtml(myODP9[position][1].ButtonString));
			holder.btnNoon3.setText(Html.fromHtml(myODP9[position][2].ButtonString));
			// Only "N" gets the cannot-register background; "Y" and empty placeholders both get
			// the normal one, and goRegister ignores the placeholders.
			if (myODP9[position][0].Regable.equals("N")) {
				holder.btnNoon1
						.setBackgroundResource(R.drawable.btn_reg_cnanot);
			} else {
				holder.btnNoon1.setBackgroundResource(R.drawable.btn_reg);
			}
			if (myODP9[position][1].Regable.equals("N")) {
				holder.btnNoon2
						.setBackgroundResource(R.drawable.btn_reg_cnanot);
			} else {
				holder.btnNoon2.setBackgroundResource(R.drawable.btn_reg);
			}
			if (myODP9[position][2].Regable.equals("N")) {
				holder.btnNoon3
						.setBackgroundResource(R.drawable.btn_reg_cnanot);
			} else {
				holder.btnNoon3.setBackgroundResource(R.drawable.btn_reg);
			}
			// Listeners are reattached on every bind so a recycled row's buttons act on its
			// current position rather than the one it was created for.
			holder.btnNoon1.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					goRegister(position, 0);

				}
			});

			holder.btnNoon2.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					goRegister(position, 1);

				}
			});
			holder.btnNoon3.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					goRegister(position, 2);

				}
			});
			return convertView;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.m03_i13_reg_doctor_list);

		// Starts empty so the notice dialog has a non-null text before getDrSch stores the server
		// notices.
		strNotice = "";

		Bundle bundle = getIntent().getExtras();
		
		// The extras are read without a null check, so this screen must be started with a bundle.
		isFromLevelLogin = bundle.getBoolean("isFromLevelLogin", false);
		hospitalID = bundle.getString("hospital");
		hospitalName = bundle.getString("hospitalName");
		divID = bundle.getString("divID");
		divCName = bundle.getString("divCName");
		
		schedule_layout = (LinearLayout) findViewById(R.id.schedule_layout);

		btnBack = (Button) findViewById(R.id.btn_m03_i13_back); // 回上層
		btnBack.setOnClickListener(this);
		btnDate = (Button) findViewById(R.id.btn_m03i13_date_selection);
		btnDate.setOnClickListener(this);
		btnDatePriod = (Button) findViewById(R.id.btn_m03i13_dateperiod); // 週期日期
		btnDatePriod.setOnClickListener(this);
		btnNotice = (Button) findViewById(R.id.btn_m03i133_notices); // 注意事項
		btnNotice.setOnClickListener(this);
		btnNextDate = (ImageView) findViewById(R.id.navigation_right);
		btnLastDate = (ImageView) findViewById(R.id.navigation_left);
		btnNextDate.setOnClickListener(this);
		btnLastDate.setOnClickListener(this);
		txtTitle = (TextView) findViewById(R.id.txtM03I13Title);
		txtTitle.setText(divCName);
		myListView = (ListView) findViewById(R.id.lst_m03_i13_doctor_list);
		// Empty until the first fetch returns, so nothing sized by it runs before data arrives.
		mySchedulePeriod = new CSchedulePeriod[0];
		rgDates = (RadioGroup) findViewById(R.id.rg_m03i13_dates);
		rgDates.setOnCheckedChangeListener(myChangeRadio);
		scrDate = (CEHorizontalScrollView) findViewById(R.id.rg_m03i13_datelist);

		// Starts the load chain; the progress dialog it shows makes myDialog non-null before any
		// date can be checked.
		getData();
		final CEHorizontalScrollView scroller = (CEHorizontalScrollView) findViewById(R.id.rg_m03i13_datelist);
		// Hides an arrow when the date strip is scrolled fully to its side and shows it again once
		// the strip leaves that edge.
		scroller.setScrollStateListener(new CEHorizontalScrollView.IScrollStateListener() {
			@Override
			public void onScrollMostRight() {
				((View) scroller.getParent()).findViewById(R.id.navigation_right).setVisibility(View.INVISIBLE);
			}
			@Override
			public void onScrollMostLeft() {
				((View) scroller.getParent()).findViewById(R.id.navigation_left).setVisibility(View.INVISIBLE);
			}
			@Override
			public void onScrollFromMostLeft() {
				((View) scroller.getParent()).findViewById(R.id.navigation_left).setVisibility(View.VISIBLE);
			}
			@Override
			public void onScrollFromMostRight() {
				((View) scroller.getParent()).findViewById(R.id.navigation_right).setVisibility(View.VISIBLE);
			}
		});
		// Used for the hospital lookup and division message behind the notices button; setDeptMsg
		// shows the message it returns.
		presenter = new Base_Presenter(this, this);
	}

	/**
	 * Handles both user taps and programmatic checks; while a loader's dialog is up the rebuild is
	 * skipped, because getDrSch calls getDrSch2 itself after fresh data arrives.
	 */
	private RadioGroup.OnCheckedChangeListener myChangeRadio = new RadioGroup.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			if (!myDialog.isShowing())
				getDrSch2();
		}
	};

	/**
	 * Loads the clinic dates of the range at index position, fills the date buttons, and then
	 * chains into getDrSch for that range's schedules.
	 */
	private void bindDateReaio(final int position) {
		// Hidden while loading so stale rows of the previous range are not shown; getDrSch2 makes
		// it visible again.
		schedule_layout.setVisibility(View.INVISIBLE);
		final CCallWebServices myWebServices = new CCallWebServices();
		myDialog = ProgressDialog.show(M03_I13_Reg_Doctor_List.this, "",
				getString(R.string.loading), true);

		// Created on the main thread, so handleMessage runs there and may touch views after the
		// worker has filled myDateList.
		final Handler handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				if (!myWebServices.strErrorID.equals("")) {
					myDialog.dismiss();
					AlertDialog.Builder myMessage = new AlertDialog.Builder(
							M03_I13_Reg_Doctor_List.this);
					CCommon.showErrorMessage(getApplicationContext(),
							myWebServices.strErrorID,
							myWebServices.strErrMsg, myMessage);
					
				} else {

					btnDatePriod.setText(strDatePriod[position]);

					int i;
					// All buttons are hidden first so a shorter range leaves no stale dates from a
					// longer one.
					for (i = 0; i < rgDates.getChildCount(); i++) {
						RadioButton myRadio = (RadioButton) findViewById(rgDates
								.getChildAt(i).getId());
						myRadio.setVisibility(View.GONE);
					}
					strDateList = new String[myDateList.length];
					for (i = 0; i < myDateList.length; i++) {
						// Fills at most 14 buttons; for example, 20 dates show indexes 0 to 13 and
						// their strDateList entries 14 to 19 stay null.
						if (i <= 13) {
							String dd = CCommon
									.dateFormat(getApplicationContext(),
											myDateList[i].OPDDate, "MM/dd\n", 2);

							RadioButton myRadio = (RadioButton) findViewById(rgDates
									.getChildAt(i).getId());
							myRadio.setText(dd);
							myRadio.setVisibility(View.VISIBLE);

							strDateList[i] = myDateList[i].OPDDate;
						} else
							break;
					}
					myDialog.dismiss();
					if (myDateList.length == 0) {
						AlertDialog.Builder myMessage = new AlertDialog.Builder(
								M03_I13_Reg_Doctor_List.this);
						CCommon.showErrorMessage(getApplicationContext(),
								"Err05", "", myMessage);
					} else {
						RadioButton myRadio = (RadioButton) findViewById(rgDates
								.getChildAt(0).getId());
						// Only reached with at least one date, so button 0 holds a real date when
						// getDrSch checks it.
						getDrSch();
					}
				}
			}
		};

		new Thread() {
			public void run() {
				// Range bounds are stored here so getDrSch queries the same range that the dates
				// came from.
				strStartDate = mySchedulePeriod[position].BeginDateString;
				strEndDate = mySchedulePeriod[position].EndDateString;
				myDateList = myWebServices.getOPDDate(hospitalID, divID,
						strStartDate, strEndDate);
				handler.sendEmptyMessage(0);
			}
		}.start();
	}

	/**
	 * Loads the selectable date ranges and builds their labels, then opens the first range by
	 * calling bindDateReaio(0).
	 */
	private void getDatePeriod() {
		final CCallWebServices myWebServices = new CCallWebServices();
		myDialog = ProgressDialog.show(M03_I13_Reg_Doctor_List.this, "",
				getString(R.string.loading), true);

		final Handler handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				if (!myWebServices.strErrorID.equals("")) {
					myDialog.dismiss();
					// On failure this screen closes and hands errorID and errorMsg back as its
					// result, aimed at the department list when the fromDept extra is true and at
					// the symptom query screen otherwise, including when that extra is absent.
					Intent intent = new Intent(M03_I13_Reg_Doctor_List.this,
							M03_I06_Reg_Dept_List.class);
					Bundle myBundle = getIntent().getExtras();
					if (!myBundle.getBoolean("fromDept")) {
						intent = new Intent(M03_I13_Reg_Doctor_List.this,
								M09_I11_Symption_Query.class);
					}
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.putExtra("errorID", myWebServices.strErrorID);
					intent.putExtra("errorMsg", myWebServices.strErrMsg);

					M03_I13_Reg_Doctor_List.this.setResult(RESULT_OK, intent);
					M03_I13_Reg_Doctor_List.this.finish();
				} else {
					myDialog.dismiss();
					// An empty range list shows Err05 and stops the chain, since bindDateReaio(0)
					// would index an empty array.
					if (mySchedulePeriod.length == 0) {
						AlertDialog.Builder myMessage = new AlertDialog.Builder(
								M03_I13_Reg_Doctor_List.this);
						CCommon.showErrorMessage(getApplicationContext(),
								"Err05", "", myMessage);
					} else {
						bindDateReaio(0);
					}
				}
			}
		};

		new Thread() {
			public void run() {

				mySchedulePeriod = myWebServices.getSchedulePeriod(hospitalID);
				strDatePriod = new String[mySchedulePeriod.length];
				for (int i = 0; i < mySchedulePeriod.length; i++) {
					String start = mySchedulePeriod[i].BeginDateString;
					String end = mySchedulePeriod[i].EndDateString;
					// Server dates are compact, e.g. "20240105" and "20240111" become "2024/01/05
					// ~ 2024/01/11"; a date that fails to parse keeps the worker's current time
					// instead.
					SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
					Date bdate = new Date();
					Date edate = new Date();
					try {
						bdate = sdf.parse(start);
					} catch (ParseException e) {
						e.printStackTrace();
					}
					try {
						edate = sdf.parse(end);
					} catch (ParseException e) {
						e.printStackTrace();
					}
					sdf = new SimpleDateFormat("yyyy/MM/dd");
					strDatePriod[i] = sdf.format(bdate) + " ~ "
							+ sdf.format(edate);
				}
				handler.sendEmptyMessage(0);
			}
		}.start();
	}

	/**
	 * Rebuilds the room list and slot grid for the checked date from the cached myODP, then
	 * installs a new adapter; it makes no network call.
	 */
	private void getDrSch2() { // 醫生排班
		schedule_layout.setVisibility(View.VISIBLE);
		// Maps the checked button to its position in the group, which is also its index in
		// strDateList.
		int index = rgDates.indexOfChild(findViewById(rgDates
				.getCheckedRadioButtonId()));

		String currDate = strDateList[index];
		// 算出房間
		Vector<String> vec = new Vector<String>();
		strRooms = new String[0];
		int iCnt = 0;
		// Collects distinct rooms for the date: entries in rooms A, B, A give strRooms {A, B} and
		// iCnt 2.
		for (int i = 0; i < myODP.length; i++) {

			if (myODP[i].OPDDate.equals(currDate)) {
				if (iCnt == 0) {
					vec.add(new String(myODP[i].roomID));
					strRooms = new String[vec.size()];
					vec.copyInto(strRooms);
					iCnt++;
				} else {
					boolean isAdd = false;
					for (int j = 0; j < iCnt; j++) {
						if (myODP[i].roomID.equals(strRooms[j]))
							isAdd = true;
					}

					if (!isAdd) {
						vec.add(new String(myODP[i].roomID));
						strRooms = new String[vec.size()];
						vec.copyInto(strRooms);
						iCnt++;
					}
				}
			}
		}

		// Every cell starts as an empty-field placeholder so the adapter can call equals and
		// fromHtml on any cell without hitting null.
		myODP9 = new CSchedule[iCnt][3];
		for (int i = 0; i < iCnt; i++) {
			for (int j = 0; j < 3; j++) {
				CSchedule Schedule = new CSchedule();
				Schedule.OPDDate = "";
				Schedule.OPDTimeID = "";
				Schedule.DeptCode = "";
				Schedule.DeptNameCHT = "";
				Schedule.DoctorID = "";
				Schedule.DoctorName = "";
				Schedule.subDoctorID = "";
				Schedule.roomID = "";
				Schedule.memo = "";
				Schedule.Regable = "";
				Schedule.isFull = "";
				Schedule.ButtonString = "";
				Schedule.PromptMsg = "";
				myODP9[i][j] = Schedule;

			}
		}
		// Second pass places each entry of the date in its room row; entries with a time ID
		// outside 1 to 3 are dropped.
		for (int i = 0; i < myODP.length; i++) {
			if (myODP[i].OPDDate.equals(currDate)) {
				// 該日加入
				int selRoom = -1;
				for (int j = 0; j < iCnt; j++) {
					if (myODP[i].roomID.equals(strRooms[j].toString())) {
						selRoom = j;
					}
				}
				// 哪個房間
				if (selRoom > -1) {
					// 上下午
					if (Integer.valueOf(myODP[i].OPDTimeID) < 4
							&& Integer.valueOf(myODP[i].OPDTimeID) > 0) {
						// A copy is built so the HTML label is added without changing the cached
						// myODP entry.
						CSchedule Schedule = new CSchedule();
						Schedule.OPDDate = myODP[i].OPDDate;
						Schedule.OPDTimeID = myODP[i].OPDTimeID;
						Schedule.DeptCode = myODP[i].DeptCode;
						Schedule.DeptNameCHT = myODP[i].DeptNameCHT;
						Schedule.DoctorID = myODP[i].DoctorID;
						Schedule.DoctorName = myODP[i].DoctorName;
						Schedule.subDoctorID = myODP[i].subDoctorID;
						Schedule.roomID = myODP[i].roomID;
						Schedule.memo = myODP[i].memo;
						Schedule.Regable = myODP[i].Regable;
						Schedule.isFull = myODP[i].isFull;
						Schedule.ButtonString = "";
						Schedule.PromptMsg = myODP[i].PromptMsg;
						if (Schedule.OPDDate.trim().length() > 0) {
							// The doctor name and memo are black for unbookable cells and blue for
							// others, matching the button backgrounds chosen in the adapter.
							if (Schedule.Regable.equals("N")) {
								Schedule.ButtonString = "<font color='black'>"
										+ Schedule.DoctorName + "</font>";
								if (!Schedule.memo.equals("")) {
									Schedule.ButtonString += "<br/><small><font color='black'>"
											+ Schedule.memo + "</font></small>";
								}
							} else {
								Schedule.ButtonString = "<font color='blue'>"
										+ Schedule.DoctorName + "</font>";
								if (!Schedule.memo.equals("")) {
									Schedule.ButtonString += "<br/><small><font color='blue'>"
											+ Schedule.memo + "</font></small>";
								}

							}
							// A non-empty subDoctorID adds a small line with that ID and the
							// replacement text.
							if (!Schedule.subDoctorID.equals("")) {
								Schedule.ButtonString += "<br/><small><font color='blue'>"
										+ Schedule.subDoctorID
										+ getResources().getString(
												R.string.strReplace)
										+ "</font></small>";
							}
							// The red full marker is added only when isFull is "Y" and the memo is
							// not exactly 停診.
							if (Schedule.isFull.equals("Y")
									&& !Schedule.memo.equals("停診")) {
								Schedule.ButtonString += "<br/><small><font color='red'>"
										+ getResources().getString(
												R.string.sRegFull)
										+ "</font></small>";
							}
						}

						// Time ID 1, 2 or 3 fills column 0, 1 or 2; a later entry for the same
						// room and slot overwrites an earlier one.
						myODP9[selRoom][Integer.valueOf(myODP[i].OPDTimeID) - 1] = Schedule;
					}
				}
			}
		}

		MyAdapter adapter = new MyAdapter(this);
		myListView.setAdapter(adapter);

	}

	/**
	 * Loads every schedule of the current range in one call, then lets getDrSch2 slice it by date.
	 */
	private void getDrSch() {
		final CCallWebServices myWebServices = new CCallWebServices();
		myDialog = ProgressDialog.show(M03_I13_Reg_Doctor_List.this, "",
				getString(R.string.loading), true);

		final Handler handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				if (!myWebServices.strErrorID.equals("")) {
					myDialog.dismiss();
					AlertDialog.Builder myMessage = new AlertDialog.Builder(
							M03_I13_Reg_Doctor_List.this);
					CCommon.showErrorMessage(getApplicationContext(),
							myWebServices.strErrorID,
							myWebServices.strErrMsg, myMessage);
					return;
				} else {
					// The grid is rebuilt from the newly fetched list before the dialog is
					// dismissed.
					getDrSch2();
					// Stored for showNotice.
					strNotice = myWebServices.strNotices;

					myDialog.dismiss();
					if (myODP.length == 0) {
						AlertDialog.Builder myMessage = new AlertDialog.Builder(
								M03_I13_Reg_Doctor_List.this);
						CCommon.showErrorMessage(getApplicationContext(),
								"Err05", "", myMessage);
					}
				}
			}
		};

		// Checking the first date fires the radio listener, but the dialog shown just above makes
		// it skip the rebuild until the data arrives.
		RadioButton myRadio = (RadioButton) findViewById(rgDates
				.getChildAt(0).getId());
		myRadio.setChecked(true);
		new Thread() {
			@Override
			public void run() {
				myODP = myWebServices.getOPDList(hospitalID, divID,
						strStartDate, "", strEndDate);

				handler.sendEmptyMessage(0);
			}
		}.start();
	}

	/**
	 * Entry point of the load chain started by onCreate.
	 */
	private void getData() {
		getDatePeriod();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_m03_i13_back:
			this.finish();
			break;
		case R.id.btn_m03i133_notices:
			// The lookup result replaces hospitalData; a null result shows a no-data message,
			// otherwise the division message is requested for the first entry.
			hospitalData = presenter
					.getADHospital(hospitalData, hospitalID);
			if (hospitalData == null) {
				AlertDialog.Builder myMessage = new AlertDialog.Builder(this);
				CCommon.showErrorMessage(this.getApplicationContext(),
						"ErrUser", myMessage, getString(R.string.noDataFound));
			} else {
				presenter.getDeptMsg(hospitalData.get(0), divID);
			}
			break;
		case R.id.btn_m03i13_date_selection:
			goDateSelection();
			break;
		case R.id.btn_m03i13_dateperiod: // 日期週期 主要日期選單
			getDatePriod();
			break;
		case R.id.navigation_left:
			// The arrow is disabled only while the synchronous step runs and is enabled again
			// right after.
			btnLastDate.setEnabled(false);
			lastDate();
			btnLastDate.setEnabled(true);
			break;
		case R.id.navigation_right:
			btnNextDate.setEnabled(false);
			nextDate();
			btnNextDate.setEnabled(true);
			break;
		}
	}

	public void goDateSelection() {
	}

	/**
	 * Moves the check one button left, doing nothing on the first; the radio listener then
	 * rebuilds the grid.
	 */
	private void lastDate() {
		int index = rgDates.indexOfChild(findViewById(rgDates
				.getCheckedRadioButtonId()));
		if (index > 0) {
			int id = rgDates.getChildAt(index - 1).getId();
			rgDates.check(id);
		}
	}

	private void nextDate() {
		int index = rgDates.indexOfChild(findViewById(rgDates
				.getCheckedRadioButtonId()));
		// The limit is the last filled button: the number of dates, capped at the 14 buttons.
		if (index < myDateList.length - 1 && index < 13) {
			int id = rgDates.getChildAt(index + 1).getId();
			rgDates.check(id);
		}
	}

	/**
	 * Shows the notice text stored by getDrSch in a message dialog.
	 */
	private void showNotice() {
		AlertDialog.Builder myMessage = new AlertDialog.Builder(this);
		CCommon.showErrorMessage(this.getApplicationContext(), "ErrUser",
				strNotice, myMessage);
	}

	/**
	 * Index of the last chosen range, preselected when the range dialog opens; it starts at 0, the
	 * range that getDatePeriod opens first.
	 */
	private int selectedPeriod = 0;

	/**
	 * Lists the range labels as single choices; picking one updates the button and the stored
	 * index, then reloads dates and schedules through bindDateReaio.
	 */
	private void getDatePriod() {
		AlertDialog.Builder builder = new AlertDialog.Builder(
				M03_I13_Reg_Doctor_List.this);
		builder.setTitle(getResources().getString(R.string.SelectDatePeriod))
				.setSingleChoiceItems(strDatePriod, selectedPeriod,
						new DialogInterface.OnClickListener() { // 初始選項
							public void onClick(DialogInterface dialog,
									int which) {
								btnDatePriod.setText(strDatePriod[which]);
								selectedPeriod = which;
								bindDateReaio(which);
								dialog.dismiss();
							}
						});
		AlertDialog alert = builder.create();
		alert.show();

	}

	/**
	 * Read from the start extras and passed on to the registration screen.
	 */
	boolean isFromLevelLogin;
	/**
	 * roomIndex is the room row and slotIndex is the time slot. Only cells whose Regable is exactly "Y" open
	 * registration, so "N" and empty placeholder cells do nothing.
	 */
	private void goRegister(int roomIndex, int slotIndex) {

		if (!myODP9[roomIndex][slotIndex].Regable.equals("Y"))
			return;
		// Every value comes from the tapped cell, so department, doctor, date, slot and room all
		// match what the button showed; roomID fills both the room name and room ID keys.
		Bundle myBundle = new Bundle();
		myBundle.putString("hospitalID", hospitalID);
		myBundle.putString("hospitalName", hospitalName);
		myBundle.putString("divID", myODP9[roomIndex][slotIndex].DeptCode);
		myBundle.putString("divCName", myODP9[roomIndex][slotIndex].DeptNameCHT);
		myBundle.putString("doctorCName", myODP9[roomIndex][slotIndex].DoctorName);
		myBundle.putString("doctorID", myODP9[roomIndex][slotIndex].DoctorID);
		myBundle.putString("OPDDate", myODP9[roomIndex][slotIndex].OPDDate);
		myBundle.putString("OPDTimeID", myODP9[roomIndex][slotIndex].OPDTimeID);
		myBundle.putString("roomCName", myODP9[roomIndex][slotIndex].roomID);
		myBundle.putString("roomID", myODP9[roomIndex][slotIndex].roomID);
		myBundle.putString("memo", myODP9[roomIndex][slotIndex].memo);
		myBundle.putString("subDoctorID", myODP9[roomIndex][slotIndex].subDoctorID);
		myBundle.putString("PromptMsg", myODP9[roomIndex][slotIndex].PromptMsg);
		// Marks this booking as made from the timetable rather than a quick path.
		myBundle.putString("isQuick", "N");
		myBundle.putBoolean("isFromLevelLogin", isFromLevelLogin);

		Intent intent = new Intent(this, M03_I16_Reg_Register.class);
		intent.putExtras(myBundle);
		this.startActivity(intent);
	}

	@Override
	public void setDeptMsg(String rtnMsg) {
		AlertDialog.Builder myMessage = new AlertDialog.Builder(this);
		if(rtnMsg!=null &&!rtnMsg.equals(""))
			CCommon.showErrorMessage(this.getApplicationContext(),
					"ErrUser",  rtnMsg, myMessage);
		else CCommon.showErrorMessage(this.getApplicationContext(),
				"ErrUser", myMessage, getString(R.string.noDataFound));
	}
	private Base_Presenter presenter;
	/**
	 * Hospital details returned by the presenter; only the first entry is used for the division
	 * message.
	 */
	private ArrayList<String> hospitalData;
	private TextView txtTitle;

}
