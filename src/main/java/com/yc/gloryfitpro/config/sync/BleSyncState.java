package com.yc.gloryfitpro.config.sync;

/**
 * Sync progress codes; negative values mean the sync never started, and values of 1000 or more
 * mean it has finished.
 */
public interface BleSyncState {

    // 未开始同步
    int SYNC_UNKNOW_START = -1;
    // 开始同步出错
    int SYNC_START_ERROR = -2;
    // 开始前取消操作
    int SYNC_START_CANCEL = -3;

    // 开始获取运动数据
    int SYNC_STATE_START = 1;
    // 正在获取运动数据
    int SYNC_STATE_ING = 2;

    // 正在获取设备基础信息
    int GET_DEVICE_INFO = 3;
    // 获取电池信息
    int GET_BATTERY_INFO = 4;
    // 配置表盘参数
    int GET_WATCH_FACE_PARAMS = 5;

    // 正在同步计歩
    int SYNC_SPORT_ING_STATE = 6;
    // 同步计歩完成
    int SYNC_SPORT_FINISH_STATE = 7;
    // 同步GPS数据开始
    int SYNC_GPS_START = 10;


    // 同步BLE通知数据结束
    int SYNC_BLE_NOTIFY = 16;
    //同步运动数据结束
    int SYNC_STATE_FINISH = 1000;
    //同步运动数据结束并刷新到界面
    int SYNC_STATE_FINISH_REFRESH = 1001;
}
