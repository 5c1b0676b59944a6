// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.PieDataSet (not served by any registry);
// the slices of a pie chart with the gap between them and where their values are written.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {

    public enum ValuePosition {
        /** The value is written on the slice. */
        INSIDE_SLICE,
        /** The value is written outside the pie, joined to its slice by a line. */
        OUTSIDE_SLICE
    }

    private float mSliceSpace = 0f;
    private ValuePosition mYValuePosition = ValuePosition.INSIDE_SLICE;
    private float mValueLinePart1OffsetPercentage = 75f;
    private int mValueLineColor = Color.BLACK;

    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }

    /** Gap between neighbouring slices in dp. */
    public void setSliceSpace(float space) {
        // Kept as given here; MPAndroidChart clamps it to 0–20 dp and stores it in pixels.
        mSliceSpace = space;
    }

    public float getSliceSpace() {
        return mSliceSpace;
    }

    public void setYValuePosition(ValuePosition position) {
        mYValuePosition = position;
    }

    public ValuePosition getYValuePosition() {
        return mYValuePosition;
    }

    /** Where the line to an outside value starts, in percent of the radius from the centre. */
    public void setValueLinePart1OffsetPercentage(float percentage) {
        mValueLinePart1OffsetPercentage = percentage;
    }

    public float getValueLinePart1OffsetPercentage() {
        return mValueLinePart1OffsetPercentage;
    }

    public void setValueLineColor(int color) {
        mValueLineColor = color;
    }

    public int getValueLineColor() {
        return mValueLineColor;
    }
}
