/*
 * Describes one auto screen-light switch event. The switch type records whether the app sent it or
 * the device reported it, and the state records whether the switch is closed or open. The fields
 * are package-private, so code in the same package can set them directly, bypassing the setters.
 */
package com.yc.nadalsdk.bean;

/**
 * 类描述: 屏幕自动亮屏设置
 *
 */

public class ScreenAutoLightSwitch {
    /**
     * APP请求
     */
    public static final int SWITCH_TYPE_APP_REQUEST = 0;
    /**
     * 手表通知
     */
    public static final int SWITCH_TYPE_DEVICE_NOTIFY = 1;
    /**
     * 请求或通知的类型 {@link #SWITCH_TYPE_APP_REQUEST}, {@link #SWITCH_TYPE_DEVICE_NOTIFY}
     */
    int switchType;
    /**
     * 关闭
     */
    public static final int SWITCH_STATE_CLOSE = 0;
    /**
     * 开启
     */
    public static final int SWITCH_STATE_OPEN = 1;
    /**
     * 开关状态 {@link #SWITCH_STATE_CLOSE} {@link #SWITCH_STATE_OPEN}
     */
    int switchState;

    public int getSwitchState() {
        return switchState;
    }

    public int getSwitchType() {
        return switchType;
    }

    /**
     * Any int is accepted. The setter does not limit the value to the two state constants.
     */
    public void setSwitchState(int switchState) {
        this.switchState = switchState;
    }

    public void setSwitchType(int switchType) {
        this.switchType = switchType;
    }
}
