/*
 * Shows a hospital's departments as an expandable list grouped by group name, and opens the doctor
 * list for a tapped department. On start it checks the local DEPT table for rows of the given
 * hospital. If there are none, it fetches them from the web service on a background thread and
 * rewrites the table. Both paths rebuild myGrouplist and myItemlist from the table through loadDB
 * and bind them with a SimpleExpandableListAdapter. Group clicks toggle a single expanded group,
 * and errors sent back by the doctor list arrive through onActivityResult.
 */
package org.mitetia.phonereg;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.SimpleExpandableListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.mitetia.phonereg.dataclass.CAppReMark;
import org.mitetia.phonereg.dataclass.CDeptInfo;
import org.mitetia.phonereg.dataclass.CDivision;

public class M03_I06_Reg_Dept_List extends ActivityParent implements
		View.OnClickListener {
	private String hospitalID;
	private String hospitalName;
	private Button btnBack;
	private ExpandableListView myExpandableList;
	private ProgressDialog myDialog;
	private CDeptInfo[] myDeptInfoList;
	private CDivision[] myDivision;
	private CAppReMark[] myMark;
	private CDivision[][] myDivisionList;
	/**
	 * Last group reported by the expand listener; it starts at 0, so expanding group 0 first
	 * collapses nothing.
	 */
	private int lastExpandedGroupPosition = 0;
	private SimpleExpandableListAdapter adapter;
	private SQLiteDatabase db;
	boolean isFromLevelLogin;
	/**
	 * Index of the group opened by the group-click handler, or -1 when that handler has none open.
	 */
	private int expandedGroupPosition = -1;
	/**
	 * Group rows for the adapter, where the key DeptNameCHT holds the name read from GROUPNAME;
	 * myItemlist is parallel, entry g holding the child maps (divID, divCName) of group g, so both
	 * must be rebuilt together.
	 */
	private List<Map<String, String>> myGrouplist;
	private List<List<Map<String, String>>> myItemlist;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.m03_i06_reg_dept_list);
		Bundle bundle = this.getIntent().getExtras();
		// Only isFromLevelLogin has a default; hospital and hospitalName are forwarded unchanged
		// to the doctor list.
		isFromLevelLogin = bundle.getBoolean("isFromLevelLogin", false);
		hospitalID = bundle.getString("hospital");
		hospitalName = bundle.getString("hospitalName");
		// This handle is used only by hasData and closed in onDestroy; getData and the list
		// loaders go through MmhActivity.db instead.
		db = SQLiteDatabase.openOrCreateDatabase(
				"/data/data/org.mitetia.phonereg/database/Hospital.db", null);

		btnBack = (Button) findViewById(R.id.btn_m03_i06_back);

		btnBack.setOnClickListener(this);
		myExpandableList = (ExpandableListView) findViewById(R.id.lst_m03_i06_depr_list);
		myExpandableList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

			public boolean onChildClick(ExpandableListView parent, View v,
					int groupPosition, int childPosition, long id) {
				Map<String, String> c = new HashMap<String, String>();
				// The positions index straight into myItemlist, which is the adapter's child data,
				// so divID and divCName are the CODE and NAME of the tapped department row.
				c = myItemlist.get(groupPosition).get(childPosition);

				Bundle bundle = new Bundle();
				bundle.putString("hospital", hospitalID);
				bundle.putString("hospitalName", hospitalName);
				bundle.putString("divID", c.get("divID"));
				bundle.putString("divCName", c.get("divCName"));
				bundle.putBoolean("fromDept", true);
				bundle.putBoolean("isFromLevelLogin", isFromLevelLogin);

				Intent myIntent = new Intent(M03_I06_Reg_Dept_List.this,
						M03_I13_Reg_Doctor_List.class);
				myIntent.putExtras(bundle);
				// Request code 999 is what onActivityResult checks before showing an error sent
				// back by the doctor list.
				startActivityForResult(myIntent, 999);
				return false;
			}
		});
		myExpandableList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

			public boolean onGroupClick(ExpandableListView parent, View v,
					int groupPosition, long id) {
				if (expandedGroupPosition == -1) {
					myExpandableList.expandGroup(groupPosition);
					myExpandableList.setSelectedGroup(groupPosition);
					expandedGroupPosition = groupPosition;
				} else if (expandedGroupPosition == groupPosition) {
					myExpandableList.collapseGroup(expandedGroupPosition);
					expandedGroupPosition = -1;
				} else {
					myExpandableList.collapseGroup(expandedGroupPosition);
					myExpandableList.expandGroup(groupPosition);
					myExpandableList.setSelectedGroup(groupPosition);
					expandedGroupPosition = groupPosition;
				}
				// Returning true consumes the click, so only the toggling below runs.
				// expandedGroupPosition holds the one expanded group, or -1 when none is expanded.
				return true;
			}
		});

		// Also fires when onGroupClick expands a group, collapsing whichever group was expanded
		// before; for example, expanding 3 after 1 collapses 1 and records 3.
		myExpandableList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
			public void onGroupExpand(int groupPosition) {

				if (groupPosition != lastExpandedGroupPosition) {
					myExpandableList.collapseGroup(lastExpandedGroupPosition);
				}
				lastExpandedGroupPosition = groupPosition;
			}
		});

		// A hospital with cached rows skips the network; otherwise getData loads on a thread and
		// binds the adapter when done.
		if (hasData()) {
			loadLocalData();
		} else {
			getData();
		}

	}

	/**
	 * The Handler is created here on the UI thread, so the adapter is set and dialogs are shown
	 * there once the worker thread posts its message.
	 */
	private void getData() {
		final CCallWebServices myWebServices = new CCallWebServices();
		myDialog = ProgressDialog.show(M03_I06_Reg_Dept_List.this, "",
				getString(R.string.loading), true);

		final Handler handler = new Handler() {

			public void handleMessage(Message msg) {
				// A non-empty strErrorID means the thread built no new adapter, so only the error
				// is shown.
				if (!myWebServices.strErrorID.equals("")) {
					myDialog.dismiss();
					AlertDialog.Builder m_alertBuilder = new AlertDialog.Builder(
							M03_I06_Reg_Dept_List.this);
					CCommon.showErrorMessage(getApplicationContext(),
							myWebServices.strErrorID,
							myWebServices.strErrMsg, m_alertBuilder);

				} else {
					myExpandableList.setAdapter(adapter);
					myDialog.dismiss();
					// An empty result still binds an adapter with no groups and then reports
					// Err06.
					if (myDeptInfoList.length == 0) {
						AlertDialog.Builder m_alertBuilder = new AlertDialog.Builder(
								M03_I06_Reg_Dept_List.this);
						CCommon.showErrorMessage(getApplicationContext(),
								"Err06", "", m_alertBuilder);
					}
				}
			}
		};
		Thread t = new Thread() {
			@Override
			public void run() {
				myDeptInfoList = myWebServices
						.getDeptInfoListforReg(hospitalID);
				Log.d("myDeptInfoList", myDeptInfoList.toString());
				if (myWebServices.strErrorID.equals("")) {
					myDivisionList = new CDivision[myDeptInfoList.length][];
					myGrouplist = new ArrayList<Map<String, String>>();
					myItemlist = new ArrayList<List<Map<String, String>>>();
					try {
						// Clears the rows of every hospital, not only this one, before writing the
						// fresh result; a failure here is only logged and the inserts still run.
						MmhActivity.db.execSQL("DELETE FROM DEPT");
					} catch (Exception e) {
						Log.e("DB", "DELETE ERROR");
						e.printStackTrace();
					}

					for (int i = 0; i < myDeptInfoList.length; i++) {
						// GROUPCODE is the row's position in the web result, so loadDept's ORDER
						// BY MIN(GROUPCODE) lists groups by first appearance: rows A, B, A at
						// positions 0, 1, 2 give group A (0) then B (1).
						String insertDB = "INSERT INTO [DEPT](HOSPITAL,CODE,NAME,GROUPNAME,GROUPCODE) VALUES (?,?,?,?,"
								+ Integer.toString(i) + " )";

						try {
							MmhActivity.db.execSQL(insertDB, new Object[] {
									String.valueOf(hospitalID),
									String.valueOf(myDeptInfoList[i].DeptCode),
									String.valueOf(myDeptInfoList[i].DeptNameCHT),
									String.valueOf(myDeptInfoList[i].GroupName) });
						} catch (Exception e) {
							e.printStackTrace();
						}

						Map<String, String> curGroupMap = new HashMap<String, String>();
						curGroupMap.put("DeptNameCHT",
								myDeptInfoList[i].DeptNameCHT);
						curGroupMap.put("DeptCode", myDeptInfoList[i].DeptCode);
						curGroupMap.put("DeptNameEN",
								myDeptInfoList[i].DeptNameEN);
						// 添加grouplist项

						myGrouplist.add(curGroupMap);
						List<Map<String, String>> children = new ArrayList<Map<String, String>>();

						myItemlist.add(children);
					}

					Log.d("myGrouplist", myGrouplist.toString());
					// Rebuilds myGrouplist and myItemlist from the rows just inserted, so the
					// adapter shows the grouped table content.
					loadDB();
					adapter = new SimpleExpandableListAdapter(
							M03_I06_Reg_Dept_List.this,
							myGrouplist,
							R.layout.group,
							new String[] { "DeptNameCHT" },
							new int[] { R.id.groupto },
							myItemlist,
							R.layout.child,
							new String[] { "divCName" },
							new int[] { R.id.childto });

				}
				// Sent on success and on error alike, so handleMessage dismisses the progress
				// dialog in both cases.
				handler.sendEmptyMessage(0);
			}
		};
		t.start();

	}

	private void loadLocalData() {
		myGrouplist = new ArrayList<Map<String, String>>();
		myItemlist = new ArrayList<List<Map<String, String>>>();
		loadDB();

		adapter = new SimpleExpandableListAdapter(M03_I06_Reg_Dept_List.this,
				myGrouplist, R.layout.group,
				new String[] { "DeptNameCHT" }, new int[] { R.id.groupto },
				myItemlist, R.layout.child,
				new String[] { "divCName" }, new int[] { R.id.childto });

		myExpandableList.setAdapter(adapter);
	}

	/**
	 * True when DEPT has at least one row for hospitalID; any exception from the query counts as
	 * no data.
	 */
	private boolean hasData() {
		boolean flag = false;

		String sql = "SELECT * FROM DEPT WHERE HOSPITAL=? ";
		try {
			Cursor mCur = db.rawQuery(sql,
					new String[] { String.valueOf(hospitalID) });
			if (mCur.getCount() > 0) {
				flag = true;
			} else {
				flag = false;
			}
			mCur.close();

		} catch (Exception e) {
			flag = false;
		}

		return flag;
	}

	/**
	 * loadDept must run first, because the size and order of myGrouplist decide how many child
	 * lists are appended and at which index.
	 */
	private void loadDB() {
		loadDept();// load departments from local DB

		myDivisionList = new CDivision[myGrouplist.size()][];

		// Reset before loadDBDiv appends, so child list i lines up with group i.
		myItemlist = new ArrayList<List<Map<String, String>>>();

		for (int i = 0; i < myGrouplist.size(); i++) {
			Map<String, String> curGroupMap = new HashMap<String, String>();
			curGroupMap = myGrouplist.get(i);
			loadDBDiv(curGroupMap.get("DeptNameCHT"), i);// load divisions
			// from local
			// DB

		}

	}

	/**
	 * Appends the distinct CODE and NAME pairs of one group for this hospital as one child list; a
	 * group with no matching rows still appends an empty list, which keeps the indexes aligned.
	 */
	private void loadDBDiv(String dept, int y) {
		// load divisions from local DB

		String sql = "SELECT DISTINCT CODE,NAME FROM DEPT WHERE HOSPITAL=? AND GROUPNAME=? ";

		Cursor mCur1 = MmhActivity.db.rawQuery(sql, new String[] {
				String.valueOf(hospitalID), String.valueOf(dept) });
		List<Map<String, String>> children = new ArrayList<Map<String, String>>();
		if (mCur1.moveToFirst()) {
			// After a successful moveToFirst, walking getCount rows with moveToNext visits each
			// row once.
			for (int j = 0; j < mCur1.getCount(); j++) {
				Map<String, String> curChildMap = new HashMap<String, String>();

				curChildMap.put("divID",
						mCur1.getString(mCur1.getColumnIndex("CODE")));
				curChildMap.put("divCName",
						mCur1.getString(mCur1.getColumnIndex("NAME")));

				children.add(curChildMap);
				mCur1.moveToNext();
			}
		}
		mCur1.close();
		// 添加Itemlist项
		myItemlist.add(children);
	}

	/**
	 * Builds one group map per distinct GROUPNAME of this hospital, ordered by the smallest
	 * GROUPCODE within each group.
	 */
	private void loadDept() {
		String sql = "SELECT GROUPNAME FROM DEPT WHERE HOSPITAL=?"
				+ " GROUP BY GROUPNAME ORDER BY MIN(GROUPCODE) ";
		Cursor mCur = MmhActivity.db.rawQuery(sql,
				new String[] { String.valueOf(hospitalID) });
		myGrouplist = new ArrayList<Map<String, String>>();
		if (mCur.moveToFirst()) {

			for (int i = 0; i < mCur.getCount(); i++) {
				Map<String, String> curGroupMap = new HashMap<String, String>();

				curGroupMap.put("DeptNameCHT",
						mCur.getString(mCur.getColumnIndex("GROUPNAME")));
				myGrouplist.add(curGroupMap);

				mCur.moveToNext();
			}
		}
		mCur.close();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Closes the handle opened in onCreate; MmhActivity.db is not touched here.
		if (db != null) {
			db.close();
		}
	}

	public void onClick(View v) {
		if (v.getId() == R.id.btn_m03_i06_back) {
			finish();
		}

	}

	/**
	 * Only RESULT_OK results of request 999 are read, and an errorID that is null or empty shows
	 * nothing.
	 */
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK && requestCode == 999) {

			Bundle b = data.getExtras();
			String errorID = b.getString("errorID");
			String errorMsg = b.getString("errorMsg");
			if (errorID != null && !errorID.equals("")) {
				AlertDialog.Builder m_alertBuilder = new AlertDialog.Builder(
						M03_I06_Reg_Dept_List.this);
				CCommon.showErrorMessage(getApplicationContext(), errorID,
						errorMsg, m_alertBuilder);
			}

		}
	}
}
