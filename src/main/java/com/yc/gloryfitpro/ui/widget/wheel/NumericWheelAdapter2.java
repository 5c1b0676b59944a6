/*
 * Same index-to-value mapping as NumericWheelAdapter, but each value is in tenths and is shown
 * with one decimal, optionally wrapped by a pattern. Trace: (350, 420, 1, "%s ℃"), index 23 gives
 * 373, then "37.3", then "37.3 ℃".
 */
package com.yc.gloryfitpro.ui.widget.wheel;

import java.util.Locale;

/**
 * 一位小数的数字滚轮适配器：数值以十分之一为单位（如温度373表示37.3），
 * 共 maxValue - minValue + 1 项，第i项的值为 minValue + i * scale，显示时除以10保留一位小数，
 * 再按 format（如 "%s ℃"）套上单位。
 */
public class NumericWheelAdapter2 implements WheelAdapter {
    private final int minValue;
    private final int maxValue;
    private final int scale;
    private final String format;

    public NumericWheelAdapter2(int minValue, int maxValue, int scale, String format) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.scale = scale;
        this.format = format;
    }

    @Override
    public String getItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            int value = minValue + index * scale;
            // Locale.US makes the decimal separator always a dot.
            String text = String.format(Locale.US, "%.1f", value / 10f);
            return format == null || format.isEmpty() ? text : String.format(format, text);
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        // The count comes from minValue and maxValue only, not divided by scale.
        return maxValue - minValue + 1;
    }

    @Override
    public int getMaximumLength() {
        int count = getItemsCount();
        int maxLen = 0;
        if (count > 0) {
            // Lengths are measured on the fully formatted items, so any unit text in format is
            // included.
            maxLen = Math.max(getItem(0).length(), getItem(count - 1).length());
        }
        return maxLen;
    }
}
