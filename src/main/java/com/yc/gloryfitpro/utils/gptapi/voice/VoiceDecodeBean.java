/*
 * A plain event holder with no checks on state. The one-argument constructor leaves msg null,
 * which fits the started event that carries no message.
 */
package com.yc.gloryfitpro.utils.gptapi.voice;

/**
 * One event of VoiceDecodeUtils.decode: state 0 decoding started, 1 done (msg is the PCM file
 * path), 2 failed (msg says why).
 */
public class VoiceDecodeBean {
    private int state;
    private String msg;

    public VoiceDecodeBean(int state) {
        this.state = state;
    }

    public VoiceDecodeBean(int state, String msg) {
        this.state = state;
        this.msg = msg;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
