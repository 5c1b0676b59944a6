/*
 * Pairs a name with its content as two separate Strings; both are null until set and are stored
 * unchanged.
 */
package com.yc.nadalsdk.bean;

/**
 * An electronic card (name and content) stored on the device.
 */
public class ElectronicCardInfo {
    private String name;
    private String content;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
