/*
 * Screen where the user looks up fees at a chosen hospital, either by typing an ID number and
 * birthday or by scanning a barcode, and then hands off to M10_I03_Fee_List. onCreate needs a
 * "PaymentHospital" extra; onResume restores remembered input from the "SaveUserData" preferences
 * and loads saved family entries from "myFamilyFile". Both the query and scan paths first fetch
 * remark texts in getAppReMark on a background thread. Its handler then stores the messages and
 * calls goQueryActivity or btnScanCode. A result from the fee list sets wsError so that the next
 * resume leaves the typed fields alone.
 */
package org.mitetia.phonereg;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TableRow;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.mitetia.phonereg.dataclass.CAppReMark;
import org.mitetia.phonereg.dataclass.CFamilyInfo;

import simonvt.net.holopicker.OnDialogFragmentListener;

public class M10_I02_ID_Enter extends ActivityParent implements View.OnClickListener {
	private static String ThisActivity = "M10_I02_ID_Enter";
	private Button btnScan,   btnQuery, btnDate;
	private EditText edtIDNumber;
	private LinearLayout Lin_Remind,Lin_FamilyList,Lin_EnterType;
	private ListView lv_Familylist;
	private List<CFamilyInfo> familyList;
	/**
	 * Deserialized family map; familyList holds its values, and the order of those values decides
	 * the order of the list rows.
	 */
	private HashMap hmFamily;
	private ProgressDialog myDialog;
	private Button btnBack, btnIDEnter;
	/**
	 * Filled by the background thread in getAppReMark, then read by its handler and by
	 * goQueryActivity on the main thread.
	 */
	private CAppReMark[] myMark;
	private String hospitalID;
	private String hospitalName;
	/**
	 * Display form of the birthday; goQueryActivity sends only its digits, while
	 * strBirthdayForQuery is the initial value given to the date picker.
	 */
	private String formatBirthday;
	private String strBirthdayForQuery;
	protected AlertDialog dialog_datetime;
	private TableRow Tr_Birthday;
	private CheckBox cbRemind;
	/**
	 * Mirrors the "RemindCheck" preference, which onClick writes back whenever the checkbox
	 * changes.
	 */
	private Boolean isSave;
	private View view_datetime;

