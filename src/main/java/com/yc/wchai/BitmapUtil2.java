/*
 * Produces a bitmap of exactly targetWidth by targetHeight from any source. It cuts out a centred
 * region with the target's aspect ratio, then stretches that region onto a new ARGB_8888 canvas of
 * the target size.
 */
package com.yc.wchai;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

public abstract class BitmapUtil2 {
    public static Bitmap cropToFit(Bitmap source, int targetWidth, int targetHeight) {
        int sourceWidth = source.getWidth();
        int sourceHeight = source.getHeight();

        // 计算缩放后的最小矩形
        float scale = Math.min(sourceWidth*1f / targetWidth*1f, sourceHeight*1f / targetHeight*1f);
        float croppedMinWidth = targetWidth * scale;
        float croppedMinHeight = targetHeight * scale;

        // 设置缩小区域
        if (croppedMinWidth < source.getWidth()) {

        }else{
            croppedMinWidth = croppedMinWidth-(croppedMinWidth-source.getWidth())-4;
        }
        int centerX = (int) ((source.getWidth() - croppedMinWidth) / 2);
        int centerY = 0;
        if (croppedMinHeight < source.getHeight()) {

        }else{
            // A side that spans the whole source is trimmed to the source size minus 4. In the
            // example the height 300 becomes 296, centred at y = 2.
            croppedMinHeight = croppedMinHeight-(croppedMinHeight-source.getHeight())-4;
        }
        centerY = (int) ((source.getHeight() - croppedMinHeight) / 2);


        // 对原始图像进行缩小区域提取
        Bitmap croppedBitmap = Bitmap.createBitmap(source, centerX, centerY, (int) croppedMinWidth, (int) croppedMinHeight);

        // 计算缩放后的图像尺寸
        float scaleX = targetWidth*1f / croppedBitmap.getWidth()*1f;
        // Separate x and y factors stretch the crop to fill the target exactly, so a trimmed side
        // is scaled by 200/296 rather than 200/300.
        float scaleY = targetHeight*1f / croppedBitmap.getHeight()*1f;

        // 创建缩放矩阵
        Matrix matrix = new Matrix();
        matrix.postScale(scaleX, scaleY);

        // 创建新的拉伸后的图像
        Bitmap scaledBitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(scaledBitmap);
        canvas.drawBitmap(croppedBitmap, matrix, new Paint());


        // 返回拉伸后的Bitmap
        return scaledBitmap;
    }
}
