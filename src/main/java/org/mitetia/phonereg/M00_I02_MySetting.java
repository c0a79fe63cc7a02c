/*
 * Settings screen where the user picks a main hospital from a spinner, toggles registration
 * auto-save and auto-notify, and reaches push subscription, system notification settings, message
 * history, the family list and the about screen. onCreate reads hospital identifiers from the
 * launching intent's extras and the current choices from the "USERDATA" preferences to fill the
 * controls. saveData writes those choices back and returns the chosen hospital code to the caller
 * as a result. A local SQLite database is opened in onCreate, used only by the delete-all action,
 * and closed in onDestroy. Subscription state is checked through "isSub" in the "messageService"
 * preferences and through a stored last-subscription record.
 */
package org.mitetia.phonereg;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import org.mitetia.phonereg.dataclass.SubscribeNewsLastRecord;
import org.mitetia.phonereg.utility.IPermission;

public class M00_I02_MySetting extends ActivityParent implements
        View.OnClickListener {
    private Spinner cmbHospital;

    private ToggleButton btnAutoSave, btnAutoNotices;
    private Button btnSave, btnDeleteallData, btnEditFamilyList,
            btn_m00i02_about;

    /**
     * Filled from USERDATA in onCreate: shospital is a hospital code defaulting to "TP", and
     * sAutoSave and sAutoNotify are "Y"/"N" flags defaulting to "N" and "Y".
     */
    private String shospital, sAutoSave, sAutoNotify, hospitalRegID,
            hospitalName;
    /**
     * Parallel arrays: entry i of hospital_id is the code for spinner row i of hospital_name, so a
     * spinner position indexes both.
     */
    private String[] strHoipitalID = null, strHoipitalName = null;
    private SQLiteDatabase db;

    Button btnSubMessageService;
    private Button btnMessageService;

    private String hospitalID;

    Button btnMessageRecord;

    /**
     * A switch using this listener stays on only once isSub is true in messageService; otherwise
     * it is unchecked again and the user is told to subscribe first.
     */
    CompoundButton.OnCheckedChangeListener mCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        public void onCheckedChanged(CompoundButton buttonView,
                                     boolean isChecked) {
            SharedPreferences settings = getSharedPreferences(
                    "messageService", 0);
            boolean isSub = settings.getBoolean("isSub", false);
            if (!isSub) {
                showAlertDialog("請先訂閱推播");
                buttonView.setChecked(false);
            }

        }
    };

    @Override
    protected void onResume() {
        super.onResume();

        SharedPreferences settings = getSharedPreferences("messageService", 0);
        boolean isReceiveMessage = settings.getBoolean("isReceiveMessage",
                false);

    }

    @Override
    protected void onDestroy() {
        // Nulling db after closing keeps deleteDataReal's null check meaningful.
        if (db != null) {
            db.close();
            db = null;
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m00_i02_my_setting);

        SharedPreferences settings = getSharedPreferences("messageService", 0);
        boolean isReceiveMessage = settings.getBoolean("isReceiveMessage",
                false);

        btnSubMessageService = (Button) findViewById(R.id.btnSubMessageService);
        btnSubMessageService.setOnClickListener(this);

        btnMessageService = (Button) findViewById(R.id.btnMessageService);
        btnMessageService.setOnClickListener(this);

        btnMessageRecord = (Button) findViewById(R.id.btnMessageRecord);
        btnMessageRecord.setOnClickListener(this);

        // The activity must be started with extras, since they are read without a null check.
        // hospitalID prefers "PaymentHospital" and falls back to "hospitalID" when the first is
        // missing or empty.
        Intent itt = this.getIntent();
        Bundle bundle = itt.getExtras();
        hospitalID = bundle.getString("PaymentHospital");
        if (hospitalID == null || hospitalID.equals("")) {
            hospitalID = bundle.getString("hospitalID");
        }

        // An absent "hospital" extra becomes "", so goAbout passes an empty string rather than
        // null.
        if (bundle.get("hospital") != null) {
            hospitalRegID = bundle.getString("hospital");
        } else {
            hospitalRegID = "";
        }

        hospitalName = bundle.getString("hospitalName");

        // Opens the registration database at a fixed path; if that throws, db stays null and
        // deleteDataReal does nothing.
        try {
            db = SQLiteDatabase.openOrCreateDatabase(
                    "/data/data/org.mitetia.phonereg/database/Hospital_User.db",
                    null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        SharedPreferences preferences = this.getSharedPreferences("USERDATA",
                MODE_PRIVATE);
        shospital = preferences.getString("hospitalID", "TP");
        sAutoSave = preferences.getString("regAutoSave", "N");
        sAutoNotify = preferences.getString("AutoNotify", "Y");

        cmbHospital = (Spinner) findViewById(R.id.cmb_m0oi02_hospitalArea);
        btnAutoSave = (ToggleButton) findViewById(R.id.btn_m00i02_autosave);
        btnAutoNotices = (ToggleButton) findViewById(R.id.btn_m00i02_autonitices);
        btnSave = (Button) findViewById(R.id.btn_m00i02_save);
        btnSave.setOnClickListener(this);
        findViewById(R.id.btn_m00i02_cancel).setOnClickListener(this);
        btnDeleteallData = (Button) findViewById(R.id.btn_m00i02_delete_all);
        btnDeleteallData.setOnClickListener(this);
        btnEditFamilyList = (Button) findViewById(R.id.btn_m00i02_editFamilyList);
        btnEditFamilyList.setOnClickListener(this);

        btn_m00i02_about = (Button) findViewById(R.id.btn_m00i02_about);
        btn_m00i02_about.setOnClickListener(this);

        strHoipitalID = this.getResources().getStringArray(R.array.hospital_id);
        strHoipitalName = this.getResources().getStringArray(
                R.array.hospital_name);

        // 選單位置
        ArrayAdapter<String> mArray = new ArrayAdapter<String>(this,
                R.layout.spinner_style, strHoipitalName);
        mArray.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        cmbHospital.setPrompt("請選擇主要看診院區");
        cmbHospital.setAdapter(mArray);

        // Selects the row whose code matches the saved hospital; with no match the spinner keeps
        // its first row, which saveData would then store.
        for (int i = 0; i < strHoipitalID.length; i++) {
            if (shospital.equals(strHoipitalID[i])) {
                cmbHospital.setSelection(i);
            }
        }

        // Toggles are switched on only for "Y"; any other value leaves them as the layout defines.
        if (sAutoSave.equals("Y")) {
            btnAutoSave.setChecked(true);
        }

        if (sAutoNotify.equals("Y")) {
            btnAutoNotices.setChecked(true);
        }

        TextView textView7 = (TextView) findViewById(R.id.textView7);
        LinearLayout ll_07 = (LinearLayout) findViewById(R.id.ll_07);
        Log.v("hospitalID ", hospitalID);
        // For "TTREG" the textView7 label and the ll_07 block are hidden; every other hospital id
        // shows them.
        if (hospitalID.equals("TTREG")) {
            textView7.setVisibility(View.GONE);
            ll_07.setVisibility(View.GONE);
        } else {
            textView7.setVisibility(View.VISIBLE);
            ll_07.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnMessageRecord:
                // History opens only when the record stored under "subscribeNewsLastRecord" has a
                // non-null getCNo; otherwise the user is asked to subscribe first.
                SubscribeNewsLastRecord lastRecord = new SubscribeNewsLastRecord(
                        context);
                lastRecord.setData("subscribeNewsLastRecord");
                if (lastRecord.getCNo() == null) {
                    showAlertDialog("請先訂閱推播");

                } else {
                    Intent it = new Intent(this,
                            MessageServiceRecordActivity.class);
                    Bundle b = new Bundle();
                    b.putString("hospitalID", hospitalID);
                    b.putString("hospitalName", hospitalName);
                    it.putExtras(b);
                    startActivity(it);
                }

                break;
            case R.id.btnMessageService:
                Intent intent;
                // Opens this app's system notification settings; if starting that screen throws,
                // the exception is swallowed and the click simply returns.
                try {
                    intent = new Intent();
                    intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                    startActivity(intent);
                } catch (Exception e) {
                    return;
                }

                break;

            case R.id.btnSubMessageService:

                // Subscription goes through requestPermissions with the listener also kept in
                // mIPermission. The subscription screen opens only in onPermissionGranted, and a
                // denial does nothing.
                requestPermissions(mIPermission = new IPermission() {

                    @Override
                    public void onPermissionGranted() {
                        Intent intent = new Intent(M00_I02_MySetting.this,
                                MessageServiceSubscribeActivity.class);

                        Bundle b = new Bundle();
                        b.putString("hospitalID", hospitalID);
                        b.putString("hospitalName", hospitalName);
                        intent.putExtras(b);
                        startActivity(intent);
                    }

                    @Override
                    public void onPermissionDenied() {

                    }
                });

                break;
            case R.id.btn_m00i02_about:
                goAbout();
                break;
            case R.id.btn_m00i02_cancel:
                finish();
                break;
            case R.id.btn_m00i02_delete_all:
                deleteData();
                break;
            case R.id.btn_m00i02_editFamilyList:
                goFamilyList();
                break;
            case R.id.btn_m00i02_save:
                saveData();
                break;
            case R.id.btn_m00i02_home:
                startActivity(new Intent(this, M01_I03_Hospital_Main.class));
                break;
            case R.id.btn_m00i02_menu_home:
                startActivity(new Intent(this, M01_I03_Hospital_New_Main.class));
                break;
            case R.id.btn_m00i02_menu_order:
                startActivity(new Intent(this, M00_I02_MySetting_Menu.class));
                break;

            default:
                break;
        }
    }

    /**
     * Only asks for confirmation; the positive button calls deleteDataReal. The message warns that
     * local records are removed but registrations are not cancelled.
     */
    private void deleteData() {
        AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
        alertbox.setTitle("是否確定刪除全部");
        alertbox.setMessage("僅刪除手機全部掛號紀錄，未取消掛號，是否確定刪除？");
        alertbox.setPositiveButton(getResources().getString(R.string.sure),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteDataReal();
                    }
                });
        alertbox.setNegativeButton(R.string.cancel,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        alertbox.create();
        alertbox.show();
    }

    private void goAbout() {
        Intent it = new Intent(this, M00_I00_About.class);

        Bundle b = new Bundle();
        b.putString("hospitalID", hospitalID);
        b.putString("hospital", hospitalRegID);

        it.putExtras(b);
        startActivity(it);
    }

    private void goFamilyList() {
        // The family list needs a connection; without one CCommon shows error "Err01" and nothing
        // opens. hospitalID is passed under "PaymentHospital", the key onCreate reads first, with
        // fun set to "edit".
        if (!CCommon.haveInternet(getApplicationContext())) {
            AlertDialog.Builder dlg = new AlertDialog.Builder(this);
            CCommon.showErrorMessage(getApplicationContext(), "Err01", dlg, "");
        } else {
            Bundle b = new Bundle();
            b.putString("PaymentHospital", hospitalID);
            b.putString("hospitalName", hospitalName);
            b.putString("fun", "edit");
            Intent it = new Intent(this, M11_I02_My_Family_List.class);
            it.putExtras(b);
            startActivity(it);
        }
    }

    private void deleteDataReal() {
        if (db == null) {
            return;
        }
        // Without a WHERE clause, this removes every row of REG_RECORD before the confirmation
        // dialog is shown.
        db.execSQL("DELETE FROM REG_RECORD ");
        AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
        alertbox.setTitle("完成");
        alertbox.setMessage("手機資料已刪除");
        alertbox.setPositiveButton(getResources().getString(R.string.sure),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        alertbox.create();
        alertbox.show();
    }

    /**
     * The selected spinner position is mapped to its code; e.g. row 1 stores strHoipitalID[1] as
     * hospitalID and returns the same code under "hospital". commit writes synchronously, so the
     * values are saved before finish returns control to the caller.
     */
    private void saveData() {
        strHoipitalID = this.getResources().getStringArray(R.array.hospital_id);
        strHoipitalName = this.getResources().getStringArray(
                R.array.hospital_name);

        // 寫入SharedPreferences
        SharedPreferences preferences = this.getSharedPreferences("USERDATA",
                MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("hospitalID",
                strHoipitalID[cmbHospital.getSelectedItemPosition()]);
        edit.putString("regAutoSave", btnAutoSave.isChecked() ? "Y" : "N");
        edit.putString("AutoNotify", btnAutoNotices.isChecked() ? "Y" : "N");
        edit.commit();

        Bundle b = new Bundle();
        b.putString("hospital",
                strHoipitalID[cmbHospital.getSelectedItemPosition()]);
        // This intent only carries the result extras for setResult; it is never used to start an
        // activity.
        Intent it = new Intent(this, this.getClass());
        it.putExtras(b);
        this.setResult(RESULT_OK, it);
        finish();
    }

    private void showAlertDialog(String message) {
        // Not cancelable, so only the confirm button closes it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setMessage(message)
                .setPositiveButton(R.string.confirm,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        }).setCancelable(false);

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent inten) {
        super.onActivityResult(requestCode, resultCode, inten);

        // A result for request code 99 shows its "Request_Msg" extra as a toast; if reading the
        // extras throws, the toast in finally still runs, with msg left as the empty string.
        if (resultCode == RESULT_OK && requestCode == 99) {
            String msg = "";

            try {
                Bundle bundle = inten.getExtras();
                msg = bundle.getString("Request_Msg");

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            }
        }

    }
}
