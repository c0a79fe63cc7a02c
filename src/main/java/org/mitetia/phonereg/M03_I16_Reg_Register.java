/*
 * Shows one clinic session (hospital, division, doctor, date and noon slot) and registers a
 * patient for it. Patient data comes from typed fields or from a family list that FamilyPresenter
 * supplies. Each web call (schedule list, doctor notes, registration) runs on a plain Thread that
 * stores its result in a field and then signals a Handler made on the main thread, which reads
 * that field and updates the UI. In quick mode the session is not passed in: the next 14 days of
 * sessions are fetched, the first is shown, and another can be picked. A successful registration
 * opens M03_I18_Reg_Finished with the session and patient values in a Bundle.
 */
package org.mitetia.phonereg;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.databinding.DataBindingUtil;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.mitetia.phonereg.Model.Constant;
import org.mitetia.phonereg.databinding.M03I16RegRegistationBinding;
import org.mitetia.phonereg.dataclass.CFamilyInfo;
import org.mitetia.phonereg.dataclass.CFirstRegister;
import org.mitetia.phonereg.dataclass.CGetDrNote;
import org.mitetia.phonereg.dataclass.CSchedule;
import org.mitetia.phonereg.family.FamilyContract;
import org.mitetia.phonereg.family.FamilyPresenter;
import org.mitetia.phonereg.family.model.CFamily;

import simonvt.net.holopicker.OnDialogFragmentListener;

/**
 * Acts as both the click listener for its buttons and the FamilyContract view, so the presenter
 * calls back into selectedFamily, setFamily and addFamily.
 */
public class M03_I16_Reg_Register extends ActivityParent implements View.OnClickListener, FamilyContract.IView {

    protected AlertDialog dialog_datetime;
    /**
     * Bundle key for the doctor ID, used when building the extension map in onClick.
     */
    public static final String DOCTOR_ID = "doctor_id";
    private ProgressDialog myDialog;
    /**
     * Fields describing the current session. adHospitalID starts at "1" and is replaced in
     * onCreate when a mapping for hospitalID exists. roomID, OPDDate, OPDTimeID, memo and
     * subDoctorID are overwritten whenever another schedule entry is chosen.
     */
    private String hospitalID,hospitalName,divID,divCName,doctorID,doctorCName,OPDDate,OPDTimeID,adHospitalID="1", strNotices,subDoctorID,PromptMsg,
            roomID,roomCName,memo;
    /**
     * selectedDateIndex is the checked row in the date dialog and starts at the first entry.
     * familyIndex stays -1 until the presenter reports a selected family member.
     */
    private int selectedDateIndex=0,familyIndex=-1;
    /**
     * Dialog labels built in step with myODP, so strDates[i] describes myODP[i].
     */
    private String[] strDates;
    private Button btnBack,btnRegFirst,btndoReg,btnNotice,btnRegDate,brncancel
            ,btnBirthday;
    private ToggleButton btnShowfullName;
    private EditText edtIDNumber, edtPassword;
    private TextView txtConDate,txtConNoon,txtConDoctor,txtConType,txtConDiv;
    private Spinner cmbIDType;
    /**
     * Written by the schedule worker thread and read only after its Handler fires, or later in
     * selectRegDate.
     */
    private CSchedule[] myODP;
    /**
     * Replaced by the registration worker's result before the Handler reads isSuccess and the
     * other result values.
     */
    private CFirstRegister myReg;
    private CGetDrNote[] myList;
    private View view_datetime;

    private M03I16RegRegistationBinding binding;

    /**
     * Latest family array from the presenter, also pushed to the binding for display.
     */
    private CFamilyInfo[] familyData;
    /**
     * The family record bound to the layout; quick-mode extras prefill its ID and birthday before
     * the presenter checks it.
     */
    private CFamily selectedFamilyData;
    private FamilyPresenter presenter;


    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Data binding inflates the layout, so the views found by findViewById below come from the
        // same bound hierarchy.
        binding= DataBindingUtil.setContentView(this,R.layout.m03_i16_reg_registation);

        selectedFamilyData=new CFamily();
        binding.setFamily(selectedFamilyData);

