/*
 * Sends a motion goal (steps, calories, distance and duration for the given type) through the
 * model while a loading indicator shows. On a response the view gets the response's success flag
 * together with the requested values, so it can apply them. On error only the loading indicator is
 * dismissed and no result is reported.
 */
package com.yc.gloryfitpro.presenter.main.mime;

import com.yc.gloryfitpro.model.main.mime.GoalSettingModel;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.mime.GoalSettingView;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;
import com.yc.nadalsdk.bean.Response;

public class GoalSettingPresenter extends BasePresenter<GoalSettingModel, GoalSettingView> {

    private final String TAG = "GoalSettingPresenter";

    public GoalSettingPresenter(GoalSettingModel mModel, GoalSettingView mView) {
        super(mModel, mView);
    }

    @Override
    public void subscribe() {

    }

    public void setMotionGoal(final int type, final int goalStep, final int goalCalorie, final int goalDistance, final int goalDuration) {
        mView.showLoading();
        // The observer echoes the final parameters back to the view because the response itself is
        // only checked for success.
        mModel.setMotionGoal(type, goalStep, goalCalorie, goalDistance, goalDuration, mCompositeDisposable, new BaseDisposableObserver<Response<?>>() {
            @Override
            public void onNext(Response<?> response) {
                mView.dismissLoading();
                mView.setMotionGoalResult(response.isSuccess(), type, goalStep, goalCalorie, goalDistance, goalDuration);
            }

            @Override
            public void onError(Throwable e) {
                mView.dismissLoading();
            }
        });
    }

    @Override
    public void unSubscribe() {
        mCompositeDisposable.clear();
    }
}
