/*
 * A plain holder of the speech service reply with no checks. voiceUrl stays null when the reply
 * carries none.
 */
package com.yc.gloryfitpro.utils.gptapi.translate;

/**
 * Text-to-speech reply of the speech service: status, message and the URL of the made audio.
 */
public class Text2AudioBdResult {
    private int code;
    private String message;
    private String voiceUrl;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }
}
