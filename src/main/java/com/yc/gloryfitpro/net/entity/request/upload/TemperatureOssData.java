/*
 * Models a temperature day file as a list of readings under "value", and toString() gives the
 * file's JSON text.
 */
package com.yc.gloryfitpro.net.entity.request.upload;

import com.google.gson.Gson;
import java.util.List;

/**
 * Content of a body temperature day file uploaded to OSS; the readings are text.
 */
public class TemperatureOssData {

    /**
     * A null list yields "{}", and an empty one yields {"value":[]}.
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
     * One reading: a time and three temperatures, all strings, serialized as an element of the
     * list.
     */
    public static class ValueBean {

        private String time;
        /**
         * Because the temperatures are text, their decimal places and separator are whatever the
         * caller formatted, and a null one is left out of its element.
         */
        private String bodyTemperature;
        private String shellTemperature;
        private String ambientTemperature;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getBodyTemperature() {
            return bodyTemperature;
        }

        public void setBodyTemperature(String bodyTemperature) {
            this.bodyTemperature = bodyTemperature;
        }

        public String getShellTemperature() {
            return shellTemperature;
        }

        public void setShellTemperature(String shellTemperature) {
            this.shellTemperature = shellTemperature;
        }

        public String getAmbientTemperature() {
            return ambientTemperature;
        }

        public void setAmbientTemperature(String ambientTemperature) {
            this.ambientTemperature = ambientTemperature;
        }
    }
}
