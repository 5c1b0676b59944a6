/*
 * Carries a menstrual reminder setting: an on/off flag plus a bit mask of reminder kinds built
 * from the NOTIFY_ON_* constants. Both values are stored exactly as given, with no masking or
 * checks.
 */
package com.yc.nadalsdk.bean;

/**
 * 经期通知
 */
public class MenstrualNotify {

    /**
     * Leaves the mask at 0, with no reminder kinds, and enable at false.
     */
    public MenstrualNotify() {
    }

    /**
     * 经期开关
     */
    public static final int ACTIVATION_SWITCH = 1 << 0;

    /**
     * Combine kinds with OR, for example NOTIFY_ON_MENSTRUAL_START |
     * NOTIFY_ON_EASY_TO_PREGNANT_END = 2 | 16 = 18, and test one with (mask &
     * NOTIFY_ON_MENSTRUAL_END) != 0. Bit 0 belongs to ACTIVATION_SWITCH, so the reminder kinds
     * start at bit 1.
     */
    private int notifyAbility;

    private boolean enable;

    public MenstrualNotify(int notifyAbility, boolean enable) {
        this.notifyAbility = notifyAbility;
        this.enable = enable;
    }

    /**
     * 易孕期结束提醒
     */
    public static final int NOTIFY_ON_EASY_TO_PREGNANT_END = 1 << 4;
    /**
     * 易孕期开始提醒
     */
    public static final int NOTIFY_ON_EASY_TO_PREGNANT_START = 1 << 3;
    /**
     * 月经期结束提醒
     */
    public static final int NOTIFY_ON_MENSTRUAL_END = 1 << 2;
    /**
     * 月经期开始提醒
     */
    public static final int NOTIFY_ON_MENSTRUAL_START = 1 << 1;
    /**
     * 获取提醒项的位组合
     * @see #NOTIFY_ON_MENSTRUAL_START
     * @see #NOTIFY_ON_MENSTRUAL_END
     * @see #NOTIFY_ON_EASY_TO_PREGNANT_START
     * @see #NOTIFY_ON_EASY_TO_PREGNANT_END
     */
    public int getNotifyAbility() {
        return notifyAbility;
    }

    public boolean getEnable() {
        return enable;
    }

    /**
     * 设置是否开启
     */
    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /**
     * 设置提醒项的位组合
     * @see #NOTIFY_ON_MENSTRUAL_START
     * @see #NOTIFY_ON_MENSTRUAL_END
     * @see #NOTIFY_ON_EASY_TO_PREGNANT_START
     * @see #NOTIFY_ON_EASY_TO_PREGNANT_END
     */
    public void setNotifyAbility(int notifyAbility) {
        // Replaces the whole mask; to add one kind, OR it into getNotifyAbility() and pass the
        // result.
        this.notifyAbility = notifyAbility;
    }


}
