/*
 * Drives the app under Robolectric to check registration lookup, cancelling, reminders set on a
 * registration, saved registration records and the reminder list. Each test books first through
 * the app's own registration screens via book, which reuses RegistrationTest's helpers and returns
 * the server's newest registration as JSON. Screens are then opened from the hospital menu built
 * in setUp. The helpers at the end read back what the app kept: rows of the user SQLite database's
 * Notification and REG_RECORD tables, alarms in the shadow AlarmManager, and the server state.
 * Screens load asynchronously, so steps wait with AppHost.waitFor or drain with AppHost.idle
 * before they assert.
 */
package org.mitetia.phonereg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mitetia.phonereg.RegistrationTest.message;
import static org.mitetia.phonereg.RegistrationTest.text;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mitetia.phonereg.testing.AppHost;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;

import simonvt.net.holopicker.MyAlertDialogFragment;
import simonvt.net.holopicker.timepicker.TimePicker;

/** Registration query, cancel, reminders on a registration, saved records and the reminder list. */
@RunWith(RobolectricTestRunner.class)
public class RegQueryTest {
    private Context app;
    private MainMenu2018 menu;

    @Before
    public void setUp() throws Exception {
        // Each test starts from a fresh app with the notification permission granted; the reminder
        // toggles and alarms checked below depend on it.
        app = AppHost.freshApp(Manifest.permission.POST_NOTIFICATIONS);
        // Every booking and every screen opened in these tests starts from this menu for hospital
        // "TP".
        menu = AppHost.menuOf("TP");
    }

