package com.yc.utesdk.utils.open;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 日期工具。calendar 为 yyyyMMdd，calendarTime 为 yyyyMMddHHmm
 */
public class CalendarUtils {

    /**
     * 今天，yyyyMMdd
     */
    public static String getCalendar() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }

    /**
     * 手机当前时间是当天的第几分钟
     */
    public static int getPhoneCurrentMinute() {
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE);
    }

    /**
     * @param calendar yyyyMMdd
     * @param minute   当天的分钟数，可以是 1440（当天 24:00 即次日 00:00）
     * @return yyyyMMddHHmm
     */
    public static String getCalendarTime(String calendar, int minute) {
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd", Locale.US);
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(df.parse(calendar));
        } catch (ParseException e) {
            c.setTime(new Date());
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
        }
        c.add(Calendar.MINUTE, minute);
        return new SimpleDateFormat("yyyyMMddHHmm", Locale.US).format(c.getTime());
    }

    /**
     * 两个 yyyyMMddHHmmss 时间相差的秒数（end - start），任一解析失败时为 0
     */
    public static int getTimeExpend(String start, String end) {
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        try {
            long startMillis = df.parse(start).getTime();
            long endMillis = df.parse(end).getTime();
            return (int) ((endMillis - startMillis) / 1000);
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /**
     * 秒级时间戳转北京时间（GMT+8）的 yyyyMMddHHmmss
     */
    public static String timesStampToDateGMT8(int seconds) {
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        df.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return df.format(new Date((seconds & 0xFFFFFFFFL) * 1000L));
    }

    /**
     * 当前秒级时间戳
     */
    public static int getTimeStamp() {
        return (int) (System.currentTimeMillis() / 1000L);
    }
}
