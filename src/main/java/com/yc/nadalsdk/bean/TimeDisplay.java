/*
 * Holds a time format and a date format as ints, with named constants for their values.
 */
package com.yc.nadalsdk.bean;

public class TimeDisplay {
    public static final int DATE_DD_MM_YYYY = 3;
    public static final int DATE_MM_DD_E = 4;
    public static final int DATE_MM_DD_YYYY = 2;
    public static final int DATE_YYYY_MM_DD = 1;

    int timeFormat;

    int dateFormat;
    /**
     * Time codes start at 0 for TIME_HOUR_SYSTEM while date codes start at 1, so a new instance's
     * date format of 0 matches none of the date constants.
     */
    public static final int TIME_HOUR_SYSTEM = 0;
    public static final int TIME_HOUR_12 = 1;
    public static final int TIME_HOUR_24 = 2;

    public int getDateFormat() {
        return this.dateFormat;
    }

    public int getTimeFormat() {
        return this.timeFormat;
    }

    public void setDateFormat(int dateFormat) {
        this.dateFormat = dateFormat;
    }

    public void setTimeFormat(int timeFormat) {
        this.timeFormat = timeFormat;
    }
}
