/*
 * Keeps the device's blood-pressure model code in step with the server. getModelSink fetches the
 * current code and asks the view to save and send it when it is new or differs from the stored
 * one; on error it falls back to a stored code that was never sent. createBpModel reports success
 * as a boolean. sendElbpCalibrationModel reads the stored code from SPDao, encodes it and hands
 * the bytes to the model, so the stored SinkModelBean is the state these calls share.
 */
package com.yc.gloryfitpro.presenter.main.home;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.entity.home.SinkModelBean;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.home.ElBpModeModel;
import com.yc.gloryfitpro.net.entity.result.elbp.BaseResult;
import com.yc.gloryfitpro.net.entity.result.elbp.SinkResult;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.home.ElBpModelView;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;
import com.yc.nadalsdk.utils.open.GBUtils;

public class ElBpModePresenter extends BasePresenter<ElBpModeModel, ElBpModelView> {

    private final String TAG = "ElBpModePresenter";

    public ElBpModePresenter(ElBpModeModel model, ElBpModelView view) {
        super(model, view);
    }

    public void subscribe() {

    }

    /**
     * 获取下沉模型的code
     */
    public void getModelSink() {
        mModel.getModelSink(mCompositeDisposable, new BaseDisposableObserver<SinkResult>() {
            @Override
            public void onNext(SinkResult result) {
                UteLog.d("恒爱血压 获取下沉血压算法个人模型接口 = " + result.toString());
                // Nothing happens unless status is true and the data carries a non-empty model
                // code.
                if (result.isStatus()) {
                    if (null != result.getData()) {
                        if (!TextUtils.isEmpty(result.getData().getModel_code())) {
                            UteLog.d(TAG, "拿到2.3.9. 获取下沉血压算法个人模型接口 数据 " + result.getData().getModel_code());
                            SinkModelBean sinkModelBean = SPDao.getInstance().getElSinkModel();
                            // When a code has already been sent, the view is called only if the
                            // new code differs; when none is stored or it was not sent yet, the
                            // code is sent either way.
                            if (sinkModelBean != null && sinkModelBean.isHasSend()) {
                                if (!result.getData().getModel_code().equals(sinkModelBean.getModel_code())) {//如果拿到的数据不一样就保存发送
                                    mView.saveModelCodeAndSend(result.getData().getModel_code());
                                }
                            } else {
                                mView.saveModelCodeAndSend(result.getData().getModel_code());
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                SinkModelBean sinkModelBean = SPDao.getInstance().getElSinkModel();
                // Offline fallback: a stored code not yet sent is sent again. As in onNext,
                // getElSinkModel may return null when no code has been stored yet.
                if (sinkModelBean != null && !sinkModelBean.isHasSend() && !TextUtils.isEmpty(sinkModelBean.getModel_code())) {
                    mView.saveModelCodeAndSend(sinkModelBean.getModel_code());
                }
            }
        });
    }

    /**
     * 创建血压模型
     */
    public void createBpModel() {
        mModel.createBpModel(mCompositeDisposable, new BaseDisposableObserver<BaseResult>() {
            @Override
            public void onNext(BaseResult result) {
                UteLog.d("恒爱血压 模型返回的数据原始 = " + result.toString());
                // Only the status flag reaches the view, and a transport error becomes false.
                mView.createBpModelResult(result.isStatus());
            }

            @Override
            public void onError(Throwable e) {
                UteLog.d("恒爱血压 模型返回的数据原始 = " + new Gson().toJson(e));
                mView.createBpModelResult(false);
            }
        });
    }

    /**
     * 发送模型校准信息
     */
    public void sendElbpCalibrationModel() {
        // Precondition: a sink model must be stored in SPDao, since its code is read without a
        // null check. GBUtils turns the code into ASCII text and then into bytes before the model
        // gets it.
        SinkModelBean sinkModelBean = SPDao.getInstance().getElSinkModel();
        String elbpCmd = sinkModelBean.getModel_code();
        byte[] commands = GBUtils.getInstance().hexStringToBytes(GBUtils.getInstance().stringToASCII(elbpCmd));
        mModel.sendElbpCalibrationModel(commands);
    }

    @Override
    public void unSubscribe() {
        mCompositeDisposable.clear();
    }
}
