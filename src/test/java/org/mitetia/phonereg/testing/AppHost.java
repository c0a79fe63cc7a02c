package org.mitetia.phonereg.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.io.File;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * What a device does for the app and Robolectric does not: the app's fixed data folder
 * (/data/data/org.mitetia.phonereg/, where its code keeps its databases) exists, here emptied
 * first so every run starts as a fresh install. Also runs a screen and follows the screen it starts.
 */
public final class AppHost {
    public static final File DATA = new File("/data/data/org.mitetia.phonereg");

    private AppHost() {
    }

    /**
     * Starts the stand-in hospital server once per JVM. It is loaded by the JVM's own class loader,
     * outside Robolectric's sandbox, so every test class shares the one server.
     */
    public static void server() {
        try {
            ClassLoader.getSystemClassLoader().loadClass("stubserver.StubServer").getMethod("start").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("stand-in server did not start", e);
        }
    }

    /**
     * What every test starts from: the stand-in server up, a fresh install in a fresh process, no dialog
     * shown yet, and the given permissions granted. Returns the application.
     */
    public static android.content.Context freshApp(String... permissions) {
        java.util.TimeZone.setDefault(null);
        server();
        freshInstall();
        org.robolectric.shadows.ShadowAlertDialog.reset();
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        return org.robolectric.RuntimeEnvironment.getApplication();
    }

    /**
     * Moves the default time zone so that the local clock now shows that hour: for a test whose
     * steps depend on the time of day, or that fires at once an alarm the device would fire later.
     */
    public static void localHour(int hour) {
        java.util.TimeZone utc = java.util.TimeZone.getTimeZone("UTC");
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(
                String.format("GMT%+d", hour - java.util.Calendar.getInstance(utc).get(java.util.Calendar.HOUR_OF_DAY))));
    }

    /** A fresh install in a fresh process: no databases, and the app's process-wide singletons unset. */
    public static void freshInstall() {
        deleteTree(new File(DATA, "database"));
        DATA.mkdirs();
        try {
            java.lang.reflect.Field helper = org.mitetia.phonereg.SharedPreferencesHelper.class.getDeclaredField("spHelper");
            helper.setAccessible(true);
            helper.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void deleteTree(File f) {
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) {
                deleteTree(c);
            }
        }
        f.delete();
    }

    /** Lets the main looper run for the given time (timers such as the splash's fire). */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * The app's start for a saved hospital (as after its first run): splash, then that hospital's
     * main menu, with the notification-permission request it makes cleared.
     */
    public static org.mitetia.phonereg.MainMenu2018 menuOf(String hospital) throws Exception {
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        app.getSharedPreferences("USERDATA", 0).edit().putString("hospitalID", hospital).commit();
        Activity splash = Robolectric.buildActivity(org.mitetia.phonereg.MmhActivity.class).setup().get();
        idle(3500);
        org.mitetia.phonereg.MainMenu2018 menu = (org.mitetia.phonereg.MainMenu2018) follow(splash).get();
        shadowOf(menu).clearNextStartedActivities();
        return menu;
    }

    /**
     * Taps the menu row whose action is the given one (what the row's click listener does:
     * goAction with the row's tag and title) and starts the screen it opens.
     */
    public static <T extends Activity> ActivityController<T> openRow(org.mitetia.phonereg.MainMenu2018 menu, String action)
            throws ClassNotFoundException {
        androidx.recyclerview.widget.RecyclerView rows = menu.findViewById(org.mitetia.phonereg.R.id.listContent);
        org.mitetia.phonereg.MainMenu2018Adapter adapter = (org.mitetia.phonereg.MainMenu2018Adapter) rows.getAdapter();
        android.content.res.TypedArray actions = menu.getResources().obtainTypedArray(org.mitetia.phonereg.R.array.Menu2018_Action);
        String[] names = menu.getResources().getStringArray(org.mitetia.phonereg.R.array.Menu2018_Name);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            String title = adapter.getItemTitle(i);
            for (int j = 0; j < names.length; j++) {
                if (names[j].equals(title) && action.equals(actions.getString(j))) {
                    menu.mainMenuPresenter.goAction(action, title);
                    return follow(menu);
                }
            }
        }
        throw new AssertionError("the menu has no row for " + action);
    }

    /** Runs the main looper until the condition holds (work on other threads posts back to it), for 15 s at most. */
    public static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out waiting for the app");
        }
    }

    /** Starts the activity the given intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> start(Intent intent) throws ClassNotFoundException {
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        if (c.get() instanceof org.mitetia.phonereg.MainMenu2018) {
            // the menu's ad requests run on the task pool: they finish here, so none shows its popup after the test
            java.util.concurrent.ThreadPoolExecutor pool = (java.util.concurrent.ThreadPoolExecutor) android.os.AsyncTask.THREAD_POOL_EXECUTOR;
            try {
                waitFor(() -> pool.getActiveCount() == 0);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        return c;
    }

    /** The next screen that activity asked for, started. */
    public static <T extends Activity> ActivityController<T> follow(Activity from) throws ClassNotFoundException {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no screen");
        }
        if (next.getComponent() == null) {
            next.setComponent(next.resolveActivity(from.getPackageManager()));
        }
        return start(next);
    }
}
