package org.mitetia.phonereg.launch;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the stand-in hospital server, then the app the way a user would, with Robolectric as the
 * device: runs {@link LaunchApp} through JUnitCore. Not a test itself (no *Test name), so surefire skips it.
 */
public final class AppLauncher {
    public static void main(String[] args) throws Exception {
        stubserver.StubServer.main(args);
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        Result result = new JUnitCore().run(LaunchApp.class);
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTestHeader() + ": " + f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
