/*
 * Declares synchronous local-database access for the device list: reading all stored device
 * history rows and the battery usage record, and deleting one device's history.
 */
package com.yc.gloryfitpro.model.main.device;

import com.yc.gloryfitpro.dao.bean.BatteryInfoDao;
import com.yc.gloryfitpro.dao.bean.DeviceInfoHistoryDao;

import java.util.List;

public interface MyDeviceListModel {

    //查询所有的蓝牙设备数据
    List<DeviceInfoHistoryDao> queryHistoryDeviceInfoDao();

    //查询电池使用记录
    BatteryInfoDao queryBatteryInfoDao();


    //删除
    void deleteHistoryDevice(DeviceInfoHistoryDao dao);

}
