/*
 * Shows one patient's surgery progress. The hospital ID and pano from the arguments go to the
 * detail web service on a background thread, which turns each returned record into one text row.
 * The rows are then shown in a list along with the fetch time. Loading starts when the view is
 * created and again on each press of the update button. The worker builds both the record list and
 * the row list before messaging a main-thread Handler, which only then reads mylist.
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
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import org.mitetia.phonereg.dataclass.CGetSurgeryFloorListDetail;

public class SurgeryProgressDetailByFamilyFragment extends Fragment
{
    ProgressDialog progressDialog;
    Button btnUpdate;
    private TextView txvUpdateTime;
    private ListView mListView;
    String hospitalID;
    String pano;
    List<CGetSurgeryFloorListDetail> cGetSurgeryFloorListDetailList;
    /**
     * Rows for SimpleAdapter, each a map with the single key "display". The worker thread builds a
     * new list on every fetch.
     */
    private ArrayList<HashMap<String, String>> mylist;

    public SurgeryProgressDetailByFamilyFragment()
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
                    getFloorListDetailByFamily();
                    break;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
        {
            // Missing keys fall back to the empty string. When no arguments are set at all, both
            // fields stay null.
            hospitalID = getArguments().getString("hospitalID", "");
            pano = getArguments().getString("pano", "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_surgery_progress_detail_by_family, container, false);
        btnUpdate = (Button) view.findViewById(R.id.btnUpdate);
        txvUpdateTime = (TextView) view.findViewById(R.id.txvUpdateTime);
        mListView = (ListView) view.findViewById(R.id.listView);
        btnUpdate.setOnClickListener(mOnClickListener);
        // Loading starts here rather than in onCreate because the handler writes to the list view
        // and time label, which exist only once the layout is inflated.
        getFloorListDetailByFamily();
        return view;
    }

    private void getFloorListDetailByFamily()
    {
        // Clears the previous rows so stale data is not shown while a refresh is running.
        mListView.setAdapter(null);

        progressDialog = ProgressDialog.show(getContext(),
                "",
                getString(R.string.loading), true);

        Handler handler = new Handler()
        {
            @Override
            public void handleMessage(Message msg)
            {
                progressDialog.dismiss();
                // The time stamped is when the result reached the main thread, read from the
                // device clock.
                txvUpdateTime.setText("資料時間 : "+getCurrentTime());
                if (mylist.size() > 0)
                {
                    // Binds each row's "display" value to R.id.txtListItem in the list_items_01
                    // layout.
                    SimpleAdapter adapter = new SimpleAdapter(
                            getActivity(),
                            mylist,
                            R.layout.list_items_01,
                            new String[]{"display"},
                            new int[]{R.id.txtListItem});
                    mListView.setAdapter(adapter);
                }
                else
                {
                    showAlertDialog("查無資料");
                }
            }
        };
        // Thread (背景執行緒) - Start
        new Thread()
        {
            public void run()
            {
                // 個人手術進度查詢
                CCallWebServices ws = new CCallWebServices();
                // Passes an empty string where SurgeryProgressFloorListDetailFragment passes a
                // room ID, and passes pano where that fragment passes an empty string.
                cGetSurgeryFloorListDetailList = ws.getSurgeryFloorListDetail("opd", hospitalID, "zh-TW", "", pano);
                mylist = new ArrayList<HashMap<String, String>>();
                for (CGetSurgeryFloorListDetail d : cGetSurgeryFloorListDetailList)
                {
                    String res = "";
                    // Joins name, room and status with single spaces, so a record with name A,
                    // room R1 and status S shows as "A R1 S".
                    res += d.getOprpnoname() + " " + d.getOprroomnm() + " " + d.getOprpnostatus();

                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("display", res);
                    mylist.add(map);
                }
                handler.sendEmptyMessage(0);
            }
        }.start();
        // Thread (背景執行緒) - End
    }

    private void showAlertDialog(String msg)
    {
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

    private String getCurrentTime()
    {
        Date c = Calendar.getInstance().getTime();
        // Formats year/month/day and 24-hour time in the Asia/Taipei zone, whatever zone the
        // device itself uses.
        SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        TimeZone timeZone = TimeZone.getTimeZone("Asia/Taipei");
        df.setTimeZone(timeZone);
        String formattedDate = df.format(c);
        return formattedDate;
    }

}
