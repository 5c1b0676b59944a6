package com.yc.utesdk.watchface.open;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import com.yc.utesdk.ble.open.UteBleClient;
import com.yc.utesdk.log.LogUtils;
import com.yc.utesdk.utils.open.SPUtil;
import com.yc.utesdk.watchface.bean.WatchFaceCustomInfo;
import com.yc.utesdk.watchface.bean.acts.WatchFaceParams;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.zip.CRC32;

/**
 * 自定义表盘：按设备表盘参数缩放背景图，转成 RGB565 数据后发给设备
 */
public class WatchFaceUtil {
    /** 默认字体颜色：白色 */
    private static final int DEFAULT_FONT_COLOR = 0xFFFFFF;
    private static final String PREVIEW_NAME = "preview.png";
    /** 从服务器下载的自定义表盘所在的文件夹，每个表盘解压在 DialCustom_<宽>x<高>_<id> 里 */
    private static final String DIAL_CUSTOM = "DialCustom";

    private static WatchFaceUtil instance;
    private WatchFaceCustomInfo mCurrentWatchFaceCustomInfo = new WatchFaceCustomInfo();
    /** 背景样式：0 表盘自带的背景，1 用户的图片 */
    private int mBackgroundIndex = 0;
    /** 当前背景，已缩放到屏幕尺寸 */
    private Bitmap mBackground;
    /** dealWithWatchFaceCustomData 生成、syncCustomDialData 发送的表盘数据 */
    private byte[] mCustomDialData = new byte[0];

    public static synchronized WatchFaceUtil getInstance() {
        if (instance == null) {
            instance = new WatchFaceUtil();
        }
        return instance;
    }

    public void setCurrentWatchFaceCustomInfo(WatchFaceCustomInfo info) {
        mCurrentWatchFaceCustomInfo = info == null ? new WatchFaceCustomInfo() : info;
    }

    public void resetWatchFaceBackgroundAndColor() {
        mBackgroundIndex = 0;
        mBackground = null;
        mCurrentWatchFaceCustomInfo.setFontColor(DEFAULT_FONT_COLOR);
    }

    public void resetCustomViewPosition() {
        mCurrentWatchFaceCustomInfo.setPositionIndex(0);
    }

    /**
     * 当前自定义表盘的预览图，按设备屏幕尺寸缩放
     */
    public Bitmap getWatchFaceDefaultPreview() {
        Bitmap bitmap = mCurrentWatchFaceCustomInfo.getBitmap();
        if (bitmap == null && mCurrentWatchFaceCustomInfo.getFolderDial() != null) {
            // 从服务器下载的表盘：用它文件夹里的预览图
            bitmap = getDefaultPreviewSDPath(mCurrentWatchFaceCustomInfo.getFolderDial());
            mCurrentWatchFaceCustomInfo.setBitmap(bitmap);
        }
        mBackground = bitmap == null ? null : scaleToScreen(bitmap);
        mBackgroundIndex = 0;
        return mBackground;
    }

    /**
     * 文件夹里的预览图（preview.png），没有时返回 null
     */
    public Bitmap getDefaultPreviewSDPath(String folderPath) {
        File file = new File(folderPath, PREVIEW_NAME);
        return file.exists() ? BitmapFactory.decodeFile(file.getAbsolutePath()) : null;
    }

    /**
     * 从服务器下载到本地的自定义表盘中，与设备屏幕尺寸一致的那些（按文件夹名排序），带预览图
     */
    public List<WatchFaceCustomInfo> getServerWatchFace() {
        List<WatchFaceCustomInfo> list = new ArrayList<>();
        Context context = UteBleClient.getContext();
        if (context == null) {
            return list;
        }
        WatchFaceParams params = SPUtil.getInstance().getWatchFaceParams();
        String prefix = DIAL_CUSTOM + "_" + params.getWidth() + "x" + params.getHeight() + "_";
        File[] folders = new File(context.getExternalFilesDir(null), DIAL_CUSTOM)
                .listFiles(f -> f.isDirectory() && f.getName().startsWith(prefix));
        if (folders == null) {
            return list;
        }
        Arrays.sort(folders, Comparator.comparing(File::getName));
        for (File folder : folders) {
            WatchFaceCustomInfo info = new WatchFaceCustomInfo();
            info.setFolderDial(folder.getAbsolutePath());
            info.setPathStatus(1);
            info.setBitmap(getDefaultPreviewSDPath(folder.getAbsolutePath()));
            list.add(info);
        }
        LogUtils.i("server watch face count = " + list.size());
        return list;
    }

