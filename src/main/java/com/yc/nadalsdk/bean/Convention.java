/*
 * Data holder pairing a message type with a list of text rules, each giving a maximum length, a
 * list of allowed encodings as integer codes, and a text type.
 */
package com.yc.nadalsdk.bean;

import java.util.ArrayList;
import java.util.List;

public class Convention {
    private int messageType;
    /**
     * Null until setTextConventionList is called, unlike the encode list inside each
     * TextConvention, which starts empty.
     */
    private List<TextConvention> textConventionList;

    public static class TextConvention {
        /**
         * Starts at 255 and stays there unless setMaxLength overrides it.
         */
        private int maxLength = 255;
        /**
         * The getter hands out this same list, so callers can add codes to it in place;
         * setTextEncodeList swaps in another list and accepts null.
         */
        private List<Integer> textEncodeList = new ArrayList<>();
        private int textType;

        public int getMaxLength() {
            return maxLength;
        }

        public List<Integer> getTextEncodeList() {
            return textEncodeList;
        }

        public int getTextType() {
            return textType;
        }

        public void setMaxLength(int maxLength) {
            this.maxLength = maxLength;
        }

        public void setTextEncodeList(List<Integer> textEncodeList) {
            this.textEncodeList = textEncodeList;
        }

        public void setTextType(int textType) {
            this.textType = textType;
        }
    }

    public int getMessageType() {
        return messageType;
    }

    public List<TextConvention> getTextConventionList() {
        return textConventionList;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setTextConventionList(List<TextConvention> textConventionList) {
        this.textConventionList = textConventionList;
    }
}