        // The presenter gets this activity both as context and as the view that receives family
        // callbacks.
        presenter=new FamilyPresenter(this,this);
        binding.setPresenter(presenter);

        // Keeps the soft keyboard hidden when the screen opens, even though it has edit fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);


        Bundle extras = getIntent().getExtras();
        strNotices = "";
        hospitalID = extras.getString("hospitalID");
        // Only the first mapped ID is used; if the lookup returns null, the default "1" stays.
        ArrayList<String>adID = CCommon.getADHospitalID(context,hospitalID);
        if (adID!=null) {
            adHospitalID = adID.get(0);
        }

        isFromLevelLogin = extras.getBoolean("isFromLevelLogin",false);
        //初始化宣告
        hospitalName = extras.getString("hospitalName");
        divID = extras.getString("divID");
        divCName = extras.getString("divCName");
        doctorID = extras.getString("doctorID");
        doctorCName = extras.getString("doctorCName");
        OPDDate = extras.getString("OPDDate");
        OPDTimeID = extras.getString("OPDTimeID");
        roomCName = extras.getString("roomCName");
        roomID = extras.getString("roomID");
        memo = extras.getString("memo");
        subDoctorID = extras.getString("subDoctorID");
        PromptMsg = extras.getString("PromptMsg");

        btnBack = (Button)findViewById(R.id.btnM03I16Back);
        btnBack.setOnClickListener(this);
        btnRegFirst = (Button)findViewById(R.id.btn_m03i16_ref_first);
        btnRegFirst.setOnClickListener(this);
        btndoReg = (Button)findViewById(R.id.btn_m03i16_reg_ok);
        btndoReg.setOnClickListener(this);
        btnNotice = (Button)findViewById(R.id.btn_m03i116_notices);
        btnNotice.setOnClickListener(this);
        brncancel = (Button)findViewById(R.id.btn_m03i16_cancel);
        brncancel.setOnClickListener(this);

        txtConDate = (TextView)findViewById(R.id.txt_m03i16_consult_date);
        txtConNoon = (TextView)findViewById(R.id.txt_m03i16_consult_noon);
        txtConDoctor = (TextView)findViewById(R.id.txt_m03i16_doctor);
        txtConType = (TextView)findViewById(R.id.txt_m03i16_consult_type);
        txtConDiv = (TextView)findViewById(R.id.txt_m03i16_consult_div);
        cmbIDType = (Spinner)findViewById(R.id.cmb_m03i16_idtype);
        edtIDNumber = (EditText)findViewById(R.id.edt_m03i16_id_num);
        edtPassword = (EditText)findViewById(R.id.edt_m03i16_password);
        btnShowfullName = (ToggleButton)findViewById(R.id.chk_m03i16_showFullName);

        btnBirthday = (Button)findViewById(R.id.btn_m03i16_DateSelector);
        btnBirthday.setOnClickListener(this);

        btnRegDate = (Button)findViewById(R.id.btn_m03i26_otherdate);
        btnRegDate.setOnClickListener(this);
        // The other-date button only makes sense when a schedule list is fetched, so it becomes
        // visible only in quick mode.
        btnRegDate.setVisibility(View.GONE);

        isQuick = extras.getString("isQuick");
        binding.setVisibility(View.VISIBLE);
        // Only the exact value "Y" selects quick mode. Any other value means the caller passed a
        // complete session in the extras.
        if (isQuick.equals("Y")) {
            btnRegDate.setVisibility(View.VISIBLE);
            String strBirthday = extras.getString("BIRTHDAY");
            String strIDNAMBER= extras.getString("IDNAMBER");
            // Quick mode carries the password over so the patient doesn't retype it.
            edtPassword.setText(extras.getString("PASSWORD"));

            // Only a non-empty ID replaces the bound ID, so a blank extra leaves the family
            // record's value in place.
            if(null!=strIDNAMBER&&!strIDNAMBER.equals("")){
                selectedFamilyData.getIdNumber().set(strIDNAMBER);
            }

            if (null!=strBirthday&&!strBirthday.equals("")) {
                this.strBirthday = strBirthday;
                // The raw birthday is kept in strBirthday for the request, while the bound
                // birthday gets the display form from CCommon.dateFormat.
                selectedFamilyData.getBirthday().set(CCommon.dateFormat(getApplicationContext(), this.strBirthday,"yyy/MM/dd",99));
            }

            // In quick mode initData waits until getDates has a session to show; otherwise the
            // extras already hold one.
            getDates();
        }
        else{
            initData();
        }
        // After the quick-mode prefill: setFamily, on the presenter's thread, takes strBirthday from it.
        presenter.checkFamily(false,selectedFamilyData);

