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

    public static void freshInstall() {
        deleteTree(new File(DATA, "database"));
        DATA.mkdirs();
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

    /** Starts the activity the given intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> start(Intent intent) throws ClassNotFoundException {
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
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
