/*
 * Subscribes an ID number and birthday to push messages. The fields can be typed in, picked with a
 * date dialog, or filled from a family member chosen through FamilyPresenter and data binding. On
 * submit the ID is upper-cased and validated, then pushToServer sends it with the device's
 * Firebase token on a worker thread, and a main-thread Handler handles the reply. On success it
 * sets the "messageService" flags, saves a SubscribeNewsLastRecord that later prefills this screen
 * and drives the record screen, and then opens the settings screen. defaultDate is shared state:
 * onCreate, the date picker and family selection all move it, and the picker opens on it.
 */
package org.mitetia.phonereg;

import static org.mitetia.phonereg.family.model.Constant.REQUEST_ADD_FAMILY;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;
import org.mitetia.phonereg.Model.Constant;
import org.mitetia.phonereg.databinding.ActivityMessageServiceSubscribeBinding;
import org.mitetia.phonereg.dataclass.CFamilyInfo;
import org.mitetia.phonereg.dataclass.SubscribeNewsLastRecord;
import org.mitetia.phonereg.family.FamilyContract;
import org.mitetia.phonereg.family.FamilyPresenter;
import org.mitetia.phonereg.family.model.CFamily;
import org.mitetia.phonereg.validation.Validation;

public class MessageServiceSubscribeActivity extends ActivityParent implements FamilyContract.IView {

    EditText edtTxtIdNo;
    Button btnBirthday, btnBack, btnSub;

    String hospitalID, hospitalName;
    ProgressDialog progressDialog;

    FamilyPresenter presenter;

    /**
     * Sets the date the birthday picker opens on, not the date that gets submitted; the submitted
     * birthday is read from btnBirthday's text.
     */
    Calendar defaultDate;
    CFamily selectedFamilyData;
    private CFamilyInfo[] familyData;

    String strBirthdayForQuery;
    /**
     * Stays -1 until a family member is chosen.
     */
    int familyIndex = -1;
    /**
     * Sent as the ID type to setPushNotification and saved in the record along with the ID.
     */
    private String mIdType = "2";

    ActivityMessageServiceSubscribeBinding binding;

