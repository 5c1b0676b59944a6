/*
 * Connects MainSportModel to MainSportView through BasePresenter with no logic of its own:
 * unSubscribe clears the disposables and subscribe does nothing.
 */
package com.yc.gloryfitpro.presenter.main;

import com.yc.gloryfitpro.model.main.MainSportModel;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.MainSportView;

public class MainSportPresenter extends BasePresenter<MainSportModel, MainSportView> {

    public MainSportPresenter(MainSportModel model, MainSportView view) {
        super(model, view);
    }


    @Override
    public void unSubscribe() {
        mCompositeDisposable.clear();
    }


    @Override
    public void subscribe() {
    }

}
