/*
 * License kinds with int values -1, 0 and 1, stored as ints in WatchInfo.
 */
package com.yc.webai;

public enum LicenseModel {
    NONE(-1),
    KNOWN_DEVICE(0),
    CONSUMER_DEVICE(1);

    private final int value;
    LicenseModel(int val){
        value = val;
    }
    public int getValue(){
        return value;
    }
}
