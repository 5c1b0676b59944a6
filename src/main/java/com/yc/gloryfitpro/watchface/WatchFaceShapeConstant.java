/*
 * Shape codes for watch faces: 1 is square and 2 is round.
 */
package com.yc.gloryfitpro.watchface;

public class WatchFaceShapeConstant {

    //表盘圆方类型
    public static final int DIAL_TYPE_SQUARE = 1; // 方表盘
    public static final int DIAL_TYPE_CIRCLE = 2; // 圆表盘

}