    @Test
    public void queryListsTheRegistrationsWithTheirAlarmMark() throws Exception {
        // Same patient twice: session 1 with a reminder, session 2 without, so the list holds
        // exactly two rows that differ in the alarm mark.
        JsonObject morning = book("E123456789", "101診", 1, true);
        book("E123456789", "101診", 2, false);
        M04_i24_Reg_Query_List list = query("E123456789").get();
        assertEquals("您共有 2 筆掛號記錄：", text(list, R.id.txt_m04i24_recordcount));
        // The patient line shows "初診" plus the ID cut to its first five characters and "...":
        // E123456789 becomes E1234....
        assertEquals("初診E1234...", text(list, R.id.txt_m04i24_username));
        View first = row(list, 0);
        // Session 1 is the one booked here, and its date cell ends with the " 上午" session label.
        assertTrue(((TextView) first.findViewById(R.id.txt_m04i24_item_date)).getText().toString().endsWith(" 上午"));
        // All five row fields are joined with "|" and compared at once, so a failure shows every
        // field together.
        assertEquals("李志明|" + morning.get("digNo").getAsString() + "|內科|一樓內科A區|101診",
                String.join("|", rowText(first, R.id.txt_m04i24_item_doctor), rowText(first, R.id.txt_m04i24_item_seq),
                        rowText(first, R.id.txt_m04i24_item_div), rowText(first, R.id.txt_m04i24_item_location),
                        rowText(first, R.id.txt_m04i24_item_consultType)));
        // the alarm mark only where a reminder is set
        assertEquals(View.VISIBLE, first.findViewById(R.id.img_m04i24_notices).getVisibility());
        // Row 1 is the session-2 booking made without a reminder.
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.img_m04i24_notices).getVisibility());

        ((ListView) list.findViewById(R.id.lst_m04i24_register)).performItemClick(first, 0, 0);
        // The item click starts the detail screen, which follow picks up from the list activity.
        M04_i25_Reg_Query_Detail detail = (M04_i25_Reg_Query_Detail) AppHost.follow(list).get();
        assertEquals(morning.get("digNo").getAsString(), text(detail, R.id.txt_m04i25_seq));
        assertEquals("101診", text(detail, R.id.txt_m04i25_consult_type));
        assertTrue(((ToggleButton) detail.findViewById(R.id.tb_m04i25_notifity)).isChecked());
        // 07:30 is the reminder time that booking with the toggle on produced.
        assertTrue(text(detail, R.id.btn_m04i25_date).endsWith(" 07:30"));
    }

    @Test
    public void cancelRemovesTheRegistrationAndItsReminder() throws Exception {
        JsonObject booked = book("F123456789", "101診", 1, true);
        ActivityController<M04_i24_Reg_Query_List> list = query("F123456789");
        M04_i25_Reg_Query_Detail detail = detail(list.get(), 0);
        // The one alarm comes from book having left the reminder on.
        assertEquals(1, alarms().getScheduledAlarms().size());
        detail.findViewById(R.id.btn_m04i2_cancel_register).performClick();
        assertEquals(app.getString(R.string.WantCancalRegister), message());
        (ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The cancel goes to the server asynchronously, so the test waits for the finished message
        // instead of asserting right away.
        AppHost.waitFor(() -> message().equals(app.getString(R.string.CancalRegisterFinished)));
        (ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Draining the looper lets the dismiss run, and the detail screen finishes.
        AppHost.idle(0);
        assertTrue(detail.isFinishing());
        // The server keeps the registration and sets its status; registration() finds it by
        // patient number, date and session.
        assertEquals("cancelled", registration(booked).get("status").getAsString());
        assertEquals(0, notifications());
        assertEquals(0, alarms().getScheduledAlarms().size());
        // back on the list: it reloads, and the patient has nothing left
        list.pause().resume();
        // On resume the list queries again, and with nothing left the server's no-data message is
        // shown.
        AppHost.waitFor(() -> "查無掛號資料".equals(message()));
    }

    @Test
    public void reminderOnTheDetailFollowsTheToggleAndTheChosenTime() throws Exception {
        // Booked with the reminder off, so the toggle starts unchecked and no Notification row or
        // alarm exists yet.
        JsonObject booked = book("G123456789", "101診", 1, false);
        M04_i25_Reg_Query_Detail detail = detail(query("G123456789").get(), 0);
        ToggleButton toggle = detail.findViewById(R.id.tb_m04i25_notifity);
        assertFalse(toggle.isChecked());
        toggle.performClick();
        // Turning the toggle on writes the default time: the booking date followed by "0730".
        assertEquals(booked.get("date").getAsString() + "0730", reminder());
        assertEquals(1, alarms().getScheduledAlarms().size());
        // its text gives the estimated time the query returned
        try (Cursor c = RegistrationTest.userDb().rawQuery("SELECT msg FROM Notification", null)) {
            c.moveToFirst();
            assertTrue(c.getString(0), c.getString(0).endsWith("建議看診時間 : " + booked.get("digTime").getAsString()));
        }

        // Opens the time picker; executing the pending fragment transactions is what makes the
        // fragment tagged "dialog" findable.
        detail.findViewById(R.id.btn_m04i25_date).performClick();
        detail.getFragmentManager().executePendingTransactions();
        AlertDialog picker = (AlertDialog) ((MyAlertDialogFragment) detail.getFragmentManager().findFragmentByTag("dialog")).getDialog();
        TimePicker time = picker.findViewById(simonvt.net.holopicker.R.id.timePicker);
        time.setCurrentHour(6);
        time.setCurrentMinute(45);
        // Choosing 06:45 rewrites the stored time to date + "0645" and the text below; the alarm
        // count staying at 1 shows the alarm was replaced, not added.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle(0);
        assertEquals(booked.get("date").getAsString() + "0645", reminder());
        assertEquals(1, alarms().getScheduledAlarms().size());
        assertTrue(text(detail, R.id.btn_m04i25_date).endsWith(" 06:45"));

        // Turning the toggle off removes both the Notification row and the alarm.
        toggle.performClick();
        assertEquals(0, notifications());
        assertEquals(0, alarms().getScheduledAlarms().size());
    }

    @Test
    public void savedRecordRebooksItsDoctorAndCanBeDeleted() throws Exception {
        // With regAutoSave set to "Y", booking also stores a REG_RECORD row, which the records
        // screen lists.
        app.getSharedPreferences("USERDATA", 0).edit().putString("regAutoSave", "Y").commit();
        book("H123456789", "101診", 2, false, "5678");
        M05_I00_RegRec records = (M05_I00_RegRec) AppHost.openRow(menu, "org.mitetia.phonereg.action.REG_RECORD").get();
        ListView rows = records.findViewById(R.id.lst_m05i00_reg_rec);
        // The row view is built from the adapter directly rather than read from laid-out children
        // of the ListView.
        View saved = rows.getAdapter().getView(0, null, rows);
        assertEquals("內科|李志明|初診H1234...", String.join("|", rowText(saved, R.id.txt_m05i00dept),
                rowText(saved, R.id.txt_m05i00_doctor), rowText(saved, R.id.txt_m05i00_name)));

        // the message to the doctor (only for a visit still to come) reaches that registration
        assertEquals(View.VISIBLE, saved.findViewById(R.id.layout_user_say).getVisibility());
        saved.findViewById(R.id.btn_user_say).performClick();
        AlertDialog say = ShadowAlertDialog.getLatestAlertDialog();
        // Draining the looper lets the dialog finish building before its EditText is filled.
        AppHost.idle(0);
        ((android.widget.EditText) say.findViewById(R.id.layout_et)).setText("最近常頭暈");
        say.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // server() throws checked exceptions, which a waitFor lambda cannot, so they are wrapped
        // unchecked; the wait ends once the server records the text.
        AppHost.waitFor(() -> {
            try {
                return RegistrationTest.lastRegistration().has("wording");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        assertEquals("最近常頭暈", RegistrationTest.lastRegistration().getAsJsonArray("wording").get(0).getAsString());

        // re-book: the register screen in quick mode, the doctor's next open slot, the saved patient
        saved.findViewById(R.id.btn_m05i00_reg).performClick();
        // The re-book button starts the register screen, picked up from the records activity.
        M03_I16_Reg_Register reg = (M03_I16_Reg_Register) AppHost.follow(records).get();
        // The consult date is filled asynchronously; an empty value means the doctor's slot has
        // not loaded yet.
        AppHost.waitFor(() -> !text(reg, R.id.txt_m03i16_consult_date).isEmpty());
        // ID and birthday are prefilled from the saved record, so registering needs no typing.
        assertEquals("H123456789|1990/04/01", text(reg, R.id.edt_m03i16_id_num) + "|" + text(reg, R.id.btn_m03i16_DateSelector));
        reg.findViewById(R.id.btn_m03i16_reg_ok).performClick();
        M03_I18_Reg_Finished done = (M03_I18_Reg_Finished) RegistrationTest.next(reg);
        assertEquals(RegistrationTest.lastRegistration().get("digNo").getAsString(), text(done, R.id.txt_m03i18_seq));

        // the re-book saved its own record too, on another date when today's session was still open
        int kept;
        // The expected count is derived from the rows actually present after the re-book minus the
        // one about to be deleted, instead of assuming a fixed number.
        try (Cursor c = RegistrationTest.userDb().rawQuery("SELECT * FROM REG_RECORD", null)) {
            kept = c.getCount() - 1;
        }
        // Edit mode is what shows the per-row delete buttons; the deletion only lands once save is
        // tapped.
        records.findViewById(R.id.btn_m05i00_edit).performClick();
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.btn_m05i00_delete).performClick();
        (ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle(0);
        records.findViewById(R.id.btn_m05i00_save).performClick();
        // Both the adapter and the REG_RECORD table must drop by exactly one row.
        assertEquals(kept, rows.getAdapter().getCount());
        try (Cursor c = RegistrationTest.userDb().rawQuery("SELECT * FROM REG_RECORD", null)) {
            assertEquals(kept, c.getCount());
        }
    }

    @Test
    public void reminderListShowsUpcomingRemindersAndDeletesOne() throws Exception {
        JsonObject booked = book("J123456789", "101診", 1, true);
        M05_i26_Notices_List notices = (M05_i26_Notices_List) AppHost.openRow(menu, "org.mitetia.phonereg.action.NOTICES").get();
        ListView rows = notices.findViewById(R.id.lst_m05i26_notices);
        // Only one reminder exists, from this booking.
        assertEquals(1, rows.getAdapter().getCount());
        View reminder = rows.getAdapter().getView(0, null, rows);
        String date = booked.get("date").getAsString();
        // The stored date is in yyyyMMdd form and the list shows it reformatted as yyyy/MM/dd with
        // the 07:30 time appended.
        assertEquals(date.substring(0, 4) + "/" + date.substring(4, 6) + "/" + date.substring(6) + " 07:30",
                rowText(reminder, R.id.txt_m05i26_notices_list_item_date));
        assertTrue(rowText(reminder, R.id.txt_m05i26_notices_list_item_message).contains("診號 : " + booked.get("digNo").getAsString()));

        // Deletion mirrors the saved-record flow: edit, delete the row, confirm, then save; the
        // Notification row and its alarm both have to go.
        notices.findViewById(R.id.btn_m05i26_edit).performClick();
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.btn_m05i26_notices_list_item_message_delete).performClick();
        (ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle(0);
        notices.findViewById(R.id.btn_m05i26_save).performClick();
        assertEquals(0, rows.getAdapter().getCount());
        assertEquals(0, notifications());
        assertEquals(0, alarms().getScheduledAlarms().size());
    }

    @Test
    public void queryRefusesAnEmptyIdAndSaysWhenThereIsNothing() throws Exception {
        M04_i07_Reg_Query form = (M04_i07_Reg_Query) AppHost.openRow(menu, "org.mitetia.phonereg.action.REG_QUERY").get();
        form.findViewById(R.id.btn_m04i07_query).performClick();
        // ID is checked before birthday: empty ID gives PleaseInputID, and only after an ID is
        // typed does the missing birthday give PleaseInputBirthday.
        assertEquals(app.getString(R.string.PleaseInputID), message());
        ((TextView) form.findViewById(R.id.edt_m04i07_id_num)).setText("K123456789");
        form.findViewById(R.id.btn_m04i07_query).performClick();
        assertEquals(app.getString(R.string.PleaseInputBirthday), message());
        // a patient with no registrations: the server's no-data message
        query("K123456789");
        // The query for K123456789 shows the server's no-data message.
        AppHost.waitFor(() -> "查無掛號資料".equals(message()));
    }

    // ---- the app's steps ----

    private JsonObject book(String id, String room, int session, boolean reminder) throws Exception {
        // An empty password is used when the caller gives none.
        return book(id, room, session, reminder, "");
    }

    /** Books the TP 內科 slot through the app for a patient born 1990/04/01, with or without its reminder. */
    private JsonObject book(String id, String room, int session, boolean reminder, String password) throws Exception {
        // Department group 0, child 0 is 內科 in the department list; the room and session then
        // choose the slot in its grid.
        M03_I16_Reg_Register reg = RegistrationTest.slot(RegistrationTest.dept(
                (M03_I06_Reg_Dept_List) AppHost.openRow(menu, RegistrationTest.REG).get(), 0, 0), room, session);
        ((TextView) reg.findViewById(R.id.edt_m03i16_password)).setText(password);
        M03_I18_Reg_Finished done = (M03_I18_Reg_Finished) RegistrationTest.register(reg, id, 1990, 4, 1);
        ToggleButton toggle = done.findViewById(R.id.tb_m03i18_notifity);
        // Clicking only when the state differs gives the wanted reminder setting whatever the
        // toggle's default is.
        if (toggle.isChecked() != reminder) {
            toggle.performClick();
        }
        done.findViewById(R.id.btn_m03i18_ok).performClick();
        // OK starts another screen; clearing this activity's queue of started activities leaves it
        // out of later steps that follow a screen.
        shadowOf(done).clearNextStartedActivities();
        // The newest server registration is the one just made, since each booking is appended to
        // the server's list.
        return RegistrationTest.lastRegistration();
    }

    /** Menu → query form → ID and birthday 1990/04/01 → the registration list, loaded. */
    private ActivityController<M04_i24_Reg_Query_List> query(String id) throws Exception {
        // The query form loads its family list asynchronously; the fields are filled only once
        // that binding reports an array.
        M04_i07_Reg_Query form = (M04_i07_Reg_Query) AppHost.openRow(menu, "org.mitetia.phonereg.action.REG_QUERY").get();
        AppHost.waitFor(() -> ((org.mitetia.phonereg.databinding.M04I07QryRegiterBinding) androidx.databinding.DataBindingUtil
                .findBinding(form.findViewById(R.id.btn_getFamily))).getFamilyArray() != null);
        ((TextView) form.findViewById(R.id.edt_m04i07_id_num)).setText(id);
        form.findViewById(R.id.btn_m04i07_DateSelector).performClick();
        RegistrationTest.pickBirthday(form, 1990, 4, 1);
        // Clears remembered dialogs so one left from earlier steps cannot satisfy the wait below.
        ShadowAlertDialog.reset();
        form.findViewById(R.id.btn_m04i07_query).performClick();
        ActivityController<M04_i24_Reg_Query_List> list = AppHost.follow(form);
        ListView rows = list.get().findViewById(R.id.lst_m04i24_register);
        // Stops when either the list has results (an adapter) or a dialog other than the loading
        // ProgressDialog appears, such as the no-data message, so the no-data case returns too.
        AppHost.waitFor(() -> rows.getAdapter() != null
                || ShadowAlertDialog.getLatestDialog() != null && !(ShadowAlertDialog.getLatestDialog() instanceof android.app.ProgressDialog));
        return list;
    }

    /**
     * Taps the row at position on the list and returns the detail screen it starts.
     */
    private static M04_i25_Reg_Query_Detail detail(M04_i24_Reg_Query_List list, int position) throws Exception {
        ((ListView) list.findViewById(R.id.lst_m04i24_register)).performItemClick(row(list, position), position, 0);
        return (M04_i25_Reg_Query_Detail) AppHost.follow(list).get();
    }

    // ---- what the app keeps ----

    private static View row(M04_i24_Reg_Query_List list, int position) {
        ListView rows = list.findViewById(R.id.lst_m04i24_register);
        // The view is built by the adapter with no recycled view, independent of what the ListView
        // has laid out.
        return rows.getAdapter().getView(position, null, rows);
    }

    private static String rowText(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    /**
     * Counts every Notification row, for every hospital.
     */
    private static int notifications() {
        try (Cursor c = RegistrationTest.userDb().rawQuery("SELECT * FROM Notification", null)) {
            return c.getCount();
        }
    }

    /**
     * Joins all stored reminder times with ",", so one row gives a single value, none gives "",
     * and a duplicate would show as two values and fail the equality checks.
     */
    private static String reminder() {
        try (Cursor c = RegistrationTest.userDb().rawQuery("SELECT date_notification FROM Notification", null)) {
            List<String> all = new ArrayList<>();
            while (c.moveToNext()) {
                all.add(c.getString(0));
            }
            return String.join(",", all);
        }
    }

    /**
     * Matches on patNo, date and ap using JsonElement equality, so values are compared, not
     * instances; an AssertionError is thrown when none match.
     */
    private static JsonObject registration(JsonObject booked) throws Exception {
        for (com.google.gson.JsonElement e : RegistrationTest.server().getAsJsonArray("registrations")) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("patNo").equals(booked.get("patNo")) && g.get("date").equals(booked.get("date")) && g.get("ap").equals(booked.get("ap"))) {
                return g;
            }
        }
        throw new AssertionError("no registration");
    }
}
