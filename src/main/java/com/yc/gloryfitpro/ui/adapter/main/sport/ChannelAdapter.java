/*
 * Keeps two caller-owned lists of sports in one RecyclerView and moves entries between them as the
 * user taps or drags. Every position is mapped to a row type and a list index from the current
 * size of the selected list, so any change in that size shifts the other header and every row
 * below it. Taps change the lists and rebind all rows, while drags arrive through onItemMove from
 * an ItemTouchHelper the caller built. Nothing is stored until saveChannel passes a copy of the
 * selection to the save listener.
 */
package com.yc.gloryfitpro.ui.adapter.main.sport;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.databinding.ItemMyBinding;
import com.yc.gloryfitpro.databinding.ItemMyChannelHeaderBinding;
import com.yc.gloryfitpro.databinding.ItemOtherBinding;
import com.yc.gloryfitpro.databinding.ItemOtherChannelHeaderBinding;
import com.yc.gloryfitpro.entity.sport.ChannelEntity;
import com.yc.gloryfitpro.listener.OnDragVHListener;
import com.yc.gloryfitpro.listener.OnItemMoveListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Sport tab manager (SportManageActivity): the selected sports ("my" channels) above, the other
 * sports the watch supports below, each list under its own header row.
 * Rows: 0 = my header, 1..mySize = my channels, then the other header, then the other channels.
 * In edit mode (the header's edit button, or a long press on a selected sport) a tap on a selected
 * sport moves it down and selected sports can be dragged into a new order; a tap on another sport
 * always moves it up to the end of the selection. At least one sport stays selected.
 */
public class ChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnItemMoveListener {
    // 我的频道 标题部分
    public static final int TYPE_MY_CHANNEL_HEADER = 0;
    // 我的频道
    public static final int TYPE_MY = 1;
    // 其他频道 标题部分
    public static final int TYPE_OTHER_CHANNEL_HEADER = 2;
    // 其他频道
    public static final int TYPE_OTHER = 3;

    // 我的频道之前的header数量
    private static final int COUNT_PRE_MY_HEADER = 1;
    // 其他频道之前的header数量
    private static final int COUNT_PRE_OTHER_HEADER = COUNT_PRE_MY_HEADER + 1;

    private final LayoutInflater mInflater;
    /**
     * Used to start drags from a long press and, in edit mode, from any touch on a selected sport.
     */
    private final ItemTouchHelper mItemTouchHelper;
    /** Kept, not copied: the caller's lists change with the user's moves. */
    private final List<ChannelEntity> mMyChannelItems;
    /**
     * Rows read their sport from these lists at bind time, so a change to either list needs a
     * notify call before the next bind.
     */
    private final List<ChannelEntity> mOtherChannelItems;

    /**
     * Off at start. It is read at bind time for the edit icons and the header label, and at tap
     * time to choose between moving a sport and reporting the tap.
     */
    private boolean isEditMode;

    private OnMyChannelItemClickListener mChannelItemClickListener;
    private OnSaveChannelListener mSaveChannelListener;

    public ChannelAdapter(Context context, ItemTouchHelper helper, List<ChannelEntity> myChannelItems, List<ChannelEntity> otherChannelItems) {
        this.mInflater = LayoutInflater.from(context);
        this.mItemTouchHelper = helper;
        this.mMyChannelItems = myChannelItems;
        this.mOtherChannelItems = otherChannelItems;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 selected sports, rows 1 to 3 are TYPE_MY, row 4 is the other header and rows from
        // 5 on are TYPE_OTHER.
        if (position == 0) {
            return TYPE_MY_CHANNEL_HEADER;
        } else if (position == mMyChannelItems.size() + 1) {
            return TYPE_OTHER_CHANNEL_HEADER;
        } else if (position > 0 && position < mMyChannelItems.size() + 1) {
            return TYPE_MY;
        } else {
            return TYPE_OTHER;
        }
    }

    /**
     * COUNT_PRE_OTHER_HEADER is 2, one for each header; e.g. 3 selected and 5 other sports give 3
     * + 5 + 2 = 10 rows.
     */
    @Override
    public int getItemCount() {
        // 我的频道 标题 + 我的频道.size + 其他频道 标题 + 其他频道.size
        return mMyChannelItems.size() + mOtherChannelItems.size() + COUNT_PRE_OTHER_HEADER;
    }

    @SuppressLint("ClickableViewAccessibility")
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_MY_CHANNEL_HEADER: {
                MyChannelHeaderViewHolder holder = new MyChannelHeaderViewHolder(ItemMyChannelHeaderBinding.inflate(mInflater, parent, false));
                // Toggles edit mode; setEditMode rebinds every row, so the label and the icons
                // change together.
                holder.binding.tvBtnEdit.setOnClickListener(v -> {
                    setEditMode(!isEditMode);
                });
                return holder;
            }
            case TYPE_MY: {
                MyViewHolder myHolder = new MyViewHolder(ItemMyBinding.inflate(mInflater, parent, false));
                myHolder.binding.llayout.setOnClickListener(v -> {
                    // The position is read at tap time because the holder is reused and rows shift
                    // as sports move; NO_POSITION means a layout change is pending, so the tap is
                    // dropped.
                    int position = myHolder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (isEditMode) {
                        moveMyToOther(position);
                    } else if (mChannelItemClickListener != null) {
                        // Passes the index in the selection, not the adapter position: row 1 is
                        // index 0.
                        mChannelItemClickListener.onItemClick(v, position - COUNT_PRE_MY_HEADER);
                    }
                });
                myHolder.binding.llayout.setOnLongClickListener(v -> {
                    // A long press opens edit mode and picks the sport up for dragging.
                    if (!isEditMode) {
                        setEditMode(true);
                    }
                    // Returning true consumes the long press, so the click listener does not also
                    // fire.
                    mItemTouchHelper.startDrag(myHolder);
                    return true;
                });
                myHolder.binding.llayout.setOnTouchListener((v, event) -> {
                    // In edit mode a touch alone starts the drag.
                    if (isEditMode && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                        mItemTouchHelper.startDrag(myHolder);
                    }
                    return false;
                });
                return myHolder;
            }
            case TYPE_OTHER_CHANNEL_HEADER:
                return new OtherChannelHeaderViewHolder(ItemOtherChannelHeaderBinding.inflate(mInflater, parent, false));
            default: {
                OtherViewHolder otherHolder = new OtherViewHolder(ItemOtherBinding.inflate(mInflater, parent, false));
                otherHolder.binding.llayout.setOnClickListener(v -> {
                    int position = otherHolder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Other sports move up on a tap in either mode.
                    moveOtherToMy(position);
                });
                return otherHolder;
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder myHolder = (MyViewHolder) holder;
            // Row 1 maps to selection index 0.
            ChannelEntity channel = mMyChannelItems.get(position - COUNT_PRE_MY_HEADER);
            myHolder.binding.tv.setText(channel.getName());
            myHolder.binding.imgEdit.setImageResource(R.drawable.icon_chat_todo_remove);
            // INVISIBLE, not GONE, keeps the row the same size in and out of edit mode.
            myHolder.binding.imgEdit.setVisibility(isEditMode ? View.VISIBLE : View.INVISIBLE);
        } else if (holder instanceof OtherViewHolder) {
            OtherViewHolder otherHolder = (OtherViewHolder) holder;
            // Subtracts the selection size and both headers; e.g. with 3 selected, row 5 is other
            // index 5 - 3 - 2 = 0.
            ChannelEntity channel = mOtherChannelItems.get(position - mMyChannelItems.size() - COUNT_PRE_OTHER_HEADER);
            otherHolder.binding.tv.setText(channel.getName());
            otherHolder.binding.imgEdit.setImageResource(R.drawable.icon_chat_todo_add);
            otherHolder.binding.imgEdit.setVisibility(View.VISIBLE);
        } else if (holder instanceof MyChannelHeaderViewHolder) {
            MyChannelHeaderViewHolder headerHolder = (MyChannelHeaderViewHolder) holder;
            // Shows the platform's OK text while editing and the edit text otherwise.
            headerHolder.binding.tvBtnEdit.setText(isEditMode ? android.R.string.ok : R.string.edit);
        }
    }

    /**
     * Swaps two selected sports while one is dragged over the other; ItemDragHelperCallback only
     * reports moves between rows of the same type.
     */
    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // If either end is outside the selected rows, nothing happens, so a header or another
        // sport is never swapped in.
        if (getItemViewType(fromPosition) != TYPE_MY || getItemViewType(toPosition) != TYPE_MY) {
            return;
        }
        ChannelEntity item = mMyChannelItems.get(fromPosition - COUNT_PRE_MY_HEADER);
        mMyChannelItems.remove(fromPosition - COUNT_PRE_MY_HEADER);
        // Removing and then inserting shifts the items in between; e.g. moving row 1 to row 3 puts
        // sport 0 at index 2 and lifts sports 1 and 2 up by one.
        mMyChannelItems.add(toPosition - COUNT_PRE_MY_HEADER, item);
        // A single move notification animates the row without rebinding, matching the one list
        // change just made.
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * Hands the selected sports, in their current order, to the save listener.
     */
    public void saveChannel() {
        if (mSaveChannelListener != null) {
            // A copy is handed over, so the listener can keep it while the user goes on moving
            // sports.
            mSaveChannelListener.onSave(new ArrayList<>(mMyChannelItems));
        }
    }

    private void setEditMode(boolean editMode) {
        isEditMode = editMode;
        // Every row is rebound because both the header label and each selected sport's icon depend
        // on the mode.
        notifyDataSetChanged();
    }

    /**
     * 我的频道 移动到 其他频道 (at the top of the other list). The last selected sport stays.
     */
    private void moveMyToOther(int position) {
        // With one sport left the tap does nothing, so the selection never becomes empty.
        if (mMyChannelItems.size() <= 1) {
            return;
        }
        int myIndex = position - COUNT_PRE_MY_HEADER;
        if (myIndex < 0 || myIndex >= mMyChannelItems.size()) {
            return;
        }
        ChannelEntity item = mMyChannelItems.remove(myIndex);
        // Inserted at index 0, so the sport just removed shows first under the other header.
        mOtherChannelItems.add(0, item);
        // The header of the other list moves too, so every row is rebound.
        notifyDataSetChanged();
    }

    /**
     * 其他频道 移动到 我的频道 (at the end of the selection).
     */
    private void moveOtherToMy(int position) {
        // With 3 selected, a tap on row 6 gives other index 6 - 3 - 2 = 1.
        int otherIndex = position - mMyChannelItems.size() - COUNT_PRE_OTHER_HEADER;
        if (otherIndex < 0 || otherIndex >= mOtherChannelItems.size()) {
            return;
        }
        ChannelEntity item = mOtherChannelItems.remove(otherIndex);
        // The other list has no lower limit and may be emptied.
        mMyChannelItems.add(item);
        notifyDataSetChanged();
    }

    public void setOnMyChannelItemClickListener(OnMyChannelItemClickListener listener) {
        this.mChannelItemClickListener = listener;
    }

    /**
     * Same name as the click-listener setter; the argument's type decides which listener is set.
     */
    public void setOnMyChannelItemClickListener(OnSaveChannelListener listener) {
        this.mSaveChannelListener = listener;
    }

    /**
     * A tap on a selected sport outside edit mode; position is its index in the selection.
     */
    public interface OnMyChannelItemClickListener {
        void onItemClick(View v, int position);
    }

    /**
     * Called by saveChannel with the selection in order.
     */
    public interface OnSaveChannelListener {
        void onSave(List<ChannelEntity> channels);
    }

    static class MyChannelHeaderViewHolder extends RecyclerView.ViewHolder {
        final ItemMyChannelHeaderBinding binding;

        MyChannelHeaderViewHolder(ItemMyChannelHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holds no binding because the other header binds no data.
     */
    static class OtherChannelHeaderViewHolder extends RecyclerView.ViewHolder {
        OtherChannelHeaderViewHolder(ItemOtherChannelHeaderBinding binding) {
            super(binding.getRoot());
        }
    }

    /**
     * A selected sport; it is lifted a little while dragged.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder implements OnDragVHListener {
        final ItemMyBinding binding;

        MyViewHolder(ItemMyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onItemSelected() {
            itemView.setScaleX(1.1f);
            itemView.setScaleY(1.1f);
            itemView.setAlpha(0.8f);
        }

        @Override
        public void onItemFinish() {
            // Restores the exact defaults, so a reused holder shows no leftover lift.
            itemView.setScaleX(1f);
            itemView.setScaleY(1f);
            itemView.setAlpha(1f);
        }
    }

    static class OtherViewHolder extends RecyclerView.ViewHolder {
        final ItemOtherBinding binding;

        OtherViewHolder(ItemOtherBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
