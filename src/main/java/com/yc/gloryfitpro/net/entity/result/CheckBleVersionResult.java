/*
 * Plain data holder for a version-check result: it adds five text fields and a list of FileurlBean
 * entries to BaseResultBean. Each FileurlBean is a name and address pair. The class does no
 * parsing or checks of its own. Every field starts null and keeps whatever its setter last
 * received.
 */
package com.yc.gloryfitpro.net.entity.result;

import java.util.List;

public class CheckBleVersionResult extends BaseResultBean{

    /**
     * Kept as text, not a boolean, so callers that branch on it must interpret the string
     * themselves.
     */
    private String forceupdate;
    private String pubtime;
    private String versionname;
    private String btname;
    private String description;
    private List<FileurlBean> fileurl;

    public String getForceupdate() {
        return forceupdate;
    }

    public void setForceupdate(String forceupdate) {
        this.forceupdate = forceupdate;
    }

    public String getPubtime() {
        return pubtime;
    }

    public void setPubtime(String pubtime) {
        this.pubtime = pubtime;
    }

    public String getVersionname() {
        return versionname;
    }

    public void setVersionname(String versionname) {
        this.versionname = versionname;
    }

    public String getBtname() {
        return btname;
    }

    public void setBtname(String btname) {
        this.btname = btname;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns the same list instance that was last set, not a copy, so changes made through it
     * show up here; null until set.
     */
    public List<FileurlBean> getFileurl() {
        return fileurl;
    }

    public void setFileurl(List<FileurlBean> fileurl) {
        this.fileurl = fileurl;
    }

    public static class FileurlBean {

        private String urlname;
        private String urladdress;

        public String getUrlname() {
            return urlname;
        }

        public void setUrlname(String urlname) {
            this.urlname = urlname;
        }

        public String getUrladdress() {
            return urladdress;
        }

        public void setUrladdress(String urladdress) {
            this.urladdress = urladdress;
        }
    }
}
