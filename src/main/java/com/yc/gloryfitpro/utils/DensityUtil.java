/*
 * Converts dp to pixels by multiplying by the display density and rounding, and reads the screen
 * width from a context's display metrics.
 */
package com.yc.gloryfitpro.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * dp to pixel conversion and screen size.
 */
public class DensityUtil {

    private DensityUtil() {
    }

    /** dp to px with the system density, rounded. */
    public static int dip2px(float dpValue) {
        // Resources.getSystem() ignores any density the app's own configuration sets; at density
        // 2.75, 16 dp gives 44 px.
        return Math.round(dpValue * Resources.getSystem().getDisplayMetrics().density);
    }

    /** dp to px with the context's density, rounded. */
    public static int dp2px(Context context, float dpValue) {
        return Math.round(dpValue * context.getResources().getDisplayMetrics().density);
    }

    /** Width of the screen in px. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Width of the display area in px. */
    public static int getDisplayWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }
}
