/*
 * Event kinds, each holding a fixed int value from 1 to 4 that getValue returns.
 */
package com.yc.webai;

public enum HEventType {
    SET_WATCH_FACE(1),
    DIET_PLAN(2),
    FITNESS_PROGRAM(3),
    WAIT_2_DONE(4);
    private final int value;
    HEventType(int val){
        value = val;
    }
    public int getValue(){
        return value;
    }
}
