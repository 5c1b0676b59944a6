/*
 * Fills in BaseScaleView with widely spaced ticks of equal length, each with a label.
 * setHasDecimal only changes how the labels are drawn, and OnScrollListener always receives the
 * plain tick value.
 */
package com.yc.gloryfitpro.ui.customview.login;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Short horizontal ruler where every tick is labelled: the tenths of a weight (0.0 .. 0.9) when
 * hasDecimal is set, otherwise plain numbers such as the months 1 .. 12.
 */
public class ScaleViewHorizontalDecimal extends BaseScaleView {

    private OnScrollListener mScrollListener;
    private boolean hasDecimal = false;

    public interface OnScrollListener {
        void onScaleScroll(int mScale);
    }

    public ScaleViewHorizontalDecimal(Context context) {
        this(context, null);
    }

    public ScaleViewHorizontalDecimal(Context context, AttributeSet attrs) {
        super(context, attrs, false);
        // 24dp between ticks leaves room for a label on every tick.
        mTickSpace = 24 * mDensity;
    }

    /**
     * With decimals, tick n is labelled "0.n"; the listener still gets n.
     */
    public void setHasDecimal(boolean hasDecimal) {
        this.hasDecimal = hasDecimal;
        // Only the labels change, so the view is redrawn but the listener is not called again.
        invalidate();
    }

    public void setCountScale(int scale, int min, int max) {
        setScale(scale, min, max);
    }

    /**
     * The listener is told the current value at once when a scale has already been set.
     */
    public void setOnScrollListener(OnScrollListener listener) {
        this.mScrollListener = listener;
        reportCurrentValue();
    }

    @Override
    protected float tickLength(int value) {
        return 0.7f;
    }

    @Override
    protected String tickLabel(int value) {
        // Example: value 7 reads "0.7" with decimals and "7" without.
        return hasDecimal ? "0." + value : String.valueOf(value);
    }

    @Override
    protected void onValueChanged(int value) {
        if (mScrollListener != null) {
            mScrollListener.onScaleScroll(value);
        }
    }
}
