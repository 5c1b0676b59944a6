/*
 * Holds whether a workout calculation scheme is enabled, as a boolean, and which scheme applies,
 * as an int, with single-bit constants 0x01 and 0x02 for the heart-rate confidence options.
 */
package com.yc.nadalsdk.bean;

/**
 * @DESC 运动配置
 */
public class WorkoutAbilityConfig {
    /**
     * 是否开启本方案
     */
    private boolean enable;
    /**
     * 采用的计算方案
     */
    private int ability;
    /**
     * 表示支持心率置信度方案；
     */
    public static final int SUPPORT_HEART_RATE_CONFIDENCE = 0x01;
    /**
     * 表示支持心率置信度方案上传后无氧运动转为自由训练 (仅针对固件支持心率置信度计算方案)。
     */
    public static final int SUPPORT_CONVERT_TO_FREE_TRAINING = 0x02;

    public int getAbility() {
        return ability;
    }

    /**
     * enable is false until setEnable is called.
     */
    public boolean getEnable() {
        return enable;
    }

    public void setAbility(int ability) {
        this.ability = ability;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
