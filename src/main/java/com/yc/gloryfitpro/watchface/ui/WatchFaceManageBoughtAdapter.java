/*
 * RecyclerView adapter that previews bought watch faces on the manage screen, capped at three
 * rows. notifyData copies at most the first maxCount beans into a fresh list before redrawing, so
 * later changes to the caller's list only show after the next call. Each row binds title, preview
 * and shape, and taps go to the registered listener.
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

import java.util.ArrayList;
import java.util.List;

public class WatchFaceManageBoughtAdapter extends RecyclerView.Adapter<WatchFaceManageBoughtAdapter.MyViewHolder> {

    private Context mContext;
    private List<WatchFaceInfoBean> list;
    private OnItemClickListener listener;
    /**
     * Upper bound on rows after notifyData; the list given to the constructor is used as is and
     * not capped.
     */
    private final int maxCount = 3;

    public WatchFaceManageBoughtAdapter(Context mContext, List<WatchFaceInfoBean> list) {
        this.mContext = mContext;
        // Kept by reference until the first notifyData replaces it with a capped copy.
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.watch_face_manage_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int position) {
        final WatchFaceInfoBean watchFaceInfoBean = list.get(position);
        myViewHolder.tv_dial_name.setText(watchFaceInfoBean.getTitle());
        // Without network the image is cleared, so a recycled row shows no earlier preview.
        if (NetworkUtils.getInstance().isNetworkAvailable()) {
            BitmapUtil.loadBitmap(mContext, watchFaceInfoBean.getPreview(), myViewHolder.ivBiaoPan);
        } else {
            myViewHolder.ivBiaoPan.setImageDrawable(null);
        }
        // Shape 2 draws the preview as an oval; every other value turns the oval mask off.
        if (watchFaceInfoBean.getShape() == 2) {
            myViewHolder.ivBiaoPan.setOval(true);
        } else {
            myViewHolder.ivBiaoPan.setOval(false);
        }
        myViewHolder.ll_ivBiaoPan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until a listener is set; the position passed is the one from
                // bind time.
                if (listener != null) {
                    listener.onItemClick(myViewHolder.itemView, position, watchFaceInfoBean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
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

    /**
     * Example: five beans keep indices 0 to 2, while two beans are copied whole. The loop walks
     * every index but adds only while i is below maxCount.
     */
    public void notifyData(List<WatchFaceInfoBean> list) {
        this.list = new ArrayList<>();
        if (list.size() > maxCount) {
            for (int i = 0; i < list.size(); i++) {
                if (i < maxCount) {
                    this.list.add(list.get(i));
                }
            }
        } else {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, WatchFaceInfoBean dataBean);
    }
}
