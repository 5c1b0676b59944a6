// Stand-in for MPAndroidChart's value formatter type (not served by any registry); turns a data value drawn
// on the chart into its text.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;

/**
 * MPAndroidChart's method also takes the data set index and a ViewPortHandler.
 */
public interface IValueFormatter {

    /**
     * @param value the value to show (for a pie chart with percent values on, the slice's percentage)
     * @param entry the entry the value belongs to
     */
    String getFormattedValue(float value, Entry entry);
}
