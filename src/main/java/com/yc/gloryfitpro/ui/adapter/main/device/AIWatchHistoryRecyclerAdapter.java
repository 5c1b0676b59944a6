/*
 * Shows AI watch history entries as rows with a name and a preview bitmap shaped like the watch
 * screen. onCreateViewHolder inflates ai_watch_history_item for each row. onBindViewHolder then
 * fills the row from the list and from the screen shape held in WatchFaceParamsDao. A tap on a
 * preview goes to the listener set through setOnItemClickListener, along with the row's position
 * and entry. notifyData replaces the content and redraws every row.
 */
package com.yc.gloryfitpro.ui.adapter.main.device;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.aiwatch.AIWatchHistoryInfo;
import com.yc.gloryfitpro.dao.bean.WatchFaceParamsDao;

import java.util.ArrayList;
import java.util.List;

public class AIWatchHistoryRecyclerAdapter extends RecyclerView.Adapter<AIWatchHistoryRecyclerAdapter.MyViewHolder>{

    /**
     * Backing data, one entry per row; getItemCount returns its size.
     */
    private List<AIWatchHistoryInfo> list;
    private OnItemClickListener listener;
    /**
     * Gives the screen type and corner radius, so each preview matches the watch outline.
     */
    private WatchFaceParamsDao mWatchFaceParamsDao;

    public AIWatchHistoryRecyclerAdapter(List<AIWatchHistoryInfo> list, WatchFaceParamsDao mWatchFaceParamsDao) {
        this.list = list;
        this.mWatchFaceParamsDao = mWatchFaceParamsDao;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ai_watch_history_item,parent,false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull AIWatchHistoryRecyclerAdapter.MyViewHolder myViewHolder, int position) {
        AIWatchHistoryInfo info = list.get(position);
        // A null or empty name leaves the TextView untouched, so the row keeps whatever text it
        // last showed.
        if(!TextUtils.isEmpty(info.getWatchName())){
            myViewHolder.tvWatchName.setText(info.getWatchName());
        }

        myViewHolder.ivWatchPre.setImageBitmap(info.getBitmap());

        // Screen type 0 clips the preview to an oval. Any other type draws a rectangle rounded by
        // the stored corner radius, so oval mode must be turned off explicitly.
        if(mWatchFaceParamsDao.getScreenType() == 0){
            myViewHolder.ivWatchPre.setOval(true);
        }else {
            myViewHolder.ivWatchPre.setOval(false);
            myViewHolder.ivWatchPre.setCornerRadius(mWatchFaceParamsDao.getScreenCorner());
        }

        myViewHolder.ivWatchPre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, a tap does nothing. The position sent is the one
                // captured when the row was bound.
                if (listener != null){
                    listener.onItemClick(myViewHolder.itemView,position,info);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        private View myView;
        private TextView tvWatchName;
        private RoundedImageView ivWatchPre;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            myView = itemView;
            tvWatchName = (TextView)itemView.findViewById(R.id.tv_watch_name);
            ivWatchPre = (RoundedImageView) itemView.findViewById(R.id.iv_watch_pre);
        }
    }

    public void notifyData(List<AIWatchHistoryInfo> lists){
        // When a list is held, it is swapped for a new list holding only the items of lists, so
        // the list given to the constructor is no longer changed. Every row is then redrawn.
        if (list != null){
            list = new ArrayList<AIWatchHistoryInfo>();
        }
        list.addAll(lists);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(AIWatchHistoryRecyclerAdapter.OnItemClickListener listener){
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos, AIWatchHistoryInfo info);
    }
}
