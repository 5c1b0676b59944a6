// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.YAxis (not served by any registry);
// a vertical axis of a line chart, on the left or the right.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    /**
     * MPAndroidChart also has INSIDE_CHART.
     */
    public enum YAxisLabelPosition {
        /** Labels are written beside the data area, outside it. */
        OUTSIDE_CHART
    }

    private YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;

    public void setPosition(YAxisLabelPosition position) {
        mPosition = position;
    }

    public YAxisLabelPosition getLabelPosition() {
        return mPosition;
    }
}