    /**
     * Writes the birthday button text, and onCreate parses saved birthdays back with the same
     * "yyyy/MM/dd" pattern.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.TAIWAN);

    View.OnClickListener myOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            switch (view.getId()) {
                case R.id.btnBack:

                    MessageServiceSubscribeActivity.super.onBackPressed();

                    break;

                case R.id.btnBirthday:

                    // DatePickerDialog takes a 0-based month, the same as Calendar.MONTH, so the
                    // values pass straight through.
                    DatePickerDialog datePickerDialog = new DatePickerDialog(MessageServiceSubscribeActivity.this, android.R.style.Theme_Holo_Light_Dialog, mDateSetListener, defaultDate.get(Calendar.YEAR), defaultDate.get(Calendar.MONTH), defaultDate.get(Calendar.DAY_OF_MONTH));
                    datePickerDialog.setCancelable(false);
                    datePickerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    datePickerDialog.show();

                    break;

                case R.id.btnSub:
                    // The field is upper-cased before the check, so pushToServer reads the same
                    // ID that was checked.
                    edtTxtIdNo.setText(edtTxtIdNo.getText().toString().toUpperCase());
                    // On failure the text left in Validation.errorMsg is shown and nothing is
                    // sent.
                    if(Validation.checkIdNo("1", edtTxtIdNo.getText().toString().toUpperCase())){
                        pushToServer();
                    }else{
                        showAlertDialog(Validation.errorMsg);
                    }

                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds selectedFamilyData and presenter into the layout, so the presenter's updates to
        // the family object reach the views.
        binding = DataBindingUtil.setContentView(MessageServiceSubscribeActivity.this, R.layout.activity_message_service_subscribe);

        Bundle extras = getIntent().getExtras();
        hospitalID = extras.getString("hospitalID");
        hospitalName = extras.getString("hospitalName");

        presenter = new FamilyPresenter(this, this);
        selectedFamilyData = new CFamily();
        binding.setFamily(selectedFamilyData);
        binding.setPresenter(presenter);

        edtTxtIdNo = findViewById(R.id.edtTxtIdNo);

        btnBirthday = findViewById(R.id.btnBirthday);
        btnBirthday.setOnClickListener(myOnClickListener);

        btnBack = findViewById(R.id.btnBack);
        btnBack.setOnClickListener(myOnClickListener);

        btnSub = findViewById(R.id.btnSub);
        btnSub.setOnClickListener(myOnClickListener);

        defaultDate = Calendar.getInstance();

        // Calendar months are 0-based, so this default is 15 May 1990.
        defaultDate.set(Calendar.YEAR, 1990);
        defaultDate.set(Calendar.MONTH, 4);
        defaultDate.set(Calendar.DAY_OF_MONTH, 15);

        SubscribeNewsLastRecord record = new SubscribeNewsLastRecord(context);
        record.setData("subscribeNewsLastRecord");

        // A saved subscription prefills the bound ID and birthday and moves the picker there. If
        // parsing fails, the 1990 default stays.
        if(record.getCNo() != null){
            selectedFamilyData.getIdNumber().set(record.getCNo());
            selectedFamilyData.getBirthday().set(record.getBirthday());
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.TAIWAN);
            try {
                defaultDate.setTime(Objects.requireNonNull(sdf.parse(record.getBirthday())));

            } catch (ParseException e1) {
                e1.printStackTrace();
            }
        }
    }

    DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year,
                              int monthOfYear, int dayOfMonth) {

            // Keeps the chosen date so the picker reopens on it. Year 2001, monthOfYear 2 and day
            // 9 show as "2001/03/09".
            defaultDate.set(Calendar.YEAR, year);
            defaultDate.set(Calendar.MONTH, monthOfYear);
            defaultDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            btnBirthday.setText(sdf.format(defaultDate.getTime()));
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        //遇到需要更新家庭資訊從此處更新
        presenter.checkFamily(false, selectedFamilyData);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the presenter release what it holds before this activity goes away.
        presenter.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the add-family screen reloads family data, with true
        // passed to checkFamily.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_ADD_FAMILY) {
            //新增家庭資料後要update
            presenter.checkFamily(true, selectedFamilyData);
        }
    }


    @Override
    public void setFamily(CFamilyInfo[] familyData) {
        // Called back by the presenter after checkFamily and keeps the loaded family array for the
        // binding.
        strBirthdayForQuery = presenter.getFamilyBirthday(selectedFamilyData);
        this.familyData = familyData;
        binding.setFamilyArray(familyData);
    }

    @Override
    public void selectedFamily(CFamily coreFamily, int position) {
        familyIndex = position;
        // Reformats "yyyy/MM/dd" to "yyyyMMdd", so "1990/05/15" becomes "19900515".
        strBirthdayForQuery = CCommon.myDateFormat(this, coreFamily.getBirthday().get(), "yyyy/MM/dd", "yyyyMMdd", 99);
        String idNo = coreFamily.getIdNumber().get();
        // The warning is shown, but the selection still goes on.
        if(idNo != null && Constant.Companion.hasSpecialChar(idNo)) {
            showAlert(R.string.FAMILY_IDNUMBER_INCORRECT);
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.TAIWAN);
        Calendar birthdayCalendar = Calendar.getInstance();
        try {
            // If parsing fails, birthdayCalendar still holds the current date, and that date is copied
            // into defaultDate.
            birthdayCalendar.setTime(sdf.parse(strBirthdayForQuery));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The parts are joined without separators and the month is 0-based, so 15 May 1990 logs as
        // "1990415".
        Log.d("demo", "format: " + birthdayCalendar.get(Calendar.YEAR) + birthdayCalendar.get(Calendar.MONTH) + birthdayCalendar.get(Calendar.DAY_OF_MONTH));

        // Copies the field values rather than replacing defaultDate, so the picker opens on the
        // selected member's birthday.
        defaultDate.set(Calendar.YEAR, birthdayCalendar.get(Calendar.YEAR));
        defaultDate.set(Calendar.MONTH, birthdayCalendar.get(Calendar.MONTH));
        defaultDate.set(Calendar.DAY_OF_MONTH, birthdayCalendar.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public void addFamily() {
        Bundle bund = new Bundle();
        bund.putString("hospital", hospitalID);
        bund.putString("hospitalName", hospitalName);
        // Started for a result under REQUEST_ADD_FAMILY, which onActivityResult checks.
        Intent i = new Intent(this, M11_I03_Family_Add.class);
        i.putExtras(bund);
        startActivityForResult(i, REQUEST_ADD_FAMILY);
    }

    private String getToken() {

        // Makes sure the default FirebaseApp exists before FirebaseInstanceId is used. It is
        // called from the worker thread in pushToServer.
        FirebaseApp.initializeApp(this);

        return FirebaseInstanceId.getInstance().getToken();
    }

    private void pushToServer(){
        progressDialog = ProgressDialog.show(this, "", this.getString(R.string.loading), true);

        final WebService webService = new WebService();
        final String[] message = {""};

        final Handler handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {

                progressDialog.dismiss();

                // The server reports success by sending a JSON null message, which getString reads
                // as "null". If the reply couldn't be parsed, message stays "" and an empty alert
                // is shown.
                if(message[0].equals("null")){

                    // Both flags go into the "messageService" preferences file, and each is
                    // applied in its own edit.
                    SharedPreferences sharedPreferences = getSharedPreferences("messageService", Context.MODE_PRIVATE);
                    sharedPreferences.edit().putBoolean("isSub", true).apply();
                    sharedPreferences.edit().putBoolean("isReceiveMessage", true).apply();

                    SubscribeNewsLastRecord record = new SubscribeNewsLastRecord(context);
                    // Stores the upper-cased ID and the button text as the birthday in "yyyy/MM/dd".
                    // onCreate and the record screen read these back.
                    record.insert(edtTxtIdNo.getText().toString(), mIdType, btnBirthday.getText().toString());

                    AlertDialog.Builder builder = new AlertDialog.Builder(MessageServiceSubscribeActivity.this);
                    builder.setMessage("\u63a8\u64ad\u8a02\u95b1\u6210\u529f")
                            .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // Opens the settings screen with the same hospital extras;
                                    // this activity stays on the back stack.
                                    Intent intent = new Intent(MessageServiceSubscribeActivity.this, M00_I02_MySetting.class);
                                    Bundle b = new Bundle();
                                    b.putString("hospitalID", hospitalID);
                                    b.putString("hospitalName", hospitalName);
                                    intent.putExtras(b);
                                    startActivity(intent);
                                }
                            }).setCancelable(false);

                    AlertDialog dialog = builder.create();
                    dialog.show();

                }else{
                    showAlertDialog(message[0]);
                }

                return true;
            }
        });

        new Thread() {
            public void run() {

                // The birthday is sent as the button's "yyyy/MM/dd" text, together with the device
                // token.
                String response = webService.setPushNotification(context, edtTxtIdNo.getText().toString(), mIdType, btnBirthday.getText().toString(), getToken());

                try {
                    JSONObject json = new JSONObject(response);
                    message[0] = json.getString("message");
                    Log.d("demo", "message: " + message[0]);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Always sent, even after a parse failure, so the loading dialog is always
                // dismissed.
                handler.sendEmptyMessage(0);
            }
        }.start();

    }


    @Override
    protected void showAlert(int stringId) {
        // The OK button has no listener, so tapping it only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(stringId);
        builder.setPositiveButton(android.R.string.ok, null);
        builder.create();

        builder.show();
    }

    private void showAlertDialog(String message){
        // Can't be dismissed by tapping outside; its confirm button only closes it.
        AlertDialog.Builder builder = new AlertDialog.Builder(MessageServiceSubscribeActivity.this);
        builder.setMessage(message)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                }).setCancelable(false);

        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
