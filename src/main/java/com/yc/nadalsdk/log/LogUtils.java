/*
 * Sends SDK log lines to logcat and, optionally, to a text file per day. The level methods i, d
 * and e check logEnable before writing to logcat, then always call print, which checks printEnable
 * and printPath on its own. A file log therefore works even with logcat turned off. debug skips
 * print entirely. The flags are public static fields shared by every caller and can be changed at
 * any time.
 */
package com.yc.nadalsdk.log;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * SDK log: writes to logcat while logging is enabled and, while printing is enabled, appends each
 * line to a dated file in the folder given to setPrintEnable.
 */
public class LogUtils {
    public static final String TAG = "NadalSdk";

    /**
     * Controls logcat output only; file output depends solely on printEnable and printPath.
     */
    public static boolean logEnable = true;
    public static boolean printEnable = false;
    public static String printPath = null;

    public static void setLogEnable(boolean enable) {
        logEnable = enable;
    }

    /**
     * Leaves printPath as it was, so turning printing on without ever giving a path writes no
     * file.
     */
    public static void setPrintEnable(boolean enable) {
        printEnable = enable;
    }

    public static void setPrintEnable(boolean enable, String path) {
        printEnable = enable;
        printPath = path;
    }

    /**
     * Warns that an SDK entry point was used before its set-up call (the name of that call is
     * passed in).
     */
    public static void initializeLog(String method) {
        e(TAG, "Please call " + method + " first");
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        if (logEnable) {
            Log.i(tag, msg);
        }
        print("I", tag, msg);
    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (logEnable) {
            Log.d(tag, msg);
        }
        print("D", tag, msg);
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (logEnable) {
            Log.e(tag, msg);
        }
        print("E", tag, msg);
    }

    // 调试日志，只在logcat中输出，不写文件
    public static void debug(String msg) {
        debug(TAG, msg);
    }

    public static void debug(String tag, String msg) {
        if (logEnable) {
            Log.d(tag, msg);
        }
    }

    /**
     * Synchronized so lines from different threads don't interleave in the file. Each call reopens
     * the file in append mode. If the folder can't be created, the line is dropped without any
     * report.
     */
    public static synchronized void print(String level, String tag, String msg) {
        if (!printEnable || printPath == null) {
            return;
        }
        Date now = new Date();
        File dir = new File(printPath);
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        // Both stamps come from the same Date and use the default time zone, so each local
        // calendar day gets its own nadal_sdk_ file.
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(now);
        String time = new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(now);
        try (FileWriter writer = new FileWriter(new File(dir, "nadal_sdk_" + day + ".txt"), true)) {
            writer.write(time + " " + level + "/" + tag + ": " + msg + "\n");
        } catch (IOException e) {
            // Failures go to logcat even when logEnable is false, and never back through print, so
            // a failing write can't recurse.
            Log.e(TAG, "log file write failed: " + e.getMessage());
        }
    }
}
