package com.yc.gloryfitpro.ui.customview.smart;

/**
 * Click callbacks from CircleClassicsHeader; each has an empty default, so implementers override
 * only the ones they need.
 */
public interface ClassicsHeaderClickListener {
    default void onBluetoothDisconnect() {
    }
    
    default void onSyncing(){
        
    }

    default void onUnbindCloseTip() {

    }

    default void onToDeviceConnect() {
    }

}
