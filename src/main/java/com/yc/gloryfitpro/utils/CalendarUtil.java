/*
 * Every public method routes through a few private helpers: format builds a fresh formatter per
 * call, parse and parseDigits read text into a Date, dayOf truncates a parsed day to midnight, and
 * minuteOf places a minute on such a day. Nothing is shared between calls, so the methods need no
 * call order. Unreadable input never throws: string results fall back to the input itself and
 * numeric ones to 0, while getDayOfWeek and getWeekOfMonth fall back to today. Only the 24-hour
 * and date-order queries reach for the application context.
 */
package com.yc.gloryfitpro.utils;

import android.content.Context;

import com.yc.gloryfitpro.MyApplication;
import com.yc.nadalsdk.bean.TimeDisplay;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date strings and timestamps as the app stores them, all in the phone's time zone:
 * calendar "yyyyMMdd", calendarGan "yyyy-MM-dd", start/end dates "yyyyMMddHHmmss",
 * calendarTime "yyyy-MM-dd HH:mm", server times "yyyy-MM-dd-HH-mm-ss" and "yyyy-MM-dd HH:mm:ss",
 * minute of day (0..1439) and Unix seconds.
 */
public class CalendarUtil {
    private static final String CALENDAR = "yyyyMMdd";
    private static final String CALENDAR_GAN = "yyyy-MM-dd";
    private static final String DATE_TIME = "yyyyMMddHHmmss";
    private static final String CALENDAR_TIME = "yyyy-MM-dd HH:mm";

    private CalendarUtil() {
    }

