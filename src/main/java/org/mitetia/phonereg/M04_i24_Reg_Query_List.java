/*
 * Lists the registrations returned by a web-service query for the ID type, ID number, birthday and
 * password passed in by the query screen. Each onResume runs the query on a background thread,
 * stores the result array, and posts to a Handler. On the main thread, that Handler shows an
 * error, an empty-result message or the list. The adapter reads the shared result array for each
 * row and looks up a saved notification row to decide whether to show the alarm icon. Tapping a
 * row copies that registration's fields into the extras for the detail screen.
 */
package org.mitetia.phonereg;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.mitetia.phonereg.dataclass.CRegisterion;

public class M04_i24_Reg_Query_List  extends ActivityParent implements View.OnClickListener {
	private  String hospitalID,IDType, IDNumber;
	private  String   Birthday, hospitalName,strisFirst,strPassword;
	private ListView myListView;
	private CRegisterion[] myRegList;
	private Button btnBack;
	private TextView txtIDNumber,txrIDType;
	private  ProgressDialog myDialog;
	/**
	 * A progress dialog still showing when the activity goes away is dismissed first so its window
	 * is not left attached.
	 */
	@Override
	public void onDestroy() {
		if (myDialog != null && myDialog.isShowing())
			myDialog.dismiss();
		super.onDestroy();
	}
	/**
	 * Only reads the extras and sets up the views; the data itself is loaded in onResume.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.m04_i24_qry_reg_list);
		Bundle myBundle = this.getIntent().getExtras();

		btnBack = (Button) findViewById(R.id.btn_m04i24_back);
		btnBack.setOnClickListener(this);

		hospitalID = myBundle.getString("hospitalID");
		hospitalName = myBundle.getString("hospitalName");
		IDType = myBundle.getString("IDType");
		IDNumber = myBundle.getString("IDNumber");
		Birthday = myBundle.getString("Birthday");
		strisFirst=myBundle.getString("strisFirst");
		strPassword=myBundle.getString("password");
		txrIDType = (TextView)findViewById(R.id.txt_m04i24_idtype);
	
		String[] idType=getResources().getStringArray(R.array.idTypes);
		
		// The ID type code is 1-based, so code "2" shows the label at index 1 of the display
		// array.
		txrIDType.setText(idType[Integer.valueOf(IDType).intValue()-1]);
		txtIDNumber = (TextView) findViewById(R.id.txt_m04i24_idnumber);
		txtIDNumber.setText(this.IDNumber);
		myListView = (ListView)findViewById(R.id.lst_m04i24_register);
		myListView.setOnItemClickListener(new AdapterView.OnItemClickListener(){

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int index,
					long id) {
				goDetail(index);
			}
		});
	 }
	@Override
	public void onResume() {
		super.onResume();
		// The query runs again on every resume, so the list is refreshed after returning from the
		// detail screen.
		getData();
}
	public void onRestart() {
		super.onRestart();
	}
	public void onStart() {
		super.onStart();
	}

	
	private void goDetail(int index){
		String[] noonTypes = getResources().getStringArray(R.array.noonTypes);
		Bundle myBundle = new Bundle();
		myBundle.putString("hospitalID",  this.hospitalID);
		myBundle.putString("hospitalName",  this.hospitalName);
		myBundle.putString("IDType",  this.IDType);
		myBundle.putString("IDNumber",  this.IDNumber);
		myBundle.putString("Birthday",  this.Birthday);
		myBundle.putString("strisFirst", this.strisFirst);
		
		myBundle.putString("calledNumber", this.myRegList[index].calledNumber);
		
		myBundle.putString("regCode", this.myRegList[index].regCode);
		myBundle.putString("regNumber", this.myRegList[index].regNumber);
		
		myBundle.putString("OPDDate", this.myRegList[index].OPDDate);
		myBundle.putString("OPDTimeID", this.myRegList[index].OPDTimeID);
		myBundle.putString("doctorCName", this.myRegList[index].doctorCName);
		myBundle.putString("roomCName", this.myRegList[index].roomCName);
		// OPDTimeID is used directly as a 0-based index into the noon-type names, unlike the
		// 1-based ID type code.
		myBundle.putString("OPDTimeName", noonTypes[Integer.valueOf(this.myRegList[index].OPDTimeID)]);
		myBundle.putString("roomID", this.myRegList[index].roomID);
		myBundle.putString("OPDSECTION", this.myRegList[index].OPDSECTION);
		myBundle.putString("ESTIDATETIME", myRegList[index].ESTIDATETIME);
		myBundle.putString("divName", myRegList[index].divName);
		myBundle.putString("roomLocation", myRegList[index].roomLocation);
		myBundle.putString("doctorID", this.myRegList[index].doctorId);
		// The password is stored under the key exactly as spelled here, so the detail screen has
		// to read that same key.
		myBundle.putString("paswsord", this.strPassword);
		
		Intent intent = new Intent(this,  M04_i25_Reg_Query_Detail.class);
		intent.putExtras(myBundle);
		startActivity(intent);
	}
	
	private void getData(){
		// Removing the adapter first stops the list from drawing old rows while a new result is
		// loading.
		this.myListView.setAdapter(null);
		final CCallWebServices myWebServices = new CCallWebServices();
		if (myDialog != null && myDialog.isShowing())
			myDialog.dismiss();
		// Any earlier dialog is dismissed just above, so only one progress dialog is showing at a
		// time.
		myDialog = ProgressDialog.show(this, "", getString(R.string.loading), true);
		// Created on the main thread, so handleMessage runs there and can touch views after the
		// worker thread finishes.
		final Handler handler = new Handler(){
			public void handleMessage(Message msg){
				if (myDialog !=null && myDialog.isShowing() )
					myDialog.dismiss();
				// The dialog is dismissed before this check, so it is closed even if the screen
				// was destroyed while loading.
				if (isDestroyed())
					return;
				TextView txtRecordCount = (TextView)findViewById(R.id.txt_m04i24_recordcount);
				// The count and the list start hidden and are shown only on success, so the error
				// and empty cases leave them hidden.
				txtRecordCount.setVisibility(View.GONE);
				myListView.setVisibility(View.GONE);
				if (!myWebServices.strErrorID.equals("")){
					AlertDialog.Builder builder = new AlertDialog.Builder(M04_i24_Reg_Query_List.this);
					CCommon.showErrorMessage(getApplicationContext(),myWebServices.strErrorID, myWebServices.strErrMsg, builder);
					return;
				}  
				// A null or empty result with no error ID is reported with the message for
				// "Err06".
				if (myRegList ==null  || myRegList.length == 0){
					AlertDialog.Builder builder = new AlertDialog.Builder(M04_i24_Reg_Query_List.this);
					CCommon.showErrorMessage(getApplicationContext(),"Err06", "", builder);
					return;
				}
				M04_i24_Reg_Query_List.MyAdapter myAdapter = new M04_i24_Reg_Query_List.MyAdapter(  M04_i24_Reg_Query_List.this);

				myListView.setAdapter(myAdapter);
				
				txtRecordCount.setVisibility(View.VISIBLE);
				myListView.setVisibility(View.VISIBLE);
				TextView txtUsername = (TextView)findViewById(R.id.txt_m04i24_username);
				// An empty user name from the service falls back to the first-time label followed
				// by a shortened ID number.
				if (myWebServices.strUserName.equals("")) {
					 // At most the first five characters of IDNumber are shown.
					 txtUsername.setText(getResources().getString(R.string.FirstTimeReg) + IDNumber.toString().substring(0, Math.min(5, IDNumber.length()))+"...");
				} else {
					 txtUsername.setText(myWebServices.strUserName);
				}	
						
				// The count line is built from the number of entries in the array the adapter is
				// showing.
				txtRecordCount.setText(getResources().getString(R.string.YouHave) + " " + Integer.toString(myRegList.length)+ " " + getResources().getString(R.string.RegRecs) + "：");
			} 
		};

		// The network call runs off the main thread; myRegList is assigned before the message is
		// sent, so the handler reads the new array.
		new Thread(){
			public void run() {
				myRegList= myWebServices.queryRegistration(new WeakReference<Context>(M04_i24_Reg_Query_List.this.context), M04_i24_Reg_Query_List.this.hospitalID,
						M04_i24_Reg_Query_List.this.strisFirst,
						M04_i24_Reg_Query_List.this.IDNumber,
						M04_i24_Reg_Query_List.this.IDType, 
						M04_i24_Reg_Query_List.this.Birthday,strPassword);
				handler.sendEmptyMessage(0);
			};
		}.start();
	}
	
	

	/**
	 * Row adapter over the activity's myRegList; it holds no copy of its own, so it always reads
	 * whatever array is current.
	 */
	private class MyAdapter extends BaseAdapter {
		private LayoutInflater mInflater;         
	
