/*
 * Holds one String that stays null until setContent is called; no length or encoding check is
 * applied here.
 */
package com.yc.nadalsdk.bean;

/**
 * Text recognised from the AI watch-face voice input, sent back to the device.
 */
public class AIWatchVoiceContent {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
