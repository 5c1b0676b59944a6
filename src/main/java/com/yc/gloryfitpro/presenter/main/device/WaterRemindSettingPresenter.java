/*
 * Manages water reminder settings. Reading and saving the stored WaterReminderInfoDao go straight
 * to the model. The reminder itself, the lunch no-disturb window and the device's current reminder
 * go through model calls whose observers report to the view. Both setters show loading first.
 * getWaterReminder never shows loading itself but dismisses it on both the result and error paths.
 */
package com.yc.gloryfitpro.presenter.main.device;

import com.google.gson.Gson;
import com.yc.gloryfitpro.dao.bean.WaterReminderInfoDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.device.WaterRemindSettingModel;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.device.WaterRemindSettingView;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;
import com.yc.nadalsdk.bean.Response;

public class WaterRemindSettingPresenter extends BasePresenter<WaterRemindSettingModel, WaterRemindSettingView> {
    public WaterRemindSettingPresenter(WaterRemindSettingModel model, WaterRemindSettingView view) {
        super(model, view);
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void unSubscribe() {
        mCompositeDisposable.clear();
    }

    public WaterReminderInfoDao queryWaterReminderInfoDao() {
        return mModel.queryWaterReminderInfoDao();
    }

    public void saveWaterReminderInfoDao(WaterReminderInfoDao dao) {
        mModel.saveWaterReminderInfoDao(dao);
    }

    public void setSitReminder(final WaterReminderInfoDao dao) {
        mView.showLoading();
        // Forwards the dao to the model's setWaterReminder. The same dao object is handed back
        // with the result so the view can keep what it sent.
        mModel.setWaterReminder(dao, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean isSuccess) {
                mView.dismissLoading();
                UteLog.d("设置久坐提醒 得到数据 为 = " + new Gson().toJson(isSuccess));
                mView.setSitReminderResult(isSuccess, dao);
            }
        });
    }

    public void setSitLunchNotDisturb(final WaterReminderInfoDao dao) {
        mView.showLoading();
        mModel.setWaterLunchNotDisturb(dao, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean success) {
                // The success flag and the sent dao both go to the view, so a false result still
                // tells it which settings were refused.
                mView.dismissLoading();
                mView.setSitLunchNotDisturbResult(success, dao);
            }

            // On error only the loading indicator is cleared. The view gets no result callback
            // here, unlike after onNext.
            @Override
            public void onError(Throwable e) {
                mView.dismissLoading();
            }
        });
    }

    public void getWaterReminder() {
        mModel.getWaterReminder(mCompositeDisposable, new BaseDisposableObserver<Response<WaterReminderInfoDao>>() {
            @Override
            public void onNext(Response<WaterReminderInfoDao> response) {
                UteLog.d("喝水提醒2 " + new Gson().toJson(response));
                mView.dismissLoading();
                // The success flag and the data go to the view separately. The view decides what
                // to do with the data when the flag is false.
                mView.getWaterReminderResult(response.isSuccess(), response.getData());
            }

            @Override
            public void onError(Throwable e) {
                mView.dismissLoading();
            }
        });
    }
}
