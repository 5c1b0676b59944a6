/*
 * Wraps one inflated item view for RecyclerView and gives typed access to its children by id.
 * createViewHolder inflates the layout and builds the holder. getView looks a child up on the
 * first request and then serves it from a SparseArray keyed by id. setImageResource builds on
 * getView and returns the holder, so calls can be chained.
 */
package com.yc.gloryfitpro.ui.adapter.main.sport;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolder of BaseRecyclerViewAdapter: holds the item view and caches the child views looked up
 * by id, so each id is searched in the view tree only once per holder.
 */
public class BaseRecyclerViewHolder extends RecyclerView.ViewHolder
{
    /**
     * The cache lives as long as the holder, and the holder keeps the same item view for its whole
     * life, so cached children stay valid when the holder is reused for another position.
     */
    private final SparseArray<View> mViews;
    private final View mConvertView;
    private final Context mContext;

    public BaseRecyclerViewHolder(Context context, View itemView)
    {
        super(itemView);
        mContext = context;
        mConvertView = itemView;
        mViews = new SparseArray<>();
    }

    /**
     * Inflates the item layout into the parent (without attaching it; the RecyclerView does that).
     */
    public static BaseRecyclerViewHolder createViewHolder(Context context, ViewGroup parent, int layoutId)
    {
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new BaseRecyclerViewHolder(context, itemView);
    }

    /**
     * The child view with this id, or null when the item layout has none.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId)
    {
        View view = mViews.get(viewId);
        if (view == null)
        {
            view = mConvertView.findViewById(viewId);
            // A missing id is not cached, so a later call searches again.
            if (view != null)
                mViews.put(viewId, view);
        }
        // The cast is unchecked: asking for the wrong view type fails with ClassCastException
        // where the caller assigns the result.
        return (T) view;
    }

    public View getConvertView()
    {
        return mConvertView;
    }

    public BaseRecyclerViewHolder setImageResource(int viewId, int resId)
    {
        // An id missing from the layout gives null here and a NullPointerException on the next
        // line.
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }
}
