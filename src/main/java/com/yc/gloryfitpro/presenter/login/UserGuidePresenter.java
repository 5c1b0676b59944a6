/*
 * Sends the profile gathered on the guide screens to the server in one update request. Values are
 * read from SPDao and turned into strings, and the birthday is derived from the stored age with
 * LoginUtil.ageToBirthDay. The reply only produces a log line.
 */
package com.yc.gloryfitpro.presenter.login;

import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.login.UserGuideModel;
import com.yc.gloryfitpro.net.entity.request.UpdateUserInfoRequest;
import com.yc.gloryfitpro.net.entity.result.BaseResultBean;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.login.UserGuideView;
import com.yc.gloryfitpro.utils.LoginUtil;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;

import io.reactivex.disposables.CompositeDisposable;

public class UserGuidePresenter extends BasePresenter<UserGuideModel, UserGuideView> {

    public UserGuidePresenter(UserGuideModel model, UserGuideView view) {
        super(model, view);
    }

    @Override
    public void subscribe() {
    }

    /**
     * 上传用户信息
     */
    public void updateUserInfo() {
        // true maps to "1", the same value that saveUserInfo in LoginPresenter reads back as true
        // from the server profile.
        String sex = SPDao.getInstance().getPersonageGender() ? "1" : "0";
        int age = SPDao.getInstance().getPersonageAge();
        int height = SPDao.getInstance().getPersonageHeight();
        float weight = SPDao.getInstance().getPersonageWeight();
        int target = SPDao.getInstance().getTodayStepsTarget();

        UpdateUserInfoRequest request = new UpdateUserInfoRequest();
        request.setSex(sex);
        request.setAge(String.valueOf(age));
        request.setBirthday(LoginUtil.ageToBirthDay(age));
        request.setStature(String.valueOf(height));
        request.setWeight(String.valueOf(weight));
        request.setTarget_steps(String.valueOf(target));
        // The request is registered in a new CompositeDisposable, not mCompositeDisposable, so
        // unSubscribe's clear does not cancel it.
        mModel.setUserInfo(request, new CompositeDisposable(), new BaseDisposableObserver<BaseResultBean>() {
            @Override
            public void onNext(BaseResultBean value) {
                UteLog.e("UserGuidePresenter", "引导页面更新用户信息完成");
            }
        });
    }

    @Override
    public void unSubscribe() {
        mCompositeDisposable.clear();
    }
}
