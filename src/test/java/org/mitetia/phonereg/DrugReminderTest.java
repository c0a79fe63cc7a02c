/*
 * Robolectric tests of the m16 medicine reminders, starting from TP's main menu. saveReminders
 * queries a patient's drug history and agrees to store reminders; every test builds on it. detail
 * and setTime open one medicine's reminder and change a dose time. Results are checked in two
 * places: the DRUG table, read directly from the user database, and ShadowAlarmManager, whose
 * alarms are reduced to sorted "HH:mm/days" strings so scheduling order does not matter. Tests
 * that set a time to the current minute first pin the local clock near noon so that time stays on
 * today's date.
 */
package org.mitetia.phonereg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mitetia.phonereg.m16.DrugMain;
import org.mitetia.phonereg.m16.DrugRemindDetail;
import org.mitetia.phonereg.m16.DrugRemindList;
import org.mitetia.phonereg.m16.DrugRemindNotificationDrugList;
import org.mitetia.phonereg.testing.AppHost;
import org.mitetia.phonereg.utility.AlarmReceiver;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;

/** Medicine reminders (m16) from the stand-in's drug history: saving them, a medicine's times, the alarm, the stored list. */
@RunWith(RobolectricTestRunner.class)
public class DrugReminderTest {
    /**
     * Milliseconds in a day. Dividing an alarm interval by this gives 1 for a daily repeat and 0
     * for a one-shot.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;
    private Context app;

    @Before
    public void setUp() {
        app = AppHost.freshApp(Manifest.permission.POST_NOTIFICATIONS);
    }

    /** The drug menu's row (0 set up, 1 stored reminders) from TP's main menu. */
    private Activity drugMenu(int row) throws Exception {
        // Opens the drug menu through the main-menu row carrying the medicine-reminder action tag.
        DrugMain main = AppHost.<DrugMain>openRow(AppHost.menuOf("TP"), app.getString(R.string.ACTION_TAG_MED_REMIND)).get();
        ListView lv = main.findViewById(R.id.lv);
        // performItemClick needs a row view, so one is built from the adapter for that position.
        lv.performItemClick(lv.getAdapter().getView(row, null, lv), row, 0);
        // Follows the activity the drug menu started.
        return AppHost.follow(main).get();
    }

    /** 王小明's medicines, and yes to storing reminders for the current ones. */
    private DrugRemindList saveReminders() throws Exception {
        Activity form = drugMenu(0);
        // Fills in the ID number and birthday and submits the query.
        RefillTest.query(form, "A123456789", "19800115");
        AppHost.waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        DrugRemindList list = AppHost.<DrugRemindList>follow(form).get();
        // Waits for the prompt asking whether to store the new drug information.
        AppHost.waitFor(() -> String.valueOf(RefillTest.alertText()).startsWith("您有新的藥物資訊"));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Storing happens asynchronously, so the helper returns only after both medicine rows
        // exist.
        AppHost.waitFor(() -> drugs().size() == 2);
        return list;
    }

    private DrugRemindDetail detail(DrugRemindList list, int i) throws Exception {
        ListView lv = list.findViewById(R.id.lv);
        lv.performItemClick(lv.getAdapter().getView(i, null, lv), i, 0);
        DrugRemindDetail d = AppHost.<DrugRemindDetail>follow(list).get();
        // Gives the detail screen time to load its reminder rows.
        AppHost.idle(100);
        return d;
    }

    /** Sets a reminder row's time with its time picker. */
    private static void setTime(DrugRemindDetail d, int row, int hour, int minute) {
        LinearLayout rows = d.findViewById(R.id.layout_remind_setting);
        // Tapping the row's time text opens a dialog holding a time picker.
        rows.getChildAt(row).findViewById(R.id.tv_time).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // The platform TimePicker is the first child of the dialog's LinearLayout.
        TimePicker time = (TimePicker) ((LinearLayout) shadowOf(picker).getView()).getChildAt(0);
        time.setHour(hour);
        time.setMinute(minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the picker's result reach the detail screen before the next step.
        AppHost.idle(10);
    }

    /** FULLNAME → TIMES of the stored reminders, in the order they were stored. */
    private static List<String> drugs() {
        List<String> out = new ArrayList<>();
        // Flag 0 is SQLiteDatabase.OPEN_READWRITE. The path is the app's own user database.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(MmhActivity.DB_PATH + MmhActivity.DB_USER_NAME, null, 0);
             Cursor c = db.rawQuery("select FULLNAME, TIMES from DRUG order by ALARMID", null)) {
            while (c.moveToNext()) {
                // Each entry looks like "FULLNAME=TIMES", for example "脈優錠 5毫克=08:00@1,20:00@1".
                out.add(c.getString(0) + "=" + c.getString(1));
            }
        }
        return out;
    }

