/*
 * Wraps the boolean result of a factory reset, which stays false until it is set.
 */
package com.yc.nadalsdk.bean;

/**
 * 设备恢复出厂设置反馈实体类
 */
public class DeviceResetNotify {
    private boolean resetResult; // 恢复出厂设置结果

    public boolean getResetResult() {
        return resetResult;
    }

    public void setResetResult(boolean resetResult) {
        this.resetResult = resetResult;
    }
}
