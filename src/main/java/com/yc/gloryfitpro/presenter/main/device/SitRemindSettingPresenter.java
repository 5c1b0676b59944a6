/*
 * Manages the sedentary reminder in two ways. querySitReminderInfoDao and saveSitReminderInfoDao
 * read and write the locally stored SitReminderInfoDao synchronously through the model. The other
 * methods talk to the device asynchronously through BaseDisposableObserver callbacks registered in
 * mCompositeDisposable. getSitReminder converts the device's ActivityRemind into the same
 * SitReminderInfoDao type, so the screen can treat stored and device values alike.
 */
package com.yc.gloryfitpro.presenter.main.device;

import com.google.gson.Gson;
import com.yc.gloryfitpro.dao.bean.SitReminderInfoDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.device.SitRemindSettingModel;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.device.SitRemindSettingView;
import com.yc.gloryfitpro.utils.GsonUtil;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;
import com.yc.nadalsdk.bean.ActivityRemind;
import com.yc.nadalsdk.bean.Response;

/**
 * 久坐提醒
 */
public class SitRemindSettingPresenter extends BasePresenter<SitRemindSettingModel, SitRemindSettingView> {

    public SitRemindSettingPresenter(SitRemindSettingModel model, SitRemindSettingView view) {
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
     * Returns the model's result directly, with no loading indicator and no observer.
     */
    public SitReminderInfoDao querySitReminderInfoDao() {
        return mModel.querySitReminderInfoDao();
    }

    /**
     * Passes the object to the model for local storage only. Sending it to the device is done
     * separately through setSitReminder.
     */
    public void saveSitReminderInfoDao(SitReminderInfoDao sitReminderInfoDao) {
        mModel.saveSitReminderInfoDao(sitReminderInfoDao);
    }

    /**
     * The same SitReminderInfoDao that was sent is passed back to the view with the result. The
     * view does not get a copy rebuilt from the device.
     */
    public void setSitReminder(SitReminderInfoDao sitReminderInfoDao) {
        mView.showLoading();
        mModel.setSitReminder(sitReminderInfoDao, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean result) {
                mView.dismissLoading();
                UteLog.d("\u8bbe\u7f6e\u4e45\u5750\u63d0\u9192 \u5f97\u5230\u6570\u636e \u4e3a = " + new Gson().toJson(result));
                mView.setSitReminderResult(result, sitReminderInfoDao);
            }
        });
    }

    /**
     * Both callbacks dismiss loading, but only onNext reports a result. An error only closes the
     * indicator.
     */
    public void setSitLunchNotDisturb(SitReminderInfoDao sitReminderInfoDao) {
        mView.showLoading();
        mModel.setSitLunchNotDisturb(sitReminderInfoDao, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean result) {
                mView.dismissLoading();
                mView.setSitLunchNotDisturbResult(result, sitReminderInfoDao);
            }

            @Override
            public void onError(Throwable e) {
                mView.dismissLoading();
            }
        });
    }

    /**
     * Unlike the setters, this method calls dismissLoading in its callbacks without calling
     * showLoading first.
     */
    public void getSitReminder() {
        mModel.getSitReminder(mCompositeDisposable, new BaseDisposableObserver<Response<?>>() {
            @Override
            public void onNext(Response<?> response) {
                mView.dismissLoading();
                // The response data is cast to ActivityRemind and then converted by GsonUtil into
                // a SitReminderInfoDao. The success flag travels separately, so the view should
                // check it before trusting the object.
                ActivityRemind activityRemind = (ActivityRemind) response.getData();
                SitReminderInfoDao sitReminderInfoDao = GsonUtil.getInstance().fromJson(activityRemind, SitReminderInfoDao.class);
                mView.getSitReminderResult(response.isSuccess(), sitReminderInfoDao);
            }

            @Override
            public void onError(Throwable e) {
                mView.dismissLoading();
            }
        });
    }
}
