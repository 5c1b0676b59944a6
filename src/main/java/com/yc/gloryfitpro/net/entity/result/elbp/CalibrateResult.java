/*
 * Calibration reply whose data object holds the systolic and diastolic pressures and the
 * calibration's category, all ints.
 */
package com.yc.gloryfitpro.net.entity.result.elbp;

/**
 * Reply of bp/calibration. The category is a number, as BpElModelActivity reads it from the
 * result Intent (getIntExtra) and as the model list gives it.
 */
public class CalibrateResult extends BaseResult {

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
         * A missing category reads as 0, just as a missing sbp or dbp does.
         */
        private int category;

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

        public int getCategory() {
            return category;
        }

        public void setCategory(int category) {
            this.category = category;
        }
    }
}
