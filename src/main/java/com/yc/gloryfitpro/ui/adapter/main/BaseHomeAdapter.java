/*
 * Forwards taps and long presses on RecyclerView rows to one optional RecycleItemListener. A
 * subclass calls setItemListener while binding a holder. The row's listeners then call this
 * adapter's own onItemClick or onItemLongClick, which pass the event on only after
 * setRecycleItemListener has supplied a target.
 */
package com.yc.gloryfitpro.ui.adapter.main;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.yc.gloryfitpro.listener.RecycleItemListener;

public abstract class BaseHomeAdapter<V extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<V> implements RecycleItemListener {
    protected RecycleItemListener recycleItemListener;

    /**
     * The index i is fixed when the listeners are attached, so call this on every bind to keep it
     * matching the row.
     */
    protected void setItemListener(RecyclerView.ViewHolder myViewHolder, final int i) {
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //通过接口回掉将点击事件返回
                onItemClick(v, i);
            }
        });
        myViewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                //通过接口回掉将长按点击事件返回
                onItemLongClick(v, i);
                // Returning true consumes the long press, so the view does not also report a
                // click.
                return true;
            }
        });
    }

    public void setRecycleItemListener(RecycleItemListener recycleItemListener) {
        this.recycleItemListener = recycleItemListener;
    }

    @Override
    public void onItemClick(View view, int postion) {
        if (recycleItemListener != null)
            recycleItemListener.onItemClick(view, postion);
    }

    @Override
    public void onItemLongClick(View view, int postion) {
        if (recycleItemListener != null)
            recycleItemListener.onItemLongClick(view, postion);
    }

}
