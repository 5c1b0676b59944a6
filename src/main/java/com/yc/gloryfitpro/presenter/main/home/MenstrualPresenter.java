/*
 * Presenter that ties the menstrual model to its view; subscribe draws nothing, and unSubscribe
 * only clears pending subscriptions.
 */
package com.yc.gloryfitpro.presenter.main.home;

import com.yc.gloryfitpro.model.main.home.MenstrualModel;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.home.MenstrualView;

import java.util.List;

public class MenstrualPresenter extends BasePresenter<MenstrualModel, MenstrualView> {
    private List<String> dateListTemp;

    public MenstrualPresenter(MenstrualModel model, MenstrualView view) {
        super(model, view);
    }

    @Override
    public void unSubscribe() {
        mCompositeDisposable.clear();
    }

    @Override
    public void subscribe() {}
}
