/*
 * Starts phone verification for a member. It shows the name and the formatted birthday from the
 * extras and takes a cell phone number. On Certify it sends the number to doAuthenticate on a
 * background thread with country code 886 and a key from CMD5.getAuthKey. A handler created on the
 * UI thread dismisses the progress dialog, then either opens the confirmation screen under request
 * code 330 or shows the failure message. When that screen returns RESULT_OK, this activity
 * finishes with the returned AuthCode and AuthResult plus the ID number from its own launch
 * extras.
 */
package org.mitetia.phonereg;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.mitetia.phonereg.dataclass.CAuth;

public class M11_I07_Certify extends Activity implements View.OnClickListener   {

	private Button btnBack, btnCertify;
	private EditText edtCellPhone;
	private TextView txtName, txtBirthday;
	private ProgressDialog myDialog;
	private String strName, strIDNumber, strBirthday;
	private CAuth myAuth;
	private String hospitalID;

	@Override
	protected void onDestroy() {
		// Dismissing here keeps the progress dialog from outliving the activity while the request
		// is still running.
		if (myDialog != null && myDialog.isShowing()) {
			myDialog.dismiss();
		}
		super.onDestroy();
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m11_i07_certify);

		Bundle bundle = this.getIntent().getExtras();
		strName = bundle.getString("Name");
		strIDNumber = bundle.getString("IDNumber");
		strBirthday = bundle.getString("Birthday");
		hospitalID = bundle.getString("hospital");
		
		btnBack = (Button) findViewById(R.id.btn_m11i07_Back);
		btnCertify = (Button) findViewById(R.id.btn_m11i07_certify);
		btnBack.setOnClickListener(this);
		btnCertify.setOnClickListener(this);

        edtCellPhone = (EditText)findViewById(R.id.edt_m11i07_cell_phone);
        txtName = (TextView)findViewById(R.id.txt_m11i07_name);
        txtBirthday = (TextView)findViewById(R.id.txt_m11i07_birthday);

        // The birthday is formatted through CCommon.dateFormat with the dateFormat01 pattern
        // before it is shown.
        String dateStr = CCommon.dateFormat(this, strBirthday, this.getString(R.string.dateFormat01), 99);
        
