/*
 * Activation state, activation time and warranty length as plain int fields with three state
 * constants.
 */
package com.yc.nadalsdk.bean;

/**
 * 激活、保修及计时配置
 */
public class ActivateWarrantyTimeConfig {
    /**
     * 未激活无调试
     */
    public static final int ACTIVATE_NO_DEBUG_NO = 1;

    /**
     * 未激活有调试
     */
    public static final int ACTIVATE_NO_DEBUG_YES = 2;

    /**
     * 激活
     */
    public static final int ACTIVATE_YES = 3;
    /**
     * 激活状态
     * <p>
     * * 0 未激活
     */
    private int activateState;

    /**
     * 激活的时间戳
     * 激活时间：
     * 激活时间点（相对 UTC 时区的总秒数，从 1970-01-01 00:00:00 开始）如果状态为 激活 时有效，其他状态下填-1
     * （未激活不计时）drove中低挡电池计时功能，用于保修期区间检测及进行分级预警；
     * <p>
     * <p>
     * <p>
     * 只有激活时返回
     */
    private int activationTime;

    /**
     * 保修时间长度
     * 保修时间，单位年，激活和调试的保修时间相关
     */
    private int warrantyTime;

    /**
     * Returns whatever was stored; no check restricts it to the constants.
     */
    public int getActivateState() {
        return activateState;
    }

    /**
     * Seconds fit in an int here; convert to milliseconds with a long multiply to avoid overflow.
     */
    public int getActivationTime() {
        return activationTime;
    }

    public int getWarrantyTime() {
        return warrantyTime;
    }

    public void setActivateState(int activateState) {
        this.activateState = activateState;
    }

    /**
     * Stores any int; the -1 convention for non-activated states is left to callers.
     */
    public void setActivationTime(int activationTime) {
        this.activationTime = activationTime;
    }

    /**
     * Warranty length is in whole years, so partial years cannot be expressed.
     */
    public void setWarrantyTime(int warrantyTime) {
        this.warrantyTime = warrantyTime;
    }
}
