/*
 * Describes one band language option: a name, a numeric type, a selection flag, and, when the
 * five-argument constructor or the setters fill them in, a file name plus file and image download
 * addresses.
 */
package com.yc.gloryfitpro.bean;

public class BandLanguageInfo {
    private String languageName;
    /**
     * The type is 0 unless a constructor or setter changes it.
     */
    private int bandLanguageType=0;
    private boolean isSelect;


    private String fileName;
    private String url;//文件下载地址
    private String urlBg;//图片下载地址

    public BandLanguageInfo() {
    }

    /**
     * fileName, url and urlBg stay null with this constructor.
     */
    public BandLanguageInfo(String languageName,int bandLanguageType) {
        this.languageName = languageName;
        this.bandLanguageType=bandLanguageType;
    }

    /**
     * All fields but the selection flag are set here; isSelect starts false.
     */
    public BandLanguageInfo(String languageName, int bandLanguageType,String fileName, String url, String urlBg) {
        this.languageName = languageName;
        this.bandLanguageType = bandLanguageType;
        this.fileName = fileName;
        this.url = url;
        this.urlBg = urlBg;
    }
    public String getLanguageName() {
        return languageName;
    }

    public void setLanguageName(String languageName) {
        this.languageName = languageName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getBandLanguageType() {
        return bandLanguageType;
    }

    public void setBandLanguageType(int bandLanguageType) {
        this.bandLanguageType = bandLanguageType;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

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
}
