package com.yc.gloryfitpro.ui.adapter.main.sport;

import androidx.collection.SparseArrayCompat;

/**
 * Keeps the item view delegates of BaseRecyclerViewAdapter by view type and hands each item to
 * the delegate that claims it.
 */
public class ItemViewDelegateManagerForRV<T>
{
    private final SparseArrayCompat<ItemViewDelegateForRV<T>> delegates = new SparseArrayCompat<>();

    public int getItemViewDelegateCount()
    {
        return delegates.size();
    }

    /**
     * Registers a delegate under a view type; a type that is taken already is refused.
     */
    public ItemViewDelegateManagerForRV<T> addDelegate(int viewType, ItemViewDelegateForRV<T> delegate)
    {
        if (delegates.get(viewType) != null)
        {
            throw new IllegalArgumentException(
                    "An ItemViewDelegate is already registered for the viewType = " + viewType
                            + ". Already registered ItemViewDelegate is " + delegates.get(viewType));
        }
        delegates.put(viewType, delegate);
        return this;
    }

    /**
     * The delegate registered under the view type, or null when there is none.
     */
    public ItemViewDelegateForRV<T> getItemViewDelegate(int viewType)
    {
        return delegates.get(viewType);
    }

    /**
     * The view type of the first delegate whose getViewType for this item matches the type it is
     * registered under.
     */
    public int getItemViewType(T item, int position)
    {
        int count = delegates.size();
        for (int i = 0; i < count; i++)
        {
            if (delegates.valueAt(i).getViewType(item, position) == delegates.keyAt(i))
            {
                return delegates.keyAt(i);
            }
        }
        throw new IllegalArgumentException(
                "No ItemViewDelegateManager added that matches position=" + position + " in data source");
    }

    /**
     * Binds the item with the first delegate whose getViewType for this item matches the type it
     * is registered under.
     */
    public void convert(BaseRecyclerViewHolder holder, T item, int position)
    {
        int count = delegates.size();
        for (int i = 0; i < count; i++)
        {
            ItemViewDelegateForRV<T> delegate = delegates.valueAt(i);
            if (delegate.getViewType(item, position) == delegates.keyAt(i))
            {
                delegate.convert(holder, item, position);
                return;
            }
        }
        throw new IllegalArgumentException(
                "No ItemViewDelegateManager added that matches position=" + position + " in data source");
    }
}