	public static final String ID_KEYIN_TIME = "Id_keyin_time";
	public static final String SCAN_TIME = "Scan_time";
	public static final String ALERT_CONFIRM_TIME = "Alert_confirm_time";
	public static final String RELATIVE_TIME = "Relative_time";
	/**
	 * Holds one of the three constants below; goQueryActivity parses it with Integer.parseInt, so
	 * it must stay a numeric string.
	 */
	public static String PAY_FROM;
	public static final String PAY_FROM_ID_KEYIN = "1";
	public static final String PAY_FROM_SCAN = "2";
	public static final String PAY_FROM_RELATIVE = "3";
	private int chartNo;
	/**
	 * These three texts start empty and are filled from remark entries of type 2, 1 and 3 in
	 * getAppReMark.
	 */
	private String cameraMsg = "";
	private String paySuccessMsg = "";
	private String payRecMsg = "" ;
	private static final String ACTION_SCAN = "com.google.zxing.client.android.SCAN";
	/**
	 * Request code for the fee list, which lets onActivityResult tell its result apart from a
	 * scanner result.
	 */
	private static final int feeFlag = 123;
	/**
	 * Set when the fee list returns RESULT_OK; the next trySetFamily skips restoring the fields
	 * once and clears it.
	 */
	private boolean wsError = false;
	private final int PERMISSIONS_REQUEST_CAMERA = 111;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.m10_i02_id_enter);
		
		Intent it = getIntent();
		Bundle mbundle = it.getExtras();
		
		this.formatBirthday = "";
		this.strBirthdayForQuery = "";
		// PAY_FROM is static and may still hold the scan value from an earlier instance, so each
		// new screen starts as key-in.
		PAY_FROM = PAY_FROM_ID_KEYIN;
		// Views and listeners are bound only when a hospital was passed in; without one the
		// activity returns at once.
		if (it.hasExtra("PaymentHospital")){
			hospitalID = mbundle.getString("PaymentHospital");
			hospitalName = mbundle.getString("hospitalName");
			this.btnBack = (Button) findViewById(R.id.btn_m10i02_Back);
			this.btnDate = (Button) findViewById(R.id.btn_m10i02_Birthday);
			this.btnQuery = (Button) findViewById(R.id.btn_m10i02_query); 
			this.btnIDEnter = (Button) findViewById(R.id.btnEnterID); 
			this.btnScan = (Button) findViewById(R.id.btnScanCode); 
			this.btnBack.setOnClickListener(this);
			this.btnDate.setOnClickListener(this);
			this.btnQuery.setOnClickListener(this);
			this.btnScan.setOnClickListener(this);
			
			this.edtIDNumber = (EditText) findViewById(R.id.edt_m10i02_id_num); 
			this.edtIDNumber.setOnClickListener(this);
			// Lets Enter or Back in the ID field close the family list and the keyboard.
			this.edtIDNumber.setOnKeyListener(new KeyBoradOnKeyListener());
			lv_Familylist =  (ListView) findViewById(R.id.lv_m10i02_familylist);

			lv_Familylist.setOnItemClickListener(new  AdapterView.OnItemClickListener()
	        {
	            @Override
	            public void onItemClick(AdapterView<?> arg0,View v,int pos,long id)
	            {
	            	// id is the adapter's row id, which for an ArrayAdapter equals the position,
	            	// so it indexes familyList directly; familyNames is built from familyList in
	            	// the same order, so row n shows familyList.get(n).
	            	edtIDNumber.setText(familyList.get((int)id).idNumber);
	            	btnDate.setText(CCommon.dateFormat(getApplicationContext(), familyList.get((int)id).birthday,"yyyy年MM月dd日",99));
	            	formatBirthday =CCommon.dateFormat(getApplicationContext(), familyList.get((int)id).birthday,"yyyy年MM月dd日" ,99);
	            	
	            	HideFamilyDiv();
	            	CloseSoftKeyBoard();	
	            }
	            
	        });
			// Returning false leaves the touch unconsumed, so the item click listener above still
			// fires after the keyboard is hidden.
			lv_Familylist.setOnTouchListener(new View.OnTouchListener() {
			  public boolean onTouch(View v, MotionEvent event) {
			    InputMethodManager imm = (InputMethodManager)getSystemService(getApplicationContext().INPUT_METHOD_SERVICE);
			    imm.hideSoftInputFromWindow(edtIDNumber.getWindowToken(), 0);
			    Lin_EnterType.setVisibility(View.VISIBLE);
			    return false;
			  }
			});
			
			Tr_Birthday = (TableRow) findViewById(R.id.tableRow2); 
			Lin_Remind = (LinearLayout) findViewById(R.id.lin_m10i02_Remind); 
			Lin_FamilyList = (LinearLayout) findViewById(R.id.lin_m10i02_familylist); 
			Lin_EnterType = (LinearLayout) findViewById(R.id.lin_m10i02_EnterType);
			this.cbRemind = (CheckBox) findViewById(R.id.cb_m10i02_Remind);
			this.cbRemind.setOnClickListener(this);

			
		}else {
			// super.getClass() is the runtime class, so the result intent names this activity; it
			// carries an empty Request_Msg.
			Intent mIntent1 = new Intent(this, super.getClass());
			Bundle mBundle1 = new Bundle();
			mBundle1.putString("Request_Msg", "");
			mIntent1.putExtras(mBundle1);
			setResult(RESULT_OK, mIntent1);
			
			finish();
		}

		
		
	}
	
	
	@Override
	public void onResume()
	{
		super.onResume();
		// trySetFamily can throw, for example from Double.parseDouble on a birthday that doesn't
		// parse; catching here lets resume finish.
		try {
			trySetFamily();
		} catch (Exception e) {			
		}		
	}
	private void trySetFamily() throws Exception 
	{		
		 // After a fee-list result the current fields stay as typed and the flag is cleared, but
		 // the family list below is still reloaded.
		 if(!wsError){
		SharedPreferences myPrefsSaveUserData = getSharedPreferences("SaveUserData", 0);
		// Defaults to true, so on first use the remember option counts as checked.
		this.isSave = myPrefsSaveUserData.getBoolean("RemindCheck", true);
		String ID_Number = myPrefsSaveUserData.getString("RemindIDNumber", "");
		String Birthday = myPrefsSaveUserData.getString("RemindBirthday", "");
		this.formatBirthday = Birthday;
		if(this.isSave)
		{	
			cbRemind.setChecked(this.isSave);		
			edtIDNumber.setText(ID_Number);
			// Slashes are removed before formatting; an empty stored birthday clears the button
			// text.
			if(Birthday.length() > 0){
				SetbtnDateAndForQuery(Birthday);
				btnDate.setText(CCommon.dateFormat(getApplicationContext(), Birthday.replace("/",""),"yyyy年MM月dd日",99));
			}else
				btnDate.setText("");
		}
		else
		{
			edtIDNumber.setText("");
			btnDate.setText("");
		}
		 }else
			 wsError = false;
		// The family list is rebuilt on each resume and starts collapsed.
		GetFaliylistData();
		HideFamilyDiv();
	}
	
	/**
	 * Turns a labeled year/month/day string into a 7-digit value for CCommon.TWDate7ToDate; for
	 * example "民國80年5月7日" becomes "80,5,7" and then "080"+"05"+"07" = "0800507". Input that
	 * doesn't split into exactly three parts leaves strBirthdayForQuery unchanged.
	 */
	private void SetbtnDateAndForQuery(String Birthday){
		Birthday = Birthday.replace("民國","");
		Birthday = Birthday.replace("年",",");
		Birthday = Birthday.replace("月",",");
		Birthday = Birthday.replace("日","");
		String strDateTW[] = Birthday.split(",")	;
		if(strDateTW.length == 3){
			this.strBirthdayForQuery = CCommon.TWDate7ToDate(new DecimalFormat("000").format(Double.parseDouble(strDateTW[0])) .toString()+
									   new DecimalFormat("00").format(Double.parseDouble(strDateTW[1])).toString() +
			 						   new DecimalFormat("00").format(Double.parseDouble(strDateTW[2])).toString()
															);		
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.cb_m10i02_Remind:
			// Only the remember flag is saved here; commit writes it synchronously.
			if(cbRemind.isChecked())				//Check true 記住
				isSave = true;
			else
				isSave =false;
			SharedPreferences myPrefsSaveUserData = getSharedPreferences("SaveUserData", 0);
			SharedPreferences.Editor myEditor = myPrefsSaveUserData.edit();
			myEditor.putBoolean("RemindCheck", isSave);
			myEditor.commit();
			break;
		case R.id.btn_m10i02_Birthday:
			gotoDateWheel();
			break;
		case R.id.btn_m10i02_query:
			// Manual query: reset the source to key-in, then fetch remarks with type "0", which
			// leads to goQueryActivity.
			PAY_FROM = PAY_FROM_ID_KEYIN;
			getAppReMark("0");
			break;
		case R.id.btnScanCode:
			// PAY_FROM is static, so it is shared by every instance. onCreate and the query button reset it to "1",
			// and goQueryActivity sends it as queryType.
			this.PAY_FROM = PAY_FROM_SCAN;
			// The scan flow continues only once the camera permission is granted, through
			// getAppReMark("1") and then btnScanCode.
			requestCameraPermission();
			break;
		case R.id.btn_m10i02_Back:
			// Clears any pending scan list before leaving.
			cleanPayList();
			finish();
			break;
		case R.id.edt_m10i02_id_num:			
			// The family list opens only when at least one saved entry exists.
			if(familyList != null && familyList.size() > 0)
				ShowFamilyDiv();
			break;

		default:
			break;
		}
	}
	
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		if (resultCode == RESULT_OK) {
			// Coming back from the fee list sets wsError, so the onResume that follows keeps the
			// current input; errMsg is shown only when it is not empty.
			if(requestCode == feeFlag){
				wsError = true;
				if(intent !=null){
					 String errMsg =intent.getExtras().getString("errMsg");
					 AlertDialog.Builder MyAlertDialog = new AlertDialog.Builder(this);
					 if (!"".equals(errMsg)) 
			    		CCommon.showErrorMessage(getApplicationContext(), "ErrUser", MyAlertDialog, errMsg);	
				}
			}else{
				// Any other request code is handled as a scanner result.
				IntentResult scanResult = IntentIntegrator.parseActivityResult( requestCode, resultCode, intent);	
				if (scanResult.getContents() != null){
					String getValue = intent.getStringExtra("SCAN_RESULT");
					// substring(1, 9) needs at least 9 characters, so shorter codes are rejected;
					// for example "A12345678X" gives chartNo "12345678".
					if (getValue == null ||getValue.equals("") ||getValue.length() < 9) {
						 AlertDialog.Builder MyAlertDialog = new AlertDialog.Builder(this);
						 CCommon.showErrorMessage(getApplicationContext(), "ErrUser",
			    				 MyAlertDialog, getString(R.string.scanErr_re));
			    		 return;
			    	 }
					Bundle bundle = new Bundle();
					bundle.putString("hospitalID",hospitalID);//將選到醫院代碼存入
					bundle.putString("chartNo",getValue.substring(1, 9));//將病歷號存入
					bundle.putString("clinicNo",getValue);//將掃描條碼存入
					
					bundle.putString("type", "S");	//S掃描 I手動輸入
					
					
					bundle.putString("cameraMsg", this.cameraMsg);
					bundle.putString("payMsg", this.paySuccessMsg);
					bundle.putString("payRecMsg", this.payRecMsg);
					
					
					intent = new Intent(this, M10_I03_Fee_List.class);	
					intent.putExtras(bundle);	
					// Using feeFlag routes the fee list's return into the first branch above.
					startActivityForResult(intent, feeFlag);
				}
			}
		}
	}
	
	private void gotoDateWheel()
	{
		// The callback's day is parsed as yyyy/MM/dd; for "1991/05/07", strBirthdayForQuery
		// becomes "19910507" and formatBirthday gets the localized year, month and day suffixes.
		CCommon.Picker.datePicker(this,this.strBirthdayForQuery,new OnDialogFragmentListener()
        {
            @Override
            public void onDialogFragmentClick(int year, int month, String day)
            {
            	// A null or empty day leaves the birthday fields and the button unchanged.
            	if (day != null && !day.equals(""))
    	        {
            		formatBirthday = CCommon.myDateFormat(context,day,"yyyy/MM/dd","yyyy" + getString(R.string.date_year) + "MM" + getString(R.string.date_month) + "dd" + getString(R.string.date_day),99);
        			strBirthdayForQuery = CCommon.myDateFormat(context,day,"yyyy/MM/dd","yyyyMMdd",99);	
            		btnDate.setText(formatBirthday);
    	        }
            }
        });
	}
	

	private void goQueryActivity() 
	{
		Intent intent;
		Bundle bundle;
		AlertDialog.Builder alert;
		// Validation checks the visible text; either empty field shows a prompt and nothing is
		// launched.
		if (edtIDNumber.getText().toString().trim().length() == 0){
			alert = new AlertDialog.Builder(this);
		    alert.setMessage(R.string.PleaseInputID);
		    alert.setPositiveButton(android.R.string.ok, 
		    		new DialogInterface.OnClickListener() {
		                public void onClick(DialogInterface dialog, int which) { 
		                	
		                }
		            }
		          );
		    
		    // show alert
		    alert.create();
		    alert.show();
			return;
		}
		
		
		// The check reads the button text, which trySetFamily, the date picker and the family list
		// all set.
		if (btnDate.getText().toString().trim().length() == 0){
			alert = new AlertDialog.Builder(this);
		    alert.setMessage(R.string.PleaseInputBirthday);
		    alert.setPositiveButton(android.R.string.ok, 
		    		new DialogInterface.OnClickListener() {
		                public void onClick(DialogInterface dialog, int which) { 
		                	
		                }
		            }
		          );
		    
		    // show alert
		    alert.create();
		    alert.show();
			return;
		}

		bundle = new Bundle();
		bundle.putString("hospitalID",hospitalID);//將選到醫院代碼存入
		bundle.putString("hospitalName",hospitalName);//將選到醫院名稱存入
		// The ID number is sent in upper case.
		bundle.putString("IDNumber",edtIDNumber.getText().toString().toUpperCase());//將身分證字號存入
		// The same digit string is sent under both Birthday and formatBirthday.
		String Birthday = CCommon.getNumbers(formatBirthday);			//去除非數字
		bundle.putString("Birthday",Birthday );//將生日存入
		bundle.putString("formatBirthday", Birthday);
		// queryType is 1 for key-in or 2 for scan, taken from the shared PAY_FROM.
		bundle.putInt("queryType", Integer.parseInt(PAY_FROM));
		
		if(myMark != null){
			if(myMark[0].isSuccess.equalsIgnoreCase("Y")){
				try
				{
					for(int i=0;i < myMark.length;i++){
						if(myMark[i].type.equalsIgnoreCase("1")){
							String apMark = myMark[i].description ;				
						}							
					}
				}
				catch (Exception e) {}
			}
		}
		
		// These texts come from the remark fetch that ran just before this call.
		bundle.putString("payMsg", this.paySuccessMsg);
		bundle.putString("cameraMsg", this.cameraMsg);
		bundle.putString("payRecMsg", this.payRecMsg);
		intent = new Intent(this, M10_I03_Fee_List.class);	
		intent.putExtras(bundle);	
		startActivityForResult(intent, feeFlag);
	}

	private void btnScanCode() 
	{
		// Each scan starts with an empty scan list.
		cleanPayList();
		// With no connection, error Err01 is shown and the scanner is not started.
		if (!CCommon.haveInternet(getApplicationContext()) )
		{
			 AlertDialog.Builder MyAlertDialog = new AlertDialog.Builder(this);
    		 CCommon.showErrorMessage(getApplicationContext(), "Err01", MyAlertDialog,"");
    		 return;
		}
		
		IntentIntegrator mIntentIntegrator = new IntentIntegrator(this);
		// Only 1D barcode formats are accepted; the prompt is the type-2 remark text, and the
		// result comes back through onActivityResult.
		mIntentIntegrator.setDesiredBarcodeFormats(IntentIntegrator.ONE_D_CODE_TYPES);
		mIntentIntegrator.setPrompt(this.cameraMsg);
		mIntentIntegrator.setCameraId(0); 
		mIntentIntegrator.setCaptureActivity(CaptureActivityAnyOrientation.class);//設置是否可旋轉
		mIntentIntegrator.setOrientationLocked(true);
		mIntentIntegrator.initiateScan();
	}
	
	/**
	 * Type "0" continues to goQueryActivity and any other value to btnScanCode. The progress
	 * dialog stays up until the handler runs. The no-argument Handler binds to the looper of the
	 * calling thread, here the main thread from a click or permission callback, so the UI work in
	 * handleMessage runs there.
	 */
	private void getAppReMark(final String type) 
	{
		final CCallWebServices myWebServices;
		Handler handler;
		
		myWebServices = (new CCallWebServices());
		myDialog = ProgressDialog .show(this, "", getString(R.string.loading),true);
		handler = new Handler() 
		{
			public void handleMessage(Message msg) 
			{
				// Success needs an empty error id and at least one remark entry.
				if(myWebServices.strErrorID.equals("")  && myMark.length != 0 )
				{
					// The first entry's isSuccess of "N" marks a server-side failure; its
					// errorMessage is shown and the flow stops.
					if(myMark[0].isSuccess.equalsIgnoreCase("N")){
						myDialog.dismiss();
						 AlertDialog.Builder MyAlertDialog = new AlertDialog.Builder(M10_I02_ID_Enter.this);
						 MyAlertDialog.setMessage(myMark[0].errorMessage);
				        
				    	  // Set the Buttons
				    	  MyAlertDialog.setPositiveButton(android.R.string.ok, 
				    	    new DialogInterface.OnClickListener() {
				    	        public void onClick(DialogInterface dialog, int which) { 
				    	        	
				    	        }
				    	  });
				    	  // show alert
				           MyAlertDialog.create();
				    	  MyAlertDialog.show();
						return;
					}
					
					if(myMark != null){
						// Type 1 sets paySuccessMsg, 2 sets cameraMsg and 3 sets payRecMsg; a
						// later entry of the same type overwrites an earlier one.
						for(int i=0;i < myMark.length;i++){
							if(myMark[i].type.equalsIgnoreCase("1")){
								paySuccessMsg = myMark[i].description ;				
							}else if(myMark[i].type.equalsIgnoreCase("2")){
								cameraMsg = myMark[i].description ;
							}
							else if(myMark[i].type.equalsIgnoreCase("3")){
								payRecMsg = myMark[i].description ;
							}
						}
					}
					myDialog.dismiss();
					if(type.equals("0"))
						goQueryActivity();
					else
						btnScanCode();
		   		}
				else
				{
					// Web service errors show the returned error id and message, and the flow
					// stops.
					myDialog.dismiss();
					AlertDialog.Builder MyAlertDialog = new AlertDialog.Builder(M10_I02_ID_Enter.this);
		       		CCommon.showErrorMessage2(getApplicationContext(), myWebServices.strErrorID, myWebServices.strErrMsg, MyAlertDialog);
				}
			}
		};
		new Thread() 
		{
			public void run() 
			{
				// The auth key is computed from hospitalID joined with the same "zh-TW" language
				// code that is sent.
				myMark = myWebServices.GetAppRemark(hospitalID,"zh-TW", "",CMD5.getAuthKey(hospitalID+ "zh-TW"));

				handler.sendEmptyMessage(0);
			}
		}.start();
	}

	
	/**
	 * Removes every key in "myScanFile"; commit applies the change synchronously.
	 */
	private void cleanPayList()
	{
		SharedPreferences mPrefsPayList = getSharedPreferences("myScanFile", 0);
		SharedPreferences.Editor mEditor = mPrefsPayList.edit();
		try {
			mEditor.clear();
		} catch (Exception e) {
			e.printStackTrace();
		}
		mEditor.commit();
	}
	
	
	private void GetFaliylistData()
	{
		SharedPreferences myPrefsFamily = getSharedPreferences("myFamilyFile", 0);
		try {
			
			// When "myFamily" is missing, a serialized empty map is the default, so the list
			// simply ends up empty.
			this.hmFamily  = (HashMap) ObjectSerializer.deserialize(myPrefsFamily.getString("myFamily",
					ObjectSerializer.serialize(new HashMap())));
			ArrayList familyNames = new ArrayList();
			// If deserialization throws, hmFamily, familyList and the adapter keep their previous
			// values.
			this.familyList =new ArrayList(hmFamily.values());
			for(int i=0;i<familyList.size();i++)
			{
				familyNames.add(familyList.get(i).name);
			}				
			ArrayAdapter<String> familyAdapter = 
	        new ArrayAdapter<String>(this, R.layout.listview_style_01, familyNames);
			lv_Familylist.setAdapter(familyAdapter);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	
	/**
	 * Swaps the birthday row, the remember option and the query button for the family list;
	 * INVISIBLE on Lin_EnterType keeps its space in the layout.
	 */
	private void ShowFamilyDiv()
	{
		Tr_Birthday.setVisibility(View.GONE);
		Lin_Remind.setVisibility(View.GONE);
		btnQuery.setVisibility(View.GONE);
		lv_Familylist.setVisibility(View.VISIBLE);
		Lin_FamilyList.setVisibility(View.VISIBLE);
		Lin_EnterType.setVisibility(View.INVISIBLE);
	}
	
	/**
	 * Exact reverse of ShowFamilyDiv.
	 */
	private void HideFamilyDiv()
	{
		Tr_Birthday.setVisibility(View.VISIBLE);
		Lin_Remind.setVisibility(View.VISIBLE);
		btnQuery.setVisibility(View.VISIBLE);
		lv_Familylist.setVisibility(View.INVISIBLE);
		Lin_FamilyList.setVisibility(View.INVISIBLE);
		Lin_EnterType.setVisibility(View.VISIBLE);
	}
	
	private void CloseSoftKeyBoard()
	{
		InputMethodManager imm = (InputMethodManager)getSystemService(getApplicationContext().INPUT_METHOD_SERVICE); 
		// toggleSoftInput toggles the keyboard; with HIDE_NOT_ALWAYS it is not hidden if it was
		// forced open.
		imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
	}
	
	private class KeyBoradOnKeyListener implements View.OnKeyListener
	{
		@Override
		public boolean onKey(View v, int keyCode, KeyEvent event) {

				// Enter is acted on only at key-down; Back is consumed on every action, so Back
				// from the ID field closes the list instead of reaching the activity.
				if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER)
				{
					HideFamilyDiv();
					CloseSoftKeyBoard();	

					return true;
				}
				else
				if(keyCode  == KeyEvent.KEYCODE_BACK)
				{
					HideFamilyDiv();
					CloseSoftKeyBoard();	

					return true;
				}
			
			return false;
		}
		
	}

	/**
	 * With the permission already granted, the remark fetch starts at once; otherwise the answer
	 * arrives in onRequestPermissionsResult.
	 */
	private void requestCameraPermission() 
	{
		//判斷是否有相機權限
		if (ContextCompat.checkSelfPermission(this.context,Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
		{
			ActivityCompat.requestPermissions(this,
												new String[]{Manifest.permission.CAMERA},
												PERMISSIONS_REQUEST_CAMERA);
		}
		else
		{
			 getAppReMark("1");
		}
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, 
											String[] permissions,
	                                       int[] grantResults) 
	{
		 if(requestCode == PERMISSIONS_REQUEST_CAMERA)
		 {
			 if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED)
		     {
				 // No rationale after a denial means the system will not ask again, so a dialog
				 // offers to open this app's settings page instead.
				 if (!ActivityCompat.shouldShowRequestPermissionRationale(this,permissions[0]))
				 {
					 AlertDialog.Builder MyAlertDialog = new AlertDialog.Builder(this);
					 MyAlertDialog.setTitle(getResources().
							 				getString(R.string.CAMERA_Permissions_msg));
			                   
					 MyAlertDialog.setPositiveButton(getResources().getString(R.string.sure), 
									    		new DialogInterface.OnClickListener() 
									    		 {
									    	        public void onClick(DialogInterface dialog, int which) 
									    	        {
									    	        	 Intent intent = new Intent();
										    	         intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
										    	         intent.setData(Uri.fromParts("package", getPackageName(), null));
										    	         startActivity(intent);
									    	        }
									    		 });
					 MyAlertDialog.setNegativeButton(R.string.cancel, null);			 
					 MyAlertDialog.create();
					 MyAlertDialog.show();
				 }
		     }
			 // A grant continues the scan flow the same way as requestCameraPermission.
			 if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
		     {
				 getAppReMark("1");
		     }
		 }
		 else
		 {
			    // Other request codes go to the superclass.
			    super.onRequestPermissionsResult(requestCode, 
			                                       permissions, 
	                                               grantResults);
		 }
	}
}
