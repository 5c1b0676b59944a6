/*
 * Mutable String holder; content is null until set and is stored exactly as given.
 */
package com.yc.nadalsdk.bean;

/**
 * One SMS quick-reply text synced to the device.
 */
public class SmsReplyInfo {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
