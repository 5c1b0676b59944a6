/*
 * Holds only strings: nothing here joins path and fileName or checks either URL.
 */
package com.yc.gloryfitpro.watchface.bean;

/**
 * A file to download: url (or urlBg when url fails) saved as path + fileName.
 */
public class RequestDownLoad {

    private String url;
    /**
     * Has no default; left unset it stays null.
     */
    private String urlBg;
    /**
     * path and fileName are kept as separate values, so either can be set on its own.
     */
    private String path;
    private String fileName;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrlBg() {
        return urlBg;
    }

    public void setUrlBg(String urlBg) {
        this.urlBg = urlBg;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
