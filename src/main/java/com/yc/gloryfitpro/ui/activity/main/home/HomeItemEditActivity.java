/*
 * Lets the user reorder the home-screen items by dragging and then save the new order. The list is
 * parsed from the JSON stored in SPDao, shown by MyAdapter, and reordered in place by the
 * ItemTouchHelper callback. Because the adapter holds the same list object, each swap shows up in
 * the rows. Nothing is written until tv_save is tapped, which stores the whole list as JSON; back
 * finishes without saving.
 */
package com.yc.gloryfitpro.ui.activity.main.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.databinding.ActivityHomeItemEditBinding;
import com.yc.gloryfitpro.entity.home.HomeItemInfo;
import com.yc.gloryfitpro.ui.activity.base.BaseBindingActivity;
import com.yc.gloryfitpro.ui.dialog.ShowAlphaDialog;
import com.yc.gloryfitpro.utils.HomeItemManageUtil;
import com.yc.gloryfitpro.utils.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HomeItemEditActivity extends BaseBindingActivity<ActivityHomeItemEditBinding> {
    private final String TAG = this.getClass().getSimpleName();
    private MyAdapter myAdapter;
    /**
     * Replaced in initRecycleView by the parsed stored list; the adapter and the drag callback
     * both work on that one object.
     */
    private List<HomeItemInfo> list = new ArrayList<>();

    private Context mContext;

    @Override
    public void init() {
        mContext = this.getApplicationContext();
        addClickListener(R.id.back, R.id.tv_save);
        initRecycleView();
    }

    private void initRecycleView() {
        String homeItemManageJson = SPDao.getInstance().getHomeItemManageJson();
        // The order of this list is both the on-screen order and the order that gets saved.
        list = HomeItemManageUtil.getInstance().stringToJson(homeItemManageJson);

        myAdapter = new MyAdapter(list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.myRecyclerView.setLayoutManager(layoutManager);
        binding.myRecyclerView.setAdapter(myAdapter);

        itemTouchHelper.attachToRecyclerView(binding.myRecyclerView);
    }

    class MyAdapter extends RecyclerView.Adapter<MyViewHolder> {
        List<HomeItemInfo> itemList = new ArrayList<>();

        public MyAdapter(List<HomeItemInfo> itemList) {
            this.itemList = itemList;
        }

        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_item_edit_recycler_item,
                    parent, false);
            MyViewHolder holder = new MyViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // Each item's id is an index into the function_item string array, so id 2 shows the
            // third string; ids must stay below the array's length.
            String strArray[] = StringUtil.getInstance().getStringArray(R.array.function_item);
            holder.tv_name.setText(strArray[itemList.get(position).getId()]);
        }

        @Override
        public int getItemCount() {
            return itemList.size();
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView iv_move;
        public TextView tv_name;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_move = itemView.findViewById(R.id.iv_move);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.tv_save) {
            // Saves the current in-memory order, including every drag made since the screen
            // opened, then shows ShowAlphaDialog with type 28.
            SPDao.getInstance().setHomeItemManageJson(new Gson().toJson(list));
            ShowAlphaDialog.show(28, HomeItemEditActivity.this);
        }
    }

    /**
     * Built as a field initializer, before init runs. It only touches myAdapter and list inside
     * onMove, and by then initRecycleView has set both.
     */
    ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            //设置拖拽的方向，静止的方向
            int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            // Swipe flags are 0, so rows can only be dragged up or down and never swiped away;
            // onSwiped therefore stays empty.
            int swipeFlags = 0;
            //设置这个监听可以让我们只拖拽不滑动
            return makeMovementFlags(dragFlags, swipeFlags);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            //viewHolder 就是正在拖动的viewHolder,
            //target 就是拖动时覆盖的那个viewHolder
            //拿到原来的位置
            int i = viewHolder.getAdapterPosition();
            //要插入的位置
            int j = target.getAdapterPosition();
            // Moves the dragged item one slot at a time with adjacent swaps, which keeps the other
            // items in order. Dragging from 1 to 3 swaps (1,2) then (2,3): the item lands at 3,
            // and the former items 2 and 3 shift up to 1 and 2. notifyItemMoved then animates that
            // single move.
            if (i < j) {
                //向下拖动
                for (int k = i; k < j; k++) {
                    //数据集合交换位置
                    Collections.swap(list, k, k + 1);
                }
            } else {
                //向上拖动
                for (int k = i; k > j; k--) {
                    Collections.swap(list, k, k - 1);
                }
            }
            //adapter的刷新
            myAdapter.notifyItemMoved(i, j);
            return true;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

        }

        @Override
        public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
            // Highlights the row when a drag starts; clearView resets the background to 0, which
            // is transparent, when the drag ends.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {// 如果是拖动状态
                viewHolder.itemView.setBackgroundColor(getResources().getColor(R.color.black_trans_10));// 修改背景色
            }
            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // cancel the background color change
            viewHolder.itemView.setBackgroundColor(0);
        }
    });

}
