// Stand-in for the Realtek (realsil) SDK's logger (com.realsil.sdk.core.logger.ZLogger); the vendor SDK is served by
// no registry. Written from the calls in the tree (v/d/w/e with an optional leading enable flag).
package com.realsil.sdk.core.logger;

import android.util.Log;

public final class ZLogger {
    private static volatile String sTag = "Realtek";
    private static volatile boolean sPrint = true;

    private ZLogger() {
    }

    public static void initialize(String tag, boolean print) {
        if (tag != null) sTag = tag;
        sPrint = print;
    }

    public static void v(String msg) {
        print(Log.VERBOSE, msg);
    }

    public static void v(boolean enabled, String msg) {
        if (enabled) print(Log.VERBOSE, msg);
    }

    public static void d(String msg) {
        print(Log.DEBUG, msg);
    }

    public static void d(boolean enabled, String msg) {
        if (enabled) print(Log.DEBUG, msg);
    }

    public static void i(String msg) {
        print(Log.INFO, msg);
    }

    public static void w(String msg) {
        print(Log.WARN, msg);
    }

    public static void w(boolean enabled, String msg) {
        if (enabled) print(Log.WARN, msg);
    }

    public static void e(String msg) {
        print(Log.ERROR, msg);
    }

    private static void print(int priority, String msg) {
        if (sPrint) {
            Log.println(priority, sTag, String.valueOf(msg));
        }
    }
}
