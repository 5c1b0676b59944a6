// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.AxisBase (not served by any
// registry): the range, labels, grid lines and axis line shared by the x and y axes.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.utils.Utils;

public abstract class AxisBase extends ComponentBase {
    private IAxisValueFormatter mValueFormatter;
    private boolean mDrawGridLines = true;
    private boolean mDrawAxisLine = true;
    private int mGridColor = Color.GRAY;
    private int mAxisLineColor = Color.GRAY;
    private DashPathEffect mGridDashPathEffect;
    private boolean mDrawLimitLinesBehindData = false;
    private int mLabelCount = 6;
    private boolean mForceLabels = false;
    private boolean mCustomAxisMin = false;
    private boolean mCustomAxisMax = false;
    private float mAxisMinimum;
    private float mAxisMaximum;
    private float mSpaceMin = 0f;

    /** The label values of the last computed range, from the lowest up. */
    private float[] mEntries = new float[0];
    /** Decimals the default label text uses, found from the label step. */
    private int mDecimals;

    public void setValueFormatter(IAxisValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    /**
     * Null comes back when the app has set no formatter, unlike MPAndroidChart, which then creates
     * and returns a default formatter that uses the computed decimals.
     */
    public IAxisValueFormatter getValueFormatter() {
        return mValueFormatter;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public void setGridColor(int color) {
        mGridColor = color;
    }

    public int getGridColor() {
        return mGridColor;
    }

    public void setAxisLineColor(int color) {
        mAxisLineColor = color;
    }

    public int getAxisLineColor() {
        return mAxisLineColor;
    }

    /** Draws the grid lines in dashes: lineLength dp of line, spaceLength dp of gap, from phase dp. */
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        mGridDashPathEffect = new DashPathEffect(new float[]{Utils.convertDpToPixel(lineLength),
                Utils.convertDpToPixel(spaceLength)}, Utils.convertDpToPixel(phase));
    }

    public DashPathEffect getGridDashPathEffect() {
        return mGridDashPathEffect;
    }

    /**
     * Limit lines cannot be added in this stand-in (the app adds none), so there is never one to remove.
     */
    public void removeAllLimitLines() {
    }

    /** Kept for the app's setting; with no limit lines it changes nothing that is drawn. */
    public void setDrawLimitLinesBehindData(boolean behind) {
        mDrawLimitLinesBehindData = behind;
    }

    /**
     * Number of labels; with force the labels are spread evenly from the minimum to the maximum,
     * without force they fall on round steps inside the range.
     */
    public void setLabelCount(int count, boolean force) {
        // Only a lower bound of 2 is kept here. MPAndroidChart also caps the count at 25.
        mLabelCount = Math.max(2, count);
        mForceLabels = force;
    }

    /** Fixes the low end of the axis instead of taking it from the data. */
    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
    }

    /** Fixes the high end of the axis instead of taking it from the data. */
    public void setAxisMaximum(float max) {
        mCustomAxisMax = true;
        mAxisMaximum = max;
    }

    /** Room left below the lowest data value, in axis units; a fixed minimum takes no room. */
    public void setSpaceMin(float space) {
        mSpaceMin = space;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    /**
     * Sets the axis range from the data range (ends fixed by the app stay), then the label values.
     */
    public void calculate(float dataMin, float dataMax) {
        float min = mCustomAxisMin ? mAxisMinimum : dataMin - mSpaceMin;
        float max = mCustomAxisMax ? mAxisMaximum : dataMax;
        // When the range is empty, only one end moves here, by one unit. MPAndroidChart moves both
        // ends, lowering the minimum by one and raising the maximum by one.
        if (max <= min) {
            // A single value or an empty range still gets a range one unit wide to draw in.
            if (mCustomAxisMax && !mCustomAxisMin) min = max - 1f;
            else max = min + 1f;
        }
        mAxisMinimum = min;
        mAxisMaximum = max;
        computeLabels();
    }

    private void computeLabels() {
        float range = mAxisMaximum - mAxisMinimum;
        if (mForceLabels) {
            mEntries = new float[mLabelCount];
            float step = range / (mLabelCount - 1);
            for (int i = 0; i < mLabelCount; i++) {
                mEntries[i] = mAxisMinimum + step * i;
            }
            mDecimals = decimalsFor(step);
            return;
        }
        float step = roundStep(range / (mLabelCount - 1));
        float first = (float) Math.ceil(mAxisMinimum / step) * step;
        int n = 0;
        for (float v = first; v <= mAxisMaximum + step * 1e-3f; v += step) n++;
        mEntries = new float[n];
        for (int i = 0; i < n; i++) mEntries[i] = first + step * i;
        mDecimals = decimalsFor(step);
    }

    /** The nearest 1, 2 or 5 times a power of ten at or above the raw step. */
    private static float roundStep(float raw) {
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double normal = raw / magnitude;
        double nice = normal <= 1 ? 1 : normal <= 2 ? 2 : normal <= 5 ? 5 : 10;
        return (float) (nice * magnitude);
    }

    private static int decimalsFor(float step) {
        if (step >= 1f || step <= 0f) return 0;
        return (int) Math.ceil(-Math.log10(step));
    }

    public float[] getEntries() {
        return mEntries;
    }

    /** The label text for a value: from the app's formatter when one is set. */
    public String getFormattedLabel(float value) {
        if (mValueFormatter != null) {
            return mValueFormatter.getFormattedValue(value, this);
        }
        return Utils.formatNumber(value, mDecimals, false);
    }
}
