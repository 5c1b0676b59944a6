/*
 * Holds a maximum length plus two integer lists, one of message types and one of text encodings,
 * all stored and returned as given; the lists start null and the length starts at zero.
 */
package com.yc.nadalsdk.bean;

import java.util.List;

public class SupportMessageType {

    private int maxLength;

    private List<Integer> messageTypeList;

    private List<Integer> textEncodeList;

    public int getMaxLength() {
        return this.maxLength;
    }

    public List<Integer> getMessageTypeList() {
        return this.messageTypeList;
    }

    public List<Integer> getTextEncodeList() {
        return this.textEncodeList;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public void setMessageTypeList(List<Integer> messageTypeList) {
        this.messageTypeList = messageTypeList;
    }

    public void setTextEncodeList(List<Integer> textEncodeList) {
        this.textEncodeList = textEncodeList;
    }
}
