/*
 * Screen that collects an ID type, ID number, birthday and password, then opens the registration
 * list screen with them. Two mode buttons switch the flag between "Y" and "N" and reload the
 * ID-type spinner with the matching list. A family presenter can fill the birthday from a stored
 * family member instead of the date picker. Adding a family member runs in another activity, and
 * its result makes the presenter check the family again. Before launching the list, the ID number
 * and birthday are also saved to the "USERDATA" preferences.
 */
package org.mitetia.phonereg;

import static org.mitetia.phonereg.family.model.Constant.REQUEST_ADD_FAMILY;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.databinding.DataBindingUtil;

import org.mitetia.phonereg.Model.Constant;
import org.mitetia.phonereg.databinding.M04I07QryRegiterBinding;
import org.mitetia.phonereg.dataclass.CFamilyInfo;
import org.mitetia.phonereg.family.FamilyContract;
import org.mitetia.phonereg.family.FamilyPresenter;
import org.mitetia.phonereg.family.model.CFamily;

import simonvt.net.holopicker.OnDialogFragmentListener;

public class M04_i07_Reg_Query extends ActivityParent implements View.OnClickListener, FamilyContract.IView {
	private String hospitalID, hospitalName;
	private EditText edtIDNumber,edtPassword;
	private Spinner cmbIDType;
	private Button btnBack,btnReg,btnDate,btnRegFirst,btnQuery;
	private View view_datetime;
	protected AlertDialog dialog_datetime;

	/**
	 * Query mode flag, "Y" or "N"; it chooses both the spinner list and the code array used when
	 * the query is sent.
	 */
	private String strisFirst;
	/**
	 * Birthday as "yyyyMMdd"; set by the date picker, by a family selection or by setFamily, and
	 * it starts empty.
	 */
	private String strBirthdayForQuery;
	private M04I07QryRegiterBinding binding;

	private CFamilyInfo[] familyData;
	private FamilyPresenter presenter;
	/**
	 * Index of the family member last chosen through selectedFamily; -1 until one is chosen.
	 */
	private int familyIndex = -1;
	private CFamily selectedFamilyData;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout is bound through data binding so the family object and presenter can be
		// attached to it below.
		binding = DataBindingUtil.setContentView(this, R.layout.m04_i07_qry_regiter);
		Bundle myBundle = this.getIntent().getExtras();
		strBirthdayForQuery = "";
		hospitalID = myBundle.getString("hospital");
		hospitalName = myBundle.getString("hospitalName");
		btnBack = (Button) findViewById(R.id.btn_m04i07_Back);
		btnRegFirst = (Button)findViewById(R.id.btn_m04i07_reg_first);
		btnReg = (Button)findViewById(R.id.btn_m04i17_reg);
		btnDate = (Button) findViewById(R.id.btn_m04i07_DateSelector);
		btnQuery = (Button) findViewById(R.id.btn_m04i07_query);

		btnBack.setOnClickListener(this);
		btnRegFirst.setOnClickListener(this);
		btnReg.setOnClickListener(this);
		btnDate.setOnClickListener(this);
		btnQuery.setOnClickListener(this);
		cmbIDType = (Spinner) findViewById(R.id.cmb_m04i07_idtype);
		edtIDNumber = (EditText) findViewById(R.id.edt_m04i07_id_num);
		edtPassword = (EditText)findViewById(R.id.edt_m04i07_password);
		// The presenter is created before the family object is bound, because onResume passes that
		// same object back to it.
		presenter = new FamilyPresenter(this, this);
		selectedFamilyData = new CFamily();
		binding.setFamily(selectedFamilyData);
		binding.setPresenter(presenter);
		// Starts in the "N" mode, which matches the spinner list that getRegType loads on the next
		// line.
		strisFirst = "N";

