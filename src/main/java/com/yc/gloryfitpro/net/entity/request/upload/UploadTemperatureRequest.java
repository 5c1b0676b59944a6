/*
 * Builds the body-temperature upload as a list of days, each pairing its datetime with one string
 * that refers to the day's data. toString serializes it with Gson.
 */
package com.yc.gloryfitpro.net.entity.request.upload;

import com.google.gson.Gson;
import java.util.List;

/**
 * Body of upload_bodytemp_data: per day, dataArray is the OSS path of the uploaded day file.
 */
public class UploadTemperatureRequest extends BaseUploadRequest {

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

    public static class DatasBean {

        private String datetime;
        /**
         * A single String despite its name, unlike the sample lists in the mood and oxygen bodies.
         * A null value drops the key from the JSON.
         */
        private String dataArray;

        public String getDatetime() {
            return datetime;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }

        public String getDataArray() {
            return dataArray;
        }

        public void setDataArray(String dataArray) {
            this.dataArray = dataArray;
        }
    }
}
