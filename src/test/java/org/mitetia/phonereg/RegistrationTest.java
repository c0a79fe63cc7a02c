/*
 * Drives booking under Robolectric: departments, the schedule grid, the register screen, the
 * finished screen with its reminder and BMI step, and symptom-to-department lookup. It also holds
 * the static helpers the query tests reuse. dept opens a department's grid, slot taps a room's
 * session to reach the register screen, register fills ID and birthday and returns the screen that
 * follows, and next waits for that started activity and follows it. Assertions read dialogs with
 * message, the app's SQLite user database with userDb, and server state by reflection with server
 * and lastRegistration. Because message reads the latest dialog, ShadowAlertDialog.reset precedes
 * steps whose result is a new dialog.
 */
package org.mitetia.phonereg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mitetia.phonereg.dataclass.CFamilyInfo;
import org.mitetia.phonereg.family.model.Constant;
import org.mitetia.phonereg.m19.M19_PAT_BMI;
import org.mitetia.phonereg.testing.AppHost;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import simonvt.net.holopicker.MyAlertDialogFragment;
import simonvt.net.holopicker.datepicker.DatePickerDialog;

/** Registration: departments → schedule grid → register → finished (reminder, BMI); symptom → department. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {
    /**
     * Menu action for the registration row, passed to AppHost.openRow here and by the query tests.
     */
    static final String REG = "org.mitetia.phonereg.action.REG";
    private Context app;

    @Before
    public void setUp() {
        app = AppHost.freshApp(Manifest.permission.POST_NOTIFICATIONS);
    }

    @Test
    public void registerFromTheMenuGivesTheServersNumber() throws Exception {
        // Auto-save makes the booking write a REG_RECORD row, checked at the end of this test.
        app.getSharedPreferences("USERDATA", 0).edit().putString("regAutoSave", "Y").commit();
        M03_I06_Reg_Dept_List depts = (M03_I06_Reg_Dept_List) AppHost.openRow(AppHost.menuOf("TP"), REG).get();
        ExpandableListView groups = depts.findViewById(R.id.lst_m03_i06_depr_list);
        // The department list is filled asynchronously; its adapter appears only once the service
        // answers.
        AppHost.waitFor(() -> groups.getExpandableListAdapter() != null);
        // groups in the order the service lists them, each with its departments
        assertEquals("{內科系=[內科]}{外科系=[外科, 眼科, 耳鼻喉科]}{其他專科=[皮膚科, 牙科, 失智症門診]}", groupsOf(groups));

        M03_I13_Reg_Doctor_List grid = dept(depts, 0, 0);
        // The grid covers seven days, starting tomorrow and ending six days later.
        LocalDate first = LocalDate.now().plusDays(1);
        DateTimeFormatter slash = DateTimeFormatter.ofPattern("yyyy/MM/dd");
        assertEquals(first.format(slash) + " ~ " + first.plusDays(6).format(slash),
                ((TextView) grid.findViewById(R.id.btn_m03i13_dateperiod)).getText().toString());
        // rooms × sessions: a free slot, a booked-out one (still open) and a closed one (not open)
        assertEquals("李志明|李志明|", slots(grid, "101診"));
        // The booked-out and the closed slot show the doctor's name and a status on a second line.
        assertEquals("陳怡君\n額滿|陳怡君\n停診|", slots(grid, "102診"));
        // Tapping the booked-out session starts no screen.
        room(grid, "102診").findViewById(R.id.btn_m03i14_item_noon_2).performClick();
        assertNull(shadowOf(grid).getNextStartedActivity());

        M03_I16_Reg_Register reg = slot(grid, "101診", 1);
        reg.findViewById(R.id.btn_m03i116_notices).performClick();
        // The notices button fetches the doctor's note asynchronously; the wait ends when a dialog
        // starting with "醫師：" appears.
        AppHost.waitFor(() -> message().startsWith("醫師："));
        assertEquals("醫師：李志明\n門診前請先量測血壓。", message());
        M03_I18_Reg_Finished done = (M03_I18_Reg_Finished) register(reg, "A123456789", 1980, 1, 15);

        JsonObject booked = lastRegistration();
        assertEquals("A123456789", booked.get("idNo").getAsString());
        assertEquals(booked.get("digNo").getAsString(), text(done, R.id.txt_m03i18_seq));
        String time = booked.get("digTime").getAsString();
        // digTime is four digits HHmm, shown with a colon: "0845" would display as "08:45".
        assertEquals(time.substring(0, 2) + ":" + time.substring(2), text(done, R.id.txt_m03i18_consult_time));
        assertEquals("一樓內科A區", text(done, R.id.txt_m03i18_consult_room_location));
        assertEquals("王小明", text(done, R.id.txt_m03i18_Name));
        assertTrue(text(done, R.id.txt_m03i18_notices).startsWith("請於看診前30分鐘"));
        // auto-save keeps the record for re-booking
        try (Cursor c = userDb().rawQuery("SELECT DATE, DOCTORID, BIRTHDAY FROM REG_RECORD WHERE HOSPITAL='TP' AND IDNAMBER='A123456789'", null)) {
            assertTrue(c.moveToFirst());
            // DATE, DOCTORID and BIRTHDAY concatenated: the booking date, the doctor ID "P101",
            // then the birthday 1980/01/15 stored as 19800115.
            assertEquals(booked.get("date").getAsString() + "P10119800115", c.getString(0) + c.getString(1) + c.getString(2));
        }
    }

    @Test
    public void reminderAlarmNotifiesAndOkAsksForTheBmi() throws Exception {
        MainMenu2018 menu = AppHost.menuOf("TP");
        // a saved family member is picked instead of typing
        HashMap<String, CFamilyInfo> family = new HashMap<>();
        // One saved family member, so item 0 of the family picker is this person.
        family.put("B223456780", new CFamilyInfo("B223456780", "1000233", "19751203", "陳美麗", "20240101"));
        Constant.Companion.setFamilyData(app, family);
        M03_I16_Reg_Register reg = slot(dept((M03_I06_Reg_Dept_List) AppHost.openRow(menu, REG).get(), 0, 0), "101診", 1);
        // The register screen's family array is loaded asynchronously; tapping the button before
        // it exists would not offer the saved member.
        AppHost.waitFor(() -> ((org.mitetia.phonereg.databinding.M03I16RegRegistationBinding) androidx.databinding.DataBindingUtil
                .findBinding(reg.findViewById(R.id.btn_getFamily))).getFamilyArray() != null);
        reg.findViewById(R.id.btn_getFamily).performClick();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        AppHost.idle(0);
        // Picking the member fills the ID and shows the stored birthday 19751203 as 1975/12/03.
        assertEquals("B223456780", text(reg, R.id.edt_m03i16_id_num));
        assertEquals("1975/12/03", text(reg, R.id.btn_m03i16_DateSelector));
        reg.findViewById(R.id.btn_m03i16_reg_ok).performClick();
        M03_I18_Reg_Finished done = (M03_I18_Reg_Finished) next(reg);
        String date = lastRegistration().get("date").getAsString();

        // on by default (AutoNotify, permission granted), one hour before the session starts (08:30)
        assertTrue(((ToggleButton) done.findViewById(R.id.tb_m03i18_notifity)).isChecked());
        assertTrue(text(done, R.id.btn_m03i18_date).endsWith(" 07:30"));
        done.findViewById(R.id.btn_m03i18_ok).performClick();
        // Tapping OK stores the reminder as a Notification row keyed by hospital.
        try (Cursor c = userDb().rawQuery("SELECT date_notification, msg FROM Notification WHERE hospitalID='TP'", null)) {
            assertTrue(c.moveToFirst());
            assertEquals(date + "0730", c.getString(0));
        }
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        // Both sides are divided by 60000 to whole minutes, so seconds and milliseconds are
        // ignored; the expected value is 07:30 on the booking date in the device's time zone.
        assertEquals(LocalDate.parse(date, DateTimeFormatter.BASIC_ISO_DATE).atTime(7, 30)
                .atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli() / 60000, alarm.triggerAtTime / 60000);
        // Sends the alarm's PendingIntent directly instead of advancing the clock; the idle that
        // follows lets its receiver post the notification.
        alarm.operation.send();
        AppHost.idle(0);
        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertTrue(shadowOf(shown).getContentText().toString().contains("醫師 : 李志明"));
        // the server gave the patient number: the BMI screen follows
        assertTrue(AppHost.follow(done).get() instanceof M19_PAT_BMI);
    }

    @Test
    public void bmiIsStoredAndTheNextBookingGoesBackToTheMenu() throws Exception {
        MainMenu2018 menu = AppHost.menuOf("TP");
        // Session 2 with password "1234"; the same patient books session 1 again at the end.
        M03_I16_Reg_Register reg = slot(dept((M03_I06_Reg_Dept_List) AppHost.openRow(menu, REG).get(), 0, 0), "101診", 2);
        ((TextView) reg.findViewById(R.id.edt_m03i16_password)).setText("1234");
        M03_I18_Reg_Finished done = (M03_I18_Reg_Finished) register(reg, "C134567891", 1950, 6, 20);
        done.findViewById(R.id.btn_m03i18_ok).performClick();
        M19_PAT_BMI bmi = (M19_PAT_BMI) AppHost.follow(done).get();
        TextView height = bmi.findViewById(R.id.edt_height);
        bmi.findViewById(R.id.btn_done).performClick();
        // Each missing field is refused in turn: first height, then weight.
        assertEquals(app.getString(R.string.PleaseInputH), message());
        height.setText("170");
        bmi.findViewById(R.id.btn_done).performClick();
        assertEquals(app.getString(R.string.PleaseInputW), message());
        ((TextView) bmi.findViewById(R.id.edt_weight)).setText("65");
        bmi.findViewById(R.id.btn_done).performClick();
        AppHost.waitFor(() -> message().startsWith("身高體重已登錄"));
        // 65 kg at 170 cm gives 65 / (1.70 × 1.70) = 65 / 2.89 ≈ 22.49, shown rounded as 22.5.
        assertEquals("身高體重已登錄，BMI：22.5", message());
        JsonObject stored = server().getAsJsonArray("regBmi").get(0).getAsJsonObject();
        // Hospital, patient number and height are concatenated, so "170" at the end is the height
        // just entered.
        assertEquals("TP1000346170", stored.get("hospital").getAsString() + stored.get("patNo").getAsString() + stored.get("height").getAsString());

        reg = slot(dept((M03_I06_Reg_Dept_List) AppHost.openRow(menu, REG).get(), 0, 0), "101診", 1);
        ((TextView) reg.findViewById(R.id.edt_m03i16_password)).setText("1234");
        done = (M03_I18_Reg_Finished) register(reg, "C134567891", 1950, 6, 20);
        done.findViewById(R.id.btn_m03i18_ok).performClick();
        // For the same patient, after the BMI was stored, OK now leads back to the main menu
        // instead of the BMI screen.
        assertTrue(AppHost.follow(done).get() instanceof MainMenu2018);
    }

    @Test
    public void symptomLeadsToItsDepartmentsSchedule() throws Exception {
        M09_I11_Symption_Query symptoms = (M09_I11_Symption_Query) AppHost.openRow(AppHost.menuOf("HS"),
                "org.mitetia.phonereg.action.SYMPTOM").get();
        ListView left = symptoms.findViewById(R.id.lst_m09i11_stmptiom);
        ListView right = symptoms.findViewById(R.id.lst_m09i11_stmptiom_detail);
        // Positions index the symptom list; the right-hand list is refilled with the departments
        // for the tapped symptom, shown as maps keyed divCName.
        left.performItemClick(null, 1, 0);
        assertEquals("[{divCName=內科}, {divCName=耳鼻喉科}]", items(right));
        left.performItemClick(null, 3, 0);
        assertEquals("[{divCName=皮膚科}]", items(right));
        right.performItemClick(null, 0, 0);
        M03_I13_Reg_Doctor_List grid = (M03_I13_Reg_Doctor_List) AppHost.follow(symptoms).get();
        // The grid reached from a symptom loads asynchronously like the one reached from the
        // department list.
        AppHost.waitFor(() -> ((ListView) grid.findViewById(R.id.lst_m03_i13_doctor_list)).getAdapter() != null);
        assertEquals("皮膚科", text(grid, R.id.txtM03I13Title));
        // Only session 2 of room 3診 has a doctor; the other two cells are empty.
        assertEquals("|江怡萱|", slots(grid, "3診"));

        // a department the hospital does not register online: nothing opens
        symptoms = (M09_I11_Symption_Query) AppHost.openRow(AppHost.menuOf("TS"), "org.mitetia.phonereg.action.SYMPTOM").get();
        ((ListView) symptoms.findViewById(R.id.lst_m09i11_stmptiom)).performItemClick(null, 6, 0);
        ((ListView) symptoms.findViewById(R.id.lst_m09i11_stmptiom_detail)).performItemClick(null, 0, 0);
        // For hospital "TS", symptom 6's first department starts no screen.
        assertNull(shadowOf(symptoms).getNextStartedActivity());
    }

    @Test
    public void registerRefusesAMissingOrWrongIdAndABookedOutSlot() throws Exception {
        // Room 102診 session 1 is the booked-out slot, used for the last refusal.
        M03_I16_Reg_Register reg = slot(dept((M03_I06_Reg_Dept_List) AppHost.openRow(AppHost.menuOf("TP"), REG).get(), 0, 0), "102診", 1);
        reg.findViewById(R.id.btn_m03i16_reg_ok).performClick();
        AlertDialog need = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.YouHaveFieleNeed), shadowOf(need).getTitle().toString());
        // With both fields empty, both messages come in one dialog, joined by a newline.
        assertEquals(app.getString(R.string.PleaseInputID) + "\n" + app.getString(R.string.PleaseInputBirthday), message());
        reg.findViewById(R.id.btn_m03i16_DateSelector).performClick();
        // The birthday is picked once and kept on the screen for every refusal below; only the ID
        // changes.
        pickBirthday(reg, 1980, 1, 15);
        assertEquals("身分證號錯誤", refusal(reg, "1234567890"));
        assertEquals("病歷號錯誤，請重新輸入!", refusal(reg, "1000121"));
        assertEquals("出生日期錯誤", refusal(reg, "1000233"));
        // This ID gets past the earlier checks and is refused only because the session is full.
        assertEquals("本診次已額滿", refusal(reg, "1000120"));
    }

    // ---- the app's steps ----

    /** Taps the department (group, child) of the department list: its schedule grid, loaded. */
    static M03_I13_Reg_Doctor_List dept(M03_I06_Reg_Dept_List depts, int group, int child) throws Exception {
        ExpandableListView groups = depts.findViewById(R.id.lst_m03_i06_depr_list);
        AppHost.waitFor(() -> groups.getExpandableListAdapter() != null);
        // Expanding first puts the child in the flat list, so getFlatListPosition gives a real
        // position to click.
        groups.expandGroup(group);
        groups.performItemClick(null, groups.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child)), 0);
        M03_I13_Reg_Doctor_List grid = (M03_I13_Reg_Doctor_List) AppHost.follow(depts).get();
        ListView rooms = grid.findViewById(R.id.lst_m03_i13_doctor_list);
        AppHost.waitFor(() -> rooms.getAdapter() != null);
        return grid;
    }

    /** The grid row of that room for the checked date. */
    static View room(M03_I13_Reg_Doctor_List grid, String room) {
        ListView rooms = grid.findViewById(R.id.lst_m03_i13_doctor_list);
        for (int i = 0; i < rooms.getAdapter().getCount(); i++) {
            View row = rooms.getAdapter().getView(i, null, rooms);
            if (room.equals(((TextView) row.findViewById(R.id.txt_m03i14_date)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no room " + room);
    }

    /** Taps the room's session (1..3): the register screen. */
    static M03_I16_Reg_Register slot(M03_I13_Reg_Doctor_List grid, String room, int session) throws Exception {
        int[] ids = {R.id.btn_m03i14_item_noon_1, R.id.btn_m03i14_item_noon_2, R.id.btn_m03i14_item_noon_3};
        // Session 1..3 maps to index session - 1; any other value throws
        // ArrayIndexOutOfBoundsException.
        room(grid, room).findViewById(ids[session - 1]).performClick();
        return (M03_I16_Reg_Register) AppHost.follow(grid).get();
    }

    static void pickBirthday(Activity screen, int year, int month, int day) {
        // Executes the pending fragment transactions so the picker fragment tagged "dialog" can be
        // found.
        screen.getFragmentManager().executePendingTransactions();
        DatePickerDialog picker = (DatePickerDialog) ((MyAlertDialogFragment) screen.getFragmentManager().findFragmentByTag("dialog")).getDialog();
        ((android.widget.DatePicker) ((ViewGroup) picker.getDatePicker()).getChildAt(0)).updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Draining the looper lets the confirm handler write the picked date to the screen before
        // the caller reads or submits it.
        AppHost.idle(0);
    }

    /** Types the ID, picks the birthday, taps register: the screen that follows. */
    static Activity register(M03_I16_Reg_Register reg, String id, int year, int month, int day) throws Exception {
        ((TextView) reg.findViewById(R.id.edt_m03i16_id_num)).setText(id);
        reg.findViewById(R.id.btn_m03i16_DateSelector).performClick();
        pickBirthday(reg, year, month, day);
        reg.findViewById(R.id.btn_m03i16_reg_ok).performClick();
        // Fills the ID, picks the birthday and submits, then hands over to next for the screen
        // that follows.
        return next(reg);
    }

    static Activity next(Activity from) throws Exception {
        try {
            // The screen starts asynchronously, after the server answers, so the wait polls the
            // activity's started queue without consuming it.
            AppHost.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        } catch (AssertionError e) {
            // On timeout the latest dialog message is added to the error, which tells why no
            // screen started.
            throw new AssertionError("no next screen; shown: " + message(), e);
        }
        return AppHost.follow(from).get();
    }

    /**
     * Submits one ID and returns the refusal message, after asserting the dialog title is
     * registerFail and that no screen started.
     */
    private static String refusal(M03_I16_Reg_Register reg, String id) throws Exception {
        // Resetting first keeps the previous refusal's dialog from satisfying the wait.
        ShadowAlertDialog.reset();
        ((TextView) reg.findViewById(R.id.edt_m03i16_id_num)).setText(id);
        reg.findViewById(R.id.btn_m03i16_reg_ok).performClick();
        // Waits past the loading ProgressDialog for a dialog with a non-empty message.
        AppHost.waitFor(() -> !(ShadowAlertDialog.getLatestDialog() instanceof android.app.ProgressDialog) && !message().isEmpty());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.registerFail),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertNull(shadowOf(reg).getNextStartedActivity());
        return message();
    }

    // ---- what the screens show ----

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String message() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // Returns "" when there is no dialog or no message, so wait predicates can call equals or
        // startsWith on it without a null check.
        return d == null || shadowOf(d).getMessage() == null ? "" : shadowOf(d).getMessage().toString();
    }

    private static String slots(M03_I13_Reg_Doctor_List grid, String room) {
        View row = room(grid, room);
        StringBuilder s = new StringBuilder();
        for (int id : new int[]{R.id.btn_m03i14_item_noon_1, R.id.btn_m03i14_item_noon_2, R.id.btn_m03i14_item_noon_3}) {
            // A "|" follows the first two cells only, so three sessions always give two
            // separators: "李志明|李志明|" means the third cell is empty.
            s.append(((TextView) row.findViewById(id)).getText()).append(id == R.id.btn_m03i14_item_noon_3 ? "" : "|");
        }
        return s.toString();
    }

    /**
     * Renders each group as {DeptNameCHT=[divCName, ...]}, in adapter order.
     */
    private static String groupsOf(ExpandableListView list) {
        StringBuilder s = new StringBuilder();
        android.widget.ExpandableListAdapter a = list.getExpandableListAdapter();
        for (int g = 0; g < a.getGroupCount(); g++) {
            java.util.List<String> children = new java.util.ArrayList<>();
            for (int c = 0; c < a.getChildrenCount(g); c++) {
                children.add(((java.util.Map<?, ?>) a.getChild(g, c)).get("divCName").toString());
            }
            s.append('{').append(((java.util.Map<?, ?>) a.getGroup(g)).get("DeptNameCHT")).append('=').append(children).append('}');
        }
        return s.toString();
    }

    /**
     * Lists the adapter's items with List.toString, so map items appear as {key=value}.
     */
    private static String items(ListView list) {
        java.util.List<Object> out = new java.util.ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            out.add(list.getAdapter().getItem(i));
        }
        return out.toString();
    }

    static SQLiteDatabase userDb() {
        // Opens the same file the app uses for its user database, found from MmhActivity's path
        // constants.
        return SQLiteDatabase.openOrCreateDatabase(MmhActivity.DB_PATH + MmhActivity.DB_USER_NAME, null);
    }

    /** The stand-in server's state (it runs outside the sandbox: read back as JSON). */
    static JsonObject server() throws Exception {
        // Loaded through the system class loader and read from its static field "state"; every
        // call reads the state afresh.
        Object state = ClassLoader.getSystemClassLoader().loadClass("stubserver.StubServer").getField("state").get(null);
        return JsonParser.parseString(state.toString()).getAsJsonObject();
    }

    static JsonObject lastRegistration() throws Exception {
        com.google.gson.JsonArray all = server().getAsJsonArray("registrations");
        // The last element is the newest registration; an empty array makes the get fail with an
        // index error.
        return all.get(all.size() - 1).getAsJsonObject();
    }
}
