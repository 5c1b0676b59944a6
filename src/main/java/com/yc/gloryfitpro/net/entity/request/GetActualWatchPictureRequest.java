/*
 * Carries four string parameters and renders them as a JSON object with Gson when toString is
 * called.
 */
package com.yc.gloryfitpro.net.entity.request;

import com.google.gson.Gson;

public class GetActualWatchPictureRequest {

    private String appkey;
    private String btname;
    private String screenType;
    private String dpi;

    @Override
    public String toString() {
        // Gson reads fields reflectively, so the JSON keys are exactly the field names and any
        // field still null is left out.
        return new Gson().toJson(this);
    }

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

    public String getScreenType() {
        return screenType;
    }

    public void setScreenType(String screenType) {
        this.screenType = screenType;
    }

    public String getDpi() {
        return dpi;
    }

    public void setDpi(String dpi) {
        this.dpi = dpi;
    }
}
