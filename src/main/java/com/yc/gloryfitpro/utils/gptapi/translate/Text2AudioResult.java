/*
 * A one-field holder; audioUrl is null until set.
 */
package com.yc.gloryfitpro.utils.gptapi.translate;

/**
 * Text-to-speech outcome handed to AIText2AudioListener: where the spoken audio can be fetched.
 */
public class Text2AudioResult {
    private String audioUrl;

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }
}
