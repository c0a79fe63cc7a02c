/*
 * Collects an ID number and birthday, either typed in or filled from a family member chosen
 * through FamilyPresenter, then fetches drug records from a web service on a background thread and
 * opens DrugRemindList with them. The presenter hands over family data through setFamily and
 * reports a choice through selectedFamily, which fills the fields through setData. The birthday is
 * kept in two forms: btnDate shows yyyy/MM/dd, and strBirthdayForQuery holds yyyyMMdd as the date
 * picker's starting value. Coming back from the add-family screen with RESULT_OK makes the
 * presenter check family data again.
 */
package org.mitetia.phonereg.m16;

import static org.mitetia.phonereg.family.model.Constant.REQUEST_ADD_FAMILY;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.mitetia.phonereg.CCallWebServices;
import org.mitetia.phonereg.CCommon;
import org.mitetia.phonereg.M11_I03_Family_Add;
import org.mitetia.phonereg.Model.Constant;
import org.mitetia.phonereg.R;
import org.mitetia.phonereg.dataclass.CDrugHis;
import org.mitetia.phonereg.dataclass.CFamilyInfo;
import org.mitetia.phonereg.family.FamilyContract;
import org.mitetia.phonereg.family.FamilyPresenter;
import org.mitetia.phonereg.family.model.CFamily;
import org.mitetia.phonereg.m15.BaseActivity;

import simonvt.net.holopicker.OnDialogFragmentListener;

