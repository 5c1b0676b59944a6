/*
 * Reports the result of a BT3 switch request and the queried BT3 state.
 */
package com.yc.utesdk.listener;

import com.yc.utesdk.bean.DeviceBt3StateInfo;

public interface DeviceBt3Listener {
    void onDeviceBt3Switch(boolean isSuccess, int status);

    void onDeviceBt3State(boolean isSuccess, DeviceBt3StateInfo info);
}
