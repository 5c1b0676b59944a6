/*
 * One intermediate data point made of an int index and an int value, both stored exactly as given.
 */
package com.yc.utesdk.bean;

/**
 * 低功耗血压中间数据点
 */
public class ElbpMiddleDataInfo {
    private int index;
    private int value;

    public ElbpMiddleDataInfo() {
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
