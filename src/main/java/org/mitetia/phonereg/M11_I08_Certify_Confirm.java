/*
 * Shows the name and formatted birthday handed over by the calling screen, takes an authorization
 * code, and checks it with a web service before handing the result back. onCreate copies the
 * intent extras into fields, and the confirm button runs getConfirm. getConfirm starts a worker
 * thread that calls doVerify and stores the reply in myVerify, then posts to a Handler on the UI
 * thread. The handler reads myVerify and shows a success or failure dialog. Dismissing the success
 * dialog sets a RESULT_OK intent and finishes the activity.
 */
package org.mitetia.phonereg;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.mitetia.phonereg.dataclass.CVerify;

public class M11_I08_Certify_Confirm extends Activity implements View.OnClickListener   {

	private Button btnBack;
	private Button btnConfirm;
	private EditText edtAuthCode;
	private ProgressDialog myDialog;
	private CVerify myVerify;

	private String hospitalID;
	private String streqptNo;
	private String strName;
	private String strBirthday;
	private String strmemberID;

	private TextView txtName;
	private TextView txtBirthday;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.m11_i08_certify_confirm);

		// The caller must supply these extras, because getExtras returns null when the intent has
		// none. A missing key leaves its field null.
		Bundle extras = getIntent().getExtras();
		hospitalID = extras.getString("hospital");
		strName = extras.getString("Name");
		strBirthday = extras.getString("Birthday");
		streqptNo = extras.getString("eqptNo");
		strmemberID = extras.getString("memberID");

		btnBack = (Button) findViewById(R.id.btn_m11i08_Back);
		btnConfirm = (Button) findViewById(R.id.btn_m11i08_sure);
		btnBack.setOnClickListener(this);
		btnConfirm.setOnClickListener(this);

		edtAuthCode = (EditText) findViewById(R.id.edt_m11i08_auth_code);

		txtName = (TextView) findViewById(R.id.txt_m11i08_name);
		txtBirthday = (TextView) findViewById(R.id.txt_m11i08_birthday);

		// The raw birthday string goes through CCommon.dateFormat with the dateFormat01 pattern,
		// so the label shows the formatted date rather than the value as passed in.
		String strDate = CCommon.dateFormat(this, strBirthday, this.getString(R.string.dateFormat01), 99);

		txtName.setText(strName);
		txtBirthday.setText(strDate);
	}

	@Override
	protected void onDestroy() {
		// A progress dialog that is still showing is dismissed here so it doesn't outlive the
		// activity's window when the screen closes mid-request.
		if (myDialog != null && myDialog.isShowing()) {
			myDialog.dismiss();
		}
		super.onDestroy();
	}

	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_m11i08_Back:
				finish();
				break;
			case R.id.btn_m11i08_sure:
				getConfirm();
				break;
		}
	}

	private void getConfirm_Test() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.AuthSuccess);
		builder.setPositiveButton(android.R.string.ok, null);
		AlertDialog dialog = builder.create();
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {			
			public void onDismiss(DialogInterface dialog) {
				Bundle bundle = new Bundle();
				bundle.putString("hospital", hospitalID);
				bundle.putString("AuthCode", "123");
				bundle.putString("AuthResult", "Y");
				Intent intent = new Intent(M11_I08_Certify_Confirm.this, this.getClass());
				intent.putExtras(bundle);
				setResult(RESULT_OK, intent);
				M11_I08_Certify_Confirm.this.finish();
			}
		});
		dialog.show();
	}
	
	private void getConfirm() {
		final CCallWebServices myWebServices;
		myWebServices = new CCallWebServices();		
		// A fresh CVerify is made on each press, and the worker thread replaces it with the
		// service reply before the handler reads it.
		myVerify = new CVerify();
		final String strAuthCode = edtAuthCode.getText().toString().trim();		
		// The input is trimmed first, so input made only of spaces counts as empty. It only brings
		// up a prompt and sends no request.
		if(strAuthCode.length() == 0) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage(R.string.PleaseInputAuthCode);
			builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
				}
			});
			builder.create();
			builder.show();			
		}else{	
            myDialog = ProgressDialog.show(this, "", getString(R.string.loading), true);  
            
            // getConfirm runs from onClick on the main thread, so this Handler is bound to the
            // main looper and handleMessage may safely show dialogs.
            final Handler handler = new Handler()  
            {  
                @Override  
                public void handleMessage(Message msg) 
                {  
                    // If the activity was destroyed while the request ran, the handler returns
                    // before touching any dialog. onDestroy has already dismissed the progress
                    // dialog.
                    if (isDestroyed()) {
                        return;
                    }
                    myDialog.dismiss();
                	// Only an isSuccess of exactly "Y" counts as success. Any other value shows
                	// the failure dialog with myVerify.errorMessage.
                	if(myVerify.isSuccess.equals("Y")) {
        				AlertDialog.Builder builder = new AlertDialog.Builder(M11_I08_Certify_Confirm.this);
        				builder.setTitle(R.string.AuthSuccess);
        				builder.setPositiveButton(android.R.string.ok, null);					
        				AlertDialog dialog = builder.create();
        				// The result is returned from the dismiss listener rather than the OK
        				// button, so closing the dialog any other way also delivers RESULT_OK.
        				dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
        					
        					public void onDismiss(DialogInterface dialog) {
        						Bundle bundle = new Bundle();
        						bundle.putString("hospital", hospitalID);
								bundle.putString("AuthCode", strAuthCode);
        						bundle.putString("AuthResult", "Y");
        						// The intent only carries the extras to setResult. The bundle
        						// holds the hospital ID, the code the user typed, and AuthResult
        						// "Y".
        						Intent intent = new Intent(M11_I08_Certify_Confirm.this, this.getClass());
        						intent.putExtras(bundle);
        						setResult(RESULT_OK, intent);
        						M11_I08_Certify_Confirm.this.finish();
        					}
        				});
        				dialog.show();        				
                	}else{
        				AlertDialog.Builder builder = new AlertDialog.Builder(M11_I08_Certify_Confirm.this);
        				builder.setTitle(R.string.AuthFail);
        				builder.setMessage(myVerify.errorMessage);
        				builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
        					public void onClick(DialogInterface dialog, int which) {
        					}
        				});
        				builder.create();
        				builder.show();	        				
                	}    					              
                }
            };  
            
            new Thread()  
            {  
                public void run() 
                {  
                	// The auth key is CMD5.getAuthKey over hospital + member + equipment + code +
                	// "zh-TW", concatenated in the same order as the leading arguments. The result
                	// replaces myVerify on this worker thread.
                	myVerify = myWebServices.doVerify(hospitalID, strmemberID, streqptNo, strAuthCode, "zh-TW", "", CMD5.getAuthKey(hospitalID + strmemberID + streqptNo + strAuthCode + "zh-TW"));     							
                    // The message is sent only after myVerify is assigned, so the handler always
                    // reads this request's reply.
                    handler.sendEmptyMessage(0);  
                }  
              
            }.start();           
		}
	}
}
