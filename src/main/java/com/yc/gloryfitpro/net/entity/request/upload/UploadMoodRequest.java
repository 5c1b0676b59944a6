/*
 * Builds the JSON body for uploading mood, pressure and fatigue samples. The body is a list of
 * days, and each day holds its datetime and a list of timed samples. toString serializes it
 * through Gson, together with the fields inherited from BaseUploadRequest. Field names are the
 * JSON keys, so renaming a field changes what the server receives.
 */
package com.yc.gloryfitpro.net.entity.request.upload;

import com.google.gson.Gson;
import java.util.List;

/**
 * Body of upload_mpf_data: the mood (type 1), pressure (type 2) and fatigue (type 4) samples of each day inline.
 */
public class UploadMoodRequest extends BaseUploadRequest {

    /**
     * Stays null until setDatas is called. Gson leaves null fields out by default, so an unset
     * list sends no datas key at all rather than an empty array.
     */
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    @Override
    public String toString() {
        // Returns the JSON of this object, including its superclass fields, and builds a new Gson
        // on every call.
        return new Gson().toJson(this);
    }

    public static class DatasBean {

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
             * Every sample carries all three values as ints. Gson always writes primitives, so a
             * value the caller never sets is sent as 0 rather than left out.
             */
            private int type;
            private int pressure;
            private int mood;
            private int fatigue;

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getPressure() {
                return pressure;
            }

            public void setPressure(int pressure) {
                this.pressure = pressure;
            }

            public int getMood() {
                return mood;
            }

            public void setMood(int mood) {
                this.mood = mood;
            }

            public int getFatigue() {
                return fatigue;
            }

            public void setFatigue(int fatigue) {
                this.fatigue = fatigue;
            }
        }
    }
}
