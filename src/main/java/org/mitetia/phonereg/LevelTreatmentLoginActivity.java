/*
 * Login screen for the tiered-treatment service at the hospital passed in the intent. It fills the
 * fields from any saved record, then runs two network calls in a chain, each on a worker thread.
 * The first fetches a login key into a field; its Handler then starts the second, which sends the
 * key with the account, password and NHID. A response starting with 'Y' opens the ID-number screen
 * and forwards the credentials and hospital. The progress dialog opened by the first call is
 * closed only by the second call's handler.
 */
package org.mitetia.phonereg;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import org.mitetia.phonereg.dataclass.LevelTreatmentLoginLastRecord;

public class LevelTreatmentLoginActivity extends AppCompatActivity {
    EditText edtTxtAccount;
    EditText edtTxtPasswd;
    EditText edtTxtNHID;
    CheckBox chkBoxRememberAccount;
    /**
     * Written by the worker thread in getLevelTreatmentLoginKey and read by the status request. It
     * stays empty until the first call returns.
     */
    String levelTreatmentLoginKey = "";
    String hospitalID = "";
    String hospitalName = "";
    /**
     * Spans both requests: shown before the key call and dismissed after the status call.
     */
    ProgressDialog progressDialog;
    Button btnLogin;

    Button btnBack;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level_treatment_login);

        hospitalID = getIntent().getStringExtra("hospitalID");
        hospitalName = getIntent().getStringExtra("hospitalName");
        btnBack = findViewById(R.id.btnBack);
        btnBack.setOnClickListener(mOnClickListener);
        btnLogin = findViewById(R.id.btnLogin);
        btnLogin.setOnClickListener(mOnClickListener);
        edtTxtAccount = findViewById(R.id.edtTxtAccount);
        edtTxtPasswd = findViewById(R.id.edtTxtPasswd);
        edtTxtNHID = findViewById(R.id.edtTxtNHID);
        chkBoxRememberAccount = findViewById(R.id.chkBoxRememberAccount);
        // Checked by default, so pressing login saves the entered fields unless the user unchecks
        // this box.
        chkBoxRememberAccount.setChecked(true);
        // Must run after the EditTexts are bound, because it writes the saved values into them.
        checkLastRecord();
    }

    View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.btnLogin:
                    // The record is saved or cleared before the request starts, whatever the login
                    // result.
                    isRememberLastRecord();
                    getLevelTreatmentLoginKey();
                    break;
                case R.id.btnBack:
                    onBackPressed();
                    break;
            }
        }
    };


    private void getLevelTreatmentLoginKey(){
        progressDialog = ProgressDialog.show(LevelTreatmentLoginActivity.this, "", this.getString(R.string.loading), true);
        // This Handler is created on the UI thread, so the status step starts there only after the
        // key has been stored. The message content is ignored.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                getLevelTreatmentLoginStatus();
            }
        };

        Thread thread = new Thread(){
            @Override
            public void run() {
                CCallWebServices ws = new CCallWebServices();
                levelTreatmentLoginKey = ws.getLevelTreatmentLoginKey();
                handler.sendEmptyMessage(0);
            }
        };
        thread.start();
    }

    private void getLevelTreatmentLoginStatus(){
        // A one-element array lets the worker thread hand its result to the handler, because
        // captured locals must stay final.
        final String[] sResponse = {""};
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                progressDialog.dismiss();
                // An empty reply counts as a connection failure. A reply whose first character is
                // 'Y' succeeds, and any other reply is treated as wrong input.
                if(sResponse[0].isEmpty()){
                    showAlertDialog("連線失敗，請稍後再試");
                }else if(sResponse[0].charAt(0) == 'Y'){
                    // Forwards the typed credentials and the hospital, which the next screen needs
                    // for its transfer request.
                    Intent intent = new Intent(getBaseContext(), LevelTreatmentLoginCheckIdNoActivityActivity.class);
                    intent.putExtra("account", edtTxtAccount.getText().toString());
                    intent.putExtra("password", edtTxtPasswd.getText().toString());
                    intent.putExtra("NHID", edtTxtNHID.getText().toString());
                    intent.putExtra("hospitalID", hospitalID);
                    intent.putExtra("hospitalName", hospitalName);
                    startActivity(intent);
                }else{
                    showAlertDialog("資料輸入錯誤");
                }
            }
        };

        Thread thread = new Thread(){
            @Override
            public void run() {
                CCallWebServices ws = new CCallWebServices();
                // Uses the key from the first request and the fixed service code "OPD".
                sResponse[0] = ws.getLevelTreatmentLoginStatus(hospitalID, edtTxtAccount.getText().toString(),
                        edtTxtPasswd.getText().toString(), edtTxtNHID.getText().toString(),
                        levelTreatmentLoginKey, "OPD");

                handler.sendEmptyMessage(0);
            }
        };
        thread.start();
    }

    private void checkLastRecord(){
        LevelTreatmentLoginLastRecord levelTreatmentLoginLastRecord = new LevelTreatmentLoginLastRecord(this);
        // Fields are filled only when a value exists under this preference key. The record loads
        // that same key through setData before its getters are read.
        if(!levelTreatmentLoginLastRecord.getPref().getString("levelTreatmentLoginLastRecord","").equals("")){
            levelTreatmentLoginLastRecord.setData("levelTreatmentLoginLastRecord");

            edtTxtAccount.setText(levelTreatmentLoginLastRecord.getAccount());
            edtTxtPasswd.setText(levelTreatmentLoginLastRecord.getPassword());
            edtTxtNHID.setText(levelTreatmentLoginLastRecord.getNHID());
        }
    }

    private void isRememberLastRecord(){
        LevelTreatmentLoginLastRecord levelTreatmentLoginLastRecord = new LevelTreatmentLoginLastRecord(this);
        if(chkBoxRememberAccount.isChecked()){
            levelTreatmentLoginLastRecord.insert(edtTxtAccount.getText().toString(),edtTxtPasswd.getText().toString(),edtTxtNHID.getText().toString());
        }else{
            // Unchecking removes the same key that checkLastRecord reads, so the next launch
            // starts with empty fields.
            levelTreatmentLoginLastRecord.getPref().edit().remove("levelTreatmentLoginLastRecord").apply();
        }
    }

    /**
     * Non-cancelable message dialog whose only button just closes it.
     */
    private void showAlertDialog(String sMessage){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(sMessage)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                }).setCancelable(false);
        builder.create().show();
    }
}
