/*
 * Plain holder whose constructor sets all three public fields without checks. Callers may change
 * them later, and title or content may be null.
 */
package com.yc.webai;

/**
 * One to-do item from the AI page's waitDoneTable: its title, its content and its time in
 * milliseconds.
 */
public class WaitDoneInfo {
    public String title;
    public String content;
    public long time;

    public WaitDoneInfo(String title, String content, long time) {
        this.title = title;
        this.content = content;
        this.time = time;
    }
}
