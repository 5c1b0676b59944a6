/*
 * Builds the blood-oxygen upload body as a list of days, each with its datetime and its timed
 * samples inline. toString turns it, together with the BaseUploadRequest fields, into JSON through
 * a new Gson. Field names are the keys sent to the server.
 */
package com.yc.gloryfitpro.net.entity.request.upload;

import com.google.gson.Gson;
import java.util.List;

/**
 * Body of upload_spo2_data: the samples of each day inline.
 */
public class UploadOxygenRequest extends BaseUploadRequest {

    /**
     * Null until set. Gson then leaves the datas key out instead of sending an empty array.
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

    public static class DatasBean {

        private String datetime;
        private List<DataArrayBean> dataArray;

        public String getDatetime() {
            return datetime;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }

        public List<DataArrayBean> getDataArray() {
            return dataArray;
        }

        public void setDataArray(List<DataArrayBean> dataArray) {
            this.dataArray = dataArray;
        }

        public static class DataArrayBean {

            private String time;
            /**
             * One int per sample. An unset value goes out as 0, which the server cannot tell apart
             * from a real reading of 0.
             */
            private int value;

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public int getValue() {
                return value;
            }

            public void setValue(int value) {
                this.value = value;
            }
        }
    }
}
