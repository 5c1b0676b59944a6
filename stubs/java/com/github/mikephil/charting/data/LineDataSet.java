// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.LineDataSet (not served by any registry);
// the entries of one line with how the line, its fill and its point circles are drawn.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {

    /**
     * MPAndroidChart also has STEPPED and CUBIC_BEZIER.
     */
    public enum Mode {
        /** Straight segments between the points. */
        LINEAR,
        /** Smooth curves that leave and enter each point horizontally. */
        HORIZONTAL_BEZIER
    }

    private Mode mMode = Mode.LINEAR;
    /**
     * Starts at 1 here; MPAndroidChart starts at 2.5.
     */
    private float mLineWidth = 1f;
    private DashPathEffect mDashPathEffect;
    private DashPathEffect mHighlightDashPathEffect;
    private boolean mDrawFilled;
    private Drawable mFillDrawable;
    private int mFillColor = Color.rgb(140, 234, 255);
    private boolean mDrawCircles = true;
    /**
     * Starts at 4 here; MPAndroidChart starts at 8.
     */
    private float mCircleRadius = 4f;
    private int mCircleColor = Color.rgb(140, 234, 255);
    private boolean mDrawCircleHole = true;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    @Override
    public Mode getMode() {
        return mMode;
    }

    /** Width in dp. */
    public void setLineWidth(float width) {
        // Kept as given here; MPAndroidChart caps the width at 10 dp and stores it in pixels.
        mLineWidth = width;
    }

    @Override
    public float getLineWidth() {
        return mLineWidth;
    }

    /** Draws the line in dashes: lineLength dp of line, spaceLength dp of gap, starting phase dp in. */
    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        // The lengths are converted from dp here; MPAndroidChart passes all three values to
        // DashPathEffect unchanged.
        mDashPathEffect = new DashPathEffect(new float[]{dp(lineLength), dp(spaceLength)}, dp(phase));
    }

    @Override
    public DashPathEffect getDashPathEffect() {
        return mDashPathEffect;
    }

    /** Draws the highlight lines in dashes, in dp as in enableDashedLine. */
    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) {
        // Converted from dp here as well, unlike MPAndroidChart, which passes the values
        // unchanged.
        mHighlightDashPathEffect = new DashPathEffect(new float[]{dp(lineLength), dp(spaceLength)}, dp(phase));
    }

    @Override
    public DashPathEffect getDashPathEffectHighlight() {
        return mHighlightDashPathEffect;
    }

    public void setDrawFilled(boolean filled) {
        mDrawFilled = filled;
    }

    @Override
    public boolean isDrawFilledEnabled() {
        return mDrawFilled;
    }

    /** The area under the line is filled with the drawable; it takes the place of the fill colour. */
    public void setFillDrawable(Drawable drawable) {
        mFillDrawable = drawable;
    }

    @Override
    public Drawable getFillDrawable() {
        return mFillDrawable;
    }

    /** Fill colour for the area under the line, used when no fill drawable is set. */
    public void setFillColor(int color) {
        mFillColor = color;
    }

    @Override
    public int getFillColor() {
        return mFillColor;
    }

    public void setDrawCircles(boolean enabled) {
        mDrawCircles = enabled;
    }

    @Override
    public boolean isDrawCirclesEnabled() {
        return mDrawCircles;
    }

    /** Radius in dp. */
    public void setCircleRadius(float radius) {
        // Kept as given here; MPAndroidChart stores the radius in pixels and ignores radii below
        // 1.
        mCircleRadius = radius;
    }

    @Override
    public float getCircleRadius() {
        return mCircleRadius;
    }

    public void setCircleColor(int color) {
        mCircleColor = color;
    }

    @Override
    public int getCircleColor() {
        return mCircleColor;
    }

    public void setDrawCircleHole(boolean enabled) {
        mDrawCircleHole = enabled;
    }

    @Override
    public boolean isDrawCircleHoleEnabled() {
        return mDrawCircleHole;
    }
}
