// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.MarkerView (not served by any
// registry): a small view, inflated from the app's layout, that a chart draws at its selected value.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.lang.ref.WeakReference;

public class MarkerView extends RelativeLayout {
    private WeakReference<Chart<?>> mChartView;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    /** The chart this marker is drawn on; it keeps the marker inside the chart's bounds. */
    public void setChartView(Chart<?> chart) {
        mChartView = new WeakReference<>(chart);
    }

    public Chart<?> getChartView() {
        return mChartView == null ? null : mChartView.get();
    }

    /**
     * Called by the chart before drawing, with the selected entry. Subclasses fill in their views and
     * call super, which measures and lays the marker out at its new size.
     */
    public void refreshContent(Entry e, Highlight highlight) {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    /** Where the marker's top left corner goes relative to the value's point; none by default. */
    public MPPointF getOffset() {
        return new MPPointF(0f, 0f);
    }

    /** Draws the marker at the value's point plus its offset, moved inside the chart when it would stick out. */
    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF offset = getOffset();
        float x = posX + offset.x;
        float y = posY + offset.y;
        Chart<?> chart = getChartView();
        // Without a chart this stub does not move the marker at all, while MPAndroidChart still
        // keeps it from going past the left and top edges.
        if (chart != null) {
            if (x + getWidth() > chart.getWidth()) x = chart.getWidth() - getWidth();
            if (y + getHeight() > chart.getHeight()) y = chart.getHeight() - getHeight();
            if (x < 0) x = 0;
            if (y < 0) y = 0;
        }
        int saved = canvas.save();
        canvas.translate(x, y);
        draw(canvas);
        canvas.restoreToCount(saved);
    }
}
