/*
 * Grid adapter for the free watch face screen. It binds each bean's title, preview and shape, and
 * in edit mode shows a select marker on each item. A tap in edit mode flips the bean's selection
 * flag in place, and the owning activity later reads that flag from the same list. Outside edit
 * mode the tap goes to the registered listener. notifyData swaps both the list and the edit flag,
 * then redraws.
 */
package com.yc.gloryfitpro.watchface.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public class WatchFaceFreeMoreAdapter extends RecyclerView.Adapter<WatchFaceFreeMoreAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * The list handed in by the owner is kept by reference, not copied, so selection changes made
     * here are visible to the owner.
     */
    private List<WatchFaceInfoBean> list;
    private OnItemClickListener listener;
    /**
     * Set only through notifyData; decides whether markers show and what a tap does.
     */
    private boolean isEditMode = false;

    public WatchFaceFreeMoreAdapter(Context mContext, List<WatchFaceInfoBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.watch_face_manage_free_more_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int position) {
        final WatchFaceInfoBean watchFaceInfoBean = list.get(position);
        myViewHolder.tv_dial_name.setText(watchFaceInfoBean.getTitle());
        // Preview images load only while the network is available; otherwise the view is
        // cleared.
        if (NetworkUtils.getInstance().isNetworkAvailable()) {
            BitmapUtil.loadBitmap(mContext, watchFaceInfoBean.getPreview(), myViewHolder.ivBiaoPan);
        } else {
            myViewHolder.ivBiaoPan.setImageDrawable(null);
        }
        // Shape 2 draws the preview as an oval; any other value draws it without the oval mask.
        if (watchFaceInfoBean.getShape() == 2) {
            myViewHolder.ivBiaoPan.setOval(true);
        } else {
            myViewHolder.ivBiaoPan.setOval(false);
        }
        // The marker's background shows the bean's current selection; outside edit mode the marker
        // is removed from layout with GONE.
        if (isEditMode) {
            myViewHolder.ivDel.setVisibility(View.VISIBLE);
            if (watchFaceInfoBean.getSelect()) {
                myViewHolder.ivDel.setBackgroundResource(R.drawable.watch_face_select);
            } else {
                myViewHolder.ivDel.setBackgroundResource(R.drawable.watch_face_unselect);
            }
        } else {
            myViewHolder.ivDel.setVisibility(View.GONE);
        }
        myViewHolder.ll_ivBiaoPan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEditMode) {
                    // Flipping the bean itself and then redrawing every row keeps the marker in
                    // step with the flag.
                    watchFaceInfoBean.setSelect(!watchFaceInfoBean.getSelect());
                    notifyDataSetChanged();
                } else {
                    if (listener != null) {
                        // The position passed is the one captured when this row was bound.
                        listener.onItemClick(myViewHolder.itemView, position, watchFaceInfoBean);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Replaces the list reference and the edit flag together, then redraws all rows.
     */
    public void notifyData(boolean isEditMode, List<WatchFaceInfoBean> list) {
        this.isEditMode = isEditMode;
        this.list = list;
        notifyDataSetChanged();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private RoundedImageView ivBiaoPan;
        private LinearLayout ll_ivBiaoPan;
        private TextView tv_dial_name;
        private ImageView ivDel;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ivBiaoPan = itemView.findViewById(R.id.ivBiaoPan);
            ll_ivBiaoPan = itemView.findViewById(R.id.ll_ivBiaoPan);
            tv_dial_name = itemView.findViewById(R.id.tv_dial_name);
            ivDel = itemView.findViewById(R.id.ivDel);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, WatchFaceInfoBean watchFaceInfoBean);
    }
}
