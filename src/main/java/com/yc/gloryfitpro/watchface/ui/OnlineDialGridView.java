/*
 * A GridView that exposes whether it is currently measuring. isOnMeasure is set before each
 * measure pass and cleared before each layout pass. An adapter that reads it in getView can then
 * skip binding while sizes are computed, and bind again when the grid lays out.
 */
package com.yc.gloryfitpro.watchface.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class OnlineDialGridView extends GridView {

    public boolean isOnMeasure;

    public OnlineDialGridView(Context context) {
        super(context);
    }

    public OnlineDialGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OnlineDialGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Set before the super call, so any getView calls made during measuring already see the
        // flag.
        isOnMeasure = true;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        isOnMeasure = false;
        super.onLayout(changed, l, t, r, b);
    }
}
