/*
 * Turns an x-axis value in seconds into a clock label, or into an empty string when drawValue is
 * false.
 */
package com.yc.gloryfitpro.ui.customview.sport;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * 用作设置曲线的x轴时间坐标显示值
 */
public class ChartXValueFormatter implements IAxisValueFormatter {

    private boolean drawValue;

    public ChartXValueFormatter(boolean drawValue) {
        this.drawValue = drawValue;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        if (!drawValue) {
            return "";
        }
        return getTimeStringInSecond((int) value);
    }


    public String getTimeStringInSecond(int time) {
        String str;

        // Example: 3725 seconds gives hour 1, minute 2 and second 5, shown as 01:02:05; 125
        // seconds has no hour and shows as 02:05.
        int hour = time / 3600;
        int minute = time / 60 % 60;
        int second = time % 3600 % 60;

        if (hour > 0) {
            try {
                str = String.format("%02d:%02d:%02d", hour, minute, second);
            } catch (Exception e) {
                str = hour + ":" + minute + ":" + second;
            }

        } else {
            // Below one hour the hour field is dropped entirely rather than shown as 00.
            try {
                str = String.format("%1$02d:%2$02d", minute, second);
            } catch (Exception e) {
                str = minute + ":" + second;
            }
        }

        return str;
    }


}
