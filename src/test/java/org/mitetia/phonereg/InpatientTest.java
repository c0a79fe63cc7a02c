/*
 * Robolectric tests that drive hospital TP's ward-and-bed query and its surgery-progress screens,
 * checking the rows each list shows and the alerts each refused lookup raises. Each test opens the
 * menu through menu(), which also fills the family store so the family pickers have members to
 * tap. The helpers turn an adapter into its row strings and read the message of a visible alert.
 * The surgery screens are fragments that take turns in one container, and current() treats the
 * last fragment the manager holds as the one on screen. Lists fill after their screen opens, so
 * the tests wait on adapters or alerts before asserting.
 */
package org.mitetia.phonereg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Adapter;
import android.widget.GridView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mitetia.phonereg.dataclass.CFamilyInfo;
import org.mitetia.phonereg.family.model.Constant;
import org.mitetia.phonereg.testing.AppHost;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Sick-room query (ward and bed of an inpatient) and surgery progress, from the TP menu. */
@RunWith(RobolectricTestRunner.class)
public class InpatientTest {
    /**
     * Application context, set again before every test.
     */
    private Context app;

    @Before
    public void setUp() {
        app = AppHost.freshApp();
    }

    /** TP's menu, with the family store as the family screens leave it (the first start empties it). */
    private MainMenu2018 menu() throws Exception {
        MainMenu2018 menu = AppHost.menuOf("TP");
        HashMap<String, CFamilyInfo> family = new HashMap<>();
        // Three members are keyed by a seven-digit chart number and one by a national-ID-style
        // key; the tests use that one for the refusal path. All four share the same birthday and
        // date fields.
        for (String[] m : new String[][]{{"1000346", "林大同"}, {"1000459", "張小華"}, {"1000233", "陳美麗"}, {"A123456789", "王小明"}}) {
            family.put(m[0], new CFamilyInfo(m[0], "", "19500620", m[1], "20240101"));
        }
        // Written after menuOf, not before: the first start empties the store, so writing it
        // earlier would leave the pickers empty.
        Constant.Companion.setFamilyData(app, family);
        return menu;
    }

    /**
     * Each item's String.valueOf, in adapter order; a null adapter yields an empty list instead of
     * throwing.
     */
    private static List<String> rows(Adapter a) {
        List<String> out = new ArrayList<>();
        for (int i = 0; a != null && i < a.getCount(); i++) {
            out.add(String.valueOf(a.getItem(i)));
        }
        return out;
    }

    /**
     * Gives -1 when no row has exactly this text.
     */
    private static int rowOf(ListView list, String text) {
        return rows(list.getAdapter()).indexOf(text);
    }

