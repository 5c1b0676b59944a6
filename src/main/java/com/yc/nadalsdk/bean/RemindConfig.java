/*
 * Holds one reminder setting: an on or off flag and a threshold. Both can be set together through
 * the constructor, or one at a time through the setters. The no-arg constructor leaves the
 * reminder disabled with a limit of 0.
 */
package com.yc.nadalsdk.bean;

public class RemindConfig {
    /**是否开启该提醒功能*/
    private boolean enable;
    /**提醒阈值*/
    private int warningLimit;

    public RemindConfig() {
    }

    /**
     * Takes both values at once, with no check on the limit's sign or range.
     */
    public RemindConfig(boolean enable, int warningLimit) {
        this.enable = enable;
        this.warningLimit = warningLimit;
    }

    public boolean getEnable() {
        return enable;
    }

    public int getWarningLimit() {
        return warningLimit;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setWarningLimit(int warningLimit) {
        this.warningLimit = warningLimit;
    }
}
