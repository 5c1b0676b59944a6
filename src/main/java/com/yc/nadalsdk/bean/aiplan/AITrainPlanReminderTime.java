/*
 * Holds an on/off switch and the hour and minute of a training reminder.
 */
package com.yc.nadalsdk.bean.aiplan;

public class AITrainPlanReminderTime {
    /**
     * Off by default; hour and minute start at 0 and are not range-checked, so 25 or 61 would be
     * stored as given.
     */
    private boolean enable = false;   //是否开启
    private int reminderHour;   //提醒时（小时）0 1 2 3 4  等
    private int reminderMinute; //提醒分 （分钟）0 1 2 3 4等

    public boolean getEnable() {
        return enable;
    }

    public int getReminderHour() {
        return reminderHour;
    }

    public int getReminderMinute() {
        return reminderMinute;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setReminderHour(int reminderHour) {
        this.reminderHour = reminderHour;
    }

    public void setReminderMinute(int reminderMinute) {
        this.reminderMinute = reminderMinute;
    }
}
