/*
 * Static helper only; it holds no state.
 */
package com.yc.gloryfitpro.watchface.util;

/**
 * 表盘类型: the type a watch reports for each face is a bit set (2 custom, 4 old-style, 16
 * collected, 32 DIY, 64 screen-off, ...). watchFaceMode tells whether a type carries a bit.
 */
public class WatchFaceTypeMode {

    /**
     * @param mode the type bit asked for, e.g. 4
     * @param type the face's reported type
     * @return true when every bit of mode is set in type
     */
    public static boolean watchFaceMode(int mode, int type) {
        // With mode 4 and type 6 (4|2), 6 & 4 = 4, so the result is true. A mode of 0 always gives
        // true.
        return (type & mode) == mode;
    }
}
