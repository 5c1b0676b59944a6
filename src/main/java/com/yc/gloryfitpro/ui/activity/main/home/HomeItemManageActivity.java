/*
 * Lists the home-screen items, each with a checkbox to show or hide it, and lets the user drag
 * rows to reorder them. The list is parsed from the JSON stored in SPDao and shared by reference
 * between MyAdapter and MyItemTouchHelper, so toggles and drags change the same objects. Each
 * toggle and each drag step writes the whole list back as JSON, but only when SPDao already holds
 * a value. Leaving by the back button or the back key returns RESULT_OK, and tv_edit opens
 * HomeItemEditActivity.
 */
package com.yc.gloryfitpro.ui.activity.main.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.databinding.ActivityHomeItemManageBinding;
import com.yc.gloryfitpro.entity.home.HomeItemInfo;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.ui.activity.base.BaseBindingActivity;
import com.yc.gloryfitpro.ui.activity.main.MainActivity;
import com.yc.gloryfitpro.utils.DensityUtil;
import com.yc.gloryfitpro.utils.HomeItemManageUtil;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.recycleview.MarginDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HomeItemManageActivity extends BaseBindingActivity<ActivityHomeItemManageBinding> {
    private final String TAG = this.getClass().getSimpleName();
    private MyAdapter myAdapter;
    private List<HomeItemInfo> list = new ArrayList<>();

    private Context mContext;

    @Override
    public void init() {
        mContext = this.getApplicationContext();
        addClickListener(R.id.back, R.id.tv_edit);
        initRecycleView();
    }

    private void initRecycleView() {
        String homeItemManageJson = SPDao.getInstance().getHomeItemManageJson();
        list = HomeItemManageUtil.getInstance().stringToJson(homeItemManageJson);

        // A null parse result is replaced by an empty list, so the adapter and the drag callback
        // never hold null.
        if (list == null){
            list = new ArrayList<>();
        }
        myAdapter = new MyAdapter(list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.myRecyclerView.setLayoutManager(layoutManager);
        // MarginDecoration adds a 6 dp gap between rows, converted to pixels for this screen's
        // density.
        binding.myRecyclerView.addItemDecoration(new MarginDecoration(DensityUtil.dp2px(this,6)));
        binding.myRecyclerView.setAdapter(myAdapter);

        // The callback gets the same list object as the adapter, so its swaps reorder exactly what
        // the adapter binds.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new MyItemTouchHelper(list, myAdapter));
        itemTouchHelper.attachToRecyclerView(binding.myRecyclerView);
    }

    class MyAdapter extends RecyclerView.Adapter<MyViewHolder> {
        List<HomeItemInfo> itemList = new ArrayList<>();

        public MyAdapter(List<HomeItemInfo> itemList) {
            this.itemList = itemList;
        }

        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_item_manage_recycler_item,
                    parent, false);
            MyViewHolder holder = new MyViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(MyViewHolder viewHolder, int position) {
            // An item's id indexes the function_item array, so id 0 shows the first string.
            String strArray[] = StringUtil.getInstance().getStringArray(R.array.function_item);
            viewHolder.tv_name.setText(strArray[itemList.get(position).getId()]);

            // The old listener is cleared and the checkbox set before the new listener is attached,
            // so binding never runs a listener.
            viewHolder.mCheckBox.setOnCheckedChangeListener(null);
            viewHolder.mCheckBox.setChecked(isTrue(itemList.get(position).getStatus()));
            viewHolder.mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    // items may have been moved by dragging since binding
                    int current = viewHolder.getAdapterPosition();
                    // getAdapterPosition returns NO_POSITION when the holder has no current
                    // adapter position; in that case the position captured at bind time is used
                    // instead.
                    if (current == RecyclerView.NO_POSITION) {
                        current = position;
                    }
                    // An item can always be checked, but it can only be unchecked while more than
                    // one item is on. With two on, the count is 2 and the change is saved. With
                    // one on, the count is 1, so the toast shows and the box is reset from the
                    // unchanged status. That reset runs this listener again with isChecked true,
                    // which rewrites status 1 and saves again.
                    if (isMoreThenOne(itemList) || isChecked) {
                        if (isChecked) {
                            itemList.get(current).setStatus(1);
                        } else {
                            itemList.get(current).setStatus(0);
                        }
                        // Written only when a stored value already exists; otherwise the change
                        // stays in memory.
                        if (SPDao.getInstance().containsHomeItemManageJson()) {
                            SPDao.getInstance().setHomeItemManageJson(new Gson().toJson(itemList));
                            UteLog.e("开关" + " new Gson().toJson(itemList) = " + new Gson().toJson(itemList));
                        }
                    } else {
                        Toast.makeText(mContext, StringUtil.getInstance().getStringResources(R.string.home_item_at_least_one), Toast.LENGTH_SHORT).show();
                        viewHolder.mCheckBox.setChecked(isTrue(itemList.get(current).getStatus()));
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return itemList.size();
        }

        /**
         * Replaces only the adapter's list reference and redraws every row; the drag callback
         * keeps the list it was built with.
         */
        public void notifyData(List<HomeItemInfo> itemList) {
            this.itemList = itemList;
            notifyDataSetChanged();
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        public CheckBox mCheckBox;
        public TextView tv_name;
        public ImageView iv_item_manager;

        public MyViewHolder(View itemView) {
            super(itemView);
            mCheckBox = itemView.findViewById(R.id.mCheckBox);
            tv_name = itemView.findViewById(R.id.tv_name);
            iv_item_manager = itemView.findViewById(R.id.iv_item_manager);
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            // Both this button and onBackPressed finish with RESULT_OK and an Intent naming
            // MainActivity, so the caller gets the same result whichever way the user leaves.
            setResult(Activity.RESULT_OK, new Intent(this, MainActivity.class));
            finish();
        } else if (id == R.id.tv_edit) {
            startActivity(new Intent(HomeItemManageActivity.this, HomeItemEditActivity.class));
        }
    }

    @Override
    public void onBackPressed() {
        setResult(Activity.RESULT_OK, new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * Counts the items whose status is 1 and returns true only for two or more; an empty list or a
     * single checked item gives false.
     */
    private boolean isMoreThenOne(List<HomeItemInfo> homeItemInfoList) {
        List<HomeItemInfo> list = homeItemInfoList;
        int count = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getStatus() == 1)
                count++;
        }
        if (count > 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Only status 1 counts as checked; 0 and any other value give false.
     */
    private boolean isTrue(int state) {
        if (state == 1)
            return true;
        else
            return false;
    }

    /**
     * Drag callback that reorders the shared list and saves it after every step.
     */
    public class MyItemTouchHelper extends ItemTouchHelper.Callback {
        private List<HomeItemInfo> homeItemInfoList;
        private MyAdapter recycleViewAdapter;

        public MyItemTouchHelper(List<HomeItemInfo> homeItemInfoList, MyAdapter recycleViewAdapter) {
            UteLog.d("into MyItemTouchHelper");
            this.homeItemInfoList = homeItemInfoList;
            this.recycleViewAdapter = recycleViewAdapter;
        }

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            // Dragging is allowed in all four directions and swiping in none (0), so onSwiped
            // stays empty.
            int dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            return makeMovementFlags(dragFlags, 0);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder t1) {
            recyclerView.getParent().requestDisallowInterceptTouchEvent(true);//拖拽时禁止父布局拦截触摸事件
            int fromPosition = viewHolder.getAdapterPosition();
            int toPosition = t1.getAdapterPosition();
            // Adjacent swaps shift the dragged item one slot per swap. Dragging from 4 to 1 swaps
            // (4,3), (3,2) and (2,1): the item lands at 1, and the items that were at 1 to 3 each
            // move down by one.
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(homeItemInfoList, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(homeItemInfoList, i, i - 1);
                }
            }
            recycleViewAdapter.notifyItemMoved(fromPosition, toPosition);
            UteLog.d(" 开关-移动 fromPosition = "+fromPosition+" toPosition"+toPosition);
            // onMove can fire many times during one drag, and each call rewrites the stored JSON
            // when a stored value exists, so the saved order tracks the latest step.
            if (SPDao.getInstance().containsHomeItemManageJson()) {
                SPDao.getInstance().setHomeItemManageJson(new Gson().toJson(homeItemInfoList));
                UteLog.e("开关" + " new Gson().toJson(itemList) = " + new Gson().toJson(homeItemInfoList));
            }
            return true;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return true;
        }


        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
        }
    }


}
