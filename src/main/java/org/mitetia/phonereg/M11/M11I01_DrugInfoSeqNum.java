/*
 * Shows a list of current sequence numbers grouped by desk area, fetched from a web service.
 * getSeqs runs the request on a background thread and passes the result array to a Handler. The
 * Handler rebuilds the array with a header row before each new area, refreshes the time, remark
 * and version labels, and reports errors. MyAdapter renders rows straight from the shared
 * myDrugInfoSeq array, so that array must be replaced before a new adapter is set. The update
 * button repeats the whole fetch.
 */
package org.mitetia.phonereg.M11;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.mitetia.phonereg.ActivityParent;
import org.mitetia.phonereg.CCallWebServices;
import org.mitetia.phonereg.CCommon;
import org.mitetia.phonereg.R;
import org.mitetia.phonereg.dataclass.CDrugInfoSeqNum;

public class M11I01_DrugInfoSeqNum extends ActivityParent implements View.OnClickListener {
    private ListView myListView;
    /**
     * Holds the rows the adapter displays; after each response it holds the grouped array with
     * inserted header rows, not the raw service result.
     */
    private CDrugInfoSeqNum[] myDrugInfoSeq;
    /**
     * Replaced on every getSeqs call, so the handler dismisses only the most recent dialog.
     */
    private ProgressDialog myDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.m11i01_druginfoseqnum);
        initUI();
        // initUI must run first because the handler built in getSeqs writes to myListView.
        getSeqs();
    }

    /*
    取得領藥號碼資料
     */
    public void getSeqs()
    {
        // A new service object is made for each fetch; the handler reads its remark, version and
        // error fields after the request returns, so those values belong to this request.
        final CCallWebServices myWebServices = new CCallWebServices();
        myDialog = ProgressDialog.show(this, "", getString(R.string.loading), true);
        // Created on the calling UI thread, so handleMessage runs there and may touch views while
        // the blocking request runs on th.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                myDrugInfoSeq = (CDrugInfoSeqNum[]) msg.obj;
                //更新日期
                TextView myTextView = (TextView) findViewById(R.id.txtDateNow);
                // Stamps the label with the device clock at the moment the response is handled, as
                // a four-digit year/month/day and 24-hour hours:minutes.
                Date myDateNow = new java.util.Date();
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm");
                myTextView.setText(formatter.format(myDateNow));

                //由陣列裡面分析診局及後面診號資料
                String strTmp = new String();
                List<CDrugInfoSeqNum> mlstSeqNum = new ArrayList<CDrugInfoSeqNum>();
                Log.v("myDrugInfoSeq.length", Integer.toString(myDrugInfoSeq.length));
                // strTmp starts empty, so a header is added whenever an item's DeskArea differs
                // from the previous one; areas A, A, B become header A, item, item, header B, item
                // (5 rows). Header rows carry the area in DeskNo and empty DeskArea and NowSeqNo,
                // which getView uses to style them; only neighbours are compared, so an area that
                // reappears later gets another header.
                for (int i = 0; i < myDrugInfoSeq.length; i++)
                {
                    Log.v("myDrugInfoSeq[i].DeskArea", myDrugInfoSeq[i].DeskArea);
                    if (!strTmp.equals(myDrugInfoSeq[i].DeskArea)) {
                        CDrugInfoSeqNum myCDrugInfoSeqNum = new CDrugInfoSeqNum();
                        myCDrugInfoSeqNum.DeskNo = myDrugInfoSeq[i].DeskArea;
                        myCDrugInfoSeqNum.DeskArea = "";
                        myCDrugInfoSeqNum.NowSeqNo = "";
                        mlstSeqNum.add(myCDrugInfoSeqNum);
                        strTmp = myDrugInfoSeq[i].DeskArea;
                    }

                    mlstSeqNum.add(myDrugInfoSeq[i]);
                }

                Log.v("list.size()", Integer.toString(mlstSeqNum.size()));
                // Copied back into an array because the adapter indexes myDrugInfoSeq directly.
                myDrugInfoSeq = new CDrugInfoSeqNum[mlstSeqNum.size()];
                for(int j = 0;j < myDrugInfoSeq.length;j++)
                {
                    myDrugInfoSeq[j] = mlstSeqNum.get(j);
                }

                // A new adapter on each refresh makes the list read the count of the replaced
                // array.
                MyAdapter myAdapter = new MyAdapter(M11I01_DrugInfoSeqNum.this);
                myListView.setAdapter(myAdapter);

                TextView txtRemark = (TextView) findViewById(R.id.txt_m11i01_ReMark);
                txtRemark.setText(myWebServices.strRemark);

                TextView txtVersion = (TextView) findViewById(R.id.txt_m11i01_version);
                txtVersion.setText(myWebServices.strVersion);

                // Any error ID other than empty or "Err05" shows the service message and stops;
                // empty and "Err05" both go on to the empty-result check.
                if(!myWebServices.strErrorID.equals("") && !myWebServices.strErrorID.equals("Err05"))
                {
                    myDialog.dismiss();
                    AlertDialog.Builder builder=new AlertDialog.Builder(M11I01_DrugInfoSeqNum.this);
                    CCommon.showErrorMessage(getApplicationContext(), myWebServices.strErrorID, myWebServices.strErrMsg, builder);
                    return;
                }
                else
                {
                    myDialog.dismiss();
                    // Zero rows after grouping means the service returned no items, so the "Err05"
                    // message is shown with empty text.
                    if (myDrugInfoSeq.length == 0)
                    {
                        AlertDialog.Builder builder=new AlertDialog.Builder(M11I01_DrugInfoSeqNum.this);
                        CCommon.showErrorMessage(getApplicationContext(), "Err05", "", builder);
                    }
                }
                myDialog.dismiss();
            }
        };

        Thread th = new Thread()
        {
            @Override
            public void run() {
                // obtainMessage(0, result) carries the result array in msg.obj; the blocking
                // service call stays off the UI thread.
                handler.sendMessage(handler.obtainMessage(0, myWebServices.getDrugInfoSeqNum()));
            }
        };
        th.start();

    }

    public void initUI()
    {
        myListView = (ListView) findViewById(R.id.lst_m11i01_deskseq);
        ((Button) findViewById(R.id.btn_m11i01_back)).setOnClickListener(this);
        ((Button) findViewById(R.id.btn_m11i01_update)).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId())
        {
            case R.id.btn_m11i01_back:
                this.finish();
                break;
            case R.id.btn_m11i01_update:
                // Starts a fresh fetch with its own progress dialog and service object.
                getSeqs();
                break;
        }
    }

    /**
     * Reads the activity's myDrugInfoSeq at call time; rows are taken by position from that array,
     * not through getItem or getItemId.
     */
    private class MyAdapter extends BaseAdapter {
        private LayoutInflater mInflater;
        // 建構子
        public MyAdapter(Context c){
            mInflater = LayoutInflater.from(c);
        }
        @Override
        public int getCount() {
            return myDrugInfoSeq.length;
        }
        @Override
        public Object getItem(int arg0) {
            return null;
        }
        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup arg2) {
            ViewHolder holder;
            // Rows are recycled; only a new row inflates the item layout and caches its two
            // TextViews in a ViewHolder tag.
            if (convertView == null) {
                convertView = mInflater.inflate(
                        R.layout.m11i01_druginfoseqnum_item, null);
                holder = new ViewHolder();


                holder.txtDeskNo = (TextView) convertView.findViewById(R.id.txt_m11i01_DeskNo);
                holder.txtNowSeqNo = (TextView) convertView.findViewById(R.id.txt_m11i01_NowSeqNo);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.txtDeskNo.setText(myDrugInfoSeq[position].DeskNo);
            // Visibility and background are reset on every call because a recycled row may last
            // have shown a header.
            holder.txtNowSeqNo.setVisibility(View.VISIBLE);
            holder.txtDeskNo.setBackgroundColor(getResources().getColor(R.color.colorWhite));
            // 櫃台區域標題列：隱藏號碼並改用底色
            if(myDrugInfoSeq[position].DeskArea.equals(""))
            {
                holder.txtNowSeqNo.setVisibility(View.GONE);
                holder.txtDeskNo.setBackgroundColor(Color.parseColor("#B7DEE8"));
            }
            holder.txtNowSeqNo.setText(myDrugInfoSeq[position].NowSeqNo);
            return convertView;
        }

    }

    /**
     * Caches a row's TextViews so getView avoids repeated findViewById lookups on recycled rows.
     */
    public final class ViewHolder {
        TextView txtDeskNo;
        TextView txtNowSeqNo;
    }
}
