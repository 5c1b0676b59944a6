/*
 * Defines 36 int agent-type constants and a small record holding one type value and a largeMode
 * flag. The constants and the type field are not linked by code: setType accepts any int and
 * getType returns it unchanged.
 */
package com.yc.nadalsdk.bean;

public class AIAgentType {
    /**
     * Each constant's value equals its suffix, so AI_AGENT_TYPE_n is n for n from 0 to 35; for
     * example AI_AGENT_TYPE_12 is 12.
     */
    public static final int AI_AGENT_TYPE_00 = 0;
    public static final int AI_AGENT_TYPE_01 = 1;
    public static final int AI_AGENT_TYPE_02 = 2;
    public static final int AI_AGENT_TYPE_03 = 3;
    public static final int AI_AGENT_TYPE_04 = 4;
    public static final int AI_AGENT_TYPE_05 = 5;
    public static final int AI_AGENT_TYPE_06 = 6;
    public static final int AI_AGENT_TYPE_07 = 7;
    public static final int AI_AGENT_TYPE_08 = 8;
    public static final int AI_AGENT_TYPE_09 = 9;
    public static final int AI_AGENT_TYPE_10 = 10;
    public static final int AI_AGENT_TYPE_11 = 11;
    public static final int AI_AGENT_TYPE_12 = 12;
    public static final int AI_AGENT_TYPE_13 = 13;
    public static final int AI_AGENT_TYPE_14 = 14;
    public static final int AI_AGENT_TYPE_15 = 15;
    public static final int AI_AGENT_TYPE_16 = 16;
    public static final int AI_AGENT_TYPE_17 = 17;
    public static final int AI_AGENT_TYPE_18 = 18;
    public static final int AI_AGENT_TYPE_19 = 19;
    public static final int AI_AGENT_TYPE_20 = 20;
    public static final int AI_AGENT_TYPE_21 = 21;
    public static final int AI_AGENT_TYPE_22 = 22;
    public static final int AI_AGENT_TYPE_23 = 23;
    public static final int AI_AGENT_TYPE_24 = 24;
    public static final int AI_AGENT_TYPE_25 = 25;
    public static final int AI_AGENT_TYPE_26 = 26;
    public static final int AI_AGENT_TYPE_27 = 27;
    public static final int AI_AGENT_TYPE_28 = 28;
    public static final int AI_AGENT_TYPE_29 = 29;
    public static final int AI_AGENT_TYPE_30 = 30;
    public static final int AI_AGENT_TYPE_31 = 31;
    public static final int AI_AGENT_TYPE_32 = 32;
    public static final int AI_AGENT_TYPE_33 = 33;
    public static final int AI_AGENT_TYPE_34 = 34;
    /**
     * With 35 the top value, every constant fits the 0–255 range that a uint8_t can carry.
     */
    public static final int AI_AGENT_TYPE_35 = 35;

    /**
     * Agent类型  uint8_t
     * */
    private int type;

    /**当前结果或者会话是否结束*/
    private int largeMode;

    /**
     * Returns the raw int; no constant here names the finished or unfinished values.
     */
    public int getLargeMode() {
        return largeMode;
    }

    public int getType() {
        return type;
    }

    public void setLargeMode(int largeMode) {
        this.largeMode = largeMode;
    }

    /**
     * Accepts any int, including negatives or values above 255, that a one-byte wire field could
     * not carry.
     */
    public void setType(int type) {
        this.type = type;
    }
}
