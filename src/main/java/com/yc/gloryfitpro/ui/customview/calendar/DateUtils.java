/*
 * Static Calendar helpers. Each call builds a new Calendar for the default time zone and locale,
 * clears it, sets the given date and reads one field.
 */
package com.yc.gloryfitpro.ui.customview.calendar;

import java.util.Calendar;

/**
 * Calendar helpers for the month views. Months are zero-based, as in java.util.Calendar.
 */
public class DateUtils {

    /**
     * Number of days in the month, for example (2024, 1) gives 29.
     */
    public static int getMonthDays(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // Clearing drops the current time of day and every other field, so only the date set next
        // counts.
        calendar.clear();
        calendar.set(year, month, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Weekday of the first day of the month: 0 for Sunday up to 6 for Saturday.
     */
    public static int getFirstDayWeek(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1);
        // Calendar.SUNDAY is 1, so subtracting 1 gives a zero-based grid column; a month that
        // starts on Wednesday (4) gives 3.
        return calendar.get(Calendar.DAY_OF_WEEK) - 1;
    }

    /**
     * Week of the year of the given day, by the default locale's week rules.
     */
    public static int getWeekOfYear(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar.get(Calendar.WEEK_OF_YEAR);
    }
}
