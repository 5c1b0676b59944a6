/*
 * Loads one sport record and tells the view whether GPS points exist for it, so the view can
 * decide how to present the detail.
 */
package com.yc.gloryfitpro.presenter.main.sport;

import com.yc.gloryfitpro.dao.bean.SportDataDao;
import com.yc.gloryfitpro.model.main.sport.SportModelImpl;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.sport.HistoryDetailView;

public class HistoryDetailPresenter extends BasePresenter<SportModelImpl, HistoryDetailView> {


    private static final String TAG = "HistoryDetailPresenter";

    public HistoryDetailPresenter(SportModelImpl sportModel, HistoryDetailView view) {
        super(sportModel, view);
    }

    @Override
    public void unSubscribe() {
        mCompositeDisposable.clear();
    }

    @Override
    public void subscribe() {

    }

    public void getSportHistoryData(int itemType, String startTime) {
        SportDataDao sportDataDao = mModel.getSportHistoryData(itemType, startTime);
        // GPS presence is checked by the record's start date, so the record found above must
        // exist.
        boolean isExistGpsData = mModel.queryIfIsExistGpsData(sportDataDao.getStartDate());
        mView.onQueryGpsDataResult(isExistGpsData, sportDataDao);

    }


}
