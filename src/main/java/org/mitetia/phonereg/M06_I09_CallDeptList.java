/*
 * Lets the user pick a hospital department from an expandable list whose groups are group names
 * and whose children are departments. The list is cached in a local SQLite DEPT table: onCreate
 * uses hasData to choose between loadLocalData, which reads the table, and getData, which fetches
 * from the web service on a worker thread, inserts the rows and rebuilds the lists from the table.
 * Tapping a child opens M06_I12_CallQryList with that department's code and name. The group click,
 * expand and adapter code together keep at most one group open. The database opened in onCreate is
 * shared by every loader and is closed in onDestroy.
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
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleExpandableListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.mitetia.phonereg.dataclass.CDeptInfo;
import org.mitetia.phonereg.dataclass.CDivision;

public class M06_I09_CallDeptList extends ActivityParent implements View.OnClickListener {
	private 					CDivision[][] 					myDivisionList;
	private 					CDeptInfo[] 					myDeptInfoList,myDeptInfoList2;
	private 					CDivision[] 					myDivision;
	private 					SQLiteDatabase 					db;
	private Button  										    btnSelectUser;
	private List<Map<String,String>> 					    	myGrouplist;
	private List<List<Map<String,String>>>				     	myItemlist;
	private ExpandableListView								    myExpandableList;
	private ListView								    		myListView;
	private ArrayList<HashMap<String, String>> 					mylist;
	private String 											hospitalID,hospitalName;
	/**
	 * Index of the open group, or -1 when none is open.
	 */
	private int 											expandedGroup =-1;
	private SimpleExpandableListAdapter						adapter,adapter2;
	private ProgressDialog 									myDialog;
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.m06_i09_call_dept_list);
		Bundle bunde = this.getIntent().getExtras();
		hospitalID 		= bunde.getString("hospital");
		hospitalName 	= bunde.getString("hospitalName");
		Button btnBack   = (Button)this.findViewById(R.id.btnDeptBack);
		btnBack.setOnClickListener(this);
		btnSelectUser = (Button)this.findViewById(R.id.btn_m06i09_Call_SelectUser);
		btnSelectUser.setOnClickListener(this);
    	// Kept open for the activity's lifetime and shared by hasData, the loaders and getData's
    	// worker thread.
    	db = SQLiteDatabase.openOrCreateDatabase("/data/data/org.mitetia.phonereg/database/Hospital.db", null);
		myExpandableList      = (ExpandableListView) findViewById(R.id.lst_m06_i09_dept_list);
		myExpandableList.setOnChildClickListener(new ExpandableListView.OnChildClickListener(){
			public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition,long id){
				@SuppressWarnings("unused")
				Map<String,String> m = new HashMap<String,String>();
				// Child maps come from loadDBDiv, where divID is the DEPT CODE and divCName is the
				// NAME.
				Map<String,String> map =   myItemlist.get(groupPosition).get(childPosition);
				Bundle bundle = new Bundle();
				bundle.putString("hospital"		,hospitalID);
				bundle.putString("hospitalName"	,hospitalName);
				bundle.putString("DeptCode"		,map.get("divID"));
				bundle.putString("DeptNameCHT"	,map.get("divCName"));
		    	Intent intent = new Intent(M06_I09_CallDeptList.this,M06_I12_CallQryList.class);
				intent.putExtras(bundle);
				startActivity(intent);
				// Returning false does not consume the click, so the list's default child handling
				// still runs after the new activity starts.
				return false ;
			}
		});
		myExpandableList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener(){
			public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition,long id){
				// expandedGroup holds the index of the one expanded group, or -1 when none is open.
				// Returning true consumes the click so the default toggle does not also run.
				if(expandedGroup == -1){
					myExpandableList.expandGroup(groupPosition);
					myExpandableList.setSelectedGroup(groupPosition);
					expandedGroup = groupPosition;
				}else if(expandedGroup == groupPosition){
					myExpandableList.collapseGroup(expandedGroup);
					expandedGroup = -1;
				}else{
					myExpandableList.collapseGroup(expandedGroup);
					myExpandableList.expandGroup(groupPosition);
					myExpandableList.setSelectedGroup(groupPosition);
					expandedGroup = groupPosition;
				}
				return true;
			}
		});
		myExpandableList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener(){
			public void onGroupExpand(int groupPosition){
				// expandGroup calls from onGroupClick land here too, so every other group is
				// collapsed and only one stays open.
				for(int i=0; i<adapter.getGroupCount(); i++){
					if(i != groupPosition){
						myExpandableList.collapseGroup(i);
					}
				}
				// Scrolls the expanded group to the top of the list so its children are visible.
				myExpandableList.setSelectionFromTop(groupPosition, 0);
			}
		});
		
		// Any DEPT row for this hospital counts as a cache hit; otherwise the service is called
		// and the table filled.
		if(hasData()){
			this.loadLocalData();
		}else{
			this.getData();
		}
	}
	@Override
	protected void onResume(){
		super.onResume();					
		// Runs each time the activity returns to the front, so the bottom bar is always shown
		// here.
		RelativeLayout rl_bottom2 = (RelativeLayout)this.findViewById(R.id.r_m06i09_bottom2);
    	rl_bottom2.setVisibility(View.VISIBLE);
	}
	@Override
	protected void onDestroy(){
		if(db != null){
			db.close();
		}
		super.onDestroy();
	}
	/**
	 * Shows the bottom bar only when REG_RECORD has at least one stored user for this hospital,
	 * and hides it when the query returns no rows.
	 */
	private void checkUserExist(){
		SQLiteDatabase dbUser = null;
		String user_db_path = "/data/data/org.mitetia.phonereg/database/Hospital_User.db";
		dbUser = SQLiteDatabase.openOrCreateDatabase(user_db_path, null);
    	String str_sql = "SELECT DISTINCT USERNAME,IDNAMBER,BIRTHDAY,PASSWORD FROM REG_RECORD WHERE HOSPITAL=? ";
    	Cursor cur = dbUser.rawQuery(str_sql,new String[]{String.valueOf(hospitalID)});
    	RelativeLayout rl_bottom2 = (RelativeLayout)this.findViewById(R.id.r_m06i09_bottom2);
    	if(cur != null && cur.getCount() > 0){
        	rl_bottom2.setVisibility(View.VISIBLE);
    	}else{
        	rl_bottom2.setVisibility(View.GONE);
    	}
    	cur.close();
    	dbUser.close();
	}

	/**
	 * loadDB replaces both lists, so the empty lists created here only matter if loadDB fails part
	 * way.
	 */
	private void loadLocalData(){
		myGrouplist = new ArrayList<Map<String,String>>();
		myItemlist  = new ArrayList<List<Map<String,String>>>();
		loadDB();
		adapter = new SimpleExpandableListAdapter(M06_I09_CallDeptList.this,
										myGrouplist,R.layout.group,new String[] { "DeptNameCHT"},new int[]{R.id.groupto},
										myItemlist,	R.layout.child, new String[] { "divCName"},new int[] {R.id.childto});
		myExpandableList.setAdapter(adapter);
	}
	/**
	 * Appends the group's children to the end of myItemlist, so it must be called in group order
	 * for child list i to match group i.
	 */
	private void loadDBDiv(String GroupName,int index){
		String str_sql 					= "SELECT DISTINCT CODE,NAME FROM DEPT WHERE HOSPITAL=? AND GROUPNAME=? ";
		Cursor cur 						= db.rawQuery(str_sql,new String[]{String.valueOf(hospitalID),String.valueOf(GroupName)});
		List<Map<String,String>> newitem =new ArrayList<Map<String,String>>();
		if(cur.moveToFirst()){
			for(int i=0;i<cur.getCount();i++){
				Map<String,String> newitems =new HashMap<String,String>();
				newitems.put("divID", 	 cur.getString(cur.getColumnIndex("CODE")));
				newitems.put("divCName", cur.getString(cur.getColumnIndex("NAME")));
				newitem.add(newitems);
				cur.moveToNext();
			}
		}
		cur.close();
		// A group with no matching rows still adds an empty child list, which keeps the two lists
		// the same length.
		myItemlist.add(newitem);
	}
	private void loadDept(){
		// GROUPCODE holds the service list position stored by getData, so groups follow the first
		// appearance of each group name; departments X in group A at 0, Y in B at 1 and Z in A at
		// 2 give MIN values A=0 and B=1, so A comes first.
		String str_sql 					= "SELECT GROUPNAME FROM DEPT WHERE HOSPITAL=? GROUP BY GROUPNAME ORDER BY MIN(GROUPCODE) ";
		Cursor cur 						= db.rawQuery(str_sql,new String[]{String.valueOf(hospitalID)});
		myGrouplist 					= new ArrayList<Map<String,String>>();
		if(cur.moveToFirst()){
			for(int i=0;i<cur.getCount();i++){
				Map<String,String> map =new HashMap<String,String>();
				map.put("DeptNameCHT", 	cur.getString(cur.getColumnIndex("GROUPNAME")));
				myGrouplist.add(map);
				cur.moveToNext();
			}
		}
		cur.close();
	}
	private void loadDB(){
		loadDept();
		// Sized to match the groups just loaded so that a group index can address it.
		myDivisionList    = new CDivision[myGrouplist.size()][];
		myItemlist        = new ArrayList<List<Map<String,String>>>();
		for(int i=0;i<myGrouplist.size();i++){
			Map<?,?> m = new HashMap<String,String>();
			m = myGrouplist.get(i);
			loadDBDiv((String) m.get("DeptNameCHT"),i);
		}	
	}
	/**
	 * Uses only the row count; any row for the hospital makes the cache count as loaded.
	 */
	private boolean hasData(){
		String str_sql 		= "SELECT * FROM DEPT WHERE HOSPITAL=? ";
		Cursor cur 			= db.rawQuery(str_sql,new String[]{String.valueOf(hospitalID)});
		int count 			= cur.getCount();
		cur.close();
		if(count>0){
			return true;
		}else{
			return false;
		}
	}

	private void loadDivision(final int position){
		// A group whose children are already loaded needs no request; the dialog is never shown.
		if(!myItemlist.get(position).isEmpty())
			return;
		final CCallWebServices	myWebServices = new CCallWebServices();
		myDialog = ProgressDialog.show(M06_I09_CallDeptList.this, "", getString(R.string.loading), true);
		final Handler mHandler=new Handler(){
			public void handleMessage(Message msg){
				if(!myWebServices.strErrorID.equals("")){
					myDialog.dismiss();
					AlertDialog.Builder alert = new AlertDialog.Builder(M06_I09_CallDeptList.this);
					CCommon.showErrorMessage(getApplicationContext(),myWebServices.strErrorID,myWebServices.strErrMsg,alert);
					return;
				}else{
					myExpandableList.setAdapter(adapter2);
					myDialog.dismiss();
					if(myDivision.length==0){
						final AlertDialog.Builder alert = new AlertDialog.Builder(M06_I09_CallDeptList.this);
						CCommon.showErrorMessage(getApplicationContext(),"Err06","",alert);
					}
					myExpandableList.expandGroup(position);
					myExpandableList.setSelection(position);
				}
			}
		};
		new Thread(){
			public void run(){
				// The request needs the department code at this group's position.
				myDivision = myWebServices.getDivisionforReg(hospitalID,myDeptInfoList2[position].DeptCode);
				myDivisionList[position] = myDivision;
				List<Map<String,String>> newitem =new ArrayList<Map<String,String>>();
				for(int i=0;i<myDivision.length;i++){
					Map<String,String> m =new HashMap<String,String>();
					m.put("divID",      	myDivision[i].divID);
					m.put("divCName",       myDivision[i].divCName);
					m.put("divEName",       myDivision[i].divEName);
					newitem.add(m);
				}
				// Removing and re-adding at the same index replaces that group's children and
				// leaves the other groups' positions unchanged.
				myItemlist.remove(position);			
				myItemlist.add(position, newitem);			
				adapter2 = new SimpleExpandableListAdapter(M06_I09_CallDeptList.this, myGrouplist,R.layout.group,new String[] { "DeptNameCHT"},new int[]{R.id.groupto},
															 myItemlist,	R.layout.child, new String[] { "divCName"},new int[] {R.id.childto});
				// Sent after adapter2 is built, so the Handler binds a finished adapter and then
				// expands the group.
				mHandler.sendEmptyMessage(0);
				}
		}.start();
	}

	/**
	 * On success the table is filled and the adapter built on the worker thread; the Handler only
	 * binds it, or shows the error or an Err06 message when the service returned no departments.
	 */
	private void getData(){
		final CCallWebServices	myWebServices = new CCallWebServices();
		myDialog = ProgressDialog.show(M06_I09_CallDeptList.this, "", getString(R.string.loading), true);
		final Handler mHandler=new Handler(){
			public void handleMessage(Message msg){
				// On the error path the table and adapter are left untouched and no adapter is
				// bound.
				if(!myWebServices.strErrorID.equals("")){
					myDialog.dismiss();
					AlertDialog.Builder alert = new AlertDialog.Builder(M06_I09_CallDeptList.this);
					CCommon.showErrorMessage(getApplicationContext(),myWebServices.strErrorID,myWebServices.strErrMsg,alert);
					return;
				}else{
					myExpandableList.setAdapter(adapter);
					myDialog.dismiss();
					if(myDeptInfoList.length==0){
						final AlertDialog.Builder alert = new AlertDialog.Builder(M06_I09_CallDeptList.this);
						CCommon.showErrorMessage(getApplicationContext(),"Err06","",alert);
					}
				}
			}
		};
		// The thread holds its own reference, so closing db in onDestroy waits for it.
		db.acquireReference();
		new Thread(){
			public void run(){
				myDeptInfoList = myWebServices.getDeptInfoListforReg(hospitalID);
				if(myWebServices.strErrorID.equals("")){
					myDivisionList    = new CDivision[myDeptInfoList.length][];
					myGrouplist       = new ArrayList<Map<String,String>>();
					myItemlist        = new ArrayList<List<Map<String,String>>>();
					for(int i=0;i<myDeptInfoList.length;i++){
						// The loop index is stored as GROUPCODE, which loadDept later uses to
						// order the groups.
						String str_sql 	= "INSERT INTO DEPT(HOSPITAL,CODE,NAME,GROUPNAME,GROUPCODE) VALUES (?,?,?,?,? )";
						try{
			            	db.execSQL(str_sql,new Object[]{String.valueOf(hospitalID),String.valueOf(myDeptInfoList[i].DeptCode),String.valueOf(myDeptInfoList[i].DeptNameCHT),String.valueOf(myDeptInfoList[i].GroupName),i});
						}catch(Exception e){
							e.printStackTrace();
						}
						Map<String,String> map =new HashMap<String,String>();
						map.put("DeptNameCHT", 		myDeptInfoList[i].DeptNameCHT);
						map.put("DeptCode",       	myDeptInfoList[i].DeptCode);
						map.put("DeptNameEN",     	myDeptInfoList[i].DeptNameEN);
						myGrouplist.add(map);
						List<Map<String,String>> newitem =new ArrayList<Map<String,String>>();
						myItemlist.add(newitem);
					}
					// Rereads the table, replacing the myGrouplist and myItemlist just built, so
					// the adapter shows groups by group name with departments as children and not
					// the flat list built above.
					loadDB();				
					adapter = new SimpleExpandableListAdapter(M06_I09_CallDeptList.this,
													myGrouplist,
													R.layout.group,
													new String[] { "DeptNameCHT"},
													new int[]{R.id.groupto},
													myItemlist,
													R.layout.child,
													new String[] { "divCName"},
													new int[] {    R.id.childto});
				}
				// Released on both success and error paths, before the Handler is told to update
				// the UI.
				db.releaseReference();
				mHandler.sendEmptyMessage(0);
				}
		}.start();
	}
	public void onClick(View view) {
		switch (view.getId()){
			case  R.id.btnDeptBack:
					back();
				break;
			case  R.id.btn_m06i09_Call_SelectUser:
					gotoUser();
				break;
		}
	}
	
	private void back(){
		Bundle bunde = new Bundle();
		bunde.putString("hospital"	,hospitalID);
    	Intent intent = new Intent(M06_I09_CallDeptList.this,MainMenu2018.class);
		// CLEAR_TOP with SINGLE_TOP reuses a running MainMenu2018 instance and removes the
		// activities above it instead of stacking a new one.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		intent.putExtras(bunde);
		startActivity(intent);
		finish();		
	}
    private void gethospital(){
    }
	private void gotoUser(){
		Bundle bundle = new Bundle();
		bundle.putString("hospital"		,hospitalID);
		bundle.putString("hospitalName"	,hospitalName);
		Intent intent = new Intent(M06_I09_CallDeptList.this,M06_I00_UserList.class);
		intent.putExtras(bundle);
		startActivity(intent);
	}
	
}
