/*
 * Text picker built on WheelView. It keeps its own copy of the strings, and the adapter created in
 * setItems reads that list live. The change listener registered in the constructor turns
 * WheelView's index changes into callbacks carrying both the index and its text.
 */
package com.yc.gloryfitpro.ui.widget.stringwheel;

import android.content.Context;
import android.util.AttributeSet;

import com.yc.gloryfitpro.ui.widget.wheel.WheelAdapter;
import com.yc.gloryfitpro.ui.widget.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * 字符串滚轮：显示一组文字，滚动选中后回调 OnItemSelectedListener(下标, 文字)。
 * 滚动与绘制由 WheelView 完成。
 */
public class StringWheelView extends WheelView {
    private final List<String> items = new ArrayList<>();
    private OnItemSelectedListener onItemSelectedListener;

    public interface OnItemSelectedListener {
        void onItemSelected(int index, String item);
    }

    public StringWheelView(Context context) {
        this(context, null);
    }

    public StringWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addChangingListener((wheel, oldValue, newValue) -> {
            // An index with no matching entry is dropped, so the callback is never given a bad
            // index.
            if (onItemSelectedListener != null && newValue >= 0 && newValue < items.size()) {
                onItemSelectedListener.onItemSelected(newValue, items.get(newValue));
            }
        });
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    /**
     * 设置条目并选中第 selectIndex 项
     */
    public void setItems(List<String> list, int selectIndex) {
        // The entries are copied, so later changes to the caller's list do not reach the wheel. A
        // null list gives an empty wheel.
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        setAdapter(new WheelAdapter() {
            @Override
            public int getItemsCount() {
                return items.size();
            }

            @Override
            public String getItem(int index) {
                return index >= 0 && index < items.size() ? items.get(index) : null;
            }

            @Override
            public int getMaximumLength() {
                int max = 0;
                for (String s : items) {
                    // Null entries count as length 0 when the wheel measures its width.
                    max = Math.max(max, s == null ? 0 : s.length());
                }
                return max;
            }
        });
        // setCurrentItem returns without notifying when the index equals the current one, or is
        // out of range on a non-cyclic wheel. For example, setItems(list, 0) on a wheel already at
        // 0 fires no selection callback.
        setCurrentItem(selectIndex);
    }
}
