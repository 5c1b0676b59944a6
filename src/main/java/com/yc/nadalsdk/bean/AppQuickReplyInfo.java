/*
 * Mutable String holder; content is null until set and is stored without trimming or checks.
 */
package com.yc.nadalsdk.bean;

/**
 * One quick-reply text synced to the device.
 */
public class AppQuickReplyInfo {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
