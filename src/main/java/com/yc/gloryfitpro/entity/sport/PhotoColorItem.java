/*
 * Pairs a colour background string with an index. The one-argument constructor leaves index at 0.
 */
package com.yc.gloryfitpro.entity.sport;

public class PhotoColorItem {
    public int index;
    public String colorBg;

    public PhotoColorItem(String colorBg) {
        this.colorBg = colorBg;
    }

    public PhotoColorItem(int index, String colorBg) {
        this.index = index;
        this.colorBg = colorBg;
    }
}
