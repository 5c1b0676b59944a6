/*
 * Chart marker for a highlighted point: it shows the x value as a time string and the y value as a
 * whole number, separated by a slash, and sits centred just above the point.
 */
package com.yc.gloryfitpro.ui.customview.home;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.yc.gloryfitpro.R;

public class RateMarkerView extends MarkerView {
    private TextView tvContent;

    public RateMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);

        // 找到自定义 View 的控件
        tvContent = (TextView) findViewById(R.id.tvContent);
    }

    // 回调函数：当点击某个点的时候获取所点击的点的 x 和 y 等值
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // A new formatter is built on every refresh, and x is cast to int first, so any fractional
        // part is dropped before formatting.
        CustomRateXValueFormatter customRateXValueFormatter = new CustomRateXValueFormatter(true);/*是否 是 心率范围的格式*/
        tvContent.setText("" + customRateXValueFormatter.getTimeStringInSecond((int) e.getX()) + " / " + Utils.formatNumber(e.getY(), 0, false));

        super.refreshContent(e, highlight);
    }

    /**
     * Negative half the width and negative full height centre the marker horizontally and place it
     * above the touched point.
     */
    @Override
    public MPPointF getOffset() {

        // 设置控件的偏移量
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
