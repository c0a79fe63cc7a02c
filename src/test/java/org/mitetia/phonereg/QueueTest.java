/*
 * Drives the app's queue screens under Robolectric and checks what they render against the stub
 * server's data. Each test builds a fresh app, opens a hospital's main menu through AppHost.menuOf
 * and optionally stores family members with family(). It then opens a menu row and waits with
 * AppHost.waitFor for the asynchronous load. Screens are flattened to strings by shown() and
 * texts() and compared with expected lists. Clinic-progress tests book registrations on
 * clinicDay() and fix the stub's QueueOps clock by reflection. restoreServer runs after every
 * test, resetting that clock and deleting the clinic day's registrations so no server state leaks
 * into the next test.
 */
package org.mitetia.phonereg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import android.database.sqlite.SQLiteDatabase;
import android.widget.RadioGroup;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Clock;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mitetia.phonereg.dataclass.CFamilyInfo;
import org.mitetia.phonereg.family.model.Constant;
import org.mitetia.phonereg.testing.AppHost;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Queues: x-ray and exam rooms, counters, lab and pharmacy desks, and the clinics' call progress. */
@RunWith(RobolectricTestRunner.class)
public class QueueTest {
    /**
     * Context of the app rebuilt in setUp before every test; used for string and array resources
     * and system services.
     */
    private Context app;

    @Before
    public void setUp() {
        // Each test starts from a new app, passing the notification permission to
        // AppHost.freshApp.
        app = AppHost.freshApp(Manifest.permission.POST_NOTIFICATIONS);
    }

    /** The dialog on top is the progress dialog of a call still running. */
    private boolean loadingShown() {
        // String.valueOf turns a null message into "null" rather than throwing; callers make sure
        // a dialog exists before asking.
        return app.getString(R.string.loading).equals(
                String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
    }

    /** The texts of an expandable list: each group's texts, then each child's, one line each. */
    private static List<String> shown(ExpandableListView list) {
        List<String> out = new ArrayList<>();
        // The adapter is queried directly, so children are listed whatever the groups' expanded
        // state on screen; a null adapter gives an empty list.
        ExpandableListAdapter a = list.getExpandableListAdapter();
        for (int g = 0; a != null && g < a.getGroupCount(); g++) {
            out.add(texts(a.getGroupView(g, true, null, list)));
            for (int c = 0; c < a.getChildrenCount(g); c++) {
                // The two-space prefix lets one flat expected list tell child rows from group
                // rows.
                out.add("  " + texts(a.getChildView(g, c, false, null, list)));
            }
        }
        return out;
    }

    /**
     * Depth-first join of visible TextView texts (buttons count, being TextViews) with " | ".
     * Invisible or empty texts are dropped entirely, so a blank value leaves its label next to the
     * following label, e.g. "目前號碼： | 備註：". Only each TextView's own visibility is checked, not its
     * parents'. A view that is neither a TextView nor a ViewGroup yields "".
     */
    private static String texts(View v) {
        if (v instanceof TextView) {
            return v.getVisibility() == View.VISIBLE ? ((TextView) v).getText().toString() : "";
        }
        StringBuilder sb = new StringBuilder();
        // The instanceof test in the loop condition makes a plain non-group view end with an empty
        // builder.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String t = texts(((ViewGroup) v).getChildAt(i));
            if (!t.isEmpty()) {
                // The separator goes only between non-empty pieces, so no leading or doubled " |
                // ".
                sb.append(sb.length() > 0 ? " | " : "").append(t);
            }
        }
        return sb.toString();
    }

    /** Stores family members (id, name, birthday yyyyMMdd ...) as the family screen saves them. */
    private void family(String... idNameBirthday) {
        // Arguments come in triples of id, name and birthday; a count not divisible by three
        // throws ArrayIndexOutOfBoundsException, and a repeated id overwrites the earlier member.
        HashMap<String, CFamilyInfo> map = new HashMap<>();
        for (int i = 0; i < idNameBirthday.length; i += 3) {
            map.put(idNameBirthday[i], new CFamilyInfo(idNameBirthday[i], "", idNameBirthday[i + 2], idNameBirthday[i + 1], "20240101"));
        }
        // The whole stored family is replaced by this map, so each call sets exactly the given
        // members.
        Constant.Companion.setFamilyData(app, map);
    }

