/*
 * Presenter for screens that show department notes and offer to open companion apps. getDeptMsg
 * starts a worker thread that stores its results in myDeptMsg and then signals handler. On its own
 * thread, handler dismisses the progress dialog, checks the web service error fields and passes
 * the joined notes to the view. getADHospital fills a hospital list on demand. detectApp routes a
 * package-name string resource either through a confirmation dialog or straight to detectAppReal,
 * which launches the app or opens a store or web page for it.
 */
package org.mitetia.phonereg.presenter;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.mitetia.phonereg.CCallWebServices;
import org.mitetia.phonereg.CCommon;
import org.mitetia.phonereg.R;
import org.mitetia.phonereg.dataclass.CGetDeptMsg;

public class Base_Presenter implements Base_Contract.IAction {
    private Context mContext;
    private Base_Contract.IView mIView;
    protected CCallWebServices mWebServices;
    /**
     * Written by the worker thread in getDeptMsg and read by handler once the message arrives.
     */
    protected CGetDeptMsg[] myDeptMsg;
    protected ProgressDialog myDialog;

    public Base_Presenter(Context context, Base_Contract.IView mIView) {
        this.mContext = context;
        this.mIView = mIView;
        mWebServices = new CCallWebServices();
    }

    @Override
    public void getDeptMsg(final String hospitalID, final String deptID) {
        // The dialog is kept in myDialog so that handler can dismiss it when the fetch ends.
        myDialog = ProgressDialog.show(mContext, "", mContext.getString(R.string.loading), true);
        Thread thread = new Thread() {
            public void run() {
                myDeptMsg = mWebServices.GetDeptMsg(hospitalID, deptID);
                // Message what value 1 is the only case handler treats as a department message
                // result.
                handler.sendEmptyMessage(1);
            }
        };
        thread.start();
    }

    /**
     * Built during construction, so it is bound to the looper of the thread that creates the
     * presenter, and handleMessage runs on that thread.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (myDialog != null && myDialog.isShowing()) {
                myDialog.dismiss();
            }
            String strShow = "";
            // Any error id other than empty or Err05 is shown and ends handling. Err05 is let
            // through so that the empty-result check below can report it.
            if (!mWebServices.strErrorID.equals("") && !mWebServices.strErrorID.equals("Err05")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                CCommon.showErrorMessage(mContext, mWebServices.strErrorID, mWebServices.strErrMsg, builder);
                return;
            }
            if (msg.what == 1) {
                if (myDeptMsg == null || myDeptMsg.length <= 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    CCommon.showErrorMessage(mContext, "Err05", "", builder);
                    return;
                }

                // Each note is followed by a blank line, so notes A and B give "A\n\nB\n\n".
                for (int i = 0; i < myDeptMsg.length; i++) {//showDeptMsg
                    strShow = strShow + myDeptMsg[i].deptNote + "\n\n";
                }
                mIView.setDeptMsg(strShow);
            }
        }
    };

    public ArrayList<String> getADHospital(ArrayList<String> mADHospital, String hospitalID) {
        // A non-null list is returned unchanged, so the lookup runs only when the caller has no
        // list yet.
        if ((mADHospital == null)) {
            String strHospitalID = "TP";
            // A non-empty hospitalID argument wins. Otherwise the stored USERDATA value is used,
            // or TP when nothing is stored. For example, a null argument with nothing stored looks
            // up TP.
            if (hospitalID != null && !hospitalID.equals("")) {
                strHospitalID = hospitalID;
            } else {
                SharedPreferences profile = mContext.getSharedPreferences("USERDATA", 0);
                strHospitalID = strHospitalID = profile.getString("hospitalID", "TP");
            }
            mADHospital = CCommon.getADHospitalID(mContext, strHospitalID);
        }
        return mADHospital;
    }

    public void detectAppReal(WeakReference<Context> mContext, int packageName) {
        // packageName is a string resource id, resolved here to the actual package name.
        String tmpPACKAGE_NAME = mContext.get().getString(packageName);
        if (appInstalledOrNot(mContext, tmpPACKAGE_NAME)) {
            Intent LaunchIntent = mContext.get().getPackageManager().getLaunchIntentForPackage(tmpPACKAGE_NAME);
            mContext.get().startActivity(LaunchIntent);
        } else {
            try {
                // Builds the URI from the market prefix resource plus the package name. If
                // starting it throws, for instance when no activity handles it, the web URL
                // variant is tried instead.
                mContext.get().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mContext.get().getString(R.string.URI_MARKET) + tmpPACKAGE_NAME)));
            } catch (Exception e) {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(mContext.get().getString(R.string.URI_URL) + tmpPACKAGE_NAME));
                List<ResolveInfo> ril = this.mContext.getPackageManager().queryIntentActivities(i, 0);
                // The web intent is started only when at least one activity can handle it;
                // otherwise nothing happens.
                if (ril != null && ril.size() > 0) {
                    mContext.get().startActivity(i);
                }
            }
        }
    }

    private void openNhiApp(final WeakReference<Context> context, final int packageName) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context.get());
        builder.setTitle("");
        builder.setMessage("即將開啟全民健保快易通");
        String Mytitle = "下載/開啟";
        builder.setPositiveButton(Mytitle, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                detectAppReal(context, packageName);
            }
        });
        // The cancel handler is empty, so this button only closes the dialog; only the positive
        // button reaches detectAppReal.
        builder.setNeutralButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        builder.show();
    }

    private void askopenehealthry(final WeakReference<Context> context, final int packageName) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context.get());
        builder.setTitle("");
        builder.setMessage("歡迎下載醫指付+APP\n利用信用卡繳交門診費用(限當日門診費用)");
        String Mytitle = "下載/開啟醫指付+";
        builder.setPositiveButton(Mytitle, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                detectAppReal(context, packageName);
            }
        });
        // As in openNhiApp, cancelling just closes the dialog without launching anything.
        builder.setNeutralButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        builder.show();
    }

    @Override
    public void detectApp(WeakReference<Context> mContext, int packageName) {
        // Two specific resource ids get a confirmation dialog first. Any other id goes straight to
        // launching the app or opening its store page.
        if (packageName == R.string.DETECT_APP_EHPAYPLUS) {
            askopenehealthry(mContext, packageName);
        } else if (packageName == R.string.DETECT_APP_NHIAPP) {
            openNhiApp(mContext, packageName);
        } else {
            detectAppReal(mContext, packageName);
        }
    }

    private boolean appInstalledOrNot(WeakReference<Context> contextRef, String packageName) {
        boolean app_installed = false;
        try {
            PackageManager pm = contextRef.get().getPackageManager();
            // getPackageInfo throws NameNotFoundException when the package is not found, which is
            // how a missing app is detected.
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            app_installed = false;
        }
        return app_installed;
    }
}
