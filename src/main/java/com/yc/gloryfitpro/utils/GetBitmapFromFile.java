package com.yc.gloryfitpro.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.yc.gloryfitpro.log.UteLog;

import java.io.File;

/**
 * 根据File获取图片, JPEG, PNG
 * 先设置inJustDecodeBounds为true，第一次解析不会获得图片，只获得图片的宽高等属性；
 * 再根据目标大小计算采样率inSampleSize，设置inJustDecodeBounds为false进行第二次解析得到图片。
 * 采样率inSampleSize
 * 设置为1：采样后的图片大小为原图大小；
 * 设置为2：则采样后图片的宽高均为原图的1/2，而图片大小则是原图的1/4；
 * 设置为4：采样后图片宽高均为原图的1/4，采样后图片大小则为原图的1/16；
 */
public class GetBitmapFromFile {
    /**
     * 从文件解码bitmap，宽高均大于0时按其计算采样率
     *
     * @param dst
     * @param width
     * @param height
     * @param mcontext
     * @return
     */
    public static Bitmap getBitmapFromFile(File dst, final int width, final int height, Context mcontext) {
        // 第一次解析将inJustDecodeBounds设置为true，来获取图片大小
        UteLog.i("FragmentMine", "dst--=" + dst+",exists="+(dst != null && dst.exists()));
        // A null or missing file returns null without decoding.
        if (null != dst && dst.exists()) { // 判断文件是否存在
            BitmapFactory.Options opts = null;
            // When either size is 0 or less, opts stays null and the file decodes at full size.
            if (width > 0 && height > 0) {
                opts = new BitmapFactory.Options(); // 创建新的BitmapFactory.Options对象
                opts.inJustDecodeBounds = true; // 不获取图片，仅解析，填充opts。
                // This pass fills only outWidth and outHeight; no pixels are decoded.
                BitmapFactory.decodeFile(dst.getPath(), opts); // 不获取图片，仅解析，填充opts。
                // For a 4000 by 3000 image with width 200 and height 100, computeSampleSize gets
                // target 100 and 20000 pixels and returns 32.
                opts.inSampleSize = computeSampleSize(opts, Math.min(width, height), width * height); // 根据最小的数计算采样率
                opts.inJustDecodeBounds = false; // 非第一次解析，重新开启得到bitmap
                opts.inInputShareable = true; // 允许共享输入数据
                opts.inPurgeable = true; // 指示系统在Low_level Active Memory 是否可以清除bitmap’s pixel data
            }
            try {
                Bitmap retval = BitmapFactory.decodeFile(dst.getPath(), opts); //按opts解码得到bitmap
                UteLog.i("FragmentMine", "return-1=" + retval);
                return retval;
            } catch (OutOfMemoryError e) {
                UteLog.i("FragmentMine", "OutOfMemoryError--e=" + e);
                e.printStackTrace();
            }
        }
        return null;
    }

    public static int computeSampleSize(BitmapFactory.Options options, int target, int maxNumOfPixels) {
        int initialSize = computeInitialSampleSize(options, target, maxNumOfPixels);
        int roundedSize; // 表示 计算的采样率 1 2 4 8 或8的倍数
        // Rounds the initial rate up to a power of two when it is 8 or less, e.g. 3 becomes 4, and
        // otherwise up to a multiple of 8, e.g. 30 becomes (30 + 7) / 8 * 8 = 32.
        if (initialSize <= 8) {
            roundedSize = 1;
            while (roundedSize < initialSize) {
                roundedSize <<= 1;
            }
        } else {
            roundedSize = (initialSize + 7) / 8 * 8;
        }
        return roundedSize;
    }

    /**
     * lowerBound is the smallest rate that keeps the pixel count within maxNumOfPixels, and
     * upperBound the largest that keeps both sides at least target; -1 turns either limit off. For
     * 4000 by 3000, target 100 and 20000 pixels: lowerBound = ceil(sqrt(600)) = 25, upperBound =
     * min(40, 30) = 30, so 30 is returned.
     */
    private static int computeInitialSampleSize(BitmapFactory.Options options, int target, int maxNumOfPixels) {
        double w = options.outWidth;
        double h = options.outHeight;
        int lowerBound = (maxNumOfPixels == -1) ? 1 : (int) Math.ceil(Math.sqrt(w * h / maxNumOfPixels));
        // 按像素总数计算的下限采样率

        int upperBound = (target == -1) ? 128 : (int) Math.min(Math.floor(w / target), Math.floor(h / target));
        // 按最小边长计算的上限采样率

        if (upperBound < lowerBound) {
            // The pixel limit wins when the two bounds conflict.
            return lowerBound;
        }

        if ((maxNumOfPixels == -1) && (target == -1)) {
            return 1;
        } else if (target == -1) {
            return lowerBound;
        } else {
            return upperBound;
        }
    }
}
