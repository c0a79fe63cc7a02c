/*
 * Shows, for one department and the checked noon type, each doctor's current call number and
 * waiting count, and lets a row's button start a quick registration with that doctor. onCreate
 * reads the hospital and department from the intent extras and preselects a noon type from the
 * current time. It then calls getSeqs, which fetches the list on a worker thread and renders it
 * through MyAdapter on the UI thread. myCOPDSeqList is shared state: the getSeqs handler replaces
 * it, and MyAdapter and goRegister index it by row position. Changing the noon type or pressing
 * the update button reloads the list, and only the update button keeps the scroll position.
 */
package org.mitetia.phonereg;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.mitetia.phonereg.dataclass.CGetDeptMsg;
import org.mitetia.phonereg.dataclass.COPDSeq;

/**
 * Screen state lives in fields because the worker-thread handlers and the adapter read it after
 * onCreate has returned.
 */
public class M06_I12_CallQryList extends ActivityParent implements View.OnClickListener{
	private String DeptNameCHT; 
	private String DeptCode;
	private Button btnNotice;
	private Button btnSeqBack;
	private Button btnUpdateSeq;
	private ListView myListView;
	private ProgressDialog myDialog;
	private SimpleAdapter adapter;
	/**
	 * True only while onCreate preselects a radio button, so the checked-change listener skips its
	 * reload during that step.
	 */
	private boolean isActivityCreate;
	private ArrayList<HashMap<String, String>> mylist;
	private String strNotice;
	private COPDSeq[] myCOPDSeqList;
	private CGetDeptMsg[] myDeptMsg;
	private String hospitalName;
	private String hospitalID;
	private String adHospitalID ;
	public RadioButton rNoonType1, rNoonType2, rNoonType3,rNoonType4;
	/**
	 * "Y" makes the next getSeqs result scroll back to iviewedposition; "N" leaves the reloaded
	 * list at its top.
	 */
	private String strKeepScroll;
	private int iviewedposition=0;
	
