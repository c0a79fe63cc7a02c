/*
 * Logging helper whose d method ignores any tag and value.
 */
package org.mitetia.phonereg;

public class LogUtils {

    public static void d(String tag, Object object) {
    }

}
