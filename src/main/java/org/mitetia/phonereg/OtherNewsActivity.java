/*
 * Lists news titles for the chosen hospital and opens the tapped item's URL in
 * OtherNewsWebViewActivity. onCreate turns the hospitalID extra into a numeric code and calls
 * loadOtherNews. That method shows a progress dialog, fetches JSON on a background thread and
 * posts to a Handler bound to the main thread. The handler parses the result into three parallel
 * lists and shows the titles through OtherNewsListAdapter, or shows the server's message in a
 * dialog when the call did not succeed.
 */
package org.mitetia.phonereg;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OtherNewsActivity extends AppCompatActivity {

    /**
     * Stays empty if the incoming code matches no case in onCreate, and is then sent as-is to the
     * web service.
     */
    String hospitalId = "";				// hospitalID
    Button btnBack;
    ListView listView;

    ProgressDialog progressDialog;

    /**
     * Only the back button uses this listener; any other view ID is ignored.
     */
    View.OnClickListener myOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.btnBack:
                    onBackPressed();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_news);

        Intent getData = getIntent();
        // The extra must be present, because a switch on a null String throws
        // NullPointerException. Known codes map to 1 through 4 and 5 maps to itself; for example,
        // TS becomes 2.
        String HospitalID = getData.getStringExtra("hospitalID");	//取得使用者選擇的醫院代號

        //依據使用者選擇醫院代號，將醫院代號更換為中心的代號
        switch(HospitalID){
            case "TP":
                hospitalId = "1";
                break;
            case "TS":
                hospitalId = "2";
                break;
            case "TT":
                hospitalId = "3";
                break;
            case "HS":
                hospitalId = "4";
                break;
            case "5":
                hospitalId = "5";
                break;
        }

        btnBack = (Button) findViewById(R.id.btnBack);
        btnBack.setOnClickListener(myOnClickListener);

        listView = (ListView) findViewById(R.id.listView);

        loadOtherNews();
    }

    private void loadOtherNews() {

        progressDialog = ProgressDialog.show(this, "", getString(R.string.loading),true);
        // A one-element array lets the anonymous thread write the response that the handler later
        // reads, since inner classes can only capture effectively final locals.
        final String[] sResponse = {""};
        // The three lists grow in step, so index i in each refers to the same news item.
        ArrayList<String> aryLstTitleId = new ArrayList<String>();
        ArrayList<String> aryLstTitleName = new ArrayList<String>();
        ArrayList<String> aryLstTitleUrl = new ArrayList<String>();

        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                int iLengthOfJsonArray;
                // The dialog is dismissed before parsing, so it closes even when the JSON is
                // malformed and the catch leaves the list empty.
                progressDialog.dismiss();
                try {
                    // Get JSON string
                    JSONObject jObject = new JSONObject(sResponse[0]);

                    // getString throws JSONException if isSuccess or message is missing, which
                    // skips both the list and the alert.
                    String isSuccess = jObject.getString("isSuccess");			//是否成功
                    String message = jObject.getString("message");				//錯誤訊息

                    if (isSuccess.equals("Y")) {	// 連線有成功取得資訊
                        JSONArray jsonArray = jObject.getJSONArray("resultlist");
                        iLengthOfJsonArray = jsonArray.length();

                        for (int i = 0; i < iLengthOfJsonArray; i++) {
                            String aTitleID = jsonArray.getJSONObject(i).getString("TITLEID");
                            String aTitleName = jsonArray.getJSONObject(i).getString("TITLENAME");
                            String aTitleUrl = jsonArray.getJSONObject(i).getString("URL");
                            aryLstTitleId.add(aTitleID);
                            aryLstTitleName.add(aTitleName);
                            aryLstTitleUrl.add(aTitleUrl);
                        }

                        OtherNewsListAdapter adapter = new OtherNewsListAdapter(OtherNewsActivity.this, aryLstTitleName);
                        listView.setAdapter(adapter);
                        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                                Intent intent = new Intent(OtherNewsActivity.this, OtherNewsWebViewActivity.class);
                                // The row position indexes the URL list directly, which works
                                // because the adapter was built from the title list in the same
                                // order.
                                intent.putExtra("url", aryLstTitleUrl.get(i));
                                startActivity(intent);

                            }
                        });

                    } else {	// 連線沒有成功取得詢問資料
                        showAlertDialog(message);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        };

        // The network call runs off the main thread; sendEmptyMessage hands control back to the
        // handler, which does not check the message's what value.
        new Thread() {
            public void run() {
                CCallWebServices callService = new CCallWebServices();	// 呼叫Webservices

                sResponse[0] = callService.getOtherNews(hospitalId, "zh-TW", "OPD");	// Call Web service to get data from server

                handler.sendEmptyMessage(0); // Message to inform we have done
            }
        }.start();
    }

    /**
     * The confirm button only closes the dialog, and setCancelable(false) makes it the only way to
     * close it.
     */
    private void showAlertDialog(String sMessage) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(OtherNewsActivity.this);

        alertDialog.setMessage(sMessage).setPositiveButton(R.string.confirm,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        alertDialog.setCancelable(false);

        alertDialog.create().show();
    }
}
