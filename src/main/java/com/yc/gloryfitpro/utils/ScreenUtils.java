/*
 * Static helpers that convert dp to pixels and pad views so their content clears the system bars;
 * the status bar height comes from a system dimension resource at call time, while the navigation
 * bar height arrives later through window insets delivered to a listener.
 */
package com.yc.gloryfitpro.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Screen measures: dp to px and room for the system bars.
 */
public class ScreenUtils {

    private ScreenUtils() {
    }

    /** dp to px with the context's density, rounded. */
    public static int dp2px(Context context, float dpValue) {
        // Example: 10 dp at density 2.75 is 27.5, and Math.round takes halves up to 28 px.
        return Math.round(dpValue * context.getResources().getDisplayMetrics().density);
    }

    /** Height of the status bar in px, 0 when the system does not say. */
    private static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 for a missing resource, so the check keeps getDimensionPixelSize
        // from being called with an invalid id.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Gives a view that is drawn under the status bar a top padding of the status bar's height,
     * so its content starts below it. Setting (not adding) the padding makes repeated calls safe.
     */
    public static void setViewStatusBarHeight(View view, Activity activity) {
        if (view == null || activity == null) return;
        view.setPadding(view.getPaddingLeft(), getStatusBarHeight(activity), view.getPaddingRight(), view.getPaddingBottom());
    }

    /**
     * From Android 15 apps are drawn edge to edge, under the navigation bar too: the root view
     * then gets a bottom padding of the navigation bar's height. The screens handle the status bar
     * themselves (see {@link #setViewStatusBarHeight}).
     */
    public static void setViewBarHeightAndroid15(View root, Activity activity) {
        if (root == null || activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) return;
        // The listener replaces any listener set earlier on root, and only the bottom padding
        // changes; returning the insets unconsumed lets child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(root, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
            v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), bars.bottom);
            return insets;
        });
        // Asks for a new insets pass, since a root already laid out would otherwise not call the
        // listener until the insets next change.
        ViewCompat.requestApplyInsets(root);
    }
}
