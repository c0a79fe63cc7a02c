/*
 * Shows the room results for one query. onCreate reads hospitalId, pano and lastname from the
 * intent, and loadRoomInfo fetches a JSON array from CCallWebServices on a worker thread. A
 * Handler message then turns each object into one display line. The lines are shown with
 * SickRoomQuerySelectFamilyListAdapter, and tapping a row does nothing.
 */
package org.mitetia.phonereg;

import android.app.ProgressDialog;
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

public class SickRoomQueryFinishActivity extends AppCompatActivity {

    ListView listView;
    Button btnBack;
    ProgressDialog progressDialog;

    String hospitalId = "", pano = "", lastname = "";
    /**
     * Starts empty and is replaced by the worker thread before it posts the message that reads it.
     */
    JSONArray jsonArray;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sick_room_query_finish);

        hospitalId = getIntent().getStringExtra("hospitalId");
        pano = getIntent().getStringExtra("pano");
        lastname = getIntent().getStringExtra("lastname");
        jsonArray = new JSONArray();

        btnBack = (Button) findViewById(R.id.btnBack);
        btnBack.setOnClickListener(myOnClickListener);
        listView = (ListView) findViewById(R.id.listView);
        loadRoomInfo();

    }

    private void loadRoomInfo() {
        progressDialog = ProgressDialog.show(SickRoomQueryFinishActivity.this,
                "",
                getString(R.string.loading), true);

        final ArrayList<String> aryLstdata = new ArrayList<>();
        final ArrayList<String> aryLstName = new ArrayList<>();

        // Created on the main thread, so the list is built and attached on that thread after the
        // fetch.
        Handler handler = new Handler() {
            public void handleMessage(Message msg) {
                progressDialog.dismiss();
                    if (jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            try {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                // Each row is the last name and location joined by a space; an
                                // object with lastname "L" and location "R1" becomes "L R1".
                                String lastname = jsonObject.getString("lastname");
                                String location = jsonObject.getString("location");
                                aryLstdata.add(lastname + " " + location);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // With an empty result the adapter gets an empty list and the view shows no
                    // rows.
                    final SickRoomQuerySelectFamilyListAdapter listAdapter = new SickRoomQuerySelectFamilyListAdapter(SickRoomQueryFinishActivity.this, aryLstdata);
                    listView.setAdapter(listAdapter);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> arg0, View view, int position,
                                                long id) {
                        }
                    });

            }

            ;
        };
        Thread t = new Thread() {
            @Override
            public void run() {
                // Sends the pano/lastname pair chosen in SickRoomQueryActivity: either pano "0"
                // with a last name, or an id number with an empty last name.
                jsonArray = new CCallWebServices().GetRoomInfo(hospitalId, "zh-TW", lastname, pano, "OPD");
                handler.sendEmptyMessage(0);
            }
        };
        t.start();
    }

    View.OnClickListener myOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btnBack:
                    onBackPressed();
                    break;

                default:
                    break;
            }
        }
    };
}
