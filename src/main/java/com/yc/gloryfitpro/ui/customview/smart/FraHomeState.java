package com.yc.gloryfitpro.ui.customview.smart;

/**
 * Integer home-screen states read by CircleClassicsHeader.setHeaderView; the codes skip 3.
 */
public interface FraHomeState {
    int UNKNOWN = -2;
    int UNBIND = -1;
    int BLUETOOTH_DISCONNECT = 0;
    int CONNECTING = 1;
    int STATE_CONNECTED = 2;
    int SYNCING = 4;
    int SYNC_FINISH = 5;
}
