/*
 * Walks the chronic-prescription refill screens under Robolectric against the stub server. form()
 * goes from TP's main menu through M15_Main to a query form, and query() fills that form, setting
 * the birthday through its date dialog. book() continues to the bookable list, picks the last day
 * of the first refill's window, books it and returns the finish screen. Tests then check the user
 * database's Notification table, the alarm scheduled for the reminder, the notification it raises,
 * cancellation and the form's own messages.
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
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mitetia.phonereg.m15.M15_AskRefill_Finish;
import org.mitetia.phonereg.m15.M15_AskRefill_List;
import org.mitetia.phonereg.m15.M15_CancelRefill_List;
import org.mitetia.phonereg.m15.M15_Main;
import org.mitetia.phonereg.testing.AppHost;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;

import simonvt.net.holopicker.MyAlertDialogFragment;

/** Chronic-prescription refills (m15) on the stand-in's refills: book one with a reminder, cancel it, the form's checks. */
@RunWith(RobolectricTestRunner.class)
public class RefillTest {
    /**
     * Context of the app rebuilt before every test.
     */
    private Context app;

    @Before
    public void setUp() {
        app = AppHost.freshApp(Manifest.permission.POST_NOTIFICATIONS);
    }

    /** The refill menu's row (0 book, 1 query/cancel) from TP's main menu: the query form. */
    private Activity form(int row) throws Exception {
        M15_Main main = AppHost.<M15_Main>openRow(AppHost.menuOf("TP"), app.getString(R.string.ACTION_TAG_REFILL)).get();
        ListView lv = main.findViewById(R.id.lv);
        // The row's view is built with getView and clicked with its position; the id passed is 0.
        lv.performItemClick(lv.getAdapter().getView(row, null, lv), row, 0);
        return AppHost.follow(main).get();
    }

    /** Types the id, picks the birthday (yyyyMMdd) in the form's date dialog, presses query. */
    static void query(Activity form, String id, String birthday) {
        ((EditText) form.findViewById(R.id.edt_id_num)).setText(id);
        if (!birthday.isEmpty()) {
            form.findViewById(R.id.btn_DateSelector).performClick();
            // Runs the pending fragment transaction so the date dialog can be found by its
            // "dialog" tag. onDateSet takes a zero-based month, so a month of 01 is passed as 0.
            form.getFragmentManager().executePendingTransactions();
            ((MyAlertDialogFragment) form.getFragmentManager().findFragmentByTag("dialog")).onDateSet(null,
                    Integer.parseInt(birthday.substring(0, 4)), Integer.parseInt(birthday.substring(4, 6)) - 1,
                    Integer.parseInt(birthday.substring(6)));
        }
        form.findViewById(R.id.btn_query).performClick();
    }

