/*
 * Writes debug messages to the system log under the fixed tag AppLogger.
 */
package app.util;

import android.util.Log;

public final class AppLogger {
    public static void d(String message) {
        Log.d("AppLogger", message);
    }
}
