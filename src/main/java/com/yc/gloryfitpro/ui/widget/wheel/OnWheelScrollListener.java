/*
 * WheelView calls these once per scroll sequence, guarded by its isScrollingPerformed flag.
 */
package com.yc.gloryfitpro.ui.widget.wheel;

/**
 * 滚轮滚动开始/结束的监听
 */
public interface OnWheelScrollListener {
    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
