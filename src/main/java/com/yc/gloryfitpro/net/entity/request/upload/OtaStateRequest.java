/*
 * Reports the result of one watch firmware update as fourteen text fields and serializes them to
 * JSON in toString(). It names the app (appkey, package, type), the watch (btname, mac), the
 * versions before and after, the overall and download outcome, a note, a time and the locale. It
 * does not extend BaseUploadRequest, so it carries no account fields or sig.
 */
package com.yc.gloryfitpro.net.entity.request.upload;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * Body of client/uploadbtupdatestatus: the outcome of a watch firmware update.
 */
public class OtaStateRequest {

    private String appkey;
    /**
     * package cannot be a Java identifier, so the field is packageX and the annotation writes it
     * under the key "package".
     */
    @SerializedName("package")
    private String packageX;
    private String type;
    private String btname;
    private String mac;
    private String versionBefore;
    private String versionAfter;
    /**
     * status and downloadBinStatus are strings, so their codes reach the JSON quoted, exactly as
     * the caller formats them.
     */
    private String status;
    private String binUrl;
    private String downloadBinStatus;
    private String note;
    /**
     * time is text, not a number, so its format is whatever the caller supplies.
     */
    private String time;
    private String isocode;
    /**
     * Every field left null, binUrl and note included, is omitted from the JSON rather than sent
     * as null.
     */
    private String language;

    public String getAppkey() {
        return appkey;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public String getPackageX() {
        return packageX;
    }

    public void setPackageX(String packageX) {
        this.packageX = packageX;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBtname() {
        return btname;
    }

    public void setBtname(String btname) {
        this.btname = btname;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getVersionBefore() {
        return versionBefore;
    }

    public void setVersionBefore(String versionBefore) {
        this.versionBefore = versionBefore;
    }

    public String getVersionAfter() {
        return versionAfter;
    }

    public void setVersionAfter(String versionAfter) {
        this.versionAfter = versionAfter;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBinUrl() {
        return binUrl;
    }

    public void setBinUrl(String binUrl) {
        this.binUrl = binUrl;
    }

    public String getDownloadBinStatus() {
        return downloadBinStatus;
    }

    public void setDownloadBinStatus(String downloadBinStatus) {
        this.downloadBinStatus = downloadBinStatus;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getIsocode() {
        return isocode;
    }

    public void setIsocode(String isocode) {
        this.isocode = isocode;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
