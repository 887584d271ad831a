// Stand-in for the KLog logging library (com.socks.library.KLog), written for this project:
// only the calls the app makes, logging through android.util.Log when init(true) was called.
package com.socks.library;

import android.util.Log;

public final class KLog {

    private static final String DEFAULT_TAG = "KLog";
    private static boolean sShowLog = false;

    private KLog() {
    }

    public static void init(boolean isShowLog) {
        sShowLog = isShowLog;
    }

    public static void v(Object msg) { print(Log.VERBOSE, null, msg); }

    public static void d(Object msg) { print(Log.DEBUG, null, msg); }

    public static void i(Object msg) { print(Log.INFO, null, msg); }

    public static void w(Object msg) { print(Log.WARN, null, msg); }

    public static void e(Object msg) { print(Log.ERROR, null, msg); }

    public static void v(String tag, Object... objects) { print(Log.VERBOSE, tag, objects); }

    public static void d(String tag, Object... objects) { print(Log.DEBUG, tag, objects); }

    public static void i(String tag, Object... objects) { print(Log.INFO, tag, objects); }

    public static void w(String tag, Object... objects) { print(Log.WARN, tag, objects); }

    public static void e(String tag, Object... objects) { print(Log.ERROR, tag, objects); }

    private static void print(int priority, String tag, Object... objects) {
        if (!sShowLog) return;
        StringBuilder sb = new StringBuilder();
        if (objects == null) {
            sb.append("null");
        } else {
            for (int i = 0; i < objects.length; i++) {
                if (i > 0) sb.append(' ');
                sb.append(objects[i]);
            }
        }
        // The caller's class and line stand in front of the message, found from the stack.
        StackTraceElement[] st = new Throwable().getStackTrace();
        String where = st.length > 2 ? st[2].getFileName() + ":" + st[2].getLineNumber() : "";
        Log.println(priority, tag == null || tag.isEmpty() ? DEFAULT_TAG : tag, "[" + where + "] " + sb);
    }
}
