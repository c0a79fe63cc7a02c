/*
 * Entry screen for payment at one hospital, whose id arrives as the "PaymentHospital" extra. The
 * ID-entry, scan and family-account buttons each store a path code in the public static PAY_FROM
 * before acting, and each first checks connectivity with CCommon.haveInternet, showing error
 * "Err01" when offline. Scanning goes through the ZXing IntentIntegrator with request code 1;
 * onActivityResult splits the scanned text on "-" and opens the fee list with the parts as clinic
 * number and ID number. The back button clears the "myScanFile" preferences before finishing.
 */
package org.mitetia.phonereg;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.zxing.integration.android.IntentIntegrator;

public class M10_I01_Payment_Main extends ActivityParent implements View.OnClickListener {	
	
	private TextView txtPayment;	
	private Button btnHospitalBack ;
	private Button btnIDEnter;
	private Button btnScan;
	private Button btnFamily;
	private Button btnInfo;
	
	private String hospitalID ;
	/**
	 * Path codes stored in PAY_FROM: 1 for typed ID, 2 for barcode scan, 3 for family account.
	 */
	public static final String PAY_FROM_ID_KEYIN = "1"; //personal keyin
	public static final String PAY_FROM_SCAN = "2"; //scan
	public static final String PAY_FROM_RELATIVE = "3" ; //from family account
	
	/**
	 * Static, so it is shared by every instance and outlives this screen; it is set before the
	 * connectivity check and therefore changes even when no screen opens.
	 */
	public static String PAY_FROM;
	
	//判斷上次 alert 顯示訊息 時間
	public static final String ALERT_CONFIRM_TIME="Alert_confirm_time";		
	
