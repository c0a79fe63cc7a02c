/*
 * Tests the level-treatment referral, from clinic login through patient-ID check to the
 * registration department list, and the specialist questionnaire pages with their JavaScript
 * bridge. The fake key store is installed first, so the login record can be stored encrypted.
 * login() opens the screen from TP's menu and can fill its three fields; tapAndWait clicks a
 * button and waits for either a started screen or a visible alert. The questionnaire test calls
 * the bridge as the page's script would, then checks what comes back to the page and what the app
 * shows or starts.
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
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mitetia.phonereg.Model.WebAppInterface;
import org.mitetia.phonereg.testing.AppHost;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import stubdevice.FakeAndroidKeyStore;

/** The level-treatment referral (clinic login → patient ID → registration) and the specialist questionnaires. */
@RunWith(RobolectricTestRunner.class)
public class LevelTreatmentTest {
    private Context app;

    @Before
    public void setUp() {
        // Installed before the app context is made, ahead of any code that stores the encrypted
        // login record.
        FakeAndroidKeyStore.install();
        app = AppHost.freshApp();
    }

    private static String latestAlert() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        return d == null || !d.isShowing() || d instanceof android.app.ProgressDialog ? null : String.valueOf(shadowOf(d).getMessage());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * With a null account the fields are left as the screen filled them, which the tests use to
     * read back the remembered record.
     */
    private LevelTreatmentLoginActivity login(MainMenu2018 menu, String account, String password, String nhid) throws Exception {
        LevelTreatmentLoginActivity login = AppHost.<LevelTreatmentLoginActivity>openRow(menu, app.getString(R.string.ACTION_TAG_LEVEL_TREATMENT_LOGIN)).get();
        if (account != null) {
            ((EditText) login.findViewById(R.id.edtTxtAccount)).setText(account);
            ((EditText) login.findViewById(R.id.edtTxtPasswd)).setText(password);
            ((EditText) login.findViewById(R.id.edtTxtNHID)).setText(nhid);
        }
        return login;
    }

