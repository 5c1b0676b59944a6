/*
 * Backs the health-monitor settings screen: the sit-reminder record is read and saved locally
 * through the model, and getSitReminder reads the device's copy and converts it into the stored
 * record type for the view.
 */
package com.yc.gloryfitpro.presenter.main.device;

import com.yc.gloryfitpro.dao.bean.SitReminderInfoDao;
import com.yc.gloryfitpro.model.main.device.HealthMonitorSettingModel;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.device.HealthMonitorSettingView;
import com.yc.gloryfitpro.utils.GsonUtil;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;
import com.yc.nadalsdk.bean.ActivityRemind;
import com.yc.nadalsdk.bean.Response;

/**
 * Describe: 健康监测设置设置
 */
public class HealthMonitorSettingPresenter extends BasePresenter<HealthMonitorSettingModel, HealthMonitorSettingView> {

    public HealthMonitorSettingPresenter(HealthMonitorSettingModel model, HealthMonitorSettingView view) {
        super(model, view);
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void unSubscribe() {
        mCompositeDisposable.clear();
    }

    public SitReminderInfoDao querySitReminderInfoDao() {
        return mModel.querySitReminderInfoDao();
    }

    public void saveSitReminderInfoDao(SitReminderInfoDao sitReminderInfoDao) {
        mModel.saveSitReminderInfoDao(sitReminderInfoDao);
    }

    /**
     * Reads the sit reminder from the device. The device's ActivityRemind has the field names of
     * the stored record, so it is converted through Gson, as SitRemindSettingPresenter does.
     */
    public void getSitReminder() {
        // Only onNext is overridden here, so a failed device call reaches no view method and the
        // view keeps its current values.
        mModel.getSitReminder(mCompositeDisposable, new BaseDisposableObserver<Response<?>>() {
            @Override
            public void onNext(Response<?> response) {
                // The instanceof check also rejects null data, so a success response whose data
                // has another type is reported as a failure.
                if (response.isSuccess() && response.getData() instanceof ActivityRemind) {
                    ActivityRemind activityRemind = (ActivityRemind) response.getData();
                    // Unlike the do-not-disturb queries, the converted record is not saved here
                    // and carries no local row id; saving it is left to the view through
                    // saveSitReminderInfoDao.
                    SitReminderInfoDao sitReminderInfoDao = GsonUtil.getInstance().fromJson(activityRemind, SitReminderInfoDao.class);
                    mView.getSitReminderResult(true, sitReminderInfoDao);
                } else {
                    mView.getSitReminderResult(false, null);
                }
            }
        });
    }
}
