// Stand-in for MPAndroidChart's com.github.mikephil.charting.interfaces.datasets.ILineDataSet (not served by
// any registry): what a line chart reads from a data set to draw it.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.LineDataSet;

/**
 * MPAndroidChart's getters return the line width and the circle radius in pixels, not dp.
 */
public interface ILineDataSet extends IDataSet {

    LineDataSet.Mode getMode();

    /** Line width in dp. */
    float getLineWidth();

    /** Dash effect of the line in pixels, or null for a solid line. */
    DashPathEffect getDashPathEffect();

    /** Dash effect of the highlight lines in pixels, or null for solid lines. */
    DashPathEffect getDashPathEffectHighlight();

    boolean isDrawFilledEnabled();

    Drawable getFillDrawable();

    int getFillColor();

    boolean isDrawCirclesEnabled();

    /** Circle radius in dp. */
    float getCircleRadius();

    int getCircleColor();

    boolean isDrawCircleHoleEnabled();
}
