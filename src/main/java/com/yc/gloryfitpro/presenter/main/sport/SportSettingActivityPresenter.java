/*
 * Sends the heart-rate warning on/off state to the device, paired with the threshold stored in
 * SPDao. The call goes through the model with the presenter's composite disposable.
 */
package com.yc.gloryfitpro.presenter.main.sport;

import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.model.main.sport.SportModelImpl;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.sport.SportSettingActivityView;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;
import com.yc.nadalsdk.bean.HeartRateZonConfig;

public class SportSettingActivityPresenter extends BasePresenter<SportModelImpl, SportSettingActivityView> {
    private static final String TAG = "SportSettingActivityPresenter--";

    public SportSettingActivityPresenter(SportModelImpl sportModel, SportSettingActivityView sportSettingActivityView) {
        super(sportModel, sportSettingActivityView);
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        mCompositeDisposable.clear();
    }

    public void setHeartRateZone(boolean isOpen) {
        // The threshold comes from stored preferences, not from a parameter, so a new value must
        // be saved there before this call sends it.
        int heartRateWarnValue = SPDao.getInstance().getHeartRateWarnValue();


        HeartRateZonConfig heartRateZonConfig = new HeartRateZonConfig();
        heartRateZonConfig.setRateWarnSwitch(isOpen);
        heartRateZonConfig.setRateWarnMaxRate(heartRateWarnValue);
        // The observer ignores the Boolean, so the view gets no callback on success or on failure.
        mModel.setHeartRateZone(heartRateZonConfig, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {

            }
        });
    }
}