    /**
     * 换背景和字体颜色（应用传入用户选的 ARGB 颜色）：bitmap 不为空时它缩放到屏幕尺寸后作为新的背景（样式 1，用户图片），
     * 为空时保留当前背景
     *
     * @return 预览图，即当前背景
     */
    public Bitmap changeWatchFaceBackgroundAndColor(Bitmap bitmap, int fontColor) {
        mCurrentWatchFaceCustomInfo.setFontColor(fontColor & 0xFFFFFF);
        if (bitmap != null) {
            mBackground = scaleToScreen(bitmap);
            mBackgroundIndex = 1;
        } else if (mBackground == null) {
            getWatchFaceDefaultPreview();
        }
        return mBackground;
    }

    public Bitmap zoomBitmap(Bitmap bitmap, float scaleX, float scaleY) {
        Matrix matrix = new Matrix();
        matrix.postScale(scaleX, scaleY);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * 生成自定义表盘数据：头（背景样式、字体位置、字体颜色 RGB、宽、高）+ RGB565 像素（大端）。
     *
     * @return 数据不超过设备允许的表盘大小时 true
     */
    public boolean dealWithWatchFaceCustomData(Bitmap bitmap) {
        if (bitmap == null) {
            return false;
        }
        Bitmap scaled = scaleToScreen(bitmap);
        int w = scaled.getWidth();
        int h = scaled.getHeight();
        int color = mCurrentWatchFaceCustomInfo.getFontColor();
        byte[] data = new byte[9 + w * h * 2];
        data[0] = (byte) mBackgroundIndex;
        data[1] = (byte) mCurrentWatchFaceCustomInfo.getPositionIndex();
        data[2] = (byte) (color >> 16);
        data[3] = (byte) (color >> 8);
        data[4] = (byte) color;
        data[5] = (byte) (w >> 8);
        data[6] = (byte) w;
        data[7] = (byte) (h >> 8);
        data[8] = (byte) h;
        int[] pixels = new int[w * h];
        scaled.getPixels(pixels, 0, w, 0, 0, w, h);
        int pos = 9;
        for (int p : pixels) {
            int rgb565 = ((p >> 8) & 0xF800) | ((p >> 5) & 0x07E0) | ((p >> 3) & 0x001F);
            data[pos++] = (byte) (rgb565 >> 8);
            data[pos++] = (byte) rgb565;
        }
        mCustomDialData = data;
        int maxFileSize = SPUtil.getInstance().getWatchFaceParams().getMaxFileSize();
        boolean fits = maxFileSize <= 0 || data.length <= maxFileSize;
        LogUtils.i("custom dial data length = " + data.length + ", max = " + maxFileSize);
        return fits;
    }

    /**
     * 把 dealWithWatchFaceCustomData 生成的数据发给设备
     */
    public void syncCustomDialData() {
        UteBleClient.getUteBleClient().getUteBleConnection().sendWatchFaceData(mCustomDialData);
    }

    public long uteDataCrc32(byte[] data) {
        CRC32 crc32 = new CRC32();
        crc32.update(data);
        return crc32.getValue();
    }

    private Bitmap scaleToScreen(Bitmap bitmap) {
        WatchFaceParams params = SPUtil.getInstance().getWatchFaceParams();
        if (params.getWidth() <= 0 || params.getHeight() <= 0
                || (bitmap.getWidth() == params.getWidth() && bitmap.getHeight() == params.getHeight())) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, params.getWidth(), params.getHeight(), true);
    }
}