public class DrugRemind extends BaseActivity implements View.OnClickListener,
		FamilyContract.IView {
	private Button btnDate;
	private EditText edtIDNumber;
	private ArrayList<CDrugHis> mData;

	private FamilyPresenter presenter;
	private CFamilyInfo[] familyData;
	private CFamily selectedFamilyData;
	/**
	 * Birthday in yyyyMMdd form, used only as the picker's starting date; check() builds the query
	 * birthday from btnDate's text, not from this field.
	 */
	private String strBirthdayForQuery = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.m16_drug_remind);
		initUI();
		// Created in onCreate so that onResume, which runs afterwards, always passes the presenter
		// a non-null selection.
		selectedFamilyData = new CFamily();
	}

	@Override
	protected void initUI() {
		super.initUI();
		edtIDNumber = (EditText) findViewById(R.id.edt_id_num);
		((Button) findViewById(R.id.btn_getFamily)).setOnClickListener(this);
		((Button) findViewById(R.id.btn_query)).setOnClickListener(this);
		btnDate = ((Button) findViewById(R.id.btn_DateSelector));
		btnDate.setOnClickListener(this);
		presenter = new FamilyPresenter(this, this);
		((TextView)findViewById(R.id.txtFloorInfoTitle)).setText(getString(R.string.drugRemind));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every return to this screen; the add-family result path makes the same call with
		// true.
		presenter.checkFamily(false, selectedFamilyData);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		presenter.onDestroy();
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.btn_DateSelector:
			getDate();
			break;
		case R.id.btn_getFamily:
			// familyData is still null until the presenter has called setFamily.
			presenter.showFamilyDialog(familyData, selectedFamilyData);
			break;
		case R.id.btn_query:
			check();
			break;
		}
	}

	private void check() {
		// Both fields must be non-blank; a failure shows that field's hint as the alert and sends
		// no request.
		if (TextUtils.isEmpty(edtIDNumber.getText().toString().trim())) {
			showAlert(edtIDNumber.getHint().toString());
			return;
		}

		if (TextUtils.isEmpty(btnDate.getText().toString().trim())) {
			showAlert(btnDate.getHint().toString());
			return;
		}
		String idNum = edtIDNumber.getText().toString().trim();
		// Turns the button's yyyy/MM/dd text into yyyyMMdd, so 2001/03/09 becomes 20010309.
		String birthday = CCommon.myDateFormat(mContext, btnDate.getText()
				.toString().trim(), "yyyy/MM/dd", "yyyyMMdd", 99);
		query(idNum, birthday);
	}

	// Loads the drug records in the background and opens the list when any are found.
	private void query(final String idNum, final String birthday) {
		final CCallWebServices myWebServices = new CCallWebServices();
		myDialog = ProgressDialog.show(this, "", getString(R.string.loading),
				true);
		// The no-argument Handler binds to the calling thread's looper; query is reached from a
		// click, so handleMessage runs on the UI thread, where dismissing the dialog and starting
		// activities are allowed.
		final Handler handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				if (myDialog != null) {
					myDialog.dismiss();
				}
				// A web-service error message takes priority over the records, even if some were
				// returned.
				if (!TextUtils.isEmpty(myWebServices.strErrMsg)) {
					showAlert(myWebServices.strErrMsg);
				} else {
					if (mData != null && mData.size() > 0) {
						// Forwards this screen's own extras, such as the hospital values, then
						// adds the records, ID number and yyyyMMdd birthday.
						Bundle bundle = getIntent().getExtras();
						Intent intent = new Intent(mContext,
								DrugRemindList.class);
						if (bundle != null) {
							intent.putExtras(bundle);
						}
						intent.putExtra("data", mData);
						intent.putExtra("PNO", idNum);
						intent.putExtra("birthday", birthday);
						startActivity(intent);
					} else {
						showAlert(getString(R.string.noDataFound));
					}
				}
			}
		};
		new Thread() {
			public void run() {
				// The medical number is read from its field at request time and is not checked by
				// check().
				mData = myWebServices.getDrugRecord(
						new WeakReference<Context>(mContext), "OPD",
						hospitalADID, "zh-TW", idNum, birthday,
						((TextView) findViewById(R.id.edt_medno)).getText()
								.toString());
				// Sent only after mData is assigned, so the handler sees the finished result.
				handler.sendEmptyMessage(0);
			}
		}.start();
	}

	private void getDate() {
		CCommon.Picker.datePicker(this, strBirthdayForQuery,
				new OnDialogFragmentListener() {
					@Override
					public void onDialogFragmentClick(int dialogType, int whichButton,
							String strDate) {
						// A null or empty date leaves both the button text and the stored birthday
						// unchanged.
						if (strDate != null && !strDate.equals("")) {
							strBirthdayForQuery = CCommon.myDateFormat(mContext, strDate, "yyyy/MM/dd", "yyyyMMdd", 99);
							btnDate.setText(strDate);
						}
					}

				});
	}

	@Override
	public void setFamily(CFamilyInfo[] data) {
		// The birthday comes from the current selection, not from the newly delivered array.
		strBirthdayForQuery = presenter.getFamilyBirthday(selectedFamilyData);
		familyData = data;
	}

	private void setData(final int index) {
		// A null array or an index past its end leaves the fields untouched; runOnUiThread lets
		// this be called from any thread.
		if (familyData != null && index < familyData.length) {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					edtIDNumber.setText(familyData[index].idNumber);
					btnDate.setText(CCommon.myDateFormat(mContext,
							familyData[index].birthday, "yyyyMMdd",
							"yyyy/MM/dd", 99));
				}
			});
		}

	}

	@Override
	public void selectedFamily(CFamily family, int which) {
		// The birthday is stored even when the ID number is rejected below.
		strBirthdayForQuery = CCommon.myDateFormat(this, family
				.getBirthday().get(), "yyyy/MM/dd", "yyyyMMdd", 99);
		String idNumber = family.getIdNumber().get();
		if (idNumber != null) {
			// An ID number with special characters is rejected, and the fields are not filled.
			if (Constant.Companion.hasSpecialChar(idNumber)) {
				showAlert(R.string.FAMILY_IDNUMBER_INCORRECT);
			} else {
				setData(which);

			}
		}
	}

	@Override
	public void addFamily() {
		Bundle bundle = new Bundle();
		bundle.putString("hospital", hospitalADID);
		bundle.putString("hospitalName", hospitalName);
		Intent intent = new Intent(this, M11_I03_Family_Add.class);
		intent.putExtras(bundle);
		// The result comes back through onActivityResult under REQUEST_ADD_FAMILY.
		startActivityForResult(intent, REQUEST_ADD_FAMILY);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (RESULT_OK == resultCode) {
			if (REQUEST_ADD_FAMILY == requestCode) {
				presenter.checkFamily(true, selectedFamilyData);
			}
		}
	}
}
