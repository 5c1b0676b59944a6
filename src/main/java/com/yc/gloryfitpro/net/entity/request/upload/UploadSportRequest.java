/*
 * Builds the daily activity upload body. Unlike the mood and oxygen bodies, each day carries no
 * samples, only a reference to its stored file plus the day's totals. toString emits it as JSON
 * through a new Gson, inherited fields included.
 */
package com.yc.gloryfitpro.net.entity.request.upload;

import com.google.gson.Gson;
import java.util.List;

/**
 * Body of upload_24movement_data: per day the OSS path of the day file and the day's totals as text.
 */
public class UploadSportRequest extends BaseUploadRequest {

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
         * Holds a path string, not file contents, so the day file itself is sent apart from this
         * body.
         */
        private String dataFile;
        /**
         * Steps, distances and calories are Strings, so the caller chooses their formatting and
         * units. A null total is dropped from the JSON rather than sent as 0.
         */
        private String steps;
        private String distances;
        private String calories;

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

        public String getSteps() {
            return steps;
        }

        public void setSteps(String steps) {
            this.steps = steps;
        }

        public String getDistances() {
            return distances;
        }

        public void setDistances(String distances) {
            this.distances = distances;
        }

        public String getCalories() {
            return calories;
        }

        public void setCalories(String calories) {
            this.calories = calories;
        }
    }
}
