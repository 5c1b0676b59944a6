// Stand-in for the JieLi BT OTA SDK's logger (com.jieli.jl_bt_ota.util.JL_Log); the vendor AAR is served by no
// registry. Written from the app's calls (setLog, setIsSaveLogFile); the SDK stand-ins log through it.
package com.jieli.jl_bt_ota.util;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Logs to logcat when enabled, and also appends to a file in the app's files dir when saving is on. */
public final class JL_Log {
    private static volatile boolean sLog;
    private static volatile File sLogFile;

    private JL_Log() {
    }

    public static void setLog(boolean isLog) {
        sLog = isLog;
    }

    public static boolean isLog() {
        return sLog;
    }

    /** Turns saving to jl_ota_log.txt (in the external files dir, else the internal one) on or off. */
    public static void setIsSaveLogFile(Context context, boolean isSave) {
        if (!isSave || context == null) {
            sLogFile = null;
            return;
        }
        File dir = context.getExternalFilesDir("log");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "log");
        }
        dir.mkdirs();
        sLogFile = new File(dir, "jl_ota_log.txt");
    }

    public static void d(String tag, String msg) {
        write(Log.DEBUG, tag, msg);
    }

    public static void i(String tag, String msg) {
        write(Log.INFO, tag, msg);
    }

    public static void w(String tag, String msg) {
        write(Log.WARN, tag, msg);
    }

    public static void e(String tag, String msg) {
        write(Log.ERROR, tag, msg);
    }

    private static void write(int priority, String tag, String msg) {
        if (!sLog) {
            return;
        }
        Log.println(priority, tag, String.valueOf(msg));
        File file = sLogFile;
        if (file != null) {
            synchronized (JL_Log.class) {
                try (FileWriter writer = new FileWriter(file, true)) {
                    String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
                    writer.write(time + " " + tag + ": " + msg + "\n");
                } catch (IOException ignored) {
                    // Logging must never break the caller.
                }
            }
        }
    }
}