    /**
     * A new instance on each call, since SimpleDateFormat keeps parse state and is not
     * thread-safe. Locale.US keeps the digits ASCII whatever the phone's language, and the default
     * time zone is left in place, so every value is local time.
     */
    private static SimpleDateFormat format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US);
    }

    private static String format(String pattern, Date date) {
        return format(pattern).format(date);
    }

    private static String format(String pattern, Calendar calendar) {
        return format(pattern).format(calendar.getTime());
    }

    /** Parses with the pattern; null when the text does not fit it. */
    private static Date parse(String pattern, String text) {
        if (text == null) return null;
        try {
            return format(pattern).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** The digits of a date string, so "2024-01-05 09:30" gives "202401050930". */
    private static String digits(String text) {
        if (text == null) return "";
        return text.replaceAll("[^0-9]", "");
    }

    /**
     * Parses a date given only by its digits: yyyyMMdd, yyyyMMddHHmm or yyyyMMddHHmmss, with any
     * separators. Null when it has none of these lengths or is not a date.
     */
    private static Date parseDigits(String text) {
        // The longest form that fits wins and extra digits are cut off: "2024-01-05 09:30" has 12
        // digits and reads as yyyyMMddHHmm, while ten digits such as "2024010509" fall back to the
        // day alone.
        String d = digits(text);
        if (d.length() >= 14) return parse(DATE_TIME, d.substring(0, 14));
        if (d.length() >= 12) return parse("yyyyMMddHHmm", d.substring(0, 12));
        if (d.length() >= 8) return parse(CALENDAR, d.substring(0, 8));
        return null;
    }

    /** The calendar of a yyyyMMdd string (time 00:00), or null. */
    private static Calendar dayOf(String calendar) {
        Date date = parseDigits(calendar);
        if (date == null) return null;
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Clearing the time of day makes day arithmetic and day distances independent of any time
        // the input carried, so "20240105093000" becomes 5 January 00:00.
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    private static Calendar today(int dayOffset) {
        Calendar c = Calendar.getInstance();
        // Adding to DAY_OF_MONTH carries across months and years, so offset -1 on 1 January gives
        // 31 December of the year before.
        c.add(Calendar.DAY_OF_MONTH, dayOffset);
        return c;
    }

    /** The application context, or null before the application has started. */
    private static Context appContext() {
        return MyApplication.getContext();
    }

    // ---- today and offsets from today ----

    /** Today as yyyyMMdd. */
    public static String getCalendar() {
        return getCalendar(0);
    }

    /** The day dayOffset days from today as yyyyMMdd; -1 is yesterday. */
    public static String getCalendar(int dayOffset) {
        return format(CALENDAR, today(dayOffset));
    }

    /** The day dayOffset days from today as yyyy-MM-dd. */
    public static String getCalendar2(int dayOffset) {
        return format(CALENDAR_GAN, today(dayOffset));
    }

    /** Now, moved by dayOffset days, as yyyy-MM-dd HH:mm:ss. */
    public static String getCalendar3(int dayOffset) {
        // Unlike getCalendar2, the current clock time is kept and only the day moves.
        return format("yyyy-MM-dd HH:mm:ss", today(dayOffset));
    }

    /** Today as yyyy-MM-dd. */
    public static String getCalendarGan() {
        return getCalendar2(0);
    }

    /** Today as yyyy-MM-dd, the calendarGan of a workout started now. */
    public static String getWeekTime() {
        return getCalendar2(0);
    }

    /** Now as yyyyMMddHHmmss. */
    public static String getCalendarAndTime() {
        return format(DATE_TIME, new Date());
    }

    /** Now as yyyy-MM-dd HH:mm:ss. */
    public static String getCalendarAndTime3() {
        return format("yyyy-MM-dd HH:mm:ss", new Date());
    }

    /** The current year as yyyy. */
    public static String getYear() {
        return format("yyyy", new Date());
    }

    /** Today moved by monthOffset months, as yyyyMMdd. */
    public static String getMonth(int monthOffset) {
        Calendar c = Calendar.getInstance();
        // Calendar.add clamps the day to the length of the target month, so on 31 March an offset
        // of -1 gives the last day of February ("20240229" in 2024).
        c.add(Calendar.MONTH, monthOffset);
        return format(CALENDAR, c);
    }

    /** Minutes since midnight now. */
    public static int getCurrentHourMinute() {
        Calendar c = Calendar.getInstance();
        // Range 0..1439; at 13:05 this gives 785.
        return c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE);
    }

    /** Unix seconds of now minus the given number of hours. */
    public static int getSeconds(int hoursAgo) {
        // hoursAgo * 3600L is computed in long, so large offsets cannot overflow int before the
        // subtraction; an argument of 2 gives now minus 7200 seconds.
        return (int) (System.currentTimeMillis() / 1000L - hoursAgo * 3600L);
    }

    // ---- arithmetic on yyyyMMdd days ----

    /** The yyyyMMdd day dayCount days after calendar (before it when negative). */
    public static String getDateStr(String calendar, int dayCount) {
        Calendar c = dayOf(calendar);
        // An unreadable calendar comes back unchanged; "20240228" with 2 gives "20240301".
        if (c == null) return calendar;
        c.add(Calendar.DAY_OF_MONTH, dayCount);
        return format(CALENDAR, c);
    }

    /** The yyyyMMdd day index days after calendar. */
    public static String getDay(String calendar, int index) {
        return getDateStr(calendar, index);
    }

    /**
     * The yyyyMMdd day n days on from calendar; the menstrual lists step through a period from
     * its first day with n = 0, 1, 2 ... and expect ascending days.
     */
    public static String getCalendarBeforeNDay(String calendar, int n) {
        return getDateStr(calendar, n);
    }

    /** The yyyyMMdd day monthCount months after calendar (before it when negative). */
    public static String getMonthAgo(String calendar, int monthCount) {
        Calendar c = dayOf(calendar);
        // Month addition clamps to the target month's length: "20240331" with -1 gives "20240229".
        if (c == null) return calendar;
        c.add(Calendar.MONTH, monthCount);
        return format(CALENDAR, c);
    }

    /** Whole days from calendar2 to calendar1 (calendar1 minus calendar2); 0 if either is not a date. */
    public static int getDayDistance(String calendar1, String calendar2) {
        // Both days are cut to midnight by dayOf, so times in the inputs never count: ("20240305",
        // "20240301") gives 4 and the swapped order gives -4.
        Calendar c1 = dayOf(calendar1);
        Calendar c2 = dayOf(calendar2);
        if (c1 == null || c2 == null) return 0;
        // Rounded, so a daylight-saving day of 23 or 25 hours still counts as one day.
        return (int) Math.round((c1.getTimeInMillis() - c2.getTimeInMillis()) / 86400000.0);
    }

    /** Whole days from startCalendar to endCalendar. */
    public static int getGapCount(String startCalendar, String endCalendar) {
        // The arguments are swapped so the result is end minus start, positive when endCalendar is
        // later.
        return getDayDistance(endCalendar, startCalendar);
    }

    /** Number of days in the month of a yyyyMMdd (or yyyyMM) string. */
    public static int dayCntOfMonth(String calendar) {
        String d = digits(calendar);
        if (d.length() < 6) return 0;
        Calendar c = Calendar.getInstance();
        // clear() drops the current time and fields, so only the year and month set next decide
        // the result. Calendar months are zero-based, hence the -1. "202402" gives 29, and fewer
        // than six digits give 0.
        c.clear();
        c.set(Integer.parseInt(d.substring(0, 4)), Integer.parseInt(d.substring(4, 6)) - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** Day of the week of a yyyyMMdd day, 1 = Sunday ... 7 = Saturday (Calendar.DAY_OF_WEEK). */
    public static int getDayOfWeek(String calendar) {
        Calendar c = dayOf(calendar);
        // An unreadable day falls back to today instead of failing.
        if (c == null) c = Calendar.getInstance();
        return c.get(Calendar.DAY_OF_WEEK);
    }

    /** Week of the month of a yyyyMMdd day (Calendar.WEEK_OF_MONTH). */
    public static int getWeekOfMonth(String calendar) {
        Calendar c = dayOf(calendar);
        // WEEK_OF_MONTH depends on the default locale's first day of the week and minimal days in
        // the first week, so the same day can give different numbers on phones set to different
        // regions.
        if (c == null) c = Calendar.getInstance();
        return c.get(Calendar.WEEK_OF_MONTH);
    }

    /** True when the yyyyMMdd day is on or after lastCalendar, so it still has to be uploaded. */
    public static boolean filterDate(String calendar, String lastCalendar) {
        String day = digits(calendar);
        String last = digits(lastCalendar);
        if (day.length() < 8) return false;
        if (last.length() < 8) return true;
        // Plain string comparison of the first eight digits works because yyyyMMdd sorts like the
        // date: "2024-01-05" against "20240104" compares "20240105" with "20240104" and gives
        // true. A missing or short lastCalendar lets every day through; a short calendar lets none
        // through.
        return day.substring(0, 8).compareTo(last.substring(0, 8)) >= 0;
    }

    // ---- conversions between the stored formats ----

    /** Re-formats date from the pattern fromPattern to toPattern; the input itself when it does not fit. */
    public static String convertDateFormUniversal(String date, String fromPattern, String toPattern) {
        Date d = parse(fromPattern, date);
        // Failure returns the input itself, so callers cannot tell a conversion from a
        // pass-through; convertDateForm10("20240105093000") gives "2024-01-05-09-30-00".
        if (d == null) return date;
        return format(toPattern, d);
    }

    /** A server date (yyyy-MM-dd, with or without a time) as the yyyyMMdd calendar. */
    public static String conversionDateFormat(String date) {
        return convertDateForm2(date);
    }

    /** A server date (yyyy-MM-dd, with or without a time) as the yyyyMMdd calendar. */
    public static String convertDateForm2(String date) {
        String d = digits(date);
        if (d.length() < 8) return date;
        // Only the first eight digits are taken, without checking that they form a date:
        // "2024-01-05 09:30:00" gives "20240105".
        return d.substring(0, 8);
    }

    /** A yyyyMMdd calendar as the server's yyyy-MM-dd. */
    public static String convertDateForm(String calendar) {
        // Going through dayOf accepts separators and a trailing time, so "20240105093000" gives
        // "2024-01-05".
        Calendar c = dayOf(calendar);
        if (c == null) return calendar;
        return format(CALENDAR_GAN, c);
    }

    /** A yyyyMMddHHmmss date as the server's yyyy-MM-dd-HH-mm-ss. */
    public static String convertDateForm10(String date) {
        return convertDateFormUniversal(date, DATE_TIME, "yyyy-MM-dd-HH-mm-ss");
    }

    /** A server yyyy-MM-dd-HH-mm-ss time as yyyyMMddHHmmss. */
    public static String convertDateForm14(String date) {
        return convertDateFormUniversal(date, "yyyy-MM-dd-HH-mm-ss", DATE_TIME);
    }

    /** A server yyyy-MM-dd HH:mm:ss time as yyyyMMddHHmmss. */
    public static String convertDateFormNew14(String date) {
        return convertDateFormUniversal(date, "yyyy-MM-dd HH:mm:ss", DATE_TIME);
    }

    /** A yyyyMMddHHmmss start date as the calendarTime yyyy-MM-dd HH:mm. */
    public static String coverTimeFormate(String date) {
        return convertDateFormUniversal(date, DATE_TIME, CALENDAR_TIME);
    }

    /** A yyyyMMddHHmmss date moved on by the given seconds, as yyyyMMddHHmmss. */
    public static String getCalendarTimeSecondAdd(String date, int seconds) {
        Date d = parse(DATE_TIME, date);
        if (d == null) return date;
        // seconds * 1000L is done in long; "20240105235930" with 45 gives "20240106000015", and
        // negative seconds move back.
        return format(DATE_TIME, new Date(d.getTime() + seconds * 1000L));
    }

    /**
     * A device time (yyyyMMddHHmm or yyyyMMddHHmmss, with or without separators) as the stored
     * calendarTime yyyy-MM-dd HH:mm; the input itself when it is not such a time.
     */
    public static String setCalendarTime(String calendarTime) {
        Date d = parseDigits(calendarTime);
        if (d == null) return calendarTime;
        // A 14-digit time loses its seconds here: "20240105093045" gives "2024-01-05 09:30".
        return format(CALENDAR_TIME, d);
    }

    /** The yyyyMMdd day plus minuteOfDay minutes, as calendarTime yyyy-MM-dd HH:mm. */
    public static String setCalendarTime(String calendar, int minuteOfDay) {
        return setCalendarTime(false, calendar, minuteOfDay);
    }

    /**
     * As {@link #setCalendarTime(String, int)}, the minute being taken on the following day when
     * nextDay is set (a sleep that has run past midnight).
     */
    public static String setCalendarTime(boolean nextDay, String calendar, int minuteOfDay) {
        Calendar c = minuteOf(nextDay, calendar, minuteOfDay);
        if (c == null) return calendar;
        return format(CALENDAR_TIME, c);
    }

    /**
     * As {@link #setCalendarTime(String, int)}, for a sleep that starts at baseTime (minute of
     * day): a minute before baseTime lies past midnight, on the following day.
     */
    public static String setCalendarTime(int baseTime, String calendar, int minuteOfDay) {
        // For a sleep from 22:00 (baseTime 1320), minute 90 is below it and lands on the next day,
        // so "20240105" gives "2024-01-06 01:30".
        return setCalendarTime(minuteOfDay < baseTime, calendar, minuteOfDay);
    }

    private static Calendar minuteOf(boolean nextDay, String calendar, int minuteOfDay) {
        Calendar c = dayOf(calendar);
        if (c == null) return null;
        if (nextDay) c.add(Calendar.DAY_OF_MONTH, 1);
        // The minute is added as a duration, not set as a field, so values of 1440 or more roll
        // on: without nextDay, "20240105" and 1500 give 6 January 01:00.
        c.add(Calendar.MINUTE, minuteOfDay);
        return c;
    }

    /** Minute of day as HH:mm. */
    public static String minToTime(int minuteOfDay) {
        // Hours are not wrapped at 24: 785 gives "13:05" and 1500 gives "25:00".
        return String.format(Locale.US, "%02d:%02d", minuteOfDay / 60, minuteOfDay % 60);
    }

    /** HH:mm (or H:mm) as minute of day; 0 when it is not a time. */
    public static int timeToMin(String time) {
        if (time == null) return 0;
        // Only the first two fields count, so "07:45:30" gives 465 like "7:45"; a value without a
        // colon or with non-numeric parts gives 0.
        String[] parts = time.trim().split(":");
        if (parts.length < 2) return 0;
        try {
            return Integer.parseInt(parts[0].trim()) * 60 + Integer.parseInt(parts[1].trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Seconds as mm:ss, minutes not limited to 59. */
    public static String getMinSecStringInSecond(int seconds) {
        if (seconds < 0) seconds = 0;
        // Negative input shows as "00:00"; 3725 seconds gives "62:05".
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    // ---- timestamps ----

    /**
     * Milliseconds since 1970 of a date given as yyyyMMdd, yyyyMMddHHmm or yyyyMMddHHmmss (any
     * separators ignored); 0 when it is none of these.
     */
    public static long dateToStamp(String date) {
        Date d = parseDigits(date);
        // Unlike the other stamp methods this returns milliseconds; "20240105" gives local
        // midnight of that day.
        return d == null ? 0 : d.getTime();
    }

    /** Unix seconds of a yyyyMMddHHmmss date; 0 when it is not one. */
    public static long dateSecondToStampSecond(String date) {
        Date d = parse(DATE_TIME, date);
        return d == null ? 0 : d.getTime() / 1000L;
    }

    /** Unix seconds of a calendarTime yyyy-MM-dd HH:mm; 0 when it is not one. */
    public static long dateMinuteToStampSecondxx(String calendarTime) {
        Date d = parse(CALENDAR_TIME, calendarTime);
        return d == null ? 0 : d.getTime() / 1000L;
    }

    /**
     * Unix seconds of the yyyyMMdd day plus minuteOfDay minutes. Despite the name the result is in
     * seconds: callers store it in int second fields next to dateMinuteToStampSecondxx values.
     */
    public static long dateMinuteToStampMilliSecond(String calendar, int minuteOfDay) {
        return dateMinuteToStampMilliSecond(false, calendar, minuteOfDay);
    }

    /** As {@link #dateMinuteToStampMilliSecond(String, int)}, on the following day when nextDay is set. */
    public static long dateMinuteToStampMilliSecond(boolean nextDay, String calendar, int minuteOfDay) {
        Calendar c = minuteOf(nextDay, calendar, minuteOfDay);
        // Shares minuteOf with setCalendarTime, so a stamp and a displayed calendarTime built from
        // the same arguments name the same minute; an unreadable calendar gives 0.
        return c == null ? 0 : c.getTimeInMillis() / 1000L;
    }

    /** Unix seconds of the minute as {@link #setCalendarTime(boolean, String, int)} places it. */
    public static long dateMinuteToStampMilliSecond2(boolean nextDay, String calendar, int minuteOfDay) {
        return dateMinuteToStampMilliSecond(nextDay, calendar, minuteOfDay);
    }

    /** Seconds since midnight of a date in the given pattern; 0 when it does not fit. */
    public static int getSecond(String date, String pattern) {
        Date d = parse(pattern, date);
        if (d == null) return 0;
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        // Only the time of day is read, in local time: "09:30:15" with pattern "HH:mm:ss" gives
        // 34215.
        return c.get(Calendar.HOUR_OF_DAY) * 3600 + c.get(Calendar.MINUTE) * 60 + c.get(Calendar.SECOND);
    }

    /** Unix seconds as yyyyMMddHHmmss. */
    public static String timesStampToDate(long seconds) {
        return timesStampToDate(seconds, DATE_TIME);
    }

    /** Unix seconds in the given pattern. */
    public static String timesStampToDate(long seconds, String pattern) {
        // seconds * 1000L in long keeps large stamps from overflowing int.
        return format(pattern, new Date(seconds * 1000L));
    }

    /** Unix seconds as yyyyMMddHHmmss (a workout's start or end date). */
    public static String formatDate(long seconds) {
        return timesStampToDate(seconds, DATE_TIME);
    }

    /**
     * Milliseconds since 1970 in one of the stored forms: 14 yyyy-MM-dd HH:mm:ss, 15 the calendar
     * yyyyMMdd, 16 the calendarGan yyyy-MM-dd; any other type gives yyyyMMddHHmmss.
     */
    public static String formatDateTime(long millis, int type) {
        String pattern;
        switch (type) {
            case 14:
                pattern = "yyyy-MM-dd HH:mm:ss";
                break;
            case 15:
                pattern = CALENDAR;
                break;
            case 16:
                pattern = CALENDAR_GAN;
                break;
            default:
                pattern = DATE_TIME;
                break;
        }
        // Unlike timesStampToDate this takes milliseconds; type 15 with the milliseconds of 5
        // January 09:30 gives "20240105".
        return format(pattern, new Date(millis));
    }

    /** Milliseconds since 1970 as yyyy-MM-dd HH:mm:ss. */
    public static String currentStampToDate(long millis) {
        return format("yyyy-MM-dd HH:mm:ss", new Date(millis));
    }

    // ---- display ----

    /** A yyyyMMdd day for display, yyyy/MM/dd. */
    public static String displayDateFormat(String calendar) {
        return convertDateFormUniversal(calendar, CALENDAR, "yyyy/MM/dd");
    }

    /** A yyyyMMdd day for display with its weekday, e.g. 2024/01/05 Friday. */
    public static String displayDateWeekFormat(String calendar) {
        Date d = parse(CALENDAR, calendar);
        if (d == null) return calendar;
        // This uses the phone's locale, unlike the US locale used everywhere else, so the weekday
        // name follows the phone's language.
        return new SimpleDateFormat("yyyy/MM/dd EEEE", Locale.getDefault()).format(d);
    }

    /** A yyyyMMddHHmmss date for display, yyyy/MM/dd HH:mm:ss. */
    public static String displayDateTimeSecond(String date) {
        return convertDateFormUniversal(date, DATE_TIME, "yyyy/MM/dd HH:mm:ss");
    }

    /** A yyyyMMddHHmmss date for display, short form MM/dd HH:mm. */
    public static String displayDateTimeSecondShort(String date) {
        return convertDateFormUniversal(date, DATE_TIME, "MM/dd HH:mm");
    }

    /** A yyyyMMdd day as a chart label, MM/dd. */
    public static String getDayMonthFromWebDay(String calendar) {
        return convertDateFormUniversal(calendar, CALENDAR, "MM/dd");
    }

    /** Today's date with a minute of day, for the time of the latest reading: MM/dd HH:mm. */
    public static String getCalendarMonthDate(int minuteOfDay) {
        // The date part is always today's, whatever day the minute belongs to; 785 gives "01/05
        // 13:05" on 5 January.
        return format("MM/dd", new Date()) + " " + minToTime(minuteOfDay);
    }

    /** True when the phone shows the 24-hour clock. */
    public static boolean is24HourFormat() {
        Context context = appContext();
        if (context == null) {
            // Without a context the locale's own short time pattern decides.
            java.text.DateFormat f = java.text.DateFormat.getTimeInstance(java.text.DateFormat.SHORT, Locale.getDefault());
            return !(f instanceof SimpleDateFormat) || ((SimpleDateFormat) f).toPattern().contains("H");
        }
        // With a context the phone's own 12/24-hour setting decides, which can differ from the
        // locale's default.
        return android.text.format.DateFormat.is24HourFormat(context);
    }

    /**
     * The phone's order of year, month and day as a TimeDisplay DATE_ constant for the watch:
     * DATE_YYYY_MM_DD, DATE_MM_DD_YYYY or DATE_DD_MM_YYYY.
     */
    public static int getSystemDateFormat() {
        Context context = appContext();
        char[] order = context == null ? new char[]{'y', 'M', 'd'}
                : android.text.format.DateFormat.getDateFormatOrder(context);
        // Only the first field of the order decides; without a context the order y, M, d gives
        // DATE_YYYY_MM_DD.
        if (order.length > 0 && order[0] == 'M') return TimeDisplay.DATE_MM_DD_YYYY;
        if (order.length > 0 && order[0] == 'd') return TimeDisplay.DATE_DD_MM_YYYY;
        return TimeDisplay.DATE_YYYY_MM_DD;
    }
}
