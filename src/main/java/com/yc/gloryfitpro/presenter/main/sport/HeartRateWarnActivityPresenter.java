/*
 * Sends the heart-rate warning on/off state through the sport model, pairing it with the warning
 * limit already stored in SPDao.
 */
package com.yc.gloryfitpro.presenter.main.sport;

import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.model.main.sport.SportModelImpl;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.sport.HeartRateWarnActivityView;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;
import com.yc.nadalsdk.bean.HeartRateZonConfig;

public class HeartRateWarnActivityPresenter extends BasePresenter<SportModelImpl, HeartRateWarnActivityView> {

    private static final String TAG = "HeartRateWarnActivityPresenter--";


    public HeartRateWarnActivityPresenter(SportModelImpl sportModel, HeartRateWarnActivityView view) {
        super(sportModel, view);
    }

    @Override
    public void unSubscribe() {
        mCompositeDisposable.clear();
    }

    @Override
    public void subscribe() {

    }

    /**
     * A new HeartRateZonConfig is built on each call: the switch comes from the caller and the max
     * rate from the stored warn value, so that value must be saved before this runs. The model's
     * Boolean result is not used.
     */
    public void setHeartRateZone(boolean selected) {
        int value = SPDao.getInstance().getHeartRateWarnValue();
        HeartRateZonConfig config = new HeartRateZonConfig();
        config.setRateWarnSwitch(selected);
        config.setRateWarnMaxRate(value);
        mModel.setHeartRateZone(config, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {

            }
        });
    }
}