    /**
     * Message of the latest alert dialog, or null when none has been shown.
     */
    static String alertText() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        return d == null ? null : String.valueOf(shadowOf(d).getMessage());
    }

    /** Books the patient's first bookable refill on the last day of its window; returns the finish screen. */
    private M15_AskRefill_Finish book(String patNo, String birthday) throws Exception {
        Activity form = form(0);
        query(form, patNo, birthday);
        AppHost.waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        M15_AskRefill_List list = AppHost.<M15_AskRefill_List>follow(form).get();
        ListView lv = list.findViewById(R.id.lv);
        android.view.View row = lv.getAdapter().getView(0, null, lv);
        // The due-date button opens a dialog whose view is a NumberPicker of days; its maximum is
        // the last day of the window.
        row.findViewById(R.id.btn_refill_injDueDate).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        NumberPicker days = (NumberPicker) shadowOf(picker).getView();
        days.setValue(days.getMaxValue());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the positive button's handler store the chosen day before booking.
        AppHost.idle(10);
        row.findViewById(R.id.btn_ask).performClick();
        // The finish screen is started asynchronously, so the test waits for its intent.
        AppHost.waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        return AppHost.<M15_AskRefill_Finish>follow(list).get();
    }

    private static SQLiteDatabase userDb() {
        return SQLiteDatabase.openDatabase(MmhActivity.DB_PATH + MmhActivity.DB_USER_NAME, null, SQLiteDatabase.OPEN_READWRITE);
    }

    private List<ShadowAlarmManager.ScheduledAlarm> alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
    }

    @Test
    public void bookingARefillSetsItsReminder() throws Exception {
        // an ID number: the app looks up the chart number (Pat_Query) first
        M15_AskRefill_Finish finish = book("A123456789", "19800115");
        String day = ((TextView) finish.findViewById(R.id.txt_fvDate)).getText().toString();
        String no = ((TextView) finish.findViewById(R.id.txt_getdgno)).getText().toString();
        // the window's last day: the second fill is due 28 days after the visit 20 days ago
        assertEquals(java.time.LocalDate.now().plusDays(8).toString(), day);
        assertEquals("心臟內科", ((TextView) finish.findViewById(R.id.txt_deptID)).getText().toString());
        // The pickup number is three digits and is looked for again in the notification text.
        assertTrue(no.matches("\\d{3}"));

        finish.findViewById(R.id.btn_ok).performClick();
        assertEquals(MainMenu2018.class.getName(), shadowOf(finish).getNextStartedActivity().getComponent().getClassName());
        // try-with-resources closes the cursor once the checks end.
        try (Cursor c = userDb().rawQuery("select alarmsn, date_notification from Notification", null)) {
            assertTrue(c.moveToFirst());
            // the pickup day, 08:00
            assertEquals(day.replace("-", "") + "0800", c.getString(1));
            ShadowAlarmManager.ScheduledAlarm alarm = alarms().get(0);
            // Trigger times are compared in whole minutes, dividing milliseconds by 60000, so
            // seconds and milliseconds are ignored.
            assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(day + " 08:00").getTime() / 60000, alarm.triggerAtTime / 60000);
            Intent sent = shadowOf(alarm.operation).getSavedIntent();
            assertEquals("org.mitetia.phonereg.action.BC_ACTION", sent.getAction());
            // The alarm's pid extra equals the row's alarmsn, linking the alarm to its saved
            // reminder.
            assertEquals(String.valueOf(c.getInt(0)), sent.getStringExtra("pid"));
            // when it goes off: the reminder, under its serial
            shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).fireAlarm(alarm);
            AppHost.idle(100);
            // The notification is posted under alarmsn as its id.
            Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(c.getInt(0));
            assertTrue(n.extras.getCharSequence(Notification.EXTRA_TEXT).toString().contains(no));
        }
    }

    @Test
    public void cancellingABookingRemovesItAndItsReminder() throws Exception {
        // Books with a chart number instead of an ID number, then leaves the finish screen.
        book("1000346", "19500620").findViewById(R.id.btn_ok).performClick();
        Activity form = form(1);
        query(form, "1000346", "19500620");
        AppHost.waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        M15_CancelRefill_List booked = AppHost.<M15_CancelRefill_List>follow(form).get();
        ListView lv = booked.findViewById(R.id.lv);
        // Exactly the one booking made above is listed.
        assertEquals(1, lv.getAdapter().getCount());
        lv.getAdapter().getView(0, null, lv).findViewById(R.id.btn_cancel).performClick();
        AppHost.waitFor(() -> "已取消慢箋預約".equals(alertText()));
        assertEquals(0, lv.getAdapter().getCount());
        // Dismissing the confirmation; the reminder row and its alarm must both be gone
        // afterwards.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle(10);
        try (Cursor c = userDb().rawQuery("select * from Notification", null)) {
            assertEquals(0, c.getCount());
        }
        assertEquals(0, alarms().size());
        // gone on the server: nothing booked any more
        form.findViewById(R.id.btn_query).performClick();
        AppHost.waitFor(() -> app.getString(R.string.noDataFound).equals(alertText()));
    }

    @Test
    public void formChecksAndAPatientWithoutRefills() throws Exception {
        Activity form = form(0);
        // With no ID the form stops at its first check, showing its message without a server call.
        form.findViewById(R.id.btn_query).performClick();
        assertEquals("請輸入身分證號", alertText());
        ((EditText) form.findViewById(R.id.edt_id_num)).setText("1000233");
        form.findViewById(R.id.btn_query).performClick();
        // With an ID but no birthday the second check fires, again at once.
        assertEquals("請選擇生日", alertText());
        // 陳美麗 has no chronic prescription; a wrong birthday gets the service's message
        query(form, "1000233", "19751203");
        AppHost.waitFor(() -> app.getString(R.string.noDataFound).equals(alertText()));
        query(form, "1000233", "19751204");
        AppHost.waitFor(() -> "查無病患資料".equals(alertText()));
        // None of the failed queries started a screen.
        assertEquals(null, shadowOf(form).getNextStartedActivity());
    }
}
