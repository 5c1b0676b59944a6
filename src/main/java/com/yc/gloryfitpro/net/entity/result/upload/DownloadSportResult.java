/*
 * Holds the parsed reply of the movement history call: ret wraps a list of days, and each day
 * carries a datetime plus either the name of a stored file or its records inline. Inline records
 * reuse NewSportOssData.ValueBean, the record type of the uploaded file, so both routes end in the
 * same element type once the file has been read.
 */
package com.yc.gloryfitpro.net.entity.result.upload;

import com.yc.gloryfitpro.net.entity.request.upload.NewSportOssData;
import com.yc.gloryfitpro.net.entity.result.BaseResultBean;
import java.util.List;

/**
 * Reply of get_24movement_history: each day either names an OSS file (dataFile) or carries the records inline.
 */
public class DownloadSportResult extends BaseResultBean {

    private RetBean ret;

    public RetBean getRet() {
        return ret;
    }

    public void setRet(RetBean ret) {
        this.ret = ret;
    }

    public static class RetBean {

        private List<DatasBean> datas;

        public List<DatasBean> getDatas() {
            return datas;
        }

        public void setDatas(List<DatasBean> datas) {
            this.datas = datas;
        }

        public static class DatasBean {

            private String datetime;
            /**
             * When this is set, the day's records must be fetched from that file; nothing here
             * checks that only one of dataFile and dataArray is filled.
             */
            private String dataFile;
            /**
             * Reusing the upload's record type means a change to NewSportOssData.ValueBean changes
             * how this reply is read as well.
             */
            private List<NewSportOssData.ValueBean> dataArray;

            public String getDatetime() {
                return datetime;
            }

            public void setDatetime(String datetime) {
                this.datetime = datetime;
            }

            public String getDataFile() {
                return dataFile;
            }

            public void setDataFile(String dataFile) {
                this.dataFile = dataFile;
            }

            public List<NewSportOssData.ValueBean> getDataArray() {
                return dataArray;
            }

            public void setDataArray(List<NewSportOssData.ValueBean> dataArray) {
                this.dataArray = dataArray;
            }
        }
    }
}
