/*
 * Serves as the per-hospital home screen. It reads the selected hospital code from the "USERDATA"
 * preferences, fits the title and feature buttons to that code, and routes every button or
 * phone-number tap through onClick to a feature screen, an external app or a dial prompt. When the
 * hospital has ad data, onCreate first posts a text-ad request. The response handler fills a
 * scrolling marquee and, whether the request succeeds or fails, starts ADpopupAsync, whose result
 * picks a popup ad to show in a dialog after a short delay. The request handle, the task and
 * adPopupHandler are kept in fields so cancelAsyncTask, run on every click and in onDestroy, can
 * stop pending ad work.
 */
package org.mitetia.phonereg;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.FragmentManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.StringEntity;

import java.util.ArrayList;
import java.util.List;

import org.mitetia.phonereg.M11.M11I01_DrugInfoSeqNum;
import org.mitetia.phonereg.dataclass.CADResultlist;
import org.mitetia.phonereg.dataclass.CADmessage;
import org.mitetia.phonereg.dataclass.CADpopup;
import org.mitetia.phonereg.dataclass.M10.M10I01_LabDeskSeqNum;
import org.mitetia.phonereg.presenter.Base_Contract;
import org.mitetia.phonereg.presenter.Base_Presenter;

/**
 * This activity is the single click listener for all its buttons and phone labels, and onClick
 * dispatches on the view id.
 */
public class M01_I03_Hospital_Main extends FragmentActivity implements View.OnClickListener, Base_Contract.IView {
    private Button btnHospitalInfo, btnHospitalTraffic, btnHospitalCall, btnRegister, btnQueryReg, btnQueryNotices,
            btnDoctInfo, btnSymption, btnSetting, btnAbout, btnNotices, btnBlood, btnIndoorNavigation,
            btnMyFlow, btnDrugProgress, btnPayment, btnPaymentQuery, btn_news;
    private TextView txtHospital, txtHpsotialTelLine1, txtHpsotialTelLine2, txtHpsotialTelLine3, txtHpsotialTelLine4;
    private TextView txtTel1, txtTel2, txtTel3, txtTel4;
    private TextView txtNoon1, txtNoon2, txtNoon3;
    /**
     * Both are set by getHospitalInfo and passed on to most feature screens. Some screens receive
     * the code under "hospital" and others under "hospitalID".
     */
    private String hospitalID, hospitalName;
    /**
     * Filled by CCommon.getADHospitalID in getHospitalInfo. Entry 0 is the code sent to the ad
     * services and the presenter. Entry 1 becomes hospitalName only when the list has exactly two
     * entries. getAD skips all ads when the list is null or entry 0 is empty.
     */
    private ArrayList<String> hospitalData;

    private String entityStr;
    private StringEntity entity = null;
    private FragmentManager fragmentManager;

    FindClass getclass;

    private Base_Presenter presenter;

    /**
     * Request code for the news screen, which onActivityResult matches in order to read an error
     * passed back.
     */
    private static final int result_news = 0x00000309;// 時事新聞

    //廣告彈跳視窗取得廣告
    private CADpopup[] myADpopup;

    /**
     * Pager driven by the dots from addRadioButtons and by showAdapter. Both call into it, so it
     * must be assigned before either runs.
     */
    ViewPager adViewPager;
    RadioGroup viewPagerRadioGroup;

    AdPagerAdapter adPagerAdapter;
    ADWebService adWebService;
    private TextHttpResponseHandler adResponseHandler;
    /**
     * Handle of the text-ad post made by checkAD. cancelAsyncTask cancels it, and the popup task
     * checks it to see whether ad work was already cancelled.
     */
    private RequestHandle myHandle;
    /**
     * The popup fetch task, replaced by a new instance each time getADpopup runs.
     */
    private ADpopupAsync mRequest;
    // Runs the popup's delayed steps, so cancelAsyncTask can drop the ones still waiting.
    private final Handler adPopupHandler = new Handler();

    /**
     * Request code for the settings screen. A RESULT_OK reply to it shows a save-confirmation
     * toast.
     */
    private final int RESULT_SETTING = 0x0000007B;

    private LinearLayout ad_layout;

