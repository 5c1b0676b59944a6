/*
 * Sends blood-pressure calibration input to the model and reports the outcome to the view.
 * startTest passes a start or stop flag on. sendToCalibrate parses two numeric strings, shows a
 * loading state, and on reply gives the view either the result or an error message.
 */
package com.yc.gloryfitpro.presenter.main.home;

import com.google.gson.Gson;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.home.ElBpCalibrateModel;
import com.yc.gloryfitpro.net.entity.result.elbp.CalibrateResult;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.home.ElBpCalibrateView;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;

import java.util.List;

public class ElBpCalibratePresenter extends BasePresenter<ElBpCalibrateModel, ElBpCalibrateView> {

    private final String TAG = "ElBpCalibratePresenter";

    public ElBpCalibratePresenter(ElBpCalibrateModel model, ElBpCalibrateView view) {
        super(model, view);
    }

    public void subscribe() {

    }

    /**
     * 开始测试
     *
     * @param start
     */
    public void startTest(boolean start) {
        mModel.startTest(start);
    }

    /**
     * 发送数据校准
     *
     * @param delta
     * @param ambient_noise_db_avg
     * @param bp_type
     * @param rates
     */
    public void sendToCalibrate(String delta, String ambient_noise_db_avg, int bp_type, List<Integer> rates) {
        // Both strings must be decimal integers; otherwise Integer.parseInt throws
        // NumberFormatException before the loading state is shown.
        int delt = Integer.parseInt(delta);
        int ambient = Integer.parseInt(ambient_noise_db_avg);
        mView.showLoading();
        mModel.bpCalibrate(delt, ambient, bp_type, rates, mCompositeDisposable, new BaseDisposableObserver<CalibrateResult>() {
            @Override
            public void onNext(CalibrateResult result) {
                UteLog.e("标定返回结果 成功success = " + new Gson().toJson(result));
                mView.dismissLoading();
                // A reply with status false goes to calibrateError with the server's message, the
                // same path a transport error takes.
                if (result.isStatus()) {
                    mView.calibrateResult(result);
                } else {
                    mView.calibrateError(result.getError_message());
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.calibrateError(e.getMessage());
                mView.dismissLoading();
            }
        });
    }

    @Override
    public void unSubscribe() {
        mCompositeDisposable.clear();
    }
}
