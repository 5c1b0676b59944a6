/*
 * Formats chart axis values as zero-padded minutes:seconds labels, or blank labels when it is
 * built with drawValue false.
 */
package com.yc.gloryfitpro.ui.customview.home;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class CustomRateXValueFormatter implements IAxisValueFormatter {
    private boolean drawValue = true;

    public CustomRateXValueFormatter(boolean drawValue){
        this.drawValue = drawValue;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        if(drawValue){
            // The cast truncates, so 125.7 becomes 125 and is shown as "02:05".
            int temVal = (int)value;
            return getTimeStringInSecond(temVal);
        }else{
            return "";
        }

    }

    public String getTimeStringInSecond(int time){
        int minutes = time / 60;
        int second = time % 60;
        String ret = "";
        try {
            ret = String.format("%1$02d:%2$02d",minutes,second);
        }catch(Exception e){
            // If formatting throws, the unpadded form, such as "2:5", is returned.
            ret = minutes + ":" + second;
        }

        return ret;
    }
}
