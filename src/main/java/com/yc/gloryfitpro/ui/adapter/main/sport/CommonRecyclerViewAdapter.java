package com.yc.gloryfitpro.ui.adapter.main.sport;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter with a single item layout; subclasses bind their views in
 * convert(BaseRecyclerViewHolder holder, T s, int position).
 */
public abstract class CommonRecyclerViewAdapter<T> extends BaseRecyclerViewAdapter<T>
{
    public CommonRecyclerViewAdapter(Context context, final int itemLayoutRes,List<T> dataList)
    {
        super(context, dataList);
        // Registers the one delegate under viewType 0, the type its getViewType gives every item.
        mDataList = (dataList == null) ? new ArrayList<>() : dataList;
        int viewType = 0;
        addItemViewDelegate(viewType, new ItemViewDelegateForRV<T>()
        {
            @Override
            public int getItemViewLayoutId()
            {
                return itemLayoutRes;
            }

            @Override
            public int getViewType(T item, int position)
            {
                return 0; //only single layout for the recyclerView
            }

            @Override
            public void convert(BaseRecyclerViewHolder holder, T t, int position)
            {
                CommonRecyclerViewAdapter.this.convert(holder, t, position);
            }
        });
    }

    /**
     * Subclasses bind one item here. position is the holder's adapter position at bind time.
     */
    protected abstract void convert(BaseRecyclerViewHolder holder, T s, int position);
}
