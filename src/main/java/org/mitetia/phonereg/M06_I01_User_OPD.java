/*
 * Shows the signed-in patient's outpatient registrations for today at one hospital, with queue
 * numbers and waiting counts. onCreate reads the hospital and patient credentials from the
 * launching Intent, wires the buttons and calls getData. getData fetches the rows on a background
 * thread, turns them into list-row maps and builds the adapter, then posts to a Handler. The
 * Handler runs on the UI thread and either shows the error or binds the adapter and fills the
 * count and time labels. strNotice is only set by a successful load, and showNotice forwards
 * whatever value it holds at that moment.
 */
package org.mitetia.phonereg;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.mitetia.phonereg.dataclass.COPDSeq;

public class M06_I01_User_OPD extends ActivityParent implements View.OnClickListener{
	private COPDSeq[] 				myCOPDSeqList;
	private Button					btnBack,btnUpdate,btnNotices;
	private String 					hospitalID,hospitalName,USERNAME,BIRTHDAY,PASSWORD,IDNUMBER,strNotice;
	private ProgressDialog 			myDialog;
	private SimpleAdapter 			adapter;
	private ArrayList<HashMap<String, String>> mylist;
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.m06_i01_user_odp);
		Bundle bunde = this.getIntent().getExtras();
		hospitalID	 = bunde.getString("hospital");
		hospitalName = bunde.getString("hospitalName");
		USERNAME	 = bunde.getString("USERNAME");
		BIRTHDAY	 = bunde.getString("BIRTHDAY");
		PASSWORD	 = bunde.getString("PASSWORD");
		IDNUMBER	 = bunde.getString("IDNUMBER");
		TextView txt_name= (TextView)this.findViewById(R.id.txt_m06i01_title);
		txt_name.setText(bunde.getString("NAME_DISPLAY"));
		btnBack   = (Button)this.findViewById(R.id.btn_m06i01_back);
		btnUpdate = (Button)this.findViewById(R.id.btn_m06i01_update);
		btnNotices= (Button)this.findViewById(R.id.btn_m06i01_notices);
		btnBack.setOnClickListener(this);
		btnUpdate.setOnClickListener(this);
		btnNotices.setOnClickListener(this);
		// Loads once on creation; the update button calls getData again, which replaces mylist and
		// adapter with fresh ones.
		getData();
	}
	public void onClick(View view) {
		switch (view.getId()){
			case  R.id.btn_m06i01_back:
					finish();
				break;
			case  R.id.btn_m06i01_notices:
					showNotice();
				break;
			case  R.id.btn_m06i01_update:
				  getData();
				break;
		}
	}
	private void showNotice() {
		Bundle bundle = new Bundle();
		Intent intent = new Intent(M06_I01_User_OPD.this,M00_I03_Notices.class);
		// strNotice stays null until the first load succeeds, so an early tap passes a null
		// message.
		bundle.putString("Message", strNotice);
		intent.putExtras(bundle);
		startActivity(intent);
	}

	private void getData(){
		final CCallWebServices	myWebServices = new CCallWebServices();
		myDialog = ProgressDialog.show(M06_I01_User_OPD.this, "", getString(R.string.loading), true);
		// The Handler is created here on the UI thread, so handleMessage runs there and can touch
		// views that the worker thread must not.
		final Handler mHandler=new Handler(){
			public void handleMessage(Message msg){
				// A non-empty strErrorID from the service call selects the error path; the list
				// and labels keep their previous contents.
				if(!myWebServices.strErrorID.equals("")){
					myDialog.dismiss();
					final AlertDialog.Builder alert = new AlertDialog.Builder(M06_I01_User_OPD.this);
					CCommon.showErrorMessage(getApplicationContext(),myWebServices.strErrorID,myWebServices.strErrMsg,alert);
					return;
				}else{
					myDialog.dismiss();
					TextView txtcount= (TextView)findViewById(R.id.txt_m06i01_TotalCount);
					// mylist holds only the rows that mapped, so skipped rows are not counted.
					txtcount.setText("您共有 "+Integer.toString(mylist.size())+" 筆本機掛號記錄於今日看診");
					TextView qrytime= (TextView)findViewById(R.id.txt_m06i01_qrytime);
					Date date = new Date();
					// The HH pattern counts hours 0-23, so five past midnight shows as 00:05.
					qrytime.setText(new SimpleDateFormat("yyyy/MM/dd HH:mm").format(date));
					ListView  lstList = (ListView)findViewById(R.id.lst_m06i01_user_odp);
					lstList.setAdapter(adapter);
					// The notice text is kept only on success, for the notices button.
					strNotice = myWebServices.strNotices;
				}
			}
		};
		new Thread(){
			public void run(){
		    	myCOPDSeqList = myWebServices.getCOPDSeqListByPatient(new WeakReference(context),hospitalID, IDNUMBER, BIRTHDAY,PASSWORD);
		    	mylist = new ArrayList<HashMap<String, String>>();
			    // A row that fails to map is logged and skipped; the other rows still reach
			    // the adapter.
			    try{
				    // If the service returns a null array, reading its length throws, the outer
				    // catch takes it, and the adapter is built over an empty list.
				    for (int i=0; i < myCOPDSeqList.length;i++){
				    try{
						HashMap<String, String> map = new HashMap<String, String>();
						map.put("DeptNameCHT",      		myCOPDSeqList[i].DeptNameCHT);
						map.put("NoonType",       			myCOPDSeqList[i].NoonType);
						map.put("location",       			myCOPDSeqList[i].location);
						map.put("Doctor",       			myCOPDSeqList[i].Doctor);
						map.put("PatDigNo",       			myCOPDSeqList[i].PatDigNo);
						// A blank CurrentSeq means the patient's queue has not started, so a fixed
						// label replaces it; a null CurrentSeq throws here and the row is skipped.
						if((""+myCOPDSeqList[i].CurrentSeq.toString().trim()).equals("")){
							map.put("CurrentSeq",			"尚未看診");										
						}else{
							map.put("CurrentSeq",			myCOPDSeqList[i].CurrentSeq);						
						}
						map.put("WairCnt",        			myCOPDSeqList[i].WairCnt);
						mylist.add(map);
				    }catch (Exception e){
				    	Log.w("M06_I01_User_OPD", "row " + i + " could not be mapped", e);
				    }
				    }
			    }catch (Exception e){
			    	
			    }
				// The key and view-id arrays pair by position, so NoonType fills
				// txt_m06i01_noon_type and WairCnt fills txt_m06i01_not_view; both arrays must
				// keep the same order and length.
				adapter = new SimpleAdapter(M06_I01_User_OPD.this,
						mylist,R.layout.m06_i01_user_odp_item,    
						new String[] { "NoonType","DeptNameCHT","location","Doctor","PatDigNo","CurrentSeq","WairCnt" },
						new int[] {    R.id.txt_m06i01_noon_type, R.id.txt_m06i01_dept_name, R.id.txt_m06i01_location,
											R.id.txt_m06i01_doctor,    R.id.txt_m06i01_your_odp,     R.id.txt_m06i01_opd_now      ,R.id.txt_m06i01_not_view});
				// Sent only after adapter is assigned, so the Handler never binds a stale or null
				// adapter.
				mHandler.sendEmptyMessage(0);
				}
		}.start();
	}
}
