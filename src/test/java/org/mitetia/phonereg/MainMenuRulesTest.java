/*
 * Tests the main menu's rules: which rows a hospital's adapter keeps, and which screen goAction
 * starts for a row. Row lists come straight from MainMenu2018Adapter built with a hospital code.
 * Routing goes through the menu presenter, and the started intent is read from the shadow
 * activity. The schedule row depends on rows in the user database, and the medicine-queue row is
 * redirected for hospital "5".
 */
package org.mitetia.phonereg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mitetia.phonereg.testing.AppHost;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The rules the main menu rests on: which rows a hospital gets, and where a row tap goes. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuRulesTest {
    private Context app;

    @Before
    public void setUp() {
        app = AppHost.freshApp();
    }

    /**
     * Row titles in adapter order.
     */
    private static List<String> titles(MainMenu2018Adapter adapter) {
        List<String> t = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            t.add(adapter.getItemTitle(i));
        }
        return t;
    }

    @Test
    public void ignoreListHidesOnlyThatHospitalsRows() {
        // TP and HS each hide a different progress row, so each list holds exactly one of the two.
        List<String> tp = titles(new MainMenu2018Adapter(app, "TP"));
        List<String> hs = titles(new MainMenu2018Adapter(app, "HS"));
        assertTrue(tp.contains("門診進度"));
        assertFalse(tp.contains(app.getString(R.string.MENU_Progress_REG)));
        assertFalse(hs.contains("門診進度"));
        assertTrue(hs.contains(app.getString(R.string.MENU_Progress_REG)));
        // a hospital with no entry keeps every row
        assertEquals(app.getResources().getStringArray(R.array.Menu2018_Name).length,
                new MainMenu2018Adapter(app, "XX").getItemCount());
    }

    @Test
    public void scheduleGoesToSavedPatientsOnlyWhenThereAreRecords() throws Exception {
        MainMenu2018 menu = AppHost.menuOf("TP");
        // With no saved patient rows, the schedule row goes to the department screen.
        menu.mainMenuPresenter.goAction(app.getString(R.string.ACTION_TAG_SCHEDULE), "門診進度");
        assertEquals(app.getString(R.string.ACTION_TAG_SCHEDULE_DEPT), shadowOf(menu).getNextStartedActivity().getAction());

        // Flag 0 is SQLiteDatabase.OPEN_READWRITE; the row is added to REG_RECORD in the user
        // database the splash installed.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(MmhActivity.DB_PATH + MmhActivity.DB_USER_NAME, null, 0);
        db.execSQL("INSERT INTO REG_RECORD (HOSPITAL, IDNAMBER, BIRTHDAY) VALUES (?, ?, ?)",
                new Object[]{"TP", "A123456789", "1980/01/01"});
        db.close();
        // One stored record for TP is enough to switch the same row to the saved-patients screen.
        menu.mainMenuPresenter.goAction(app.getString(R.string.ACTION_TAG_SCHEDULE), "門診進度");
        assertEquals(app.getString(R.string.ACTION_TAG_SCHEDULE_USER), shadowOf(menu).getNextStartedActivity().getAction());
    }

    @Test
    public void progressRowsOfHsAndHospital5OpenCounterProgress() throws Exception {
        MainMenu2018 menu = AppHost.menuOf("5");
        // For hospital "5" the medicine-queue row is rewritten to the XQUE action, with the
        // counter-progress action, appId "3" and the hospital code as extras.
        menu.mainMenuPresenter.goAction(app.getString(R.string.ACTION_MEDQUE), app.getString(R.string.MENU_MEDQUE));
        Intent sent = shadowOf(menu).getNextStartedActivity();
        assertEquals(app.getString(R.string.ACTION_TAG_XQUE), sent.getAction());
        assertEquals(app.getString(R.string.ACTION_TAG_COUNTER_PROGRESS), sent.getStringExtra("action"));
        assertEquals("3", sent.getStringExtra("appId"));
        assertEquals("5", sent.getStringExtra("hospitalID"));
    }

    @Test
    public void progressRowsOfOtherHospitalsKeepTheirScreen() throws Exception {
        MainMenu2018 menu = AppHost.menuOf("TP");
        // For TP the row keeps its own action and gets no appId.
        menu.mainMenuPresenter.goAction(app.getString(R.string.ACTION_MEDQUE), app.getString(R.string.MENU_MEDQUE));
        Intent sent = shadowOf(menu).getNextStartedActivity();
        assertEquals(app.getString(R.string.ACTION_MEDQUE), sent.getAction());
        assertNull(sent.getStringExtra("appId"));
    }

    @Test
    public void rowWithoutScreenSaysFunctionDisabled() throws Exception {
        MainMenu2018 menu = AppHost.menuOf("TP");
        // An action no screen handles starts nothing and only shows the disabled-function toast.
        menu.mainMenuPresenter.goAction("org.mitetia.phonereg.action.NONE", "");
        assertNull(shadowOf(menu).getNextStartedActivity());
        assertEquals(app.getString(R.string.REQUEST_MESSAGE_FUNCTION_DISABLED), ShadowToast.getTextOfLatestToast());
    }
}
