/*
 * Wraps a single text value that stays null until the one-argument constructor or setContent
 * supplies it.
 */
package com.yc.utesdk.bean;

/**
 * 快捷回复短信内容
 */
public class ReplySmsInfo {
    private String content;

    public ReplySmsInfo() {
    }

    public ReplySmsInfo(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
