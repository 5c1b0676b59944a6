/*
 * Pairs a watch face ID string, bleID, with a preview string; both stay null until set.
 */
package com.yc.gloryfitpro.watchface.bean;

public class ImageWatchFacePreViewBean {

    private String bleID;
    private String preview;

    public String getBleID() {
        return bleID;
    }

    public void setBleID(String bleID) {
        this.bleID = bleID;
    }

    public String getPreview() {
        return preview;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }
}
