/*
 * Reads the user's selected sports, kept in SPDao as a dash-separated string, and sends them to
 * the device as a WorkOutManageInfo; the request is registered on the inherited composite
 * disposable, which unSubscribe clears.
 */
package com.yc.gloryfitpro.presenter.main.sport;

import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.model.main.sport.SportModelImpl;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.sport.SportManageView;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;
import com.yc.nadalsdk.bean.WorkOutManageInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SportManageActivityPresenter extends BasePresenter<SportModelImpl, SportManageView> {
    public SportManageActivityPresenter(SportModelImpl model, SportManageView view) {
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
     * 发送已选运动列表到设备
     */
    public void setWorkOutManageInfo() {
        // The stored string must hold only integers joined by dashes: "1-5-12" becomes [1, 5, 12].
        // Any piece that does not parse, including the single empty piece that an empty string
        // splits into, makes Integer.valueOf throw NumberFormatException before anything is sent.
        String sports = SPDao.getInstance().getSelectedSport();
        List<String> list = Arrays.asList(sports.split("-"));
        List<Integer> mList = new ArrayList<>();
        for (String s : list) {
            mList.add(Integer.valueOf(s));
        }
        WorkOutManageInfo workOutManageInfo = new WorkOutManageInfo();
        workOutManageInfo.setAddedSportsList(mList);
        // The device's boolean reply is received but ignored, so the view sees no difference
        // between success and failure.
        mModel.setWorkOutManageInfo(workOutManageInfo, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {

            }
        });
    }
}