    private ShadowAlarmManager alarmManager() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    /** "HH:mm/interval in days" of each scheduled alarm, sorted. */
    private List<String> alarms() {
        List<String> out = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm a : alarmManager().getScheduledAlarms()) {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(a.triggerAtTime);
            // An alarm at 08:00 that repeats every DAY gives "08:00/1". A one-shot, with interval
            // 0, gives "HH:mm/0".
            out.add(String.format("%02d:%02d/%d", c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), a.interval / DAY));
        }
        // Natural string order, so "08:00/1" sorts before "20:00/1".
        out.sort(null);
        return out;
    }

    @Test
    public void storingRemindersArmsADailyAlarmPerDoseTime() throws Exception {
        saveReminders();
        // the expired record (4890) is left out; FQDOT's half-hour slots give the times
        assertEquals(List.of("脈優錠 5毫克=08:00@1,20:00@1", "阿斯匹靈腸溶錠 100毫克=08:00@1"), drugs());
        // There is one alarm per dose time per medicine. The two 08:00 doses stay separate alarms.
        assertEquals(List.of("08:00/1", "08:00/1", "20:00/1"), alarms());
        // The PendingIntent of a scheduled alarm is aimed at AlarmReceiver.
        Intent sent = shadowOf(alarmManager().getScheduledAlarms().get(0).operation).getSavedIntent();
        assertEquals(AlarmReceiver.class.getName(), sent.getComponent().getClassName());
    }

    @Test
    public void detailChangesATimeAndTurnsTheReminderOff() throws Exception {
        DrugRemindList list = saveReminders();
        DrugRemindDetail d = detail(list, 0);
        // Row 1 is the first medicine's second time, 20:00, which becomes 21:30.
        setTime(d, 1, 21, 30);
        d.findViewById(R.id.btn_ok).performClick();
        assertEquals("脈優錠 5毫克=08:00@1,21:30@1", drugs().get(0));
        // The 20:00 alarm is replaced, not added to.
        assertEquals(List.of("08:00/1", "08:00/1", "21:30/1"), alarms());

        d = detail(list, 0);
        // Switches the reminder off before confirming.
        d.findViewById(R.id.tb_notifity).performClick();
        d.findViewById(R.id.btn_ok).performClick();
        // its row and both its alarms are gone; the other medicine's stays
        assertEquals(List.of("阿斯匹靈腸溶錠 100毫克=08:00@1"), drugs());
        assertEquals(List.of("08:00/1"), alarms());
    }

    @Test
    public void alarmNotifiesOpensThatTimesDrugsAndSnoozes() throws Exception {
        // the snooze is fired at once, not 10 minutes on: a local clock near noon keeps its time on today's date
        AppHost.localHour(12);
        DrugRemindList list = saveReminders();
        DrugRemindDetail d = detail(list, 0);
        Calendar now = Calendar.getInstance();
        // The current minute, in the same format as the alarm's alertTime extra.
        String hhmm = String.format("%02d:%02d", now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE));
        setTime(d, 1, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE));
        d.findViewById(R.id.btn_ok).performClick();
        ShadowAlarmManager.ScheduledAlarm due = null;
        // Finds the alarm whose Intent carries this minute as alertTime. If several match, the
        // last one wins.
        for (ShadowAlarmManager.ScheduledAlarm a : alarmManager().getScheduledAlarms()) {
            due = hhmm.equals(shadowOf(a.operation).getSavedIntent().getStringExtra("alertTime")) ? a : due;
        }
        alarmManager().fireAlarm(due);
        AppHost.idle(100);

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification the fired alarm posted, with ID 0.
        Notification n = shadowOf(nm).getNotification(0);
        assertTrue(n.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString().contains("脈優錠"));
        // The notification's content Intent opens the drug list for that dose time.
        DrugRemindNotificationDrugList drugList = AppHost.<DrugRemindNotificationDrugList>start(
                shadowOf(n.contentIntent).getSavedIntent()).get();
        AppHost.idle(100);
        ViewPager pager = drugList.findViewById(R.id.viewPager);
        // The pager opens on the page titled with the alert time.
        assertEquals(hhmm, pager.getAdapter().getPageTitle(pager.getCurrentItem()).toString());

        int before = alarmManager().getScheduledAlarms().size();
        // The negative button of the dialog shown over the drug list is the snooze.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppHost.idle(10);
        // a one-shot 10 minutes on, beside the daily alarms, carrying its own time (AlarmReceiver
        // drops a reminder more than 5 minutes past its time)
        List<ShadowAlarmManager.ScheduledAlarm> all = alarmManager().getScheduledAlarms();
        assertEquals(before + 1, all.size());
        // The snooze is the only alarm with interval 0.
        ShadowAlarmManager.ScheduledAlarm snooze = all.stream().filter(a -> a.interval == 0).findFirst().get();
        long in = snooze.triggerAtTime - System.currentTimeMillis();
        // Between 9 and 10 minutes allows for time that passed while the test ran.
        assertTrue(String.valueOf(in), in > 9 * 60000 && in <= 10 * 60000);
        now.setTimeInMillis(snooze.triggerAtTime);
        // The snooze carries its own time as alertTime. For example, a snooze set at 12:03 carries
        // "12:13".
        assertEquals(String.format("%02d:%02d", now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE)),
                shadowOf(snooze.operation).getSavedIntent().getStringExtra("alertTime"));
        // Clearing the notifications means a notification found afterwards must come from the
        // snooze.
        nm.cancelAll();
        alarmManager().fireAlarm(snooze);
        AppHost.idle(100);
        assertTrue(shadowOf(nm).getNotification(0) != null);

        // a pending snooze goes when its medicine is turned off
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        d = detail(list, 0);
        d.findViewById(R.id.tb_notifity).performClick();
        d.findViewById(R.id.btn_ok).performClick();
        // Both of the first medicine's daily alarms and its snooze are gone. Only the other
        // medicine's 08:00 remains.
        assertEquals(List.of("08:00/1"), alarms());
    }

    @Test
    public void theCoursesLastDayIsStillReminded() throws Exception {
        AppHost.localHour(12);
        // the 28-day record was given 27 days ago: today is its last day
        Object state = ClassLoader.getSystemClassLoader().loadClass("stubserver.StubServer").getField("state").get(null);
        Object history = state.getClass().getMethod("getAsJsonArray", String.class).invoke(state, "drugHistory");
        Object visit = history.getClass().getMethod("get", int.class).invoke(history, 0);
        java.lang.reflect.Method set = visit.getClass().getMethod("addProperty", String.class, Number.class);
        set.invoke(visit, "visitDaysAgo", 27);
        try {
            DrugRemindList list = saveReminders();
            // On the course's last day all three daily alarms are still armed.
            assertEquals(List.of("08:00/1", "08:00/1", "20:00/1"), alarms());
            DrugRemindDetail d = detail(list, 0);
            Calendar now = Calendar.getInstance();
            setTime(d, 1, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE));
            d.findViewById(R.id.btn_ok).performClick();
            String hhmm = String.format("%02d:%02d", now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE));
            // Fires every alarm set for the current minute.
            for (ShadowAlarmManager.ScheduledAlarm a : alarmManager().getScheduledAlarms()) {
                if (hhmm.equals(shadowOf(a.operation).getSavedIntent().getStringExtra("alertTime"))) {
                    alarmManager().fireAlarm(a);
                }
            }
            AppHost.idle(100);
            NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            assertTrue(shadowOf(nm).getNotification(0) != null);
        } finally {
            // Restores the shared state to 3, so tests that run later in the same JVM see the
            // usual record.
            set.invoke(visit, "visitDaysAgo", 3);
        }
    }

    @Test
    public void storedRemindersListAndDeleteAll() throws Exception {
        saveReminders();
        Activity stored = drugMenu(1);
        AppHost.idle(100);
        ListView lv = stored.findViewById(R.id.lv);
        // Both medicines share one MEDNO, so they form a single row.
        assertEquals(1, lv.getAdapter().getCount());
        TextView medNo = lv.getAdapter().getView(0, null, lv).findViewById(R.id.tvMedNo);
        // The row's pick-up number ends with 5012.
        assertTrue(medNo.getText().toString().endsWith("5012"));
        lv.performItemClick(lv.getAdapter().getView(0, null, lv), 0, 0);
        DrugRemindNotificationDrugList drugList = AppHost.<DrugRemindNotificationDrugList>follow(stored).get();
        AppHost.idle(100);
        // There is one page per dose time: 08:00 and 20:00.
        assertEquals(2, ((ViewPager) drugList.findViewById(R.id.viewPager)).getAdapter().getCount());

        stored.findViewById(R.id.btn_delete_all).performClick();
        // Confirms the delete-all prompt.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle(100);
        assertEquals(List.of(), drugs());
        assertEquals(List.of(), alarms());
        // The same list's adapter now reports zero rows.
        assertEquals(0, lv.getAdapter().getCount());
    }

    @Test
    public void rebootReArmsTheStoredAlarms() throws Exception {
        saveReminders();
        // a reboot drops every alarm
        AlarmManager am = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // Cancelling every alarm reproduces what a reboot leaves behind.
        alarmManager().getScheduledAlarms().forEach(a -> am.cancel(a.operation));
        assertEquals(List.of(), alarms());
        // The boot broadcast should re-arm the alarms from the stored DRUG rows.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        AppHost.idle(100);
        assertEquals(List.of("08:00/1", "08:00/1", "20:00/1"), alarms());
    }
}
