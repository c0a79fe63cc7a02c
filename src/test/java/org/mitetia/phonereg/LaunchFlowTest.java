/*
 * Tests the launch path: the splash installs the databases, then leads either to the first-run
 * hospital choice or straight to the main menu. splashTo builds the splash, lets 3500 ms pass,
 * requires the splash to be finishing and returns the screen it started. The chosen hospital is
 * stored as "hospitalID" in the "USERDATA" preferences, and the menu's title and row count follow
 * from it.
 */
package org.mitetia.phonereg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mitetia.phonereg.testing.AppHost;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The launch job: splash (installs the databases) → first run (choose a hospital) → main menu. */
@RunWith(RobolectricTestRunner.class)
public class LaunchFlowTest {
    private Context app;

    @Before
    public void setUp() {
        app = AppHost.freshApp();
    }

    private Activity splashTo() throws Exception {
        Activity splash = Robolectric.buildActivity(MmhActivity.class).setup().get();
        // The splash must be finishing once this much time has passed, or the assertion below
        // fails.
        AppHost.idle(3500);
        assertTrue(splash.isFinishing());
        return AppHost.follow(splash).get();
    }

    @Test
    public void firstRunChoiceOpensThatHospitalsMenu() throws Exception {
        Activity firstRun = splashTo();
        assertTrue(firstRun instanceof M00_I01_FirstTimeRun);
        // Both the main and the user database files must exist under DB_PATH once the splash is
        // done.
        assertTrue(new File(MmhActivity.DB_PATH + MmhActivity.DB_NAME).exists());
        assertTrue(new File(MmhActivity.DB_PATH + MmhActivity.DB_USER_NAME).exists());

        // The third hospital button followed by finish saves "HS" and opens its menu.
        firstRun.findViewById(R.id.btn_m00i01_hos3).performClick();
        firstRun.findViewById(R.id.btn_m00i01_finish).performClick();
        assertEquals("HS", app.getSharedPreferences("USERDATA", 0).getString("hospitalID", null));

        Activity menu = AppHost.follow(firstRun).get();
        assertTrue(menu instanceof MainMenu2018);
        assertEquals("丙區醫院", ((TextView) menu.findViewById(R.id.tvMainTitle)).getText().toString());
        RecyclerView rows = menu.findViewById(R.id.listContent);
        // The full count is the length of Menu2018_Name; the menu shows that count minus the
        // hospital's hidden rows.
        int all = app.getResources().getStringArray(R.array.Menu2018_Name).length;
        // HS hides 5 rows (its Menu2018_Ignore entry)
        assertEquals(all - 5, rows.getAdapter().getItemCount());
    }

    @Test
    public void savedHospitalSkipsFirstRun() throws Exception {
        // commit() writes synchronously, so the saved hospital is in place before the splash reads
        // it.
        app.getSharedPreferences("USERDATA", 0).edit().putString("hospitalID", "TT").commit();
        Activity menu = splashTo();
        assertTrue(menu instanceof MainMenu2018);
        assertEquals("丁區醫院", ((TextView) menu.findViewById(R.id.tvMainTitle)).getText().toString());
    }

    @Test
    public void backDuringTheSplashOpensNoScreen() {
        org.robolectric.android.controller.ActivityController<MmhActivity> splash =
                Robolectric.buildActivity(MmhActivity.class).setup();
        // Back, then a full teardown; even after the same 3500 ms wait, no next screen may be
        // started.
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        AppHost.idle(3500);
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void finishingWithoutHospitalShowsAlert() throws Exception {
        Activity firstRun = splashTo();
        firstRun.findViewById(R.id.btn_m00i01_finish).performClick();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        // Finishing with no choice only alerts: no screen starts and no hospitalID is saved.
        assertEquals(app.getString(R.string.PleaseSelectHospital), shadowOf(alert).getMessage().toString());
        assertNull(shadowOf(firstRun).getNextStartedActivity());
        assertNull(app.getSharedPreferences("USERDATA", 0).getString("hospitalID", null));
    }
}
