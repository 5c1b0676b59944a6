/*
 * Blood-oxygen monitoring setting holding an on/off flag and an alert threshold percentage.
 */
package com.yc.nadalsdk.bean;

/**
 * 血氧
 */
public class BloodOxygenRemind {

    /**
     * bit 5：自动监测血氧开关开关，取值范围 0~1：
     */
    private boolean enable;
    /**
     * 门槛 0x94（设置输入）（1字节）
     * 百分比（取整）：
     * 当前支持 75~99，步进为 5
     *
     * 只有持锁设备才返回，其他设备不返回，也不能设置
     */
    private int limit;

    /**
     * The constants step by 5 from 75 to 90; 95 has no constant here.
     */
    public static final int PERCENT_75 = 75;
    public static final int PERCENT_80 = 80;
    public static final int PERCENT_85 = 85;
    public static final int PERCENT_90 = 90;



    public boolean getEnable() {
        return enable;
    }


    public int getLimit() {
        return limit;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /**
     * Accepts any int; a value off the 5-step grid or outside the range is not rejected here.
     */
    public void setLimit(int limit) {
        this.limit = limit;
    }
}
