/*
 * Shows the history of paired devices and the stored battery info, read synchronously from the
 * model when subscribe runs. Deleting a history entry goes straight to the model and does not
 * refresh the shown list itself.
 */
package com.yc.gloryfitpro.presenter.main.device;

import com.yc.gloryfitpro.dao.bean.DeviceInfoHistoryDao;
import com.yc.gloryfitpro.model.main.device.MyDeviceListModel;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.device.MyDeviceListView;

import java.util.List;

public class MyDeviceListPresenter extends BasePresenter<MyDeviceListModel, MyDeviceListView> {
    public MyDeviceListPresenter(MyDeviceListModel model, MyDeviceListView view) {
        super(model, view);
    }

    @Override
    public void subscribe() {
        showDeviceList();
        queryBatteryInfoDao();
    }

    private void showDeviceList() {
        // The model's list is handed to the view as it is, with no filtering or sorting here.
        List<DeviceInfoHistoryDao> historyDaos = mModel.queryHistoryDeviceInfoDao();
        mView.showDeviceList(historyDaos);
    }

    @Override
    public void unSubscribe() {
        mCompositeDisposable.clear();
    }

    public void queryBatteryInfoDao() {
        // Passes the model's battery result to the view unchanged.
        mView.BatteryInfoResult(mModel.queryBatteryInfoDao());
    }

    public void deleteHistoryDevice(DeviceInfoHistoryDao historyDao) {
        mModel.deleteHistoryDevice(historyDao);
    }

}
