/*
 * Download result codes: 0 means success and -1 means failure.
 */
package com.yc.gloryfitpro.watchface.util;

public class WatchFaceConstant {

    public final static int DOWN_LOAD_SUCCESS = 0;
    public final static int DOWN_LOAD_FAIL = -1;
}
