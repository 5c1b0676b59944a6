/*
 * Sends camera status values to the device and, once the device confirms one, records through
 * CameraBugUtil whether the camera screen may finish.
 */
package com.yc.gloryfitpro.presenter.main.device;

import com.google.gson.Gson;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.device.CameraModel;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.device.CameraView;
import com.yc.gloryfitpro.utils.CameraBugUtil;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;

public class CameraPresenter extends BasePresenter<CameraModel, CameraView> {

    public CameraPresenter(CameraModel mode, CameraView view) {
        super(mode, view);
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        mCompositeDisposable.clear();
    }

    /**
     * A confirmed status 1 triggers a follow-up call with status 0: setCameraStatus(1) succeeds,
     * the finish flag becomes true, then setCameraStatus(0) runs and sets it true again. Only
     * status 2 marks the screen as not finishable.
     */
    public void setCameraStatus(final int cameraStatus) {
        UteLog.d("setCameraStatus cameraStatus = " + cameraStatus);

        mModel.setCameraStatus(cameraStatus,mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean result) {
                UteLog.d("setCameraStatus 得到数据 为 = " + new Gson().toJson(result));
                // A false result leaves the finish flag unchanged and skips the follow-up status
                // 0.
                if (result) {
                    //状态不为2时允许结束
                    CameraBugUtil.getInstance().setCanFinish(cameraStatus != 2);
                    if (cameraStatus==1){
                        setCameraStatus(0);
                    }
                }
            }
        });
    }
}
