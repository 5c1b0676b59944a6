/*
 * Asks the device for its operator state and reports to the view whether it is in connect mode.
 * The view is reached only through the asynchronous observer.
 */
package com.yc.gloryfitpro.presenter.main.sport;

import com.yc.gloryfitpro.model.main.sport.SportModelImpl;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.sport.SportTargetSetActivityView;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;
import com.yc.nadalsdk.bean.DeviceOperator;
import com.yc.nadalsdk.bean.Response;

public class SportTargetSetActivityPresenter extends BasePresenter<SportModelImpl, SportTargetSetActivityView> {

    public SportTargetSetActivityPresenter(SportModelImpl sportModel, SportTargetSetActivityView sportTargetSetActivityView) {
        super(sportModel, sportTargetSetActivityView);
    }

    public void getDeviceOperatorState() {
        mModel.getDeviceOperatorState(mCompositeDisposable, new BaseDisposableObserver<Response<?>>() {
            @Override
            public void onNext(Response<?> response) {
                // Only successful responses reach the view; on failure nothing is reported.
                if (response.isSuccess()) {
                    // The cast requires getData to hold a DeviceOperator for this request.
                    DeviceOperator deviceOperator = (DeviceOperator) response.getData();
                    // A monitor state of 1 gives true; any other value gives false.
                    boolean isConnectMode = deviceOperator.getMonitorState() == 1;
                    mView.onDeviceOperatorState(isConnectMode);
                }
            }
        });
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {

    }
}
