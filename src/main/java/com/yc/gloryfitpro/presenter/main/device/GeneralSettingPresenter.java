/*
 * Serves the general settings screen: each device call goes through GeneralSettingModel with an
 * observer registered in mCompositeDisposable and hands its outcome to GeneralSettingView. None of
 * these calls show loading. Only setFindWearCmd overrides onError; the queries leave errors to
 * BaseDisposableObserver and call no view method then, so the view keeps its old values.
 */
package com.yc.gloryfitpro.presenter.main.device;

import com.yc.gloryfitpro.dao.bean.DoNotDisturbInfoDao;
import com.yc.gloryfitpro.model.main.device.GeneralSettingModel;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.device.GeneralSettingView;
import com.yc.gloryfitpro.utils.GsonUtil;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;
import com.yc.nadalsdk.bean.Response;

/**
 * Describe: 通用设置. The device queries hand their raw responses to the view, which parses them;
 * only the do-not-disturb reply is turned into the stored record here.
 */
public class GeneralSettingPresenter extends BasePresenter<GeneralSettingModel, GeneralSettingView> {

    public GeneralSettingPresenter(GeneralSettingModel model, GeneralSettingView view) {
        super(model, view);
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void unSubscribe() {
        mCompositeDisposable.clear();
    }

    /**
     * 查找手表
     *
     * @param value 1 starts the watch ringing, 0 stops it; it is handed back with the result.
     */
    public void setFindWearCmd(int value) {
        mModel.setFindWearCmd(value, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean result) {
                mView.setFindWearCmdResult(result, value);
            }

            @Override
            public void onError(Throwable e) {
                // An error reports false with the same value, so the view's handler sees one shape
                // for both refusal and failure.
                mView.setFindWearCmdResult(false, value);
            }
        });
    }

    /**
     * Reads the stored do-not-disturb record synchronously, without asking the device.
     */
    public DoNotDisturbInfoDao queryDoNotDisturbInfoDao() {
        return mModel.queryDoNotDisturbInfoDao();
    }

    public void queryScreenOnDuration() {
        mModel.queryScreenOnDuration(mCompositeDisposable, new BaseDisposableObserver<Response<?>>() {
            @Override
            public void onNext(Response<?> response) {
                mView.queryScreenOnDurationResult(response);
            }
        });
    }

    public void getScreenAutoLightState() {
        mModel.getScreenAutoLightState(mCompositeDisposable, new BaseDisposableObserver<Response<?>>() {
            @Override
            public void onNext(Response<?> response) {
                mView.getScreenAutoLightStateResult(response);
            }
        });
    }

    /**
     * The device's settings are converted into the stored record (field names match), kept under
     * the local row id and saved, so the local copy follows the device.
     */
    public void queryDeviceDoNotDisturb() {
        mModel.queryDeviceDoNotDisturb(mCompositeDisposable, new BaseDisposableObserver<Response<?>>() {
            @Override
            public void onNext(Response<?> response) {
                // Success and data are both required; otherwise the stored record stays as it was
                // and the view gets false and null.
                if (response.isSuccess() && response.getData() != null) {
                    DoNotDisturbInfoDao info = GsonUtil.getInstance().fromJson(response.getData(), DoNotDisturbInfoDao.class);
                    DoNotDisturbInfoDao local = mModel.queryDoNotDisturbInfoDao();
                    if (local != null) {
                        // The local row id is carried over so the save targets the existing row,
                        // and with no stored record the parsed id is kept; this mirrors
                        // DoNotDisturbPresenter.queryDeviceDoNotDisturb, and both write the same
                        // record, so keep them in step.
                        info.setAutoincrementId(local.getAutoincrementId());
                    }
                    mModel.saveDoNotDisturbInfoDao(info);
                    mView.queryDeviceDoNotDisturbResult(true, info);
                } else {
                    mView.queryDeviceDoNotDisturbResult(false, null);
                }
            }
        });
    }

    public void queryDeviceCurrentLanguage() {
        mModel.queryDeviceCurrentLanguage(mCompositeDisposable, new BaseDisposableObserver<Response<?>>() {
            @Override
            public void onNext(Response<?> response) {
                // The view receives the raw response and must check its success and data type
                // itself.
                mView.queryDeviceCurrentLanguageResult(response);
            }
        });
    }
}