	public static final String SCAN_TIME = "Scan_time";
	public static final String ID_KEYIN_TIME = "Id_keyin_time";
	public static final String RELATIVE_TIME = "Relative_time";

    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);    		
		setContentView(R.layout.m10_i01_payment_main); // set View to m10_i01 -- main screen
		  
    	Bundle extras =getIntent().getExtras();	    	
    	// The launching intent must carry extras; this hospital id is forwarded to every screen
    	// opened from here.
    	hospitalID = extras.getString("PaymentHospital");	    	
    	txtPayment = (TextView) findViewById(R.id.txtPaymentTitle);	    	
    	btnHospitalBack = (Button) findViewById(R.id.btnHospitalBack);
    	btnHospitalBack.setOnClickListener(this);
    	
    	btnInfo = (Button) findViewById(R.id.btn_m10i01_info);
    	btnInfo.setOnClickListener(this);
    	btnIDEnter = (Button) findViewById(R.id.btnEnterID);
    	btnIDEnter.setOnClickListener(this);
    	btnScan= (Button) findViewById(R.id.btnScanCode);
    	btnScan.setOnClickListener(this);    	    	
    	btnFamily= (Button) findViewById(R.id.btnFamilyAccount);
    	btnFamily.setOnClickListener(this);
	}
	
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.btn_m10i01_info:
        	getInfo();
        	break;
        case R.id.btnHospitalBack:
        	// Clears the saved scan preferences before leaving, so they do not carry over to the
        	// next visit.
        	cleanPayList();
        	finish();
        	break;
        case R.id.btnEnterID:
        	PAY_FROM = PAY_FROM_ID_KEYIN;
        	btnEnterID();
        	break;
        case R.id.btnScanCode:        		
        	PAY_FROM = PAY_FROM_SCAN;
        	btnScanCode();
        	 break;
        case R.id.btnFamilyAccount:        		
        	PAY_FROM = PAY_FROM_RELATIVE;
        	goFamilyAccount();
        	 break;
        }
    }   
    
    private void getInfo() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(R.string.info);
		builder.setPositiveButton(android.R.string.ok,
				new DialogInterface.OnClickListener() {
					// Empty handler: the OK button only dismisses the dialog.
					public void onClick(DialogInterface dialog, int which) {
					}
				});
		builder.create();
		builder.show();		
	}

    private void goQuery()
	{	
		if (!CCommon.haveInternet(getApplicationContext()))
		 {
		 	AlertDialog.Builder myErrDialog = new AlertDialog.Builder(this);
		 	CCommon.showErrorMessage(getApplicationContext(), "Err01", myErrDialog,"");
		 }else{
			 	Bundle params = new Bundle();
			 	params.putString("PaymentHospital", hospitalID);
			 	params.putString("fun", "query");
			 	Intent my_family_list = new Intent(M10_I01_Payment_Main.this, M11_I02_My_Family_List.class);
			 	my_family_list.putExtras(params);
			 	startActivity(my_family_list);
		 }   	
	}

	private void goFamilyAccount()
	{	
		if (!CCommon.haveInternet(getApplicationContext()))
		 {
		 	AlertDialog.Builder myErrDialog = new AlertDialog.Builder(this);
		 	CCommon.showErrorMessage(getApplicationContext(), "Err01", myErrDialog,"");
		 }else{
			 	Bundle params = new Bundle();
			 	params.putString("PaymentHospital", hospitalID);
			 	// Opens the same family list screen as goQuery, telling it apart by the "fun"
			 	// extra, "familyAccount" here and "query" there.
			 	params.putString("fun", "familyAccount");
			 	Intent my_family_list = new Intent(M10_I01_Payment_Main.this, M11_I02_My_Family_List.class);
			 	my_family_list.putExtras(params);
			 	startActivity(my_family_list);
		 }   	
	}
	private void btnEnterID()
	{	    	
		if (!CCommon.haveInternet(getApplicationContext()))
		 {
		 	AlertDialog.Builder myErrDialog = new AlertDialog.Builder(this);
		 	CCommon.showErrorMessage(getApplicationContext(), "Err01", myErrDialog,"");
		 }else{
			 Bundle params = new Bundle();
			 params.putString("PaymentHospital", hospitalID);
			 Intent M10_I02_ID = new Intent(M10_I01_Payment_Main.this, M10_I02_ID_Enter.class);
			 M10_I02_ID.putExtras(params);
			 startActivity(M10_I02_ID);
		 }   	
		
	}
	private void btnScanCode()
	{
		if (!CCommon.haveInternet(getApplicationContext()))
		{
      		AlertDialog.Builder myErrDialog = new AlertDialog.Builder(this);
      		CCommon.showErrorMessage(getApplicationContext(), "Err01", myErrDialog,"");
      		// Returns so no scan starts while offline.
      		return;
      	}
		IntentIntegrator mIntentIntegrator = new IntentIntegrator(this);
		// Limits the scanner to one-dimensional barcode formats and uses an activity that accepts
		// any orientation, with the orientation locked.
		mIntentIntegrator.setDesiredBarcodeFormats(IntentIntegrator.ONE_D_CODE_TYPES);
		mIntentIntegrator.setCaptureActivity(CaptureActivityAnyOrientation.class);
		mIntentIntegrator.setOrientationLocked(true);
		// Must match the requestCode checked in onActivityResult.
		mIntentIntegrator.setRequestCode(1);
		mIntentIntegrator.initiateScan();
	}

	private void cleanPayList(){
		// Removes every key in the "myScanFile" file; commit writes the change synchronously
		// before finish runs.
		SharedPreferences prefs = getSharedPreferences("myScanFile", MODE_PRIVATE); 
		SharedPreferences.Editor editor = prefs.edit(); 
		try {
	        editor.clear();
	    } catch (Exception e) {
	        e.printStackTrace();
	    } 
		editor.commit(); 	
	}
	
	protected void onActivityResult (int requestCode, int resultCode, Intent data){
		super.onActivityResult(requestCode, resultCode, data);
				
		if (requestCode == 1){
            if (resultCode == RESULT_OK) {                
                String contents = data.getStringExtra("SCAN_RESULT");                    
                // For a scan of "A123-B456", the split gives ["A123", "B456"]: index 0 becomes
                // clinicNo and index 1 IDNumber, and any further parts are ignored. Text with no
                // "-" gives one part and shows the error dialog, whose OK button starts a new
                // scan.
                String[] scanResult=contents.split("-");
                if(scanResult.length<2){
                	AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
					dialogBuilder.setMessage(R.string.scanErr);
					dialogBuilder.setPositiveButton(android.R.string.ok,new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,	int which) {
							btnScanCode();
						}
					});
					dialogBuilder.create();						
					TextView message;
					AlertDialog dialog = dialogBuilder.show();
					// The message view exists only after show has built the dialog, so the
					// centering is applied afterwards.
					message = (TextView) dialog.findViewById(android.R.id.message);
					message.setGravity(Gravity.CENTER);
					dialog.show();
                	
                }else{                	
	                Bundle params = new Bundle();
	        		params.putString("hospitalID", hospitalID);        		
	        		params.putString("IDNumber", scanResult[1]);
	        		params.putString("clinicNo", scanResult[0]);
	        		// Type "S" marks the fee-list request as coming from a scan.
	        		params.putString("type", "S");
	                Intent M10_I03_Query = new Intent(M10_I01_Payment_Main.this, M10_I03_Fee_List.class);
	            	M10_I03_Query.putExtras(params);
	                startActivity(M10_I03_Query);
                }
            }
        }    
	}
}
