/*
 * Item click callback. Long-click has an empty default, so implementers override it only when they
 * need it.
 */
package com.yc.gloryfitpro.listener;

import android.view.View;

public interface RecycleItemListener {
    /**
     * 表格单击事件
     *
     */
    void onItemClick(View view, int position);

    /**
     * 表格长按事件
     *
     */
    default void onItemLongClick(View view, int position) {
    }
}
