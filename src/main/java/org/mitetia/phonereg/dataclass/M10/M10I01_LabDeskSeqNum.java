/*
 * Shows the current queue number at each desk of a hospital, grouped by desk area in an expandable
 * list. onCreate maps the hospitalID extra to a numeric id, then loadLabDeskSeqNumForHosp fetches
 * rows on a worker thread, moves rows matching the now_wait string to the front and hands off to a
 * Handler on the UI thread. That handler splits the rows into parallel group lists and binds them
 * to the list view. The update button repeats the load; getSeqs and MyAdapter form a separate
 * flat-list path built on the myLabDeskSeqNum array.
 */
package org.mitetia.phonereg.dataclass.M10;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.mitetia.phonereg.ActivityParent;
import org.mitetia.phonereg.CCallWebServices;
import org.mitetia.phonereg.CCommon;
import org.mitetia.phonereg.LabDeskSeqNumForHospListAdapter;
import org.mitetia.phonereg.R;
import org.mitetia.phonereg.dataclass.CGetLabDeskSeqNumForHosp;
import org.mitetia.phonereg.dataclass.CLabDeskSeqNum;

public class M10I01_LabDeskSeqNum extends ActivityParent implements View.OnClickListener {
	
	/**
	 * Shared by getSeqs and loadLabDeskSeqNumForHosp; each shows a new dialog that its own handler
	 * dismisses.
	 */
	private ProgressDialog myDialog;
	/**
	 * Filled by the worker thread in getSeqs, then rebuilt by its handler with header rows
	 * inserted; MyAdapter reads it by position.
	 */
	private CLabDeskSeqNum[] myLabDeskSeqNum;
	List<CGetLabDeskSeqNumForHosp> getLabDeskSeqNumForHospList;
	ExpandableListView expandableListView;
	TextView txtDateNow;

	/**
	 * Stays "" when the hospitalID extra is none of the three mapped codes, and is passed
	 * unchanged to the service and the adapter.
	 */
	String hospitalId = "";

