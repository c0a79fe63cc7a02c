/*
 * Robolectric tests that drive the app's news list, other-news list, message-service subscription
 * and history screens, and its push-message service, using real button and list clicks. Each test
 * starts from a fresh app built by AppHost with notification permission. It opens a screen from
 * the main menu, takes each newly started screen with AppHost.follow, and waits on background work
 * with AppHost.waitFor. Assertions check what the screens show, what the app keeps in shared
 * preferences, and the server's recorded state, which serverState reads by reflection. Private
 * helpers at the end wrap list taps, dialog presses and row text reads.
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
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mitetia.phonereg.dataclass.SubscribeNewsLastRecord;
import org.mitetia.phonereg.testing.AppHost;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import stubdevice.FakeAndroidKeyStore;

/** News, other news, the message-service subscription and its history, and push messages. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    /**
     * Intent action of the menu row that opens the news list; the other-news row's action comes
     * from a string resource instead.
     */
    private static final String NEWS = "org.mitetia.phonereg.action.NEWS";
    private Context app;

    @Before
    public void setUp() {
        // Installed before freshApp, so the app built on the next line already finds this keystore
        // in place.
        FakeAndroidKeyStore.install();
        app = AppHost.freshApp(Manifest.permission.POST_NOTIFICATIONS);
    }

    @Test
    public void newsListOpensAnItemsPage() throws Exception {
        // The "TP" hospital's menu has news with three items; hospitalWithoutNewsClosesTheList
        // uses "TT" to get none.
        M07_I01_News news = AppHost.<M07_I01_News>openRow(AppHost.menuOf("TP"), NEWS).get();
        ListView list = news.findViewById(R.id.m07_i01_list);
        // The adapter is set only once the server has answered, so a single idle would not be
        // enough.
        AppHost.waitFor(() -> list.getAdapter() != null);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("流感疫苗開始接種", rowText(list, 0, R.id.childto));

        // an item without a link leaves the user on the list
        tap(list, 2);
        // The tap shows a loading dialog. Waiting for it to close means the item has been fully
        // handled, so the null below means nothing was started, not that nothing was started yet.
        Dialog loading = ShadowDialog.getLatestDialog();
        AppHost.waitFor(() -> !loading.isShowing());
        assertNull(shadowOf(news).getNextStartedActivity());

        tap(list, 0);
        // peek leaves the intent queued, so AppHost.follow can still take it and build the page.
        AppHost.waitFor(() -> shadowOf(news).peekNextStartedActivity() != null);
        Activity page = AppHost.follow(news).get();
        assertEquals("流感疫苗開始接種", ((TextView) page.findViewById(R.id.txtImageViwerTitle)).getText().toString());
        // The page is a WebView that loads the news page for this hospital code and the item's
        // news id.
        assertEquals("https://mcloud.hospital.example/DMZREGWSTPA740/NewsPage?pHosp=A1&pNewId=N101",
                shadowOf((WebView) page.findViewById(R.id.mybrowser)).getLastLoadedUrl());
    }

    @Test
    public void otherNewsTitleOpensItsPage() throws Exception {
        OtherNewsActivity other = AppHost.<OtherNewsActivity>openRow(AppHost.menuOf("TP"),
                app.getString(R.string.ACTION_TAG_OTHER_NEWS)).get();
        ListView list = other.findViewById(R.id.listView);
        AppHost.waitFor(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("志工招募", rowText(list, 1, R.id.txvTitleName));

        tap(list, 1);
        Activity page = AppHost.follow(other).get();
        assertEquals("https://www.hospital.example/other/102",
                shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void subscribeThenHistoryOpensALinkAndMarksItRead() throws Exception {
        Activity settings = settings();
        // Months are counted from zero, as in DatePickerDialog.updateDate, so 0 picks the first
        // month; the stored birthday then shows that month as "01".
        MessageServiceSubscribeActivity sub = subscribe(settings, "A123456789", 1980, 0, 15);
        AlertDialog done = alertShown();
        assertEquals("推播訂閱成功", String.valueOf(shadowOf(done).getMessage()));
        // the app remembers it: the subscription record and the receive switch
        SubscribeNewsLastRecord record = new SubscribeNewsLastRecord(app);
        // setData loads the record kept under this name; after a failed subscription getCNo stays
        // null, as the mistakes test checks.
        record.setData("subscribeNewsLastRecord");
        // The three stored fields are joined with spaces so that one assertion checks them all.
        assertEquals("A123456789 2 1980/01/15", record.getCNo() + " " + record.getIdType() + " " + record.getBirthday());
        // This is the switch FirebaseMessagingService checks before it posts a notification, as
        // pushMessageNotifiesOnlyWhileReceivingIsOn shows.
        assertTrue(app.getSharedPreferences("messageService", 0).getBoolean("isReceiveMessage", false));

        // Confirming the success alert makes the subscribe screen start settings again, and
        // follow(sub) takes that screen.
        press(done);
        Activity settingsAgain = AppHost.follow(sub).get();
        settingsAgain.findViewById(R.id.btnMessageRecord).performClick();
        MessageServiceRecordActivity history = (MessageServiceRecordActivity) AppHost.follow(settingsAgain).get();
        ListView list = history.findViewById(R.id.listView);
        AppHost.waitFor(() -> list.getAdapter() != null);
        // the server kept the subscriber: its messages, newest first; a link icon only where there is a link
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("明日上午九點家醫科門診，請準時報到", rowText(list, 0, R.id.txvMessage));
        // Row 0 carries no link, so its link icon is hidden with GONE rather than left blank.
        assertEquals(View.GONE, list.getAdapter().getView(0, null, list).findViewById(R.id.imageView).getVisibility());
        assertEquals("2024/10/02 09:30", rowText(list, 1, R.id.txvDate));

        // Tapping row 1, the row with a link, opens the link in an ACTION_VIEW intent and reports
        // the read, which the server records under "pushReads" as ID number plus push time.
        tap(list, 1);
        AppHost.waitFor(() -> shadowOf(history).peekNextStartedActivity() != null);
        Intent view = shadowOf(history).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://www.hospital.example/flu", view.getDataString());
        // serverState returns JSON text, so this checks for the exact serialised pair as a
        // substring.
        assertTrue(serverState("pushReads").contains("{\"idNo\":\"A123456789\",\"pushTime\":\"2024/10/02 09:30\"}"));
    }

    @Test
    public void subscribeSendsAndKeepsAnIdTypedInLowerCaseInUpperCase() throws Exception {
        // The ID is typed with a lower-case first letter; the test expects success and a stored
        // upper-case value.
        subscribe(settings(), "a123456789", 1980, 0, 15);
        assertEquals("推播訂閱成功", String.valueOf(shadowOf(alertShown()).getMessage()));
        SubscribeNewsLastRecord record = new SubscribeNewsLastRecord(app);
        record.setData("subscribeNewsLastRecord");
        assertEquals("A123456789", record.getCNo());
    }

    @Test
    public void subscribeMistakesAreShownAndNothingIsKept() throws Exception {
        // Month 11 is the last month, since months count from zero.
        MessageServiceSubscribeActivity sub = subscribe(settings(), "A12", 1975, 11, 4);
        assertEquals("身分證號錯誤", String.valueOf(shadowOf(alertShown()).getMessage()));

        // a well-formed ID number with a birthday the hospital does not hold: the server's message
        ShadowAlertDialog.reset();
        ((EditText) sub.findViewById(R.id.edtTxtIdNo)).setText("B223456780");
        // The birthday picked above is still set, so only the ID number changes between the two
        // submits.
        sub.findViewById(R.id.btnSub).performClick();
        assertEquals("查無此病患資料，請確認身分證號及生日", String.valueOf(shadowOf(alertShown()).getMessage()));
        SubscribeNewsLastRecord record = new SubscribeNewsLastRecord(app);
        record.setData("subscribeNewsLastRecord");
        assertNull(record.getCNo());
        // The "isSub" flag stays false, so a failed subscribe leaves neither the record nor the
        // flag behind.
        assertFalse(app.getSharedPreferences("messageService", 0).getBoolean("isSub", false));
        assertFalse(serverState("pushSubscribers").contains("B223456780"));
    }

    @Test
    public void pushMessageNotifiesOnlyWhileReceivingIsOn() {
        // setupService creates and starts the service under Robolectric, so onMessageReceived can
        // be called directly.
        FirebaseMessagingService fcm = Robolectric.setupService(FirebaseMessagingService.class);
        // The app reads the text from the data key "message", and that text becomes the
        // notification's big text.
        RemoteMessage message = new RemoteMessage.Builder("000000000000@fcm.googleapis.com")
                .addData("message", "明日上午九點家醫科門診，請準時報到").build();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);

        fcm.onMessageReceived(message);
        // The fresh app has no isReceiveMessage flag, and the false default means nothing is
        // posted.
        assertEquals(0, shadowOf(notifications).size());

        // as a successful subscription leaves it
        app.getSharedPreferences("messageService", 0).edit().putBoolean("isReceiveMessage", true).commit();
        fcm.onMessageReceived(message);
        // The notification is posted with id 1, and the same message is kept in
        // MessageServiceHistory under the key "1".
        Notification shown = shadowOf(notifications).getNotification(1);
        assertEquals("明日上午九點家醫科門診，請準時報到", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_BIG_TEXT)));
        // Tapping the notification opens the main menu.
        assertEquals(MainMenu2018.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
        MessageServiceHistory history = new MessageServiceHistory(app);
        history.setData("1");
        assertEquals("明日上午九點家醫科門診，請準時報到", history.getMessage());
    }

    @Test
    public void hospitalWithoutNewsClosesTheList() throws Exception {
        M07_I01_News news = AppHost.<M07_I01_News>openRow(AppHost.menuOf("TT"), NEWS).get();
        // The list finishes itself and sets errorID "Err06" in its result intent for the menu.
        AppHost.waitFor(news::isFinishing);
        assertEquals("Err06", shadowOf(news).getResultIntent().getStringExtra("errorID"));
    }

    /** The settings screen, from the main menu's settings button. */
    private static Activity settings() throws Exception {
        MainMenu2018 menu = AppHost.menuOf("TP");
        menu.findViewById(R.id.btnSetting).performClick();
        // follow returns the settings screen that the button started.
        return AppHost.follow(menu).get();
    }

    /** Opens the subscribe screen from settings, types the ID number, picks the birthday and subscribes. */
    private static MessageServiceSubscribeActivity subscribe(Activity settings, String idNo, int year, int month, int day)
            throws Exception {
        settings.findViewById(R.id.btnSubMessageService).performClick();
        MessageServiceSubscribeActivity sub = (MessageServiceSubscribeActivity) AppHost.follow(settings).get();
        ((EditText) sub.findViewById(R.id.edtTxtIdNo)).setText(idNo);
        sub.findViewById(R.id.btnBirthday).performClick();
        // The birthday button shows a platform DatePickerDialog; updateDate followed by the
        // positive press sets the birthday field.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        press(picker);
        // Cleared just before the submit, so alertShown only sees alerts the submit raises.
        ShadowAlertDialog.reset();
        sub.findViewById(R.id.btnSub).performClick();
        return sub;
    }

    /** The alert the screen shows next (not its loading dialog). */
    private static AlertDialog alertShown() throws InterruptedException {
        // The submit first shows a ProgressDialog, which is an AlertDialog subclass, while it
        // waits; that dialog is skipped.
        AppHost.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof android.app.ProgressDialog));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Taps the dialog's positive button (its click reaches the listener through the main looper). */
    private static void press(AlertDialog dialog) {
        // The click listener runs through a message posted to the main looper, so the looper is
        // idled afterwards.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(ListView list, int position) {
        // The row view comes from the adapter, and the item id passed is the position.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    private static String rowText(ListView list, int position, int id) {
        // A fresh row view is built from the adapter each time, so this reads what the adapter
        // would show at that position.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    /** The stand-in server's state under that key, as JSON text (the server lives outside the sandbox). */
    private static String serverState(String key) throws Exception {
        // Robolectric loads test and app classes in its own class loader. Loading the server class
        // from the system class loader reaches the same static "state" the server writes; the
        // value returned by get(key) becomes text through String.valueOf, so a missing key reads
        // as "null".
        Object state = ClassLoader.getSystemClassLoader().loadClass("stubserver.StubServer").getField("state").get(null);
        return String.valueOf(state.getClass().getMethod("get", String.class).invoke(state, key));
    }
}