	/** Called when the activity is first created. */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.m06_i12_call_qry_list);
		strNotice = "";

		// The extras must be present: getExtras returns null when the starting intent carries
		// none, and the getString calls below would then throw.
		Bundle mBundle = this.getIntent().getExtras();
		hospitalID = mBundle.getString("hospital");//取得院別ID
		// adHospitalID stays null when no list comes back, and an empty list would throw at
		// get(0).
		ArrayList<String> adhospitalList =CCommon.getADHospitalID(context,hospitalID) ;
		if (adhospitalList!=null)
			adHospitalID = adhospitalList.get(0);
		DeptCode = mBundle.getString("DeptCode");//科別Code
		DeptNameCHT = mBundle.getString("DeptNameCHT");//科別名
		hospitalName = mBundle.getString("hospitalName");//院別名稱
		
		TextView txtDept = (TextView)findViewById(R.id.txtQryCallDeptTitle);
		txtDept.setText(DeptNameCHT);
		
		btnUpdateSeq=(Button)findViewById(R.id.btnUpdateSeq);
		btnSeqBack=(Button)findViewById(R.id.btnSeqBack);
		btnSeqBack.setOnClickListener(this);
		btnUpdateSeq.setOnClickListener(this);
		btnNotice = (Button)findViewById(R.id.btn_m06i12_notices);
		btnNotice.setOnClickListener(this);

		
		myRadioGroup = (RadioGroup) findViewById(R.id.rgNoonTypes);
		this.rNoonType1 = (RadioButton) findViewById(R.id.rNoonType1);
		this.rNoonType2 = (RadioButton) findViewById(R.id.rNoonType2);
		this.rNoonType3 = (RadioButton) findViewById(R.id.rNoonType3);
		myRadioGroup.setOnCheckedChangeListener(myChangeRadio);


		
		myListView = (ListView) findViewById(R.id.lstCurrSeq);
		strKeepScroll ="N";

		// The current time becomes an HHMM integer, so 14:35 gives 14*100 + 35 = 1435, which can
		// be compared directly with the integers parsed from the hospital's noon_time_start array.
		Calendar cal = Calendar.getInstance();
		int iHour =0;
		int iMinute =0;
		int iNowTime = 0;
		int iEndTime1 =0;
		int iEndTime2 =0;
		int iEndTime3 =0;
		
		iHour = cal.get(Calendar.HOUR_OF_DAY);
		iMinute = cal.get(Calendar.MINUTE);
		iNowTime = (iHour*100 + iMinute);


		isActivityCreate =true ;
		String[] hospitalIDs = getResources().getStringArray(R.array.hospital_id);
		String[] arrNootnTimeStart=  new String[0];
		// The position of hospitalID in hospital_id selects one of five per-hospital arrays. An
		// unmatched ID, or a position above 4, leaves the array empty.
		for (int i=0;i< hospitalIDs.length ;i++)
		{
			if(hospitalIDs[i].equals(hospitalID))
			{
				switch(i){
				case 0:
					arrNootnTimeStart=  getResources().getStringArray(R.array.noon_time_start_0);
					break;
				case 1:
					arrNootnTimeStart=  getResources().getStringArray(R.array.noon_time_start_1);
					break;
				case 2:
					arrNootnTimeStart=  getResources().getStringArray(R.array.noon_time_start_2);
					break;
				case 3:
					arrNootnTimeStart=  getResources().getStringArray(R.array.noon_time_start_3);
					break;
				case 4:
					arrNootnTimeStart=  getResources().getStringArray(R.array.noon_time_start_4);
					break;
				
				}
			}
		}

 		// The chosen array needs at least four numeric entries, or indexing or Integer.valueOf
 		// throws here.
 		iEndTime1 = Integer.valueOf(arrNootnTimeStart[0]);
		iEndTime2= Integer.valueOf(arrNootnTimeStart[1]);
		iEndTime2= Integer.valueOf(arrNootnTimeStart[2]);
		iEndTime3= Integer.valueOf(arrNootnTimeStart[3]);
		// The checks run from the latest threshold down. At or past iEndTime3 picks rNoonType3, at
		// or past iEndTime2 picks rNoonType2, and anything earlier picks rNoonType1. Each check()
		// fires myChangeRadio, which does nothing while isActivityCreate is true.
		if(iNowTime>=iEndTime3)
			myRadioGroup.check(rNoonType3.getId());
		else if(iNowTime>=iEndTime2)
			myRadioGroup.check(rNoonType2.getId());
		else
			myRadioGroup.check(rNoonType1.getId());
			
		// The flag is cleared so later user selections reload, and the explicit call makes the
		// first fetch happen once.
		isActivityCreate =false;
		getSeqs();
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnSeqBack:
			finish();
			break;
		case R.id.btnUpdateSeq:
			strKeepScroll = "Y";
			// Remembers the first visible row so the handler can scroll back to it once the reload
			// finishes.
			iviewedposition = myListView.getFirstVisiblePosition();	
			this.getSeqs();
			break;
		case R.id.btn_m06i12_notices:
			showNotice();
			break;

		}
	}
	
	/**
	 * Opens the notices screen with the text the last completed getSeqs stored in strNotice, which
	 * is empty until a fetch has finished.
	 */
	private void showNotice()
	{
		Bundle bundle = new Bundle();
		Intent intent =new Intent(this,M00_I03_Notices.class);

		bundle.putString("Message",this.strNotice);
		intent.putExtras(bundle);
		startActivity(intent);
	
	}

	/**
	 * Queries the call sequence for the checked session on a worker thread. The Handler is created
	 * on the calling UI thread, so the result is applied there. The handler runs only after
	 * the result has been fetched, and stores it in myCOPDSeqList.
	 */
	public void getSeqs() {
		// A one-slot array lets the anonymous thread hand its result back through a final local
		// variable.
		final COPDSeq[][] seqResult = new COPDSeq[1][];

		final CCallWebServices myWebServices = new CCallWebServices();
		myDialog = ProgressDialog.show(this, "",
				getString(R.string.loading), true);		
		final Handler handler = new Handler() {

			public void handleMessage(Message msg) {
				// The list must be assigned before MyAdapter is built below, because the adapter
				// reads myCOPDSeqList for every row.
				myCOPDSeqList = seqResult[0];
				myListView.setVisibility(View.VISIBLE);
				myListView.setAdapter(adapter);
				myListView.setTextFilterEnabled(true);
				// The notice text comes from the same service object that ran the sequence query.
				strNotice = myWebServices.strNotices;
				TextView ntime = (TextView) findViewById(R.id.txtDateNow);
				Date today = new Date();
				String timeFormat = "yyyy/MM/dd HH:mm";
				SimpleDateFormat sdf = new SimpleDateFormat(timeFormat);
				ntime.setText(sdf.format(today));
				MyAdapter adapter = new MyAdapter(M06_I12_CallQryList.this);
				myListView.setAdapter(adapter);	
				// Only the update button sets "Y"; a noon type change has already reset it to "N".
				if(strKeepScroll.equals("Y"))
					myListView.setSelection(iviewedposition);
				// An empty error ID or "Err05" lets the code go on to the list; any other ID shows
				// the service's error and stops here.
				if (myWebServices.strErrorID.equals("") ==false   &&  myWebServices.strErrorID.equals("Err05") ==false)
				{
					myDialog.dismiss();
					AlertDialog.Builder errMessage = new AlertDialog.Builder(
							M06_I12_CallQryList.this);
					CCommon.showErrorMessage(getApplicationContext(),
							myWebServices.strErrorID, myWebServices.strErrMsg,
							errMessage);
					return;
				}
				myDialog.dismiss();
				// An empty result shows the "Err05" message even when the service reported no
				// error ID.
				if (myCOPDSeqList.length ==0)		
				{
					AlertDialog.Builder errMessage = new AlertDialog.Builder(
							M06_I12_CallQryList.this);
					CCommon.showErrorMessage(getApplicationContext(),
							"Err05", "", errMessage);
					
				}
				myDialog.dismiss();
				
			}
		};

		// The network call runs off the UI thread, and the empty message then hands control to
		// handleMessage on the UI thread.
		new Thread() {
			public void run() {

				// getNoonTypeID is evaluated when this thread runs, so it uses whichever radio
				// button is checked at that moment.
				seqResult[0] = myWebServices.getCOPDSeqList(hospitalID,getNoonTypeID(),DeptCode);
								
				handler.sendEmptyMessage(0);
			}

		}.start();
	}

	/**
	 * Fetches department messages for adHospitalID with the fixed code "00", joins every deptNote
	 * into strNotice, and opens the notices screen with that text. Error handling follows getSeqs:
	 * any ID other than empty or "Err05" shows the service error, and an empty array shows
	 * "Err05".
	 */
	public void getData() {
		// Reset so that notes from an earlier call are not appended a second time.
		strNotice="";
		final CCallWebServices myWebServices = new CCallWebServices();
		myDialog = ProgressDialog.show(this, "",
				getString(R.string.loading), true);		
		final Handler handler = new Handler() {

			public void handleMessage(Message msg) {
				if (myWebServices.strErrorID.equals("") ==false   &&  myWebServices.strErrorID.equals("Err05") ==false)
				{
					myDialog.dismiss();
					AlertDialog.Builder errMessage = new AlertDialog.Builder(
							M06_I12_CallQryList.this);
					CCommon.showErrorMessage(getApplicationContext(),
							myWebServices.strErrorID, myWebServices.strErrMsg,
							errMessage);
					return;
				}
				myDialog.dismiss();
				if (myDeptMsg.length ==0)		
				{
					AlertDialog.Builder errMessage = new AlertDialog.Builder(
							M06_I12_CallQryList.this);
					CCommon.showErrorMessage(getApplicationContext(),
							"Err05", "", errMessage);
					return;
				}
				myDialog.dismiss();
				for(int i=0;i<myDeptMsg.length;i++)
				{
					// Each note is followed by two newlines, so notes A and B give "A\n\nB\n\n".
					strNotice= strNotice + myDeptMsg[i].deptNote+"\n"+"\n";
					
				}
				Bundle bundle = new Bundle();
				Intent i = new Intent(M06_I12_CallQryList.this,M00_I03_Notices.class);
				bundle.putString("Message",strNotice);
				i.putExtras(bundle);
				startActivity(i);
			}
		};

		new Thread() {
			public void run() {

				// myDeptMsg is written here and read only after the message reaches the handler.
				myDeptMsg= myWebServices.GetDeptMsg(adHospitalID,"00");
								
				handler.sendEmptyMessage(0);
			}

		}.start();
	}
	
	/**
	 * Maps the checked radio button to the noon type ID sent to the service: the first three
	 * buttons give "1", "2" and "3", and "0" is returned when no listed button matches.
	 */
	private String getNoonTypeID()
	{
		if (myRadioGroup.getCheckedRadioButtonId()== rNoonType1.getId())
		{
			return "1";
		}
		if (myRadioGroup.getCheckedRadioButtonId()== rNoonType2.getId())
		{
			return "2";
		}
		if (myRadioGroup.getCheckedRadioButtonId()== rNoonType3.getId())
		{
			return "3";
		}
		if (myRadioGroup.getCheckedRadioButtonId()== rNoonType4.getId())
		{
			return "3";
		}
		return "0";
	}
	public RadioGroup myRadioGroup;
	private RadioGroup.OnCheckedChangeListener myChangeRadio = new RadioGroup.OnCheckedChangeListener() {
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			// Skipped during onCreate, which calls getSeqs itself; otherwise each new selection
			// reloads the list from the top.
			if (isActivityCreate ==false)
			{
				strKeepScroll = "N";
				getSeqs();
			}
		}
	};
	
	
	

	/**
	 * 點選"選號"時，跳到註冊頁面進行註冊
	 */
	private void goRegister(int position) {	
					// Only the hospital, the department and the row's doctor are filled in. Date,
					// time, room and patient fields go as empty strings, and isQuick is "Y".
					// position indexes myCOPDSeqList as it is at click time.
					Bundle bundle = new Bundle();
					bundle.putString("hospitalID", hospitalID);// 院區代號
					bundle.putString("hospitalName", hospitalName);//院區名稱
					bundle.putString("divID", DeptCode);//科別ID
					bundle.putString("divCName",DeptNameCHT);//科別
					bundle.putString("doctorCName", myCOPDSeqList[position].Doctor);//醫師名
					bundle.putString("doctorID", myCOPDSeqList[position].DoctorID);//醫師ID					
					bundle.putString("OPDDate", "");//門診日
					bundle.putString("OPDTimeID", "");//門診時間代號
					bundle.putString("roomCName", "");//診療室     
					bundle.putString("roomID", "");//診療室ID			
					bundle.putString("memo", "");//入口註解
					bundle.putString("subDoctorID", "");//特診醫師代號
					bundle.putString("BIRTHDAY", "");//生日   
					bundle.putString("IDNAMBER", "");//身分證號  
					bundle.putString("isQuick", "Y");//快速選號
					Intent intent = new Intent(this,M03_I16_Reg_Register.class);
					intent.putExtras(bundle);
					startActivity(intent);
	}
	
	
	
	/**
	 * 自訂的 ViewHolder 物件
	 */
	public final class ViewHolder {
        /**
         * Row views are cached in the tag of an inflated row, so a recycled row skips the
         * findViewById lookups.
         */
        TextView txtDept;
		TextView txtLocation;
		TextView txtCurSn;
		TextView txtDoctor;
		TextView txtWaitCn;
		Button btnReg;
	}

	/**
	 * 每一列資料的轉換
	 */
	private class MyAdapter extends BaseAdapter {
		/**
		 * Rows come straight from myCOPDSeqList by position. getItem and getItemId return fixed
		 * values, so no row data can be read through them.
		 */
		private LayoutInflater mInflater;

		public MyAdapter(Context c) {
			mInflater = LayoutInflater.from(c);
		}

		public int getCount() {
			// Counts the array the handler assigned just before it created this adapter.
			return myCOPDSeqList.length;
		}

		public Object getItem(int position) {

			return null;

		}

		public long getItemId(int position) {
			return 0;
		}

		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// A null convertView means a new row, which is inflated and gets its views cached;
			// otherwise the holder stored in the tag is reused.
			if (convertView == null) {
				
				
				convertView = mInflater.inflate(R.layout.m06_i12_seq_query_item, null);
				holder = new ViewHolder();
				holder.txtDept = (TextView) convertView.findViewById(R.id.txtRealDeptNameCHT);//科別
				holder.txtLocation= (TextView) convertView.findViewById(R.id.txt_m06i12_seqitem_location);//地點
				holder.txtDoctor= (TextView) convertView.findViewById(R.id.txtDoctor);//醫生名字
				holder.txtCurSn= (TextView) convertView.findViewById(R.id.txtCallSeq);//目前序號
				holder.txtWaitCn= (TextView) convertView.findViewById(R.id.txt_m06i12_seqitem_waitcnt);//目前等待數
				holder.btnReg = (Button) convertView.findViewById(R.id.btn_m06i12_reg);//"選號"按鈕
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			
			holder.txtDept.setText(myCOPDSeqList[position].DeptNameCHT);
			holder.txtLocation.setText(myCOPDSeqList[position].location);
			holder.txtDoctor.setText(myCOPDSeqList[position].Doctor);
			holder.txtCurSn.setText(myCOPDSeqList[position].CurrentSeq);
			holder.txtWaitCn.setText(myCOPDSeqList[position].WairCnt);
			// A new listener is set on each bind, so a recycled row's button registers the doctor
			// at its current position rather than the one the row first showed.
			holder.btnReg.setOnClickListener(new Button.OnClickListener() {
				
				public void onClick(View v) {
					goRegister(position);
				}
			});
			return convertView;
		}

	}

}