    /**
     * Each row is rebuilt with getView and its whole flattened text must equal the given text. The
     * first match is clicked with position and id both set to its index, and no match fails the
     * test.
     */
    private static void tap(ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (texts(row).equals(text)) {
                list.performItemClick(row, i, i);
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /**
     * Local calendar date shifted by the given days, in the yyyy/MM/dd form the screens print;
     * today(7) is one week ahead.
     */
    private static String today(int plusDays) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, plusDays);
        return new SimpleDateFormat("yyyy/MM/dd").format(c.getTime());
    }

    /**
     * Waits until the adapter is set and has at least one group, so this helper cannot be used for
     * a screen expected to stay empty.
     */
    private static ExpandableListView loaded(Activity a, int id) throws InterruptedException {
        ExpandableListView list = a.findViewById(id);
        AppHost.waitFor(() -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() > 0);
        return list;
    }

    @Test
    public void xrayRoomsAndAMembersSchedule() throws Exception {
        MainMenu2018 menu = AppHost.menuOf("TP");
        family("A123456789", "王小明", "19800115");
        Activity xray = AppHost.openRow(menu, app.getString(R.string.ACTION_TAG_XQUE)).get();
        TabLayout tabs = xray.findViewById(R.id.tabLayout);
        // The second tab holds the rooms list, filled asynchronously, hence loaded().
        tabs.getTabAt(1).select();
        // waiting: today's patients of the building's rooms not yet called (1015 and 1018 in X01)
        assertEquals(List.of("第一醫療大樓 | 目前等待人數  2人", "  1012 | 一般攝影一室", "  2005 | 一般攝影二室",
                "第二醫療大樓 | 目前等待人數  0人", "  3021 | 電腦斷層室"), shown(loaded(xray, R.id.listRoom)));

        tabs.getTabAt(0).select();
        tap(xray.findViewById(R.id.listUser), "王小明");
        // Lets the click's queued work run before waiting on the subtitle text.
        AppHost.idle(100);
        TextView sub = xray.findViewById(R.id.sub_title);
        AppHost.waitFor(() -> sub.getText().length() > 0);
        assertEquals("王小明有 2 筆X光檢查", sub.getText().toString());
        xray.findViewById(R.id.btn_update).performClick();
        AppHost.waitFor(() -> sub.getText().length() > 0);
        // Exams are split into today's and future groups; the future exam has no current number,
        // so its label runs straight into the next label.
        assertEquals(List.of("今日檢查",
                "  檢查時間： | " + today(0) + " 10:30:00 | 檢查項目： | 胸部X光 | 院區： | 甲區醫院 | 您的號碼： | 1015 | 目前號碼： | 1012 | 備註： | 衛教說明",
                "未來檢查",
                "  檢查時間： | " + today(7) + " 09:00:00 | 檢查項目： | 腹部電腦斷層 | 院區： | 甲區醫院 | 您的號碼： | 3003 | 目前號碼： | 備註： | 檢查前四小時禁食 | 衛教說明"),
                shown(xray.findViewById(R.id.listGroup)));
    }

