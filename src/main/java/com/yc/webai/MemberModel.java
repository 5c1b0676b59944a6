/*
 * Membership tiers with int values 0 to 2, stored as ints in WatchInfo.
 */
package com.yc.webai;

public enum MemberModel {
    NONE(0),
    VIP(1),
    S_VIP(2);

    private final int value;
    MemberModel(int val){
        value = val;
    }
    public int getValue(){
        return value;
    }
}
