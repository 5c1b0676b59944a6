/*
 * Holds two independent switches, incomingEnable and notificationEnable. Both are false until set,
 * and setting one never changes the other.
 */
package com.yc.nadalsdk.bean;

public class NotificationConfig {

    private boolean incomingEnable;
    private boolean notificationEnable;

    public boolean getIncomingEnable() {
        return incomingEnable;
    }

    public boolean getNotificationEnable() {
        return notificationEnable;
    }

    public void setIncomingEnable(boolean incomingEnable) {
        this.incomingEnable = incomingEnable;
    }

    public void setNotificationEnable(boolean notificationEnable) {
        this.notificationEnable = notificationEnable;
    }
}
