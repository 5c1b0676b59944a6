/*
 * Feeds a grid of image watch-face previews from a list of ImageWatchFaceBean. When DevicePlatform
 * reports isJXPlatform, each cell instead takes the bean at the same position from the list saved
 * in SPDao. It loads that bean's default background by URL and overlays the widget image that
 * matches the saved ImageWatchFace position index. On other devices the bean's preview bitmap is
 * scaled up and no widget is shown. In both cases the adapter's own bean type decides between oval
 * and square corners. Binding is skipped while the parent OnlineDialGridView is measuring.
 */
package com.yc.gloryfitpro.watchface.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.utils.BitmapUtil;
import com.yc.gloryfitpro.watchface.bean.ImageWatchFaceBean;
import com.yc.gloryfitpro.watchface.bean.WidgetPositionBean;
import com.yc.nadalsdk.watchface.bean.ImageWatchFace;

import java.util.ArrayList;
import java.util.List;

public class ImageWatchFaceGirdAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Backing list, held by reference. setData swaps it and refreshes the grid.
     */
    List<ImageWatchFaceBean> mImageWatchFaceBeans = new ArrayList<>();

    public ImageWatchFaceGirdAdapter(Context context, List<ImageWatchFaceBean> imageWatchFaceBeans) {
        mContext = context;
        mImageWatchFaceBeans = imageWatchFaceBeans;
    }

    public void setData(List<ImageWatchFaceBean> imageWatchFaceBeans) {
        mImageWatchFaceBeans = imageWatchFaceBeans;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mImageWatchFaceBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return mImageWatchFaceBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.image_watch_item, null);
            viewHolder = new ViewHolder();
            viewHolder.ivBiaoPan = convertView.findViewById(R.id.ivBiaoPan);
            viewHolder.rivImageWatchFaceWidget = convertView.findViewById(R.id.rivImageWatchFaceWidget);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        //如果是 GridView 正在测量，则直接跳过渲染
        if (((OnlineDialGridView) parent).isOnMeasure) {
            return convertView;
        }

        if (DevicePlatform.getInstance().isJXPlatform()) {
            // Here the saved list, not mImageWatchFaceBeans, supplies the images, and a position
            // past its end leaves the cell unbound. For example, with 3 saved beans and position
            // 4, nothing is loaded and the widget's visibility stays as it was.
            List<ImageWatchFaceBean> imageWatchFaceBeans = SPDao.getInstance().getImageWatchFaceResultSp().getList();
            if (imageWatchFaceBeans != null && imageWatchFaceBeans.size() > 0 && imageWatchFaceBeans.size() > position) {
                ImageWatchFaceBean imageWatchFaceBean = imageWatchFaceBeans.get(position);
                String defaultBg = imageWatchFaceBean.getDefaultBg();
                UteLog.i("炬芯设置图片 url =" + defaultBg);
                BitmapUtil.loadBitmap(mContext, defaultBg, viewHolder.ivBiaoPan);
                viewHolder.rivImageWatchFaceWidget.setVisibility(View.VISIBLE);
                updatePreWidgetPosition(viewHolder, imageWatchFaceBean);
            }
        } else {
            viewHolder.rivImageWatchFaceWidget.setVisibility(View.GONE);
            Bitmap bitmap = mImageWatchFaceBeans.get(position).getPreviewBitmap();
            if (bitmap != null) {
                // Scaled by 1.35 on each axis before display. A null preview is only logged, and
                // the cell keeps whatever image it held.
                viewHolder.ivBiaoPan.setImageBitmap(BitmapUtil.zoomBitmap(bitmap, 1.35f, 1.35f));
            } else {
                UteLog.d("请检查图片路径是否正确6 bitmap =" + bitmap);
            }
        }

        UteLog.i("dalZipPreInfoList.get(position).getType()"+mImageWatchFaceBeans.get(position).getType());
        //表盘预览圆角设置
        if (mImageWatchFaceBeans.get(position).getType()==0){
            viewHolder.ivBiaoPan.setOval(true);
        } else {
            viewHolder.ivBiaoPan.setOval(false);
        }
        return convertView;
    }

    /**
     * Picks the widget overlay. The saved position index, or 1 when the saved value is 0, is
     * matched against each WidgetPositionBean's widget position, and the first match's default
     * widget image is loaded. For example, a saved 0 becomes 1, so the bean at widget position 1
     * is used. With no match, the overlay is left unchanged.
     */
    private void updatePreWidgetPosition(ViewHolder viewHolder, ImageWatchFaceBean imageWatchFaceBean) {
        ImageWatchFace imageWatchFaceSp = SPDao.getInstance().getImageWatchFaceSp();
        int mPositionIndex = 1;
        if (imageWatchFaceSp.getPositionIndex() != 0) {
            mPositionIndex = imageWatchFaceSp.getPositionIndex();
        }
        UteLog.e("updatePreWidgetPosition mPositionIndex = " + mPositionIndex);

        List<WidgetPositionBean> imageWatchPosition = imageWatchFaceBean.getPosition();

        if (imageWatchPosition != null && imageWatchPosition.size() > 0) {
            for (int i = 0; i < imageWatchPosition.size(); i++) {
                if (mPositionIndex == imageWatchPosition.get(i).getWidgetPosition()) {
                    BitmapUtil.loadBitmap(mContext, imageWatchPosition.get(i).getDefaultWidget(), viewHolder.rivImageWatchFaceWidget);
                    break;
                }
            }
        }
    }

    /**
     * Views of one grid cell, filled once in getView and reused through the view tag.
     */
    class ViewHolder {
        RoundedImageView ivBiaoPan;
        RoundedImageView rivImageWatchFaceWidget;
    }

}
