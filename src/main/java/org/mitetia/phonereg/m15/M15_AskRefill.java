/*
 * Looks up chronic-prescription refills for a patient ID and birthday, either bookable ones (ask)
 * or already booked ones (cancel), as chosen by the "QueryType" extra. The fields can be typed in
 * or filled from a family member chosen through FamilyPresenter, which reports back via setFamily
 * and selectedFamily. A query runs the web-service call on a worker thread and hands the result to
 * a main-thread Handler. That Handler opens the matching list screen with the original extras plus
 * the data, ID and birthday, or shows an alert.
 */
package org.mitetia.phonereg.m15;

import static org.mitetia.phonereg.family.model.Constant.REQUEST_ADD_FAMILY;

import android.app.ProgressDialog;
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
import org.mitetia.phonereg.dataclass.CBookedChronicPrescription;
import org.mitetia.phonereg.dataclass.CCanBookedChronicPrescription;
import org.mitetia.phonereg.dataclass.CFamilyInfo;
import org.mitetia.phonereg.family.FamilyContract;
import org.mitetia.phonereg.family.FamilyPresenter;
import org.mitetia.phonereg.family.model.CFamily;

import simonvt.net.holopicker.OnDialogFragmentListener;

public class M15_AskRefill extends BaseActivity implements View.OnClickListener, FamilyContract.IView {

    private EditText edtIDNumber;
    private Button btnDate;

    private ArrayList<CBookedChronicPrescription> mBookedData;
    private ArrayList<CCanBookedChronicPrescription> mData;
    /**
     * Birthday in yyyyMMdd form, used as the date picker's starting value; this is distinct from
     * the yyyy/MM/dd text shown on btnDate.
     */
    private String strBirthdayForQuery = "";
    /**
     * Compared with QueryTypeAsk (0) and QueryTypeCancel (1); any other value makes a validated
     * query do nothing.
     */
    private int mQueryType = 0;
    private String mFunctionName = "";

    /**
     * Filled by the presenter through setFamily and used both for the selection dialog and for
     * setData's index lookup.
     */
    private CFamilyInfo[] familyData;

    private CFamily selectedFamilyData;

    private FamilyPresenter presenter;

