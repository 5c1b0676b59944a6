/*
 * Adds the domestic recognition reply to Audio2TextBean and copies its first sentence into the
 * shared audio message. The base message is set only through setBaseAudioMessage, so that method
 * has to be called once the reply is filled in.
 */
package com.yc.gloryfitpro.utils.gptapi.chat;

import android.text.TextUtils;

import java.util.List;

/**
 * Domestic speech recognition reply: err_no and err_msg, the serial number, and result holding the
 * recognized sentences, of which the first is the usable text.
 */
public class Audio2TextResult extends Audio2TextBean {
    private int err_no;
    private String err_msg;
    private String corpus_no;
    private String sn;
    /**
     * Only index 0 is ever read here.
     */
    private List<String> result;

    /**
     * True only when result holds a first sentence that is neither null nor empty.
     */
    public boolean hasSuccessMessage() {
        // err_no is not consulted; success rests on the text alone. For result ["", "hello"] the
        // answer is false, since only the first sentence is read.
        return result != null && result.size() > 0 && !TextUtils.isEmpty(result.get(0));
    }

    /**
     * Copies the first sentence into the base audio message on success; otherwise it is kept.
     */
    public void setBaseAudioMessage() {
        if (hasSuccessMessage()) {
            setAudioMessage(result.get(0));
        }
    }

    public int getErr_no() {
        return err_no;
    }

    public void setErr_no(int err_no) {
        this.err_no = err_no;
    }

    public String getErr_msg() {
        return err_msg;
    }

    public void setErr_msg(String err_msg) {
        this.err_msg = err_msg;
    }

    public String getCorpus_no() {
        return corpus_no;
    }

    public void setCorpus_no(String corpus_no) {
        this.corpus_no = corpus_no;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public List<String> getResult() {
        return result;
    }

    public void setResult(List<String> result) {
        this.result = result;
    }
}
