// Stand-in for MPAndroidChart's com.github.mikephil.charting.formatter.PercentFormatter (not served by any
// registry); shows a value with one decimal and a percent sign, e.g. "12.5 %".
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.Utils;

public class PercentFormatter implements IValueFormatter, IAxisValueFormatter {

    @Override
    public String getFormattedValue(float value, Entry entry) {
        return format(value);
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return format(value);
    }

    private String format(float value) {
        // No thousands grouping here; MPAndroidChart's pattern groups them, giving "1,234.5 %".
        return Utils.formatNumber(value, 1, false) + " %";
    }
}
