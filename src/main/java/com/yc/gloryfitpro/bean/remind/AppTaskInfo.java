/*
 * An app entry with its name, package name, live icon and two flags. The getters use a get prefix
 * even for the booleans.
 */
package com.yc.gloryfitpro.bean.remind;

import android.graphics.drawable.Drawable;

/**
 * An installed app offered for message reminders.
 */
public class AppTaskInfo {

    private String appname;
    private String packname;
    /**
     * Holds a reference to the Drawable itself, so the image stays in memory as long as this
     * object is kept.
     */
    private Drawable icon;
    /**
     * ischecked and isusertask both default to false and are set only through their setters.
     */
    private boolean ischecked;
    private boolean isusertask;

    public String getAppname() {
        return appname;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public String getPackname() {
        return packname;
    }

    public void setPackname(String packname) {
        this.packname = packname;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public boolean getIschecked() {
        return ischecked;
    }

    public void setIschecked(boolean ischecked) {
        this.ischecked = ischecked;
    }

    public boolean getIsusertask() {
        return isusertask;
    }

    public void setIsusertask(boolean isusertask) {
        this.isusertask = isusertask;
    }
}
