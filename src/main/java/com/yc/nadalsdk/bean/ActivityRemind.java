package com.yc.nadalsdk.bean;

/**
 * 活动提醒
 */
public class ActivityRemind {
    /**
     * -1 marks a field not yet set; every time, interval and cycle field starts at this value.
     */
    public static final int defaultsValue = -1;
    /**
     * index：（设置输入）（1字节）
     * ------ bit 5：活动提醒开关，取值范围 0~1：
     * ------ 0：OFF；
     * ------ 1：ON；
     */
    private boolean enable;

    /**
     * 从哪个时刻开始检测
     * 时间：
     * 时（0~23）分（0~59）
     */
    private int fromTimeHour = -1;
    /**
     * Hour and minute pairs use 0 to 23 and 0 to 59; leaving one at -1 means that part was never
     * filled in.
     */
    private int fromTimeMinute = -1;

    /**
     * 到哪个时刻检测
     * 时间：
     * 时（0~23）分（0~59）
     */
    private int toTimeHour = -1;
    private int toTimeMinute = -1;

    /**
     * 两次提醒之间的间隔时间
     * 单位：分钟
     * <p>
     * 有效取值范围 1~1440
     */
    private int remindInterval = -1;

    /**
     * 周期（周期循环）
     * <p>
     * bit 7：
     * 0无，1: 仅一次
     * <p>
     * bit 6：
     * 周6 Saturday， 0无，（0x45）1：开启
     * <p>
     * bit 5
     * 周5 Friday， 0无，（0x46）1：开启
     * <p>
     * bit 4
     * 周4 Thursday，0无，（0x47）1：开启
     * <p>
     * bit 3
     * 周3 Wednesday，0无，（0x48）1：开启
     * <p>
     * bit 2
     * 周2 Tuesday， 0无，（0x49）1：开启
     * <p>
     * bit 1
     * 周1 Monday， 0无，（0x50）1：开启
     * <p>
     * bit 0
     * 周日星期日，0 无，（0x51）1：开启
     */
    private int cyclePeriod = -1;

    /**
     * 仅一次：bit 0 和 bit 7 互斥
     * 每天使用：bit 0 到 bit 6是连续的
     */

    public static final int SUNDAY = 1 << 0;
    /**
     * Weekday bits combine with OR, e.g. MONDAY | FRIDAY = 2 + 32 = 34; EVERYDAY is bits 0 to 6 =
     * 127.
     */
    public static final int MONDAY = 1 << 1;
    public static final int TUESDAY = 1 << 2;
    public static final int WEDNESDAY = 1 << 3;
    public static final int THURSDAY = 1 << 4;
    public static final int FRIDAY = 1 << 5;
    public static final int SATURDAY = 1 << 6;
    /**
     * ONCE is bit 7 and is meant to exclude the weekday bits rather than combine with them.
     */
    public static final int ONCE = 1 << 7;
    public static final int EVERYDAY = 0x7f;

    /**
     * Returns -1 when no cycle was set.
     */
    public int getCyclePeriod() {
        return cyclePeriod;
    }

    public boolean getEnable() {
        return enable;
    }

    public int getFromTimeHour() {
        return fromTimeHour;
    }

    public int getFromTimeMinute() {
        return fromTimeMinute;
    }

    /**
     * Valid interval is 1 to 1440 minutes; -1 means unset.
     */
    public int getRemindInterval() {
        return remindInterval;
    }

    public int getToTimeHour() {
        return toTimeHour;
    }

    public int getToTimeMinute() {
        return toTimeMinute;
    }

    public void setCyclePeriod(int cyclePeriod) {
        this.cyclePeriod = cyclePeriod;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setFromTimeHour(int fromTimeHour) {
        this.fromTimeHour = fromTimeHour;
    }

    public void setFromTimeMinute(int fromTimeMinute) {
        this.fromTimeMinute = fromTimeMinute;
    }

    public void setRemindInterval(int remindInterval) {
        this.remindInterval = remindInterval;
    }

    public void setToTimeHour(int toTimeHour) {
        this.toTimeHour = toTimeHour;
    }

    public void setToTimeMinute(int toTimeMinute) {
        this.toTimeMinute = toTimeMinute;
    }
}
