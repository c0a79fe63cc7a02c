/*
 * Second step of the tiered-treatment login. It receives the account, password, NHID and hospital
 * from the login screen and asks for an ID number. A worker thread sends these to setTrans, and a
 * UI-thread Handler parses the JSON reply. If isSuccess is "Y", it opens the department list with
 * isFromLevelLogin set; otherwise it shows the server's message. Other buttons open the web query
 * page or go back.
 */
package org.mitetia.phonereg;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class LevelTreatmentLoginCheckIdNoActivityActivity extends AppCompatActivity {

    EditText edtTxtIdNo;
    ProgressDialog progressDialog;
    String account = "";
    String password = "";
    String NHID = "";
    String hospitalID = "";
    String hospitalName = "";

    /**
     * Saves the five forwarded values under the same keys as the intent extras. onCreate reads
     * them from the intent.
     */
    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putString("account",account);
        savedInstanceState.putString("password",password);
        savedInstanceState.putString("NHID",NHID);
        savedInstanceState.putString("hospitalID",hospitalID);
        savedInstanceState.putString("hospitalName",hospitalName);
    }

    Button btnBack;
    Button btnReg;
    Button btnWebQry;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level_treatment_login_check_id_no_activity);

        account = getIntent().getStringExtra("account");
        password = getIntent().getStringExtra("password");
        NHID = getIntent().getStringExtra("NHID");
        hospitalID = getIntent().getStringExtra("hospitalID");
        hospitalName = getIntent().getStringExtra("hospitalName");
        btnBack = findViewById(R.id.btnBack);
        btnBack.setOnClickListener(mOnClickListener);
        btnReg = findViewById(R.id.btnReg);
        btnReg.setOnClickListener(mOnClickListener);
        btnWebQry = findViewById(R.id.btnWebQry);
        btnWebQry.setOnClickListener(mOnClickListener);
        edtTxtIdNo = findViewById(R.id.edtTxtIdNo);

    }

    View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.btnReg:
                    // Only a completely empty field is rejected here. A value of spaces still
                    // reaches the request.
                    if(!edtTxtIdNo.getText().toString().equals("")) {
                        getSetTrans();
                    }else{
                        showAlertDialog("身分證號不可空白");
                    }
                    break;
                case R.id.btnWebQry:
                    // Opens the web query page in an external browser instead of inside the app.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://wapps.hospital.example/webaptrns/login.aspx"));
                    startActivity(intent);
                    break;
                case R.id.btnBack:
                    onBackPressed();
                    break;
            }
        }
    };

    private void getSetTrans(){
        progressDialog = ProgressDialog.show(LevelTreatmentLoginCheckIdNoActivityActivity.this, "", this.getString(R.string.loading), true);
        // A one-element array lets the worker thread pass the raw reply to the handler.
        final String[] sResponse = {""};
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Runs on the UI thread after the worker sends its empty message. The progress
                // dialog closes before the reply is inspected.
                progressDialog.dismiss();
                try{
                    // An empty or non-JSON reply, or one missing isSuccess or message, throws
                    // JSONException and shows the connection failure text.
                    JSONObject jsonObject = new JSONObject(sResponse[0]);
                    String isSuccess = jsonObject.getString("isSuccess");
                    String message = jsonObject.getString("message");
                    if(isSuccess.equals("Y")){
                        // The hospital id is passed under the key "hospital", and the flag marks
                        // arrival from this login path.
                        Intent intent = new Intent(getBaseContext(), M03_I06_Reg_Dept_List.class);
                        intent.putExtra("hospital", hospitalID);
                        intent.putExtra("hospitalName", hospitalName);
                        intent.putExtra("isFromLevelLogin", true);
                        startActivity(intent);
                    }else{
                        showAlertDialog(message);
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                    showAlertDialog("連線失敗，請稍後再試");
                }
            }
        };

        Thread thread = new Thread(){
            @Override
            public void run() {
                CCallWebServices ws = new CCallWebServices();
                // Reads the ID field on the worker thread and uses the same "OPD" service code as
                // the login screen.
                sResponse[0] = ws.setTrans(account, password, NHID, edtTxtIdNo.getText().toString(), "OPD");
                handler.sendEmptyMessage(0);
            }
        };
        thread.start();
    }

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