        try {
            // Any failure while scheduling the prompt is printed rather than ending onCreate.
            showPromptMsg();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the presenter release its work along with the activity.
        presenter.onDestroy();
    }

    /**
     * Does nothing when there is no prompt text. Otherwise it shows the prompt 200 ms later
     * through a Handler on the main looper.
     */
    private void showPromptMsg() throws Exception {
        if (null==PromptMsg||PromptMsg.equals(""))
            return;

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                CCommon.showErrorMessage(getApplicationContext(),"ErrUser",PromptMsg,builder);
            }
        },200);
    }

    /**
     * Fetches the doctor's sessions from today to 14 days ahead, builds dialog labels off the main
     * thread, then the Handler shows an error or adopts the first session.
     */
    private void getDates(){
        final CCallWebServices myWebServices = new CCallWebServices();
        myDialog = ProgressDialog.show(this, "", getString(R.string.loading), true);
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Checks that the dialog exists and is still showing before dismissing it.
                if (myDialog != null && myDialog.isShowing())
                    myDialog.dismiss();

                // A non-empty strErrorID from the service takes priority over whatever list was
                // returned.
                if (!myWebServices.strErrorID.equals("")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(M03_I16_Reg_Register.this);
                    CCommon.showErrorMessage(getApplicationContext(),myWebServices.strErrorID,myWebServices.strErrMsg,builder);
                }
                else {
                    // An empty schedule is reported with the fixed Err05 code and no text.
                    if (myODP.length == 0 ) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(M03_I16_Reg_Register.this);
                        CCommon.showErrorMessage(getApplicationContext(),"Err05","",builder);
                    }
                    else {//如果有抓到
                        // The first entry becomes the current session, which matches
                        // selectedDateIndex starting at 0.
                        roomID = myODP[0].roomID;
                        OPDDate = myODP[0].OPDDate;
                        OPDTimeID = myODP[0].OPDTimeID;
                        memo = myODP[0].memo;
                        subDoctorID = myODP[0].subDoctorID;
                        initData();
                    }
                }
            }
        };

        new Thread() {
            @Override
            public void run() {
                // If date formatting throws, the dates stay empty strings and the request is still
                // sent with them.
                String sdate = "",edate = "";

                try {
                    sdate = CCommon.MyDateTime.getTodayStr("yyyyMMdd");
                    edate = CCommon.MyDateTime.getDateAfterNDays(14, "yyyyMMdd");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                myODP = myWebServices.getOPDList(hospitalID,divID,sdate,doctorID,edate);
                // Sized to myODP so the dialog list and schedule array share indexes.
                strDates = new String[myODP.length];

                for (int i=0;i<myODP.length;i++) {
                    String[] noonTypes = getResources().getStringArray(R.array.noonTypes);
                    // OPDTimeID is parsed as an integer index into noonTypes, so "1" picks
                    // noonTypes[1]; a value outside the array would throw here on the worker
                    // thread.
                    String strText = CCommon.dateFormat(getApplicationContext(), myODP[i].OPDDate, "yyyy/MM/dd", 5) + " " + noonTypes[Integer.valueOf(myODP[i].OPDTimeID)];
                    // A session whose isFull ends with "Y" gets the full-registration suffix in
                    // its label.
                    if (myODP[i].isFull.endsWith("Y"))
                        strText += "(" + getResources().getString(R.string.sRegFull) + ")";

                    strDates[i]=strText;
                }
                // Sent only after myODP and strDates are both filled, so the Handler sees complete
                // data.
                handler.sendEmptyMessage(0);
            }
        }.start();
    }

    /**
     * Redraws the session summary from the current fields. onCreate, the schedule Handler and the
     * date dialog call it after changing those fields.
     */
    private void initData() {
        String[] noonTypes = getResources().getStringArray(R.array.noonTypes);
        // The noon text view receives the hospital name; the noon type goes into the date text
        // below.
        txtConNoon.setText(hospitalName);
        // Same label format as the schedule list: formatted date, a space, then the noonTypes
        // entry for OPDTimeID.
        String strText = CCommon.dateFormat(getApplicationContext(), OPDDate, "yyyy/MM/dd", 5) + " " + noonTypes[Integer.valueOf(OPDTimeID)];

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
        Date testDate = new Date();
        try {
            testDate = dateFormat.parse(strText);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        txtConDate.setText(strText);

        txtConDiv.setText(divCName);
        strText = doctorCName;
        // A non-empty subDoctorID is appended in red with a fixed suffix; Html.fromHtml turns the
        // font tag into styled text.
        if (!subDoctorID.equals(""))
            strText += "<font color='red'>" + subDoctorID + "代診</font>";

        txtConDoctor.setText(Html.fromHtml(strText));
        // An empty memo is replaced with a fixed placeholder so the type field is never blank.
        if (memo.equals(""))
            memo = "無";

        txtConType.setText(memo);
    }

    @Override
    public void onClick(View arg0) {
        // Routes each registered button by view ID; back and cancel both just finish the activity.
        int viewID = arg0.getId();
        switch (viewID) {
            case R.id.btnM03I16Back:
                finish();
                break;
            case R.id.btn_m03i16_ref_first:
                goRegFirst();
                break;
            case R.id.btn_m03i16_reg_ok:
                Map<String, String> extensionMap = new HashMap<>();
                extensionMap.put(DOCTOR_ID, doctorID);
                doReg();
                break;
            case R.id.btn_m03i116_notices:
                getDrMsg();
                break;
            case R.id.btn_m03i16_cancel:
                finish();
                break;
            case R.id.btn_m03i16_DateSelector://取得使用者選擇日期

                // Opens the birthday picker seeded with the current strBirthday.
                getDate();
                break;
            case R.id.btn_m03i26_otherdate:
                // Reachable only in quick mode, where the button is made visible and strDates is
                // filled.
                selectRegDate();
                break;
            default:
                break;
        }
    }

    /**
     * Loads the doctor's notes using the mapped adHospitalID rather than hospitalID, then shows
     * them or an error on the main thread.
     */
    private void getDrMsg() {
        final CCallWebServices myWebServices = new CCallWebServices();
        myDialog = ProgressDialog.show(this, "", getString(R.string.loading), true);
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Dismissed without a null check; myDialog is always assigned just above, before
                // the thread starts.
                myDialog.dismiss();

                if (!myWebServices.strErrorID.equals("")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(M03_I16_Reg_Register.this);
                    CCommon.showErrorMessage(getApplicationContext(),myWebServices.strErrorID,myWebServices.strErrMsg,builder);
                }
                else {
                    // A null or empty list is treated as no notes and reported with Err05.
                    if (myList==null || myList.length == 0) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(M03_I16_Reg_Register.this);
                        CCommon.showErrorMessage(getApplicationContext(),"Err05","",builder);
                    }
                    else {
                        showNotices();
                    }
                }

            }
        };

        new Thread() {
            @Override
            public void run() {
                myList = myWebServices.GetDrMsg(adHospitalID,doctorID);
                handler.sendEmptyMessage(0);
            }
        }.start();
    }

    /**
     * Joins every note as "title\nnote", with a blank line between entries. For example, two notes
     * give "T1\nN1\n\nT2\nN2", shown through the generic ErrUser dialog.
     */
    private void showNotices() {
        String strText = "";
        for (int i=0;i<myList.length;i++) {
            String title = getString(R.string.DrNote_DrName) + "：" + myList[i].DrName;
            String note = myList[i].DrNote;
            if (i > 0)
                strText += "\n\n";
            strText += title + "\n" + note;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        CCommon.showErrorMessage(getApplicationContext(),"ErrUser",strText,builder);
    }

    /**
     * Lists strDates with the current choice checked. Picking row which copies that schedule entry
     * into the session fields, redraws the summary and closes the dialog.
     */
    private void selectRegDate() {
        new AlertDialog.Builder(this)
                .setTitle("選擇日期")
                .setSingleChoiceItems(strDates, selectedDateIndex, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        selectedDateIndex = which;
                        roomID = myODP[selectedDateIndex].roomID;
                        OPDDate = myODP[selectedDateIndex].OPDDate;
                        OPDTimeID = myODP[selectedDateIndex].OPDTimeID;
                        memo = myODP[selectedDateIndex].memo;
                        subDoctorID = myODP[selectedDateIndex].subDoctorID;
                        initData();
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 112 is the one addFamily uses, so a successful family add makes the
        // presenter re-check the family list with the refresh flag set.
        if (resultCode== Activity.RESULT_OK && requestCode==112) {
            presenter.checkFamily(true,selectedFamilyData);
        }
    }

    /**
     * Birthday as sent in the registration request. The picker, selectedFamily, setFamily and the
     * quick-mode extras all write it.
     */
    private String strBirthday;
    private String isQuick;
    boolean isFromLevelLogin;

    private void goRegFirst() {
    }

    private void getDate(){
        // The picker reports the chosen date as text; an empty or null value leaves both
        // strBirthday and the button unchanged.
        CCommon.Picker.datePicker(this, strBirthday, new OnDialogFragmentListener() {
            @Override
            public void onDialogFragmentClick(int ResID,int id, String SelectedDateTime) {
                if (null!=SelectedDateTime&&!SelectedDateTime.equals("")){
                    // Converts from the yyyy/MM/dd pattern to yyyyMMdd for the request, while the
                    // button keeps the picker's text.
                    strBirthday= CCommon.myDateFormat(context,SelectedDateTime,"yyyy/MM/dd","yyyyMMdd",99);
                    btnBirthday.setText(SelectedDateTime);
                }
            }
        });
    }



    /**
     * Validates the ID and birthday fields, then sends the registration on a worker thread. The
     * Handler either opens the finished screen or shows the failure.
     */
    private void doReg() {
        final CCallWebServices myWebServices = new CCallWebServices();
        strNotices = "";
        String errmsg = "";
        // Errors are collected rather than returned one at a time; if both fields are blank, the
        // message has two lines joined by a newline.
        if(null==edtIDNumber.getText().toString().trim()||edtIDNumber.getText().toString().trim().length()==0){
            errmsg=getString(R.string.PleaseInputID);
        }
        // The birthday check reads the button's text, not strBirthday, so a value set only through
        // the family binding may not satisfy it.
        if(null==btnBirthday.getText().toString().trim()||btnBirthday.getText().toString().trim().length()==0){
            if(!"".equals(errmsg)){
                errmsg+="\n";
            }
            errmsg+=getString(R.string.PleaseInputBirthday);
        }

        // Any collected error stops the request after showing the dialog.
        if(!"".equals(errmsg)){
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.YouHaveFieleNeed);
            builder.setMessage(errmsg);
            builder.setPositiveButton(android.R.string.ok, new
                    DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
            builder.create();
            builder.show();
            return;
        }

        // A placeholder that the worker thread replaces with the service result.
        myReg = new CFirstRegister();
        if (edtIDNumber.getText().toString().trim().length() == 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.YouHaveFieleNeed);
            builder.setMessage(R.string.PleaseInputID);
            builder.setPositiveButton(android.R.string.ok, new
                    DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
            builder.create();
            builder.show();
            return;
        }
        else {
            myDialog = ProgressDialog.show(this, "", getString(R.string.loading), true);
            final Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    if (myDialog != null  & myDialog.isShowing()) {
                        myDialog.dismiss();
                    }

                    // Service errors come first. Otherwise only an isSuccess of exactly "Y" counts
                    // as success, and anything else shows errorMessage under the failure title.
                    if (!myWebServices.strErrorID.equals("")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(M03_I16_Reg_Register.this);
                        CCommon.showErrorMessage(getApplicationContext(),myWebServices.strErrorID,myWebServices.strErrMsg,builder);
                    }
                    else if (myReg.isSuccess.equals("Y")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("hospitalID", hospitalID);
                        bundle.putString("hospitalName", hospitalName);
                        bundle.putString("divID", divID);
                        bundle.putString("divCName", divCName);
                        bundle.putString("doctorCName", doctorCName);
                        bundle.putString("doctorID", doctorID);
                        bundle.putString("OPDDate", OPDDate);
                        bundle.putString("OPDTimeID", OPDTimeID);
                        bundle.putString("roomCName", roomCName);
                        bundle.putString("roomID", roomID);
                        bundle.putString("isSuccess", myReg.isSuccess);
                        bundle.putString("regCode", myReg.regCode);
                        bundle.putString("regNumber",myReg.regNumber);
                        bundle.putString("errorMessage", myReg.errorMessage);
                        bundle.putString("ESTIDATETIME", myReg.ESTIDATETIME);
                        bundle.putString("OPDROOMPLACE", myReg.OPDROOMPLACE);
                        bundle.putString("subDoctorID", subDoctorID);
                        bundle.putString("IDNO", edtIDNumber.getText().toString());
                        bundle.putString("Birthday", strBirthday);
                        bundle.putString("password", edtPassword.getText().toString());
                        bundle.putString("Name", myReg.UserName);
                        bundle.putString("memo", memo);
                        bundle.putString("notices", myWebServices.strNotices);
                        bundle.putBoolean("isFromLevelLogin", isFromLevelLogin);
                        // A null patNo is passed on as an empty string.
                        bundle.putString("PatNo", null!=myReg.patNo ? myReg.patNo : "");
                        // Only hospital "TP" forwards the first-visit URL.
                        if ("TP".equals(hospitalID)) {
                            bundle.putString("firstVisitUrl", myReg.firstVisitUrl);
                        }

                        Intent intent = new Intent(M03_I16_Reg_Register.this, M03_I18_Reg_Finished.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                    else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(M03_I16_Reg_Register.this);
                        builder.setTitle(R.string.registerFail);
                        builder.setMessage(myReg.errorMessage);
                        builder.setPositiveButton(android.R.string.ok, new
                                DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                });
                        builder.create();
                        builder.show();
                    }
                }
            };

            new Thread() {
                @Override
                public void run() {
                    // The toggle state is sent as "Y" or "N".
                    String strShowFullname = btnShowfullName.isChecked() ? "Y" : "N";
                    // The ID and password are read from the edit texts on the worker thread. The
                    // context goes in a WeakReference, and the fourth argument is always an empty
                    // string.
                    myReg = myWebServices.doRegistration(new WeakReference<Context>(context),hospitalID,edtIDNumber.getText().toString(),
                            "",
                            strShowFullname, OPDDate, divID, OPDTimeID, doctorID,strBirthday, roomID,edtPassword.getText().toString());

                    handler.sendEmptyMessage(0);
                }
            }.start();
        }
    }


    @Override
    public void selectedFamily(CFamily familyData, int familyIndex) {
        this.familyIndex=familyIndex;
        this.strBirthday=CCommon.myDateFormat(this,familyData.getBirthday().get(),"yyyy/MM/dd","yyyyMMdd",99);

        String idnumber=familyData.getIdNumber().get();
        if(null!=idnumber&& Constant.Companion.hasSpecialChar(idnumber)){
            showAlert(R.string.FAMILY_IDNUMBER_INCORRECT);
        }
    }

    @Override
    public void setFamily(CFamilyInfo[] familyData) {
        strBirthday= presenter.getFamilyBirthday(selectedFamilyData);
        this.familyData=familyData;
        binding.setFamilyArray(familyData);
    }

    @Override
    public void addFamily() {
        System.out.println("addFamily");
        Bundle bundle = new Bundle();
        bundle.putString("hospital", hospitalID);
        bundle.putString("hospitalName", hospitalName);
        Intent intent = new Intent(this, M11_I03_Family_Add.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, 112);
    }
}
