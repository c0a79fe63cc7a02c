/*
 * Shows the family members saved in SharedPreferences as a tappable list and opens
 * M06_I01_User_OPD for the chosen member together with the current hospital. getData2 deserializes
 * a map from "myFamilyFile" and printMap turns each entry into a row map whose NAME_DISPLAY is
 * shown through a SimpleAdapter. mylist is kept as a field because goOPD reads the tapped row from
 * it by position. getData builds rows of the same shape from distinct REG_RECORD rows of this
 * hospital, with a fallback display name for unnamed users. The two buttons open the department
 * list or return to MainMenu2018.
 */
package org.mitetia.phonereg;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.mitetia.phonereg.dataclass.CFamilyInfo;
import org.mitetia.phonereg.dataclass.CRegRec;

public class M06_I00_UserList extends ActivityParent implements View.OnClickListener {
	private Button btnBack, btnToDept;
	private String hospitalID,hospitalName;
	/**
	 * Row maps in list order; goOPD relies on the adapter position matching the index here.
	 */
	private ArrayList<HashMap<String, String>> mylist;
	private SQLiteDatabase db;
	private ListView lstUser;
	private SimpleAdapter adapter;
	
	private CRegRec[] myRegRecList;
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.m06_i00_user);
		
		
		// 取得掛號方式
		Bundle bunGetConfig = this.getIntent().getExtras();
		// Read from the "hospital" extra and passed on under the same key to the next screens.
		hospitalID = bunGetConfig.getString("hospital");
		hospitalName = bunGetConfig.getString("hospitalName");
		
		lstUser = (ListView) findViewById(R.id.lst_m06i00_user);
		lstUser.setOnItemClickListener(new AdapterView.OnItemClickListener(){

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				goOPD(position);
			}
			
		});	
		
		// Closed in onDestroy.
		db = SQLiteDatabase.openOrCreateDatabase("/data/data/org.mitetia.phonereg/database/Hospital_User.db", null);

		btnBack = (Button) findViewById(R.id.btn_m06i00_back);
		btnToDept = (Button) findViewById(R.id.btn_m06i00_user_select_dept);
		btnBack.setOnClickListener(this);
		btnToDept.setOnClickListener(this);
		
		
		
		getData2();
		
		
		

	}

	@Override
	public void onDestroy() {
		if (db != null) {
			db.close();
		}
		super.onDestroy();
	}
	private void getData2(){
		SharedPreferences settings = getSharedPreferences("myFamilyFile", 0);
		
		HashMap<String,CFamilyInfo> family = new HashMap<String,CFamilyInfo>();
		HashMap<String, CFamilyInfo> myNullFamily = new HashMap<String,CFamilyInfo>();
		 try {
            // When the key is absent the default is a serialized empty map, so the list has no
            // rows; if deserializing fails, printMap is skipped and no adapter is set.
            family = (HashMap<String, CFamilyInfo>) ObjectSerializer.deserialize(settings.getString("myFamily", ObjectSerializer.serialize(myNullFamily)));
            Log.d("family",String.valueOf(family.size()));
            	printMap(family);
        }catch (Exception e) {
        	e.printStackTrace();
        }
		
	}
	/**
	 * HashMap iteration order is unspecified, so rows may not appear in the order members were
	 * saved; each row gets an empty PASSWORD and no USERNAME key.
	 */
	public void printMap(HashMap<String,CFamilyInfo> map){
		mylist = new ArrayList<HashMap<String, String>>();
	    for(Map.Entry<String, CFamilyInfo> entry : map.entrySet()){
	    	HashMap<String,String>	 myList = new HashMap<String,String>();
			
			
	    	myList.put("BIRTHDAY", entry.getValue().birthday);
			myList.put("IDNUMBER",entry.getValue().idNumber);
			myList.put("PASSWORD",  "");
			myList.put("NAME_DISPLAY", entry.getValue().name);
	    	mylist.add(myList);
	    }
	    
	    // 生成一個SimpleAdapter         
	    adapter = new SimpleAdapter(  this, mylist, R.layout.list_items,  
	    new String[] { "NAME_DISPLAY" }, 
	    new int[]{   R.id.txtListItem}  );
	  
	    lstUser.setAdapter(adapter);   
	    lstUser.setTextFilterEnabled(true);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_m06i00_back:
			Back();
			break;
		case R.id.btn_m06i00_user_select_dept:
			toDept();
			break;
		}
	}
	
	private void toDept(){
		Bundle bunConfig = new Bundle();
		bunConfig.putString("hospital", hospitalID);
		bunConfig.putString("hospitalName", hospitalName);
		Intent itUser = new Intent(this, M06_I09_CallDeptList.class);
		itUser.putExtras(bunConfig);
		// go to this page
		startActivity(itUser);
	}
	
	private void Back(){
		Bundle bunConfig = new Bundle();
        bunConfig.putString("hospital", hospitalID);
        Intent intent = new Intent(this,MainMenu2018.class);
        
        // CLEAR_TOP with SINGLE_TOP reuses an existing MainMenu2018 instance and removes the
        // activities above it instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        
        intent.putExtras(bunConfig);
        startActivity(intent);
        
        finish();
		
	}
	
	/**
	 * Copies the tapped row into extras; a key missing from the row map is passed as null.
	 */
	private void goOPD(int position){
		HashMap<String, String> item = mylist.get(position);
		Bundle bunConfig = new Bundle();
		bunConfig.putString("hospital", hospitalID);
		bunConfig.putString("hospitalName", hospitalName);
		bunConfig.putString("USERNAME", item.get("USERNAME"));
		bunConfig.putString("BIRTHDAY", item.get("BIRTHDAY"));
		bunConfig.putString("PASSWORD", item.get("PASSWORD"));
		bunConfig.putString("IDNUMBER", item.get("IDNUMBER"));
		bunConfig.putString("NAME_DISPLAY", item.get("NAME_DISPLAY"));
		Intent itUser_OPD = new Intent(this, M06_I01_User_OPD.class);
		itUser_OPD.putExtras(bunConfig);
		// go to this page
		startActivity(itUser_OPD);
	}
	
	private void getData() {
		// DISTINCT over the four columns gives one row per user; the IDNAMBER column is stored
		// under the IDNUMBER key.
		String SQL_select = "SELECT DISTINCT " + "USERNAME,IDNAMBER,BIRTHDAY,PASSWORD " + " FROM REG_RECORD  " + " WHERE HOSPITAL='" + hospitalID + "' ";

		Cursor mycursor = db.rawQuery(SQL_select, null);

		mylist = new ArrayList<HashMap<String, String>>();
		
		HashMap<String, String> myList;

		if (mycursor.moveToFirst()) {

			for (int i = 0; i < (int) mycursor.getCount(); i++) {
				// 抓預設字串
				
				
				myList = new HashMap<String, String>();
				myList.put("BIRTHDAY", mycursor.getString(mycursor.getColumnIndex("BIRTHDAY")));
				
				myList.put("IDNUMBER",  mycursor.getString(mycursor.getColumnIndex("IDNAMBER")));
				
				myList.put("PASSWORD",  mycursor.getString(mycursor.getColumnIndex("PASSWORD")));
				
				myList.put("USERNAME",  mycursor.getString(mycursor.getColumnIndex("USERNAME")));
				

				// An empty name or one equal to the first-time label shows that label plus up to
				// the first five characters of the ID and "..."; Math.min keeps substring in
				// range, e.g. a 3-character ID uses all 3.
				if(mycursor.getString(mycursor.getColumnIndex("USERNAME")).toString().equals("")||mycursor.getString(mycursor.getColumnIndex("USERNAME")).toString().equals(getResources().getString(R.string.FirstTimeReg))) {
					myList.put("NAME_DISPLAY", getResources().getString(R.string.FirstTimeReg) + mycursor.getString(mycursor.getColumnIndex("IDNAMBER")).substring(0, Math.min(5, mycursor.getString(mycursor.getColumnIndex("IDNAMBER")).length())) + "...");
				} else {
					myList.put("NAME_DISPLAY", mycursor.getString(mycursor.getColumnIndex("USERNAME")));
				}
				mylist.add(myList);
				
				mycursor.moveToNext();				
			}
		}

		// 生成一個SimpleAdapter         
	    adapter = new SimpleAdapter(  this, mylist, R.layout.list_items,  
	    new String[] { "NAME_DISPLAY" }, 
	    new int[]{   R.id.txtListItem}  );
	  
	    lstUser.setAdapter(adapter);   
	    lstUser.setTextFilterEnabled(true);
		
		
		
		
		
	}
	
	
}
