package com.yc.gloryfitpro.ui.widget.wheel;

/**
 * 滚轮当前条目改变的监听
 */
public interface OnWheelChangedListener {
    /**
     * @param wheel    发生改变的滚轮
     * @param oldValue 原来的条目下标
     * @param newValue 新的条目下标
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
