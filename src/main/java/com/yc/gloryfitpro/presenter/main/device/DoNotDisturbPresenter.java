/*
 * Connects the do-not-disturb screen to its model: the stored record is read and saved
 * synchronously, while setting and querying the device run through observers that report to the
 * view and are cleared on unSubscribe. A successful device query overwrites the stored record, so
 * after each query the device's values win over the local copy.
 */
package com.yc.gloryfitpro.presenter.main.device;

import com.yc.gloryfitpro.dao.bean.DoNotDisturbInfoDao;
import com.yc.gloryfitpro.model.main.device.DoNotDisturbModel;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.device.DoNotDisturbView;
import com.yc.gloryfitpro.utils.GsonUtil;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;
import com.yc.nadalsdk.bean.Response;

/**
 * Describe: 勿扰模式
 */
public class DoNotDisturbPresenter extends BasePresenter<DoNotDisturbModel, DoNotDisturbView> {

    public DoNotDisturbPresenter(DoNotDisturbModel model, DoNotDisturbView view) {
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
     * A synchronous read of the stored record; it may be null before anything was saved, as the
     * check in queryDeviceDoNotDisturb allows.
     */
    public DoNotDisturbInfoDao queryDoNotDisturbInfoDao() {
        return mModel.queryDoNotDisturbInfoDao();
    }

    public void saveDoNotDisturbInfoDao(DoNotDisturbInfoDao doNotDisturbInfoDao) {
        mModel.saveDoNotDisturbInfoDao(doNotDisturbInfoDao);
    }

    /**
     * The settings sent are handed back with the result, so the view saves and shows them only
     * when the device accepted them.
     */
    public void setDoNotDisturb(DoNotDisturbInfoDao doNotDisturbInfoDao) {
        mView.showLoading();
        // The observer is tied to mCompositeDisposable, so a reply after unSubscribe never reaches
        // setDoNotDisturbResult.
        mModel.setDoNotDisturb(doNotDisturbInfoDao, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean result) {
                mView.dismissLoading();
                mView.setDoNotDisturbResult(result, doNotDisturbInfoDao);
            }

            @Override
            public void onError(Throwable e) {
                mView.dismissLoading();
                // An error reports false with the settings sent, the same call the view gets for a
                // refusal.
                mView.setDoNotDisturbResult(false, doNotDisturbInfoDao);
            }
        });
    }

    /**
     * 查询设备勿扰模式设置. The device's settings are converted into the stored record (field names
     * match) and keep the local row id, so that the local copy follows the device.
     */
    public void queryDeviceDoNotDisturb() {
        mView.showLoading();
        mModel.queryDeviceDoNotDisturb(mCompositeDisposable, new BaseDisposableObserver<Response<?>>() {
            @Override
            public void onNext(Response<?> response) {
                mView.dismissLoading();
                // Both a success flag and data are needed; otherwise the view gets false and null,
                // and the stored record is left unchanged.
                if (response.isSuccess() && response.getData() != null) {
                    DoNotDisturbInfoDao info = GsonUtil.getInstance().fromJson(response.getData(), DoNotDisturbInfoDao.class);
                    DoNotDisturbInfoDao local = mModel.queryDoNotDisturbInfoDao();
                    if (local != null) {
                        // Copying the local row id makes the save target the existing row; with no
                        // stored record the id stays as parsed.
                        info.setAutoincrementId(local.getAutoincrementId());
                    }
                    // Saved before the view is told, so a view that rereads the store sees the
                    // device's values.
                    mModel.saveDoNotDisturbInfoDao(info);
                    mView.queryDeviceDoNotDisturbResult(true, info);
                } else {
                    mView.queryDeviceDoNotDisturbResult(false, null);
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.dismissLoading();
                mView.queryDeviceDoNotDisturbResult(false, null);
            }
        });
    }
}
