/*
 * Reports, through a lazily created shared instance, whether this app's package is among the
 * notification listener packages the system has enabled, and logs the result; it does not check
 * permission to post notifications.
 */
package com.yc.gloryfitpro.utils;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.yc.gloryfitpro.log.UteLog;

import java.util.Set;

public class NotificationEnabledUtils {
    private static NotificationEnabledUtils instance;

    public static NotificationEnabledUtils getInstance() {
        if (instance == null) {
            instance = new NotificationEnabledUtils();
        }
        return instance;
    }

    public boolean isEnabled(Context context) {
        Set<String> set = NotificationManagerCompat.getEnabledListenerPackages(context);
        boolean isEnabled = set.contains(context.getPackageName());
        UteLog.w("Notification", "通知权限开关 = " + isEnabled);
        return isEnabled;
    }
}
