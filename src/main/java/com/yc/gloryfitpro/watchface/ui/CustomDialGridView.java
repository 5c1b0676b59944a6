/*
 * GridView that measures itself with an effectively unbounded AT_MOST height, so it reports the
 * height of all its rows instead of a scrollable window. isOnMeasure is true from the start of a
 * measure pass until the next layout.
 */
package com.yc.gloryfitpro.watchface.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class CustomDialGridView extends GridView {

    public boolean isOnMeasure;

    public CustomDialGridView(Context context) {
        super(context);
    }

    public CustomDialGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomDialGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        isOnMeasure = true;
        // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec's size bits can hold. AT_MOST
        // then lets GridView size to its full content.
        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        isOnMeasure = false;
        super.onLayout(changed, l, t, r, b);
    }

}
