/*
 * Runs the app's cold start as one Robolectric test. It clears the app's data and installs the key
 * store provider that encrypted preferences need. It then finds the launcher activity by asking
 * the package manager for MAIN/LAUNCHER in this package and starts it. It prints the visible text
 * of that screen, lets 3.5 seconds of main-looper time pass so the splash hands on, then starts
 * and prints the screen the splash asked for.
 */
package org.mitetia.phonereg.launch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mitetia.phonereg.testing.AppHost;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import stubdevice.FakeAndroidKeyStore;

/**
 * Launches the manifest's launcher activity on a fresh install, lets the splash run, and prints
 * what the screen it hands on to shows.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        AppHost.freshInstall();
        // Installed before any activity starts, so the first use of encrypted preferences finds an
        // AndroidKeyStore provider.
        FakeAndroidKeyStore.install();
        Context app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("no launcher activity in the manifest of " + app.getPackageName());
        }
        // The first match is used if the manifest declares several.
        main.setClassName(app, found.get(0).activityInfo.name);
        ActivityController<Activity> splash = AppHost.start(main);
        print(splash.get());
        // The same wait AppHost.menuOf gives the splash before following it.
        AppHost.idle(3500);
        ActivityController<Activity> next = AppHost.follow(splash.get());
        print(next.get());
    }

    private static void print(Activity activity) {
        System.out.println("Screen " + activity.getClass().getName() + " (" + activity.getTitle() + ")");
        dump(activity.getWindow().getDecorView(), activity, 1);
    }

    /**
     * Walks the view tree depth first, printing each visible TextView or subclass that has
     * non-empty text, indented two spaces per level. An invisible or gone view is skipped together
     * with all its children.
     */
    private static void dump(View v, Activity a, int depth) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence text = ((TextView) v).getText();
            if (text != null && text.length() > 0) {
                String id = v.getId() == View.NO_ID ? "" : " #" + a.getResources().getResourceEntryName(v.getId());
                System.out.println("  ".repeat(depth) + v.getClass().getSimpleName() + id + ": " + text);
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), a, depth + 1);
            }
        }
    }
}
