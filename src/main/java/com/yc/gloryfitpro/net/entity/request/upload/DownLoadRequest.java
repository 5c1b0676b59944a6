/*
 * Adds a start and end day to the shared upload fields, serialized together as flat JSON.
 */
package com.yc.gloryfitpro.net.entity.request.upload;

import com.google.gson.Gson;

/**
 * Body of the get_*_history calls: the day range to download.
 */
public class DownLoadRequest extends BaseUploadRequest {

    /**
     * Both dates are text, and nothing here checks their format or order, so an end before the
     * start is passed through as given.
     */
    private String startdate;
    private String enddate;

    public String getStartdate() {
        return startdate;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

    public String getEnddate() {
        return enddate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
