/*
 * Defines a steps data request model: UploadStepsRequest adds a datas list of totals, each with a
 * stepArray of per-entry values. toString renders the whole object as JSON through Gson, inherited
 * fields included.
 */
package com.yc.gloryfitpro.net.entity.request.upload;

import com.google.gson.Gson;

import java.util.List;

public class UploadStepsRequest extends BaseUploadRequest {

    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * Gson walks the class hierarchy, so if BaseUploadRequest declares a field also named datas,
     * toJson throws IllegalArgumentException for duplicate JSON field names instead of producing
     * text.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    public static class DatasBean {

        /**
         * stepcount, calories and distances are Strings, so Gson writes them quoted, as in
         * "stepcount":"8000", while stepexpected is an int written as a bare number. No parsing or
         * numeric check happens on the strings.
         */
        private String stepcount;
        private String calories;
        private String distances;
        private int stepexpected;
        private String datetime;
        private List<StepArrayBean> stepArray;

        public String getStepcount() {
            return stepcount;
        }

        public void setStepcount(String stepcount) {
            this.stepcount = stepcount;
        }

        public String getCalories() {
            return calories;
        }

        public void setCalories(String calories) {
            this.calories = calories;
        }

        public String getDistances() {
            return distances;
        }

        public void setDistances(String distances) {
            this.distances = distances;
        }

        public int getStepexpected() {
            return stepexpected;
        }

        public void setStepexpected(int stepexpected) {
            this.stepexpected = stepexpected;
        }

        public String getDatetime() {
            return datetime;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }

        public List<StepArrayBean> getStepArray() {
            return stepArray;
        }

        public void setStepArray(List<StepArrayBean> stepArray) {
            this.stepArray = stepArray;
        }

        /**
         * Per-entry int values keyed by a time string. Nothing here requires the hourSteps across
         * the stepArray to add up to stepcount in the parent DatasBean.
         */
        public static class StepArrayBean {

            private String time;
            private int hourCalories;
            private int hourSteps;
            private int hourDistances;

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public int getHourCalories() {
                return hourCalories;
            }

            public void setHourCalories(int hourCalories) {
                this.hourCalories = hourCalories;
            }

            public int getHourSteps() {
                return hourSteps;
            }

            public void setHourSteps(int hourSteps) {
                this.hourSteps = hourSteps;
            }

            public int getHourDistances() {
                return hourDistances;
            }

            public void setHourDistances(int hourDistances) {
                this.hourDistances = hourDistances;
            }
        }
    }
}
