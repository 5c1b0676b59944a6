package com.yc.gloryfitpro.ui.widget.wheel;

/**
 * 滚轮数据适配器
 */
public interface WheelAdapter {
    /**
     * 条目数
     */
    int getItemsCount();

    /**
     * 第index个条目的显示文字
     */
    String getItem(int index);

    /**
     * 条目文字的最大长度，用于计算滚轮宽度
     */
    int getMaximumLength();
}
