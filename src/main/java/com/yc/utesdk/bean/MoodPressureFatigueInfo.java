/*
 * Holds one mood, pressure and fatigue reading: a day string, a start-date string, an int time, a
 * value for each of the three, and a matching text description for each. Values and descriptions
 * are set separately, so nothing ties a description to its number, and a caller changing one
 * should set the other too.
 */
package com.yc.utesdk.bean;

/**
 * 情绪、压力、疲劳
 */
public class MoodPressureFatigueInfo {
    private String calendar;
    /**
     * A separate string from calendar; both are kept exactly as given.
     */
    private String startDate;
    private int time;
    private int moodValue;
    private int pressureValue;
    private int fatigueValue;
    /**
     * Null until set, even when moodValue has been set.
     */
    private String moodDes;
    private String pressureDes;
    private String fatigueDes;

    public MoodPressureFatigueInfo() {
    }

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

    public int getMoodValue() {
        return moodValue;
    }

    public void setMoodValue(int moodValue) {
        this.moodValue = moodValue;
    }

    public int getPressureValue() {
        return pressureValue;
    }

    public void setPressureValue(int pressureValue) {
        this.pressureValue = pressureValue;
    }

    public int getFatigueValue() {
        return fatigueValue;
    }

    public void setFatigueValue(int fatigueValue) {
        this.fatigueValue = fatigueValue;
    }

    public String getMoodDes() {
        return moodDes;
    }

    public void setMoodDes(String moodDes) {
        this.moodDes = moodDes;
    }

    public String getPressureDes() {
        return pressureDes;
    }

    public void setPressureDes(String pressureDes) {
        this.pressureDes = pressureDes;
    }

    public String getFatigueDes() {
        return fatigueDes;
    }

    public void setFatigueDes(String fatigueDes) {
        this.fatigueDes = fatigueDes;
    }
}