		public MyAdapter(Context context) 
		{
			this.mInflater = LayoutInflater.from(context); 
		}   
		
		
		/**
		 * A null result gives zero rows instead of a failure.
		 */
		@Override 
		public int getCount(){ return myRegList != null ? myRegList.length : 0;   } //一共有几行
		
		
		@Override  
		public Object getItem(int position) { return null;  }  
		
		
		@Override 
		public long getItemId(int position) {  
			return 0;}   
		
		
		@Override   
		public View getView(final int position, View convertView,    ViewGroup parent) 
		{  
			ViewHolder holder = null;   
			// Recycled row views keep their ViewHolder in the tag, so the view lookups run only
			// when a row is first inflated.
			if (convertView == null)  
			{ 
				convertView = mInflater.inflate(R.layout.m04_i24_qry_reg_list_item, null);     
				holder = new M04_i24_Reg_Query_List.ViewHolder();
				holder.txtDate = (TextView) convertView.findViewById(R.id.txt_m04i24_item_date);
				holder.txtNoon = (TextView) convertView.findViewById(R.id.txt_m04i24_item_noonType);
				holder.txtDoctor = (TextView) convertView.findViewById(R.id.txt_m04i24_item_doctor);
				holder.txtConType = (TextView) convertView.findViewById(R.id.txt_m04i24_item_consultType);
				holder.txtSeq = (TextView) convertView.findViewById(R.id.txt_m04i24_item_seq);
				holder.imgAlarm = (ImageView)convertView.findViewById(R.id.img_m04i24_notices);
				holder.itemLocation = (LinearLayout)convertView.findViewById(R.id.item_location);
				holder.txtLocation = (TextView)convertView.findViewById(R.id.txt_m04i24_item_location);
				holder.txtDiv = (TextView)convertView.findViewById(R.id.txt_m04i24_item_div);
				convertView.setTag(holder); 
			}  else {     
				holder = (M04_i24_Reg_Query_List.ViewHolder)convertView.getTag();   
			}    
			String[] day = getResources().getStringArray(R.array.noonTypes);
			String[] noonTypes = getResources().getStringArray(R.array.noonTypes);
			// Row heading is the OPD date formatted with style 5, followed by the noon-type name
			// taken at index OPDTimeID.
			String regInfo = CCommon.dateFormat(getApplicationContext(), myRegList[position].OPDDate, "yyyy/MM/dd", 5)+" "+noonTypes[Integer.valueOf(myRegList[position].OPDTimeID)];
			SimpleDateFormat sdfRegDate = new SimpleDateFormat("yyyy/MM/dd");
			Date dtRegInfo = new Date();
			try {
				 dtRegInfo = sdfRegDate.parse(regInfo);
			} catch (ParseException e1) {
				e1.printStackTrace();
			}
			holder.txtDate.setText(regInfo);
			// This text view shows the hospital name rather than a noon type.
			holder.txtNoon.setText(hospitalName);
			holder.txtDoctor.setText(myRegList[position].doctorCName);
			holder.txtConType.setText(myRegList[position].roomCName);
			holder.txtSeq.setText(myRegList[position].regNumber);
			holder.txtDiv.setText(myRegList[position].divName);
			// The location row is shown only when the registration has a non-empty room location.
			if (myRegList[position].roomLocation ==null  ||  myRegList[position].roomLocation.equals("")){
				holder.itemLocation.setVisibility(View.GONE);
			}else{
				holder.itemLocation.setVisibility(View.VISIBLE);
			}
			holder.txtLocation.setText(myRegList[position].roomLocation);
			
			// The database is opened and closed once for each row drawn, so each visible row makes
			// its own lookup.
			SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase("/data/data/org.mitetia.phonereg/database/Hospital_User.db",  null);
			// a saved notification for this registration shows the alarm icon
			Cursor curAlarm = db.rawQuery("select date_notification from Notification where  hospitalID = ?  and  regCode= ? ",
					new String[]{String.valueOf(hospitalID), String.valueOf(myRegList[position].regCode)});
			boolean blResult = false;
	
			// moveToFirst is true when at least one matching notification row exists; the cursor
			// and database are closed before the result is used.
			blResult = curAlarm.moveToFirst();
			curAlarm.close();
			db.close();
			// Visibility is set in both branches because a recycled view may still have the icon
			// state from another row.
			if (blResult){
				holder.imgAlarm.setVisibility(View.VISIBLE);
			}else{
				holder.imgAlarm.setVisibility(View.GONE);
			}
	
		 return convertView;  
			} 
	}


