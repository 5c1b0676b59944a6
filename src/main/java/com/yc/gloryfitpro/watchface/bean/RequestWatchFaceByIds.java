/*
 * Request for looking up watch faces by a list of IDs, carrying the app key, the connected watch's
 * Bluetooth name, platform, compatibility, language and useOf. It extends no base request class,
 * so every field it carries is declared here, and all of them stay at 0 or null until set.
 */
package com.yc.gloryfitpro.watchface.bean;

import java.util.List;

public class RequestWatchFaceByIds  {

    //appkey
    private String appkey;

    //btname：手机蓝牙名（即当前手表蓝牙名）
    private String btname;

    //平台
    private int platform;

    //兼容
    private int compatible;

    //language：当前语言
    private String language;

    //表盘id
    private List<String> bleIds ;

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

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public int getCompatible() {
        return compatible;
    }

    public void setCompatible(int compatible) {
        this.compatible = compatible;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it also appear in this
     * request.
     */
    public List<String> getBleIds() {
        return bleIds;
    }

    public void setBleIds(List<String> bleIds) {
        this.bleIds = bleIds;
    }

    public int getUseOf() {
        return useOf;
    }

    public void setUseOf(int useOf) {
        this.useOf = useOf;
    }
}
