/*
 * Loads the sport records for one item type from the model and hands the list straight to the view
 * without filtering or sorting it.
 */
package com.yc.gloryfitpro.presenter.main.sport;

import com.yc.gloryfitpro.dao.bean.SportDataDao;
import com.yc.gloryfitpro.model.main.sport.SportModelImpl;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.sport.HistoryFragmentView;

import java.util.List;

public class HistoryFragmentPresenter extends BasePresenter<SportModelImpl, HistoryFragmentView> {

    public HistoryFragmentPresenter(SportModelImpl sportModel, HistoryFragmentView view) {
        super(sportModel, view);
    }

    @Override
    public void unSubscribe() {
        mCompositeDisposable.clear();
    }

    @Override
    public void subscribe() {

    }

    public void getSportHistoryData(int itemType) {
        // The list reaches the view exactly as the model returns it, so an empty result is the
        // view's to handle.
        List<SportDataDao> historyData = mModel.getSportHistoryData(itemType);
        mView.OnHistoryData(historyData);
    }
}