	/**
	 * Parallel by group index: deskList.get(g) names group g, while deskNoList.get(g).get(c) and
	 * nowSeqNoList.get(g).get(c) give the desk number and current number of child c.
	 */
	List<String> deskList;								//診間陣列長度 = group長度
	List<List<String>> deskNoList;						//診間號碼
	List<List<String>> nowSeqNoList;					//目前看診號碼


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.m10i01_labdeskseqnum);


		Intent intent = getIntent();
		String hospitalID = intent.getStringExtra("hospitalID");
		// A missing extra makes hospitalID null, and switching on a null String throws
		// NullPointerException.
		switch(hospitalID){
			case "TP":hospitalId = "1";break;
			case "TS":hospitalId = "2";break;
			case "TT":hospitalId = "3";break;
		}
		Log.d("demo","hospitalId: "+hospitalId);

		getLabDeskSeqNumForHospList = new ArrayList<>();

		deskList = new ArrayList<>();
		deskNoList = new ArrayList<>();
		nowSeqNoList = new ArrayList<>();

		expandableListView = (ExpandableListView)findViewById(R.id.expandableListView);
		txtDateNow = (TextView)findViewById(R.id.txtDateNow);


		initUI();


		loadLabDeskSeqNumForHosp();
	}
	
	public void initUI() {
		Button btnBack = (Button)findViewById(R.id.btn_m10i01_back);
		btnBack.setOnClickListener(this);

		Button btnUpdate = (Button)findViewById(R.id.btn_m10i01_update);
		btnUpdate.setOnClickListener(this);
	}
	
	//抓取最新資料
	public void getSeqs() {
		final CCallWebServices myWebServices = new CCallWebServices();
				
		myDialog = ProgressDialog.show(M10I01_LabDeskSeqNum.this, "",
				getString(R.string.loading), true);

		// Created without a Looper argument, so handleMessage runs on the looper of the thread
		// that calls getSeqs.
		final Handler myHandler1 = new Handler() 
		{
			@Override
			public void handleMessage(Message msg) 
			{
				TextView textTemp = (TextView)findViewById(R.id.txtDateNow);
				Date now = new Date();
				// The device time zone is used here.
				SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
				textTemp.setText(dateFormat.format(now));
				
				String sTemp = "";
   	        	CLabDeskSeqNum tempLabDeskSeqNum;
  	        	List<CLabDeskSeqNum> list = new ArrayList<CLabDeskSeqNum>();
  	        	
				// Inserts a header row before each run of equal DeskArea values; the header
				// carries the area name in DeskNo and "" in DeskArea, which MyAdapter uses to tell
				// headers apart, so areas [A, A, B] become [header A, A, A, header B, B].
				for (int i=0; i<myLabDeskSeqNum.length; i++) {
					if (!sTemp.equals(myLabDeskSeqNum[i].DeskArea)) {
						tempLabDeskSeqNum = new CLabDeskSeqNum();
						tempLabDeskSeqNum.DeskNo = myLabDeskSeqNum[i].DeskArea;
						tempLabDeskSeqNum.DeskArea = "";
						tempLabDeskSeqNum.NowSeqNo = "";
						list.add(tempLabDeskSeqNum);
						sTemp = myLabDeskSeqNum[i].DeskArea;
					}
					
					list.add(myLabDeskSeqNum[i]);
				}
				
				myLabDeskSeqNum = new CLabDeskSeqNum[list.size()];
				
				for (int i=0; i<list.size(); i++) {
					myLabDeskSeqNum[i] = list.get(i);
				}					
				
				// 確認是否正常更新
				if (!myWebServices.strErrorID.equals("") && !myWebServices.strErrorID.equals("Err05")) {
					myDialog.dismiss();					
					AlertDialog.Builder dialog = new AlertDialog.Builder(M10I01_LabDeskSeqNum.this);					
					CCommon.showErrorMessage(getApplicationContext(), myWebServices.strErrorID, myWebServices.strErrMsg, dialog);
					return;
				} else {
					myDialog.dismiss();
					if (myLabDeskSeqNum.length == 0) {
						AlertDialog.Builder dialog = new AlertDialog.Builder(M10I01_LabDeskSeqNum.this);					
						CCommon.showErrorMessage(getApplicationContext(), "Err05", "", dialog);
					}
				}
				myDialog.dismiss();
			}
		};
			
		// The result is stored in the field before the message is sent, so the handler reads the
		// fetched rows.
		new Thread() 
		{
			@Override
			public void run() 
			{
				//get Labs
				myLabDeskSeqNum = myWebServices.getLabDeskSeqNum(context);
				
				//Send the notification to the handler
				myHandler1.sendEmptyMessage(0);
			}
		}.start();		
	}    
 
	public final class ViewHolder {
		TextView txtDeskNo;
		TextView txtNowSeqNo;
	}
	
	private class MyAdapter extends BaseAdapter {
		private LayoutInflater mInflater;
	
		public MyAdapter(Context context){
			this.mInflater = LayoutInflater.from(context);
		}
		public int getCount() {
			// Counts header rows too, since the handler in getSeqs has already merged them into
			// the array.
			return myLabDeskSeqNum.length;
		}
		
		public Object getItem(int arg0) {
			return null;
		}
		
		public long getItemId(int position) {
			return 0;
		}
		
		/**
		 * A recycled row resets its text color, visibility and background before the rules apply,
		 * so a view reused from a header does not leave a data row hidden or shaded.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			
	    	if (convertView == null)
	    	{
	    		convertView = mInflater.inflate(R.layout.m10i01_labdeskseqnum_item, null);
	    		holder = new ViewHolder();
	        	holder.txtDeskNo = (TextView)convertView.findViewById(R.id.txt_m10i01_DeskNo);
	        	holder.txtNowSeqNo = (TextView)convertView.findViewById(R.id.txt_m10i01_NowSeqNo);
	            convertView.setTag(holder);
	    	}
	    	else
	    	{
	    		holder = (ViewHolder)convertView.getTag();
	    	}

	    	holder.txtDeskNo.setText(myLabDeskSeqNum[position].DeskNo);
	    	holder.txtNowSeqNo.setTextColor(Color.parseColor("#000000"));
	    	
	    	// Only the first character picks the color: 5 gives blue, 7 or 8 gives red, 1 or a
	    	// value starting with 91 gives green, and anything else stays black; the empty check
	    	// keeps substring from throwing.
	    	if (!myLabDeskSeqNum[position].NowSeqNo.equals("")) {
		    	if (myLabDeskSeqNum[position].NowSeqNo.substring(0, 1).endsWith("5")) {
		    		holder.txtNowSeqNo.setTextColor(Color.parseColor("#0000FF"));
		    	}
		    	
		    	if (myLabDeskSeqNum[position].NowSeqNo.substring(0, 1).endsWith("7") ||
		    			myLabDeskSeqNum[position].NowSeqNo.substring(0, 1).endsWith("8")) {
		    		holder.txtNowSeqNo.setTextColor(Color.parseColor("#FF0000"));
		    	}
		    	
		    	if (myLabDeskSeqNum[position].NowSeqNo.substring(0, 1).endsWith("1") || 
			    			myLabDeskSeqNum[position].NowSeqNo.startsWith("91")) {
		    		holder.txtNowSeqNo.setTextColor(Color.parseColor("#00B050"));

		    	}
	    	}
	    	
	    	holder.txtNowSeqNo.setVisibility(View.VISIBLE);
	    	holder.txtDeskNo.setBackgroundColor(getResources().getColor(R.color.colorWhite));
	    	// Rows with an empty DeskArea are the headers built in getSeqs, shown as a shaded area
	    	// name with no number.
	    	if (myLabDeskSeqNum[position].DeskArea.equals("")) {
	    		holder.txtNowSeqNo.setVisibility(View.GONE);
	    		holder.txtDeskNo.setBackgroundColor(Color.parseColor("#B7DEE8"));
	    	} 
	    	
	    	holder.txtNowSeqNo.setText(myLabDeskSeqNum[position].NowSeqNo);
			
	        return convertView;	        
		}
	}
	
	@Override
	public void onClick(View arg0) {
		int id = arg0.getId();
		if (id == R.id.btn_m10i01_back) {
			finish();
		} else if (id == R.id.btn_m10i01_update) {
			loadLabDeskSeqNumForHosp();
		}
	}

	private void loadLabDeskSeqNumForHosp(){
		myDialog = ProgressDialog.show(M10I01_LabDeskSeqNum.this, "",
				getString(R.string.loading), true);

		final Handler myHandler = new Handler() {

			@Override
			public void handleMessage(Message msg) {
				myDialog.dismiss();

				//傳入ExpandableListView資料
				String getDesk = "";
				// Adds one name per run of equal deskArea values, so an area that appears in two
				// separate runs is listed twice.
				for(CGetLabDeskSeqNumForHosp h:getLabDeskSeqNumForHospList){
					if(!h.getDeskArea().equals(getDesk)){
						deskList.add(h.getDeskArea());
						getDesk = h.getDeskArea();
					}
				}
				List<String> getDeskNo = new ArrayList<>();
				List<String> getNowSeqNo = new ArrayList<>();
				// Closes the current group when deskArea differs from the previous row and adds
				// the open group after the last row; areas [W, W, X] with desk numbers [1, 2, 3]
				// give deskNoList [[1, 2], [3]]. This matches deskList by index only while every
				// deskArea is non-empty, since an empty previous area never closes a group.
				for(int i = 0;i<getLabDeskSeqNumForHospList.size();i++){
					String deskArea = getLabDeskSeqNumForHospList.get(i).getDeskArea();
					String deskNo = getLabDeskSeqNumForHospList.get(i).getDeskNo();
					String nowSeqNo = getLabDeskSeqNumForHospList.get(i).getNowSeqNo();
					String prevDeskArea = "";
					if(i>0) prevDeskArea = getLabDeskSeqNumForHospList.get(i-1).getDeskArea();
					if(!prevDeskArea.equals("")&&!prevDeskArea.equals(deskArea)){
						deskNoList.add(getDeskNo);
						nowSeqNoList.add(getNowSeqNo);
						getDeskNo = new ArrayList<>();
						getNowSeqNo = new ArrayList<>();
					}
					getDeskNo.add(deskNo);
					getNowSeqNo.add(nowSeqNo);
					if(getDeskNo.size()>0 && i==getLabDeskSeqNumForHospList.size()-1) {
						deskNoList.add(getDeskNo);
						nowSeqNoList.add(getNowSeqNo);
					}
				}


				for(List<String> data:deskNoList){
					for(int i = 0;i<data.size();i++){
						Log.d("demo",data.get(i));
					}
				}

				for(List<String> data:nowSeqNoList){
					for(int i = 0;i<data.size();i++){
						Log.d("demo",data.get(i));
					}
				}


				LabDeskSeqNumForHospListAdapter myAdapter =new LabDeskSeqNumForHospListAdapter(
						M10I01_LabDeskSeqNum.this,
						deskList,
						deskNoList,
						nowSeqNoList,
						hospitalId
						);

				expandableListView.setAdapter(myAdapter);
				for(int i=0; i < deskList.size(); i++)
					expandableListView.expandGroup(i);
				// Returning true consumes the group click, so a tap re-expands the group instead
				// of collapsing it, and with the loop above every group stays open.
				expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
					@Override
					public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
						expandableListView.expandGroup(i);
						return true;
					}
				});



				// Shows Taipei time with seconds, unlike getSeqs, which uses the device zone
				// without seconds.
				String dateNow = getCurrentTime();
				txtDateNow.setText(dateNow);
			}
		};

		new Thread(){
			@Override
			public void run() {
				//清除原資料
				getLabDeskSeqNumForHospList.clear();
				// Cleared before the fetch so a refresh rebuilds the groups instead of appending
				// to the previous ones.
				deskList.clear();
				deskNoList.clear();
				nowSeqNoList.clear();
				//get data
				CCallWebServices myWebServices = new CCallWebServices();
				getLabDeskSeqNumForHospList = myWebServices.GetLabDeskSeqNumForHosp(hospitalId);

				//順序依需求更動
				Collections.sort(getLabDeskSeqNumForHospList, (obj1, obj2) -> {  //自己控制順序
					// Collections.sort is stable, so rows whose deskArea equals the now_wait
					// string move to the front while all others keep the service's order; [X,
					// wait, Y] becomes [wait, X, Y].
					boolean b1 = context.getString(R.string.now_wait).equals(obj1.deskArea);
					boolean b2 = context.getString(R.string.now_wait).equals(obj2.deskArea);
					if(b1 && !b2) return -1;
					if(!b1 && b2) return 1;
					else return 0;
				});

				//send notify to the handler
				myHandler.sendEmptyMessage(0);
			}
		}.start();
	}

	//取得目前台北時間
	private String getCurrentTime(){
		// Formats in Asia/Taipei whatever the device's time zone.
		Date now = Calendar.getInstance().getTime();
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
		dateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Taipei"));
		return dateFormat.format(now);
	}










}
