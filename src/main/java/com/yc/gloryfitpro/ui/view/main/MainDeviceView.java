/*
 * Device tab callbacks from its presenter. They cover each scanned device and the final scan list,
 * and the manual connection state. They also carry the find-wear and factory reset command
 * outcomes, each with a success flag and a code. The rest handle the firmware version check with
 * its show and dismiss loading pair, the watch picture result and the watch face list.
 */
package com.yc.gloryfitpro.ui.view.main;

import com.yc.gloryfitpro.net.entity.result.CheckBleVersionResult;
import com.yc.gloryfitpro.net.entity.result.GetActualWatchPictureResult;
import com.yc.gloryfitpro.ui.base.BaseView;
import com.yc.gloryfitpro.watchface.bean.WatchFaceAll;
import com.yc.nadalsdk.scan.UteScanDevice;

import java.util.List;

public interface MainDeviceView extends BaseView {

    void onScanning(UteScanDevice uteScanDevice);

    void onScanComplete(List<UteScanDevice> devices);

    void bleManualConnectStateChange(int connectState);

    void setFindWearCmdResult(boolean isSuccess, int state);

    void resetFactoryResult(boolean isSuccess, int errorCode);

    void checkBleVersionResult(boolean needUpdate, CheckBleVersionResult result);

    void dismissCheckBleVersionLoading();
    void getActualWatchPictureResult(boolean isSuccess, GetActualWatchPictureResult result);

    void getWatchFaceResult(WatchFaceAll watchFaceAll);

    void showCheckBleVersionLoading();
}
