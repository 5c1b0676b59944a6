/*
 * Captures an AMap map view as a bitmap, and combines a map bitmap with a second bitmap into one
 * image, reporting each result through the single listener set by
 * setOnMapScreenShotFinishListener. screenshot passes the map SDK's bitmap straight to that
 * listener. splicing stacks the two images in a RelativeLayout, waits, then draws the whole layout
 * into a new bitmap through createResultsBitmap and getCutBitmap. Both screenshot and splicing
 * call the listener, so it must be set before either runs.
 */
package com.yc.gloryfitpro.utils.sport;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import com.amap.api.maps.AMap;
import com.yc.gloryfitpro.log.UteLog;

public class MapScreenShotUtil {

    private final String TAG = "MapScreenShotUtil";
    //背景地图截屏完成
    private OnMapScreenShotFinishListener mOnMapScreenShotFinishListener;



    /**
     * 截取地图画面
     */
    public void screenshot(AMap aMap) {
        aMap.getMapScreenShot(new AMap.OnMapScreenShotListener() {
            @Override
            public void onMapScreenShot(Bitmap bitmap) {

            }

            @Override
            public void onMapScreenShot(Bitmap bitmap, int status) {
                // The status argument is not checked, so every screenshot delivered here is
                // reported as a success with the given bitmap.
                mOnMapScreenShotFinishListener.onMapScreenShotFinish(true, bitmap);
            }
        });
    }


    protected void splicing(Context context, Bitmap sportMapBitmap, RelativeLayout splicing_parent_view, Bitmap bitmap) {
        if (sportMapBitmap != null) {
            // Clearing the container first keeps images from earlier calls from stacking under the
            // new pair.
            splicing_parent_view.removeAllViews();
            ImageView view = getRelImageView(context);
            // The second image is full width, as tall as its content and pinned to the bottom;
            // added after the map image, it is drawn over the map's lower part.
            ImageView view2 = getRelImageView2(context);


            view.setImageBitmap(sportMapBitmap);
            view2.setImageBitmap(bitmap);

            splicing_parent_view.addView(view);
            splicing_parent_view.addView(view2);
            // The 500 ms delay gives the layout pass time to measure and place the new children
            // before createResultsBitmap reads the measured size and draws.
            splicing_parent_view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Bitmap resultBitmap = createResultsBitmap(splicing_parent_view);
                    mOnMapScreenShotFinishListener.onMapScreenShotFinish(true, resultBitmap);
                    UteLog.i(TAG, "截图拼接完成，回调到分享");

                }
            }, 500);
        } else {
            UteLog.i(TAG, "创建分享图片失败");
            // With no map bitmap, the listener receives false and a null bitmap, and nothing is
            // drawn.
            mOnMapScreenShotFinishListener.onMapScreenShotFinish(false, sportMapBitmap);
        }
    }

    private Bitmap createResultsBitmap(RelativeLayout splicing_parent_view) {

        // Until the layout has been measured these sizes are 0, and Bitmap.createBitmap then
        // throws, so getCutBitmap returns null.
        int width = splicing_parent_view.getMeasuredWidth();
        int height = splicing_parent_view.getMeasuredHeight();

        Bitmap resultsBitmap = getCutBitmap(splicing_parent_view, width, height, null);
        UteLog.i(TAG, "把view创建成bitmap =" + resultsBitmap);
        return resultsBitmap;
    }

    public Bitmap getViewChache(View view) {
        Bitmap bitmap = null;
        // Any failure is swallowed, so the caller gets null or whatever bitmap was reached before
        // the failure.
        try {
            view.buildDrawingCache();
            //让view可以产生缓存
            view.setDrawingCacheEnabled(true);
            bitmap = view.getDrawingCache();
            bitmap = Bitmap.createBitmap(bitmap);//此处一定要重新创建，不然view.destoryDrawingCache()会把上面bitmap的图片清空
            view.destroyDrawingCache();
        } catch (Throwable e) {

        }
        return bitmap;
    }

    public static ImageView getRelImageView(Context context) {
        ImageView imageView = new ImageView(context);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(layoutParams);
        return imageView;
    }

    public static ImageView getRelImageView2(Context context) {
        ImageView imageView = new ImageView(context);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        imageView.setLayoutParams(layoutParams);
        return imageView;
    }

    /**
     * Draws the view into a new ARGB_4444 bitmap of the given size. A non-null start holds x, y,
     * width and height to crop, so {0, 100, 720, 500} keeps a 720x500 region starting at (0,100).
     * Any exception yields null.
     */
    public Bitmap getCutBitmap(View v, int width, int height, int[] start) {
        Bitmap b;
        try {
            b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
            Canvas bcanvas = new Canvas(b);
            v.draw(bcanvas);
            if (start != null) {
                b = Bitmap.createBitmap(b, start[0], start[1], start[2], start[3], null, false);// 起始位置的x，y坐标。
            }
        } catch (Exception e) {
            b = null;
        }

        UteLog.d(TAG, "这里可以对bitmap进行想要的操作 =" + b);
        return b;
    }

    /**
     * 地图截图完成回调
     */
    public interface OnMapScreenShotFinishListener {
        void onMapScreenShotFinish(boolean isSuccess, Bitmap bgMapBitmap);
    }

    public void setOnMapScreenShotFinishListener(OnMapScreenShotFinishListener onMapScreenShotFinishListener) {
        mOnMapScreenShotFinishListener = onMapScreenShotFinishListener;
    }
}