        txtName.setText(strName);
        txtBirthday.setText(dateStr);
    }

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_m11i07_Back:
			this.finish();
			break;
		case R.id.btn_m11i07_certify:
			getCertify();
			break;
		default:
			break;
		}
	}

	// 僅供測試
	private void getCertify_Test() {
		// Opens the confirmation screen with fixed eqptNo and memberID values and skips the
		// service. Request code 330 means its result is handled like a real one.
		Bundle bundle = new Bundle();
		bundle.putString("hospital", hospitalID);
		bundle.putString("Name", strName);
		bundle.putString("Birthday", strBirthday);
		bundle.putString("eqptNo", "123");
		bundle.putString("memberID", "222");
		
		Intent intent = new Intent(this, M11_I08_Certify_Confirm.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, 330);
	}
	
	private void getCertify() {
		final CCallWebServices myWebServices = new CCallWebServices();
		// A fresh CAuth is set before the thread starts, and the service result later replaces it.
		// The handler reads whatever object the field holds when the message arrives.
		myAuth = new CAuth();

        // A phone number that is empty after trimming only raises an alert. No dialog or request
        // is started.
        if (edtCellPhone.getText().toString().trim().length() == 0) {
        	AlertDialog.Builder builder;
        	builder = new AlertDialog.Builder(this);
            builder.setMessage(R.string.PleaseInputTel1);
            builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					// user clicked OK
				}
			});
            builder.create();
			builder.show();
        } else {
	        myDialog = ProgressDialog.show(this, "", this.getString(R.string.loading), true);
	 
	        final int _country_code = 886;
	        final Handler handler;
	        
	        handler = new Handler() {
	 			public void handleMessage(Message msg) {
	 				// Stops if the activity was destroyed during the request, so a dialog that is
	 				// already gone is not dismissed and no new screen is started.
	 				if (isDestroyed()) {
	 					return;
	 				}
	 				myDialog.dismiss();
	 				// Only the exact value "Y" counts as success, and anything else shows
	 				// errorMessage under the AuthFail title.
	 				if (myAuth.isSuccess.equals("Y")) {
				       	Bundle bundle = new Bundle();
						bundle.putString("hospital", hospitalID);
						bundle.putString("Name", strName);
						bundle.putString("Birthday", strBirthday);
						// The confirmation screen gets the equipment number and member ID that the
						// service returned.
						bundle.putString("eqptNo", myAuth.eqptNo);
						bundle.putString("memberID", myAuth.memberID);
						
						Intent intent = new Intent(M11_I07_Certify.this, M11_I08_Certify_Confirm.class);
				        intent.putExtras(bundle);
				        startActivityForResult(intent, 330);						
				        
	 				} else {
	 					AlertDialog.Builder builder;
	                   	builder = new AlertDialog.Builder(M11_I07_Certify.this);
	                   	builder.setTitle(R.string.AuthFail);
	                   	builder.setMessage(myAuth.errorMessage);
	                       builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
	            				public void onClick(DialogInterface dialog, int which) {
	            					// user clicked OK
	            				}
	            			});
	                       builder.create();
	           			   builder.show();
	 				}
	 			}
	 		};
	 
	 		new Thread() {
	 			public void run() {
	 				String _mobile_number, _ext_number, _auth_check_code, _eqpt_info, _message, _app_os, _authKey;
	 				String _auth_code;
	 				String _locale;
	 				
	 				Log.d("", edtCellPhone.getText().toString().trim());
	 				Log.d("", Build.PRODUCT);

 					_mobile_number = edtCellPhone.getText().toString().trim();
 					_auth_check_code = "A";	
 					_eqpt_info = Build.PRODUCT;
 					_app_os = "";
 					_locale = "zh-TW";
					
 					_ext_number = "";
 					_message = "";
 					_auth_code = "";

 					// The key input is the hospital ID, "886", the mobile number, "A",
 					// Build.PRODUCT and "zh-TW", joined in that order. The extension, message,
 					// auth code and OS are sent empty and are not part of the key.
 					_authKey = CMD5.getAuthKey(hospitalID+  Integer.toString(_country_code) + _mobile_number + _auth_check_code + _eqpt_info + _locale);
 					myAuth = myWebServices.doAuthenticate(hospitalID, 
 														Integer.toString(_country_code),
 														_mobile_number, 
 														_ext_number,
 														_message,
 														_auth_check_code, 
 														_eqpt_info, 
 														_auth_code, 
 														_locale,
 														_app_os,
 														_authKey
 													); 										
 			    		        					
					// Sent only after myAuth holds the service result, so the handler reads this
					// call's outcome.
					handler.sendEmptyMessage(0);			
	 			}
	 		}.start();
        }
	}
	
    // 呼叫另一個activity後，所要執行的動作
	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch(requestCode) {
        	case 330:
        		if (resultCode == RESULT_OK) {
        			// 作業成功後的處理內容
        			Bundle bundle = data.getExtras();
        			Intent intent = new Intent(this, getClass());
        			Bundle bundle2 = new Bundle();
        			// The auth code and result from the confirmation screen are passed through
        			// unchanged. The ID number comes from this screen's own launch extras, because
        			// the confirmation screen was never given it.
        			bundle2.putString("AuthCode", bundle.getString("AuthCode"));
        			bundle2.putString("AuthResult", bundle.getString("AuthResult"));
        			bundle2.putString("IDNumber", strIDNumber);
        			intent.putExtras(bundle2);
        			setResult(RESULT_OK, intent);
        			finish();
        		}

        		break;

            default:
            	break;
        }
    }	
}
