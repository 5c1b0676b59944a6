/*
 * One mutable String, null until setContent; the text is stored as given, without splitting or
 * length checks.
 */
package com.yc.nadalsdk.bean;

/**
 * Answer text sent to the device for a ChatGpt question.
 */
public class ChatGptAnswerContent {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
