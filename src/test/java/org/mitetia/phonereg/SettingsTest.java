/*
 * Robolectric tests that drive the app as a user would: each starts from the main menu of a saved
 * hospital and reaches every screen by clicking, then starting whatever activity the current
 * screen asked for, through AppHost.follow or AppHost.openRow. Results passed between screens are
 * handed back by hand with receiveResult. Answers that arrive on other threads are awaited with
 * AppHost.waitFor, which keeps running the main looper. The server behind the app is one instance
 * shared by the whole JVM, so the one test that edits its data undoes the edit in a finally block.
 */
package org.mitetia.phonereg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mitetia.phonereg.testing.AppHost;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPackageManager;

/** Settings, About, traffic info, the my-process lookup and the older home screens, each from the main menu. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * The application that freshApp returns, the same object RuntimeEnvironment.getApplication()
     * gives; tests use it for resource strings and system services.
     */
    private Context app;

    @Before
    public void setUp() {
        // Each test begins from a fresh install: an empty database folder, no recorded dialog, and
        // notification posting already permitted.
        app = AppHost.freshApp(Manifest.permission.POST_NOTIFICATIONS);
    }

    /**
     * Taps the menu's settings button and starts the activity the menu then asked for. The cast
     * throws ClassCastException if that button opened another screen, and follow throws
     * AssertionError if it opened none.
     */
    private static M00_I02_MySetting settings(MainMenu2018 menu) throws Exception {
        menu.findViewById(R.id.btnSetting).performClick();
        return (M00_I02_MySetting) AppHost.follow(menu).get();
    }

    /**
     * Robolectric records the last AlertDialog created. freshApp resets that record, so this is
     * null until a test shows a dialog.
     */
    private static AlertDialog latestAlert() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Picks the third entry of the hospital area spinner, flips both switches and saves. It then
     * checks that the menu took the new hospital and that reopening settings shows the saved
     * choices. The expected rows are those a new adapter builds for hospital HS, and only their
     * counts are compared.
     */
    @Test
    public void settingsChangeHospitalAndKeepSwitches() throws Exception {
        MainMenu2018 menu = AppHost.menuOf("TP");
        M00_I02_MySetting s = settings(menu);
        ((Spinner) s.findViewById(R.id.cmb_m0oi02_hospitalArea)).setSelection(2);
        ((ToggleButton) s.findViewById(R.id.btn_m00i02_autosave)).setChecked(true);
        ((ToggleButton) s.findViewById(R.id.btn_m00i02_autonitices)).setChecked(false);
        s.findViewById(R.id.btn_m00i02_save).performClick();
        assertTrue(s.isFinishing());
        // Robolectric does not hand a finished activity's result to its caller. Here the settings
        // screen's result code and intent are passed to the menu, which then runs its own result
        // handling.
        shadowOf(menu).receiveResult(s.getIntent(), shadowOf(s).getResultCode(), shadowOf(s).getResultIntent());
        assertEquals("丙區醫院", ((TextView) menu.findViewById(R.id.tvMainTitle)).getText().toString());
        assertEquals(new MainMenu2018Adapter(app, "HS").getItemCount(),
                ((RecyclerView) menu.findViewById(R.id.listContent)).getAdapter().getItemCount());

        // A new settings screen reads the values back from storage, so these checks fail if save
        // only changed the widgets.
        M00_I02_MySetting again = settings(menu);
        assertEquals(2, ((Spinner) again.findViewById(R.id.cmb_m0oi02_hospitalArea)).getSelectedItemPosition());
        assertTrue(((ToggleButton) again.findViewById(R.id.btn_m00i02_autosave)).isChecked());
        assertFalse(((ToggleButton) again.findViewById(R.id.btn_m00i02_autonitices)).isChecked());
    }

    /**
     * Puts one registration row straight into the user database and checks that the record list
     * shows it. It then deletes all data from settings and checks that a newly opened record list
     * is empty.
     */
    @Test
    public void clearingSavedRecordsEmptiesTheRecordList() throws Exception {
        MainMenu2018 menu = AppHost.menuOf("TP");
        // The menu is opened first, so the app's startup has run before this separate connection
        // writes to the same database file. The connection is closed before the list screen reads
        // it.
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(MmhActivity.DB_PATH + MmhActivity.DB_USER_NAME, null);
        // Eleven columns and eleven bound values, in the same order; the password column gets an
        // empty string.
        db.execSQL("INSERT INTO REG_RECORD (HOSPITAL,DEPTCODE,DEPTNAME,DATE,DOCTOR,DOCTORID,IDNAMBER,BIRTHDAY,PASSWORD,OPDTIMEID,USERNAME)"
                + " VALUES (?,?,?,?,?,?,?,?,?,?,?)", new Object[]{"TP", "01", "家醫科", "20300101", "李醫師", "D001", "A123456789", "19800115", "", "1", "王小明"});
        db.close();
        ListView before = AppHost.<Activity>openRow(menu, "org.mitetia.phonereg.action.REG_RECORD").get().findViewById(R.id.lst_m05i00_reg_rec);
        assertEquals(1, before.getAdapter().getCount());

        M00_I02_MySetting s = settings(menu);
        s.findViewById(R.id.btn_m00i02_delete_all).performClick();
        // Confirms the delete question. Idling the main looper then runs what the click posted, so
        // the message dialog that follows exists before it is read.
        latestAlert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The latest dialog is now the result message, not the confirmation.
        assertEquals("手機資料已刪除", shadowOf(latestAlert()).getMessage().toString());
        // A new record list screen is opened, so its adapter reflects the database after the
        // delete.
        ListView after = AppHost.<Activity>openRow(menu, "org.mitetia.phonereg.action.REG_RECORD").get().findViewById(R.id.lst_m05i00_reg_rec);
        assertEquals(0, after.getAdapter().getCount());
    }

    /**
     * Opens About from the settings of hospital TT. The noon times shown are expected to be entry
     * 3 of hospital_noontime, the index the test expects for TT.
     */
    @Test
    public void aboutShowsVersionAndTheHospitalsSessionTimes() throws Exception {
        M00_I02_MySetting s = settings(AppHost.menuOf("TT"));
        s.findViewById(R.id.btn_m00i02_about).performClick();
        M00_I00_About about = (M00_I00_About) AppHost.follow(s).get();
        assertEquals("1.0", ((TextView) about.findViewById(R.id.txtVersion)).getText().toString());
        assertEquals(app.getResources().getStringArray(R.array.hospital_noontime)[3],
                ((TextView) about.findViewById(R.id.txt_about_noonTime)).getText().toString());
    }

    /**
     * Hospital TS's traffic screen lists four rows. The fourth row (position 3) opens another
     * screen with the same list id and two rows. The first row (position 0) starts a page screen
     * whose address travels in the extra "URL".
     */
    @Test
    public void trafficShowsTheHospitalsPagesAndGoesDeeper() throws Exception {
        CStaticData traffic = (CStaticData) AppHost.openRow(AppHost.menuOf("TS"), app.getString(R.string.ACTION_TAG_NAVI)).get();
        ListView rows = traffic.findViewById(R.id.lstFloor);
        assertEquals(4, rows.getAdapter().getCount());
        shadowOf(rows).performItemClick(3);
        ListView deeper = AppHost.<Activity>follow(traffic).get().findViewById(R.id.lstFloor);
        assertEquals(2, deeper.getAdapter().getCount());
        // The first list is still alive after the deeper screen started, so its row can be clicked
        // next. getNextStartedActivity then yields the page intent, because follow already
        // consumed the earlier one.
        shadowOf(rows).performItemClick(0);
        Intent page = shadowOf(traffic).getNextStartedActivity();
        assertEquals("https://www.hospital.example/traffic/ts/bus.html", page.getStringExtra("URL"));
    }

    /**
     * Walks the ID-number route: the start screen opens the input screen, and the number is typed,
     * saved and queried. The list screen then shows today's steps in three lists of one row each.
     * Opening the input screen a second time checks that the saved number is filled in.
     */
    @Test
    public void myProcessLooksUpTodaysStepsByIdNumber() throws Exception {
        M12_I01_MyProcess start = (M12_I01_MyProcess) AppHost.openRow(AppHost.menuOf("TP"), "org.mitetia.phonereg.action.MY_PROCESS").get();
        start.findViewById(R.id.m12_i01_btnIdNumber).performClick();
        M12_I02_InputMyProcess input = (M12_I02_InputMyProcess) AppHost.follow(start).get();
        ((TextView) input.findViewById(R.id.m12_i02_edtIdNumber)).setText("A123456789");
        // Save is pressed before the query; the prefill check at the end depends on it.
        input.findViewById(R.id.save).performClick();
        input.findViewById(R.id.m12_i02_btnQuery).performClick();
        final M12_I03_MyProcessList list = (M12_I03_MyProcessList) AppHost.follow(input).get();
        final ListView opd = list.findViewById(R.id.lsOpd);
        // The adapter is set only once the answer arrives from another thread, so the test polls
        // the main looper for up to 15 seconds.
        AppHost.waitFor(() -> opd.getAdapter() != null);
        assertEquals(1, opd.getAdapter().getCount());
        // A null convertView makes the adapter inflate and bind a fresh row, which can be read
        // without laying out the list.
        View visit = opd.getAdapter().getView(0, null, opd);
        assertEquals("甲區醫院", ((TextView) visit.findViewById(R.id.m12_i04_tvHospName)).getText().toString());
        assertEquals("家醫科 第3診", ((TextView) visit.findViewById(R.id.m12_i04_tvMainTitle)).getText().toString());
        assertEquals(1, ((ListView) list.findViewById(R.id.lsExam)).getAdapter().getCount());
        assertEquals(1, ((ListView) list.findViewById(R.id.lsDrug)).getAdapter().getCount());

        // the remembered number is filled in next time
        start.findViewById(R.id.m12_i01_btnIdNumber).performClick();
        // The start screen stays open under the list, so its button opens a new input screen.
        Activity again = AppHost.follow(start).get();
        assertEquals("A123456789", ((TextView) again.findViewById(R.id.m12_i02_edtIdNumber)).getText().toString());
    }

    /**
     * Plays the scanner. The scan button must start CaptureActivityAnyOrientation, and the test
     * returns RESULT_OK with the scanned text under "SCAN_RESULT". The start screen then goes
     * straight to the list screen.
     */
    @Test
    public void myProcessBarcodeFindsTheSlipsPatient() throws Exception {
        M12_I01_MyProcess start = (M12_I01_MyProcess) AppHost.openRow(AppHost.menuOf("TP"), "org.mitetia.phonereg.action.MY_PROCESS").get();
        start.findViewById(R.id.m12_i01_btnScanBarCode).performClick();
        Intent camera = shadowOf(start).getNextStartedActivity();
        assertEquals(CaptureActivityAnyOrientation.class.getName(), camera.getComponent().getClassName());
        shadowOf(start).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "P0100034601240503"));
        final M12_I03_MyProcessList list = (M12_I03_MyProcessList) AppHost.follow(start).get();
        final ListView exam = list.findViewById(R.id.lsExam);
        AppHost.waitFor(() -> exam.getAdapter() != null);
        assertEquals("X光檢查", ((TextView) exam.getAdapter().getView(0, null, exam).findViewById(R.id.m12_i04_tvMainTitle)).getText().toString());
    }

    /** The device's location service, which Robolectric lacks: the fused provider reports the last GPS fix. */
    @Implements(FusedLocationProviderClient.class)
    public static class DeviceLocation {
        /**
         * Answers a location request with exactly one result: the last known GPS fix from the
         * shadowed LocationManager, which the test sets with simulateLocation. If no fix was set,
         * the list passed on holds null. The returned task is already complete.
         */
        @Implementation
        protected Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
            Location fix = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)
                    .getLastKnownLocation(LocationManager.GPS_PROVIDER);
            // Posting to the caller's looper makes the callback run after this method returns,
            // once that looper is idled.
            new Handler(looper).post(() -> callback.onLocationResult(LocationResult.create(Collections.singletonList(fix))));
            return Tasks.forResult(null);
        }

        /**
         * Nothing is ever registered, so removal only returns a completed task.
         */
        @Implementation
        protected Task<Void> removeLocationUpdates(LocationCallback callback) {
            return Tasks.forResult(null);
        }
    }

    /**
     * The Config line applies DeviceLocation to FusedLocationProviderClient and has Robolectric
     * instrument the com.google.android.gms.location package; without that, the shadow would not
     * take effect. The directions row (position 2) of hospital TP must start a map intent that
     * begins at the simulated fix 25.033,121.5654 and ends at that hospital's coordinates.
     */
    @Test
    @Config(shadows = DeviceLocation.class, instrumentedPackages = "com.google.android.gms.location")
    public void trafficDirectionsStartFromTheCurrentLocation() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(25.033);
        here.setLongitude(121.5654);
        // Sets the last known GPS fix that DeviceLocation reads when the screen asks for updates.
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(here);
        final CStaticData traffic = (CStaticData) AppHost.openRow(AppHost.menuOf("TP"), app.getString(R.string.ACTION_TAG_NAVI)).get();
        shadowOf((ListView) traffic.findViewById(R.id.lstFloor)).performItemClick(2);
        // The fix reaches the screen only through the posted callback, so the map intent appears
        // only after the looper has run.
        AppHost.waitFor(() -> shadowOf(traffic).peekNextStartedActivity() != null);
        assertEquals("http://maps.google.com/maps?f=d&saddr=25.033,121.5654&daddr=25.0478,121.5170&hl=tw",
                shadowOf(traffic).getNextStartedActivity().getDataString());
    }

    /**
     * Opens the step list screen directly, with an ID type and a number in its extras, skipping
     * the start and input screens. It returns once loading is over.
     */
    private static M12_I03_MyProcessList processList(String idType, String number) throws Exception {
        Intent sent = new Intent(RuntimeEnvironment.getApplication(), M12_I03_MyProcessList.class)
                .putExtra("idType", idType).putExtra("number", number);
        final M12_I03_MyProcessList list = (M12_I03_MyProcessList) AppHost.start(sent).get();
        // the loading dialog closes when the answer is in
        AppHost.waitFor(() -> !(latestAlert() instanceof ProgressDialog) || !latestAlert().isShowing());
        return list;
    }

    /**
     * Binds a fresh view for the section's first row and returns its navigation button. Each call
     * builds a new view, so a click acts on row 0's data as it is now.
     */
    private static View navigation(ListView section) {
        return section.getAdapter().getView(0, null, section).findViewById(R.id.btn_Navigation);
    }

    /**
     * Without the indoor navigation app, the button opens its store page. Once the package named
     * there is registered as launchable, the same tap starts it with the step's region and the
     * number. A step without a region shows a dialog instead. A second clinic step added to the
     * server's data checks that a recycled row view uses its own step's region.
     */
    @Test
    public void navigationOpensTheIndoorAppOrItsStorePage() throws Exception {
        M12_I03_MyProcessList list = processList("P", "1000120");
        navigation((ListView) list.findViewById(R.id.lsOpd)).performClick();
        // The store page is a market: URI whose id parameter names the navigation app's package.
        Uri store = shadowOf(list).getNextStartedActivity().getData();
        assertEquals("market", store.getScheme());

        // once installed, the app gets the step's region and the number
        ComponentName nav = new ComponentName(store.getQueryParameter("id"), "Main");
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        pm.addActivityIfNotPresent(nav);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        launcher.addCategory(Intent.CATEGORY_DEFAULT);
        pm.addIntentFilterForActivity(nav, launcher);
        navigation((ListView) list.findViewById(R.id.lsOpd)).performClick();
        // region is the step's area and pno is the number the list was opened with, 1000120.
        assertEquals("region=B1-OPD3&pno=1000120", shadowOf(list).getNextStartedActivity().getData().getEncodedQuery());

        // a step without a region
        navigation((ListView) list.findViewById(R.id.lsDrug)).performClick();
        // The drug step has no region, so the test reads a dialog's message instead of a started
        // intent.
        assertEquals("室內導航", shadowOf(latestAlert()).getMessage().toString());

        // a second clinic step, in a row scrolled into the place of the first: its own region
        Object state = ClassLoader.getSystemClassLoader().loadClass("stubserver.StubServer").getField("state").get(null);
        Object steps = state.getClass().getMethod("getAsJsonArray", String.class).invoke(state, "myProcess");
        Object step = steps.getClass().getMethod("get", int.class).invoke(steps, 0);
        // A deep copy of the first step, so the added step is the same clinic with only areaID
        // changed to 2F-OPD5.
        Object second = step.getClass().getMethod("deepCopy").invoke(step);
        second.getClass().getMethod("addProperty", String.class, String.class).invoke(second, "areaID", "2F-OPD5");
        // getMethod needs the exact declared parameter type. The array's add method takes the
        // copy's superclass rather than its own class, so that superclass is looked up.
        Class<?> element = second.getClass().getSuperclass();
        steps.getClass().getMethod("add", element).invoke(steps, second);
        try {
            M12_I03_MyProcessList two = processList("P", "1000120");
            ListView opd = two.findViewById(R.id.lsOpd);
            // Passes row 0's view as the convertView for row 1, as a ListView does when a row
            // scrolls in. The click must then use 2F-OPD5, not the region bound while the view
            // showed row 0.
            View recycled = opd.getAdapter().getView(1, opd.getAdapter().getView(0, null, opd), opd);
            recycled.findViewById(R.id.btn_Navigation).performClick();
            assertEquals("region=2F-OPD5&pno=1000120", shadowOf(two).getNextStartedActivity().getData().getEncodedQuery());
        } finally {
            // The server is shared by every test in the JVM, so the added step is removed even
            // when an assertion fails.
            steps.getClass().getMethod("remove", element).invoke(steps, second);
        }
    }

    @Test
    public void myProcessOfAnUnknownNumberShowsTheServersMessage() throws Exception {
        M12_I03_MyProcessList list = processList("I", "Z999999999");
        assertEquals("查無此病患今日流程", shadowOf(latestAlert()).getMessage().toString());
        assertEquals(View.GONE, list.findViewById(R.id.m12_i03_llOpd).getVisibility());
    }

    /**
     * Opens the older home screen from settings and checks that each of its buttons leads where
     * the matching menu row does. The ads that arrive meanwhile must not pop up once the user has
     * left.
     */
    @Test
    public void legacyHomesJobsLeadWhereTheMenusRowsDo() throws Exception {
        M00_I02_MySetting s = settings(AppHost.menuOf("TP"));
        s.findViewById(R.id.btn_m00i02_home).performClick();
        // The controller is kept so the screen can be recreated at the end.
        ActivityController<M01_I03_Hospital_Main> opened = AppHost.follow(s);
        M01_I03_Hospital_Main home = opened.get();
        assertEquals("甲區醫院", ((TextView) home.findViewById(R.id.txtHospitalTitle)).getText().toString());
        // the ads are in and their popup is due in half a second: a tap leaves before it opens
        AppHost.waitFor(() -> SharedPreferencesHelper.getInstance(app, SharedPreferencesHelper.ADpopupSN).getADpopupSN() != null);
        home.findViewById(R.id.btnHospitalTraffic).performClick();
        // A full second is longer than the popup delay, so a popup still scheduled would now be in
        // the fragment manager under AdDialog.TAG_NAME.
        AppHost.idle(1000);
        assertNull(home.getSupportFragmentManager().findFragmentByTag(AdDialog.TAG_NAME));
        assertEquals("traffic", shadowOf(home).getNextStartedActivity().getStringExtra("type"));
        home.findViewById(R.id.btnMyFlow).performClick();
        assertEquals(M12_I01_MyProcess.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.btnIndoorNavigation).performClick();
        // Nothing has registered the indoor navigation app in this test, so the store page opens.
        assertEquals("market", shadowOf(home).getNextStartedActivity().getData().getScheme());
        home.findViewById(R.id.btnHospitalBlood).performClick();
        // The blood screen is started and awaited until it loads more than one desk group. The
        // phone tap that follows still happens on the home screen.
        ExpandableListView desks = AppHost.follow(home).get().findViewById(R.id.expandableListView);
        AppHost.waitFor(() -> desks.getExpandableListAdapter() != null && desks.getExpandableListAdapter().getGroupCount() > 1);
        home.findViewById(R.id.txtTel1).performClick();
        // The call goes through a confirmation dialog. Idling runs the click's work before the
        // call intent is read.
        latestAlert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent call = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + app.getString(R.string.hospitalTel1), call.getDataString());

        // turning the device recreates the screen, and the app goes on
        assertEquals("甲區醫院", ((TextView) opened.recreate().get().findViewById(R.id.txtHospitalTitle)).getText().toString());
    }

    /**
     * A RecyclerView binds rows only during layout, so the list is measured and laid out at 480 by
     * 4000 pixels before the holder is fetched. A row outside that area has no holder and gives a
     * NullPointerException. Each row's item view is a TextView.
     */
    private static String shownRow(Activity screen, int position) {
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 4000);
        return ((TextView) rows.findViewHolderForAdapterPosition(position).itemView).getText().toString();
    }

    /**
     * Reorders the menu rows in settings and checks that the menu home shows the new order, first
     * after a one-place move and then after a two-place move.
     */
    @Test
    public void menuOrderIsSavedAndTheMenuHomeShowsIt() throws Exception {
        M00_I02_MySetting s = settings(AppHost.menuOf("TP"));
        s.findViewById(R.id.btn_m00i02_menu_order).performClick();
        M00_I02_MySetting_Menu order = (M00_I02_MySetting_Menu) AppHost.follow(s).get();
        assertEquals("線上掛號", shownRow(order, 1));
        order.findViewById(R.id.btnSave).performClick();
        // a drag of the first row one place down (what the touch helper reports)
        order.myAdapter.onItemMove(1, 2);
        order.findViewById(R.id.btnSave).performClick();

        s.findViewById(R.id.btn_m00i02_menu_home).performClick();
        M01_I03_Hospital_New_Main home = (M01_I03_Hospital_New_Main) AppHost.follow(s).get();
        // After the move from 1 to 2, the rows at positions 1 and 2 have swapped.
        assertEquals("掛號查詢/取消", shownRow(home, 1));
        assertEquals("線上掛號", shownRow(home, 2));

        // a fast drag: the touch helper reports one move of two places
        String third = shownRow(home, 3);
        order.findViewById(R.id.btnSave).performClick();
        // A single move from 1 to 3. Positions 1 to 3 hold 掛號查詢/取消, 線上掛號 and the third row; the
        // moved item lands at 3 and the other two shift up. The result is 線上掛號, third, 掛號查詢/取消,
        // not a plain swap of rows 1 and 3.
        order.myAdapter.onItemMove(1, 3);
        order.findViewById(R.id.btnSave).performClick();
        s.findViewById(R.id.btn_m00i02_menu_home).performClick();
        M01_I03_Hospital_New_Main again = (M01_I03_Hospital_New_Main) AppHost.follow(s).get();
        assertEquals(List.of("線上掛號", third, "掛號查詢/取消"), List.of(shownRow(again, 1), shownRow(again, 2), shownRow(again, 3)));
    }
}