    @Override
    public void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.m01_i03_hospital_main);

        // Views are bound before getAD runs because getAD calls getHospitalInfo, which sets text
        // and visibility on these buttons and labels.
        btnHospitalInfo = (Button) findViewById(R.id.btnHospitalInfo);
        btnHospitalTraffic = (Button) findViewById(R.id.btnHospitalTraffic);
        btnHospitalCall = (Button) findViewById(R.id.btnHospitalCallStatus);
        btnRegister = (Button) findViewById(R.id.btnHospitalRegister);
        btnQueryReg = (Button) findViewById(R.id.btnHospitalRegQuery);
        btnQueryNotices = (Button) findViewById(R.id.btnHospitalNotices);
        btnDoctInfo = (Button) findViewById(R.id.btn_m01i03_doct_info);
        btnSymption = (Button) findViewById(R.id.btn_m01i03_symptom_query);
        btnAbout = (Button) findViewById(R.id.btn_m01i03_about);
        btnSetting = (Button) findViewById(R.id.btn_m00i03_setting);
        btnNotices = (Button) findViewById(R.id.btn_m01i03_notices);
        btnBlood = (Button) findViewById(R.id.btnHospitalBlood);
        btnIndoorNavigation = (Button) findViewById(R.id.btnIndoorNavigation);
        btnMyFlow = (Button) findViewById(R.id.btnMyFlow);
        btn_news = (Button) findViewById(R.id.btn_m07i01_news);
        btn_news.setOnClickListener(this);
        btnBlood.setOnClickListener(this);
        btnDrugProgress = (Button) findViewById(R.id.btnHospitalDrugProgress);
        btnDrugProgress.setOnClickListener(this);
        btnPayment = (Button) findViewById(R.id.btnPayment);
        btnPayment.setOnClickListener(this);
        btnPaymentQuery = (Button) findViewById(R.id.btn_m01i03_paymentquery);
        btnPaymentQuery.setOnClickListener(this);

        btnHospitalInfo.setOnClickListener(this);
        btnHospitalTraffic.setOnClickListener(this);
        btnHospitalCall.setOnClickListener(this);
        btnRegister.setOnClickListener(this);
        btnQueryReg.setOnClickListener(this);
        btnQueryNotices.setOnClickListener(this);
        btnDoctInfo.setOnClickListener(this);
        btnSymption.setOnClickListener(this);
        btnAbout.setOnClickListener(this);
        btnSetting.setOnClickListener(this);
        btnNotices.setOnClickListener(this);
        btnIndoorNavigation.setOnClickListener(this);
        btnMyFlow.setOnClickListener(this);
        findViewById(R.id.btnHospitalBack).setOnClickListener(this);

        txtHospital = (TextView) findViewById(R.id.txtHospitalTitle);
        txtHpsotialTelLine1 = (TextView) findViewById(R.id.txtHpsotialTelLine1);
        txtHpsotialTelLine2 = (TextView) findViewById(R.id.txtHpsotialTelLine2);
        txtHpsotialTelLine3 = (TextView) findViewById(R.id.txtHpsotialTelLine3);
        txtHpsotialTelLine4 = (TextView) findViewById(R.id.txtHpsotialTelLine4);
        txtNoon1 = (TextView) findViewById(R.id.txt_hospital_man_noon1);
        txtNoon2 = (TextView) findViewById(R.id.txt_hospital_man_noon2);
        txtNoon3 = (TextView) findViewById(R.id.txt_hospital_man_noon3);
        txtTel1 = (TextView) findViewById(R.id.txtTel1);
        txtTel2 = (TextView) findViewById(R.id.txtTel2);
        txtTel3 = (TextView) findViewById(R.id.txtTel3);
        txtTel4 = (TextView) findViewById(R.id.txtTel4);
        // The four phone labels are clickable. onClick passes each label's current text to
        // callPhone as the number to dial.
        txtTel1.setOnClickListener(this);
        txtTel2.setOnClickListener(this);
        txtTel3.setOnClickListener(this);
        txtTel4.setOnClickListener(this);

        // The presenter serves the notices button: onClick asks it for hospital data and for
        // department messages.
        presenter = new Base_Presenter(this, this);

        // Starts the ad flow and, through getHospitalInfo, sets up the title and buttons for the
        // saved hospital.
        getAD();
    }

    private void getAD(){

        // Refreshes the hospital state first so entry 0, the ad hospital code, is current. If
        // there is no list, or its first entry is empty, nothing ad-related happens: no text ad
        // and no popup.
        getHospitalInfo();
        if (hospitalData == null) {
            return;
        }

        if (hospitalData.get(0).equals("")){
            return;
        }

        // The ad strip starts hidden; only initAD makes it visible.
        ad_layout = (LinearLayout) findViewById(R.id.main_ad_layout);
        ad_layout.setVisibility(View.GONE);

        adWebService = ADWebService.getInstance();

        // Both callbacks chain to getADpopup, so the popup request starts only after the text-ad
        // request has ended, however it ended.
        adResponseHandler = new TextHttpResponseHandler() {

            @Override
            public void onFailure(int statusCode, Header[] headers, String res,
                                  Throwable error) {
                String reString = (res == null) ? "onFailure" : res;
                Log.d("WS02_ADmessage", reString);
                getADpopup();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String res) {
                getADpopup();
                // called when response HTTP status is "200 OK"

                String reString = (res == null) ? "" : "responese " + res;
                Log.d("WS02_ADmessage = ", reString);

                // The service answers in XML. CCommon.getJsonFromXML turns the body into the JSON
                // string that initAD parses, and an empty result leaves the marquee hidden.
                String str = CCommon.getJsonFromXML(res);
                String str1 = (str == null) ? "" : "str " + str;
                Log.d("success str format = ", str1);
                if(!str.equals("")){
                    initAD(str);
                }

            }
        };


        // Posts the request with the ad hospital code; the callbacks above run when it completes.
        checkAD(hospitalData.get(0));
    }

    private void getADpopup() {
        // Starts a fresh popup fetch for the ad hospital code. The task stores its result in
        // myADpopup and then schedules the popup on the main thread.
        mRequest = new ADpopupAsync();
        mRequest.execute(hospitalData.get(0));

    }

    private void initAD(String str){

        // Parses the ad JSON into CADmessage. When the success flag is "Y", each result's text is
        // joined with two full-width spaces after it, so items "A" and "B" give A, two full-width
        // spaces, B, two more. A non-empty result scrolls in the marquee and reveals the ad strip.
        // Any exception while parsing or reading fields, such as malformed JSON or a missing flag,
        // hides the strip instead.
        Gson mGson = new Gson();
        CADmessage obj;
        try{
            obj	= mGson.fromJson(str, CADmessage.class);
            if(obj.getIsSuccess().equals("Y")){

                String text = "";
                for (CADResultlist item : obj.getResult()) {
                    text += item.getText() + "　　";
                }

                if(text != null && !text.equals("")){

                    MarqueeTextView marqueeTxt = (MarqueeTextView) findViewById(R.id.ad_textView);
                    marqueeTxt.setText(text);
                    marqueeTxt.scrollText(10f);

                    ad_layout.setVisibility(View.VISIBLE);
                }
            }
        } catch(Exception e){

            ad_layout.setVisibility(View.GONE);

        }
    }

    private void checkAD(String id){

        // Sends the hospital code as form field "pHosp" to the "WS02_ADmessage" service. The
        // returned handle is kept in myHandle so a later click or onDestroy can cancel it.
        RequestParams rp = new RequestParams();
        rp.put("pHosp", id);
        String reString = (id == null) ? "" : "post " + id;
        Log.d("WS02_ADmessage", reString);

        myHandle = ADWebService.post("WS02_ADmessage", rp, adResponseHandler);
    }

    protected void onDestroy() {
        super.onDestroy();
        // Pending ad requests are stopped before the process may end below.
        cancelAsyncTask();

        // Ends the whole process when this activity is left for good (not when a configuration
        // change recreates it), so nothing started by the app outlives this screen.
        if (isFinishing()) {
            System.runFinalizersOnExit(true);
            System.exit(0);
        }
    }

    /**
     * Called on every click and in onDestroy, so an ad popup does not appear after the user has
     * left this screen. The background task is cancelled only while it is RUNNING; a pending or
     * finished task is left alone, but the popup steps a finished one posted are dropped.
     */
    private void cancelAsyncTask(){
        Log.v("ad async task ", " check ~~");

        if(myHandle != null){
            Log.v("ad async task ", " onCancel ~~");
            // Cancels both at the service level and through the handle. Passing true lets a
            // request already in flight be interrupted.
            ADWebService.cancel();
            myHandle.cancel(true);
        }


        if(mRequest != null && mRequest.getStatus() == AsyncTask.Status.RUNNING){
            Log.v("ad async task ", " cancel !!");
            mRequest.cancel(true);
        }
        // Passing null removes every runnable and message on this handler, so both the 0 ms
        // selection step and the 500 ms dialog step are dropped.
        adPopupHandler.removeCallbacksAndMessages(null);
    }

    public void onResume() {
        // Re-reads the saved hospital every time the screen comes back, so the title and buttons
        // follow the stored code. Ads are not fetched again here.
        super.onResume();
        getHospitalInfo();
    }

    public void onClick(View v) {
        // Every click first cancels pending ad work and then dispatches on the view id. Ids not
        // listed do nothing.
        cancelAsyncTask();

        switch (v.getId()) {
            case R.id.btnHospitalInfo:
                btnHospitalInfoClick();
                break;
            case R.id.btnHospitalTraffic:
                btnHospitalTrafficClick();
                break;
            case R.id.btnHospitalCallStatus:
                checkUserExist();
                break;
            case R.id.btnHospitalRegister:
                btnRegisterClick();
                break;
            case R.id.btn_m01i03_doct_info:
                DoctInfoClick();
                break;
            case R.id.btn_m01i03_paymentquery:
                PaymentQueryClick();
                break;
            case R.id.btn_m01i03_symptom_query:
                SymptiomClick();
                break;
            case R.id.btn_m00i03_setting:
                toSetting();
                break;
            case R.id.btn_m01i03_about:
                toAbout();
                break;
            case R.id.btn_m01i03_notices:{
                // Asks the presenter for this hospital's ad data. A null result shows the no-data
                // error; otherwise entry 0 and "00" are sent to getDeptMsg.
                hospitalData = presenter.getADHospital(hospitalData,
                        hospitalID);
                if (hospitalData == null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    CCommon.showErrorMessage(
                            getApplicationContext(), "ErrUser", builder,
                            getString(R.string.noDataFound));
                } else
                    presenter.getDeptMsg(hospitalData.get(0), "00");
                break;
            }
            case R.id.btnHospitalRegQuery:
                btnRegQuery();
                break;
            case R.id.btnHospitalNotices:
                btnQryNotices();
                break;
            case R.id.btn_m07i01_news:
                goNews();
                break;
            case R.id.btnPayment:
                gotoPayment();
                break;
            case R.id.btnIndoorNavigation:
                gotoIndoorNavigation();
                break;
            case R.id.btnMyFlow:
                gotoMyProcess();
                break;
            case R.id.txtTel1:
                callPhone(txtTel1.getText().toString());
                break;
            case R.id.txtTel2:
                callPhone(txtTel2.getText().toString());
                break;
            case R.id.txtTel3:
                callPhone(txtTel3.getText().toString());
                break;
            case R.id.txtTel4:
                callPhone(txtTel4.getText().toString());
                break;
            case R.id.btnHospitalBlood:
                gotoBloodDesk();
                break;
            case R.id.btnHospitalDrugProgress:
                gotoDrugProgress();
                break;
            case R.id.btnHospitalBack:
                finish();
                break;
        }
    }

    private boolean detectConnction(){
        // Returns true when a connection is present. When offline it shows the "Err01" error and
        // returns false, so callers simply skip navigating.
        if (!CCommon.haveInternet(getApplicationContext())) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            CCommon.showErrorMessage(
                    getApplicationContext(), "Err01", builder, "");
            return false;
        }
        return true;
    }
    private void goNews() {
        // Opens news for a result so onActivityResult can show an error that the news screen
        // reports back.
        if(detectConnction()) {
            Bundle bundle = new Bundle();
            bundle.putString("hospital", hospitalID);
            bundle.putString("hospitalName", hospitalName);
            Intent intent = new Intent(this, M07_I01_News.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, result_news);
        }
    }


    //繳費查詢-----------------------
    private void PaymentQueryClick() {
        // Reads the hospital code straight from preferences, empty when unset, rather than from
        // the hospitalID field. It maps the code through CCommon.Gethospital and opens the family
        // list in "query" mode. It is blocked while offline.
        if (!CCommon.haveInternet(this.getApplicationContext())) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            CCommon.showErrorMessage(
                    this.getApplicationContext(), "Err01", builder, "");
            return;
        }
        //----判斷醫院----------------

        SharedPreferences Setting = this.getSharedPreferences("USERDATA", 0);
        String Account = Setting.getString("hospitalID", "");
        String PaymentHospital = CCommon.Gethospital(Account, this);
        //----------------------------
        Bundle bundle = new Bundle();
        bundle.putString("PaymentHospital", PaymentHospital);
        bundle.putString("fun", "query");
        Intent intent = new Intent(this, M11_I02_My_Family_List.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }
    //預約繳費-----------------------
    private void gotoPayment() {
        // Uses the same hospital mapping as the payment query, but opens the ID entry screen and
        // passes the hospital name as well.
        if (!CCommon.haveInternet(this.getApplicationContext())) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            CCommon.showErrorMessage(
                    this.getApplicationContext(), "Err01", "", builder);
            return;
        }
        //----判斷醫院----------------
        SharedPreferences Setting = this.getSharedPreferences("USERDATA", 0);
        String Account = Setting.getString("hospitalID", "");
        String PaymentHospital = CCommon.Gethospital(Account, this);
        //----------------------------
        Bundle bundle = new Bundle();
        bundle.putString("PaymentHospital", PaymentHospital);
        bundle.putString("hospitalName", hospitalName);

        Intent intent = new Intent(this, M10_I02_ID_Enter.class);
        intent.putExtras(bundle);
        startActivity(intent);

    }


    private void gotoIndoorNavigation() {
        // Launches the indoor navigation app when it is installed. Otherwise it opens the app's
        // store page, first with the market: scheme and, if no app handles that, with the web
        // address.
        if (isPackageInstalled(this, "com.mackay.indoor.navigation")) {
            Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.mackay.indoor.navigation");
            try {
                startActivity(launchIntent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            Intent marketIntent = new Intent(Intent.ACTION_VIEW);
            try {
                marketIntent.setData(Uri.parse("market://details?id=com.mackay.indoor.navigation"));
                startActivity(marketIntent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                // Play Store app missing: fall back to the web link
                marketIntent.setData(Uri.parse("https://market.android.com/details?id=com.mackay.indoor.navigation"));
                startActivity(marketIntent);
            }
        }
    }

    //check packgae is install?
    public static boolean isPackageInstalled(Context ctx, String packageName) {
        // Treats a package as installed only if it has a launch intent and at least one activity
        // resolves for it with MATCH_DEFAULT_ONLY. A missing package yields a null intent and
        // returns false.
        PackageManager pm = ctx.getPackageManager();
        Intent nIntent = pm.getLaunchIntentForPackage(packageName);
        if (nIntent == null) {
            return false;
        }

        List<ResolveInfo> list = pm.queryIntentActivities(nIntent,
                PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }

    private void gotoMyProcess() {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(this, M12_I01_MyProcess.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Opens with an empty bundle, so unlike the blood desk no hospital code is passed.
     */
    private void gotoDrugProgress() {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(this, M11I01_DrugInfoSeqNum.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void gotoBloodDesk() {
        // Passes the hospital code under "hospitalID". getHospitalInfo shows this button only when
        // the code is "TP".
        Bundle bundle = new Bundle();
        bundle.putString("hospitalID", hospitalID);
        Intent intent = new Intent(this, M10I01_LabDeskSeqNum.class);
        intent.putExtras(bundle);
        startActivity(intent);

    }


    private void toNotices(String str) {
        // Shows the given message text on the notices screen. setDeptMsg is its only caller here.
        Bundle bundle = new Bundle();
        Intent intent = new Intent(this, M00_I03_Notices.class);
        bundle.putString("Message", str);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void toSetting() {
        //----判斷醫院----------------
        SharedPreferences Setting = this.getSharedPreferences("USERDATA", 0);
        String Account = Setting.getString("hospitalID", "");
        String PaymentHospital = CCommon.Gethospital(Account, this);
        //----------------------------

        Bundle bundle = new Bundle();
        bundle.putString("PaymentHospital", PaymentHospital);
        Intent intent = new Intent(this, M00_I02_MySetting.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, RESULT_SETTING);
    }

    private void toAbout() {
        Intent intent = new Intent(this, M00_I00_About.class);
        Bundle bundle = new Bundle();
        bundle.putString("hospitalID", hospitalID);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void DoctInfoClick() {
    }

    private void SymptiomClick() {
        // Blocked while offline; the hospital code travels under "hospital" together with the
        // name.
        if (!CCommon.haveInternet(getApplicationContext())) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            CCommon.showErrorMessage(
                    getApplicationContext(), "Err01", "", builder);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("hospital", hospitalID);
        bundle.putString("hospitalName", hospitalName);
        Intent intent = new Intent(this, M09_I11_Symption_Query.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void btnQryNotices() {
        // Opens the registration record screen without the connection check used by the
        // neighbouring registration buttons.
        Bundle bundle = new Bundle();
        bundle.putString("hospital", hospitalID);
        bundle.putString("hospitalName", hospitalName);
        Intent intent = new Intent(this, M05_I00_RegRec.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void btnRegQuery() {
        if (!CCommon.haveInternet(getApplicationContext())) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            CCommon.showErrorMessage(
                    getApplicationContext(), "Err01", "", builder);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("hospital", hospitalID);
        bundle.putString("hospitalName", hospitalName);
        Intent intent = new Intent(this, M04_i07_Reg_Query.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void btnRegisterClick() {
        if (!CCommon.haveInternet(getApplicationContext())) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            CCommon.showErrorMessage(
                    getApplicationContext(), "Err01", "", builder);
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("hospital", hospitalID);
        bundle.putString("hospitalName", hospitalName);
        Intent intent = new Intent(this, M03_I06_Reg_Dept_List.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void btnHospitalInfoClick() {
        // Hospital info and traffic both open CStaticData. The "type" extra selects the content,
        // and the tapped button's own label becomes the title.
        Bundle bundle = new Bundle();
        bundle.putString("hospitalID", hospitalID);
        bundle.putString("hospitalName", hospitalName);
        bundle.putString("type", "info");
        bundle.putString("title", btnHospitalInfo.getText().toString());
        bundle.putInt("iLevel", 1);
        Intent intent = new Intent(this, CStaticData.class);
        intent.putExtras(bundle);
        startActivity(intent);

    }

    private void btnHospitalTrafficClick() {

        Bundle bundle = new Bundle();
        bundle.putString("hospitalID", hospitalID);
        bundle.putString("hospitalName", hospitalName);
        bundle.putString("type", "traffic");
        bundle.putString("title", btnHospitalTraffic.getText().toString());
        bundle.putInt("iLevel", 1);
        Intent intent = new Intent(this, CStaticData.class);
        intent.putExtras(bundle);
        startActivity(intent);

    }

    private void checkUserExist() {
        // Chooses the call-status entry point from local data. If the on-device user database
        // holds any saved registration for this hospital, the user list opens; otherwise the
        // department list opens. The cursor and database are closed after the choice.
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(
                "/data/data/org.mitetia.phonereg/database/Hospital_User.db", null);
        Cursor cursor = db.rawQuery("SELECT DISTINCT USERNAME,IDNAMBER,BIRTHDAY,PASSWORD FROM REG_RECORD WHERE HOSPITAL=? ", new String[]{hospitalID});
        if (cursor != null && cursor.getCount() > 0) {
            btnHospitalCallClick(M06_I00_UserList.class);

        } else {
            btnHospitalCallClick(M06_I09_CallDeptList.class);
        }
        cursor.close();
        db.close();
    }

    private void btnHospitalCallClick(Class<?> classPage) {

        // Shared launcher for both call-status screens; it shows the offline error and stops when
        // there is no connection.
        if (!CCommon.haveInternet(getApplicationContext())) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            CCommon.showErrorMessage(
                    getApplicationContext(), "Err01", "", builder);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("hospital", hospitalID);
        bundle.putString("hospitalName", hospitalName);

        Intent intent = new Intent(this, classPage);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void callPhone(final String strNum) {
        // Asks for confirmation before dialling. "Call" starts ACTION_CALL with a tel: URI, which
        // places the call directly and needs the CALL_PHONE permission. "Cancel" only dismisses
        // the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.callTel));
        builder.setMessage(strNum);
        builder.setPositiveButton(
                getResources().getString(R.string.call),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                        Intent it = new Intent();
                        it.setAction(Intent.ACTION_CALL);
                        it.setData(Uri.parse("tel:" + strNum));
                        startActivity(it);
                    }

                });
        builder.setNegativeButton(R.string.cancel,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                    }

                });
        builder.create();
        builder.show();
    }

    private void getHospitalInfo() {

        // Reads the saved hospital code, defaulting to "TP" when none is stored, and rebuilds
        // hospitalData from it. hospitalName changes only when that list has exactly two entries;
        // otherwise the previous name stays, which is null on the first run.
        hospitalID = "";
        SharedPreferences Setting = getSharedPreferences("USERDATA", 0);
        hospitalID = Setting.getString("hospitalID", "TP");

        String[] id = getResources().getStringArray(R.array.hospital_id);

        String[] name = getResources().getStringArray(R.array.hospital_name);
        String[] iADhospital_id = getResources().getStringArray(
                R.array.ad_hospital_id);
        hospitalData = CCommon.getADHospitalID(this, hospitalID);
        if (hospitalData != null && hospitalData.size() == 2)
            hospitalName = hospitalData.get(1);
        // The doctor info button is hidden for every hospital.
        btnDoctInfo.setVisibility(View.INVISIBLE);
        String[] time;
        // The code is compared with the hospital_id resource array. Only the first id turns on the
        // call, register and query buttons, and nothing here hides them for the other ids.
        if (hospitalID.equals(id[0])) {
            btnHospitalCall.setVisibility(View.VISIBLE);
            btnRegister.setVisibility(View.VISIBLE);
            btnQueryReg.setVisibility(View.VISIBLE);
            btnQueryNotices.setVisibility(View.VISIBLE);
             time = getResources().getStringArray(R.array.noon_time_main_0);
        } else if (hospitalID.equals(id[1])) {
            time = getResources().getStringArray(R.array.noon_time_main_1);
        } else if (hospitalID.equals(id[2])) {
            time = getResources().getStringArray(R.array.noon_time_main_2);
        } else if (hospitalID.equals(id[3])) {
            time = getResources().getStringArray(R.array.noon_time_main_3);
        }
            txtHospital.setText(hospitalName);

            if (!hospitalID.equals("TP")) {
                //決定「血液占用配置」「藥單生產進度」按鈕是否出現
                btnBlood.setVisibility(View.GONE);
                btnDrugProgress.setVisibility(View.GONE);
            } else {
                btnBlood.setVisibility(View.VISIBLE);
                btnDrugProgress.setVisibility(View.VISIBLE);
            }

            // Payment and payment query are hidden only for "TT" and shown for every other code.
            if(hospitalID.equals("TT")){
                btnPayment.setVisibility(View.GONE);
                btnPaymentQuery.setVisibility(View.GONE);
            }else{
                btnPayment.setVisibility(View.VISIBLE);
                btnPaymentQuery.setVisibility(View.VISIBLE);
            }

    }

    public void setDeptMsg(String str) {
        // View callback that forwards department message text to the notices screen.
        toNotices(str);
    }

    //廣告彈跳視窗-----------

    private class ADpopupAsync extends AsyncTask<String, Void, Void> {

        @Override
        protected Void doInBackground(String... params) {
            // Runs off the main thread. It fetches popup ads for the code in params[0] and stores
            // them in myADpopup, which the posted runnables read later. If the text-ad request is
            // already cancelled, it calls cancelAsyncTask before fetching, and the fetch still
            // runs.
            Log.v("tag", "doInBackground");
            CCallWebServices getService = new CCallWebServices();
            if (myHandle != null && myHandle.isCancelled()) {
                cancelAsyncTask();
            }
            myADpopup = getService.ADpopup(params[0]);

            return null;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Log.v("tag", "onPreExecute");
        }

        // 讀取動作結束之後執行
        @Override
        protected void onPostExecute(Void v) {
            // Runs on the main thread. The selection step is posted through adPopupHandler instead
            // of running inline, so cancelAsyncTask can still drop it.
            super.onPostExecute(v);
            Log.v("tag", "onPostExecute");

            try {

                adPopupHandler.postDelayed(new Runnable() {

                    public void run() {
                        // The whole rotation step is skipped when no popups came back.
                        if (myADpopup != null && myADpopup.length > 0) {
                            //SN為判斷廣告是否介接到的Flag
                            //取出前幾次儲存過的SN
                            SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getInstance(M01_I03_Hospital_Main.this,
                                    SharedPreferencesHelper.ADpopupSN);
                            ArrayList<String> oldSN = sharedPreferencesHelper.getADpopupSN();
                            ArrayList<String> newSN = new ArrayList<String>();

                            // Picks the popup to show first. When serials are stored, the first
                            // popup whose SN is new is chosen and its SN recorded. If every SN is
                            // already known, the stored last index plus one is used, wrapping to
                            // 0. For example, with three popups all seen, stored index 1 gives 2,
                            // and stored index 2 gives 3, which wraps to 0.
                            int lastADpopupIndex = -1;
                            //檢查本次取得的myADpopup是否曾出現過 無曾出現過 則拿來當第一個顯示廣告
                            if (oldSN != null && oldSN.size() > 0) {
                                for (int i = 0; i < myADpopup.length; i++) {
                                    if (!oldSN.contains(myADpopup[i].SN)) {
                                        oldSN.add(myADpopup[i].SN);
                                        lastADpopupIndex = i;
                                        setLastADIndex(i);
                                        break;
                                    }
                                }

                                //非空表都曾出現過
                                if(lastADpopupIndex == -1){
                                    //取出上一次顯示廣告的index
                                    lastADpopupIndex = sharedPreferencesHelper.getLastADpopupIndex() + 1;//從下個位置開始出

                                    if (lastADpopupIndex > myADpopup.length - 1) {
                                        lastADpopupIndex = 0;
                                    }
                                    setLastADIndex(lastADpopupIndex);
                                }

                                // Saves the serial list, including any newly seen SN, so the next
                                // run treats that popup as already shown.
                                sharedPreferencesHelper.setADpopupSN(oldSN);
                            } else {
                                //第一次
                                newSN.add(myADpopup[0].SN);
                                // On the first run, only the first popup's SN is stored and index
                                // 0 is recorded. lastADpopupIndex stays -1, which the call below
                                // maps to 0.
                                sharedPreferencesHelper.setADpopupSN(newSN);
                                setLastADIndex(0);
                            }


                            ArrayList<String> storedSN = sharedPreferencesHelper.getADpopupSN();
                            if(storedSN != null){
                                for(int i = 0; i < storedSN.size(); i++){
                                }
                            }


                            int showADIndex = getLastADIndex();
                            // A negative index can only come from the first-run branch, so it
                            // falls back to popup 0.
                            showADPopup3(lastADpopupIndex >= 0 ? lastADpopupIndex : 0);
                        }
                    }

                }, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //廣告彈跳視窗 ---------------------------
    private int getLastADIndex(){
        // Reads the shown-popup index through the helper opened with LastADpopupIndex;
        // setLastADIndex writes through the same key.
        SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getInstance(this,
                SharedPreferencesHelper.LastADpopupIndex);
        return sharedPreferencesHelper.getLastADpopupIndex();
    }

    private void setLastADIndex(int showADIndex){
        // Records the index of the popup just chosen, so a later run in which every serial is
        // known can advance from it.
        SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getInstance(this,
                SharedPreferencesHelper.LastADpopupIndex);
        sharedPreferencesHelper.setLastADpopupIndex(showADIndex);
    }

    private void showAdapter(int showImgIndex){
        // Builds a pager adapter over the fetched popups, starting at the given index. adViewPager
        // must already be set.
        adPagerAdapter = new AdPagerAdapter(this, myADpopup, null,showImgIndex);
        adViewPager.setAdapter(adPagerAdapter);
    }

private void showADPopup3 (final int showImgIndex){

    // After 500 ms, posted through adPopupHandler so a click can still cancel it, this shows the
    // AdDialog built from all fetched popups and the starting index. The dialog is tagged
    // AdDialog.TAG_NAME on the support fragment manager.
    adPopupHandler.postDelayed(new Runnable() {
        public void run() {

            new AdDialog();
            AdDialog.newInstance(M01_I03_Hospital_Main.this, myADpopup, showImgIndex)
                    .show(M01_I03_Hospital_Main.this.getSupportFragmentManager(), AdDialog.TAG_NAME);

        }
    }, 500);
}





	public void addRadioButtons(Dialog view, int number) {

        // Adds one dot per ad page to the dialog's radio group. Each dot's id is its position, the
        // first dot starts checked, and an empty StateListDrawable replaces the radio mark so only
        // the dots background shows. Checking a dot moves adViewPager to that dot's child index;
        // for example, the third dot moves to page 2.
        viewPagerRadioGroup = (RadioGroup) view.findViewById(R.id.ad_radio_g);

        for (int i = 0; i < number; i++) {

            RadioButton rdbtn = new RadioButton(this);
            rdbtn.setId(i);

            if(i == 0)
                rdbtn.setChecked(true);

            rdbtn.setButtonDrawable(new StateListDrawable());

            //設置Selector更換背景
            rdbtn.setBackgroundResource(R.drawable.dots);


            // Each dot is 30 by 30 pixels. RadioGroup.LayoutParams takes raw pixels, so the dots'
            // size on screen varies with display density.
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(30, 30);
            layoutParams.setMargins(5, 0, 5, 0);//4個參數按順序分別是左上右下
            rdbtn.setLayoutParams(layoutParams);

            viewPagerRadioGroup.addView(rdbtn);
        }

        viewPagerRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int radioButtonId = viewPagerRadioGroup.getCheckedRadioButtonId();
                View view = viewPagerRadioGroup.findViewById(radioButtonId);
                int index = viewPagerRadioGroup.indexOfChild(view);
                //將點擊事件頁相對應設置
                adViewPager.setCurrentItem(index);

            }
        });

    }

    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Acts only on RESULT_OK replies. From settings it shows a save toast. From news it reads
        // errorID and errorMsg and shows the error when errorID is non-empty. Replies with other
        // request codes are ignored.
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK) {
            switch(requestCode){
                case RESULT_SETTING:
                    Toast.makeText(this, "儲存成功", Toast.LENGTH_SHORT).show();
                    break;
                case result_news:
                    Bundle bundle = intent.getExtras();
                    String errorID = bundle.getString("errorID");
                    String errorMsg = bundle.getString("errorMsg");
                    if (errorID != null && !errorID.equals("")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        CCommon.showErrorMessage(
                                getApplicationContext(), errorID, errorMsg,
                                builder);
                        // 顯示錯誤訊息
                    }
                    break;
                default:break;

            }
        }
    }

}
