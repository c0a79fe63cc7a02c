/*
 * Robolectric tests that open the main menu for a hospital through AppHost, wait on asynchronous
 * loads with AppHost.waitFor, and then check the marquee text, the popup ad dialog and the About
 * screen. The ad test dismisses the popup and asks the presenter for ads again three times,
 * recording the first page's serial each round, so it exercises which ad is shown next. The other
 * two tests compare hospital TP, which has notes, with TT, whose About click ends in a no-data
 * alert and starts no activity.
 */
package org.mitetia.phonereg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mitetia.phonereg.testing.AppHost;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The main menu's content from the hospital's services: marquee, popup ads and the About notes. */
@RunWith(RobolectricTestRunner.class)
public class ContentTest {
    private Context app;

    @Before
    public void setUp() {
        // A fresh app per test keeps stored seen-ad serials from carrying over between tests.
        app = AppHost.freshApp(Manifest.permission.POST_NOTIFICATIONS);
    }


    /**
     * Returns null while no popup is showing, which the waits below rely on.
     */
    private static AdDialog popup(MainMenu2018 menu) {
        return (AdDialog) menu.getSupportFragmentManager().findFragmentByTag(AdDialog.TAG_NAME);
    }

    @Test
    public void menuShowsTheHospitalsMarqueeAndUnseenAds() throws Exception {
        final MainMenu2018 menu = AppHost.menuOf("TP");
        final TextView marquee = menu.findViewById(R.id.ad_textView);
        // The marquee and the popup load separately, so the test waits for both.
        AppHost.waitFor(() -> marquee.getText().length() > 0 && popup(menu) != null);
        // only the message inside its showtime window
        assertEquals("甲區醫院門診時間調整，請提早報到　　", marquee.getText().toString());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.layout_ad).getVisibility());

        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            AdDialog dialog = popup(menu);
            AdPagerAdapter pages = (AdPagerAdapter) ((androidx.viewpager.widget.ViewPager)
                    dialog.getView().findViewById(R.id.ad_viewpager)).getAdapter();
            // Each popup holds two ad pages.
            assertEquals(2, pages.getCount());
            shown.add(pages.getAd(0).SN);
            dialog.dismiss();
            AppHost.waitFor(() -> popup(menu) == null);
            // Asking for the A1 ads again brings a new popup up once the old one is gone.
            menu.mainMenuPresenter.getAd("A1");
            AppHost.waitFor(() -> popup(menu) != null);
        }
        // an unseen ad first; once all were seen, the next after the last one shown
        assertEquals(List.of("A1-001", "A1-002", "A1-001"), shown);
        // The serials already shown are kept in SharedPreferences.
        assertTrue(SharedPreferencesHelper.getInstance(app, SharedPreferencesHelper.ADpopupSN).getADpopupSN().contains("A1-002"));
    }

    @Test
    public void aboutShowsTheHospitalsNotes() throws Exception {
        MainMenu2018 menu = AppHost.menuOf("TP");
        menu.findViewById(R.id.btnAbout).performClick();
        // The About screen is started asynchronously, so the test waits for its Intent.
        AppHost.waitFor(() -> shadowOf(menu).peekNextStartedActivity() != null);
        Intent next = shadowOf(menu).getNextStartedActivity();
        // Starting the captured Intent is how the test gets at the notices text.
        M00_I03_Notices notices = (M00_I03_Notices) AppHost.start(next).get();
        String shown = ((TextView) notices.findViewById(R.id.txt_m00i03_notices)).getText().toString();
        assertTrue(shown, shown.contains("本院位於中正區，門診掛號請攜帶健保卡。") && shown.contains("初診病患請提早三十分鐘報到。"));
    }

    @Test
    public void aboutOfAHospitalWithoutNotesSaysNoData() throws Exception {
        MainMenu2018 menu = AppHost.menuOf("TT");
        // Resetting first makes sure the latest alert is the one this click produced.
        ShadowAlertDialog.reset();
        menu.findViewById(R.id.btnAbout).performClick();
        String noData = app.getString(R.string.noDataFound);
        AppHost.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && noData.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        // A hospital without notes opens no screen, only the alert.
        assertEquals(null, shadowOf(menu).getNextStartedActivity());
    }
}
