/*
 * Shows one prescribed drug from the CDrugHis passed under the "Data" extra, reads its voice text
 * aloud with TextToSpeech, and lets the user set reminders for each dose time. After the fields
 * are bound, a posted task hides the reminder section for drugs whose ETIME is past and opens the
 * local Hospital_User.db. It then fills the reminder rows either from the DRUG table's stored
 * TIMES string or, when none usable is stored, from the FQDOT half-hour slots. Rows live as
 * children of layout_remind_setting; getTimes turns them back into the same comma list of
 * "HH:mm@flag" entries, which btn_ok hands to AlarmController before finishing. The speech engine
 * is created in initUI and in onResume, and shut down in onPause.
 */
package org.mitetia.phonereg.m16;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.mitetia.phonereg.CCommon;
import org.mitetia.phonereg.LogUtils;
import org.mitetia.phonereg.R;
import org.mitetia.phonereg.dataclass.CDrugHis;
import org.mitetia.phonereg.m15.BaseActivity;
import org.mitetia.phonereg.utility.AlarmController;

public class DrugRemindDetail extends BaseActivity {
    /**
     * The drug on screen, set from the "Data" extra in getBundle and read by every binding and
     * reminder step.
     */
    private CDrugHis mData;
    /**
     * Replaced on each initTextToSpeech call; it can speak only after its onInit reports SUCCESS.
     */
    private TextToSpeech textToSpeech;
    private ImageView btnVoice;
    private ProgressBar pb;
    /**
     * Opened by the posted task in initUI and closed in onDestroy; btn_ok passes it to
     * AlarmController.
     */
    private SQLiteDatabase db;
    private SwitchCompat btnNotify;
    /**
     * Return codes of setSetTime: ShowDBTimes when at least one stored time is enabled,
     * HideDBTimes when all are off.
     */
    private int ShowDBTimes = 1;
    private int HideDBTimes = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m16_drug_remind_detail);
        initUI();
    }

    /**
     * Releases the engine whenever the screen leaves the foreground. onResume builds a new one,
     * which shows the spinner again, and the button stays hidden until that engine's onInit
     * succeeds.
     */
    @Override
    protected void onPause() {
        super.onPause();
        LogUtils.d("onpause", "onPause");
        if (textToSpeech == null)
            return;
        textToSpeech.stop();
        textToSpeech.shutdown();
        btnVoice.setVisibility(View.INVISIBLE);
        pb.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        initTextToSpeech();
    }

    @Override
    protected void onDestroy() {
        // db is opened only by the posted task in initUI, so it may still be null here.
        if (db != null)
            db.close();
        super.onDestroy();
    }

    /**
     * Maps UNIT codes to the measure word shown in txt_position; a code not listed leaves that
     * field empty. The map is rebuilt on every call.
     */
    private Map<String, String> getUnitMap() {
        Map<String, String> sampleMap = new HashMap<>();
        sampleMap.put("T", "粒");
        sampleMap.put("CA", "粒");
        sampleMap.put("B", "瓶");
        sampleMap.put("V", "支");
        sampleMap.put("A", "支");
        return sampleMap;
    }

    /**
     * Keeps the spinner and the voice button exclusive: the spinner shows whenever the button is
     * not visible, so hiding the button marks speech as loading.
     */
    private void setBtnVoiceVisibility(int v) {
        btnVoice.setVisibility(v);
        if (btnVoice.getVisibility() == View.VISIBLE) {
            pb.setVisibility(View.INVISIBLE);
        } else {
            pb.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shuts down any earlier engine before creating the next, so only one is alive; the spinner
     * stays up until onInit reports.
     */
    private void initTextToSpeech() {
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        pb.setVisibility(View.VISIBLE);
        textToSpeech = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                LogUtils.d("textToSpeech", "onInit");
                // On success the language, rate and listener are set and the button is shown; on
                // failure a toast reports the status code and the spinner stays visible.
                if (status == TextToSpeech.SUCCESS) {
                    textToSpeech.setLanguage(Locale.TAIWAN);
                    setBtnVoiceVisibility(View.VISIBLE);
                    textToSpeech.setSpeechRate(0.7f);
                    // Progress callbacks can arrive off the main thread, so every view change goes
                    // through runOnUiThread. onStart shows again the button that the click handler
                    // hid and switches to the active icon; onDone and onError restore the idle
                    // icon.
                    textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                        @Override
                        public void onStart(String utteranceId) {
                            LogUtils.d("textToSpeech onStart", utteranceId);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    setBtnVoiceVisibility(View.VISIBLE);
                                    btnVoice.setImageResource(R.drawable.sound_active);
                                }
                            });
                        }

                        @Override
                        public void onDone(String utteranceId) {
                            LogUtils.d("textToSpeech onDone", utteranceId);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    btnVoice.setImageResource(R.drawable.sound);
                                }
                            });
                        }

                        @Override
                        public void onError(String utteranceId) {
                            LogUtils.d("textToSpeech onError", utteranceId);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    btnVoice.setImageResource(R.drawable.sound);
                                }
                            });
                        }
                    });
                    // Resets the icon if the new engine already reports speech in progress.
                    if (textToSpeech.isSpeaking()) {
                        LogUtils.d("textToSpeech", "stop");
                        textToSpeech.stop();
                        btnVoice.setImageResource(R.drawable.sound);
                    }
                } else {
                    Toast.makeText(DrugRemindDetail.this, "Initialization Failed : status " + String.valueOf(status), Toast.LENGTH_LONG).show();
                    LogUtils.d("textToSpeech Initialization Failed", "Initialization Failed");
                }
            }
        });
    }

    /**
     * mData must be available once super.initUI returns; if it is null, no view is bound, no
     * engine is created and no listener is set.
     */
    @Override
    protected void initUI() {
        super.initUI();
        if (mData == null)
            return;
        //voice part
        pb = findViewById(R.id.pb);
        initTextToSpeech();
        ((TextView) findViewById(R.id.txt_name_ch)).setText(mData.getFULLNAME());
        ((TextView) findViewById(R.id.txt_name_prod)).setText(mData.getKINDNAME());
        ((TextView) findViewById(R.id.txt_start_time)).setText(mData.getBTIME());
        ((TextView) findViewById(R.id.txt_end_time)).setText(mData.getETIME());
        // UNIT is looked up in getUnitMap; a code missing from the map shows an empty string.
        String unit = mData.getUNIT();
        String position = "";
        if (getUnitMap().containsKey(unit)) {
            position = getUnitMap().get(unit);
        }
        ((TextView) findViewById(R.id.txt_position)).setText(position);
        ((TextView) findViewById(R.id.txt_drug_dosage)).setText(mData.getVOICTEXT());
        ((TextView) findViewById(R.id.txtFloorInfoTitle)).setText("藥品清單");
        ((TextView) findViewById(R.id.txt_helth_eduInfo)).setText(mData.getPATNOTE());
        btnVoice = findViewById(R.id.btnVoice);
        btnVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap while speaking stops speech. Otherwise a non-empty VOICTEXT is spoken with
                // QUEUE_FLUSH, which replaces anything queued, and the button is hidden so the
                // spinner shows until onStart fires. An empty VOICTEXT does nothing.
                if (textToSpeech.isSpeaking()) {
                    textToSpeech.stop();
                    btnVoice.setImageResource(R.drawable.sound);
                    LogUtils.d("textToSpeech", "stop");
                } else {
                    if (!TextUtils.isEmpty(mData.getVOICTEXT())) {
                        setBtnVoiceVisibility(View.INVISIBLE);
                        int result = textToSpeech.speak(mData.getVOICTEXT(), TextToSpeech.QUEUE_FLUSH, null, "mmhId");
                        LogUtils.d("textToSpeech result: ", String.valueOf(result));
                    }
                }
            }
        });
        //remind button part
        btnNotify = (SwitchCompat) findViewById(R.id.tb_notifity);
        // The switch is handled in onClick, which shows or hides the reminder rows to match its
        // checked state.
        btnNotify.setOnClickListener(this);
        //init remind setting and add time button
        Handler mHandler = new Handler();
        // Posted to the main-thread queue, so it runs after onCreate returns and not inline during
        // layout setup.
        mHandler.post(new Runnable() {
            @Override
            public void run() {

               //is expired?
                Date nowDate = CCommon.stringToDate(CCommon.dateToStr(Calendar.getInstance().getTime(), "yyyy/MM/dd"), "yyyy/MM/dd");
                Date etime = CCommon.stringToDate(mData.getETIME(), "yyyy/MM/dd");
                int part = CCommon.compareDate(nowDate, etime);
                // The drug is expired once today's date is after ETIME, both as yyyy/MM/dd.
                // Expired drugs hide the OK button and the reminder section.
                if (part == CCommon.D1AfterD2) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            findViewById(R.id.btn_ok).setVisibility(View.GONE);
                            findViewById(R.id.layout_notify).setVisibility(View.GONE);
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            findViewById(R.id.btn_ok).setVisibility(View.VISIBLE);
                            findViewById(R.id.layout_notify).setVisibility(View.VISIBLE);
                        }
                    });
                }

                //open database
                db = SQLiteDatabase.openOrCreateDatabase("/data/data/org.mitetia.phonereg/database/Hospital_User.db", null);
                // dbCode together with hospitalID keys this drug's row in the DRUG table.
                String dbCode = AlarmController.getDbCode(mData);
                //Check is need calculate and add times
                int checkDb = querySetTimes(hospitalID, dbCode);
                // When no usable times are stored, the rows are computed from FQDOT with all
                // switches off. For either stored result setSetTime has already added the rows,
                // and performClick flips the main switch, which through onClick shows or hides
                // layout_remind_setting.
                if (checkDb == AlarmController.ShowDefaultTimes) {
                    calculateAlertTime();
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            btnNotify.performClick();
                        }
                    });
                }
            }
        });
        // cancel() looks up alarms through AlarmController.getAlarms with hospitalID and cancels
        // the whole returned list; the screen stays open.
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();

            }
        });

    }

    @Override
    protected void getBundle() {
        super.getBundle();
        // getExtras() must be non-null, and "Data" must hold a CDrugHis; both list screens put the
        // chosen drug under this key.
        mData = (CDrugHis) getIntent().getExtras().getSerializable("Data");
    }

    /**
     * 處理時間顯示以及Switch狀況，回傳通知自訂時辰是否開啟狀態
     */
    private int querySetTimes(String hospital, String code) {
        // Reads TIMES for one HOSPITAL and CODE pair; only the first matching row is used.
        Cursor cur = db.rawQuery("select " + "TIMES" + " from " +
                "DRUG" + " where " + " HOSPITAL" + " = ? " + " and " + " CODE" + " = ? ",
                new String[]{String.valueOf(hospital), String.valueOf(code)});
        try {
            if (cur.moveToFirst()) {
                String times = cur.getString(cur.getColumnIndex("TIMES"));
                // Falls back to ShowDefaultTimes for no row, an empty TIMES, or a first entry not
                // split by "@" into exactly a time and a flag. Only the first entry is checked:
                // "08:00@1,12:00@0" passes, "08:00" does not.
                if (TextUtils.isEmpty(times)) {
                    return AlarmController.ShowDefaultTimes;
                } else {
                    String[] arr = times.split(",");
                    if (arr[0].split("@").length != 2)
                        return AlarmController.ShowDefaultTimes;

                    // Appends one row per entry as a side effect and reports whether any is
                    // enabled.
                    return setSetTime(arr);
                }

            } else {
                return AlarmController.ShowDefaultTimes;
            }
        } finally {
            // Runs on every return path, including the early returns, so the cursor is always
            // released.
            cur.close();
        }
    }

    /**
     * Called from onClick for the main switch, after the click has already toggled its checked
     * state.
     */
    private void showNotifyDate() {
        findViewById(R.id.layout_remind_setting).setVisibility(btnNotify.isChecked() ? View.VISIBLE : View.GONE);
    }

    /**
     * Sets every reminder row's switch at once; children lacking tv_time or switch_notify are
     * skipped.
     */
    private void setSubTimeSwitch(boolean isCheck) {
        LinearLayout layoutd = (LinearLayout) findViewById(R.id.layout_remind_setting);
        for (int row = 0; row < layoutd.getChildCount(); row++) {
            TextView tx = (TextView) layoutd.getChildAt(row).findViewById(R.id.tv_time);
            SwitchCompat sw = (SwitchCompat) layoutd.getChildAt(row).findViewById(R.id.switch_notify);
            if ((tx != null && sw != null)) {
                sw.setChecked(isCheck);
            }
        }
    }

    /**
     * Each entry must hold "time@flag", and a flag of "1" checks the row. For example
     * {"08:00@0","20:00@1"} adds two rows with only the second checked and returns ShowDBTimes;
     * the array index becomes the switch tag.
     */
    private int setSetTime(String[] array) {
        boolean isOpen = false;
        for (int i = 0; i < array.length; i++) {
            String[] data = array[i].split("@");
            if (data[1].equals("1")) {
                isOpen = true;
            }
            appendView(i, data[0], data[1].equals("1"));

        }
        return isOpen ? ShowDBTimes : HideDBTimes;
    }

    /**
     * Posted again to the main queue, so the rows are appended after the current task finishes.
     */
    private void calculateAlertTime() {
        Handler mHandler = new Handler();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // each character of FQDOT is one half-hour slot; "1" marks a dose time
                String[] times = mData.getFQDOT().split("(?<=\\G.)");

                for (int i = 0; i < times.length; i++) {
                    if (times[i].equals("1")) {
                        // Slot index i maps to hour (i+1)/2, with ":30" when i+1 is odd and ":00"
                        // otherwise: i=0 gives "00:30", i=15 gives "08:00", i=16 gives "08:30".
                        // The slot index, not a row count, becomes the switch tag.
                        String time = new StringBuilder().append(String.format(Locale.getDefault(), "%02d", ((i + 1) / 2))).append(((i + 1) % 2 != 0 ? ":30" : ":00")).toString();
                        appendView(i, time, false);
                    }
                }
            }
        });

    }

    /**
     * Inflates one reminder row with the given time and switch state and adds it to
     * layout_remind_setting on the main thread; the switch's tag holds subid.
     */
    private void appendView(int subid, String time, boolean enable) {
        final int subId = subid;
        final String timeString = time;
        final boolean check = enable;
        LinearLayout layout = (LinearLayout) findViewById(R.id.layout_remind_setting);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View view = getLayoutInflater().inflate(R.layout.layout_remind_setting, null, false);
                ((TextView) view.findViewById(R.id.tv_time)).setText(timeString);
                ((TextView) view.findViewById(R.id.tv_time)).setOnClickListener(DrugRemindDetail.this);
                // Within this class, this is where btn_ok is bound to onClick, so it gets its
                // handler once a row has been appended.
                findViewById(R.id.btn_ok).setOnClickListener(DrugRemindDetail.this);
                view.findViewById(R.id.switch_notify).setTag(subId);
                ((SwitchCompat) view.findViewById(R.id.switch_notify)).setChecked(check);
                layout.addView(view);
            }
        });

    }

    /**
     * Shared handler for btn_ok, each row's tv_time and the main switch; the base class onClick
     * runs first.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_ok:
                // With the switch off each row's alarm is cancelled (flag 0) and then an empty
                // time string deletes the row; otherwise the current rows in getTimes format.
                if (!btnNotify.isChecked()) AlarmController.setOrCancelAlarm(mContext, db, hospitalID, AlarmController.getDbCode(mData), getTimes().replace("@1", "@0"), mData);
                AlarmController.setOrCancelAlarm(mContext, db, hospitalID, AlarmController.getDbCode(mData), btnNotify.isChecked() ? getTimes() : "", mData);
                // Leaves the screen after saving; db stays open until onDestroy.
                finish();
                break;
            case R.id.tv_time:
                // Editing changes only the row's text; the new time is saved when btn_ok reads the
                // rows through getTimes.
                showTimePicker(v);
                break;
            case R.id.tb_notifity:
                showNotifyDate();
                break;
        }
    }

    /**
     * Serialises the rows as "time@flag", with flag 1 for a checked switch. The first entry gets a
     * trailing comma and later ones add a comma only when the last character is not one: one row
     * gives "08:00@1,", two give "08:00@1,12:00@0", three give "a@1,b@0,c@1". No rows gives "".
     */
    private String getTimes() {

        StringBuilder sb = new StringBuilder();
        LinearLayout layoutd = (LinearLayout) findViewById(R.id.layout_remind_setting);
        for (int row = 0; row < layoutd.getChildCount(); row++) {
            TextView tx = (TextView) layoutd.getChildAt(row).findViewById(R.id.tv_time);
            SwitchCompat sw = (SwitchCompat) layoutd.getChildAt(row).findViewById(R.id.switch_notify);
            if ((tx != null && sw != null)) {
                String bln = sw.isChecked() ? "1" : "0";
                if (sb.length() == 0) {
                    sb.append(tx.getText().toString());
                    sb.append('@');
                    sb.append(bln);
                    sb.append(',');
                } else {
                    if (sb.charAt(sb.length() - 1) != ',') {
                        sb.append(',');
                    }
                    sb.append(tx.getText().toString());
                    sb.append('@');
                    sb.append(bln);
                }
            }
        }
        return sb.toString();

    }


    /**
     * Expects the tapped text as "HH:mm"; text without a colon or with non-digit parts makes
     * parsing throw. The picker opens at that hour and minute, and a confirmed choice is written
     * back in the same format.
     */
    private void showTimePicker(final View view) {
        String time = ((TextView) view).getText().toString();
        LogUtils.d("showTimePicker", time);

        String[] subTime = time.split(":");
        Calendar calendar = Calendar.getInstance();
        // Only hour and minute matter here; the date parts are not shown by the picker.
        calendar.set(0, 0, 0, Integer.valueOf(subTime[0]), Integer.valueOf(subTime[1]));
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                LogUtils.d("onTimeSelect", (String) DateFormat.format("HH:mm", date.getTime()));
                try {
                    ((TextView) view).setText((String) DateFormat.format("HH:mm", date.getTime()));
                } catch (Exception e) {
                    String error = e.toString();
                    LogUtils.d("onTimeSelect", error);
                }
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                Log.i("pvTime", "onTimeSelectChanged");
            }
        })
                .setType(new boolean[]{false, false, false, true, true, false})// 只显示时、分
                .isDialog(false)//是否显示为对话框样式
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                }).setDate(calendar)
                .isAlphaGradient(true)
                .setSubmitText(mContext.getString(R.string.confirm))
                .setCancelText(mContext.getString(R.string.picker_cancel))
                .setLabel("", "", "", "時", "分", "")
                .build();
        pvTime.show();

    }

    /**
     * Runs on the main queue with its own connection, separate from the field db, and closes it
     * before cancelling the returned alarms.
     */
    private void cancel(){
        Handler mHandler = new Handler();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase("/data/data/org.mitetia.phonereg/database/Hospital_User.db", null);
                List<CDrugHis> drugList = AlarmController.getAlarms(db, hospitalID, false);
                db.close();
                AlarmController.cancelAllAlarms(mContext, drugList);
                LogUtils.d("cancelDrug", "ok");
            }
        });
    }
}
