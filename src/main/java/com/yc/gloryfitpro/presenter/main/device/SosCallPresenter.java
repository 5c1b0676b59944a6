/*
 * Connects the SOS contact screen to its model. Reading and saving stored SosCallInfoDao lists
 * pass straight through to the model. Syncing shows loading, cuts the list down to at most one
 * contact and hands it to the model's device call, together with the shared disposable container.
 * The observer then dismisses loading and shows a success or failure string through the view's
 * showError.
 */
package com.yc.gloryfitpro.presenter.main.device;

import com.google.gson.Gson;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.bean.SosCallInfoDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.device.SosCallModel;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.device.SosCallView;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>SOS呼叫相关逻辑</p>
 */
public class SosCallPresenter extends BasePresenter<SosCallModel, SosCallView> {
    public SosCallPresenter(SosCallModel model, SosCallView view) {
        super(model, view);
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void unSubscribe() {
        // In RxJava, clear() disposes everything the model added to the container but leaves the
        // container usable, so later sync calls still work after unSubscribe.
        mCompositeDisposable.clear();
    }

    public void saveSosCallInfoDao(List<SosCallInfoDao> daos) {
        mModel.saveSosCallInfoDao(daos);
    }

    public List<SosCallInfoDao> querySosCallInfoDao() {
        return mModel.querySosCallInfoDao();
    }

    public void syncSosCallInfo(List<SosCallInfoDao> daos) {
        mView.showLoading();
        // A null argument becomes an empty list, so the JSON log and the isEmpty check below never
        // see null.
        if (daos == null) {
            daos = new ArrayList<>();
        }
        UteLog.i("SosCallInfoDao daos = " + new Gson().toJson(daos));
        // only the first contact is synced to the device
        List<SosCallInfoDao> daos2 = new ArrayList<>();
        // Example: contacts [A, B, C] give daos2 = [A], and an empty input gives an empty daos2,
        // which is still sent to the model.
        if (!daos.isEmpty()) {
            daos2.add(daos.get(0));
        }
        UteLog.i("SosCallInfoDao daos2 = " + new Gson().toJson(daos2));

        mModel.syncSosCallInfo(daos2, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean sosCallInfo) {
                UteLog.d("syncSosCallInfo 得到数据 为 = " + sosCallInfo);
                mView.dismissLoading();
                // showError serves as the message display for both outcomes, with the text chosen
                // by the returned Boolean.
                if (sosCallInfo) {
                    mView.showError(StringUtil.getInstance().getStringResources(R.string.setting_success));
                } else {
                    mView.showError(StringUtil.getInstance().getStringResources(R.string.setting_fail));
                }
            }
        });
    }
}
