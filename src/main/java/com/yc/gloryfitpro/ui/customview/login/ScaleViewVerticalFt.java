/*
 * Fills in BaseScaleView for a vertical ruler with 10dp per inch. Tick lengths and labels are
 * worked out from the inches past 2 feet (value minus 20), while the listener receives the raw
 * tick value.
 */
package com.yc.gloryfitpro.ui.customview.login;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Vertical ruler for the height in feet and inches: one tick per inch. Tick values carry an offset of
 * 20 over the inches past 2 feet (the caller's ftToNum), so 58 is 5'2"; whole feet get a long
 * labelled tick and half feet a middle one.
 */
public class ScaleViewVerticalFt extends BaseScaleView {

    private OnScrollListener_VerFt mScrollListener;

    public interface OnScrollListener_VerFt {
        void onScaleScroll(int mScale);
    }

    public ScaleViewVerticalFt(Context context) {
        this(context, null);
    }

    public ScaleViewVerticalFt(Context context, AttributeSet attrs) {
        super(context, attrs, true);
        mTickSpace = 10 * mDensity;
    }

    public void setCountScale(int scale, int min, int max) {
        setScale(scale, min, max);
    }

    /**
     * The listener is told the current value at once when a scale has already been set.
     */
    public void setOnScrollListener_VerFt(OnScrollListener_VerFt listener) {
        this.mScrollListener = listener;
        reportCurrentValue();
    }

    /**
     * Inches past the 2 feet start, for example 58 gives 38.
     */
    private int inchesPastTwoFeet(int value) {
        return value - 20;
    }

    @Override
    protected float tickLength(int value) {
        // floorMod keeps the result in 0..11 even for values below 20. Example: 56 gives 36
        // inches, which is 0 and so a full tick; 62 gives 42, which is 6 and so a middle tick.
        int inch = Math.floorMod(inchesPastTwoFeet(value), 12);
        if (inch == 0) {
            return 1f;
        }
        return inch == 6 ? 0.65f : 0.4f;
    }

    @Override
    protected String tickLabel(int value) {
        int inches = inchesPastTwoFeet(value);
        if (Math.floorMod(inches, 12) != 0) {
            return null;
        }
        // Example: 56 gives 36 inches, so 2 + 3 = 5 and the label "5'". floorDiv rounds down, so 8
        // (-12 inches) gives "1'".
        return (2 + Math.floorDiv(inches, 12)) + "'";
    }

    @Override
    protected void onValueChanged(int value) {
        if (mScrollListener != null) {
            mScrollListener.onScaleScroll(value);
        }
    }
}
