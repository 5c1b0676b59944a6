/*
 * Static helpers for strings, numbers and dates: blank checks, current-time strings, phone-number
 * and HTML-text cleanup, number formatting with 万/亿 units, stock-code prefixing, date parsing and
 * reformatting, weekday labels and time-window checks. Most date helpers build a new
 * SimpleDateFormat on each call, so no formatter object is shared between calls or threads.
 * Several reformatting helpers go through stringToDate, which yields null when the text does not
 * parse. The only mutable shared state is lastClickTime, read and written by isFastDoubleClick.
 * isCurrentInTimeScope takes its notion of now from the string passed in, while judgeTheTimeRange
 * reads the device clock.
 */
package com.yc.gloryfitpro.feiwu.util;

import android.text.format.Time;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DataUtil {

    /**
     * Wall-clock millis of the last click that isFastDoubleClick let through; starts at 0, so the
     * first call always passes.
     */
    private static long lastClickTime;

    /**
     * Only the space character is stripped before the emptiness test, so "   " counts as empty but
     * a tab-only string does not.
     */
    public static boolean isNullorEmpty(String name) {
        if (name == null)
            return true;
        name = name.replaceAll(" ", "");
        if (name.equals("")) {
            return true;
        }
        return false;
    }

    //  获取現在的时间，格式。yyyy-MM-dd HH:mm:ss
    private static final String TIME_STRING = "yyyy-MM-dd HH:mm:ss";
    private static final String TIME_YYMMDD = "yyyy-MM-dd";

    /**
     * Returns the same text as getTimeStrTIME_STRING: the current moment in the default time zone
     * as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getTimeStr() {
        SimpleDateFormat formatter = new SimpleDateFormat(TIME_STRING);
        Date curDate = new Date(System.currentTimeMillis());
        return formatter.format(curDate);
    }

    public static String getTimeStrYYMMDD() {
        SimpleDateFormat formatter = new SimpleDateFormat(TIME_YYMMDD);
        Date curDate = new Date(System.currentTimeMillis());
        return formatter.format(curDate);
    }

    public static String getTimeStrTIME_STRING() {
        SimpleDateFormat formatter = new SimpleDateFormat(TIME_STRING);
        Date curDate = new Date(System.currentTimeMillis());
        return formatter.format(curDate);
    }

    /**
     * Null or all-space input gives today's date; text under 10 characters comes back unchanged;
     * longer text keeps its first 10 characters, so a "yyyy-MM-dd HH:mm:ss" value is cut to its
     * date part.
     */
    public static String getTimeStrYYMMDD(String time) {
        if (isNullorEmpty(time)) return getTimeStrYYMMDD();
        if (time.length() < 10) return time;
        return time.substring(0, 10);
    }

    // 验证手机号
    public static boolean checkPhone(String phone) {
        // The length test runs first; the pattern then requires a leading 1, a second digit from
        // {3,4,5,7,8} and nine more digits.
        if (phone.length() != 11) {
            return false;
        } else {
            Pattern p = Pattern.compile("^1[34578]\\d{9}$");
            Matcher m = p.matcher(phone);
            return m.matches();
        }
    }

    /**
     * Script and style blocks are removed together with their bodies before the generic tag pass;
     * in the other order only their tags would go and the script or CSS text would stay in the
     * result.
     */
    public static String delHTMLTag(String htmlStr) {

        String regEx_script = "<script[^>]*?>[\\s\\S]*?<\\/script>"; //定义script的正则表达式
        String regEx_style = "<style[^>]*?>[\\s\\S]*?<\\/style>"; //定义style的正则表达式
        String regEx_html = "<[^>]+>"; //定义HTML标签的正则表达式

        Pattern p_script = Pattern.compile(regEx_script, Pattern.CASE_INSENSITIVE);
        Matcher m_script = p_script.matcher(htmlStr);
        htmlStr = m_script.replaceAll(""); //过滤script标签

        Pattern p_style = Pattern.compile(regEx_style, Pattern.CASE_INSENSITIVE);
        Matcher m_style = p_style.matcher(htmlStr);
        htmlStr = m_style.replaceAll(""); //过滤style标签

        // Any remaining "<...>" run is removed, closing tags and self-closing tags included;
        // entities such as &amp; are left as written.
        Pattern p_html = Pattern.compile(regEx_html, Pattern.CASE_INSENSITIVE);
        Matcher m_html = p_html.matcher(htmlStr);
        htmlStr = m_html.replaceAll(""); //过滤html标签

        return htmlStr.trim(); //返回文本字符串
    }

    /**
     * 防止多次点击
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // A call within 2000 ms of the last accepted click returns true without updating
        // lastClickTime, so the window is measured from the last accepted click, not from the last
        // attempt. A clock that moved backwards gives a negative gap and is accepted.
        if (0 < timeD && timeD < 2000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 保留两位小数
     */
    public static String getDecimalFormatTwo(String amount) {
        // Text that BigDecimal cannot parse (including null) is returned unchanged; "3.14159"
        // becomes "3.14" and "5" becomes "5.00".
        String s = amount;
        try {
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            BigDecimal bigDecimal = new BigDecimal(amount);
            s = decimalFormat.format(bigDecimal);
        } catch (Exception e) {
            e.printStackTrace();
            s = amount;
        }
        return s;
    }

    /**
     * 保留一位小数
     */
    public static String getDecimalFormatOne(String amount) {
        String formatted = amount;
        try {
            DecimalFormat decimalFormat = new DecimalFormat("0.0");
            double value = Double.parseDouble(amount);
            // The limits are strict: "123456" gives 12.3456 and then "12.3万", but exactly "10000"
            // stays in the plain branch as "10000.0". Unparsable text comes back as given.
            if (value > 100000000) {
                BigDecimal bigDecimal = new BigDecimal(value / 100000000);
                formatted = decimalFormat.format(bigDecimal) + "亿";
            } else if (value > 10000) {
                BigDecimal bigDecimal = new BigDecimal(value / 10000);
                formatted = decimalFormat.format(bigDecimal) + "万";
            } else {
                BigDecimal bigDecimal = new BigDecimal(value);
                formatted = decimalFormat.format(bigDecimal);
            }
        } catch (Exception e) {
            e.printStackTrace();
            formatted = amount;
        }
        return formatted;
    }

    /**
     * The prefix comes from the first character only: "6" gives "sh", "3" gives "sz", and any
     * other code gets no prefix, so "600000" becomes "sh600000".
     */
    public static String getSharesPre(String code, String name) {
        String leading;
        if (code.startsWith("6")) {
            leading = "sh";
        } else if (code.startsWith("3")) {
            leading = "sz";
        } else if (code.startsWith("0")) {
            // A "0" code is the one case where the name decides: only the exact name 上证指数 gets
            // "sh", every other "0" code gets "sz".
            if ("上证指数".equals(name)) {
                leading = "sh";
            } else {
                leading = "sz";
            }
        } else {
            leading = "";
        }
        leading = leading + code;
        return leading;
    }

    // 获取年月日，M
    public static String getMMDD(String time) {
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return sdf.format(date);
    }


    /**
     * Returns null when the text does not parse; callers that format the result must handle that.
     * The parse reads only the leading date, so trailing time text is ignored.
     */
    public static Date stringToDate(String strTime) {
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = formatter.parse(strTime);
            return date;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Same as stringToDate but the pattern also needs hours and minutes; isCurrentInTimeScope
     * depends on this format.
     */
    public static Date stringToDatess(String strTime) {
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = null;
        try {
            date = formatter.parse(strTime);
            return date;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    public static String getTimeSHI(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    /**
     * Returns seven strings: today first, then each of the next six days, one calendar day apart.
     */
    public static List<String> get7date() {
        List<String> dates = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();//Date()
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        SimpleDateFormat sdf = new SimpleDateFormat("yyy-MM-dd");
        dates.add(sdf.format(calendar.getTime()));
        for (int i = 0; i < 6; i++) {
            calendar.add(Calendar.DATE, 1);// +1 今天的时间加一天
            dates.add(sdf.format(calendar.getTime()));
        }
        return dates;
    }


    public static String getWeekDay(String dateString) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String dateStr = "周";
        Calendar calendar = Calendar.getInstance();
        try {
            // If parsing fails the calendar keeps the current moment, so the label is that of
            // today.
            calendar.setTime(sdf.parse(dateString));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Calendar.DAY_OF_WEEK counts 1 for Sunday through 7 for Saturday; a Sunday therefore
        // yields "周日".
        if (calendar.get(Calendar.DAY_OF_WEEK) == 1) {
            dateStr = dateStr + "日";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 2) {
            dateStr = dateStr + "一";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 3) {
            dateStr = dateStr + "二";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 4) {
            dateStr = dateStr + "三";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 5) {
            dateStr = dateStr + "四";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 6) {
            dateStr = dateStr + "五";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 7) {
            dateStr = dateStr + "六";
        }

        return dateStr;
    }

    /**
     * Returns a one-element list holding the two-digit hour of day four hours from now, so 22:xx
     * gives "02".
     */
    public static List<String> getdate() {
        List<String> dates = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();//Date()
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        SimpleDateFormat sdf = new SimpleDateFormat("HH");
        sdf.format(calendar.getTime());
        calendar.add(Calendar.HOUR, 4);
        dates.add(sdf.format(calendar.getTime()));
        return dates;
    }

    /**
     * Returns a one-element list with the current two-digit hour of day.
     */
    public static List<String> getZiXundate() {
        List<String> dates = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();//Date()
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        SimpleDateFormat sdf = new SimpleDateFormat("HH");
        dates.add(sdf.format(calendar.getTime()));
        return dates;
    }

    /**
     * Reformats a date string to "MM-dd" via stringToDate; extra text after the date is dropped.
     */
    public static String getMMDDService(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
        Date date = stringToDate(time);
        return sdf.format(date);
    }

    /**
     * Round-trips through stringToDate, so any trailing time text is cut and only "yyyy-MM-dd"
     * remains.
     */
    public static String getyyZXService(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = stringToDate(time);
        return sdf.format(date);
    }

    /**
     * Needs the full "yyyy-MM-dd HH:mm:ss" form; anything that does not parse yields "00:00".
     */
    public static String getHHss(String time) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;

        try {
            date = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return "00:00";
        }

        int hh = date.getHours();
        int mm = date.getMinutes();

        // Hour and minute are joined without zero padding, so 09:05:00 gives "9:5".
        return hh + ":" + mm;
    }

    /**
     * @param date      Format "yyyy-MM-dd HH:mm"
     */
    public static boolean isCurrentInTimeScope(int beginHour, int beginMin, int endHour, int endMin, String date) {
        // The moment parsed from date serves as "now"; the begin and end Time values copy that day
        // and replace only hour and minute.
        long time = DataUtil.stringToDatess(date).getTime();
        boolean result = false;
        Time now = new Time();
        now.set(time);
        Time bTime = new Time();
        bTime.set(time);
        bTime.hour = beginHour;
        bTime.minute = beginMin;
        Time eTime = new Time();
        eTime.set(time);
        eTime.hour = endHour;
        eTime.minute = endMin;
        // A begin not earlier than the end is treated as a window that wraps past midnight; equal
        // begin and end fall here too and then match at every moment of the day.
        if (!bTime.before(eTime)) { // 跨天的特殊情况（比如22:00-02:00）
            bTime.set(bTime.toMillis(true) - 24 * 60 * 60 * 1000);
            // The begin is moved back one day, so for 22:00–02:00 a "now" of 01:00 lies between
            // yesterday 22:00 and today 02:00 and matches.
            result = !now.before(bTime) && !now.after(eTime); // 命中前一天的时间段内
            Time startTime = new Time();
            // The shifted begin plus one day is today's begin again; for 22:00–02:00 a "now" of
            // 23:30 fails the first test but is not before 22:00, so it matches.
            startTime.set(bTime.toMillis(true) + 24 * 60 * 60 * 1000);
            if (!now.before(startTime)) { // 已过当天的开始时间
                result = true;
            }
        } else {
            // Ordinary window; both ends are inclusive.
            result = !now.before(bTime) && !now.after(eTime);
        }
        return result;
    }


    /**
     * Returns false unless date contains today's "yyyy-MM-dd", and the time checked is the device
     * clock, not date.
     */
    public static Boolean judgeTheTimeRange(String timeRange, String date) {
        //判读是否是今日

        boolean isday = date.contains(getTimeStrYYMMDD());
        if (!isday) return false;
        try {
            // timeRange is expected as "HH:mm--HH:mm"; a missing "--" or non-numeric part throws,
            // is caught, and gives false.
            String[] first = timeRange.split("--");
            //获取当前时间
            Calendar nowTimeCal = Calendar.getInstance();
            nowTimeCal.setTime(new Date());
            //设置开始时间
            String[] startTime = first[0].split(":");
            Calendar startTimeCal = Calendar.getInstance();
            startTimeCal.set(Calendar.YEAR, nowTimeCal.get(Calendar.YEAR));
            startTimeCal.set(Calendar.MONTH, nowTimeCal.get(Calendar.MONTH));
            startTimeCal.set(Calendar.DATE, nowTimeCal.get(Calendar.DATE));
            startTimeCal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(startTime[0]));
            startTimeCal.set(Calendar.MINUTE, Integer.parseInt(startTime[1]));
            startTimeCal.set(Calendar.SECOND, 0);
            startTimeCal.set(Calendar.MILLISECOND, 0);
            //设置结束时间
            String[] endTime = first[1].split(":");
            Calendar endTimeCal = Calendar.getInstance();
            endTimeCal.set(Calendar.YEAR, nowTimeCal.get(Calendar.YEAR));
            endTimeCal.set(Calendar.MONTH, nowTimeCal.get(Calendar.MONTH));
            endTimeCal.set(Calendar.DATE, nowTimeCal.get(Calendar.DATE));
            endTimeCal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(endTime[0]));
            endTimeCal.set(Calendar.MINUTE, Integer.parseInt(endTime[1]));
            endTimeCal.set(Calendar.SECOND, 0);
            endTimeCal.set(Calendar.MILLISECOND, 0);
            //判断是否跨天
            if (endTimeCal.getTimeInMillis() >= startTimeCal.getTimeInMillis()) {//不跨天
                if (nowTimeCal.getTimeInMillis() >= startTimeCal.getTimeInMillis() &&
                        nowTimeCal.getTimeInMillis() <= endTimeCal.getTimeInMillis()) {
                    return true;
                } else
                    return false;
            } else {//跨天
                // A wrapping range moves its end to tomorrow, with Calendar rolling day overflow
                // into the next month; the window is today's start to tomorrow's end, so for
                // "22:00--02:00" only 22:00 onward today can match.
                endTimeCal.set(Calendar.DATE, nowTimeCal.get(Calendar.DATE) + 1);
                //第一种情况，在开始时间的右边
                if (nowTimeCal.getTimeInMillis() >= startTimeCal.getTimeInMillis() &&
                        nowTimeCal.getTimeInMillis() <= endTimeCal.getTimeInMillis())
                    return true;
                else
                    return false;
            }
        } catch (Exception e) {
        }
        return false;

    }

    /**
     * createTime 是否早于 endTime
     */
    public static boolean dateCompare(String createTime, String endTime) {
        // Both values need the "yyyy-MM-dd HH:mm:ss" form.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
        Date now = null, dateTime = null;
        try {
            now = df.parse(createTime);
            dateTime = df.parse(endTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Only a strictly earlier createTime gives true; equal times give false.
        boolean before = now.before(dateTime);
        boolean after = now.after(dateTime);
        boolean b = now.before(dateTime);//（now在dateTime前则返回true,否则返回false）
        return b;
    }


    // 获取年月日，M
    public static String getTimeShi(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH时");
        return sdf.format(date);
    }

    // 获取年月日，M
    public static String getTimeShang(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
        return sdf.format(date);
    }

    /**
     * Only the leading four-digit year of time is read, so month and day are ignored and the
     * answer is the difference of calendar years.
     */
    public static String getYears(String time) {
        //获取一Date对象；
        Date date = null;
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        try {
            date = format.parse(time);
            int birYear = Integer.parseInt(format.format(date));
            Date curDate = new Date(System.currentTimeMillis());
            int curYear = Integer.parseInt(format.format(curDate));
            // A same-year value, and any text that does not parse, both yield "不满1".
            if (curYear - birYear == 0) {
                return "不满1";
            }
            return (curYear - birYear) + "";
        } catch (ParseException e) {
            e.printStackTrace();
            return "不满1";
        }
    }

    /**
     * 给输入的时间后面增加分钟。
     */
    public static String updataTime(String time, int addMinutes) {
        // Parses the full "yyyy-MM-dd HH:mm:ss" form before adding minutes.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.set(date.getYear(), date.getMonth(), date.getDay(), date.getHours(), date.getMinutes(), date.getSeconds());
        calendar.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE) + addMinutes);

        String afterDate = sdf.format(calendar.getTime());
        // The date part of the result always comes from the input and only the time of day from
        // the shifted value, so "23:50:00" plus 20 minutes gives "00:10:00" on the same date.
        String timeYYMMDD[] = time.split(" ");
        String timeYYMM[] = afterDate.split(" ");
        String t = timeYYMMDD[0] + " " + timeYYMM[1];
        return t;
    }

}
