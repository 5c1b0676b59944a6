/*
 * Reply listing the stored calibrations, wrapped as data.list. Each entry has a category, its
 * pressures and an update time kept as the server's text.
 */
package com.yc.gloryfitpro.net.entity.result.elbp;

import java.util.List;

/**
 * Reply of bp/model/list.
 */
public class GetModelResult extends BaseResult {

    /**
     * Null when the reply has no data key, and data.list may itself be null, so both levels need a
     * check before iterating.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One stored calibration: category 1 or 2 (first or second calibration), its pressures
         * and the server's update time ("yyyy-MM-ddTHH:mm:ss").
         */
        public static class ListBean {

            private int category;
            /**
             * sbp and dbp are ints and read 0 when absent.
             */
            private int sbp;
            private int dbp;
            /**
             * Kept as a String and not parsed. The snake-case name is the JSON key, so renaming
             * the field would leave it null.
             */
            private String update_time;

            public int getCategory() {
                return category;
            }

            public void setCategory(int category) {
                this.category = category;
            }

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

            public String getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }
        }
    }
}
