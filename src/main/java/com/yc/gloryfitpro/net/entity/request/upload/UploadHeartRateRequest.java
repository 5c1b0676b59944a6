/*
 * Adds a list of per-day entries to the shared upload fields, and toString() writes both as one
 * flat JSON object.
 */
package com.yc.gloryfitpro.net.entity.request.upload;

import com.google.gson.Gson;
import java.util.List;

/**
 * Body of upload_24bpm_data: per day, bpmArray is the OSS path of the uploaded day file.
 */
public class UploadHeartRateRequest extends BaseUploadRequest {

    /**
     * A null datas is left out of the body, and an empty list sends "datas":[].
     */
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    /**
     * bpmArray is a String despite its name, so the JSON value is a quoted string, not an array.
     */
    public static class DatasBean {

        private String datetime;
        private String bpmArray;

        public String getDatetime() {
            return datetime;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }

        public String getBpmArray() {
            return bpmArray;
        }

        public void setBpmArray(String bpmArray) {
            this.bpmArray = bpmArray;
        }
    }
}
