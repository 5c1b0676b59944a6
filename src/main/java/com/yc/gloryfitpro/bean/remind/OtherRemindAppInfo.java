/*
 * Only the two strings travel with the object when it is serialized. After a Gson round trip
 * getIcon returns null, and the icon must be set again before the lists can show it.
 */
package com.yc.gloryfitpro.bean.remind;

import android.graphics.drawable.Drawable;

/**
 * An app the user picked for "other app" reminders.
 */
public class OtherRemindAppInfo {

    /**
     * The package name and app name are independent strings; neither is derived from the other
     * here.
     */
    private String packageName;
    private String appName;
    /** Shown in the lists only; transient so the Gson copy to and from OtherRemindAppInfoDao leaves it out. */
    private transient Drawable icon;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }
}
