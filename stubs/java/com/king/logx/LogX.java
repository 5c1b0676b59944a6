// Stand-in for com.king.logx.LogX (jenly1314's logx, not served by any registry), written from the calls
// zxing-lite and camera-scan make on it: messages with String.format arguments and throwables, logged through
// android.util.Log under the calling class's simple name.
package com.king.logx;

import android.util.Log;

public final class LogX {

    private LogX() {
    }

    public static void d(String message, Object... args) {
        Log.d(tag(), format(message, args));
    }

    public static void w(Throwable t) {
        Log.w(tag(), t);
    }

    public static void e(Throwable t) {
        Log.e(tag(), Log.getStackTraceString(t));
    }

    public static void e(Throwable t, String message, Object... args) {
        Log.e(tag(), format(message, args), t);
    }

    private static String format(String message, Object... args) {
        if (message == null) return "";
        if (args == null || args.length == 0) return message;
        try {
            return String.format(message, args);
        } catch (RuntimeException e) {
            // A message that is not a valid format is logged as it is, followed by its arguments.
            return message + " " + java.util.Arrays.toString(args);
        }
    }

    /** The simple name of the class that called LogX. */
    private static String tag() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        for (StackTraceElement element : stack) {
            String cls = element.getClassName();
            if (!cls.equals(LogX.class.getName())) {
                String name = cls.substring(cls.lastIndexOf('.') + 1);
                int inner = name.indexOf('$');
                name = inner > 0 ? name.substring(0, inner) : name;
                // Log tags longer than 23 characters are refused on older Android versions.
                return name.length() > 23 ? name.substring(0, 23) : name;
            }
        }
        return "LogX";
    }
}
