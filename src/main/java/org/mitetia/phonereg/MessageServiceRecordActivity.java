/*
 * Shows the push messages already sent for the subscription saved in SubscribeNewsLastRecord, and
 * opens a message's link when its row is tapped. onCreate stops with a dialog when no subscription
 * is saved; otherwise getPush fetches the history on a worker thread and hands it to a main-thread
 * Handler, which fills three parallel lists and the list adapter. Tapping a row that has a link
 * starts PushLogAsync, which reports the tap to the server and then opens the link in a viewer
 * app. progressDialog is shared by both loads, and onPause cancels the latest tap task.
 */
package org.mitetia.phonereg;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.mitetia.phonereg.dataclass.SubscribeNewsLastRecord;

public class MessageServiceRecordActivity extends AppCompatActivity{

    String hospitalID, hospitalName;
    Button btnBack;
    ListView listView;

    /**
     * Replaced by each new load, either getPush or a PushLogAsync, so only the latest one is
     * reachable for dismissal.
     */
    ProgressDialog progressDialog;

    View.OnClickListener myOnClickListener = new View.OnClickListener(){
        @Override
        public void onClick(View view) {
             switch (view.getId()){
                case R.id.btnBack:
                    MessageServiceRecordActivity.super.onBackPressed();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_service_record);

        Bundle extras = getIntent().getExtras();
        hospitalID = extras.getString("hospitalID");
        hospitalName = extras.getString("hospitalName");

        btnBack = findViewById(R.id.btnBack);
        btnBack.setOnClickListener(myOnClickListener);

        listView = findViewById(R.id.listView);

        SubscribeNewsLastRecord record = new SubscribeNewsLastRecord(this);
        record.setData("subscribeNewsLastRecord");

        // A null CNo means no subscription was ever saved. The dialog can't be cancelled, and its
        // button leaves the screen.
        if(record.getCNo() == null){
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("\u8acb\u5148\u8a02\u95b1\u63a8\u64ad")
                    .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            MessageServiceRecordActivity.this.onBackPressed();
                        }
                    }).setCancelable(false);

