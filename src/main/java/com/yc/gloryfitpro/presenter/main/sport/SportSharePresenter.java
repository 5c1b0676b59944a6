/*
 * Finds a stored sport record by type and date, then tells the view whether GPS data exists for
 * that record.
 */
package com.yc.gloryfitpro.presenter.main.sport;

import com.yc.gloryfitpro.dao.bean.SportDataDao;
import com.yc.gloryfitpro.model.main.sport.SportModelImpl;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.sport.SportShareActivitylView;

public class SportSharePresenter extends BasePresenter<SportModelImpl, SportShareActivitylView> {
    public SportSharePresenter(SportModelImpl sportModel, SportShareActivitylView sportShareActivitylView) {
        super(sportModel, sportShareActivitylView);
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        mCompositeDisposable.clear();
    }

    public void getSportHistoryData(int sportType, String sportDate) {
        SportDataDao sportDataDao = mModel.getSportHistoryData(sportType, sportDate);
        // A record must exist for the given type and date. The GPS lookup uses that record's start
        // date, not the sportDate argument.
        boolean isExistGpsData = mModel.queryIfIsExistGpsData(sportDataDao.getStartDate());
        mView.onQueryGpsDataResult(isExistGpsData);
    }
}
