/*
 * Collects a patient's height and weight, sends them to a web service on a worker thread, and
 * reports the outcome in an alert. The patient number and the return target come from the
 * launching intent, and hospitalID is read in getBundle. The back button, the back key and
 * dismissing the result alert all go through goFinish. goFinish uses isFromLevelLogin to choose
 * which screen to return to.
 */
package org.mitetia.phonereg.m19;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import org.mitetia.phonereg.CCallWebServices;
import org.mitetia.phonereg.LevelTreatmentLoginCheckIdNoActivityActivity;
import org.mitetia.phonereg.MainMenu2018;
import org.mitetia.phonereg.R;
import org.mitetia.phonereg.m15.BaseActivity;

public class M19_PAT_BMI extends BaseActivity {
    private String mPatNumber;
    /**
     * Set from the launching extras. When true, the level-treatment login screen is the return
     * target instead of the main menu.
     */
    private boolean isFromLevelLogin = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.m19_pat_bmi);
        super.onCreate(savedInstanceState);
        // Index 0 is height and index 1 is weight. The done handler and the setPatBmi call both
        // rely on this order.
        final EditText[] editTexts = new EditText[]{(EditText) findViewById(R.id.edt_height), (EditText) findViewById(R.id.edt_weight)};
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Stays null when the intent carries no extras.
            mPatNumber = bundle.getString("PatNo", "");
            isFromLevelLogin = bundle.getBoolean("isFromLevelLogin", false);
        }
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goFinish();
            }
        });
        findViewById(R.id.btn_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks fields in array order, so an empty height is reported before an empty
                // weight. The field's hint text serves as the alert message.
                for (EditText editText : editTexts) {
                    if (editText.getText().toString().trim().isEmpty()) {
                        showAlert(editText.getHint().toString());
                        editText.requestFocus();
                        return;
                    }
                }
                // The arguments are swapped relative to the array because setPatBmi takes weight
                // before height.
                setPatBmi(mPatNumber, editTexts[1].getText().toString(), editTexts[0].getText().toString());
            }
        });
    }

    @Override
    protected void getBundle() {
        super.getBundle();
        Bundle bundle = getIntent().getExtras();
        // Falls back to an empty hospitalID when the intent has no extras.
        hospitalID = bundle != null ? bundle.getString("hospitalID", "") : "";
    }

    @Override
    public void onBackPressed() {
        goFinish();
    }

    private void setPatBmi(final String patNumber, final String weight, final String height) {
        // A one-element array lets the worker thread hand its result back to the handler, since
        // the anonymous classes can only capture final locals.
        final String[] result = new String[1];
        final CCallWebServices myWebServices = new CCallWebServices();
        myDialog = ProgressDialog.show(M19_PAT_BMI.this, "", getString(R.string.loading), true);
        // Created on the calling thread, which is the UI thread here, so handleMessage runs there
        // and can safely show and dismiss dialogs.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (myDialog != null) {
                    myDialog.dismiss();
                }
                // A non-empty service error message takes priority over any returned text.
                if (!TextUtils.isEmpty(myWebServices.strErrMsg) ) {
                    showAlert(myWebServices.strErrMsg , new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            goFinish();
                        }
                    });
                } else {
                    // An empty result falls back to a fixed failure message. In every case,
                    // dismissing the alert leaves the screen through goFinish.
                    showAlert(TextUtils.isEmpty(result[0])?"寫入失敗":result[0], new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            goFinish();
                        }
                    });
                }
            }
        };

        Thread thread = new Thread() {
            @Override
            public void run() {
                // The blocking web call runs off the UI thread; the empty message then wakes the
                // handler to report the outcome.
                result[0] = myWebServices.setPatBmi(hospitalID, patNumber, weight, height);
                handler.sendEmptyMessage(0);
            }
        };
        thread.start();
    }

    private void goFinish() {
        if (isFromLevelLogin) {
            Intent intent = new Intent(M19_PAT_BMI.this, LevelTreatmentLoginCheckIdNoActivityActivity.class);
            // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target in the task and
            // removes the activities stacked above it, rather than adding a new copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("hospital", hospitalID);
            Intent intent = new Intent(M19_PAT_BMI.this, MainMenu2018.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }
}
