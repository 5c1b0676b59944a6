/*
 * Lists background choices for an image watch face from an array of drawable ids. Every entry
 * except the last is decoded and scaled through the presenter, while the last, the
 * custom-background entry, is set as its raw resource. Each item is shaped to the watch screen
 * read from saved WatchFaceParams: oval when the screen type is 0, otherwise rounded by the saved
 * corner radius. The item at mCurrentPosition draws a selection frame. A tap records the new
 * position, reports it to the listener and redraws every item.
 */
package com.yc.gloryfitpro.watchface.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.watchface.presenter.WatchFacePresenter;
import com.yc.utesdk.utils.open.SPUtil;
import com.yc.utesdk.watchface.bean.acts.WatchFaceParams;

public class ImageWatchFaceBgRecyclerAdapter extends RecyclerView.Adapter<ImageWatchFaceBgRecyclerAdapter.MyViewHolder> {
    /**
     * Drawable resource ids. The last entry is always treated as the custom background.
     */
    private final int[] mBgList;
    private final WatchFacePresenter mPresenter;
    /**
     * Corner radius and screen type are read once here, so later changes to the saved params need
     * a new adapter.
     */
    private final int mScreenCorner;
    private OnClickItemListener mOnClickItemListener;
    private int screenType = 1;

    public ImageWatchFaceBgRecyclerAdapter(int[] bgList, WatchFacePresenter watchFacePresenter) {
        mBgList = bgList;
        mPresenter = watchFacePresenter;

        WatchFaceParams watchFaceParams = SPUtil.getInstance().getWatchFaceParams();
        mScreenCorner = watchFaceParams.getScreenCorner();
        screenType = watchFaceParams.getScreenType();
    }

    /**
     * Index of the selected item. It starts at 0, so the first background is framed until a tap.
     */
    private int mCurrentPosition = 0;

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_watch_face_bg_item_rv, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // With a five-entry array, positions 0 to 3 are decoded and scaled, and position 4 is set
        // directly from its resource.
        if (position == mBgList.length - 1) {
            //自定义背景,最后一项
            holder.iv_watch_face_defaultBg.setImageResource(mBgList[position]);
        } else {
            //已定义默认背景
            holder.iv_watch_face_defaultBg.setImageBitmap(getFixedBgBitmap(mBgList[position]));
        }

        if (screenType == 0)
            holder.iv_watch_face_defaultBg.setOval(true);
        else holder.iv_watch_face_defaultBg.setCornerRadius(mScreenCorner);

        if (position == mCurrentPosition) {
            //选中项
            holder.iv_watch_face_defaultBg_bond.setImageResource(R.drawable.color_corner_choose_selector);
        } else {
            holder.iv_watch_face_defaultBg_bond.setImageResource(R.color.transparent);
        }


        // Taps are ignored until a listener is set. The full refresh clears the old frame and
        // draws the new one.
        holder.iv_watch_face_defaultBg.setOnClickListener(v -> {
            if (mOnClickItemListener != null) {
                mCurrentPosition = position;
                mOnClickItemListener.onClickPositionItem(position);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mBgList != null ? mBgList.length : 0;
    }


    /**
     * Decodes on every bind, so scrolling back to an item repeats the decode and the presenter's
     * scaling.
     */
    private Bitmap getFixedBgBitmap(int resources) {
        //解析背景Bitmap 对应屏幕进行缩放
        Bitmap bitmap = BitmapFactory.decodeResource(MyApplication.getContext().getResources(), resources);
        return mPresenter.getBgBitmapZoom(bitmap);
    }


    public void setOnclickItemListener(OnClickItemListener onclickItemListener) {
        mOnClickItemListener = onclickItemListener;
    }

    public interface OnClickItemListener {
        // 点击事件，回调选中选项的下标
        void onClickPositionItem(int positionItem);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        public View myView;
        public RoundedImageView iv_watch_face_defaultBg;
        public ImageView iv_watch_face_defaultBg_bond;

        public MyViewHolder(View rootView) {
            super(rootView);
            myView = rootView;
            iv_watch_face_defaultBg = myView.findViewById(R.id.iv_watch_face_defaultBg);
            iv_watch_face_defaultBg_bond = myView.findViewById(R.id.iv_watch_face_defaultBg_bond);
        }
    }
}
