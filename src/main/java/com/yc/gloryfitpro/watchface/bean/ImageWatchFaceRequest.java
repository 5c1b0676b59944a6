/*
 * Unlike the other watch face requests shown, it serializes itself: toString builds the body with
 * a new Gson on each call.
 */
package com.yc.gloryfitpro.watchface.bean;

import com.google.gson.Gson;

/**
 * Request of getWatchZips: the default backgrounds and widgets of the album watch face for this device.
 * toString gives the JSON body.
 */
public class ImageWatchFaceRequest {

    private String appkey;
    private String btname;
    private int type;
    private String dpi;
    private int angle;
    /**
     * An int flag with no default besides 0; it goes into the JSON like every other field.
     */
    private int debug;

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDpi() {
        return dpi;
    }

    public void setDpi(String dpi) {
        this.dpi = dpi;
    }

    public int getAngle() {
        return angle;
    }

    public void setAngle(int angle) {
        this.angle = angle;
    }

    public int getDebug() {
        return debug;
    }

    public void setDebug(int debug) {
        this.debug = debug;
    }

    @Override
    public String toString() {
        // Under default Gson settings every int is written, even one left at 0, while a String
        // left null is omitted.
        return new Gson().toJson(this);
    }
}
