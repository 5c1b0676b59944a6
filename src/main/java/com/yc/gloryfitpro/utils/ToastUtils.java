/*
 * Static toast helpers whose resource-id overloads resolve the string and defer to the
 * CharSequence overload, which drops null input and shows the toast on the application context.
 */
package com.yc.gloryfitpro.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Toasts from any thread's caller; a null context shows nothing.
 */
public class ToastUtils {

    private ToastUtils() {
    }

    public static void showShort(Context context, CharSequence message) {
        show(context, message, Toast.LENGTH_SHORT);
    }

    public static void showShort(Context context, int resId) {
        show(context, resId, Toast.LENGTH_SHORT);
    }

    public static void showLong(Context context, CharSequence message) {
        show(context, message, Toast.LENGTH_LONG);
    }

    public static void showLong(Context context, int resId) {
        show(context, resId, Toast.LENGTH_LONG);
    }

    public static void show(Context context, int resId, int duration) {
        if (context == null) return;
        show(context, context.getString(resId), duration);
    }

    public static void show(Context context, CharSequence message, int duration) {
        if (context == null || message == null) return;
        // Using the application context keeps the toast from holding a reference to an Activity
        // that may finish before the toast disappears.
        Toast.makeText(context.getApplicationContext(), message, duration).show();
    }
}