		getRegType();
	}
	@Override
	protected void onResume(){
		super.onResume();
		// Runs on every return to this screen, so the family data is checked again each time the
		// screen becomes visible.
		presenter.checkFamily(false, selectedFamilyData);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		presenter.onDestroy();
	}
	@Override
	public void onClick(View view) {
		switch(view.getId()){
			case R.id.btn_m04i07_Back:
				finish();
				break;
			case R.id.btn_m04i07_DateSelector:
				getDate();
				break;
			case R.id.btn_m04i07_query:
				goQueryActivity();
				break;
			case R.id.btn_m04i07_reg_first:
				btnRegFirstClisk();
				break;
			case R.id.btn_m04i17_reg:
				btnRegClick();
				break;
		}

	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only an accepted result from the add-family screen started in addFamily triggers a new
		// family check.
		if (resultCode == RESULT_OK && requestCode == REQUEST_ADD_FAMILY){
			presenter.checkFamily(true, selectedFamilyData);
		}
	}
	private void goQueryActivity() {
		if (edtIDNumber.getText().toString().trim().length() == 0){
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage(R.string.PleaseInputID);
			builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					return;
				}
			});

			AlertDialog dlg = builder.create();
			dlg.show();	
			return;
		}
		// This check reads the button label, which getDate sets after a date is picked, not
		// strBirthdayForQuery.
		if (btnDate.getText().toString().trim().length() == 0){
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage(R.string.PleaseInputBirthday);
			builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					return;
				}
			});
			AlertDialog dlg = builder.create();
			dlg.show();	
			return;
		}
		// The spinner shows display labels while these arrays hold the codes sent on; the selected
		// position indexes the code array, so both arrays must keep the same order and length for
		// each mode.
		String[] idTypes = null; 
		if (strisFirst.equals("Y")){
			idTypes = getResources().getStringArray(R.array.idTypes_first_id);
		}else{
			idTypes = getResources().getStringArray(R.array.idTypes_id);
		}

		// commit writes the preferences synchronously before the next screen starts.
		SharedPreferences setting = M04_i07_Reg_Query.this.getSharedPreferences("USERDATA", MODE_PRIVATE); 
		SharedPreferences.Editor prefsEditor = setting.edit();
		prefsEditor.putString("IDNumber", edtIDNumber.getText().toString());
		prefsEditor.putString("Birthday", strBirthdayForQuery);
		prefsEditor.commit();		

		Bundle myBundle = new Bundle();
		myBundle.putString("hospitalID", hospitalID);
		myBundle.putString("hospitalName", hospitalName);
		myBundle.putString("IDType", idTypes[cmbIDType.getSelectedItemPosition()]);
		myBundle.putString("IDNumber", edtIDNumber.getText().toString());
		myBundle.putString("Birthday", strBirthdayForQuery);
		myBundle.putString("strisFirst", strisFirst);
		myBundle.putString("password", edtPassword.getText().toString());
		myBundle.putString("reload", "N" );
		Intent intent = new Intent(this,  M04_i24_Reg_Query_List.class);
		intent.putExtras(myBundle);
		startActivity(intent);
	}
	private void  getDate(){
		// The picker opens on the current query birthday; an empty or null result leaves both the
		// stored value and the label unchanged.
		CCommon.Picker.datePicker(this, strBirthdayForQuery, new OnDialogFragmentListener() {
			@Override
			public void onDialogFragmentClick(int id, int which, String strDate) {
				if (strDate != null  &&  !strDate.equals("")){
					// Converts the picked "yyyy/MM/dd" text to "yyyyMMdd" for the query, so
					// "1980/05/07" becomes "19800507", while the button keeps the slash form.
					strBirthdayForQuery = CCommon.myDateFormat(M04_i07_Reg_Query.this, strDate, "yyyy/MM/dd",  "yyyyMMdd", 99);
					btnDate.setText(strDate);
				}
			}
		});
	}

	private void btnRegFirstClisk() {
		// Swaps the two button backgrounds so the active mode gets the reload image and the other
		// looks disabled.
		btnRegFirst.setBackgroundResource(R.drawable.img_btn_reload);
		btnReg.setBackgroundResource(R.drawable.img_btn_disabled_light_blue);
		strisFirst = "Y";	
		getRegFirstType();
	}
	private void btnRegClick() {
		btnRegFirst.setBackgroundResource(R.drawable.img_btn_disabled_light_blue);
		btnReg.setBackgroundResource(R.drawable.img_btn_reload);
		strisFirst = "N";	
		getRegType();
	}
	private void getRegType() {
		String [] idTypes= getResources().getStringArray(R.array.idTypes);
		ArrayAdapter<String> adapter= new ArrayAdapter<String>(this, R.layout.spinner_style, idTypes);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		cmbIDType.setPrompt(getString(R.string.id_type));
		cmbIDType.setAdapter(adapter);
		// Position 1 selects the second entry as the default; the first-time list in
		// getRegFirstType gets no explicit selection.
		cmbIDType.setSelection(1);
	}

	private void getRegFirstType(){
		String[]  idTypes = getResources().getStringArray(R.array.idTypes_first);
		ArrayAdapter<String> adapter= new ArrayAdapter<String>(this, R.layout.spinner_style, idTypes);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		cmbIDType.setPrompt(getString(R.string.id_type));
		cmbIDType.setAdapter(adapter);
	}


	@Override
	public void setFamily(CFamilyInfo[] data) {
		// The birthday is taken from the currently selected family object before the new family
		// array is bound.
		strBirthdayForQuery = presenter.getFamilyBirthday(selectedFamilyData);

		this.familyData = data;
		binding.setFamilyArray(this.familyData);
	}

	@Override
	public void addFamily() {
		Intent intent = null;
		System.out.println("addFamily");
		Bundle myBundle = new Bundle();
		myBundle.putString("hospital", this.hospitalID);
		myBundle.putString("hospitalName", this.hospitalName);

		intent = new Intent(this, M11_I03_Family_Add.class);

		intent.putExtras(myBundle);
		// Started for a result with REQUEST_ADD_FAMILY so that onActivityResult can recognise the
		// return and refresh the family.
		startActivityForResult(intent, REQUEST_ADD_FAMILY);
	}

	@Override
	public void selectedFamily(CFamily selectedFamilyData, int index) {
		familyIndex = index;

		// The member's birthday is converted from "yyyy/MM/dd" to "yyyyMMdd" in the same way the
		// date picker result is.
		strBirthdayForQuery = CCommon.myDateFormat(this, selectedFamilyData.getBirthday().get(), "yyyy/MM/dd",  "yyyyMMdd", 99);

		String idNumber = selectedFamilyData.getIdNumber().get();
		// An ID number containing special characters produces an alert; the birthday set above has
		// already been kept.
		if (idNumber != null && Constant.Companion.hasSpecialChar(idNumber) == true){
			showAlert(R.string.FAMILY_IDNUMBER_INCORRECT);
			return;
		}

	}

}
