/*
 * Mutable holder for two firmware-upgrade settings, a confirmation flag and an integer action
 * status, read and written only through plain getters and setters.
 */
package com.yc.nadalsdk.bean;

public class DownloadConfig {

    private boolean networkConfirm ;//硬件升级是否需要APP提示后，由设备用户确认，true确认后升级，false直接升级
    /**
     * Starts at 0 until set, and the setter stores any value without a range check.
     */
    private int appUpgradeStatus ; //固件升级动作状态

    public int getAppUpgradeStatus() {
        return appUpgradeStatus;
    }

    public boolean getNetworkConfirm() {
        return networkConfirm;
    }

    public void setAppUpgradeStatus(int appUpgradeStatus) {
        this.appUpgradeStatus = appUpgradeStatus;
    }

    public void setNetworkConfirm(boolean networkConfirm) {
        this.networkConfirm = networkConfirm;
    }
}
