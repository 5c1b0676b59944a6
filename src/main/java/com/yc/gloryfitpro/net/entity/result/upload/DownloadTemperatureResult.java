/*
 * Holds the parsed reply of the body-temperature history call: ret wraps a list of days, each with
 * a datetime and a single string that names the day's stored file rather than carrying samples.
 */
package com.yc.gloryfitpro.net.entity.result.upload;

import com.yc.gloryfitpro.net.entity.result.BaseResultBean;
import java.util.List;

/**
 * Reply of get_bodytemp_history: one entry per day, dataArray is the OSS path of the day's file.
 */
public class DownloadTemperatureResult extends BaseResultBean {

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
             * Despite the list-like name this is one String, the file path, so a reader must
             * download and parse that file to get any temperature values.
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
}
