/*
 * Converts between formatted date strings, epoch seconds and locale-formatted display text, and
 * reads the system 12/24-hour setting. Parsing uses SimpleDateFormat with Locale.US in the default
 * time zone and returns 0 for empty or unparsable input. The display methods use DateFormat with
 * the default locale. getInstance creates one shared instance on first use.
 */
package com.yc.gloryfitpro.utils;

import android.provider.Settings;
import android.text.TextUtils;

import com.yc.gloryfitpro.MyApplication;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimestampUtil {
    private static TimestampUtil Instance;

    public static TimestampUtil getInstance() {
        if (Instance == null)
            Instance = new TimestampUtil();
        return Instance;
    }

    public TimestampUtil() {
    }
    /**
     * Pattern strings that can be passed as sFormat to the parsing methods below.
     */
    public static final String yyyy_MM_dd = "yyyy-MM-dd";
    public static final String yyyy_MM_dd_HH_mm = "yyyy-MM-dd HH:mm";
    public static final String yyyy_MM_dd_HH_mm_ss = "yyyy-MM-dd HH:mm:ss";

    //以秒为单位
    public int dateSecondToStamp(String dateStr, String sFormat) {
        // A new formatter is built on each call, so no formatter state is shared between callers.
        SimpleDateFormat format = new SimpleDateFormat(sFormat, Locale.US);
        int timeStamp = 0;
        Date d = null;
        if (TextUtils.isEmpty(dateStr)) {
            return timeStamp;
        }
        try {
            d = format.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (d != null) {
            // Milliseconds are divided by 1000 and cast to int, giving epoch seconds for the text
            // read in the device's time zone. Text that fails to parse leaves d null, so the
            // method returns 0.
            timeStamp = (int) (d.getTime() / 1000);//毫秒转化为秒
        }
        return timeStamp;
    }

    //以分钟为单位
    public int dateMinuteToStamp(String dateStr, String sFormat) {
        SimpleDateFormat format = new SimpleDateFormat(sFormat, Locale.US);
        int timeStamp = 0;
        Date d = null;
        if (TextUtils.isEmpty(dateStr)) {
            return timeStamp;
        }
        try {
            d = format.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (d != null) {
            timeStamp = (int) (d.getTime() / 1000);//毫秒转化为秒
        }
        return timeStamp;
    }

    //以天为单位
    public int dateDayToStamp(String dateStr, String sFormat) {
        SimpleDateFormat format = new SimpleDateFormat(sFormat, Locale.US);
        int timeStamp = 0;
        Date d = null;
        if (TextUtils.isEmpty(dateStr)) {
            return timeStamp;
        }
        try {
            d = format.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (d != null) {
            timeStamp = (int) (d.getTime() / 1000);//毫秒转化为秒

        }
        return timeStamp;
    }

    //时间戳以秒为单位,本地时间
    public String timeStampToDisplayDate(int minute) {
        // Treats the argument as epoch seconds. Multiplying by 1000L in long arithmetic keeps
        // large values from overflowing an int.
        return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, Locale.getDefault()).format(new Date(minute * 1000L));
    }

    //时间戳以秒为单位,本地时间
    public int timeStampToDayOfWeek(int minute) {
        Calendar calendar = Calendar.getInstance();
        Date d = new Date(minute * 1000L);
        calendar.setTime(d);//把当前时间赋给日历
        // Uses Calendar numbering in the local zone: 1 is Sunday, up to 7 for Saturday.
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    public String getTimeStringDisplay(int h, int m) {
        getSystemTimeHourFormat();
        String date = "";
        // 24-hour style pads both parts, so 9 and 5 give "09:05".
        if (CalendarUtil.is24HourFormat()) {
            date = String.format(Locale.US, "%1$02d:%2$02d", h, m);
        } else {
            // 12 stays 12, 0 becomes 12, and 13 to 23 fold to 1 to 11. Single-digit hours are not
            // padded, so 13 and 5 give "1:05". No AM/PM marker is added.
            if (h != 12) {
                h %= 12;
            }

            if (h == 0) {
                h = 12;
            }

            if (h < 10) {
                date = String.format(Locale.US, "%1$01d:%2$02d", h, m);
            } else {
                date = String.format(Locale.US, "%1$02d:%2$02d", h, m);
            }
        }

        return date;
    }

    /**
     * 获取系统时间制式
     *
     * @return 1 为12小时制，2 为24小时制
     */
    public int getSystemTimeHourFormat() {
        String timeFormat = Settings.System.getString(
                MyApplication.getMyApp().getContentResolver(),
                Settings.System.TIME_12_24);
        // A missing setting falls back to the platform's DateFormat.is24HourFormat. Any stored
        // value other than "12" counts as 24-hour.
        if (timeFormat == null) {
            if (android.text.format.DateFormat.is24HourFormat(MyApplication.getMyApp()))
                return 2;
            else
                return 1;
        } else if (timeFormat.equals("12"))
            return 1;
        else
            return 2;
    }


    //yyyyMMdd转换为系统时间格式显示
    public String dateStrToDateDisplayShort(String srcDate) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
        Date date = null;
        if (TextUtils.isEmpty(srcDate)) {
            // Null or empty input is returned unchanged, as is text that does not parse as
            // yyyyMMdd. Otherwise the text is reformatted as a MEDIUM date in the default locale.
            return srcDate;
        }
        try {
            date = format.parse(srcDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date != null) {
            DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault());
            srcDate = dateFormat.format(date);
        }

        return srcDate;
    }
}