    /**
     * peekNextStartedActivity leaves the intent queued, so a later getNextStartedActivity still
     * returns it.
     */
    private static void tapAndWait(Activity a, int button) throws InterruptedException {
        a.findViewById(button).performClick();
        AppHost.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null || latestAlert() != null);
    }

    @Test
    public void clinicLoginIsRememberedAndTheReferralOpensRegistrationForThePatient() throws Exception {
        MainMenu2018 menu = AppHost.menuOf("TP");
        LevelTreatmentLoginActivity login = login(menu, "clinic01", "pw1234", "3501010011");
        tapAndWait(login, R.id.btnLogin);
        LevelTreatmentLoginCheckIdNoActivityActivity idNo = AppHost.<LevelTreatmentLoginCheckIdNoActivityActivity>follow(login).get();

        ((EditText) idNo.findViewById(R.id.edtTxtIdNo)).setText("A123456789");
        tapAndWait(idNo, R.id.btnReg);
        // The referral must target the department list, carry the hospital code and mark itself as
        // coming from the level login.
        Intent reg = shadowOf(idNo).getNextStartedActivity();
        assertEquals(M03_I06_Reg_Dept_List.class.getName(), reg.getComponent().getClassName());
        assertEquals("TP", reg.getStringExtra("hospital"));
        assertTrue(reg.getBooleanExtra("isFromLevelLogin", false));
        // The first child of the first group is a map whose "divCName" key holds the department
        // name.
        ExpandableListView depts = AppHost.<M03_I06_Reg_Dept_List>start(reg).get().findViewById(R.id.lst_m03_i06_depr_list);
        AppHost.waitFor(() -> depts.getExpandableListAdapter() != null);
        assertEquals("內科", ((java.util.Map<?, ?>) depts.getExpandableListAdapter().getChild(0, 0)).get("divCName"));

        // the next login starts from the remembered (encrypted) record
        LevelTreatmentLoginActivity again = login(menu, null, null, null);
        // The three fields are joined with "/" so that one assertion compares all of them.
        assertEquals("clinic01/pw1234/3501010011",
                text(again, R.id.edtTxtAccount) + "/" + text(again, R.id.edtTxtPasswd) + "/" + text(again, R.id.edtTxtNHID));
    }

    @Test
    public void aWrongPasswordIsRefusedAndTheRecordForgottenWhenNotToBeRemembered() throws Exception {
        MainMenu2018 menu = AppHost.menuOf("TP");
        LevelTreatmentLoginActivity login = login(menu, "clinic01", "wrong", "3501010011");
        tapAndWait(login, R.id.btnLogin);
        assertEquals("資料輸入錯誤", latestAlert());
        assertNull(shadowOf(login).getNextStartedActivity());

        // saved before the check, whatever its outcome; unticked, the next tap forgets it
        LevelTreatmentLoginActivity again = login(menu, null, null, null);
        // The record was saved before the check, so even the refused password comes back.
        assertEquals("wrong", text(again, R.id.edtTxtPasswd));
        ((CheckBox) again.findViewById(R.id.chkBoxRememberAccount)).setChecked(false);
        // Clears the earlier alert so that tapAndWait waits for this tap's outcome instead of
        // returning at once.
        ShadowAlertDialog.reset();
        tapAndWait(again, R.id.btnLogin);
        // With remember unticked, the tap drops the record and a fresh screen shows an empty
        // account.
        assertEquals("", text(login(menu, null, null, null), R.id.edtTxtAccount));
    }

    @Test
    public void aBlankOrInvalidPatientIdIsNotReferred() throws Exception {
        // Built directly with the extras the login screen would pass, so this test skips the login
        // step.
        Intent intent = new Intent(app, LevelTreatmentLoginCheckIdNoActivityActivity.class)
                .putExtra("account", "clinic01").putExtra("password", "pw1234").putExtra("NHID", "3501010011")
                .putExtra("hospitalID", "TP").putExtra("hospitalName", "甲區醫院");
        LevelTreatmentLoginCheckIdNoActivityActivity idNo = AppHost.<LevelTreatmentLoginCheckIdNoActivityActivity>start(intent).get();
        // An empty field is refused at tap time, so there is no wait here; the dismiss keeps that
        // alert from matching the next check.
        idNo.findViewById(R.id.btnReg).performClick();
        assertEquals("身分證號不可空白", latestAlert());
        ShadowAlertDialog.getLatestDialog().dismiss();

        ((EditText) idNo.findViewById(R.id.edtTxtIdNo)).setText("A12345");
        tapAndWait(idNo, R.id.btnReg);
        assertEquals("身分證號格式錯誤", latestAlert());
        assertNull(shadowOf(idNo).getNextStartedActivity());
    }

    @Test
    public void aQuestionnaireOpensItsSurveyPageWhoseBridgeGivesItsDataAndShowsTheResult() throws Exception {
        MainMenu2018 menu = AppHost.menuOf("TP");
        Activity services = AppHost.openRow(menu, app.getString(R.string.ACTION_Specialist_Services)).get();
        ListView list = services.findViewById(R.id.list);
        // The first service row opens the image viewer with the dementia-screening page.
        shadowOf(list).performItemClick(0);
        CImageViewer viewer = AppHost.<CImageViewer>follow(services).get();
        assertEquals("失智篩檢評量", text(viewer, R.id.txtImageViwerTitle));
        WebView page = viewer.findViewById(R.id.mybrowser);
        assertEquals("file:///android_asset/survey/ad8/index.html", shadowOf(page).getLastLoadedUrl());
        // Opening the asset fails with an IOException if the survey page is not packaged.
        viewer.getAssets().open("survey/ad8/index.html").close();

        // what the page's script does: ask for its questions, then hand over the scored answers
        WebAppInterface bridge = (WebAppInterface) shadowOf(page).getJavascriptInterface("Android");
        // The second argument comes back as the first argument of onReceiveLocalData, followed by
        // true and the data as a JSON string.
        bridge.getLocalData("ad8", 1);
        AppHost.idle(0);
        String js = shadowOf(page).getLastEvaluatedJavascript();
        assertTrue(js, js.startsWith("javascript:onReceiveLocalData(1,true,\"{") && js.contains("失智篩檢評量（AD8）"));

        // the page's script calls these on the WebView's own thread
        onBridgeThread(() -> bridge.showJson("{\"score\":3}"));
        // Lets the dialog the bridge posted be shown on the main looper.
        AppHost.idle(0);
        AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("提示訊息", String.valueOf(shadowOf(shown).getTitle()));
        // The dialog body's first child shows the JSON exactly as passed.
        LinearLayout body = (LinearLayout) shadowOf(shown).getView();
        assertEquals("{\"score\":3}", ((TextView) body.getChildAt(0)).getText().toString());

        // its button registers at the dementia clinic: that department's doctor grid
        onBridgeThread(bridge::goRegDementia);
        AppHost.waitFor(() -> shadowOf(viewer).peekNextStartedActivity() != null);
        assertEquals("失智症門診", shadowOf(viewer).getNextStartedActivity().getStringExtra("divCName"));
    }

    /**
     * Runs the call on a new thread and joins it, so the call comes from off the main thread and
     * any work it posts is queued before the test idles.
     */
    private static void onBridgeThread(Runnable call) throws InterruptedException {
        Thread bridge = new Thread(call);
        bridge.start();
        bridge.join();
    }
}
