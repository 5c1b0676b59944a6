/*
 * Carries only the requested file's index, which is 0 until set.
 */
package com.yc.nadalsdk.watchface.bean;

/**
 * 设备请求单个文件：穿戴设备主动上报要哪个文件（序号），App 下发对应文件。
 */
public class SingleFileRequired {
    private int index;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
