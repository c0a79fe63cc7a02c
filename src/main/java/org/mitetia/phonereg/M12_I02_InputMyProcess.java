/*
 * Input screen for an ID number or a patient number, picked by the idType extra. setView labels
 * the screen for that mode and pre-fills the number from the "USERDATA" preferences when that
 * mode's auto-save flag is "Y". On query, saveAccount stores the typed number and the checkbox
 * state under that mode's own key pair, then the list screen opens with the same idType and
 * number.
 */
package org.mitetia.phonereg;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

public class M12_I02_InputMyProcess extends ActivityParent implements
		View.OnClickListener {

	private Button btnBack;
	private Button btnQuery;
	TextView tvNotice;
	TextView tvIdNumberTitle;
	EditText edtIdNumber;
	String idType;
	TextView tvTitle;
    private CheckedTextView save;	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.m12_i02_input_myprocess);
		Bundle extras = getIntent().getExtras();
		// The idType extra is required. "I" selects ID mode, and any other value, such as "P",
		// selects patient-number mode in both setView and saveAccount.
		idType = extras.getString("idType");
		tvTitle = (TextView) findViewById(R.id.txtFloorInfoTitle);
		btnBack = (Button) findViewById(R.id.btn_m12_i02_back);
		btnBack.setOnClickListener(this);
		btnQuery = (Button) findViewById(R.id.m12_i02_btnQuery);
		btnQuery.setOnClickListener(this);
		tvNotice = (TextView) findViewById(R.id.m12_i02_tvNotice);
		tvIdNumberTitle = (TextView) findViewById(R.id.m12_i02_tvIdNumberTitle);
		edtIdNumber = (EditText) findViewById(R.id.m12_i02_edtIdNumber);
		save = (CheckedTextView) findViewById(R.id.save);
		setView();
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_m12_i02_back:
			finish();
			break;
		case R.id.m12_i02_btnQuery:
			queryData();
			break;
		}
	}

	private void queryData() {
        // Preferences are written before the list opens, so the saved number and flag reflect this
        // query even if the user never comes back to this screen.
        saveAccount();        
		Bundle bundle = new Bundle();
		Intent intent = new Intent(M12_I02_InputMyProcess.this,
				M12_I03_MyProcessList.class);
		bundle.putString("idType", idType);
		bundle.putString("number", edtIdNumber.getText().toString());
		intent.putExtras(bundle);
		startActivity(intent);
	}

	private void setView() {
		// The checkbox starts unchecked and is only checked when the stored flag for the current
		// mode reads "Y".
		save.setChecked(false);
		SharedPreferences settings = getSharedPreferences("USERDATA", 0);
		if (idType.equalsIgnoreCase("I")) {
			tvNotice.setText(R.string.PleaseInputID3);
			tvIdNumberTitle.setText(R.string.IdNumber);
			edtIdNumber.setHint(R.string.PleaseInputID5);
			tvTitle.setText(R.string.IdNumber);
			// A missing flag defaults to "N". Since equalsIgnoreCase is used, "y" also enables
			// pre-filling.
			if(settings.getString("myProcessIdAutoSave", "N").toUpperCase().equalsIgnoreCase("Y")) {
				edtIdNumber.setText(settings.getString("myProcessId",""));	
				save.setChecked(true);
			}
		} else {
			tvNotice.setText(R.string.PleaseInputID4);
			tvIdNumberTitle.setText(R.string.PatNumber);
			edtIdNumber.setHint(R.string.PleaseInputID6);
			tvTitle.setText(R.string.PatNumber);
			if(settings.getString("myProcessPatAutoSave", "N").toUpperCase().equalsIgnoreCase("Y")) {
				edtIdNumber.setText(settings.getString("myProcessPat",""));
				save.setChecked(true);
			}
		}		
	}	
	
    /**
     * Flips the remember checkbox. saveAccount reads its state at query time.
     */
    public void click(View view) {
      save.toggle();
    }	
    
    private void saveAccount() {        
        SharedPreferences settings = getSharedPreferences("USERDATA", MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
		String booSave;
		if(save.isChecked()) {
			booSave = "Y";
		}else{
			booSave = "N";
		}
		
		if(idType.equalsIgnoreCase("I")){
			// The number is stored whether or not the box is checked. Only the flag decides
			// whether setView restores it next time.
			editor.putString("myProcessId", edtIdNumber.getText().toString());
			editor.putString("myProcessIdAutoSave", booSave);	
		}else{
			editor.putString("myProcessPat", edtIdNumber.getText().toString());
			editor.putString("myProcessPatAutoSave", booSave);
		}                
        // Commit the edits!
        editor.commit();	
    }    
}
