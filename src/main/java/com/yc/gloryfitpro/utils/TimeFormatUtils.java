/*
 * Formats minute and second counts as clock or duration text, and reads the phone's current minute
 * of day and its UTC offset. The two minuteToTimeString variants and minuteToTimeStringNoAMPM
 * share the same hour/minute split and padding rules. The one-argument version asks CalendarUtil
 * whether to use 24-hour style.
 */
package com.yc.gloryfitpro.utils;

import com.yc.gloryfitpro.log.UteLog;

import java.util.Calendar;

public class TimeFormatUtils {

    private TimeFormatUtils() {
    }

    public static String minuteToTimeString(int time) {
        return minuteToTimeString(time, CalendarUtil.is24HourFormat());
    }

    /**
     * 分钟转化时间
     *
     * @param minutes all minutes
     *
     * @return 00:00 h:mm
     */
    public static String minuteToTimeString(int minutes, boolean hour24) {
        // Integer division truncates toward zero, so 605 gives hour 10 and minute 5.
        int hour = minutes / 60;
        int minute = minutes % 60;
        String temp;
        temp = String.valueOf(minute);
        String timeString;
        if (hour24) {
            // Only small negatives are wrapped: -30 gives hour 0 and minute -30, which shift to
            // 23:30. Values past a day are not wrapped, so 1500 prints "25:00".
            if (minute < 0 && hour <= 0) {
                hour += 23;
                minute += 60;
            }

            // Zero-pads hour and minute to two digits, so 65 gives "01:05".
            if (minute < 10 && hour < 10) {
                timeString = "0" + hour + ":" + "0" + minute;
            } else if (minute < 10 && hour > 9) {
                timeString = hour + ":" + "0" + minute;
            } else if (minute > 9 && hour < 10) {
                timeString = "0" + hour + ":" + minute;
            } else {
                timeString = hour + ":" + minute;
            }
        } else {
            // Hours of 12 and above count as PM. Hours above 12 fold down and hour 0 becomes 12,
            // so 0 gives "12:00 AM", 720 gives "12:00 PM" and 780 gives "1:00 PM". The hour is not
            // zero-padded here.
            boolean isPM = hour >= 12;

            if (hour > 12) {
                hour %= 12;
            }

            if (hour == 0) {
                hour = 12;
            }

            if (minute < 10) {
                temp = "0" + minute;
            }

            if (isPM) {
                timeString = hour + ":" + temp + " PM";
            } else {
                timeString = hour + ":" + temp + " AM";
            }
        }
        return timeString;
    }


    /**
     * 分钟转化时间
     *
     * @param minutes all minutes
     *
     * @return 00:00 h:mm
     */
    public static String minuteToTimeStringNoAMPM(int minutes, boolean hour24) {
        // Converts exactly like minuteToTimeString, but the 12-hour result has no AM/PM suffix, so
        // 780 gives "1:00".
        int hour = minutes / 60;
        int minute = minutes % 60;
        String temp;
        temp = String.valueOf(minute);
        String timeString;
        if (hour24) {
            if (minute < 0 && hour <= 0) {
                hour += 23;
                minute += 60;
            }

            if (minute < 10 && hour < 10) {
                timeString = "0" + hour + ":" + "0" + minute;
            } else if (minute < 10 && hour > 9) {
                timeString = hour + ":" + "0" + minute;
            } else if (minute > 9 && hour < 10) {
                timeString = "0" + hour + ":" + minute;
            } else {
                timeString = hour + ":" + minute;
            }
        } else {
            boolean isPM = hour >= 12;

            if (hour > 12) {
                hour %= 12;
            }

            if (hour == 0) {
                hour = 12;
            }

            if (minute < 10) {
                temp = "0" + minute;
            }

            if (isPM) {
                timeString = hour + ":" + temp;
            } else {
                timeString = hour + ":" + temp;
            }
        }
        return timeString;
    }


    public static String getTimeStringInSecond(int second) {
        // 3725 seconds gives 1 h, 2 min and 5 s, formatted "01:02:05". Hours are not capped at 24,
        // and the format uses the default locale.
        int hour = second / 3600;
        int minute = (second / 60) % 60;
        int sec = second % 60;
        try {
            return String.format("%1$02d:%2$02d:%3$02d", hour, minute, sec);
        } catch (Exception e) {
            return hour + ":" + minute + ":" + sec;
        }
    }

    public String getTimeStringInMinute(int minute) {
        // 125 minutes gives "02:05:00"; the seconds field is always 00.
        int hour = minute / 60;
        int minu = minute % 60;
        try {
            return String.format("%1$02d:%2$02d:%3$02d", hour, minu, 0);
        } catch (Exception e) {
            return hour + ":" + minu + ":" + 0;
        }
    }


    public static float minuteToHour(int minute) {
        // Adds the whole hours from integer division to the remainder as a fraction, so 90 gives 1
        // + 30/60 = 1.5.
        float hour = minute / 60;
        int minu = minute % 60;
        return hour + (minu / 60f);
    }

    /**
     * 秒转换成分
     *
     * @param seconds seconds
     */
    public static String secondToSecondStr(int seconds) {
        // 125 seconds gives 2 min 5 s, written "02'05\"" with a minute mark and a second mark.
        int minute = seconds / 60;
        int second = seconds % 60;

        String min = "";
        String sec = "";
        if (minute == 0) {
            min = "00";
        } else if (minute < 10) {
            min = "0" + minute;
        } else {
            min = String.valueOf(minute);
        }

        if (second == 0) {
            sec = "00";
        } else if (second < 10) {
            sec = "0" + second;
        } else {
            sec = String.valueOf(second);
        }

        return min + "'" + sec + "\"";
    }

    //获取当前时间戳的分钟
    public static int getPhoneCurrentMinute() {
        // Returns minutes since local midnight, so 14:05 gives 845.
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        return hour * 60 + minute;
    }

    public static float getTimeZone(){
        Calendar cal = Calendar.getInstance();
        // Both offsets are in milliseconds, and dividing by 3,600,000 turns them into hours.
        // UTC+5:30 gives 5.5, and during daylight saving the DST offset, commonly 1.0, is added.
        int offset = cal.get(Calendar.ZONE_OFFSET);
        int dstOffset = cal.get(Calendar.DST_OFFSET);

        float offsetFloat = offset / 3600000f;
        float dstOffsetFloat = dstOffset / 3600000f;
        float timeZoneFloat = offsetFloat + dstOffsetFloat;
        UteLog.e("getTimeZone offset =" +  offsetFloat + ",dstOffset =" + dstOffsetFloat + ",timeZoneFloat =" + timeZoneFloat);
        return timeZoneFloat;
    }
}
