/*
 * RecyclerView adapter for the collected-faces grid: each cell shows a watch face's title and
 * preview image, and tapping the image area passes that face to a registered listener. The
 * fragment creates it with an initial list and later calls notifyData, which copies at most the
 * first maxCount entries into a new list and refreshes every cell. onBindViewHolder reads from
 * that list on each bind, loads the preview only when the network is reported available, and picks
 * the image shape from the bean. The listener is read when a tap happens, so it can be set before
 * or after items are bound.
 */
package com.yc.gloryfitpro.watchface.ui;

import android.annotation.SuppressLint;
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

import java.util.ArrayList;
import java.util.List;

/**
 * Description 表盘管理-收藏
 */

public class WatchFaceManageCollectAdapter extends RecyclerView.Adapter<WatchFaceManageCollectAdapter.MyViewHolder> {

    private Context mContext;
    private List<WatchFaceInfoBean> list;
    /**
     * notifyData caps the list at this many entries; a list of 5 faces keeps indices 0 to 2. The
     * list passed to the constructor is used as given, without this cap.
     */
    private final int maxCount = 3;
    private OnItemClickListener listener;

    public WatchFaceManageCollectAdapter(Context mContext, List<WatchFaceInfoBean> list) {
        this.mContext = mContext;
        // The caller's list is kept as the same object until the first notifyData call, so changes
        // to it appear only on the next bind.
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.watch_face_manage_item, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {
        WatchFaceInfoBean bean = list.get(position);
        myViewHolder.tv_dial_name.setText(bean.getTitle());
        // With no network the preview load is skipped and the recycled holder's image is cleared.
        if (NetworkUtils.getInstance().isNetworkAvailable()) {//有网络
            BitmapUtil.loadBitmap(mContext, bean.getPreview(), myViewHolder.ivBiaoPan);
        } else {
            myViewHolder.ivBiaoPan.setImageDrawable(null);
        }
        // Shape 2 makes the image oval, and every other value turns oval off. Both branches are
        // needed because a recycled holder may still have the oval setting from its previous face.
        if (bean.getShape() == 2){
            //椭圆
            myViewHolder.ivBiaoPan.setOval(true);
        }else {
            myViewHolder.ivBiaoPan.setOval(false);
        }
        // The listener captures this bind's position and bean. The null check means taps are
        // ignored until setOnItemClickListener has been called.
        myViewHolder.ll_ivBiaoPan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.onItemClick(myViewHolder.itemView,position,bean);
                }
            }
        });
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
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

    @Override
    public int getItemCount() {
        // The count follows whichever list is current, so it is at most 3 once notifyData has run.
        return list.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void notifyData(List<WatchFaceInfoBean> list){
        // A new list is built each time, so this adapter never adds to or aliases the caller's
        // list. For example, 5 input items keep items 0 to 2, and 2 input items are both kept. A
        // null argument throws at size().
        this.list = new ArrayList<>();
        if (list.size() > maxCount){
            for (int i=0;i<list.size();i++){
                if (i < maxCount){
                    this.list.add(list.get(i));
                }
            }
        }else {
            this.list.addAll(list);
        }
        // Refreshes the whole grid, because the new list can differ from the old one in length and
        // in order.
        notifyDataSetChanged();
    }

    /**
     * item 项点击事件的回调接口
     */
    public interface OnItemClickListener {
        void onItemClick(View itemView, int position,WatchFaceInfoBean bean);
    }

    /**
     * A later call replaces the earlier listener. Passing null stops taps from being forwarded.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

}