    @Test
    public void examRoomsTheirNumbersAndAMembersExams() throws Exception {
        MainMenu2018 menu = AppHost.menuOf("TP");
        // no family stored: the screen opens on the rooms
        Activity exam = AppHost.openRow(menu, app.getString(R.string.ACTION_TAG_EXAM)).get();
        ExpandableListView rooms = loaded(exam, R.id.listRoom);
        assertEquals(List.of("第一醫療大樓 2樓 | 目前號碼 | 樓層 | 下一號", "  心電圖室 | 21 | 2F | 22", "  肺功能室 | 7 | 2F",
                "第二醫療大樓 3樓 | 目前號碼 | 樓層 | 下一號", "  腹部超音波室 | 15 | 3F | 16"), shown(rooms));
        // Flat position 1 is the row right after the first group header, the first room of the
        // first building, as the detail screen's title confirms.
        rooms.performItemClick(null, 1, 0);
        // The detail screen is started asynchronously, so the test waits for the intent before
        // following it.
        AppHost.waitFor(() -> shadowOf(exam).peekNextStartedActivity() != null);
        Activity detail = AppHost.follow(exam).get();
        // Flattens the whole window, including the back button's text, into one string.
        assertEquals("返回 | 心電圖室 | 目前號碼 | 最大號碼 | 下一號 | 21 | 24 | 22 | 21號 | 檢查中 | 22號 | 已報到 | 23號 | 未報到 | 24號 | 已報到",
                texts(detail.getWindow().getDecorView()));

        family("A123456789", "王小明", "19800115");
        // With a member stored, the same row now opens on the member list rather than the rooms.
        Activity mine = AppHost.openRow(menu, app.getString(R.string.ACTION_TAG_EXAM)).get();
        tap(mine.findViewById(R.id.listUser), "王小明");
        AppHost.idle(100);
        TextView sub = mine.findViewById(R.id.sub_title);
        AppHost.waitFor(() -> sub.getText().length() > 0);
        assertEquals("王小明有 2 筆生理檢查", sub.getText().toString());
        assertEquals("生理檢查排程", ((TextView) mine.findViewById(R.id.txtQryCallDeptTitle)).getText().toString());
        assertEquals(List.of("今日檢查", "  院區： | 甲區醫院 | 檢查日期： | " + today(0) + " | 檢查時間： | 11:00 | 檢查室： | 心電圖室"
                        + " | 您的號碼： | 24 | 目前號碼： | 21 | 檢查項目： | 靜態心電圖 | 注意事項 | 衛教說明",
                "未來檢查", "  院區： | 甲區醫院 | 檢查日期： | " + today(3) + " | 檢查時間： | 08:30 | 檢查室： | 腹部超音波室"
                        + " | 您的號碼： | 5 | 目前號碼： | 檢查項目： | 腹部超音波, 肝膽超音波 | 注意事項 | 衛教說明"),
                shown(mine.findViewById(R.id.listGroup)));
    }

    @Test
    public void countersOfOneServiceFromTheOverview() throws Exception {
        MainMenu2018 menu = AppHost.menuOf("TP");
        Activity list = AppHost.openRow(menu, app.getString(R.string.ACTION_TAG_COUNTER_PROGRESS_LIST)).get();
        // The service row opens a second screen, reached by following the started intent.
        tap(list.findViewById(R.id.lv), "領藥進度");
        Activity counters = AppHost.follow(list).get();
        assertEquals("櫃檯叫號總覽", ((TextView) counters.findViewById(R.id.txtQryCallDeptTitle)).getText().toString());
        assertEquals(List.of("一樓藥局", "  領藥1號窗口 | 3310"), shown(loaded(counters, R.id.listRoom)));
    }

    @Test
    public void progressRowsOfHsAndHospital5OpenTheirServicesCounters() throws Exception {
        MainMenu2018 menu = AppHost.menuOf("HS");
        // Each row holds the action's string-resource name, the title passed to goAction, and the
        // appId the intent must carry.
        String[][] rows = {{"ACTION_Progress_REG", "看診進度", "1"}, {"ACTION_XQUE", "檢查進度", "2"}, {"ACTION_MEDQUE", "領藥進度", "3"},
                {"ACTION_TAG_COUNTER_PROGRESS_LIST", "衛生所看診進度", "4"}, {"ACTION_TAG_COUNTER_PROGRESS_LIST", "牙科看診進度", "5"}};
        for (String[] row : rows) {
            // The action string is found by resource name; an unknown name gives id 0 and
            // getString then throws Resources.NotFoundException.
            menu.mainMenuPresenter.goAction(app.getString(app.getResources().getIdentifier(row[0], "string", app.getPackageName())), row[1]);
            // getNextStartedActivity consumes the intent, so each pass sees only its own row's
            // intent.
            Intent sent = shadowOf(menu).getNextStartedActivity();
            // The row title is the assertion message, naming the row that failed.
            assertEquals(row[1], row[2], sent.getStringExtra("appId"));
            // Every row, whatever its action, reaches the same counter-progress action and differs
            // only by appId.
            assertEquals(app.getString(R.string.ACTION_TAG_COUNTER_PROGRESS), sent.getStringExtra("action"));
        }
        Activity dental = AppHost.start(sentTo(menu, "ACTION_TAG_COUNTER_PROGRESS_LIST", "牙科看診進度")).get();
        assertEquals(List.of("三樓牙科", "  牙科一診 | 8"), shown(loaded(dental, R.id.listRoom)));

        // hospital 5 has no x-ray counter: the screen says there is no data
        Activity none = AppHost.start(sentTo(AppHost.menuOf("5"), "ACTION_XQUE", "檢查進度")).get();
        View empty = none.findViewById(R.id.empty_view);
        // Both conditions are awaited, since the empty view showing and the list hiding may not
        // happen in the same step.
        AppHost.waitFor(() -> empty.getVisibility() == View.VISIBLE && none.findViewById(R.id.listRoom).getVisibility() == View.GONE);
        assertEquals(app.getString(R.string.noDataFound), ((TextView) empty.findViewById(R.id.tv)).getText().toString());
    }

