/*
 * Binds bought faces into grid cells: each cell shows the title, a preview loaded only while
 * online and an oval or non-oval frame chosen by shape. Taps on a cell's preview container go to
 * one optional listener with the position and face captured at bind time. The list is held by
 * reference; notifyData swaps it and redraws every cell.
 */
package com.yc.gloryfitpro.watchface.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.utils.BitmapUtil;
import com.yc.gloryfitpro.utils.NetworkUtils;
import com.yc.gloryfitpro.watchface.bean.WatchFaceInfoBean;

import java.util.List;

/**
 * Des：已购表盘更多
 */
public class WatchFaceBoughtMoreAdapter extends RecyclerView.Adapter<WatchFaceBoughtMoreAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Held by reference, not copied; it must not be null because getItemCount reads its size.
     */
    private List<WatchFaceInfoBean> list;
    private OnItemClickListener listener;

    public WatchFaceBoughtMoreAdapter(Context mContext, List<WatchFaceInfoBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, WatchFaceInfoBean mWatchFaceInfoDao);
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Reuses the face-manage item layout, so the ids looked up in MyViewHolder must exist in
        // that layout.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.watch_face_manage_item, viewGroup, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {
        WatchFaceInfoBean mWatchFaceInfoDao = list.get(position);
        myViewHolder.tv_dial_name.setText(mWatchFaceInfoDao.getTitle());

        // Previews load only while online; offline, the recycled holder's image is cleared.
        if (NetworkUtils.getInstance().isNetworkAvailable()) {
            BitmapUtil.loadBitmap(mContext, mWatchFaceInfoDao.getPreview(), myViewHolder.ivBiaoPan);
        } else {
            myViewHolder.ivBiaoPan.setImageDrawable(null);
        }
        // Shape 2 draws the preview as an oval; every other value gets a non-oval frame, set
        // explicitly because recycled holders keep the last setting.
        if (mWatchFaceInfoDao.getShape() == 2) {
            myViewHolder.ivBiaoPan.setOval(true);
        } else {
            myViewHolder.ivBiaoPan.setOval(false);
        }

        // The position and face are captured when the cell is bound; the listener field is read at
        // click time, so a listener set after binding still receives taps.
        myViewHolder.ll_ivBiaoPan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(myViewHolder.itemView, position, mWatchFaceInfoDao);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Looks up the three views once per holder so binding does not search the layout again.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private RoundedImageView ivBiaoPan;
        private LinearLayout ll_ivBiaoPan;
        private TextView tv_dial_name;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ivBiaoPan = itemView.findViewById(R.id.ivBiaoPan);
            ll_ivBiaoPan = itemView.findViewById(R.id.ll_ivBiaoPan);
            tv_dial_name = itemView.findViewById(R.id.tv_dial_name);
        }
    }

    /**
     * Replaces the list reference and rebinds every cell, with no per-item change animations.
     */
    public void notifyData(List<WatchFaceInfoBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * 设置监听
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


}
