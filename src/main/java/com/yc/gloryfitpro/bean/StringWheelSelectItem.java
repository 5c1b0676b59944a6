/*
 * Pairs the chosen wheel entry's position with its text, both set by the constructor. The index is
 * not checked against any list, so it may be out of range.
 */
package com.yc.gloryfitpro.bean;

/**
 * The item chosen in a string wheel: its index and its text.
 */
public class StringWheelSelectItem {

    private int index;
    private String item;

    public StringWheelSelectItem(int index, String item) {
        this.index = index;
        this.item = item;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }
}
