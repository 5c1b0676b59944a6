/*
 * Backs the menstrual settings screen. subscribe resets the shared day-page offset to 0.
 * showStartCalendar turns the current offset into a calendar day, saves it as the menstruation
 * start time and shows it formatted. The notify switch and the cycle data go to the model along
 * with the presenter's disposable container and an observer that ignores the result; unSubscribe
 * clears that container.
 */
package com.yc.gloryfitpro.presenter.main.home;

import com.yc.gloryfitpro.config.GlobalVariable;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.model.main.home.MenstrualModel;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.home.MenstrualSettingView;
import com.yc.gloryfitpro.utils.CalendarUtil;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;

import java.util.List;

public class MenstrualSettingPresenter extends BasePresenter<MenstrualModel, MenstrualSettingView> {
    private List<String> dateListTemp;

    public MenstrualSettingPresenter(MenstrualModel model, MenstrualSettingView view) {
        super(model, view);
    }

    @Override
    public void subscribe() {
        GlobalVariable.DaySelectionPageCount = 0;
    }

    @Override
    public void unSubscribe() {
        // Clearing the container disposes of any model call still pending, so its observer won't
        // run after the screen is gone.
        this.mCompositeDisposable.clear();
    }

    public void showStartCalendar() {
        // The shared offset grows as the user pages back through days, so it is passed negated;
        // offset 0 subtracts nothing.
        String calendar = CalendarUtil.getCalendar(-GlobalVariable.DaySelectionPageCount);
        SPDao.getInstance().setMenstruationStartTime(calendar);
        this.mView.showCalendar(CalendarUtil.displayDateFormat(calendar));
    }

    public void setMenstrualNotifyAbility(boolean isOpen) {
        ((MenstrualModel) this.mModel).setMenstrualNotifyAbility(isOpen, this.mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean state) {
            }
        });
    }

    public void setMenstrualCycleData() {
        ((MenstrualModel) this.mModel).setMenstrualCycleData(this.mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean state) {
            }
        });
    }
}
