package com.yc.nadalsdk.bean;

/**
 * 相机
 * args0:
 * 0：相机图标
 * 1：相机打开的图标或者界面
 * 2：相机关闭的图标或者界面
 */
public class CameraStatusConfig {

    /**
     * Which camera icon or screen state to show.
     */
    public static final int STATUS_ICON = 0;
    public static final int STATUS_OPEN = 1;
    public static final int STATUS_CLOSE = 2;

}
