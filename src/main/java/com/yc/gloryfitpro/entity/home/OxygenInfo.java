/*
 * Holds a calendar string, startDate, a time and one oxygen value, each set independently.
 */
package com.yc.gloryfitpro.entity.home;

/**
 * One blood oxygen reading shown in the home and detail charts (time in minutes of the day).
 */
public class OxygenInfo {

    private String calendar;
    private String startDate;
    /**
     * The int time is kept apart from startDate, with nothing tying the two together.
     */
    private int time;
    /**
     * Defaults to 0 until setOxygenValue is called; no range check is applied.
     */
    private int oxygenValue;

    public String getCalendar() {
        return calendar;
    }

    public void setCalendar(String calendar) {
        this.calendar = calendar;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getOxygenValue() {
        return oxygenValue;
    }

    public void setOxygenValue(int oxygenValue) {
        this.oxygenValue = oxygenValue;
    }
}