    public static int QueryTypeAsk = 0;
    public static int QueryTypeCancel = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate calls the getBundle override below, so mFunctionName is already read when
        // initUI sets the title.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m15_ask_refill);
        initUI();
        // Created after initUI but before onResume, which is the first place the presenter
        // receives it.
        selectedFamilyData = new CFamily();
    }

    @Override
    protected void initUI() {
        super.initUI();
        edtIDNumber = findViewById(R.id.edt_id_num);
        findViewById(R.id.btn_getFamily).setOnClickListener(this);

        findViewById(R.id.btn_query).setOnClickListener(this);
        btnDate = findViewById(R.id.btn_DateSelector);
        btnDate.setOnClickListener(this);

        presenter = new FamilyPresenter(this ,this);

        ((TextView) findViewById(R.id.txtFloorInfoTitle)).setText(mFunctionName);
    }

    @Override
    protected void getBundle() {
        super.getBundle();
        Intent mIntent = getIntent();
        // Defaults to 0, so a missing extra means the ask query.
        mQueryType = mIntent.getIntExtra("QueryType", 0);
        mFunctionName = mIntent.getStringExtra("FunctionName");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume with false; onActivityResult makes the same call with true after a
        // family member has been added.
        presenter.checkFamily(false, selectedFamilyData);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // The base handler finishes the activity for btn_back, and the switch below handles the
        // remaining buttons.
        super.onClick(v);
        int id = v.getId();
        switch (id) {
            case R.id.btn_DateSelector: {
                getDate();
                break;
            }
            case R.id.btn_query: {
                check();
                break;
            }
            case R.id.btn_getFamily:
                presenter.showFamilyDialog(familyData, selectedFamilyData);
                break;
        }
    }

    private void check() {
        // The ID is checked first and then the date; each empty field's hint text becomes the
        // alert message.
        if (TextUtils.isEmpty(edtIDNumber.getText().toString().trim())) {
            showAlert(edtIDNumber.getHint().toString());
        } else if (TextUtils.isEmpty(btnDate.getText().toString().trim())) {
            showAlert(btnDate.getHint().toString());
        } else {
            if (mQueryType == QueryTypeAsk) {
                // The displayed yyyy/MM/dd date is converted to yyyyMMdd, so "1980/05/12" is sent
                // as "19800512".
                ask(edtIDNumber.getText().toString().trim(), CCommon.myDateFormat(mContext, btnDate.getText().toString().trim(), "yyyy/MM/dd", "yyyyMMdd", 99));
            } else if (mQueryType == QueryTypeCancel) {
                cancel(edtIDNumber.getText().toString().trim(), CCommon.myDateFormat(mContext, btnDate.getText().toString().trim(), "yyyy/MM/dd", "yyyyMMdd", 99));
            }
        }
    }

    /**
     * Shows a progress dialog, fetches booked prescriptions on a new thread, then signals the
     * Handler, which dismisses the dialog and decides between an error alert, the cancel list
     * screen and a no-data alert.
     */
    private void cancel(String id, String birthday) {
        final CCallWebServices myWebServices = new CCallWebServices();
        myDialog = ProgressDialog.show(this, "", this.getString(R.string.loading), true);

        // Created on the main thread during onClick, so handleMessage runs there and can touch
        // views and start activities.
        final Handler dataHandlerStop = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (myDialog != null)
                    myDialog.dismiss();
                if (!TextUtils.isEmpty(myWebServices.strErrMsg)) {
                    showAlert(myWebServices.strErrMsg);
                } else {
                    // A null or empty result both lead to the noDataFound alert when the service
                    // reported no error message.
                    if (mBookedData != null && mBookedData.size() > 0) {
                        Bundle mBundle = M15_AskRefill.this.getIntent().getExtras();

                        final Intent myIntent = new Intent(mContext, M15_CancelRefill_List.class);
                        if (mBundle != null) {
                            // The original extras are copied first so the hospital values reach
                            // the list screen; the keys below then add to or override them.
                            myIntent.putExtras(mBundle);
                        }
                        myIntent.putExtra("data", mBookedData);
                        myIntent.putExtra("PNO", id);
                        myIntent.putExtra("birthday", birthday);
                        startActivity(myIntent);
                    } else {
                        showAlert(getString(R.string.noDataFound));
                    }
                }
            }
        };

        Thread thread = new Thread() {
            @Override
            public void run() {
                // mBookedData is written on the worker thread before the message is sent, so the
                // Handler always reads this call's result.
                mBookedData = myWebServices.booked_ChronicPrescription(new WeakReference<>(mContext), "OPD", hospitalADID, "zh-TW", id, birthday);
                dataHandlerStop.sendEmptyMessage(0);
            }
        };
        thread.start();
    }

    /**
     * Same flow as cancel, but it fetches bookable prescriptions into mData and opens the ask list
     * screen.
     */
    private void ask(String id, String birthday) {
        final CCallWebServices myWebServices = new CCallWebServices();
        myDialog = ProgressDialog.show(this, "", this.getString(R.string.loading), true);

        final Handler dataHandlerStop = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (myDialog != null)
                    myDialog.dismiss();
                if (!TextUtils.isEmpty(myWebServices.strErrMsg)) {
                    showAlert(myWebServices.strErrMsg);
                } else {
                    if (mData != null && mData.size() > 0) {
                        Bundle mBundle = M15_AskRefill.this.getIntent().getExtras();

                        final Intent myIntent = new Intent(mContext, M15_AskRefill_List.class);
                        if (mBundle != null) {
                            myIntent.putExtras(mBundle);
                        }
                        myIntent.putExtra("data", mData);
                        myIntent.putExtra("PNO", id);
                        myIntent.putExtra("birthday", birthday);
                        startActivity(myIntent);
                    } else {
                        showAlert(getString(R.string.noDataFound));
                    }
                }
            }
        };

        Thread thread = new Thread() {
            @Override
            public void run() {
                mData = myWebServices.canBooked_ChronicPrescription(new WeakReference<>(mContext), "OPD", hospitalADID, "zh-TW", id, birthday);
                dataHandlerStop.sendEmptyMessage(0);
            }
        };
        thread.start();
    }

    private void getDate() {
        CCommon.Picker.datePicker(this, strBirthdayForQuery, new OnDialogFragmentListener() {
            @Override
            public void onDialogFragmentClick(int dialogType, int whichButton, String value) {
                // A null or empty picker value leaves both the stored birthday and the button text
                // unchanged.
                if (value != null && !value.equals("")) {
                    strBirthdayForQuery = CCommon.myDateFormat(mContext, value, "yyyy/MM/dd", "yyyyMMdd", 99);
                    btnDate.setText(value);
                }
            }
        });
    }

    @Override
    public void setFamily(CFamilyInfo[] familyData) {
        // The birthday is taken from the current selection before familyData is replaced with the
        // new list.
        strBirthdayForQuery = presenter.getFamilyBirthday(selectedFamilyData);
        this.familyData = familyData;
    }

    private void setData(int i) {
        // Indexes at or past the end of familyData, or a null familyData, are ignored; the fields
        // are written on the UI thread.
        if (familyData != null && i < familyData.length) runOnUiThread(new Runnable() {
            @Override
            public void run() {
                edtIDNumber.setText(familyData[i].idNumber);
                // Family birthdays are stored as yyyyMMdd and shown as yyyy/MM/dd, for example
                // "19800512" becomes "1980/05/12".
                btnDate.setText(CCommon.myDateFormat(mContext, familyData[i].birthday, "yyyyMMdd", "yyyy/MM/dd", 99));
            }
        });
    }

    @Override
    public void selectedFamily(CFamily newValue, int selectedIndex) {
        // The stored query birthday is updated even when the ID check below fails.
        strBirthdayForQuery = CCommon.myDateFormat(this, newValue.getBirthday().get(), "yyyy/MM/dd", "yyyyMMdd", 99);
        String idNumber = newValue.getIdNumber().get();

        if (idNumber != null) {
            // An ID containing special characters only raises an alert, and the input fields keep
            // their previous values.
            if (Constant.Companion.hasSpecialChar(idNumber)) {
                showAlert(R.string.FAMILY_IDNUMBER_INCORRECT);
            }else {
                setData(selectedIndex);
            }
        }
    }

    @Override
    public void addFamily() {
        Bundle familyBundle = new Bundle();
        // The hospitalADID value is passed under the "hospital" key that getBundle reads.
        familyBundle.putString("hospital", hospitalADID);
        familyBundle.putString("hospitalName", hospitalName);

        Intent familyIntent = new Intent(mContext, M11_I03_Family_Add.class);
        familyIntent.putExtras(familyBundle);
        startActivityForResult(familyIntent, REQUEST_ADD_FAMILY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Family data is refreshed only after a successful return from the add-family screen.
        if (resultCode == RESULT_OK && requestCode == REQUEST_ADD_FAMILY) {
            presenter.checkFamily(true, selectedFamilyData);
        }
    }
}
