/*
 * Callbacks for device scanning: each found device, the final device list, manual connect state
 * changes, and scan start or stop.
 */
package com.yc.gloryfitpro.ui.view.scan;

import com.yc.gloryfitpro.ui.base.BaseView;
import com.yc.nadalsdk.scan.UteScanDevice;

import java.util.List;

public interface SearchDeviceView extends BaseView {
    void onScanning(UteScanDevice result);
    void onScanComplete(List<UteScanDevice> mDeviceList);
    void bleManualConnectStateChange(int state);
    void isStartScan(boolean start);
}
