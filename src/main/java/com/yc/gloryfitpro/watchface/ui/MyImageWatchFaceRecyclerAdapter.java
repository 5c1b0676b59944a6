/*
 * Shows saved image watch faces as rounded previews in a RecyclerView and lets the user pick one
 * or delete one. notifyData must be called before any binding, because it supplies both the list
 * and the screen parameters that shape every preview. In normal mode, a tap marks one face as
 * current, clears the flag on the rest and reports the pick through the listener. In edit mode,
 * the delete icon is shown and taps on the item itself are disabled. Both actions run only when a
 * listener is set and it reports a Bluetooth connection.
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
import com.yc.gloryfitpro.dao.bean.WatchFaceParamsDao;
import com.yc.gloryfitpro.watchface.bean.LocalImageWatchFaceInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MyImageWatchFaceRecyclerAdapter extends RecyclerView.Adapter<MyImageWatchFaceRecyclerAdapter.MyViewHolder> {

    private List<LocalImageWatchFaceInfo> mWatchFaceInfoDaoList = new ArrayList<>();
    private OnClickItemListener mOnClickItemListener;
    /**
     * Switches rows between selection and deletion. It is toggled through setEdit, which also
     * redraws every row.
     */
    private boolean isEdit = false;

    private WatchFaceParamsDao mWatchFaceParamsDao;
    class MyViewHolder extends RecyclerView.ViewHolder {

        public RoundedImageView iv_watch_face_pre;
        public ImageView iv_watch_face_delete;
        public View myView;

        public MyViewHolder(View myView) {
            super(myView);
            this.myView = myView;
            iv_watch_face_pre = myView.findViewById(R.id.iv_watch_face_pre);
            iv_watch_face_delete = myView.findViewById(R.id.iv_watch_face_delete);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_image_watch_face_item_rv, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        LocalImageWatchFaceInfo info = mWatchFaceInfoDaoList.get(position);
        holder.iv_watch_face_pre.setImageBitmap(info.getBitmap());
        // Screen type 0 gives an oval preview. Any other type gives a rounded rectangle whose
        // radius comes from getScreenCorner.
        if(mWatchFaceParamsDao.getScreenType() == 0){
            holder.iv_watch_face_pre.setOval(true);
        }else {
            holder.iv_watch_face_pre.setOval(false);
            holder.iv_watch_face_pre.setCornerRadius((float) mWatchFaceParamsDao.getScreenCorner());
        }
        holder.iv_watch_face_pre.setBorderWidth(8.0F);    //边缘框的宽度
        if (getEdit()) {
            holder.iv_watch_face_delete.setVisibility(View.VISIBLE);
            // Clears any click listener a recycled row still carries from normal mode, so tapping
            // the item does nothing while editing.
            holder.itemView.setOnClickListener(null);
            holder.iv_watch_face_pre.setBorderColor(MyApplication.getMyApp().getResources().getColor(R.color.transparent));    //设置边框颜色为透明
            holder.iv_watch_face_delete.setOnClickListener(v -> {
                if (mOnClickItemListener != null && mOnClickItemListener.isBleConnected()) {
                    if (mOnClickItemListener != null) {
                        mOnClickItemListener.OnClickDelete(info);
                        // After the listener is told, the entry at the position this row was bound
                        // with is removed locally, and all rows are redrawn.
                        mWatchFaceInfoDaoList.remove(position);
                        notifyDataSetChanged();
                    }
                }
            });
        } else {
            holder.iv_watch_face_delete.setVisibility(View.INVISIBLE);
            // The current face gets a blue border and every other face a transparent one, so only
            // one row looks selected after a pick.
            if (info.getCurrentBg()) {
                holder.iv_watch_face_pre.setBorderColor(MyApplication.getMyApp().getResources().getColor(R.color.color_00a2));    //设置边框颜色为蓝色
            } else {
                holder.iv_watch_face_pre.setBorderColor(MyApplication.getMyApp().getResources().getColor(R.color.transparent));    //设置边框颜色为透明
            }
            holder.itemView.setOnClickListener(v -> {
                if (mOnClickItemListener != null && mOnClickItemListener.isBleConnected()) {
                    // Walks the whole list so that only the tapped entry is flagged as current.
                    // For example, tapping row 2 of 4 sets the flags to false, false, true, false
                    // and calls onClickItem once.
                    for (int p = 0; p < mWatchFaceInfoDaoList.size(); p++) {
                        LocalImageWatchFaceInfo watchFaceInfoDao = mWatchFaceInfoDaoList.get(p);
                        if (p == position) {
                            watchFaceInfoDao.setCurrentBg(true);
                            if (mOnClickItemListener != null) {
                                mOnClickItemListener.onClickItem(watchFaceInfoDao);
                            }
                        } else {
                            watchFaceInfoDao.setCurrentBg(false);
                        }
                    }
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Guards against a null list by reporting zero rows.
        return mWatchFaceInfoDaoList != null ? mWatchFaceInfoDaoList.size() : 0;
    }

    public void notifyData(List<LocalImageWatchFaceInfo> list,WatchFaceParamsDao watchFaceParamsDao) {
        // The field is non-null from construction onward, so each call starts from an empty list
        // and earlier entries are dropped.
        if (mWatchFaceInfoDaoList != null) {
            mWatchFaceInfoDaoList = new ArrayList<>();
        }
        mWatchFaceParamsDao = watchFaceParamsDao;
        mWatchFaceInfoDaoList.addAll(list);
        // The list is reversed so the last input item shows first: an input of [A, B, C] displays
        // as C, B, A.
        Collections.reverse(mWatchFaceInfoDaoList);
        notifyDataSetChanged();
    }

    public boolean getEdit() {
        return isEdit;
    }


    public void setEdit(boolean edit) {
        isEdit = edit;
        notifyDataSetChanged();

    }
    /**
     * Callbacks from the host. isBleConnected gates both the delete action and the select action
     * before either runs.
     */
    public interface OnClickItemListener {
        // 数据删除
        void OnClickDelete(LocalImageWatchFaceInfo info);

        // 是否连接蓝牙
        boolean isBleConnected();

        // 成功选择
        void onClickItem(LocalImageWatchFaceInfo info);

    }

    public void setOnclickItemListener(OnClickItemListener onClickItemListener){
        mOnClickItemListener = onClickItemListener;
    }
}
