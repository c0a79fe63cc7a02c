/*
 * Lets the user choose whether a document is mailed and, if so, pick a city, a district and a
 * street address, then returns those choices to the calling activity as result extras. The city
 * and district spinners are filled from the city and city_divition tables of a local SQLite
 * database. The district list is rebuilt each time a city is selected. Earlier choices passed in
 * through the starting intent are restored on entry, and the mail toggle decides whether the
 * address section and the save button are shown.
 */
package org.mitetia.phonereg;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import org.mitetia.phonereg.dataclass.CHospital;

//選擇郵寄住址
public class M10_I04_Address extends ActivityParent implements View.OnClickListener {
	private EditText edtAddress;
	private TextView txtMailNotice;

	private Button btnBack;
	private Button btnSave;
	private ToggleButton btnMail;

	private Spinner cmbCitys;
	private Spinner cmbCityDivitions;

	private LinearLayout ll1;

	/**
	 * Parallel arrays indexed by city spinner position: arrCityID[i] is the key used in the
	 * district query for the name shown at position i. Both stay empty when the city table has no
	 * rows.
	 */
	private String[] arrCityID;
	private String[] arrCityName;
	/**
	 * Parallel arrays indexed by district spinner position; goSave returns arrCityDivID at the
	 * selected position as the Zip extra.
	 */
	private String[] arrCityDivID;
	private String[] arrCityDivName;

	/**
	 * Mirrors the mail toggle as the text true or false, and is returned to the caller as the
	 * Checked extra.
	 */
	private String strChecked;
	private String strMailAddress;
	/**
	 * Spinner positions from an earlier save, held as strings and parsed with Integer.valueOf, so
	 * they must be numeric whenever MailAddress is present.
	 */
	private String strCityPosition;
	private String strCityDivPosition;

	private CHospital myHospital;
	private ProgressDialog myDialog;
	private String hospitalID;

