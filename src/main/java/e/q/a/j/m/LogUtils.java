/*
 * Passes tag and message unchanged to the matching android.util.Log level: d to debug, e to error,
 * i to info.
 */
package e.q.a.j.m;

import android.util.Log;

/**
 * Writes the app's log lines to Android's log.
 */
public class LogUtils {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