            AlertDialog dialog = builder.create();
            dialog.show();
        }else{

            // Requests the history for the same ID number, ID type and birthday that the subscribe
            // screen saved.
            getPush(record.getCNo(), record.getIdType(), record.getBirthday());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // cancel(true) keeps onPostExecute from running, so no browser opens after the user has
        // left. The loading dialog it showed is closed here because onPostExecute won't close it.
        if(mPushLogAsync != null) {
            mPushLogAsync.cancel(true);
            progressDialog.dismiss();
        }
    }

    private void getPush(final String idNumber, final String idType, final String birthday){
        progressDialog = ProgressDialog.show(this, "", this.getString(R.string.loading), true);

        final WebService webService = new WebService();

        // The three lists line up by index, so position i in each describes the same push. The
        // adapter and the click listener both depend on that.
        final ArrayList aryLstPushTime = new ArrayList<String>();
        final ArrayList aryLstMessage = new ArrayList<String>();
        final ArrayList aryLstWebUrl = new ArrayList<String>();

        // One-element arrays let the worker thread and the Handler callback write values that the
        // enclosing method declared final.
        final String[] sResponse = {""};
        final String[] isSuccess = {""};
        final String[] message = {""};

        // The Handler is built on the main thread in onCreate, so handleMessage runs there and may
        // touch views.
        final Handler handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {

                progressDialog.dismiss();

                try {
                    // A body that isn't JSON throws, is logged, and leaves the list empty. The
                    // dialog has already been dismissed above.
                    JSONObject json = new JSONObject(sResponse[0]);
                    isSuccess[0] = json.getString("isSuccess");
                    message[0] = json.getString("message");
                    // Only "Y" counts as success. Any other value shows the server's message
                    // instead.
                    if(isSuccess[0].equals("Y")){
                        JSONArray jsonArray = json.getJSONArray("resultList");

                        for(int i = 0; i < jsonArray.length(); i++){
                            String pushTime = jsonArray.getJSONObject(i).getString("pushTime");
                            String pushMessage = jsonArray.getJSONObject(i).getString("pushMessage");
                            // org.json's getString turns a JSON null into the text "null", and
                            // that text is the marker for a push with no link.
                            String webUrl = jsonArray.getJSONObject(i).getString("webUrl");

                            aryLstMessage.add(pushMessage);
                            aryLstPushTime.add(pushTime);
                            aryLstWebUrl.add(webUrl);
                        }

                        MessageServiceRecordAdapter messageServiceRecordAdapter = new MessageServiceRecordAdapter(MessageServiceRecordActivity.this, aryLstMessage, aryLstPushTime, aryLstWebUrl);
                        listView.setAdapter(messageServiceRecordAdapter);

                        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                // Rows whose URL is "null" ignore taps, matching the adapter
                                // hiding their icon.
                                if(!aryLstWebUrl.get(position).equals("null")){
                                    // Each tap replaces the field, so onPause can reach only the
                                    // most recent task.
                                    mPushLogAsync = new PushLogAsync(idNumber, idType, birthday, ((String) aryLstPushTime.get(position)), ((String) aryLstWebUrl.get(position)));
                                    mPushLogAsync.execute();
                                }
                            }
                        });

                    }else{
                        showAlertDialog(message[0]);
                    }

                } catch (JSONException e) {
                    Log.d("d", e.toString() );
                }

                return true;
            }
        });

        new Thread() {
            public void run() {
                // Runs the network call off the main thread, stores the body, then wakes the
                // Handler with one empty message.
                sResponse[0] = webService.getPushLog(MessageServiceRecordActivity.this, idNumber, idType, birthday);
                handler.sendEmptyMessage(0);
            }
        }.start();
    }

    private void showAlertDialog(String message){
        AlertDialog.Builder builder = new AlertDialog.Builder(MessageServiceRecordActivity.this);
        builder.setMessage(message)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                }).setCancelable(false);

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private PushLogAsync mPushLogAsync;

    /**
     * Reports one tapped push to the server in the background, then opens its link once that call
     * returns.
     */
    private class PushLogAsync extends AsyncTask<Void, Void, Boolean> {

        WebService webService = new WebService();

        String mIdNumber;
        String mIdType;
        String mBirthday;
        String mPushTime;
        String mUrl;

        String sResponese = "";
        String isSuccess = "";
        String message = "";

        public PushLogAsync(String idNumber, String idType, String birthday, String pushTime, String url) {
            mIdNumber = idNumber;
            mIdType = idType;
            mBirthday = birthday;
            mPushTime = pushTime;
            mUrl = url;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // onPreExecute runs on the main thread, so the loading dialog can be shown here.
            progressDialog = ProgressDialog.show(MessageServiceRecordActivity.this, "", MessageServiceRecordActivity.this.getString(R.string.loading), true);
        }

        @Override
        protected Boolean doInBackground(Void... voids) {

            // False is returned only when the task was cancelled before the call, and
            // onPostExecute then opens nothing.
            if (isCancelled()) {
                return false;
            }

            // The result does not depend on what pushLog returns, so the link is opened after any
            // reply.
            sResponese = webService.pushLog(MessageServiceRecordActivity.this, mIdNumber, mIdType, mBirthday, mPushTime);

            return true;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);

            progressDialog.dismiss();

            if (!aBoolean) return;

            // addProtocolToUrl returns "" for anything URLUtil rejects, which ends the tap here.
            final String url = addProtocolToUrl(mUrl);

            if (url.isEmpty()) {
                return;
            }

            try {
                // Any exception from starting the viewer, such as no app that handles the link, is
                // swallowed.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                MessageServiceRecordActivity.this.startActivity(i);

            } catch (Exception e) {

            }
        }
    }

    private static String addProtocolToUrl (final String url) {
        final String protocolToAdd = "https";
        String finalUrl = url;
        if (!url.startsWith("http")) finalUrl = protocolToAdd + "://" + url;
        if (!URLUtil.isValidUrl(finalUrl)) finalUrl = "";
        return finalUrl;
    }
}