	/**
	 * Reads a "yyyyMMdd" string by position: characters 0–4 give the year, 4–6 the month and 6–8
	 * the day.
	 */
	private String FormatDate(String strDate){
		Date dtDate = new Date();
	    Calendar myCalendar = Calendar.getInstance();
	    // The month is lowered by one because Calendar counts months from 0.
	    myCalendar.set(Integer.valueOf(strDate.substring(0, 4)).intValue(), Integer.valueOf(strDate.substring(4, 6)).intValue()-1, Integer.valueOf(strDate.substring(6, 8)).intValue());
	    dtDate = myCalendar.getTime();
	    return  this.setDateString(dtDate);
	}

	/**
	 * Formats the date as "yyyy/MM/dd" and appends a weekday name from the weekday_type3 array.
	 */
	private String setDateString(Date date) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
		String[] alDays = getResources().getStringArray(R.array.weekday_type3);
		// getDay returns 0 for Sunday through 6 for Saturday, so the array needs seven entries in
		// that order.
		String str =alDays [date.getDay()];
		return  sdf.format(date) + " " + str;
	}


	@Override
	public void onClick(View view) {
		switch(view.getId()){
			case R.id.btn_m04i24_back:
				finish();
		}
	}

	
	/**
	 * Holds the child views of one row so that recycled rows skip findViewById.
	 */
	public final class ViewHolder 
	{
		TextView txtDate;
		TextView txtNoon;
		TextView txtDoctor;
		TextView txtConType;
		TextView txtSeq;
		TextView txtDiv;
		ImageView imgAlarm;
		//txtLocation是要掛號諮詢科的地點
		TextView txtLocation; 
		LinearLayout itemLocation;
	} 
	
}
