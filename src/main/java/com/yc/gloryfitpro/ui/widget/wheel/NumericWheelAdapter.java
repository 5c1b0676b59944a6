/*
 * Maps wheel indices to evenly spaced integers, shown either as plain digits or through a
 * String.format pattern. The item count comes only from minValue and maxValue, while scale sets
 * the step between values. So a larger scale widens the range of values without changing the
 * number of items.
 */
package com.yc.gloryfitpro.ui.widget.wheel;

import java.util.Locale;

/**
 * 数字滚轮适配器：共 maxValue - minValue + 1 项，第i项的值为 minValue + i * scale。
 * For example (2000, 2028, 1000) gives 2000, 3000 ... 30000.
 */
public class NumericWheelAdapter implements WheelAdapter {
    /**
     * With the private default minimum of 0, the no-argument adapter gives ten items, 0 to 9.
     */
    public static final int DEFAULT_MAX_VALUE = 9;
    private static final int DEFAULT_MIN_VALUE = 0;

    private final int minValue;
    private final int maxValue;
    private final int scale;
    /**
     * String.format 格式，为空时直接显示数字
     */
    private final String format;

    public NumericWheelAdapter() {
        this(DEFAULT_MIN_VALUE, DEFAULT_MAX_VALUE);
    }

    public NumericWheelAdapter(int minValue, int maxValue) {
        this(minValue, maxValue, 1);
    }

    public NumericWheelAdapter(int minValue, int maxValue, int scale) {
        this(minValue, maxValue, scale, (String) null);
    }

    /**
     * @param twoDigits true时不足两位前面补0（如小时、分钟）
     */
    public NumericWheelAdapter(int minValue, int maxValue, int scale, boolean twoDigits) {
        // For example, 7 becomes "07", while values of three or more digits are shown unchanged.
        this(minValue, maxValue, scale, twoDigits ? "%02d" : null);
    }

    public NumericWheelAdapter(int minValue, int maxValue, int scale, String format) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.scale = scale;
        this.format = format;
    }

    @Override
    public String getItem(int index) {
        // Indices out of range return null instead of throwing.
        if (index >= 0 && index < getItemsCount()) {
            int value = minValue + index * scale;
            // Locale.US keeps the digits ASCII whatever the device locale is.
            return format == null || format.isEmpty() ? Integer.toString(value) : String.format(Locale.US, format, value);
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        // If maxValue is below minValue the count is zero or negative. For example, (5, 3) gives
        // -1, and getItem then always returns null.
        return maxValue - minValue + 1;
    }

    @Override
    public int getMaximumLength() {
        int count = getItemsCount();
        int maxLen = 0;
        if (count > 0) {
            // Only the first and last items are measured. For example, 0 to 59 with "%02d" gives
            // 2.
            maxLen = Math.max(getItem(0).length(), getItem(count - 1).length());
        }
        return maxLen;
    }
}
