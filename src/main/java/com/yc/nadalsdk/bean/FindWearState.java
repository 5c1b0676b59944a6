/*
 * Holds the find-device state as one of three int codes, starting at STATE_CLOSE when built
 * without an argument; neither the constructor nor the setter checks that a value is one of the
 * codes.
 */
package com.yc.nadalsdk.bean;

/**
 * 查找设备的状态
 */
public class FindWearState {

    public final static int STATE_CLOSE         = 0;
    public final static int STATE_OPEN          = 1;
    public final static int STATE_DEVICE_CLOSE  = 2; //设备被手机端通过 寻找设备 关闭
    private             int findWearState       = STATE_CLOSE;

    public FindWearState() {
    }

    public FindWearState(int findWearState) {
        this.findWearState = findWearState;
    }

    public int getFindWearState() {
        return findWearState;
    }

    public void setFindWearState(int findWearState) {
        this.findWearState = findWearState;
    }
}
