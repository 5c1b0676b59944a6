/*
 * Shows a list of watch-face widget positions. Each row draws one shared background image with
 * that position's widget image on top, and the currently chosen position is highlighted.
 * notifyData supplies the items, the background, the current position and the corner radius, then
 * rebinds every row. Tapping a background image asks the registered OnClickItemListener to apply
 * that position. Only when the listener returns true does the adapter store it as current and
 * rebind, so the highlight moves. One tap throttle, shared by all rows, rejects taps that come too
 * fast and shows a toast instead.
 */
package com.yc.gloryfitpro.watchface.ui;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.utils.BitmapUtil;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.ToastUtils;
import com.yc.gloryfitpro.watchface.bean.WidgetPositionBean;

import java.util.ArrayList;
import java.util.List;

public class ImageWatchFacePositionRecyclerAdapter extends RecyclerView.Adapter<ImageWatchFacePositionRecyclerAdapter.MyViewHolder> {

    private List<WidgetPositionBean> mWatchFaceInfoDaoList = new ArrayList<>();
    private OnClickItemListener mOnClickItemListener;

    private String mDefaultBgUrl = "";
    /**
     * Compared with each bean's widget position to pick the highlighted row, and updated after a
     * successful tap.
     */
    private int mCurrentWidgetPosition;

    private int mScreenCorner;

    /**
     * These two fields are the throttle state that isClickTooFast reads and updates for every row.
     */
    private long mLastClickTime = 0; // 上次点击时间
    private int mClickCount = 0; // 快速点击次数

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.image_watch_face_position_item_rv, parent, false));
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        WidgetPositionBean bean = mWatchFaceInfoDaoList.get(position);
        // Every row loads the same background URL; only the widget image differs per row.
        BitmapUtil.loadBitmap(MyApplication.getContext(),mDefaultBgUrl,holder.iv_watch_face_defaultBg);
        BitmapUtil.loadBitmap(MyApplication.getContext(),bean.getDefaultWidget(),holder.iv_watch_face_defaultWidget);

        holder.iv_watch_face_defaultBg.setCornerRadius(mScreenCorner);
        holder.iv_watch_face_defaultWidget.setCornerRadius(mScreenCorner);
        holder.iv_watch_face_defaultBg.setBorderWidth(6.0f);
        holder.iv_watch_face_defaultWidget.setBorderWidth(6.0f);
        // The border width stays 6 on every row, so selection is shown only by switching the
        // border color between the accent color and transparent.
        if (bean.getWidgetPosition() == mCurrentWidgetPosition){
            holder.iv_watch_face_defaultBg.setBorderColor(MyApplication.getMyApp().getResources().getColor(R.color.color_00a2));
            holder.iv_watch_face_defaultWidget.setBorderColor(MyApplication.getMyApp().getResources().getColor(R.color.color_00a2));

        }else {
            holder.iv_watch_face_defaultBg.setBorderColor(MyApplication.getMyApp().getResources().getColor(R.color.transparent));
            holder.iv_watch_face_defaultWidget.setBorderColor(MyApplication.getMyApp().getResources().getColor(R.color.transparent));

        }

        // The tap is ignored when no listener is set, and the throttle is checked before the
        // listener runs.
        holder.iv_watch_face_defaultBg.setOnClickListener(v->{
            if (mOnClickItemListener != null && !isClickTooFast()){
                if (mOnClickItemListener.onClickPositionItem(bean)){
                    mCurrentWidgetPosition = bean.getWidgetPosition();
                    // Rebinding all rows clears the old highlight and draws the new one.
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mWatchFaceInfoDaoList != null ? mWatchFaceInfoDaoList.size() : 0;
    }


    public void notifyData(List<WidgetPositionBean> watchFaceInfoDaoList,String defaultBgUrl,int currentWidgetPosition,int screenCorner) {
        if (mWatchFaceInfoDaoList != null) {
            // The field is replaced, not appended to, so items from an earlier call are dropped; a
            // null list argument makes addAll throw.
            mWatchFaceInfoDaoList = new ArrayList<>();
        }
        mWatchFaceInfoDaoList.addAll(watchFaceInfoDaoList);
        mDefaultBgUrl = defaultBgUrl;
        mCurrentWidgetPosition = currentWidgetPosition;
        mScreenCorner = screenCorner;
        notifyDataSetChanged();
    }

    public void setOnclickItemListener(OnClickItemListener onClickItemListener) {
        this.mOnClickItemListener = onClickItemListener;
    }

    public interface OnClickItemListener {
        /**
         * 返回true表单击成功
         */
        boolean onClickPositionItem(WidgetPositionBean widgetPositionBean);
    }


    /**
     * Counts taps that arrive within 2000 ms of the last accepted tap and rejects the third one.
     * For example, taps at 0, 500 and 1000 ms give counts 1, 2 and 3, so the tap at 1000 ms is
     * rejected. A tap at 2600 ms is 2100 ms after the accepted tap at 500 ms, so the count resets
     * to 1 and the tap is accepted.
     */
    private boolean isClickTooFast(){
        long nowTime = System.currentTimeMillis();
        if (nowTime - mLastClickTime < 2000) {
            mClickCount++;
        } else {
            mClickCount = 1;
        }
        if (mClickCount >= 3) {
            ToastUtils.showShort(MyApplication.getContext(), StringUtil.getInstance().getStringResources(R.string.net_error_message_code_61));
           return true;
        }
        // Only accepted taps move the reference time, so rejected taps keep counting against the
        // last accepted one.
        mLastClickTime = nowTime;
        return false;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        public View myView;
        public RoundedImageView iv_watch_face_defaultBg;
        public RoundedImageView iv_watch_face_defaultWidget;

        public MyViewHolder(View itemView) {
            super(itemView);
            myView = itemView;
            iv_watch_face_defaultBg = myView.findViewById(R.id.iv_watch_face_defaultBg);
            iv_watch_face_defaultWidget = myView.findViewById(R.id.iv_watch_face_defaultWidget);
        }
    }

}
