/*
 * Hosts the surgery-progress screen. It turns the hospital code passed in the launching Intent
 * into a numeric hospital ID, fetches the operating-floor list on a background thread, and shows
 * either a floor-list fragment or a family-query fragment in R.id.frameLayout. The worker thread
 * writes cGetSurgeryFloorLists, and a main-thread Handler reads it only after the worker's message
 * arrives. If the result arrives after the activity's state is saved, floorListPending holds it
 * back until onResumeFragments. Both tab buttons swap their backgrounds to mark the chosen tab,
 * then clear the fragment back stack before replacing the content.
 */
package org.mitetia.phonereg;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.mitetia.phonereg.dataclass.CGetSurgeryFloorList;

public class SurgeryProgressActivity extends AppCompatActivity
{

    Button btnBack;
    Button btnFamily;
    Button btnSurgeryFloor;
    /**
     * Numeric hospital ID sent to the web service and handed to both child fragments. It stays
     * empty when the Intent code is missing or not recognised, and then nothing is fetched.
     */
    String hospitalID = "";
    String hospitalName = "";
    /**
     * Starts as an empty list, so pressing the floor button before any fetch serializes an empty
     * list rather than null. loadFloorList's worker thread replaces it with the service result.
     */
    List<CGetSurgeryFloorList> cGetSurgeryFloorLists;
    ProgressDialog progressDialog;
    /**
     * Set when the fetch result arrived while the fragment manager's state was saved;
     * onResumeFragments clears it and shows the result then.
     */
    boolean floorListPending = false;

    View.OnClickListener mOnClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            switch (view.getId())
            {
                case R.id.btnBack:
                    // Leaves the screen through the standard back handling of the superclass.
                    SurgeryProgressActivity.super.onBackPressed();
                    break;

                case R.id.btnSurgeryFloor:
                    clickBtnSurgeryFloor();
                    break;

                case R.id.btnFamily:
                    clickBtnSurgeryDetailByFamily();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_surgery_progress);

        this.hospitalName = getIntent().getStringExtra("hospitalName");
        cGetSurgeryFloorLists = new ArrayList<>();

        btnBack = (Button) findViewById(R.id.btnBack);
        btnFamily = (Button) findViewById(R.id.btnFamily);
        btnSurgeryFloor = (Button) findViewById(R.id.btnSurgeryFloor);

        btnBack.setOnClickListener(mOnClickListener);
        btnFamily.setOnClickListener(mOnClickListener);
        btnSurgeryFloor.setOnClickListener(mOnClickListener);

        String hospitalCode = getIntent().hasExtra("hospitalID") ? getIntent().getStringExtra("hospitalID") : "";
        // Without a hospital code nothing is loaded, and the content frame stays empty until a
        // button is pressed.
        if (hospitalCode == null || hospitalCode.isEmpty()) return;

        // Maps the two-letter codes to the IDs 1 to 4, passes "5" through unchanged and blanks
        // anything else; for example, "TS" becomes "2".
        switch (hospitalCode)
        {
            case "TP":
                hospitalID = "1";
                break;

            case "TS":
                hospitalID = "2";
                break;

            case "TT":
                hospitalID = "3";
                break;

            case "HS":
                hospitalID = "4";
                break;

            case "5":
                hospitalID = "5";
                break;

            default:
                hospitalID = "";
                break;
        }
        if (hospitalID.isEmpty()) return;

        loadFloorList();
    }

    private void loadFloorList()
    {
        progressDialog = ProgressDialog.show(this,
                "",
                getString(R.string.loading), true);

        // A Handler built with no Looper argument attaches to the current thread's looper, here
        // the main thread, so handleMessage can touch views and fragments.
        Handler handler = new Handler()
        {
            @Override
            public void handleMessage(Message msg)
            {
                progressDialog.dismiss();
                // Committing a fragment transaction after state is saved throws
                // IllegalStateException, so the result is parked until onResumeFragments.
                if (getSupportFragmentManager().isStateSaved())
                {
                    floorListPending = true;
                    return;
                }
                showFloorListResult();
            }
        };
        // Thread (背景執行緒) - Start
        new Thread()
        {
            public void run()
            {
                // 手術進度查詢-樓別清單查詢
                CCallWebServices ws = new CCallWebServices();
                // Runs off the main thread. The field is replaced before the message is sent, so
                // the handler always sees the finished list.
                cGetSurgeryFloorLists = ws.getSurgeryFloorList("opd", hospitalID, "zh-TW");  // 抓取 data 到 activity_variable
                handler.sendEmptyMessage(0);
            }
        }.start();
        // Thread (背景執行緒) - End
    }

    private void showFloorListResult()
    {
        // A non-empty list opens the floor-list fragment just as the floor button does. An empty
        // one only shows a no-data alert and leaves the frame unchanged.
        if (cGetSurgeryFloorLists.size() > 0)
        {
            clickBtnSurgeryFloor();
        }
        else
        {
            showAlertDialog("查無資料");
        }
    }

    @Override
    protected void onResumeFragments()
    {
        // Fragment transactions are allowed again by this point, so a deferred result can be
        // committed without the saved-state exception.
        super.onResumeFragments();
        if (floorListPending)
        {
            floorListPending = false;
            showFloorListResult();
        }
    }

    private void clickBtnSurgeryFloor()
    {
        btnFamily.setBackgroundResource(R.drawable.button_select_family_unclick);
        btnSurgeryFloor.setBackgroundResource(R.drawable.button_select_name_click);
        // The list travels to the fragment as Gson JSON in its arguments Bundle, and
        // SurgeryProgressFloorListFragment parses it back with a TypeToken.
        Fragment fragment = floorListInstance(new Gson().toJson(cGetSurgeryFloorLists), hospitalID);
        viewFragmentNoBack(fragment);
    }

    private void clickBtnSurgeryDetailByFamily()
    {
        btnFamily.setBackgroundResource(R.drawable.button_select_family_click);
        btnSurgeryFloor.setBackgroundResource(R.drawable.button_select_name_unclick);
        viewFragmentNoBack(byFamilyInstance(hospitalID));  // 查詢挑選器-手術資訊
    }

    private void viewFragmentNoBack(Fragment mfragment)
    {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Popping with a null name and POP_BACK_STACK_INCLUSIVE removes every back-stack entry
        // before the content is replaced. That includes room-detail fragments added by the
        // floor-list fragment. The replace itself is not added to the back stack.
        fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, mfragment);
        fragmentTransaction.commit();
    }

    /**
     * Stores the serialized floor list and the hospital ID under "jsonText" and "hospitalID", the
     * keys SurgeryProgressFloorListFragment reads in onCreate.
     */
    public static SurgeryProgressFloorListFragment floorListInstance(String jsonText, String hospitalID)
    {
        SurgeryProgressFloorListFragment fragment = new SurgeryProgressFloorListFragment();
        Bundle args = new Bundle();
        args.putString("jsonText", jsonText);
        args.putString("hospitalID", hospitalID);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only the hospital ID is passed; the family-query fragment receives no floor data.
     */
    public static SurgeryProgressQueryFamilyFragment byFamilyInstance(String hospitalID)
    {
        SurgeryProgressQueryFamilyFragment fragment = new SurgeryProgressQueryFamilyFragment();
        Bundle args = new Bundle();
        args.putString("hospitalID", hospitalID);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Modal alert whose single confirm button only dismisses it. setCancelable(false) keeps the
     * back key and outside taps from closing it.
     */
    private void showAlertDialog(String msg)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(msg)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int which)
                    {
                    }
                })
                .setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

}
