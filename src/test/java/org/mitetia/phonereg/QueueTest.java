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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import com.google.android.material.tabs.TabLayout;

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
    private Context app;

    @Before
    public void setUp() {
        AppHost.server();
        AppHost.freshInstall();
        app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    /** The texts of an expandable list: each group's texts, then each child's, one line each. */
    private static List<String> shown(ExpandableListView list) {
        List<String> out = new ArrayList<>();
        ExpandableListAdapter a = list.getExpandableListAdapter();
        for (int g = 0; a != null && g < a.getGroupCount(); g++) {
            out.add(texts(a.getGroupView(g, true, null, list)));
            for (int c = 0; c < a.getChildrenCount(g); c++) {
                out.add("  " + texts(a.getChildView(g, c, false, null, list)));
            }
        }
        return out;
    }

    private static String texts(View v) {
        if (v instanceof TextView) {
            return v.getVisibility() == View.VISIBLE ? ((TextView) v).getText().toString() : "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String t = texts(((ViewGroup) v).getChildAt(i));
            if (!t.isEmpty()) {
                sb.append(sb.length() > 0 ? " | " : "").append(t);
            }
        }
        return sb.toString();
    }

    /** Stores family members (id, name, birthday yyyyMMdd ...) as the family screen saves them. */
    private void family(String... idNameBirthday) {
        HashMap<String, CFamilyInfo> map = new HashMap<>();
        for (int i = 0; i < idNameBirthday.length; i += 3) {
            map.put(idNameBirthday[i], new CFamilyInfo(idNameBirthday[i], "", idNameBirthday[i + 2], idNameBirthday[i + 1], "20240101"));
        }
        Constant.Companion.setFamilyData(app, map);
    }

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

    private static String today(int plusDays) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, plusDays);
        return new SimpleDateFormat("yyyy/MM/dd").format(c.getTime());
    }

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
        tabs.getTabAt(1).select();
        // waiting: today's patients of the building's rooms not yet called (1015 and 1018 in X01)
        assertEquals(List.of("第一醫療大樓 | 目前等待人數  2人", "  1012 | 一般攝影一室", "  2005 | 一般攝影二室",
                "第二醫療大樓 | 目前等待人數  0人", "  3021 | 電腦斷層室"), shown(loaded(xray, R.id.listRoom)));

        tabs.getTabAt(0).select();
        tap(xray.findViewById(R.id.listUser), "王小明");
        AppHost.idle(100);
        TextView sub = xray.findViewById(R.id.sub_title);
        AppHost.waitFor(() -> sub.getText().length() > 0);
        assertEquals("王小明有 2 筆X光檢查", sub.getText().toString());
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
        rooms.performItemClick(null, 1, 0);
        AppHost.waitFor(() -> shadowOf(exam).peekNextStartedActivity() != null);
        Activity detail = AppHost.follow(exam).get();
        assertEquals("返回 | 心電圖室 | 目前號碼 | 最大號碼 | 下一號 | 21 | 24 | 22 | 21號 | 檢查中 | 22號 | 已報到 | 23號 | 未報到 | 24號 | 已報到",
                texts(detail.getWindow().getDecorView()));

        family("A123456789", "王小明", "19800115");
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
        tap(list.findViewById(R.id.lv), "領藥進度");
        Activity counters = AppHost.follow(list).get();
        assertEquals("櫃檯叫號總覽", ((TextView) counters.findViewById(R.id.txtQryCallDeptTitle)).getText().toString());
        assertEquals(List.of("一樓藥局", "  領藥1號窗口 | 3310"), shown(loaded(counters, R.id.listRoom)));
    }

    @Test
    public void progressRowsOfHsAndHospital5OpenTheirServicesCounters() throws Exception {
        MainMenu2018 menu = AppHost.menuOf("HS");
        String[][] rows = {{"ACTION_Progress_REG", "看診進度", "1"}, {"ACTION_XQUE", "檢查進度", "2"}, {"ACTION_MEDQUE", "領藥進度", "3"},
                {"ACTION_TAG_COUNTER_PROGRESS_LIST", "衛生所看診進度", "4"}, {"ACTION_TAG_COUNTER_PROGRESS_LIST", "牙科看診進度", "5"}};
        for (String[] row : rows) {
            menu.mainMenuPresenter.goAction(app.getString(app.getResources().getIdentifier(row[0], "string", app.getPackageName())), row[1]);
            Intent sent = shadowOf(menu).getNextStartedActivity();
            assertEquals(row[1], row[2], sent.getStringExtra("appId"));
            assertEquals(app.getString(R.string.ACTION_TAG_COUNTER_PROGRESS), sent.getStringExtra("action"));
        }
        Activity dental = AppHost.start(sentTo(menu, "ACTION_TAG_COUNTER_PROGRESS_LIST", "牙科看診進度")).get();
        assertEquals(List.of("三樓牙科", "  牙科一診 | 8"), shown(loaded(dental, R.id.listRoom)));

        // hospital 5 has no x-ray counter: the screen says there is no data
        Activity none = AppHost.start(sentTo(AppHost.menuOf("5"), "ACTION_XQUE", "檢查進度")).get();
        View empty = none.findViewById(R.id.empty_view);
        AppHost.waitFor(() -> empty.getVisibility() == View.VISIBLE && none.findViewById(R.id.listRoom).getVisibility() == View.GONE);
        assertEquals(app.getString(R.string.noDataFound), ((TextView) empty.findViewById(R.id.tv)).getText().toString());
    }

    private Intent sentTo(MainMenu2018 menu, String action, String title) {
        menu.mainMenuPresenter.goAction(app.getString(app.getResources().getIdentifier(action, "string", app.getPackageName())), title);
        Intent sent = shadowOf(menu).getNextStartedActivity();
        sent.setComponent(sent.resolveActivity(app.getPackageManager()));
        return sent;
    }

    @Test
    public void labAndPharmacyDeskNumbers() throws Exception {
        MainMenu2018 menu = AppHost.menuOf("TP");
        Activity lab = AppHost.openRow(menu, "org.mitetia.phonereg.action.LAB_DESK").get();
        List<String> desks = shown(loaded(lab, R.id.expandableListView));
        // the waiting count first: numbers issued (5140) beyond the highest called (5102)
        assertTrue(desks.get(1), desks.get(1).startsWith("  抽血報到 | 38 | 預估等候時間："));
        assertEquals(List.of("目前等候人數", "一樓抽血站", "  1號櫃 | 5101", "  2號櫃 | 5102", "二樓兒童抽血站", "  兒童櫃 | 5088"),
                List.of(desks.get(0), desks.get(2), desks.get(3), desks.get(4), desks.get(5), desks.get(6)));

        Activity drug = AppHost.openRow(menu, app.getString(R.string.ACTION_MEDQUE)).get();
        ListView rows = drug.findViewById(R.id.lst_m11i01_deskseq);
        AppHost.waitFor(() -> rows.getAdapter() != null);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            shown.add(texts(rows.getAdapter().getView(i, null, rows)));
        }
        assertEquals(List.of("門診藥局", "1號窗口 | 3310", "2號窗口 | 3312", "急診藥局", "急診窗口 | 905"), shown);
        assertEquals("領藥號碼顯示後請至對應窗口領藥", ((TextView) drug.findViewById(R.id.txt_m11i01_ReMark)).getText().toString());
    }

    @Test
    public void queuesWithNothingToShowSaySo() throws Exception {
        MainMenu2018 ts = AppHost.menuOf("TS");
        ShadowAlertDialog.reset();
        AppHost.openRow(ts, app.getString(R.string.ACTION_TAG_EXAM));
        AppHost.waitFor(() -> ShadowAlertDialog.getLatestDialog() != null);
        assertEquals(app.getString(R.string.INSPECTION_NO_DATA_FOUND),
                String.valueOf(shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getMessage()));

        MainMenu2018 menu = AppHost.menuOf("TP");
        family("B223456780", "陳美麗", "19751203");
        Activity xray = AppHost.openRow(menu, app.getString(R.string.ACTION_TAG_XQUE)).get();
        tap(xray.findViewById(R.id.listUser), "陳美麗");
        AppHost.idle(100);
        TextView sub = xray.findViewById(R.id.sub_title);
        AppHost.waitFor(() -> sub.getText().length() > 0);
        assertEquals("陳美麗目前沒有X光檢查排程", sub.getText().toString());
    }
}
