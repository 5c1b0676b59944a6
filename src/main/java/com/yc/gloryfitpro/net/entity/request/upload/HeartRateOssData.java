/*
 * Models a heart rate day file as a list of readings under the key "value", and toString() gives
 * the JSON text of that file. Each reading carries its date and time as text, plus six integer
 * measures.
 */
package com.yc.gloryfitpro.net.entity.request.upload;

import com.google.gson.Gson;
import java.util.List;

/**
 * Content of a heart rate day file uploaded to OSS.
 */
public class HeartRateOssData {

    /**
     * A null list leaves the key out and produces "{}", while an empty list gives {"value":[]}.
     */
    private List<ValueBean> value;

    public List<ValueBean> getValue() {
        return value;
    }

    public void setValue(List<ValueBean> value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    /**
     * Plain holder for one reading; it declares no toString() of its own and is turned into JSON
     * as an element of the enclosing list.
     */
    public static class ValueBean {

        private String heartDate;
        private String heartTime;
        /**
         * The int fields are always written, as 0 when unset, so a missing value and a real zero
         * look the same in the file.
         */
        private int heartCount;
        private int dynamicHeartRate;
        private int restingHeartRate;
        private int heartRateAvg;
        /**
         * Max, min and average are stored as given, and nothing here checks that min ≤ avg ≤ max.
         */
        private int heartRateMax;
        private int heartRateMin;

        public String getHeartDate() {
            return heartDate;
        }

        public void setHeartDate(String heartDate) {
            this.heartDate = heartDate;
        }

        public String getHeartTime() {
            return heartTime;
        }

        public void setHeartTime(String heartTime) {
            this.heartTime = heartTime;
        }

        public int getHeartCount() {
            return heartCount;
        }

        public void setHeartCount(int heartCount) {
            this.heartCount = heartCount;
        }

        public int getDynamicHeartRate() {
            return dynamicHeartRate;
        }

        public void setDynamicHeartRate(int dynamicHeartRate) {
            this.dynamicHeartRate = dynamicHeartRate;
        }

        public int getRestingHeartRate() {
            return restingHeartRate;
        }

        public void setRestingHeartRate(int restingHeartRate) {
            this.restingHeartRate = restingHeartRate;
        }

        public int getHeartRateAvg() {
            return heartRateAvg;
        }

        public void setHeartRateAvg(int heartRateAvg) {
            this.heartRateAvg = heartRateAvg;
        }

        public int getHeartRateMax() {
            return heartRateMax;
        }

        public void setHeartRateMax(int heartRateMax) {
            this.heartRateMax = heartRateMax;
        }

        public int getHeartRateMin() {
            return heartRateMin;
        }

        public void setHeartRateMin(int heartRateMin) {
            this.heartRateMin = heartRateMin;
        }
    }
}
