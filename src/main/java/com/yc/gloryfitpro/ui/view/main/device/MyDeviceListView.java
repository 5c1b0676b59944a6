/*
 * Callback contract for a device list screen: one method passes battery information, and the other
 * passes the list of stored device history records.
 */
package com.yc.gloryfitpro.ui.view.main.device;

import com.yc.gloryfitpro.dao.bean.BatteryInfoDao;
import com.yc.gloryfitpro.dao.bean.DeviceInfoHistoryDao;
import com.yc.gloryfitpro.ui.base.BaseView;

import java.util.List;

public interface MyDeviceListView extends BaseView {

    void BatteryInfoResult(BatteryInfoDao batteryInfoDao);

    void showDeviceList(List<DeviceInfoHistoryDao> deviceInfoList);

}
