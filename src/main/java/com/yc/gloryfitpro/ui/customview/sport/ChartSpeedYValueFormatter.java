/*
 * Formats speed chart y-axis values: each float is truncated to an int, passed to
 * SportUtil.getKmSpeed and turned into a string. A formatter built with drawValue false returns an
 * empty label instead.
 */
package com.yc.gloryfitpro.ui.customview.sport;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.yc.gloryfitpro.utils.sport.SportUtil;

 /**
 * 用作设置速度曲线的y轴坐标显示值
 */
public class ChartSpeedYValueFormatter implements IAxisValueFormatter {
    //true:显示坐标值
    private boolean drawValue;

    public ChartSpeedYValueFormatter(boolean drawValue) {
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
        return SportUtil.getKmSpeed(time)+"";
    }


}