    /**
     * Null unless the newest alert is still showing and is not a progress dialog, so a dismissed
     * alert or a loading spinner never counts as a message.
     */
    private static String latestAlert() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        return d == null || !d.isShowing() || d instanceof android.app.ProgressDialog ? null : String.valueOf(shadowOf(d).getMessage());
    }

    @Test
    public void sickRoomBySurnameOrByAFamilyMembersChartNumber() throws Exception {
        MainMenu2018 menu = menu();
        SickRoomQueryActivity query = AppHost.<SickRoomQueryActivity>openRow(menu, app.getString(R.string.ACTION_TAG_SICK_ROOM_QUERY)).get();
        GridView surnames = query.findViewById(R.id.gridView);
        AppHost.waitFor(() -> surnames.getAdapter() != null);
        // The surname grid must hold exactly these two entries, in this order.
        assertEquals(List.of("王", "林"), rows(surnames.getAdapter()));

        // Tapping the first surname opens the finish screen; its row masks the middle character of
        // the name with ○.
        shadowOf(surnames).performItemClick(0);
        ListView found = AppHost.<SickRoomQueryFinishActivity>follow(query).get().findViewById(R.id.listView);
        AppHost.waitFor(() -> found.getAdapter() != null);
        assertEquals(List.of("王○明 8A病房 12床"), rows(found.getAdapter()));

        // After the family button, the query screen's own listView holds the members, so rows are
        // picked by their full name.
        query.findViewById(R.id.btnSelectFamily).performClick();
        ListView family = query.findViewById(R.id.listView);
        shadowOf(family).performItemClick(rowOf(family, "林大同"));
        ListView byChart = AppHost.<SickRoomQueryFinishActivity>follow(query).get().findViewById(R.id.listView);
        AppHost.waitFor(() -> byChart.getAdapter() != null);
        // A member keyed by chart number is looked up directly and returns one ward-and-bed row.
        assertEquals(List.of("林○同 10B病房 3床"), rows(byChart.getAdapter()));

        // a member known by national ID, not chart number: only an alert
        shadowOf(family).performItemClick(rowOf(family, "王小明"));
        assertEquals("目前只開放病歷號查詢", latestAlert());
        // The alert is the only effect: no screen was started for the ID-keyed member.
        assertNull(shadowOf(query).getNextStartedActivity());
    }

    @Test
    public void floorListThatArrivesWhileTheAppIsAwayShowsOnReturn() throws Exception {
        // The intent the menu row produced is reused to build a second activity instance whose
        // lifecycle this test controls.
        android.content.Intent open = AppHost.openRow(menu(), app.getString(R.string.ACTION_TAG_SURGERY_PROGRESS)).get().getIntent();
        org.robolectric.android.controller.ActivityController<SurgeryProgressActivity> away =
                org.robolectric.Robolectric.buildActivity(SurgeryProgressActivity.class, open).setup();
        // Paused, state saved and stopped before the floor list arrives, so the load finishes
        // while the screen is in the background.
        away.pause().saveInstanceState(new android.os.Bundle()).stop();
        // A closed progress dialog marks the load as finished while stopped.
        AppHost.waitFor(() -> !away.get().progressDialog.isShowing());
        away.restart().start().resume();
        // On return the floor-list fragment must be on top, so a result that arrived in the
        // background is not lost.
        assertTrue(current(away.get()) instanceof SurgeryProgressFloorListFragment);
    }

    @Test
    public void surgeryProgressByFloorThenStatusAndForAFamilyMember() throws Exception {
        MainMenu2018 menu = menu();
        SurgeryProgressActivity surgery = AppHost.<SurgeryProgressActivity>openRow(menu, app.getString(R.string.ACTION_TAG_SURGERY_PROGRESS)).get();
        AppHost.waitFor(() -> surgery.getSupportFragmentManager().findFragmentById(R.id.frameLayout) != null);
        ListView floors = surgery.getSupportFragmentManager().findFragmentById(R.id.frameLayout).getView().findViewById(R.id.listView);
        assertEquals(List.of("3樓手術室", "5樓手術室"), rows(floors.getAdapter()));

        // The wait also requires at least one tab, so the loop below never runs over an empty
        // TabLayout.
        shadowOf(floors).performItemClick(0);
        AppHost.waitFor(() -> current(surgery) instanceof SurgeryProgressFloorListDetailFragment
                && ((TabLayout) current(surgery).getView().findViewById(R.id.tabLayout)).getTabCount() > 0);
        TabLayout tabs = current(surgery).getView().findViewById(R.id.tabLayout);
        ListView patients = current(surgery).getView().findViewById(R.id.listView);
        List<String> byStatus = new ArrayList<>();
        // Selecting a tab refilters the same patients list, so rows are read right after each
        // select. Two tabs give two entries, each "tab:[rows]".
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tabs.getTabAt(i).select();
            byStatus.add(tabs.getTabAt(i).getText() + ":" + rows(patients.getAdapter()));
        }
        assertEquals(List.of("手術中:[王○明, 林○同]", "恢復室:[張○華]"), byStatus);

        surgery.findViewById(R.id.btnFamily).performClick();
        // Lets pending work run so the family fragment is current before its list is read.
        AppHost.idle(0);
        ListView family = current(surgery).getView().findViewById(R.id.listView);
        shadowOf(family).performItemClick(rowOf(family, "張小華"));
        AppHost.waitFor(() -> current(surgery) instanceof SurgeryProgressDetailByFamilyFragment
                && ((ListView) current(surgery).getView().findViewById(R.id.listView)).getAdapter() != null);
        ListView own = current(surgery).getView().findViewById(R.id.listView);
        // This adapter's items are maps, and the row text sits under the "display" key.
        assertEquals("張○華 第2手術室 恢復室", ((HashMap<?, ?>) own.getAdapter().getItem(0)).get("display"));
    }

    @Test
    public void anEmptyFloorOrAMemberWithoutSurgeryOrByNationalIdGetsOnlyAnAlert() throws Exception {
        MainMenu2018 menu = menu();
        SurgeryProgressActivity surgery = AppHost.<SurgeryProgressActivity>openRow(menu, app.getString(R.string.ACTION_TAG_SURGERY_PROGRESS)).get();
        AppHost.waitFor(() -> current(surgery) != null);
        ListView floors = current(surgery).getView().findViewById(R.id.listView);
        shadowOf(floors).performItemClick(rowOf(floors, "5樓手術室"));
        AppHost.waitFor(() -> "查無資料".equals(latestAlert()));
        // Dismissed so that latestAlert gives null again and the checks below can only match a new
        // alert.
        ShadowAlertDialog.getLatestDialog().dismiss();

        surgery.findViewById(R.id.btnFamily).performClick();
        AppHost.idle(0);
        ListView family = current(surgery).getView().findViewById(R.id.listView);

        shadowOf(family).performItemClick(rowOf(family, "王小明"));
        // Asserted with no wait: the ID-keyed refusal happens at tap time.
        assertEquals("目前只開放病歷號查詢", latestAlert());

        // no surgery of hers at this hospital
        shadowOf(family).performItemClick(rowOf(family, "陳美麗"));
        // Waited for, because a chart-number lookup answers later.
        AppHost.waitFor(() -> "查無資料".equals(latestAlert()));
    }

    /**
     * Null before any fragment is added, which the waits above rely on.
     */
    private static Fragment current(SurgeryProgressActivity a) {
        List<Fragment> shown = a.getSupportFragmentManager().getFragments();
        return shown.isEmpty() ? null : shown.get(shown.size() - 1);
    }
}
