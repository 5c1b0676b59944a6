/*
 * A reminder list row: app name, icon, package name and an on flag, each set through its own
 * setter.
 */
package com.yc.gloryfitpro.bean.remind;

/**
 * An app in the message reminder list.
 */
public class AppRemindInfo {

    private String appName;
    /**
     * An int, unlike the Drawable in AppTaskInfo; 0 when never set.
     */
    private int appIcon;
    private String packageName;
    /**
     * Defaults to false, so a new entry is off until setOpen(true) is called.
     */
    private boolean open;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public int getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(int appIcon) {
        this.appIcon = appIcon;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
