// Stand-in for the JieLi BT OTA SDK's upgrade callback (com.jieli.jl_bt_ota.interfaces.IUpgradeCallback); the vendor
// AAR is served by no registry. Written from the app's implementation.
package com.jieli.jl_bt_ota.interfaces;

import com.jieli.jl_bt_ota.model.base.BaseError;

public interface IUpgradeCallback {
    void onStartOTA();

    /** The device must be reconnected (at addr) before the upgrade can go on. */
    void onNeedReconnect(String addr, boolean isNewReconnectWay);

    /** type: 0 = checking the file, 1 = transferring; progress in percent. */
    void onProgress(int type, float progress);

    /** The upgrade finished. */
    void onStopOTA();

    void onCancelOTA();

    void onError(BaseError error);
}
