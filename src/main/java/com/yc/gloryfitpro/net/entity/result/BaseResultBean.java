/*
 * Holds the two fields shared by most server replies; subclasses extend it with their own payload.
 */
package com.yc.gloryfitpro.net.entity.result;

/**
 * Common envelope of the ci3/ci-yc server replies: flag is the result code (1 = success, other values are
 * the error codes that NetErrorMessageUtils maps), msg the server's message.
 */
public class BaseResultBean {

    /**
     * An int that stays 0 when the reply carries no flag key, so a missing flag reads as 0.
     */
    private int flag;
    private String msg;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
