package com.yc.gloryfitpro.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Opening an app's page in an app store.
 */
public class MarketUtil {

    private MarketUtil() {
    }

    /**
     * Opens the store page of appPkg in the store app marketPkg; with an empty marketPkg the
     * system offers any store. Returns false when no store can open it.
     */
    public static boolean toMarket(Context context, String appPkg, String marketPkg) {
        if (context == null || TextUtils.isEmpty(appPkg)) return false;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPkg));
        if (!TextUtils.isEmpty(marketPkg)) {
            // With a package set, only that store may answer; if it is not installed startActivity
            // throws and the method returns false.
            intent.setPackage(marketPkg);
        }
        // NEW_TASK lets a context that is not an Activity, such as the application context, start
        // the activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
