/*
 * Binds watch face previews in a list where a tap toggles that item's select flag and clears every
 * other flag, so at most one bean is selected at a time. Selection lives on the WatchFaceInfoBean
 * objects themselves, so anything holding the same list or beans sees it without a callback.
 * Previews load only while the network is available.
 */
package com.yc.gloryfitpro.watchface.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.utils.BitmapUtil;
import com.yc.gloryfitpro.utils.NetworkUtils;
import com.yc.gloryfitpro.watchface.bean.WatchFaceInfoBean;

import java.util.ArrayList;
import java.util.List;

public class WatchFaceUpperLimitRecyclerAdapter extends RecyclerView.Adapter<WatchFaceUpperLimitRecyclerAdapter.MyViewHolder> {

    private List<WatchFaceInfoBean> mWatchFaceInfoDaoList;

    /**
     * Keeps the caller's list reference rather than copying it, so selection changes land in the
     * caller's beans.
     */
    public WatchFaceUpperLimitRecyclerAdapter(List<WatchFaceInfoBean> _watchFaceInfoBeans){
        mWatchFaceInfoDaoList = _watchFaceInfoBeans;
    }

    @Override
    public WatchFaceUpperLimitRecyclerAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_watchface_upperlimit_rv, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // With no network the preview view is left untouched, so a recycled holder can still show
        // the image from its previous binding.
        if (NetworkUtils.getInstance().isNetworkAvailable()) {
            BitmapUtil.loadBitmap(MyApplication.getMyApp(), mWatchFaceInfoDaoList.get(position).getPreview(), holder.iv_watch_face_pre);
        }
        if (mWatchFaceInfoDaoList.get(position).getSelect()) {
            holder.ivDel.setBackgroundResource(R.drawable.watch_select);
        } else {
            holder.ivDel.setBackgroundResource(R.drawable.bg_notselect);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example with three items and item 1 selected: tapping item 1 makes all three
                // false, while tapping item 2 makes only item 2 true. notifyDataSetChanged then
                // rebinds every row, which also refreshes the position captured by each listener.
                for (int i = 0; i < mWatchFaceInfoDaoList.size(); i++) {
                    WatchFaceInfoBean watchFaceInfoBean = mWatchFaceInfoDaoList.get(i);
                    if (i == position) {
                        watchFaceInfoBean.setSelect(!watchFaceInfoBean.getSelect());
                    } else {
                        watchFaceInfoBean.setSelect(false);
                    }
                }
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mWatchFaceInfoDaoList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        public View myView;
        public RoundedImageView iv_watch_face_pre;
        public ImageView ivDel;

        public MyViewHolder(View _view) {
            super(_view);
            myView = _view;
            iv_watch_face_pre = _view.findViewById(R.id.iv_watch_face_pre);
            ivDel = _view.findViewById(R.id.ivDel);
        }
    }

    /**
     * When a list is already held, it is replaced with a fresh ArrayList before adding. The result
     * then holds only the new items and no longer shares the earlier list.
     */
    public void notifyData(List<WatchFaceInfoBean> _watchFaceInfoDaos) {
        if (mWatchFaceInfoDaoList != null) {
            mWatchFaceInfoDaoList = new ArrayList<>();
        }
        mWatchFaceInfoDaoList.addAll(_watchFaceInfoDaos);
        notifyDataSetChanged();
    }
}
