/*
 * Lets the user look up a sick room either by picking a last name from a grid or by picking a
 * saved family member from a list, then opens SickRoomQueryFinishActivity with the hospital id, a
 * pano value and a last name. onCreate maps the hospital code from the intent to a numeric id,
 * then a simulated click on the name button loads the last-name grid first. The last-name list
 * comes from CCallWebServices on a background thread and is shown from a Handler message. The
 * family list is deserialized from local preferences on the main thread.
 */
package org.mitetia.phonereg;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.mitetia.phonereg.dataclass.CFamilyInfo;

public class SickRoomQueryActivity extends AppCompatActivity {

    GridView gridView;
    ListView listView;
    Button btnBack, btnSelectFamily, btnSelectName;
    ProgressDialog progressDialog;

    /**
     * Stays "" when the incoming code matches none of the cases in onCreate.
     */
    String hospitalId = "";
    ArrayList<String> aryLstLastName;
    JSONArray jsonArray;
    /**
     * Holds the last family map read; a failed read in loadFamilyList keeps the previous value.
     */
    HashMap hmFamily;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sick_room_query);


        aryLstLastName =new ArrayList<>();
        jsonArray = new JSONArray();

        gridView = (GridView) findViewById(R.id.gridView);
        listView = (ListView) findViewById(R.id.listView);

        btnBack = (Button) findViewById(R.id.btnBack);
        btnBack.setOnClickListener(myOnClickListener);

        btnSelectFamily = (Button) findViewById(R.id.btnSelectFamily);
        btnSelectFamily.setOnClickListener(myOnClickListener);

        btnSelectName = (Button) findViewById(R.id.btnSelectName);
        btnSelectName.setOnClickListener(myOnClickListener);


        String tempHospitalId = getIntent().getStringExtra("hospitalID");
        // Maps the two-letter code to the id sent to the web service, for example "TS" gives "2",
        // while "5" passes through unchanged.
        switch (tempHospitalId){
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

        // Must run after the listeners and hospitalId are set, because the click handler calls
        // loadLastNameList, whose thread reads hospitalId.
        btnSelectName.performClick();

    }



    private void loadLastNameList(){
        progressDialog = ProgressDialog.show(SickRoomQueryActivity.this,
                "",
                getString(R.string.loading), true);

        // Created on the thread that calls loadLastNameList, so handleMessage runs there and may
        // touch the views; the worker thread only posts the empty message.
        Handler handler = new Handler() {
            public void handleMessage(Message msg) {
                progressDialog.dismiss();
                // Built after the worker thread has replaced aryLstLastName, so the grid and the
                // click handler both use the fetched list.
                final SickRoomQueryGridViewAdapter gridViewAdapter = new SickRoomQueryGridViewAdapter(SickRoomQueryActivity.this, aryLstLastName);
                gridView.setAdapter(gridViewAdapter);
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> arg0, View view, int position,
                                            long id) {
                        Log.d("demo", aryLstLastName.get(position));
                        Intent intent=new Intent(SickRoomQueryActivity.this,SickRoomQueryFinishActivity.class);
                        intent.putExtra("hospitalId",hospitalId);
                        // The name search sends pano "0" with the chosen last name; the family
                        // path does the reverse, with a real pano and an empty last name.
                        intent.putExtra("pano","0");
                        intent.putExtra("lastname",aryLstLastName.get(position));
                        startActivity(intent);
                    }
                });

            };
        };
        Thread t = new Thread() {
            @Override
            public void run() {
                aryLstLastName = new CCallWebServices().GetLastNameList(hospitalId, "zh-TW", "OPD");
                handler.sendEmptyMessage(0);
            }
        };
        t.start();

    }

    private void loadFamilyList(){
        SharedPreferences sharedpreferences = getSharedPreferences("myFamilyFile", Context.MODE_PRIVATE);

        try {
            // A missing "myFamily" key falls back to a serialized empty map, giving an empty list
            // rather than null.
            hmFamily = (HashMap<String, CFamilyInfo>) ObjectSerializer.deserialize(sharedpreferences.getString("myFamily", ObjectSerializer.serialize(new HashMap<String, CFamilyInfo>())));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(hmFamily != null) {
            final ArrayList<String> aryLstName = new ArrayList<>();
            final ArrayList<String> aryLstIdNo = new ArrayList<>();
            ArrayList<CFamilyInfo> containers = new ArrayList<>(hmFamily.values());
            // Names and id numbers are filled in the same loop, so index i in both lists refers to
            // the same family member even though HashMap order is not fixed.
            for(CFamilyInfo familyInfo : containers){
                aryLstName.add(familyInfo.name);
                aryLstIdNo.add(familyInfo.idNumber);
            }

            final SickRoomQuerySelectFamilyListAdapter listAdapter = new SickRoomQuerySelectFamilyListAdapter(this, aryLstName);
            listView.setAdapter(listAdapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> arg0, View view, int position,
                                        long id) {
                    Log.d("demo", aryLstName.get(position));
                    String tempId = aryLstIdNo.get(position);
                    // The whole id must be digits: "12345" opens the result screen, while "A123"
                    // or "" shows the alert instead.
                    if(tempId.matches("[0-9]+")){
                        Intent intent=new Intent(SickRoomQueryActivity.this,SickRoomQueryFinishActivity.class);
                        intent.putExtra("hospitalId",hospitalId);
                        intent.putExtra("pano", aryLstIdNo.get(position));
                        intent.putExtra("lastname","");
                        startActivity(intent);
                    }else{
                        showAlertDialog("目前只開放病歷號查詢");
                    }

                }
            });
        }
    }

    private void showAlertDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(SickRoomQueryActivity.this);

        // With setCancelable(false), the dialog closes only through the confirm button.
        builder.setMessage(message)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                })
                .setCancelable(false);
        builder.create()
                .show();
    }

    /**
     * Shared by all three buttons. Each tab button swaps both button backgrounds and shows its own
     * view before reloading its data, so every switch fetches again.
     */
    View.OnClickListener myOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btnSelectFamily:
                    btnSelectFamily.setBackgroundResource(R.drawable.button_select_family_click);
                    btnSelectName.setBackgroundResource(R.drawable.button_select_name_unclick);
                    gridView.setVisibility(View.GONE);
                    listView.setVisibility(View.VISIBLE);
                    loadFamilyList();
                    break;

                case R.id.btnSelectName:
                    btnSelectFamily.setBackgroundResource(R.drawable.button_select_family_unclick);
                    btnSelectName.setBackgroundResource(R.drawable.button_select_name_click);
                    gridView.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                    loadLastNameList();
                    break;

                case R.id.btnBack:
                    onBackPressed();
                    break;

                default:
                    break;
            }
        }
    };
}
