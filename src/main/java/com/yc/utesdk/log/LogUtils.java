/*
 * Logs SDK messages to logcat and, when enabled, appends them to a daily text file. Both outputs
 * are switched by static flags shared by every caller, so a setting changed anywhere applies to
 * all later log calls.
 */
package com.yc.utesdk.log;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * SDK 日志：logcat 输出由 setLogEnable 控制，写文件由 setPrintEnable 控制
 */
public class LogUtils {
    private static final String TAG = "UteSdk";
    /**
     * Logcat output is on by default; file output stays off until setPrintEnable supplies a path.
     */
    private static boolean logEnable = true;
    private static boolean printEnable = false;
    private static String printPath;

    public static void setLogEnable(boolean enable) {
        logEnable = enable;
    }

    /**
     * @param enable 是否把日志写到文件
     * @param path   日志文件所在目录
     */
    public static void setPrintEnable(boolean enable, String path) {
        printEnable = enable;
        printPath = path;
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        if (logEnable) {
            Log.i(tag, msg);
        }
        // File output does not depend on logEnable, so turning logcat off still leaves file
        // logging running.
        print("I", tag, msg);
    }

    /**
     * There is no tagged overload for debug, so it always logs under TAG.
     */
    public static void d(String msg) {
        if (logEnable) {
            Log.d(TAG, msg);
        }
        print("D", TAG, msg);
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

    public static void e(String msg, Throwable t) {
        if (logEnable) {
            Log.e(TAG, msg, t);
        }
        print("E", TAG, msg + " " + t);
    }

    /**
     * Synchronized so that concurrent lines do not interleave; each call opens the file in append
     * mode and closes it again.
     */
    private static synchronized void print(String level, String tag, String msg) {
        if (!printEnable || printPath == null) {
            return;
        }
        File dir = new File(printPath);
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        // The file name uses the current local date in yyyyMMdd, so each calendar day gets its own
        // file, prefixed utesdk_.
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        String time = new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(new Date());
        try (FileWriter writer = new FileWriter(new File(dir, "utesdk_" + day + ".txt"), true)) {
            writer.write(time + " " + level + "/" + tag + ": " + msg + "\n");
        } catch (IOException e) {
            // A write failure is only reported to logcat, and only while logcat is on; the line is
            // not retried.
            if (logEnable) {
                Log.e(TAG, "write log fail", e);
            }
        }
    }
}
