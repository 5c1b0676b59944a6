/*
 * Extends GridView with a flag that flips between the measure and layout passes, and with two edge
 * tests that look only at the visible children and the padding.
 */
package com.yc.gloryfitpro.watchface.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * Grid of watch faces that PullToRefreshLayout can pull: down when the first row is fully shown,
 * up when the last row is. isOnMeasure is true during a measure pass, so adapters can skip the
 * expensive drawing of rows that are only measured.
 */
public class PullableGridView extends GridView {

    public boolean isOnMeasure;

    public PullableGridView(Context context) {
        super(context);
    }

    public PullableGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullableGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Set before the super call, so any rows the adapter builds inside super.onMeasure already
        // see the flag as true.
        isOnMeasure = true;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Cleared before super.onLayout, so rows built during layout are treated as real, drawn
        // rows.
        isOnMeasure = false;
        super.onLayout(changed, l, t, r, b);
    }

    /**
     * True when the grid is empty or scrolled to its top.
     */
    public boolean canPullDown() {
        if (getCount() == 0) {
            return true;
        }
        // getChildAt(0) is the first visible row, not adapter item 0. The getChildCount guard
        // covers the case where items exist but nothing is laid out yet. A top exactly at
        // paddingTop counts as fully shown.
        return getFirstVisiblePosition() == 0 && getChildCount() > 0 && getChildAt(0).getTop() >= getPaddingTop();
    }

    /**
     * True when the grid is empty or scrolled to its bottom.
     */
    public boolean canPullUp() {
        if (getCount() == 0) {
            return true;
        }
        // Holds -1 when no child is laid out. The last >= 0 test runs before getChildAt, so -1 is
        // never passed to it.
        int last = getChildCount() - 1;
        return getLastVisiblePosition() == getCount() - 1 && last >= 0
                && getChildAt(last).getBottom() <= getHeight() - getPaddingBottom();
    }
}
