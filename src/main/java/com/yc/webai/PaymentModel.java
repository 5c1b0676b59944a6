/*
 * Payment kinds with int values 0 and 1, stored as ints in WatchInfo.
 */
package com.yc.webai;

public enum PaymentModel {
    C_END_PAY(0),
    LICENSE_PAY(1);

    private final int value;
    PaymentModel(int val){
        value = val;
    }
    public int getValue(){
        return value;
    }
}
