/*
 * Carries a source and target language pair, plus a flag, for a translation request; it is
 * serializable and prints itself as JSON.
 */
package com.yc.gloryfitpro.entity.device;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * 翻译功能 请求的语言处理类
 */
public class TransLanTypeData implements Serializable {

    private String fromLan;
    private String toLan;
    private boolean isFrom;

    /**
     * Leaves isFrom at its default of false.
     */
    public TransLanTypeData(String fromLan, String toLan) {
        this.fromLan = fromLan;
        this.toLan = toLan;
    }

    public TransLanTypeData(String fromLan, String toLan, boolean isFrom) {
        this.fromLan = fromLan;
        this.toLan = toLan;
        this.isFrom = isFrom;
    }

    /**
     * Leaves both languages null until the setters are called.
     */
    public TransLanTypeData() {
    }

    public String getFromLan() {
        return fromLan;
    }

    public void setFromLan(String fromLan) {
        this.fromLan = fromLan;
    }

    public String getToLan() {
        return toLan;
    }

    public void setToLan(String toLan) {
        this.toLan = toLan;
    }

    public boolean isFrom() {
        return isFrom;
    }

    public void setFrom(boolean from) {
        isFrom = from;
    }

    @Override
    public String toString() {
        // Builds a new Gson on every call and writes all three fields, so the text is JSON rather
        // than a short summary.
        return new Gson().toJson(this);
    }
}
