/*
 * Capability report giving how many alarms a device supports and which alarm parameters it
 * accepts, as a list of the ALARM_* bit values.
 */
package com.yc.nadalsdk.bean;

import java.util.List;

/**
 * 闹钟参数
 */
public class AlarmCountParamBean {

    /**
     * 支持的闹钟个数
     */
    private int count = 5;
    /**
     * 支持的闹钟参数【列表】
     * AlarmCountParamBean.ALARM_INDEX.....
     */
    private List<Integer> functionBit;

    //1 << 0; ALARM_INDEX,:BIT 0,0-31
    public static final int ALARM_INDEX = 1;
    //1 << 1; ALARM_SWITCH,:BIT 1
    public static final int ALARM_SWITCH = 2;
    //1 << 2; ALARM_TIME,:BIT 2(S0-S1)
    public static final int ALARM_TIME = 4;
    //1 << 3; ALARM_CYCLE,:BIT 3 0-127
    public static final int ALARM_CYCLE = 8;
    //1 << 4; ALARM_NAME,:BIT4(S0-S11)
    public static final int ALARM_NAME = 16;
    //1 << 5; ALARM_SOUND_MODE,:0~31
    public static final int ALARM_SOUND_MODE = 32;

    public int getCount() {
        return count;
    }

    public List<Integer> getFunctionBit() {
        return functionBit;
    }


    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Stores the list as given; duplicates and values outside the constants are not filtered.
     */
    public void setFunctionBit(List<Integer> functionBit) {
        this.functionBit = functionBit;
    }
}
