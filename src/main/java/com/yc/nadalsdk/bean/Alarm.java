/*
 * Alarm settings with an index, on/off flag, hour, minute, repeat cycle, sound mode and name. The
 * repeat days can be set either as a packed int through setCycle or as a list through
 * setCycleList, which also recomputes the packed value.
 */
package com.yc.nadalsdk.bean;

import java.util.List;

/**
 * 闹钟参数
 */
public class Alarm {
    /**
     * 闹钟序号 0x01 BIT0-5,0-63
     */
    private int index;

    /**
     * 开关  0x02 BIT0,0-1
     */
    private boolean enable;

    /**
     * 闹钟时间Hour(小时) 0x04  S0  0-23
     */
    private int hour;

    /**
     * 闹钟时间Minute(分钟) 0x04  S1  0-59
     */
    private int minute;

    /**
     * 闹钟循环 0x08
     * ONCE:1<<7, EVERYDAY:0x7f(127) ,MONDAY:1<<1, TUESDAY:1<<2, WEDNESDAY:1<<3
     * THURSDAY:1<<4, FRIDAY:1<<5, SATURDAY:1<<6, SUNDAY:1
     */
    private int cycle;
    /**
     * 0-127
     */
    private List<Integer> cycleList;

    /**
     * 闹钟声音模式 0x20 0~31
     * 0表示不支持该功能
     */
    private int soundMode = 0;

    /**
     * 闹钟名字 0x10
     */
    private String name;



    /**
     * Only setCycle and setCycleList write this field.
     */
    public int getCycle() {
        return cycle;
    }



    public List<Integer> getCycleList() {
        return cycleList;
    }

    public boolean getEnable() {
        return enable;
    }

    public int getHour() {
        return hour;
    }

    public int getIndex() {
        return index;
    }

    public int getMinute() {
        return minute;
    }

    public String getName() {
        return name;
    }


    /**
     * Defaults to 0, which the field note treats as sound mode not supported.
     */
    public int getSoundMode() {
        return soundMode;
    }

    /**
     * Does not touch cycleList, so after this call getCycleList may disagree with getCycle.
     */
    public void setCycle(int cycle) {
        this.cycle = cycle;
    }


    /**
     * Sums the entries into cycle, which equals a bitwise OR only when each entry is a distinct
     * single-bit day. For example [2, 4, 8] gives 14 (Monday, Tuesday, Wednesday), while [2, 2]
     * gives 4, which reads as Tuesday. An empty list gives 0, and a null list throws
     * NullPointerException at size().
     */
    public void setCycleList(List<Integer> cycleList) {
        this.cycleList = cycleList;
        // The local variable shadows the field, so the field is written only at the end of the
        // loop.
        int cycle = 0;
        for (int i = 0; i < cycleList.size(); i++) {
            cycle += cycleList.get(i);
        }
        this.cycle = cycle;


    }


    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * 该功能不支持可以读取也不可以设置
     * */
    public void setSoundMode(int soundMode) {
        this.soundMode = soundMode;
    }
}
