/*
 * Holds request values behind plain getters and setters; unlike the other request classes here it
 * has no toString, so turning it into JSON or any other format is left to its user.
 */
package com.yc.gloryfitpro.net.entity.request;

public class LanguageFileJlInfoRequest {

    private String appkey;
    private String language;
    private String btname;
    /**
     * The only preset field and the only one without a setter, so os stays "Android" for every
     * instance built through this class.
     */
    private String os = "Android";
    private int serialNumber;
    private String mac;
    private int maxCapacity;

    public String getAppkey() {
        return appkey;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public String getBtname() {
        return btname;
    }

    public void setBtname(String btname) {
        this.btname = btname;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public int getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(int serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public int getMaxCapacity() {
        return maxCapacity;
    }

    public void setMaxCapacity(int maxCapacity) {
        this.maxCapacity = maxCapacity;
    }
}
