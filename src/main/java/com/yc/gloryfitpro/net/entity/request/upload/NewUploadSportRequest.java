/*
 * Groups sport records into dated batches: each UploadSportBean pairs a datetime string with a
 * list of NewSportOssData.ValueBean entries, and the request holds a list of such batches.
 */
package com.yc.gloryfitpro.net.entity.request.upload;

import java.util.List;

public class NewUploadSportRequest extends BaseUploadRequest {

    private List<UploadSportBean> datas;

    public List<UploadSportBean> getDatas() {
        return datas;
    }

    public void setDatas(List<UploadSportBean> datas) {
        this.datas = datas;
    }

    public static class UploadSportBean {

        private List<NewSportOssData.ValueBean> dataArray;
        /**
         * Opaque string; nothing here checks it against the times inside dataArray.
         */
        private String datetime;

        public List<NewSportOssData.ValueBean> getDataArray() {
            return dataArray;
        }

        public void setDataArray(List<NewSportOssData.ValueBean> dataArray) {
            this.dataArray = dataArray;
        }

        public String getDatetime() {
            return datetime;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }
    }
}
