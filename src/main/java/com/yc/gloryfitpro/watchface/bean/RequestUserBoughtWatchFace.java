/*
 * Request for the watch faces a user has bought, adding device and query details to the base order
 * request: platform, screen size as text, product type, compatibility, shape, useOf, screen angle,
 * language and total supported capacity. The int fields start at 0 and the strings at null, so any
 * field the caller does not set is sent with that default.
 */
package com.yc.gloryfitpro.watchface.bean;

public class RequestUserBoughtWatchFace extends BaseOrderRequest {
    //平台
    private int platform;
    //屏幕尺寸
    private String dpi;
    //产品分类
    private int type;
    //兼容
    private int compatible;
    //形状
    private int shape;
    private int useOf;

    //屏幕角度
    private int angle;
    //当前语言
    private String language;

    /**
     * Total capacity the device supports; as an int it stays 0 when the caller never sets it.
     */
    private int maxCapacity; //支持的总容量

    /**
     * Held as text; the default background request in this package builds its dpi by joining width
     * and height with "*", as in "240*280".
     */
    public String getDpi() {
        return dpi;
    }

    public void setDpi(String dpi) {
        this.dpi = dpi;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public int getMaxCapacity() {
        return maxCapacity;
    }

    public void setMaxCapacity(int maxCapacity) {
        this.maxCapacity = maxCapacity;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCompatible() {
        return compatible;
    }

    public void setCompatible(int compatible) {
        this.compatible = compatible;
    }

    public int getShape() {
        return shape;
    }

    public void setShape(int shape) {
        this.shape = shape;
    }

    public int getUseOf() {
        return useOf;
    }

    public void setUseOf(int useOf) {
        this.useOf = useOf;
    }

    public int getAngle() {
        return angle;
    }

    public void setAngle(int angle) {
        this.angle = angle;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
