/*
 * Forwards each call straight to the DAO helper on the caller's thread, with no BLE traffic or
 * threading of its own.
 */
package com.yc.gloryfitpro.model.main.device;

import com.yc.gloryfitpro.dao.bean.BatteryInfoDao;
import com.yc.gloryfitpro.dao.bean.DeviceInfoHistoryDao;
import com.yc.gloryfitpro.model.base.BaseModel;

import java.util.List;

public class MyDeviceListModelImpl extends BaseModel implements MyDeviceListModel {


    @Override
    public List<DeviceInfoHistoryDao> queryHistoryDeviceInfoDao() {
        return getDaoHelper().queryHistoryDeviceInfoDao();
    }

    @Override
    public BatteryInfoDao queryBatteryInfoDao() {
        return getDaoHelper().queryBatteryInfoDao();
    }


    /**
     * Only the device address is passed on, so the deletion is keyed by address rather than by
     * this object.
     */
    @Override
    public void deleteHistoryDevice(DeviceInfoHistoryDao deviceInfoHistoryDao) {
        //根据device删除软件数据里面的数据
        getDaoHelper().deleteHistoryDeviceInfoDao(deviceInfoHistoryDao.getAddress());
    }
}
