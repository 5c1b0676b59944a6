/*
 * Number and content are independent Strings, null until set; neither is validated or trimmed
 * here.
 */
package com.yc.nadalsdk.bean;

/**
 * Number and text of an SMS the device asks to send when rejecting a call.
 */
public class RejectMessage {
    private String number;
    private String content;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
