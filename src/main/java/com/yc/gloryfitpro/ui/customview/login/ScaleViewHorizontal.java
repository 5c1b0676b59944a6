/*
 * Fills in BaseScaleView for a horizontal ruler whose tick spacing is chosen by the caller. Each
 * value change is passed to the OnScrollListener, if one is set.
 */
package com.yc.gloryfitpro.ui.customview.login;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Horizontal ruler for whole numbers (birth year, weight): one tick per value, a longer tick every
 * 5 and a labelled tick every 10. The value under the middle line goes to OnScrollListener.
 */
public class ScaleViewHorizontal extends BaseScaleView {

    private OnScrollListener mScrollListener;

    public interface OnScrollListener {
        void onScaleScroll(int mScale);
    }

    public ScaleViewHorizontal(Context context) {
        this(context, null);
    }

    public ScaleViewHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs, false);
    }

    /**
     * @param scale value shown at start
     * @param min   first tick
     * @param max   last tick
     * @param space tick spacing, in steps of 5dp (1 for years, 2 for kg, 3 for lbs)
     */
    public void setCountScale(int scale, int min, int max, int space) {
        // The spacing is set before setScale, because setScale computes the start position from
        // it. A space below 1 counts as 1, so at density 3 a space of 2 gives 30px per tick.
        mTickSpace = Math.max(1, space) * 5 * mDensity;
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
        // Java's remainder keeps the sign of the value, but a test against 0 gives the same answer
        // for negative values. Example: 2000 gets the full length and 1995 gets 0.65.
        if (value % 10 == 0) {
            return 1f;
        }
        return value % 5 == 0 ? 0.65f : 0.4f;
    }

    @Override
    protected String tickLabel(int value) {
        return value % 10 == 0 ? String.valueOf(value) : null;
    }

    @Override
    protected void onValueChanged(int value) {
        if (mScrollListener != null) {
            mScrollListener.onScaleScroll(value);
        }
    }
}
