/*
 * Formats and shifts dates. It provides pattern constants, a type-coded formatter, day offsets and
 * day intervals over yyyyMMdd strings, and epoch-second conversions. Each method builds a fresh
 * SimpleDateFormat per call, so no formatter is shared between threads. All use the default time
 * zone, and those without Locale.US also use the default locale.
 */
package com.yc.nadalsdk.utils.open;

import android.text.TextUtils;
import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class CalendarUtils {

    public static final String yyyyMMddHHmmss = "yyyyMMddHHmmss";

    public static final String yyyy_MM_dd = "yyyy-MM-dd";
    public static final String yyyy_MM_dd_HH_mm = "yyyy-MM-dd HH:mm";
    public static final String yyyy_MM_dd_HH = "yyyy-MM-dd HH";
    public static final String yyyy_MM = "yyyy-MM";
    public static final String yyyy = "yyyy";

    public static final String yyyyMMddHH = "yyyyMMddHH";
    public static final String yyyyMMddHHmm = "yyyyMMddHHmm";
    public static final String yyyyMMdd = "yyyyMMdd";
    public static final String yyyyMM = "yyyyMM";

    public static final String yyyy_MM_dd_HH_mm_ss = "yyyy-MM-dd HH:mm:ss";


    /**
     * Takes epoch seconds, not milliseconds; 60 becomes 60000 ms and is formatted with type 0,
     * yyyyMMddHHmmss.
     */
    public static String formatDate(long timestamp) {
        return formatDateTime(timestamp * 1000, 0);
    }

    /**
     * time is epoch milliseconds; any type not listed, negatives included, falls through to
     * yyyy-MM-dd HH:mm:ss.
     */
    public static String formatDateTime(long time, int type) {
        Date date = new Date(time);
        SimpleDateFormat simpleDateFormat;
        switch (type) {
            case 0:
                simpleDateFormat = new SimpleDateFormat(yyyyMMddHHmmss);
                break;
            case 1:
                simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
                break;
            case 2:
                simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm");
                break;
            case 3:
                simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm:ss");
                break;
            case 4:
                simpleDateFormat = new SimpleDateFormat("M-d");
                break;
            case 5:
                simpleDateFormat = new SimpleDateFormat("M-d HH:mm:ss");
                break;
            case 6:
                simpleDateFormat = new SimpleDateFormat("mm:ss");
                break;
            case 7:
                simpleDateFormat = new SimpleDateFormat("yyyy/M/d");
                break;
            case 8:
                simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
                break;
            case 9:
                simpleDateFormat = new SimpleDateFormat("M/d HH:mm");
                break;
            case 10:
                simpleDateFormat = new SimpleDateFormat("yyyy年MM月");
                break;
            case 11:
                simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
                break;
            case 12:
                simpleDateFormat = new SimpleDateFormat("M月d日");
                break;
            case 13:
                simpleDateFormat = new SimpleDateFormat("M-d");
                break;
            case 14:
                simpleDateFormat = new SimpleDateFormat("HH:mm");
                break;
            case 15:
                simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
                break;
            default:
                simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }
        return simpleDateFormat.format(date);
    }


    /**
     * Shifts now by day calendar days (negative goes back) and returns yyyyMMdd; Calendar.add
     * rolls month and year, so 1 on a month's last day gives the next month's first day.
     */
    public static String getCalendar(int day) {
        String mDateStr;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.DATE, day);
        Date date = calendar.getTime();
        SimpleDateFormat dff = new SimpleDateFormat(yyyyMMdd, Locale.US);
        mDateStr = dff.format(date);
        return mDateStr;
    }

    /**
     * 获取日期间隔天数
     */
    public static int getCalendarInterval(String mStartDate, String mEndDate) {
        // Both arguments must be yyyyMMdd strings.
        SimpleDateFormat myFormatter = new SimpleDateFormat(yyyyMMdd);
        Date date1 = null, date2 = null;
        try {
            date1 = myFormatter.parse(mStartDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            date2 = myFormatter.parse(mEndDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar c1 = new GregorianCalendar();
        Calendar c2 = new GregorianCalendar();
        c1.setTime(date1);
        c2.setTime(date2);
        long time1 = c1.getTimeInMillis();
        long time2 = c2.getTimeInMillis();
        // The long difference is divided before widening to double, so partial days are already
        // truncated: 129,600,000 ms (1.5 days) gives 1, and an end before the start gives a
        // negative count.
        double between_days = (time2 - time1) / (1000 * 3600 * 24);
        Log.e("CalendarUtils", "getCalendarInterval dayCount=" + between_days);
        return (int) between_days;
    }

    /**
     * 获取 时间串
     * 计算时间差
     */
    public static String getDateStr(String today, int day) {
        DateFormat format = new SimpleDateFormat(yyyyMMdd, Locale.US);
        // Null or empty input returns null before any parsing.
        if (TextUtils.isEmpty(today)) return null;
        Date date = null;
        try {
            date = format.parse(today);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The (long) cast makes the product long, so large offsets cannot overflow int; day = 3
        // adds 259,200,000 ms and a negative day moves back.
        Date dateTB = new Date(date.getTime() + (long) day * 24 * 60 * 60 * 1000L);
        SimpleDateFormat dff = new SimpleDateFormat(yyyyMMdd, Locale.US);
        String mDateStr = dff.format(dateTB);
        return mDateStr;
    }

    /**
     * Returns epoch seconds for inv hours before now as an int; inv = 2 subtracts 7,200 seconds.
     */
    public static int getSeconds(int inv) {
        int theNowTime = (int) (System.currentTimeMillis() / 1000);
        int mTargetTime = theNowTime - inv * 60 * 60;
        return mTargetTime;

    }

    /**
     * 时间戳 转换 时间格式 yyyy-MM-dd HH:mm:ss
     *
     * @param timesStamp 时间戳
     * @return yyyy-MM-dd HH:mm:ss
     */
    public static String timesStampToDate(int timesStamp) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        // Widening before multiplying avoids int overflow: 86,400 seconds becomes 86,400,000 ms,
        // one day after the epoch.
        long lAddr = (long) timesStamp * 1000;
        Date date = new Date(lAddr);
        String time = simpleDateFormat.format(date);
        return time;
    }

}
