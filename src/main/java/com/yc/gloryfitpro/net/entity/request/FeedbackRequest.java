/*
 * Holds the feedback body as twenty-two string fields and serializes them with Gson in toString.
 * The JSON keys are the field names exactly, so camelCase ones such as firstClass and secondClass
 * sit beside snake_case ones such as os_version and text_align. Gson leaves out fields that are
 * null, so a caller sends only what it set.
 */
package com.yc.gloryfitpro.net.entity.request;

import com.google.gson.Gson;

/**
 * Body of user/postnewnfeedback.
 */
public class FeedbackRequest {

    /**
     * appkey and userkey are plain strings put into the body as given.
     */
    private String appkey;
    private String userkey;
    /**
     * Sent as the key firstClass, with the capital C; changing the field name changes the key.
     */
    private String firstClass;
    private String secondClass;
    /**
     * device, os and os_version are separate keys, each sent as given.
     */
    private String device;
    private String os;
    private String os_version;
    private String internet;
    private String mno;
    /**
     * A String, not a boolean, so the value goes out quoted as whatever text the caller sets.
     */
    private String is_jailbreak;
    private String app_version;
    private String ble_product_name;
    private String mac;
    private String country;
    private String language;
    /**
     * Serialized as text_align; the value is passed through as given.
     */
    private String text_align;
    private String title;
    /**
     * type is a String under the key type, so whatever text the caller sets is sent unchanged.
     */
    private String type;
    private String content;
    /**
     * pic_urls and log_urls each hold one String, so the body carries a single JSON string for
     * each, however many items the caller packs in.
     */
    private String pic_urls;
    private String log_urls;
    /**
     * Serialized under contact like the rest; nothing here checks its form.
     */
    private String contact;

    public String getAppkey() {
        return appkey;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public String getUserkey() {
        return userkey;
    }

    public void setUserkey(String userkey) {
        this.userkey = userkey;
    }

    public String getFirstClass() {
        return firstClass;
    }

    public void setFirstClass(String firstClass) {
        this.firstClass = firstClass;
    }

    public String getSecondClass() {
        return secondClass;
    }

    public void setSecondClass(String secondClass) {
        this.secondClass = secondClass;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getOs_version() {
        return os_version;
    }

    public void setOs_version(String os_version) {
        this.os_version = os_version;
    }

    public String getInternet() {
        return internet;
    }

    public void setInternet(String internet) {
        this.internet = internet;
    }

    public String getMno() {
        return mno;
    }

    public void setMno(String mno) {
        this.mno = mno;
    }

    public String getIs_jailbreak() {
        return is_jailbreak;
    }

    public void setIs_jailbreak(String is_jailbreak) {
        this.is_jailbreak = is_jailbreak;
    }

    public String getApp_version() {
        return app_version;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public String getBle_product_name() {
        return ble_product_name;
    }

    public void setBle_product_name(String ble_product_name) {
        this.ble_product_name = ble_product_name;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getText_align() {
        return text_align;
    }

    public void setText_align(String text_align) {
        this.text_align = text_align;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPic_urls() {
        return pic_urls;
    }

    public void setPic_urls(String pic_urls) {
        this.pic_urls = pic_urls;
    }

    public String getLog_urls() {
        return log_urls;
    }

    public void setLog_urls(String log_urls) {
        this.log_urls = log_urls;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    /**
     * A fresh Gson is built per call; the string returned is the whole request body as one JSON
     * object.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
