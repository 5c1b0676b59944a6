/*
 * Formats pace chart y-axis values by truncating each float to an int and passing it to
 * SportUtil.getMinutePace. When built with drawValue false, every label is an empty string, which
 * hides the axis labels.
 */
package com.yc.gloryfitpro.ui.customview.sport;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.yc.gloryfitpro.utils.sport.SportUtil;

 /**
 * 用作设置配速曲线的y轴坐标显示值
 */
public class ChartPaceYValueFormatter implements IAxisValueFormatter {
    //true:显示坐标值
    private boolean drawValue;

    public ChartPaceYValueFormatter(boolean drawValue) {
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
        return SportUtil.getMinutePace(time);
    }


}