	// ----------------------------
	// 初始化
	// ----------------------------
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.m10_i04_address);

		// ----------------------
		// 前處理 --------------
		// ----------------------
		// 取得從前一頁傳來的值
		Intent intentPin = this.getIntent();
		Bundle bundlePin = intentPin.getExtras();
		hospitalID = bundlePin.getString("hospitalID");
		strCityPosition = bundlePin.getString("CityPosition");
		strCityDivPosition = bundlePin.getString("CityDivPosition");
		strMailAddress = bundlePin.getString("MailAddress");

		edtAddress = (EditText) findViewById(R.id.edt_m10i04_address);
		txtMailNotice = (TextView) findViewById(R.id.tv_m10i04_mailNotice);

		btnBack = (Button) findViewById(R.id.btn_m10i04_back);
		btnBack.setOnClickListener(this);

		btnSave = (Button) findViewById(R.id.btn_m10i04_save);
		btnSave.setOnClickListener(this);

		cmbCitys = (Spinner) findViewById(R.id.cmb_m10i04_city);
		cmbCityDivitions = (Spinner) findViewById(R.id.cmb_m10i04_citydivition);

		ll1 = (LinearLayout) findViewById(R.id.ll_m10i04_LL1);

		btnMail = (ToggleButton) findViewById(R.id.tb_m10i04_mail);
		btnMail.setOnClickListener(this);

		// 縣市下拉選單觸發事件
		cmbCitys.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view, int position,
					long id) {
				// 編譯行政區下拉式選單
				binCityDivition();
				// The saved district is restored while the saved city stays selected.
				if (strCityDivPosition != null && String.valueOf(position).equals(strCityPosition)) {
					cmbCityDivitions.setSelection(Integer.valueOf(strCityDivPosition).intValue());
				} else {
					// Clearing the saved city makes the restore a one-time step. Example: with
					// saved city 3 and district 2, choosing city 5 clears it, so going back to
					// city 3 no longer jumps to district 2.
					strCityPosition = null;
				}
			}

			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		myHospital = new CHospital();
		// 顯示服務費說明
		getServiceFee();

		// 綁定下拉選單
		initData();

		// 如果使用者之前有選擇過寄送住址的話，使用者回到此頁面後要把之前選取的資料顯示出來
		if (strMailAddress != null) {
			strChecked = "true";
			btnMail.setChecked(true);
			MailOn();
			// Spinner selection callbacks arrive after layout, so the city listener later rebinds
			// the district list for this city; that is why the listener re-applies
			// strCityDivPosition itself.
			cmbCitys.setSelection(Integer.valueOf(strCityPosition).intValue());
			cmbCityDivitions.setSelection(Integer.valueOf(strCityDivPosition)
					.intValue());
			edtAddress.setText(strMailAddress.trim());
		} else {
			strChecked = "false";
		}
	}

	// -----------------
	// 點擊事件
	// -----------------
	public void onClick(View v) {
		switch (v.getId()) {
		// ----------------
		// 上一頁
		// ----------------
		case R.id.btn_m10i04_back:
			// Only an unchecked mail toggle returns an explicit result, carrying just
			// Checked=false; otherwise the activity finishes without setting one.
			if (strChecked.equalsIgnoreCase("false")) {
				Intent _intent = new Intent(M10_I04_Address.this,
						super.getClass());
				Bundle _bundle = new Bundle();
				_bundle.putString("Checked", strChecked);
				_intent.putExtras(_bundle);
				M10_I04_Address.this.setResult(RESULT_OK, _intent);
			}

			M10_I04_Address.this.finish();
			break;
		// ----------------
		// 儲存
		// ----------------
		case R.id.btn_m10i04_save:
			goSave();
			break;

		case R.id.tb_m10i04_mail:
			MailOn();
			break;
		}
	}

	/**
	 * Shows a loading dialog, then a background thread posts an empty message to the handler. The
	 * handler was created on the UI thread in onCreate, so it runs there: it dismisses the dialog
	 * and writes myHospital.serviceFee into the mail notice.
	 */
	private void getServiceFee() {
		CCallWebServices myws = new CCallWebServices();
		// 顯示讀取中對話窗
		myDialog = ProgressDialog.show(M10_I04_Address.this, "",
				getString(R.string.loading), true);

		// 建立歷程物件
		final Handler handler = new Handler() {
			public void handleMessage(Message msg) {
				myDialog.dismiss();
				txtMailNotice.setText("#需加收行政處理與郵寄掛號費"
						+ myHospital.serviceFee + "元");
			}
		};

		// 由背景執行緒通知更新畫面
		new Thread() {
			public void run() {
				handler.sendEmptyMessage(0);
			}
		}.start();
	}

	// -----------------
	// 儲存用
	// -----------------
	private void goSave() {
		// 檢查縣市是否有選擇
		if (btnMail.isChecked() == true
				&& cmbCitys.getSelectedItemPosition() == 0) {
			// Position 0 of the city spinner counts as no city chosen. This check and the address
			// check below apply only while mailing is switched on.
			AlertDialog.Builder myAlert = new AlertDialog.Builder(this);
			myAlert.setMessage(R.string.PleaseSelectCity);
			myAlert.setPositiveButton(android.R.string.ok,
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {

						}
					});
			myAlert.create();
			myAlert.show();
			return;
		}

		// 檢查住址是否有輸入
		if (btnMail.isChecked() == true
				&& edtAddress.getText().toString().trim().length() == 0) {
			AlertDialog.Builder myAlert = new AlertDialog.Builder(this);
			myAlert.setMessage(R.string.PleaseInputAddress);
			myAlert.setPositiveButton(android.R.string.ok,
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {

						}
					});
			myAlert.create();
			myAlert.show();
			return;
		}

		// The intent only carries the result extras handed to setResult; it is never started.
		Intent _intent = new Intent(M10_I04_Address.this, super.getClass());

		Bundle _bundle = new Bundle();
		// The two positions saved at the end use the same keys that onCreate reads, so passing
		// this bundle back in restores the same city and district selections.
		_bundle.putString("Checked", strChecked);

		// 郵遞區號
		_bundle.putString("Zip", arrCityDivID[cmbCityDivitions
				.getSelectedItemPosition()]);
		// 寄取般地址
		_bundle.putString("MailAddress", edtAddress.getText().toString()
				.trim());
		// 應繳服務費
		_bundle.putString("serviceFee", myHospital.serviceFee);
		// 儲存縣市的Position
		_bundle.putString("CityPosition",
				String.valueOf(cmbCitys.getSelectedItemPosition()));
		// 儲存行政區的Position
		_bundle.putString("CityDivPosition",
				String.valueOf(cmbCityDivitions.getSelectedItemPosition()));

		_intent.putExtras(_bundle);
		M10_I04_Address.this.setResult(RESULT_OK, _intent);

		M10_I04_Address.this.finish();
	}

	// -----------------
	// 郵寄是否開啟
	// -----------------
	private void MailOn() {
		// Keeps strChecked, the address section and the save button in step with the toggle's
		// current state.
		if (btnMail.isChecked()) {
			strChecked = "true";
			ll1.setVisibility(View.VISIBLE);
			btnSave.setVisibility(View.VISIBLE);
		} else {
			strChecked = "false";
			ll1.setVisibility(View.GONE);
			btnSave.setVisibility(View.GONE);
		}
	}

	// -----------------
	// 綁定資料用
	// -----------------
	private void initData() {
		// 編譯縣市下拉式選單
		bindCitys();
		// 編譯行政區下拉式選單
		binCityDivition();
	}

	// -----------------
	// 編譯縣市下拉式選單
	// -----------------
	private void bindCitys() {
		// Reads every city row into the parallel arrays in cursor order and binds the names to the
		// city spinner. This must run before binCityDivition, which looks up arrCityID at the
		// selected city position.
		String sqlString = "select city_id,city_name from city";
		// 開啟已匯入的資料庫
		SQLiteDatabase myDB = SQLiteDatabase.openOrCreateDatabase(
				"/data/data/org.mitetia.phonereg/database/Hospital.db", null);
		// 查詢
		Cursor myData = myDB.rawQuery(sqlString, null);
		// Empty arrays are left in place when the query returns no rows, so the spinner gets no
		// entries.
		arrCityID = new String[0];
		arrCityName = new String[0];

		if (myData.moveToFirst()) {
			arrCityID = new String[myData.getCount()];
			arrCityName = new String[myData.getCount()];
			int intRow = 0;
			do {
				arrCityID[intRow] = myData.getString(myData
						.getColumnIndex("city_id"));
				arrCityName[intRow] = myData.getString(myData
						.getColumnIndex("city_name"));
				intRow++;
			} while (myData.moveToNext());
		}
		myData.close();
		myDB.close();
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				R.layout.spinner_style, arrCityName);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		cmbCitys.setPrompt(getString(R.string.city));
		cmbCitys.setAdapter(adapter);
	}

	// -----------------
	// 編譯行政區下拉式選單
	// -----------------
	private void binCityDivition() {
		// Rebuilds both district arrays and the district adapter for the city at the current city
		// spinner position. Setting a new adapter replaces the old list, so an earlier district
		// selection is lost unless the caller restores it.
		String sqlString = "select div_id,city_id,div_name from city_divition where city_id=?";
		// 開啟已匯入的資料庫
		SQLiteDatabase myDB = SQLiteDatabase.openOrCreateDatabase(
				"/data/data/org.mitetia.phonereg/database/Hospital.db", null);
		// 查詢
		Cursor myData = myDB.rawQuery(sqlString, new String[] { String
				.valueOf(arrCityID[cmbCitys.getSelectedItemPosition()]) });
		arrCityDivID = new String[0];
		arrCityDivName = new String[0];

		if (myData.moveToFirst()) {
			arrCityDivID = new String[myData.getCount()];
			arrCityDivName = new String[myData.getCount()];
			int intRow = 0;
			do {
				arrCityDivID[intRow] = myData.getString(myData
						.getColumnIndex("div_id"));
				arrCityDivName[intRow] = myData.getString(myData
						.getColumnIndex("div_name"));
				intRow++;
			} while (myData.moveToNext());
		}
		myData.close();
		myDB.close();
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				R.layout.spinner_style, arrCityDivName);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		cmbCityDivitions.setPrompt(getString(R.string.citydivition));
		cmbCityDivitions.setAdapter(adapter);
	}
}