    /**
     * Replays a menu action and makes its intent explicit by resolving it through the package
     * manager, so AppHost.start can launch it.
     */
    private Intent sentTo(MainMenu2018 menu, String action, String title) {
        menu.mainMenuPresenter.goAction(app.getString(app.getResources().getIdentifier(action, "string", app.getPackageName())), title);
        Intent sent = shadowOf(menu).getNextStartedActivity();
        sent.setComponent(sent.resolveActivity(app.getPackageManager()));
        return sent;
    }

    @Test
    public void labAndPharmacyDeskNumbers() throws Exception {
        // just after midnight: the pharmacy's clock shows hour 00
        AppHost.localHour(0);
        MainMenu2018 menu = AppHost.menuOf("TP");
        Activity lab = AppHost.openRow(menu, "org.mitetia.phonereg.action.LAB_DESK").get();
        // Index 0 is the waiting-count header and index 1 its row; the rows after it are checked
        // apart, as the estimated wait time follows the count.
        List<String> desks = shown(loaded(lab, R.id.expandableListView));
        // the waiting count first: numbers issued (5140) beyond the highest called (5102)
        assertTrue(desks.get(1), desks.get(1).startsWith("  抽血報到 | 38 | 預估等候時間："));
        assertEquals(List.of("目前等候人數", "一樓抽血站", "  1號櫃 | 5101", "  2號櫃 | 5102", "二樓兒童抽血站", "  兒童櫃 | 5088"),
                List.of(desks.get(0), desks.get(2), desks.get(3), desks.get(4), desks.get(5), desks.get(6)));

        Activity drug = AppHost.openRow(menu, app.getString(R.string.ACTION_MEDQUE)).get();
        ListView rows = drug.findViewById(R.id.lst_m11i01_deskseq);
        // A plain ListView: building headers and desk rows come from one adapter, so they are read
        // row by row.
        AppHost.waitFor(() -> rows.getAdapter() != null);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            shown.add(texts(rows.getAdapter().getView(i, null, rows)));
        }
        assertEquals(List.of("門診藥局", "1號窗口 | 3310", "2號窗口 | 3312", "急診藥局", "急診窗口 | 905"), shown);
        assertEquals("領藥號碼顯示後請至對應窗口領藥", ((TextView) drug.findViewById(R.id.txt_m11i01_ReMark)).getText().toString());
        String time = ((TextView) drug.findViewById(R.id.txtDateNow)).getText().toString();
        // The hour must be 00, as set by localHour(0); the date and minutes are only matched for
        // shape.
        assertTrue(time, time.matches("\\d{4}/\\d\\d/\\d\\d 00:\\d\\d"));

