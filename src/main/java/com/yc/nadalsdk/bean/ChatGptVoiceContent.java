/*
 * Holds the question as a single String, null until set; content is kept exactly as passed.
 */
package com.yc.nadalsdk.bean;

/**
 * Question text recognised from the device voice input.
 */
public class ChatGptVoiceContent {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
