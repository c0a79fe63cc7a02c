/*
 * Lists the drugs passed under the "data" extra and opens DrugRemindDetail for a tapped one. On
 * start, a posted task checks which unexpired drugs have no row in the DRUG table of
 * Hospital_User.db and offers to save reminders for them. Accepting runs setAlarm, which on a
 * worker thread turns each drug's FQDOT slots into an all-enabled TIMES string and hands it to
 * AlarmController. It then dismisses the progress dialog through a main-thread Handler.
 */
package org.mitetia.phonereg.m16;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.mitetia.phonereg.CCommon;
import org.mitetia.phonereg.R;
import org.mitetia.phonereg.dataclass.CDrugHis;
import org.mitetia.phonereg.m15.BaseActivity;
import org.mitetia.phonereg.utility.AlarmController;

public class DrugRemindList extends BaseActivity {
    private ArrayList<CDrugHis> mData;
    private String mPno;
    private String mBirthday;
    private SQLiteDatabase db;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m16_drug_remind_list);
        initUI();
    }

    @Override
    protected void getBundle() {
        super.getBundle();
        Bundle bundle = getIntent().getExtras();
        // getExtras() must be non-null; "data" holds the whole list for the adapter, separate from
        // the single-drug "Data" key used for the detail screen.
        mData = (ArrayList<CDrugHis>) bundle.getSerializable("data");
        mPno = bundle.getString("PNO");
        mBirthday = bundle.getString("birthday");
    }

    /**
     * Posted to the main queue, so the query runs after initUI has set up the list.
     */
    private void checkRecord() {
        Handler mHandler = new Handler();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mData == null)
                    return;
                db = SQLiteDatabase.openOrCreateDatabase("/data/data/org.mitetia.phonereg/database/Hospital_User.db", null);
                if (db == null)
                    return;
                final ArrayList<CDrugHis> needRecord = new ArrayList<>();

                for (CDrugHis cDrugHis : mData) {
                    //is expired?
                    Date nowDate = CCommon.stringToDate(CCommon.dateToStr(Calendar.getInstance().getTime(), "yyyy/MM/dd"), "yyyy/MM/dd");
                    Date etime = CCommon.stringToDate(cDrugHis.getETIME(), "yyyy/MM/dd");
                    int part = CCommon.compareDate(nowDate, etime);
                    // Drugs whose ETIME date is before today are skipped, so expired prescriptions
                    // are never offered.
                    if (part == CCommon.D1AfterD2) {
                        continue;
                    }

                    String dbCode = AlarmController.getDbCode(cDrugHis);

                    // A drug needs a record only when no DRUG row matches its HOSPITAL and CODE;
                    // any existing row, even with an empty TIMES, counts as recorded.
                    Cursor cur = db.rawQuery("select " + "TIMES" + " from " +
                            "DRUG" + " where " + " HOSPITAL" + " = ? " + " and " + " CODE" + " = ? ",
                            new String[]{String.valueOf(hospitalID), String.valueOf(dbCode)});

                    // only drugs without a stored reminder need a record
                    if (!cur.moveToFirst()) {
                        needRecord.add(cDrugHis);
                    }
                    cur.close();
                }
                db.close();

                // No prompt is shown when every drug is expired or already stored.
                if (needRecord.size() == 0)
                    return;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showAlert("您有新的藥物資訊，是否要直接儲存進行用藥提醒？", "是", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // A new connection is opened because the one above is already
                                // closed; setAlarm closes it when done.
                                setAlarm(SQLiteDatabase.openOrCreateDatabase("/data/data/org.mitetia.phonereg/database/Hospital_User.db", null), needRecord);
                            }
                        }, "否", null);
                    }
                });


            }
        });
    }

    /**
     * Uses the same slot mapping as DrugRemindDetail.calculateAlertTime, but every time gets flag
     * 1: an FQDOT with "1" at indexes 15 and 39 yields "08:00@1,20:00@1". Entries are joined with
     * no trailing comma, and a drug with no "1" slot is skipped.
     */
    private void setAlarm(SQLiteDatabase db, ArrayList<CDrugHis> needRecord) {

        myDialog = ProgressDialog.show(this, "", getString(R.string.loading), true);

        // Created on the main thread, so handleMessage runs there and can dismiss the dialog.
        @SuppressLint("HandlerLeak")
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (myDialog != null && myDialog.isShowing()) {
                    myDialog.dismiss();
                }
            }
        };

        new Thread(new Runnable() {
            @Override
            public void run() {

                for (CDrugHis cDrugHis : needRecord) {
                    String[] times = cDrugHis.getFQDOT().split("(?<=\\G.)");
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < times.length; i++) {
                        if (times[i].equals("1")) {
                            if (!TextUtils.isEmpty(sb)) {
                                sb.append(",");
                            }
                            String time = new StringBuilder().
                                    append(String.format(Locale.getDefault(), "%02d", ((i + 1) / 2))).
                                    append(((i + 1) % 2 != 0 ? ":30" : ":00")).append("@1").toString();
                            sb.append(time);
                        }
                    }
                    if (!TextUtils.isEmpty(sb)) {
                        AlarmController.setOrCancelAlarm(mContext, db, hospitalID, AlarmController.getDbCode(cDrugHis), sb.toString(), cDrugHis);
                    }
                }
                // Closed after the whole list; the message is sent only after every drug has been
                // processed.
                db.close();

                Message m = new Message();
                m.what = 0;
                handler.sendMessage(m);
            }
        }).start();

    }

    @Override
    protected void initUI() {
        super.initUI();
        ListView mListView = (ListView) findViewById(R.id.lv);

        // The check runs only when a list was passed; the adapter is set either way.
        if (mData != null) {
            checkRecord();
        }
        ((TextView) findViewById(R.id.txt_hint)).setText("");
        mListView.setAdapter(new DrugRemindAdapter(this, mData, true));
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // The forwarded extras are joined by the selected drug under "Data", the key
                // DrugRemindDetail.getBundle reads.
                Bundle b = getIntent().getExtras();
                Intent it = new Intent(mContext, DrugRemindDetail.class);
                if (b != null) {
                    it.putExtras(b);
                }
                //****Set Data
                it.putExtra("Data", mData.get(i));

                startActivity(it);
            }
        });
    }

}
