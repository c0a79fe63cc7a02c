/*
 * Lets the user review and change the bank details of an account, then hands the edited values
 * back to the caller. It reads the bank number, bank name, account and ID number from the
 * launching intent's extras and shows a masked ID and the bank text. Tapping the bank row opens
 * the bank picker under request code 200, but only when the network is up. The bank number it
 * returns replaces both the stored number and the displayed bank text. Save checks the ID text,
 * the bank text and the account field, and finishes with RESULT_OK only when all three are
 * non-empty.
 */
package org.mitetia.phonereg;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.ArrayList;

public class M11_I04_Account_Setting extends Activity implements View.OnClickListener  {

	private Button btnBack, btnBank, btnSave;
	private EditText edtBankAccount;
	private TextView txtBank, txtIDNumber;
	private String strBankAccount, strBankNo, strBankName, IDNumber;
	private ArrayList familyList;
    private SharedPreferences settings;
    private TableRow trID, trBank;

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m11_i04_account_setting);

		Bundle bundle = getIntent().getExtras();
		strBankNo = bundle.getString("BankNo");
		strBankName = bundle.getString("BankName");
		strBankAccount = bundle.getString("BankAccount");
		// A missing ID becomes the marker "NA". That marker hides the ID row below and is the
		// value sent back on save.
		IDNumber = (bundle.getString("IDNumber")==null ? "NA" : bundle.getString("IDNumber"));

        // 沒有身份證號時, 隱藏身份證號欄位
        trID = (TableRow) findViewById(R.id.tableRow1);
        // The match ignores case, so "na" hides the row as well.
        if (IDNumber.equalsIgnoreCase("NA")) {
            trID.setVisibility(View.GONE);
        }

		btnBack = (Button) findViewById(R.id.btn_m11i04_Back);
		btnBank = (Button) findViewById(R.id.btn_m11i04_Arrow1);
		btnSave = (Button) findViewById(R.id.btn_m11i04_save);
		btnBack.setOnClickListener(this);
		btnBank.setOnClickListener(this);
		btnSave.setOnClickListener(this);

        edtBankAccount = (EditText) findViewById(R.id.edt_m11i04_account_id);
        edtBankAccount.setText(strBankAccount);
        
    	txtIDNumber = (TextView)findViewById(R.id.txt_m11i04_id_num);
        // Masks characters 4 to 6 of IDs longer than 7 characters. For example "A123456789"
        // becomes "A123" + "***" + "789" = "A123***789". Shorter IDs and "NA" are shown as they
        // are.
        if (!IDNumber.equalsIgnoreCase("NA") && IDNumber.length()>7)
            txtIDNumber.setText(IDNumber.substring(0, 4) + "***" + IDNumber.substring(7, IDNumber.length()));
        else
            txtIDNumber.setText(IDNumber);
    	txtBank = (TextView)findViewById(R.id.txt_m11i04_bank);
		// The number and name are joined with no separator. With no number the text keeps its
		// layout default, even if a name was given.
		if (strBankNo!=null && strBankName!=null) {
			txtBank.setText(strBankNo+strBankName);
		} else if (strBankNo!=null) {
			txtBank.setText(strBankNo);
		}

        // 新增銀行資訊點擊事件
        trBank = (TableRow) findViewById(R.id.tableRow2);
        // Row clicks reach onClick through the row's id, tableRow2.
        trBank.setOnClickListener(this);
    }

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_m11i04_Back:
				this.finish();
				break;
			case R.id.btn_m11i04_save:
				goSave();
				break;
			case R.id.tableRow2:
				getBank();
				break;
			default:
				break;
		}
	}

	private void goSave() {
		// The checks run in order, and only the first empty field gets an alert. Nothing is
		// returned until every check passes.
		if (txtIDNumber.getText().toString().trim().length() == 0) {
			AlertDialog.Builder builder;
	    	builder = new AlertDialog.Builder(this);
	        builder.setMessage(R.string.PleaseInputID);
            builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					// user clicked OK
				}
			});
            builder.create();
            builder.show();
		}else if (txtBank.getText().toString().trim().length() == 0) {
			AlertDialog.Builder builder;
	    	builder = new AlertDialog.Builder(this);
	        builder.setMessage(R.string.PleaseInputAccount);
	        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					// user clicked OK
				}
			});
	        builder.create();
			builder.show();
		} else if (edtBankAccount.getText().toString().trim().length() == 0) {
			AlertDialog.Builder builder;
	    	builder = new AlertDialog.Builder(this);
	        builder.setMessage(R.string.PleaseInputBankAccount);
	        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					// user clicked OK
				}
			});
	        builder.create();
			builder.show();
		} else {
			// BankNo returns the bare bank number, not the displayed bank text, which can be
			// the number joined with the name.
			Intent intent = new Intent(this, getClass());
			Bundle bundle = new Bundle();
            bundle.putString("IDNumber", IDNumber);
			bundle.putString("BankNo", strBankNo.trim());
			bundle.putString("BankAccount", edtBankAccount.getText().toString().trim());
			intent.putExtras(bundle);

	        setResult(RESULT_OK, intent);
	        finish();
		}
	}

	private void getBank() {
    	// 偵測網路是否正常
    	if (!CCommon.haveInternet(getApplicationContext())) {
    		AlertDialog.Builder builder;
        	builder=new AlertDialog.Builder(this);
        	CCommon.showErrorMessage(getApplicationContext(), "Err01", "", builder);
    	} else {
	        Intent intent = new Intent(this, M11_I05_Bank.class);
            // Request code 200 must match the case in onActivityResult, or the picked bank is
            // ignored.
            startActivityForResult(intent, 200);
    	}		
	}
	
    // 呼叫另一個activity後，所要執行的動作
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch(requestCode) {
	        case 200:
	        	if (resultCode == RESULT_OK) {
	        		Bundle bundle = data.getExtras();
	        		// Only BankNo is read from the picker's result, so after a pick the bank text
	        		// shows just the number, without the name.
	        		strBankNo = bundle.getString("BankNo");
	        		txtBank.setText(strBankNo);
	        	}

	            break;

	        default:
	        	break;
        }
    }	
}
