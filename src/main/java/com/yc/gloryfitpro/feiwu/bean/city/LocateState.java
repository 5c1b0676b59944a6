/*
 * Four distinct int constants naming locate states: locating, success, failure and initial.
 */
package com.yc.gloryfitpro.feiwu.bean.city;

public class LocateState {
    /**  定位中 */
    public static final int LOCATING = 111;
    /**  定位成功 */
    public static final int SUCCESS = 888;
    /**  定位失败 */
    public static final int FAILED = 666;
    /**  初始状态 */
    public static final int INIT = 999;
}
