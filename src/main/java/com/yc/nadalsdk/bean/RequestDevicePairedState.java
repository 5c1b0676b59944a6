/*
 * Carries one int paired-state code, 0 until it is set.
 */
package com.yc.nadalsdk.bean;

public class RequestDevicePairedState {

    private int pairedState;

    public int getPairedState() {
        return pairedState;
    }

    public void setPairedState(int pairedState) {
        this.pairedState = pairedState;
    }
}
