/*
 * Holds alarm constants and helpers that convert between alarm repeat masks, per-day arrays and
 * display text, and between time-zone ids and "GMT +h:mm" labels. In a mask, array index i has
 * weight 2 to the power i, so the workday default 0b00111110 sets bits 1 to 5 and the every-day
 * mask 0b01111111 sets bits 0 to 6. Labels built by getTimeZoneById can be read back as signed
 * hours by transformToTimeFloat.
 */
package com.yc.gloryfitpro.utils;

import android.text.TextUtils;

import com.yc.gloryfitpro.R;

import java.util.Calendar;
import java.util.TimeZone;

public class AlarmUtil {
    /**
     * 一次
     */
    public static final int SET_CYCLE_STATUS_ONCE = 0;
    /**
     * 工作日
     */
    public static final int SET_CYCLE_STATUS_WORKDAY = 1;
    /**
     * 每天
     */
    public static final int SET_CYCLE_STATUS_EVERYDAY = 2;
    /**
     * 自定义
     */
    public static final int SET_CYCLE_STATUS_CUSTOM = 3;
    public static final int ALARM_CLOCK_ADD = 0;
    public static final int ALARM_CLOCK_CHANGE = 1;
    public static final String ALARM_CHANGE_DATA_KEY = "alarm_change_data_key";
    public static final String ALARM_ADD_CHANGE_KEY = "alarm_add_change_key";
    /**
     * 关闭闹钟
     */
    public static final int ALARM_CLOSE_STATUS = 0;
    /**
     * 打开闹钟
     */
    public final static int ALARM_OPEN_STATUS = 1;
    /**
     * 最大设置的闹钟数量
     */
    public static int MAX_ALARM_COUNT = 5;

    /**
     * 添加/更改闹钟的界面请求码
     */
    public static final int ALARM_ADD_REQUEST_CODE = 101;
    /**
     * 添加闹钟的返回码，叉
     */
    public static final int ALARM_ADD_CHA = 102;
    /**
     * 添加闹钟的返回码，对
     */
    public static final int ALARM_ADD_GOU = 103;
    /**
     * 闹钟周期默认是工作日模式
     */
    public static final int ALARM_DEFAULT_CYCLE = 0b00111110;
    /**
     * 闹钟默认的hour
     */
    public static final int ALARM_DEFAULT_HOUR = 12;


    /**
     * 闹钟默认的minute
     */
    public static final int ALARM_DEFAULT_MINUTE = 0;

    /**
     * 闹钟默认的alarm_default_hour_minute    // 默认闹钟时间 12:00
     */
    public static final int ALARM_DEFAULT_HOUR_MINUTE = ALARM_DEFAULT_HOUR * 60 + ALARM_DEFAULT_MINUTE;


    private static AlarmUtil instance;

    public static AlarmUtil getInstance() {
        if (instance == null) instance = new AlarmUtil();
        return instance;
    }

    private AlarmUtil() {
    }

    /**
     * Uses strings[8] for the every-day mask, strings[7] for the workday mask and a resource
     * string for 0; any other mask lists strings[i], each followed by a space, for every position
     * whose value in the TrainUtil.byte2String2 array is 1.
     */
    public String getCycleString(int cycleInt, String[] strings) {
        byte[] bytes = TrainUtil.byte2String2(Integer.toBinaryString(cycleInt));
        StringBuilder stringBuilder = new StringBuilder();
        if (cycleInt == 0b01111111) {//每天
            stringBuilder = new StringBuilder(strings[8]);
        } else if (cycleInt == AlarmUtil.ALARM_DEFAULT_CYCLE) {//工作日
            stringBuilder = new StringBuilder(strings[7]);
        } else if (cycleInt == 0) {//一次
            stringBuilder = new StringBuilder(StringUtil.getInstance().getStringResources(R.string.ring_only_once));
        } else {
            for (int i = 0; i < bytes.length; i++) {
                if (bytes[i] == 1) {//等于1i表示选中的
                    stringBuilder.append(strings[i]).append(" ");
                }
            }
        }
        return stringBuilder.toString();
    }

    public byte[] getCycleByte(int cycleInt) {
        byte[] bytes = TrainUtil.byte2String2(Integer.toBinaryString(cycleInt));
        return bytes;
    }

    /**
     * Index 0 is the lowest bit: {0,1,1,1,1,1,0} gives 2+4+8+16+32 = 62, the workday default.
     */
    public int bytes2HexInt(byte[] bs) {
        int re = 0;
        for (int i = 0; i < bs.length; i++) {
            re += bs[i] * (int) (Math.pow(2, i));
        }
        return re;
    }
    /**
     *
     * @param timeStr 时区  "GMT -1:00"
     * @return float(-1)
     */
    public static float transformToTimeFloat(String timeStr){
        // Removes the sign prefix: "GMT -1:00" becomes "1:00", giving 1 + 0/60 = 1, then negated
        // to -1 because the text holds a minus; "GMT +5:30" gives 5.5. A null timeStr throws
        // NullPointerException here.
        String offsetStr = timeStr.replace("GMT +","");
        offsetStr = offsetStr.replace("GMT -","");
        float retVal = 0;
        if(!TextUtils.isEmpty(offsetStr)){
            String[] splitStr = offsetStr.split(":");//用:分割
            if(splitStr.length == 2){
                try {
                    retVal = Float.parseFloat(splitStr[0]) + Float.parseFloat(splitStr[1])/60;
                    if(timeStr.contains("-")){
                        retVal = retVal * -1;
                    }
                    return retVal;
                }catch (Exception e){
                    // 无法解析时返回0
                }
            }
        }
        // Reached when the text lacks exactly one colon or a part is not a number, so 0 also
        // stands for unreadable input.
        return retVal;
    }

    public static String[] getTimeZoneArr(String[] timeZoneIds){
        String[] timeZones = new String[timeZoneIds.length];
        // One clock reading serves all zones, so each label is taken at the same instant; output
        // index i matches timeZoneIds[i].
        Calendar calendar =  Calendar.getInstance(); //得到日历
        long timeMillis =  calendar.getTimeInMillis();
        for(int i = 0;i < timeZoneIds.length;i++){
            timeZones[i] = getTimeZoneById(timeZoneIds[i],timeMillis);
        }
        return  timeZones;
    }

    public static String getTimeZoneById(String timeZoneId,long timeMillis) {
        // This id returns a fixed label without consulting TimeZone.
        if("Australia/Christmas".equals(timeZoneId)) return "GMT +7:00";
        // getOffset includes any daylight-saving shift at timeMillis; 5.5 hours becomes "5.5",
        // then "GMT +5.5:00", then "GMT +5:30" below. Negative offsets keep their own minus sign.
        float timeZone = TimeZone.getTimeZone(timeZoneId).getOffset(timeMillis) / 3600000f;
        String cleanStr = String.valueOf(timeZone);
        // Whole hours lose their fraction: 8.0 becomes "8" and ends as "GMT +8:00".
        cleanStr = cleanStr.replace(".0","");
        if(!cleanStr.startsWith("-")) {
            cleanStr = "+" + cleanStr;
        }
        cleanStr = "GMT " + cleanStr + ":00";
        // Quarter-hour fractions become minutes, e.g. "GMT +5.75:00" ends as "GMT +5:45".
        cleanStr = cleanStr.replace(".25:00",":15");
        cleanStr = cleanStr.replace(".5:00",":30");
        cleanStr = cleanStr.replace(".75:00",":45");
        return cleanStr;
    }
}
