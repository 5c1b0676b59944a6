/*
 * Pairs a message id with a text content string. Content starts as null and the id as 0 until they
 * are set.
 */
package com.yc.nadalsdk.bean;

public class ReplyDeviceContentInfo {

    private int messageId;
    private String content;

    public String getContent() {
        return content;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }
}
