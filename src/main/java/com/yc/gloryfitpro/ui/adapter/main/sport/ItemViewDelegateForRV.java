/*
 * Contract for one kind of row: its layout, the view type for each item, and how it binds.
 */
package com.yc.gloryfitpro.ui.adapter.main.sport;

/**
 * 对各种item的适配
 */
public interface ItemViewDelegateForRV<T>
{
    int getItemViewLayoutId();
    int getViewType(T item, int position);
    void convert(BaseRecyclerViewHolder holder, T t, int position);
}
