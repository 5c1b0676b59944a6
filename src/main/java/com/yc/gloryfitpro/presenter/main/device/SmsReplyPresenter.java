/*
 * Keeps the user's SMS quick-reply texts in local storage through the model and pushes them to the
 * device. Before syncing, syncSmsReplyContent builds a new list made of the user's entries
 * followed by the fixed replies from a string array resource. The enable switch and the sync both
 * show loading and register their requests in mCompositeDisposable, which unSubscribe clears.
 */
package com.yc.gloryfitpro.presenter.main.device;

import com.google.gson.Gson;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.bean.SmsReplyInfoDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.device.SmsReplyModel;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.device.SmsReplyView;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;
import com.yc.nadalsdk.listener.SmsReplySyncListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 短信回复
 */
public class SmsReplyPresenter extends BasePresenter<SmsReplyModel, SmsReplyView> {

    public SmsReplyPresenter(SmsReplyModel model, SmsReplyView view) {
        super(model, view);
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void unSubscribe() {
        mCompositeDisposable.clear();
    }

    /**
     * There are two overloads, one saving a whole list and one saving a single entry. Both
     * delegate straight to the model with no device call.
     */
    public void saveSmsReplyInfoDao(List<SmsReplyInfoDao> daoList) {
        mModel.saveSmsReplyInfoDao(daoList);
    }

    public void saveSmsReplyInfoDao(SmsReplyInfoDao dao) {
        mModel.saveSmsReplyInfoDao(dao);
    }

    public List<SmsReplyInfoDao> querySmsReplyInfoDao() {
        return mModel.querySmsReplyInfoDao();
    }

    /**
     * @param isEnable true:启动，false:关闭
     */
    public void setSmsReplyEnable(boolean isEnable) {
        mView.showLoading();
        mModel.setSmsReplyEnable(isEnable, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean result) {
                mView.dismissLoading();
                UteLog.d("setSmsReplyEnable \u5f97\u5230\u6570\u636e \u4e3a = " + result);
                // isEnable is echoed to the view with the result, so a false result still tells
                // the view which state was requested.
                mView.setSmsReplyEnableResult(result, isEnable);
            }
        });
    }

    /**
     * The listener goes to the model unchanged. This presenter's own observer only logs the
     * boolean and closes loading, so any progress or per-item feedback depends on that listener.
     */
    public void syncSmsReplyContent(List<SmsReplyInfoDao> daos, SmsReplySyncListener listener) {
        mView.showLoading();

        // A null list is treated as empty, so only the fixed replies are sent.
        if (daos == null) {
            daos = new ArrayList<>();
        }

        // 拼接固定的回复内容
        List<SmsReplyInfoDao> daos2 = new ArrayList<>(daos);

        // The fixed replies are appended after a copy of the user's entries, so the caller's list
        // is left unchanged. For example, two custom entries and a three-item array give five
        // entries, with the custom ones first. Each fixed entry sets only its content.
        String[] content = StringUtil.getInstance().getStringArray(R.array.reply_sms_fixed_content_array);
        for (String s : content) {
            SmsReplyInfoDao dao = new SmsReplyInfoDao();
            dao.setContent(s);
            daos2.add(dao);
        }

        UteLog.i("syncSmsReplyContent daos2 = " + new Gson().toJson(daos2));

        // 同步数据
        mModel.syncSmsReplyContent(daos2, listener, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean result) {
                UteLog.d("syncSmsReplyContent \u5f97\u5230\u6570\u636e \u4e3a = " + result);
                // The view gets no result callback here. Only the loading indicator is closed.
                mView.dismissLoading();
            }
        });
    }
}
