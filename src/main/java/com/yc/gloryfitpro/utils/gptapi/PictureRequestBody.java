/*
 * Holds the two fields of a drawing request with no checks; both are null until set.
 */
package com.yc.gloryfitpro.utils.gptapi;

/**
 * An AI watch-face drawing request: the text to draw and the id of the task.
 */
public class PictureRequestBody {
    private String tid;
    private String content;

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
