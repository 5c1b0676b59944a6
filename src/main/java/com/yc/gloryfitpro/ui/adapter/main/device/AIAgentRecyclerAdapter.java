/*
 * Shows AI agents as tiles, each with a name and avatar from ai_agent_item, one per AIAgentBean.
 * Avatars are fetched only while NetworkUtils reports a connection. Tapping the avatar image
 * reports the tile's bound position to the registered OnItemClickListener, then redraws all tiles.
 * notifyData swaps in a new backing list, fills it and refreshes the view.
 */
package com.yc.gloryfitpro.ui.adapter.main.device;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.aiwatch.AIAgentBean;
import com.yc.gloryfitpro.dao.bean.WatchFaceParamsDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.utils.BitmapUtil;
import com.yc.gloryfitpro.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class AIAgentRecyclerAdapter  extends RecyclerView.Adapter<AIAgentRecyclerAdapter.MyViewHolder> {

    private OnItemClickListener listener;
    private List<AIAgentBean> list;
    private WatchFaceParamsDao mWatchFaceParamsDao;

    public AIAgentRecyclerAdapter(List<AIAgentBean> list, WatchFaceParamsDao mWatchFaceParamsDao) {
        this.list = list;
        this.mWatchFaceParamsDao = mWatchFaceParamsDao;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.ai_agent_item, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, final int position) {
        myViewHolder.tvWatchName.setText(list.get(position).getName());
        // When offline, both the image load and the corner styling are skipped, so the view keeps
        // whatever the layout or an earlier bind left in it.
        if (NetworkUtils.getInstance().isNetworkAvailable()) {
            BitmapUtil.loadBitmap(MyApplication.getContext(), list.get(position).getAvatarUrl(), myViewHolder.ivWatchPre);
            // setOval(false) with a corner radius of 30 gives a rounded rectangle instead of a
            // circle.
            myViewHolder.ivWatchPre.setOval(false);
            myViewHolder.ivWatchPre.setCornerRadius(30);
        }
        myViewHolder.ivWatchPre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The log shows both the bound index and the current adapter position, which
                    // differ if items moved since this bind. The callback receives the bound
                    // index.
                    UteLog.i("点击了分类 i = " + position + ",getAdapterPosition = " + myViewHolder.getAdapterPosition());
                    listener.onItemClick(myViewHolder.itemView, position);
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private View myView;
        private TextView tvWatchName;
        private RoundedImageView ivWatchPre;

        public MyViewHolder(View view) {
            super(view);
            myView = view;
            tvWatchName = view.findViewById(R.id.tv_watch_name);
            ivWatchPre = view.findViewById(R.id.iv_watch_pre);
        }
    }

    /**
     * For example, with 3 current items and data of 2, the existing list is replaced by a new
     * empty ArrayList and the 2 are added, so 2 tiles are shown. The caller's original list is
     * left untouched.
     */
    public void notifyData(List<AIAgentBean> data) {
        if (list != null) {
            list = new ArrayList<>();
        }
        list.addAll(data);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.listener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
