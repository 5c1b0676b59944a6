/*
 * Reply listing the watch language files, each with a number, a file name and two addresses.
 */
package com.yc.gloryfitpro.net.entity.result;

import java.util.List;

/**
 * Reply of client/getJieliLanguageFile: one entry per language file the watch can download.
 */
public class LanguageFileJlInfoResult extends BaseResultBean {

    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * Has getters only, so its fields can be filled only by reflection-based parsing such as
     * Gson's, and callers cannot change an entry.
     */
    public static class DatasBean {
        /**
         * Stays 0 if the reply leaves it out.
         */
        private int serialNumber;
        private String filename;
        private String url;
        private String urlBg;

        public int getSerialNumber() {
            return serialNumber;
        }

        public String getFilename() {
            return filename;
        }

        public String getUrl() {
            return url;
        }

        public String getUrlBg() {
            return urlBg;
        }
    }
}
