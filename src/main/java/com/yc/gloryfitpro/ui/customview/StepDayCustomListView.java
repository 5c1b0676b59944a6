/*
 * ListView that always measures with a very large AT_MOST height, so it lays out all rows at their
 * full height inside a scrolling parent.
 */
package com.yc.gloryfitpro.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 放在ScrollView里的列表：不自己滚动，按全部条目展开高度。
 */
public class StepDayCustomListView extends ListView {

    public StepDayCustomListView(Context context) {
        super(context);
    }

    public StepDayCustomListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StepDayCustomListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 keeps the size inside the 30 bits a MeasureSpec has for the size,
        // since its top two bits hold the mode.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
