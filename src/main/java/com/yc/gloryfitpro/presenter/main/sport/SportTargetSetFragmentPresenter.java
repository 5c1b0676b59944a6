/*
 * Presenter with no requests of its own: it links SportModelImpl to the target-setting fragment
 * view and clears the inherited composite disposable in unSubscribe.
 */
package com.yc.gloryfitpro.presenter.main.sport;

import com.yc.gloryfitpro.model.main.sport.SportModelImpl;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.sport.SportTargetSetFragmentView;

public class SportTargetSetFragmentPresenter extends BasePresenter<SportModelImpl, SportTargetSetFragmentView> {
    public SportTargetSetFragmentPresenter(SportModelImpl sportModel, SportTargetSetFragmentView sportTargetSetFragmentView) {
        super(sportModel, sportTargetSetFragmentView);
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        mCompositeDisposable.clear();
    }

}
