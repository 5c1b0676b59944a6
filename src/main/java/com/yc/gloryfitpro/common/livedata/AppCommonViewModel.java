/*
 * Holds three integer SingleSourceLiveData streams, for Bluetooth connection state, data sync
 * state and UI updates.
 */
package com.yc.gloryfitpro.common.livedata;

import androidx.lifecycle.ViewModel;

public class AppCommonViewModel extends ViewModel {
    // 绑定状态相关的livedata
    public SingleSourceLiveData<Integer> bleConnectState;              // 蓝牙连接状态
    public SingleSourceLiveData<Integer> syncDataState;           // 数据同步
    public SingleSourceLiveData<Integer> syncDataUpdate;                // UI更新

    public AppCommonViewModel(){
        bleConnectState = new SingleSourceLiveData<>();
        syncDataState = new SingleSourceLiveData<>();
        syncDataUpdate = new SingleSourceLiveData<>();

        // 默认值
        bleConnectState.setValue(-1);
        // syncDataUpdate gets no default, so its observers receive nothing until a value is set.
        // setValue here requires building the model on the main thread.
        syncDataState.setValue(-1);
    }

    @Override
    public void onCleared() {
    }
}
