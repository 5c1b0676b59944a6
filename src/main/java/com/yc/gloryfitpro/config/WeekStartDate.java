/*
 * Int codes 0, 1 and 2, each naming the weekday that starts a week.
 */
package com.yc.gloryfitpro.config;

/**
 * 记录一周开始日期
 */

public interface WeekStartDate {

    int DATE_SUNDAY = 0;
    int DATE_SATURDAY = 1;
    int DATE_MONDAY = 2;
}
