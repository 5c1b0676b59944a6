/*
 * Measurement reply: data holds the systolic and diastolic values as ints, and the begin and end
 * times as unparsed strings.
 */
package com.yc.gloryfitpro.net.entity.result.elbp;

/**
 * Reply of bp/measurement.
 */
public class MeasurementResult extends BaseResult {

    /**
     * Null when the reply has no data key.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int sbp;
        private int dbp;
        /**
         * The snake-case names are the JSON keys. The strings are handed over as sent, with no
         * format check here.
         */
        private String begin_time;
        private String end_time;

        public int getSbp() {
            return sbp;
        }

        public void setSbp(int sbp) {
            this.sbp = sbp;
        }

        public int getDbp() {
            return dbp;
        }

        public void setDbp(int dbp) {
            this.dbp = dbp;
        }

        public String getBegin_time() {
            return begin_time;
        }

        public void setBegin_time(String begin_time) {
            this.begin_time = begin_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }
    }
}
