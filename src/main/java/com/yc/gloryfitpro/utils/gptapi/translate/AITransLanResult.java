/*
 * The parsed translation reply, held as sent with no checks. code and success are separate values
 * and are not tied together here. data stays null when the reply carries none.
 */
package com.yc.gloryfitpro.utils.gptapi.translate;

import java.util.List;

/**
 * Translation reply: code, success and one entry per submitted text, each entry's data being the
 * translated text.
 */
public class AITransLanResult {
    private int code;
    private boolean success;
    private String message;
    private long timestamp;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Taken from the reply; nothing here reads it.
         */
        private int type;
        private String data;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }
    }
}
