/*
 * GridView that ignores its parent's height limit and measures tall enough to show every row.
 */
package com.yc.gloryfitpro.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class SwitchCityGridView extends GridView {
    public SwitchCityGridView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void onMeasure(int paramInt1, int paramInt2) {
        // In AT_MOST mode with this large bound, GridView sums its row heights rather than
        // clipping to the incoming height.
        super.onMeasure(paramInt1, View.MeasureSpec.makeMeasureSpec(536870911, View.MeasureSpec.AT_MOST));
    }
}
