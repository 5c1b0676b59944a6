/*
 * Names the watch faces to check by id, together with the app and device; useOf is chosen as in
 * the list requests.
 */
package com.yc.gloryfitpro.watchface.bean;

import java.util.List;

/**
 * Request of issetWatch: which of the ids the server still has.
 */
public class RequestWatchFaceIsSet {

    private String appkey;
    private String btname;
    /**
     * Stored by reference, so later changes to the caller's list show in this request.
     */
    private List<String> ids;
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

    public List<String> getIds() {
        return ids;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    public int getUseOf() {
        return useOf;
    }

    public void setUseOf(int useOf) {
        this.useOf = useOf;
    }
}
