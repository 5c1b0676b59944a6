/*
 * Holds the parsed reply of the blood-oxygen history call as three nested beans: ret wraps a list
 * of days, each day pairs a datetime string with its samples inline, and each sample pairs a time
 * string with an int value. No field is checked or defaulted here, so any list or string may be
 * null when it was never set.
 */
package com.yc.gloryfitpro.net.entity.result.upload;

import com.yc.gloryfitpro.net.entity.result.BaseResultBean;
import java.util.List;

/**
 * Reply of get_spo2_history: the samples of each day inline.
 */
public class DownloadOxygenResult extends BaseResultBean {

    /**
     * Null until set; readers reach the days through getRet().getDatas() and should check each
     * level for null.
     */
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

            /**
             * The day is kept as the server's text; no date format is parsed or enforced here.
             */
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
                 * A plain int with no unit or range enforced; unset it stays 0, which cannot be
                 * told apart from a real 0.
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
}
