/*
 * Chooses the picture size to request for an AI watch face from the watch screen's resolution, and
 * keeps it in a lazily created process-wide instance. calculateAIPictureParam must run with the
 * device parameters before getAIWidth and getAIHeight return anything other than their 512 by 512
 * defaults. It also saves the resolution to SPDao as width*height.
 */
package com.yc.gloryfitpro.watchface.util;

import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.WatchFaceParamsDao;
import com.yc.gloryfitpro.log.UteLog;

public class ImageClippingUtils{

    /**
     * volatile is what lets the double-checked locking in getInstance publish a fully built
     * instance to other threads.
     */
    private static volatile ImageClippingUtils instance;

    public static ImageClippingUtils getInstance() {
        if (instance == null) {
            synchronized (ImageClippingUtils.class) {
                if (instance == null) {
                    instance = new ImageClippingUtils();
                }
            }
        }
        return instance;
    }

    public final static int WIDTH_360 = 360;
    public final static int HEIGHT_640 = 640;

    public final static int WIDTH_720 = 720;
    public final static int HEIGHT_1280 = 1280;

    public final static int WIDTH_640 = 640;
    public final static int HEIGHT_360 = 360;

    public final static int WIDTH_1280 = 1280;
    public final static int HEIGHT_720 = 720;

    public final static int WIDTH_512 = 512;
    public final static int HEIGHT_512 = 512;
    public final static int WIDTH_1024 = 1024;
    public final static int HEIGHT_1024 = 1024;

    private int deviceWidth = 368;
    private int deviceHeight = 448;
    private double deviceScale = 1.0;
    private int AIWidth = WIDTH_512;
    private int AIHeight = HEIGHT_512;

    public int getAIWidth() {
        return AIWidth;
    }

    public int getAIHeight() {
        return AIHeight;
    }

    public void calculateAIPictureParam(WatchFaceParamsDao watchFaceParamsDao) {
        deviceWidth = watchFaceParamsDao.getWidth();
        deviceHeight = watchFaceParamsDao.getHeight();

        SPDao.getInstance().setResolutionWidthHeight(deviceWidth + "*" + deviceHeight);

        // Aspect ratio of width over height, in double arithmetic. The default 368x448 gives about
        // 0.82, which falls inside 0.75 to 1.3, and both sides fit 512, so 512x512 is chosen.
        // 240x400 gives 0.6, the tall bucket, and fits 360x640.
        double scale = deviceWidth / (deviceHeight * 1.0);

        // In each bucket the smaller size is taken only if both device sides fit it; if either
        // side is larger, the doubled size is picked. For example, 400x700 (about 0.57) gives
        // 720x1280 because 400 exceeds 360.
        if (scale < 0.75) {
            if (deviceWidth <= WIDTH_360 && deviceHeight <= HEIGHT_640) {
                AIWidth = WIDTH_360;
                AIHeight = HEIGHT_640;
            } else {
                AIWidth = WIDTH_720;
                AIHeight = HEIGHT_1280;
            }
        } else if (scale > 1.3) {
            if (deviceWidth <= WIDTH_640 && deviceHeight <= HEIGHT_360) {
                AIWidth = WIDTH_640;
                AIHeight = HEIGHT_360;
            } else {
                AIWidth = WIDTH_1280;
                AIHeight = HEIGHT_720;
            }
        } else {
            if (deviceWidth <= WIDTH_512 && deviceHeight <= HEIGHT_512) {
                AIWidth = WIDTH_512;
                AIHeight = HEIGHT_512;
            } else {
                AIWidth = WIDTH_1024;
                AIHeight = HEIGHT_1024;
            }
        }
        UteLog.i("AIWidth = "+AIWidth+",AIHeight = "+AIHeight);
    }

}
