/*
 * Gson target for the AGPS file response: top-level status fields plus a list of DatasBean
 * entries, each describing one file. Gson maps JSON keys to fields by name, so renaming a field
 * leaves it null or zero after parsing instead of failing.
 */
package com.yc.nadalsdk.utils.open;

import com.google.gson.Gson;

import java.util.List;

public class AgpsFileResult {

    public String defaultConstellation;
    public String defaultType;
    /**
     * Stays 0 when the key is absent, because Gson leaves primitive fields at their default.
     */
    public int flag;
    public String msg;
    /**
     * Declared as a List of DatasBean, so Gson fills it with DatasBean objects.
     */
    public List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public String getDefaultConstellation() {
        return defaultConstellation;
    }

    public String getDefaultType() {
        return defaultType;
    }

    public int getFlag() {
        return flag;
    }

    public String getMsg() {
        return msg;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    public void setDefaultConstellation(String defaultConstellation) {
        this.defaultConstellation = defaultConstellation;
    }

    public void setDefaultType(String defaultType) {
        this.defaultType = defaultType;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Re-serializes the parsed object with Gson, which is handy for logging; null fields are
     * omitted.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    /**
     * Static nested so Gson can create it without an outer instance; every value, timestamp
     * included, is typed as String.
     */
    public static class DatasBean {

        public String constellation;
        public String filename;
        public String id;
        public String timestamp;
        public String type;
        public String url;

        public String getConstellation() {
            return constellation;
        }

        public String getFilename() {
            return filename;
        }

        public String getId() {
            return id;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public void setConstellation(String constellation) {
            this.constellation = constellation;
        }

        public void setFilename(String filename) {
            this.filename = filename;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