        // fewer than ten waiting: a one-digit count
        Object state = ClassLoader.getSystemClassLoader().loadClass("stubserver.StubServer").getField("state").get(null);
        Object centres = state.getClass().getMethod("getAsJsonObject", String.class).invoke(state, "labDesks");
        Object centre = centres.getClass().getMethod("getAsJsonObject", String.class).invoke(centres, "1");
        // Lowering issued numbers for centre "1" from 5140 to 5105 makes the waiting count 5105 −
        // 5102 = 3.
        centre.getClass().getMethod("addProperty", String.class, String.class).invoke(centre, "issued", "5105");
        try {
            Activity few = AppHost.openRow(menu, "org.mitetia.phonereg.action.LAB_DESK").get();
            String waiting = shown(loaded(few, R.id.expandableListView)).get(1);
            assertTrue(waiting, waiting.startsWith("  抽血報到 | 3 | "));
        } finally {
            // Restored in finally, even when the assertion fails, so later tests see 5140 again.
            centre.getClass().getMethod("addProperty", String.class, String.class).invoke(centre, "issued", "5140");
        }
    }

    @Test
    public void queuesWithNothingToShowSaySo() throws Exception {
        MainMenu2018 ts = AppHost.menuOf("TS");
        // Clears earlier dialogs so the latest dialog below belongs to this screen.
        ShadowAlertDialog.reset();
        AppHost.openRow(ts, app.getString(R.string.ACTION_TAG_EXAM));
        // The first dialog may be the loading one; the test waits until a different message is on
        // top.
        AppHost.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && !loadingShown());
        assertEquals(app.getString(R.string.INSPECTION_NO_DATA_FOUND),
                String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));

        MainMenu2018 menu = AppHost.menuOf("TP");
        // This member has no x-ray exams, so the screen shows the empty-schedule subtitle.
        family("B223456780", "陳美麗", "19751203");
        Activity xray = AppHost.openRow(menu, app.getString(R.string.ACTION_TAG_XQUE)).get();
        tap(xray.findViewById(R.id.listUser), "陳美麗");
        AppHost.idle(100);
        TextView sub = xray.findViewById(R.id.sub_title);
        AppHost.waitFor(() -> sub.getText().length() > 0);
        assertEquals("陳美麗目前沒有X光檢查排程", sub.getText().toString());
    }

    /** The day the clinic-progress tests take as today: a month ahead (no other test books it), not a Sunday. */
    private static LocalDate clinicDay() {
        // If today plus 30 days is a Sunday, the next day is used instead.
        LocalDate d = LocalDate.now().plusDays(30);
        return d.getDayOfWeek() == DayOfWeek.SUNDAY ? d.plusDays(1) : d;
    }

    /**
     * Registrations made earlier for the clinic day (李志明's morning clinic: 王小明 1, 陳美麗 2, 林大同 3;
     * his afternoon one: 王小明 1), and the stand-in's progress clock at that day's hour:minute.
     */
    private void clinicDayAt(int hour, int minute) throws Exception {
        // BASIC_ISO_DATE gives yyyyMMdd, the form doRegistration and the stub's registration
        // records use.
        String day = clinicDay().format(DateTimeFormatter.BASIC_ISO_DATE);
        // Each booking is ID number, birthday, password and session; the third patient is booked
        // with a password.
        String[][] bookings = {{"A123456789", "19800115", "", "1"}, {"B223456780", "19751203", "", "1"},
                {"C134567891", "19500620", "1234", "1"}, {"A123456789", "19800115", "", "2"}};
        for (String[] b : bookings) {
            // Registration order sets the numbers: the three morning bookings get 1, 2 and 3, the
            // single afternoon one gets 1.
            new CCallWebServices().doRegistration(new WeakReference<>(app), "TP", b[0], "", "N", day, "0100", b[3], "P101", b[1], "101診", b[2]);
        }
        // A fixed clock at the given time in the system zone makes the stub's progress numbers
        // fixed for the test.
        setClock(Clock.fixed(clinicDay().atTime(hour, minute).atZone(ZoneId.systemDefault()).toInstant(), ZoneId.systemDefault()));
    }

    private static void setClock(Clock c) throws Exception {
        // The clock field is set reflectively; setAccessible allows a non-public field, and
        // set(null, ...) works because the field is static.
        Field clock = ClassLoader.getSystemClassLoader().loadClass("stubserver.QueueOps").getDeclaredField("clock");
        clock.setAccessible(true);
        clock.set(null, c);
    }

    /** The stand-in back as it was: its own clock, and no registrations on the clinic day. */
    @After
    public void restoreServer() throws Exception {
        // Puts the stub back on the system clock so later tests see real time.
        setClock(Clock.systemDefaultZone());
        Object state = ClassLoader.getSystemClassLoader().loadClass("stubserver.StubServer").getField("state").get(null);
        Object regs = state.getClass().getMethod("getAsJsonArray", String.class).invoke(state, "registrations");
        // Registrations are matched by their serialized JSON text containing "date":"yyyyMMdd" for
        // the clinic day.
        String day = "\"date\":\"" + clinicDay().format(DateTimeFormatter.BASIC_ISO_DATE) + "\"";
        for (Iterator<?> it = ((Iterable<?>) regs).iterator(); it.hasNext(); ) {
            if (String.valueOf(it.next()).contains(day)) {
                // The iterator removes from the stub's array itself, so the change is seen by the
                // server.
                it.remove();
            }
        }
    }

    private static List<String> rows(ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            out.add(texts(list.getAdapter().getView(i, null, list)));
        }
        return out;
    }

    @Test
    public void myPatientsProgressToday() throws Exception {
        clinicDayAt(8, 37);
        MainMenu2018 menu = AppHost.menuOf("TP");
        family("A123456789", "王小明", "19800115", "D245678902", "張小華", "20150308");
        // a registration the app saved for this hospital: the progress row opens the saved patients
        SQLiteDatabase db = SQLiteDatabase.openDatabase(MmhActivity.DB_PATH + MmhActivity.DB_USER_NAME, null, SQLiteDatabase.OPEN_READWRITE);
        db.execSQL("INSERT INTO REG_RECORD(HOSPITAL,DEPTCODE,DEPTNAME,DATE,DOCTOR,DOCTORID,IDNAMBER,BIRTHDAY,PASSWORD,OPDTIMEID,USERNAME)"
                + " VALUES('TP','0100','內科',?,'李志明','P101','A123456789','19800115','','1','王小明')", new Object[]{clinicDay().toString()});
        db.close();
        Activity users = AppHost.openRow(menu, app.getString(R.string.ACTION_TAG_SCHEDULE)).get();
        tap(users.findViewById(R.id.lst_m06i00_user), "王小明");
        Activity opd = AppHost.follow(users).get();
        TextView count = opd.findViewById(R.id.txt_m06i01_TotalCount);
        AppHost.waitFor(() -> count.getText().length() > 0);
        assertEquals("王小明", ((TextView) opd.findViewById(R.id.txt_m06i01_title)).getText().toString());
        // Two records: the member's morning and afternoon bookings on the clinic day.
        assertEquals("您共有 2 筆本機掛號記錄於今日看診", count.getText().toString());
        // 08:37, five minutes a patient from 08:30: number 2 is seen, number 3 waits; the afternoon has not begun
        assertEquals(List.of("時段： | 上午診 | 科別： | 內科 | 地點： | 一樓內科A區 | 醫師： | P101李志明 | 您的號碼： | 1 | 目前號碼： | 2 | 等候人數： | 1",
                "時段： | 下午診 | 科別： | 內科 | 地點： | 一樓內科A區 | 醫師： | P101李志明 | 您的號碼： | 1 | 目前號碼： | 尚未看診 | 等候人數： | 1"),
                rows(opd.findViewById(R.id.lst_m06i01_user_odp)));
    }

    @Test
    public void departmentProgressAndPickingADoctor() throws Exception {
        // The phone's clock reads 14:00 while the stub's clock stays at 08:37, so the afternoon is
        // preselected yet only the morning has progress.
        AppHost.localHour(14);
        clinicDayAt(8, 37);
        MainMenu2018 menu = AppHost.menuOf("TP");
        // no saved registrations: the progress row opens the departments
        Activity depts = AppHost.openRow(menu, app.getString(R.string.ACTION_TAG_SCHEDULE)).get();
        ExpandableListView list = loaded(depts, R.id.lst_m06_i09_dept_list);
        assertEquals(List.of("內科系", "  內科", "外科系", "  外科", "  眼科", "  耳鼻喉科", "其他專科", "  皮膚科", "  牙科",
                "  失智症門診"), shown(list));
        list.expandGroup(0);
        // After expanding the first group, flat position 1 is its first child department.
        list.performItemClick(null, 1, 0);
        Activity clinics = AppHost.follow(depts).get();
        RadioGroup sessions = clinics.findViewById(R.id.rgNoonTypes);
        TextView time = clinics.findViewById(R.id.txtDateNow);
        AppHost.waitFor(() -> time.getText().length() > 0);
        assertEquals("內科", ((TextView) clinics.findViewById(R.id.txtQryCallDeptTitle)).getText().toString());
        // the session preselected is the last one whose start has passed (13:30 at this hospital)
        assertEquals(R.id.rNoonType2, sessions.getCheckedRadioButtonId());
        ListView seq = clinics.findViewById(R.id.lstCurrSeq);
        // The old adapter is kept so the wait can tell when the morning list has replaced it.
        Object afternoon = seq.getAdapter();
        sessions.check(R.id.rNoonType1);
        AppHost.waitFor(() -> seq.getAdapter() != afternoon && seq.getAdapter().getCount() == 2);
        assertEquals(List.of("科別： | 內科 | 地點： | 一樓內科A區 | 醫師： | P101李志明 | 目前號碼： | 2 | 等候人數： | 1 | 選號",
                "科別： | 內科 | 地點： | 一樓內科B區 | 醫師： | P102陳怡君 | 目前號碼： | 0 | 等候人數： | 0 | 選號"), rows(seq));
        // Pressing the first clinic's choose button starts registration with that doctor.
        seq.getAdapter().getView(0, null, seq).findViewById(R.id.btn_m06i12_reg).performClick();
        Intent register = shadowOf(clinics).getNextStartedActivity();
        assertEquals(M03_I16_Reg_Register.class.getName(), register.getComponent().getClassName());
        // A quick registration with the doctor and department codes and an empty date.
        assertEquals(List.of("Y", "P101", "0100", ""), List.of(register.getStringExtra("isQuick"), register.getStringExtra("doctorID"),
                register.getStringExtra("divID"), register.getStringExtra("OPDDate")));
    }

    @Test
    public void aSessionWithoutClinicsAndAPatientWithoutRegistrations() throws Exception {
        // the screen opens on the session the phone's clock is in: the morning, as the clinics' clock
        AppHost.localHour(8);
        clinicDayAt(8, 37);
        AppHost.menuOf("TP");
        // 眼科 sees patients in the afternoon only
        Intent eyes = new Intent(app, M06_I12_CallQryList.class).putExtra("hospital", "TP").putExtra("hospitalName", "甲區醫院")
                .putExtra("DeptCode", "0400").putExtra("DeptNameCHT", "眼科");
        Activity clinics = AppHost.start(eyes).get();
        TextView time = clinics.findViewById(R.id.txtDateNow);
        AppHost.waitFor(() -> time.getText().length() > 0);
        RadioGroup sessions = clinics.findViewById(R.id.rgNoonTypes);
        int shown = ShadowAlertDialog.getShownDialogs().size();
        // Moves to a session other than the checked one: the third when the morning is checked,
        // otherwise the morning; the eye clinic has no clinics in either.
        sessions.check(sessions.getCheckedRadioButtonId() == R.id.rNoonType1 ? R.id.rNoonType3 : R.id.rNoonType1);
        // Dialogs are counted before the switch so only a dialog shown after it, and not the
        // loading one, ends the wait.
        AppHost.waitFor(() -> ShadowAlertDialog.getShownDialogs().size() > shown && !loadingShown());
        String[] codes = app.getResources().getStringArray(R.array.errCodes);
        // errCodes and errMsg are parallel arrays; the message is the one at the index of "Err05".
        assertEquals(app.getResources().getStringArray(R.array.errMsg)[List.of(codes).indexOf("Err05")],
                String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
        assertEquals(0, ((ListView) clinics.findViewById(R.id.lstCurrSeq)).getAdapter().getCount());

        // A member started directly, without saved or server registrations for the day.
        Intent child = new Intent(app, M06_I01_User_OPD.class).putExtra("hospital", "TP").putExtra("hospitalName", "甲區醫院")
                .putExtra("IDNUMBER", "D245678902").putExtra("BIRTHDAY", "20150308").putExtra("PASSWORD", "").putExtra("NAME_DISPLAY", "張小華");
        Activity opd = AppHost.start(child).get();
        TextView count = opd.findViewById(R.id.txt_m06i01_TotalCount);
        AppHost.waitFor(() -> count.getText().length() > 0);
        assertEquals("您共有 0 筆本機掛號記錄於今日看診", count.getText().toString());
    }
}
