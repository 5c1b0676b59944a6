/*
 * Builds a vertical picker. setAdatper creates every adapter row inside one vertical LinearLayout
 * and pads it by two rows at the top and bottom, so the first and last rows can still reach the
 * middle slot. setPosition takes the highlight off the old row, highlights the new row and
 * smooth-scrolls to it. Row clicks go through setPosition before the listener is called.
 * itemHeight and selectedPosition tie these steps together.
 */
package com.yc.gloryfitpro.ui.customview.sport;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * 竖向的选项列表：由 BaseScrollViewAdapter 提供条目，上下各留两项高度的空白，
 * setPosition 把某一项滚到正中并高亮，点击条目时滚到该项并回调 OnItemClickListener。
 */
public class MyScrollView extends ScrollView {
    private static final int SELECTED_COLOR = Color.BLACK;
    private static final int NORMAL_COLOR = Color.GRAY;
    private final LinearLayout container;
    private BaseScrollViewAdapter adapter;
    private OnItemClickListener onItemClickListener;
    private int itemHeight;
    /**
     * -1 means no row is selected; each new adapter sets it back to this value.
     */
    private int selectedPosition = -1;

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }

    public MyScrollView(Context context) {
        this(context, null);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setAdatper(BaseScrollViewAdapter adapter) {
        this.adapter = adapter;
        container.removeAllViews();
        // Cleared so setPosition doesn't try to take the highlight off an index that now belongs
        // to a different row.
        selectedPosition = -1;
        int count = adapter.getCount();
        // For adapters other than ScrollViewAdapter the row height is a fifth of the current
        // height; before layout getHeight() is 0, so itemHeight becomes 1.
        itemHeight = adapter instanceof ScrollViewAdapter ? ((ScrollViewAdapter) adapter).getItemHeight()
                : Math.max(1, getHeight() / ScrollViewAdapter.VISIBLE_ITEMS);
        // VISIBLE_ITEMS / 2 is 2 by integer division, so itemHeight 100 gives 200 px of padding on
        // each side.
        int padding = itemHeight * (ScrollViewAdapter.VISIBLE_ITEMS / 2);
        container.setPadding(0, padding, 0, padding);
        for (int i = 0; i < count; i++) {
            View item = adapter.getView(i, null, container);
            final int pos = i;
            item.setOnClickListener(v -> {
                // setPosition runs first, so getPosition already returns pos inside the listener.
                setPosition(pos);
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, pos);
                }
            });
            container.addView(item);
        }
    }

    /**
     * 选中第pos项：滚动到正中并高亮
     */
    public void setPosition(int pos) {
        // Ignored until an adapter is set, and for pos outside the rows that were built.
        if (adapter == null || pos < 0 || pos >= container.getChildCount()) {
            return;
        }
        if (selectedPosition >= 0 && selectedPosition < container.getChildCount()) {
            highlight(container.getChildAt(selectedPosition), false);
        }
        selectedPosition = pos;
        highlight(container.getChildAt(pos), true);
        // With two rows of top padding, scrolling to pos * itemHeight centres row pos. Example:
        // itemHeight 100 and pos 3 put the row top at 500 and scroll to 300; the view shows 300 to
        // 800, and the row at 500 to 600 is the middle of five slots.
        smoothScrollTo(0, pos * itemHeight);
    }

    public int getPosition() {
        return selectedPosition;
    }

    private void highlight(View view, boolean selected) {
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            tv.setTextColor(selected ? SELECTED_COLOR : NORMAL_COLOR);
            // Only TextView rows change; 18 sp matches the size ScrollViewAdapter gives new rows.
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? 22 : 18);
        }
    }
}
