package com.yc.gloryfitpro.ui.adapter.main.sport;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base item adapter class for RecyclerView
 */
public class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewHolder>
{
    protected Context                        mContext;
    protected List<T>                        mDataList;
    protected OnItemClickListener              mOnItemClickListener;
    private OnItemLongClickListener       mOnItemLongClickListener;

    protected ItemViewDelegateManagerForRV<T> mItemViewDelegateManager;

    /**
     * @param context the context of your activity or fragment
     * @param dataList the data list of the adapter
     */
    public BaseRecyclerViewAdapter(Context context, List<T> dataList)
    {
        mContext = context;
        // A null list becomes an empty one, so the other methods here can use mDataList without a
        // null check.
        mDataList = (dataList == null) ? new ArrayList<>() : dataList;
        mItemViewDelegateManager = new ItemViewDelegateManagerForRV<T>();
    }

    @Override
    public int getItemViewType(int position)
    {
        // Without delegates the default type 0 is kept.
        if (!useItemViewDelegateManager()) return super.getItemViewType(position);
        return mItemViewDelegateManager.getItemViewType(mDataList.get(position), position);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // viewType comes from getItemViewType: the type of the delegate that claims the item.
        int itemViewLayoutId = mItemViewDelegateManager.getItemViewDelegate(viewType).getItemViewLayoutId();

        BaseRecyclerViewHolder viewHolder = BaseRecyclerViewHolder.createViewHolder(mContext, parent, itemViewLayoutId);
        onViewHolderCreated(viewHolder, viewHolder.getConvertView());

        // Listeners are attached once per holder, not on every bind. Each one reads the adapter
        // position when it fires, so recycled holders report the right item.
        setListener(parent, viewHolder, viewType);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        // The holder's adapter position is passed on, not the position argument.
        convert(holder, mDataList.get(position));
    }


    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    /**
     * @param position The position of item in data list
     * @return The data of specific position
     */
    public T getItem(int position)
    {
        // Returns null instead of throwing when the index is out of range or the list is empty.
        return (mDataList != null && position >= 0 && position < mDataList.size()) ? mDataList.get(position) : null;
    }

    /**
     * Binds the item data to the holder through the item view delegates.
     *
     * @param t      the item data
     */
    public void convert(BaseRecyclerViewHolder holder, T t)
    {
        mItemViewDelegateManager.convert(holder, t, holder.getAdapterPosition());
    }

    /**
     * @param parent the parent viewGroup of your specific view
     * @param viewHolder by the logic, you can increase the viewHolder with some more actions
     * @param viewType the viewType of this time for different actions
     */
    protected void setListener(final ViewGroup parent, final BaseRecyclerViewHolder viewHolder, int viewType)
    {
        // Returning false from isEnabled leaves the item with no click or long-click handling at
        // all.
        if (!isEnabled(viewType))
            return;

        viewHolder.getConvertView().setOnClickListener(v ->
        {
            if (mOnItemClickListener != null)
            {
                int position = viewHolder.getAdapterPosition();
                mOnItemClickListener.onItemClick(v, viewHolder, position);
            }
        });

        viewHolder.getConvertView().setOnLongClickListener(v ->
        {
            if (mOnItemLongClickListener != null)
            {
                int position = viewHolder.getAdapterPosition();
                return mOnItemLongClickListener.onItemLongClick(v, viewHolder, position);
            }

            // With no listener the long click is not consumed, so it falls through to the view's
            // normal handling.
            return false;
        });
    }

    /**
     * You can override this method when you need some actions on your viewHolder
     */
    public void onViewHolderCreated(BaseRecyclerViewHolder holder, View itemView){}

    public void setData(List<T> dataList){
        // Clears the current list in place. If that list came from the caller, the caller's list
        // is emptied as well. A null argument leaves the adapter empty.
        List<T> newData = (dataList == null) ? null : new ArrayList<>(dataList);
        mDataList.clear();
        if(newData != null) mDataList.addAll(newData);
        notifyDataSetChanged();
    }

    public void addMore(T item){
        mDataList.add(item);
        notifyDataSetChanged();
    }

    public void addMore(int index, T item){
        // Throws IndexOutOfBoundsException when index is outside 0..size.
        mDataList.add(index, item);
        notifyDataSetChanged();
    }

    public void addMore(List<T> dataList){
        // dataList must not be null.
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }

    public void addMore(int index, List<T> dataList){
        mDataList.addAll(index, dataList);
        notifyDataSetChanged();
    }

    public void remove(int position) {
        // Out-of-range positions are ignored silently instead of throwing.
        if(mDataList != null && !mDataList.isEmpty() && position >= 0 && mDataList.size() > position){
            mDataList.remove(position);
            notifyDataSetChanged();
        }
    }

    public void setDataList(List<T> dataList)
    {
        // Adopts the given list by reference, unlike setData, which copies into the existing one.
        mDataList = (dataList == null) ? new ArrayList<T>() : dataList;
        notifyDataSetChanged();
    }

    public List<T> getDataList()
    {
        return mDataList;
    }

    /**
     * Add more than one viewItem layout type, then you need this
     */
    public BaseRecyclerViewAdapter<T> addItemViewDelegate(int viewType, ItemViewDelegateForRV<T> itemViewDelegate)
    {
        mItemViewDelegateManager.addDelegate(viewType, itemViewDelegate);
        // Returns the adapter so registrations and listener setup can be chained.
        return BaseRecyclerViewAdapter.this;
    }

    protected boolean useItemViewDelegateManager()
    {
        return mItemViewDelegateManager.getItemViewDelegateCount() > 0;
    }

    public BaseRecyclerViewAdapter<T> setOnItemClickListener(OnItemClickListener onItemClickListener)
    {
        mOnItemClickListener = onItemClickListener;
        return BaseRecyclerViewAdapter.this;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener)
    {
        mOnItemLongClickListener = onItemLongClickListener;
    }

    protected boolean isEnabled(int viewType)
    {
        return true;
    }

    public interface OnItemClickListener
    {
        public void onItemClick(View view, RecyclerView.ViewHolder holder, int position);
    }

    public interface OnItemLongClickListener
    {
        public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
    }
}
