/*
 * Lists the bookable refill records passed in the Intent and books the one the user asks for with
 * the chosen date. The booking web service runs on a background thread, and a Handler then either
 * shows the service's error or opens M15_AskRefill_Finish with the record, PNO, date and returned
 * getdgno. initUI builds the list and hint from mData, so getBundle must have filled it.
 */
package org.mitetia.phonereg.m15;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ListView;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.mitetia.phonereg.CCallWebServices;
import org.mitetia.phonereg.LogUtils;
import org.mitetia.phonereg.R;
import org.mitetia.phonereg.dataclass.CBookingChronicPrescription;
import org.mitetia.phonereg.dataclass.CCanBookedChronicPrescription;

public class M15_AskRefill_List extends BaseActivity {

    private ArrayList<CCanBookedChronicPrescription> mData;
    private String mPno;
    private String mBirthday;
    private CBookingChronicPrescription bookingData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m15_ask_refill_list);
        initUI();
    }

    @Override
    protected void getBundle() {
        super.getBundle();
        Bundle mBundle = getIntent().getExtras();
        // The cast is unchecked; "data" must hold an ArrayList of CCanBookedChronicPrescription.
        mData = (ArrayList<CCanBookedChronicPrescription>) mBundle.getSerializable("data");
        mPno = mBundle.getString("PNO");
        mBirthday = mBundle.getString("birthday");
    }

    @Override
    protected void initUI() {
        super.initUI();

        ListView listView = (ListView) findViewById(R.id.lv);
        listView.setAdapter(new M15_AskRefill_Adapter(this, mData, new M15_Listener() {
            @Override
            public void onAsk(int position, String fvDate) {
                LogUtils.d("ddddd", fvDate);
                ask(position, fvDate);
            }

            @Override
            public void onClickDate(int position) {

            }
        }));

        // Reads mData.get(0), so the list must hold at least one record; the hint joins the first
        // record's getPaname, fixed text and the record count.
        String hint = mData.get(0).getPaname() + "\u60a8\u5171\u6709" + String.valueOf(mData.size()) + "\u7b46\u6162\u7b8b\u7d00\u9304";
        ((TextView) findViewById(R.id.txt_hint)).setText(hint);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("FunctionName"));
    }

    private void ask(final int position, final String fvDate) {
        final CCallWebServices myWebServices = new CCallWebServices();
        // The loading dialog is shown before the worker starts and dismissed in the handler
        // whether the call failed or not.
        this.myDialog = ProgressDialog.show(this, "", getString(R.string.loading), true);  // 顯示載入對話框

        // Created inside ask, which runs from a list click on the main thread, so handleMessage
        // runs there too and can touch dialogs and start activities.
        Handler mHandler = new Handler() {
            public void handleMessage(Message msg) {
                if (M15_AskRefill_List.this.myDialog != null) M15_AskRefill_List.this.myDialog.dismiss();
                // A non-empty strErrMsg is treated as failure, and no navigation happens.
                if (!TextUtils.isEmpty(myWebServices.strErrMsg)) {
                    showAlert(myWebServices.strErrMsg);
                } else {
                    // All extras of this screen's own intent are copied first, so the puts below
                    // override any keys they share.
                    Bundle bundle = getIntent().getExtras();
                    Intent actionIntend = new Intent(M15_AskRefill_List.this.mContext, M15_AskRefill_Finish.class);
                    if (bundle != null)
                        actionIntend.putExtras(bundle);
                    actionIntend.putExtra("BookedData", mData.get(position));
                    actionIntend.putExtra("PNO", mPno);
                    actionIntend.putExtra("FvDate", fvDate);
                    // bookingData is assigned on the worker before sendEmptyMessage, so it is set
                    // by the time this runs.
                    actionIntend.putExtra("Getdgno", bookingData.getGetdgno());
                    M15_AskRefill_List.this.startActivity(actionIntend);
                }
            }
        };
        new Thread() {
            public void run() {
                // The context is wrapped in a WeakReference, so the worker does not hold a strong
                // reference to the activity.
                bookingData = myWebServices.booking_ChronicPrescription(new WeakReference<>(mContext), hospitalADID, "zh-TW", mData.get(position).getOpdDate(), mPno, mData.get(position).getInjNumber(), fvDate, mData.get(position).getDoctorID(), mData.get(position).getDeptID(), mData.get(position).getFvNumber(), hospitalADID, "OPD", mBirthday);
                mHandler.sendEmptyMessage(0);
            }
        }.start();
    }
}
