/*
 * Fills in BaseScaleView as a vertical ruler with 8dp between ticks. Every change of the value
 * under the indicator goes to OnScrollListener_Ver, if one is set.
 */
package com.yc.gloryfitpro.ui.customview.login;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Vertical ruler for the height in cm: one tick per cm with larger values higher up, a longer tick
 * every 5 cm and a label every 10 cm. The cm under the middle line goes to OnScrollListener_Ver.
 */
public class ScaleViewVertical extends BaseScaleView {

    private OnScrollListener_Ver mScrollListener;

    public interface OnScrollListener_Ver {
        void onScaleScroll(int mScale);
    }

    public ScaleViewVertical(Context context) {
        this(context, null);
    }

    public ScaleViewVertical(Context context, AttributeSet attrs) {
        super(context, attrs, true);
        // Set here, before any setCountScale, because setScale computes the start position from
        // the spacing.
        mTickSpace = 8 * mDensity;
    }

    public void setCountScale(int scale, int min, int max) {
        setScale(scale, min, max);
    }

    /**
     * The listener is told the current value at once when a scale has already been set.
     */
    public void setOnScrollListener_Ver(OnScrollListener_Ver listener) {
        this.mScrollListener = listener;
        reportCurrentValue();
    }

    @Override
    protected float tickLength(int value) {
        // Example: 170 gets a full tick with a label, 175 gets 0.65 and 173 gets 0.4.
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
