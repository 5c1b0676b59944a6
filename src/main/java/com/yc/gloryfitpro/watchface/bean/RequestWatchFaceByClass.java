/*
 * Same device fields, with the same names and types, as RequestWatchFace, minus start, end and
 * classId: this request has no paging range and no class filter.
 */
package com.yc.gloryfitpro.watchface.bean;

/**
 * Request of getWatchsByClass: the device properties the classes are filtered by.
 */
public class RequestWatchFaceByClass {

    /**
     * appkey and mac have no default and stay null unless set.
     */
    private String appkey;
    private String btname; //手机蓝牙名（即当前手表蓝牙名）
    private String mac;
    private int platform; //平台
    private String dpi; //屏幕尺寸
    private int shape; //形状
    private int maxCapacity; //支持的总容量
    private int compatible; //兼容
    private int angle; //屏幕角度
    private String language; //当前语言
    /**
     * Stays 0 unless set, as in RequestWatchFace, where 1 asks for screen-off faces.
     */
    private int useOf;

    public String getAppkey() {
        return appkey;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public String getBtname() {
        return btname;
    }

    public void setBtname(String btname) {
        this.btname = btname;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public String getDpi() {
        return dpi;
    }

    public void setDpi(String dpi) {
        this.dpi = dpi;
    }

    public int getShape() {
        return shape;
    }

    public void setShape(int shape) {
        this.shape = shape;
    }

    public int getMaxCapacity() {
        return maxCapacity;
    }

    public void setMaxCapacity(int maxCapacity) {
        this.maxCapacity = maxCapacity;
    }

    public int getCompatible() {
        return compatible;
    }

    public void setCompatible(int compatible) {
        this.compatible = compatible;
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

    public int getUseOf() {
        return useOf;
    }

    public void setUseOf(int useOf) {
        this.useOf = useOf;
    }
}
