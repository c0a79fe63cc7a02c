/*
 * Shows the surgery patients in one operating room, grouped by status into tabs. The room and
 * hospital IDs from the arguments drive a background fetch of the room's detail records. A
 * main-thread Handler then builds one tab per distinct status, in first-seen order, and stamps the
 * fetch time. Selecting a tab filters the fetched records to that status and lists the patient
 * names through SurgeryFloorListAdapter. The update button repeats the fetch, and each fetch
 * replaces cGetSurgeryFloorListDetailList, which the tab listener reads.
 */
package org.mitetia.phonereg;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.mitetia.phonereg.dataclass.CGetSurgeryFloorListDetail;

public class SurgeryProgressFloorListDetailFragment extends Fragment
{
    ProgressDialog progressDialog;
    Button btnUpdate;
    private String oproomid;
    private String hospitalID;
    TextView txvUpdateTime;
    ListView listView;
    /**
     * Replaced as a whole by the worker thread on each fetch; the handler and the tab listener
     * read it on the main thread.
     */
    List<CGetSurgeryFloorListDetail> cGetSurgeryFloorListDetailList;
    TabLayout tabLayout;
    /**
     * Distinct statuses in first-seen order, one per tab.
     */
    ArrayList<String> aryLstStatus;
    /**
     * Patient names for the selected tab, cleared and refilled on every selection.
     */
    ArrayList<String> aryLstName;

    public SurgeryProgressFloorListDetailFragment()
    {
        // Required empty public constructor
    }

    View.OnClickListener mOnClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            switch (view.getId())
            {
                case R.id.btnUpdate:
                    loadFloorListDetail();
                    break;
            }
        }
    };

    TabLayout.OnTabSelectedListener mOnTabSelectedListener = new TabLayout.OnTabSelectedListener()
    {
        @Override
        public void onTabSelected(TabLayout.Tab tab)
        {
            // Clearing first means switching tabs never mixes names from two statuses.
            aryLstName.clear();
            // 取出指定狀態的病患姓名
            for(CGetSurgeryFloorListDetail dto : cGetSurgeryFloorListDetailList)
            {
                // Compares the record's status with the tab's text exactly, so tab labels must be
                // the raw status strings, which is how the handler sets them.
                if (dto.oprpnostatus.equals(tab.getText()))
                    aryLstName.add(dto.oprpnoname);
            }
            SurgeryFloorListAdapter adapter = new SurgeryFloorListAdapter(getContext(), aryLstName);
            listView.setAdapter(adapter);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab)
        {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab)
        {

        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
        {
            // Both values are passed by SurgeryProgressFloorListFragment.floorListDetailInstance.
            oproomid = getArguments().getString("oproomid");
            hospitalID = getArguments().getString("hospitalID");
            loadFloorListDetail();
        }
        cGetSurgeryFloorListDetailList = new ArrayList<CGetSurgeryFloorListDetail>();
        aryLstStatus = new ArrayList<String>();
        aryLstName = new ArrayList<String>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_surgery_progress_floor_list_detail, container, false);
        btnUpdate = (Button) view.findViewById(R.id.btnUpdate);
        txvUpdateTime = (TextView) view.findViewById(R.id.txvUpdateTime);
        listView = (ListView) view.findViewById(R.id.listView);
        tabLayout = (TabLayout) view.findViewById(R.id.tabLayout);

        btnUpdate.setOnClickListener(mOnClickListener);
        // Registered before any fetch result arrives, so the first tab the handler adds already
        // triggers name filtering.
        tabLayout.addOnTabSelectedListener(mOnTabSelectedListener);

        return view;
    }

    private void loadFloorListDetail()
    {
        progressDialog = ProgressDialog.show(getContext(),
                "",
                getString(R.string.loading), true);

        Handler handler = new Handler()
        {
            @Override
            public void handleMessage(Message msg)
            {
                progressDialog.dismiss();
                if (cGetSurgeryFloorListDetailList.size() > 0)
                {
                    // 取出所有Status(Tab)項目, 執行過濾相同的狀態
                    aryLstStatus.clear();
                    // Removing every tab before adding new ones stops tabs from piling up across
                    // refreshes. Adding the first tab to an empty TabLayout also selects it, which
                    // runs onTabSelected and fills the name list.
                    tabLayout.removeAllTabs();
                    for(CGetSurgeryFloorListDetail dto : cGetSurgeryFloorListDetailList)
                    {
                        // Linear de-duplication. For statuses A, B, A, C: the first A is added
                        // because the list is empty; B is added when i reaches the last index
                        // without a match; the second A breaks at i = 0; C is added at i = 1.
                        // After each add, the loop checks the new entry, matches it and breaks, so
                        // the tabs come out as A, B, C.
                        if (aryLstStatus.size() > 0)
                        {
                            int i = 0;
                            for(;i < aryLstStatus.size(); i++)
                            {
                                if (dto.oprpnostatus.equals(aryLstStatus.get(i)))
                                    break;
                                // 比對至最後一個仍然找不到相同 Status
                                if (i == aryLstStatus.size()-1)
                                    aryLstStatus.add(dto.oprpnostatus);
                            }
                        }
                        else // 指定初始值
                            aryLstStatus.add(dto.oprpnostatus);
                    }
                    for(String status : aryLstStatus)
                        tabLayout.addTab(tabLayout.newTab().setText(status));

                    // 資料時間讀取完後顯示
                    txvUpdateTime.setText("資料時間 : "+getCurrentTime());
                }
                else
                    showAlertDialog("查無資料");
            }
        };
        // Thread (背景執行緒) - Start
        new Thread()
        {
            public void run()
            {
                // 手術進度查詢-手術房別詳細資料查詢
                CCallWebServices ws = new CCallWebServices();
                // Passes the room ID with an empty pano, the reverse of the arguments used by the
                // family detail screen.
                cGetSurgeryFloorListDetailList = ws.getSurgeryFloorListDetail("opd", hospitalID, "zh-TW", oproomid, "");  // 抓取 data 到 activity_variable
                handler.sendEmptyMessage(0);
            }
        }.start();
        // Thread (背景執行緒) - End
    }

    private String getCurrentTime()
    {
        Date c = Calendar.getInstance().getTime();
        SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        TimeZone timeZone = TimeZone.getTimeZone("Asia/Taipei");
        df.setTimeZone(timeZone);
        String formattedDate = df.format(c);
        return formattedDate;
    }

    private void showAlertDialog(String msg)
    {
        // Non-cancelable, single-button alert, used here when a fetch returns no records.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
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
