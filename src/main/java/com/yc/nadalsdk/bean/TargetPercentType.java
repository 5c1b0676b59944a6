/*
 * Names integer target kinds, from NONE at 0 up to FITNESS_GOAL at 7; the class holds only these
 * constants.
 */
package com.yc.nadalsdk.bean;

public class TargetPercentType {
    public static final int CALORIE = 3;
    public static final int DISTANCE = 1;
    public static final int FITNESS_GOAL = 7;
    public static final int FULL_MARATHON = 6;
    public static final int HALF_MARATHON = 5;
    public static final int NONE = 0;
    public static final int SWIM = 4;
    public static final int TIME = 2;
}
