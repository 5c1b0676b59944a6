/*
 * Binds a list of watch faces into a RecyclerView where at most one item is selected, and tapping
 * an item toggles it. Album faces, marked by BLE id "-2", show a local preview file in a view
 * shaped from the stored watch face params. When that file is missing, a bundled image is
 * stretched to the preview's aspect ratio instead. Other faces load their preview through
 * BitmapUtil, but only while the network is available. Selection is written into the beans
 * themselves, so the caller reads the choice back from the list it passed in.
 */
package com.yc.gloryfitpro.watchface.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.utils.BitmapUtil;
import com.yc.gloryfitpro.utils.NetworkUtils;
import com.yc.gloryfitpro.watchface.bean.WatchFaceInfoBean;
import com.yc.utesdk.bean.ImageWatchFaceRk;
import com.yc.utesdk.utils.open.SPUtil;
import com.yc.utesdk.watchface.bean.acts.WatchFaceParams;

import java.io.File;
import java.util.List;

public class WatchFaceUpperLimitAdapter extends RecyclerView.Adapter<WatchFaceUpperLimitAdapter.MyViewHolder> {

    /**
     * Held by reference, not copied; taps change the select flag of the caller's own beans.
     */
    private List<WatchFaceInfoBean> mWatchFaceInfoDaoList;

    public WatchFaceUpperLimitAdapter(List<WatchFaceInfoBean> infoBeans){
        mWatchFaceInfoDaoList = infoBeans;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_watch_face_upper_limit, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        WatchFaceInfoBean watchFaceInfoBean = mWatchFaceInfoDaoList.get(position);
        // BLE id "-2" marks an album face, whose preview is a local file path rather than a remote
        // image.
        if ("-2".equals(watchFaceInfoBean.getBleID())) {//相册表盘
            UteLog.e("相册表盘的预览图 bean.getPreview() = "+watchFaceInfoBean.getPreview());
            setImageWatchFacePre(holder.iv_watch_face_pre,watchFaceInfoBean.getPreview());
        } else {
            // Without a network no image is set in this pass, so the view keeps whatever it showed
            // before.
            if(NetworkUtils.getInstance().isNetworkAvailable()) {
                BitmapUtil.loadBitmap(MyApplication.getContext(), watchFaceInfoBean.getPreview(), holder.iv_watch_face_pre);
            }
        }

        if(watchFaceInfoBean.getSelect()){
            holder.ivDel.setBackgroundResource(R.drawable.watch_select);
        }else {
            holder.ivDel.setBackgroundResource(R.drawable.bg_notselect);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the tapped item and clears every other one, so at most one stays
                // selected. With A selected, tapping B gives A false and B true; tapping B again
                // leaves none selected.
                for(int i=0;i<mWatchFaceInfoDaoList.size();i++){
                    WatchFaceInfoBean  watchFaceInfoBean = mWatchFaceInfoDaoList.get(i);
                    if(i==position){
                        watchFaceInfoBean.setSelect(!watchFaceInfoBean.getSelect());
                    }else {
                        watchFaceInfoBean.setSelect(false);
                    }
                }
                // The whole list is refreshed because items other than the tapped one may have
                // lost their selection.
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return mWatchFaceInfoDaoList.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView iv_watch_face_pre;
        public ImageView ivDel;
        public View myView;

        public MyViewHolder(View itemView) {
            super(itemView);
            myView = itemView;
            iv_watch_face_pre = itemView.findViewById(R.id.iv_watch_face_pre);
            ivDel = itemView.findViewById(R.id.ivDel);
        }
    }


    /**
     * 设置  RoundedImageView 的 形状和预览图
     * @param iv_img_pre
     */
    private void setImageWatchFacePre(RoundedImageView iv_img_pre,String imageUrl) {
        WatchFaceParams watchFaceParams = SPUtil.getInstance().getWatchFaceParams();
        int direction = watchFaceParams.getScreenCorner();
        // Screen type 0 gets an oval view. Other types scale the device corner to preview pixels
        // as corner * previewWidth * 2 / deviceWidth; for example a corner of 60, a preview width
        // of 120 and a device width of 480 give 60*240/480 = 30.
        if(watchFaceParams.getScreenType()==0){
            iv_img_pre.setOval(true);
        }else {
            float cornerRadius = direction*SPDao.getInstance().getImageWatchFaceRk().getPreviewWidth()*2f/(watchFaceParams.getWidth()*1.0f);
            iv_img_pre.setCornerRadius(cornerRadius);
        }

        Bitmap bitmap = null;
        // A readable file is shown and ends the method; a missing file, a decode that returns null
        // or an exception falls through to the bundled image.
        if (new File(imageUrl).exists()) {
            try {
                bitmap = BitmapFactory.decodeFile(imageUrl);
                if (bitmap != null) {
                    iv_img_pre.setImageBitmap(bitmap);
                    return;
                }
            } catch (Exception ignored) {
            }
        }

        Resources resources =  MyApplication.getContext().getResources();
        bitmap = BitmapFactory.decodeResource(resources, R.drawable.image_watch_face_widget_top);

        ImageWatchFaceRk imageWatchFaceRk = SPDao.getInstance().getImageWatchFaceRk();

        int drawWidth = imageWatchFaceRk.getPreviewWidth();
        int drawHeight = imageWatchFaceRk.getPreviewHeight();

        // Keeps the longer side at scale 1 and shrinks the shorter side by the preview ratio; for
        // a 200x240 preview, width scales by 200/240 ≈ 0.83 and height stays 1.
        if(drawWidth!=drawHeight) {
            float widthScale =1;
            float heightScale= 1;
            if(drawWidth>drawHeight){
                heightScale = drawHeight*1f/drawWidth;
            }else {
                widthScale = drawWidth*1f/drawHeight;
            }
            bitmap = zoomBitmap(bitmap,widthScale,heightScale);
        }

        iv_img_pre.setImageBitmap(bitmap);

    }

    /**
     * 调整图片尺寸
     * @param wScale 宽缩放比例
     * @param hScale 高缩放比例
     */
    private  Bitmap zoomBitmap(Bitmap bitmap, float wScale, float hScale) {
        // Returns a new filtered bitmap scaled by the two factors and leaves the source bitmap as
        // it was.
        Matrix matrix = new Matrix();
        matrix.postScale(wScale, hScale);
        Bitmap bit = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return bit;
    }
}
