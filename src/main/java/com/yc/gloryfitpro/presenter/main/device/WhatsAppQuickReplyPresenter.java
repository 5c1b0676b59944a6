/*
 * Handles WhatsApp quick replies. Saving a list or a single AppQuickReplyInfoDao, and querying the
 * stored list, go straight to the model. The enable switch is sent through the model, and its
 * result is reported to the view with the requested state. Content sync builds the complete reply
 * list here and hands it to the model, along with the caller's listener and an observer that only
 * logs and dismisses loading.
 */
package com.yc.gloryfitpro.presenter.main.device;

import com.google.gson.Gson;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.bean.AppQuickReplyInfoDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.device.WhatsAppQuickReplyModel;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.device.WhatsAppQuickReplyView;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;
import com.yc.nadalsdk.listener.AppQuickReplySyncListener;

import java.util.ArrayList;
import java.util.List;

public class WhatsAppQuickReplyPresenter extends BasePresenter<WhatsAppQuickReplyModel, WhatsAppQuickReplyView> {

    public WhatsAppQuickReplyPresenter(WhatsAppQuickReplyModel model, WhatsAppQuickReplyView view) {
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
     * The two save overloads differ only in taking a list or a single entry. Both delegate to the
     * model's matching overload.
     */
    public void saveWhatsAppQuickReplyInfoDao(List<AppQuickReplyInfoDao> daos) {
        mModel.saveAppQuickReplyInfoDao(daos);
    }

    public void saveWhatsAppQuickReplyInfoDao(AppQuickReplyInfoDao dao) {
        mModel.saveAppQuickReplyInfoDao(dao);
    }

    public List<AppQuickReplyInfoDao> queryWhatsAppQuickReplyInfoDao() {
        return mModel.queryAppQuickReplyInfoDao();
    }

    public void setWhatsAppQuickReplyEnable(final boolean enable) {
        mView.showLoading();
        mModel.setAppQuickReplyEnable(enable, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean status) {
                mView.dismissLoading();
                UteLog.d("setWhatsAppQuickReplyEnable 得到数据 为 = " + status);
                // The view gets both the returned status and the requested enable value.
                mView.setWhatsAppQuickReplyEnableResult(status, enable);
            }
        });
    }

    public void syncWhatsAppQuickReplyContent(List<AppQuickReplyInfoDao> daos, AppQuickReplySyncListener replySyncListener) {
        mView.showLoading();
        if (daos == null) {
            // A null list becomes empty, so only the fixed replies are synced.
            daos = new ArrayList<>();
        }
        // user replies followed by the fixed built-in replies
        List<AppQuickReplyInfoDao> daos2 = new ArrayList<>(daos);
        // Example: 2 user replies and 3 fixed strings give 5 entries, user entries first. Each
        // fixed entry is a fresh dao with only its content set.
        String[] fixedContents = StringUtil.getInstance().getStringArray(R.array.reply_whatsapp_fixed_content_array);
        for (String currFixedContent : fixedContents) {
            AppQuickReplyInfoDao AppQuickReplyInfoDao = new AppQuickReplyInfoDao();
            AppQuickReplyInfoDao.setContent(currFixedContent);
            daos2.add(AppQuickReplyInfoDao);
        }
        UteLog.i("syncWhatsAppQuickReplyContent daos2 = " + new Gson().toJson(daos2));
        // replySyncListener is handed to the model unchanged. The presenter reports nothing to the
        // view here beyond dismissing loading.
        mModel.syncAppQuickReplyContent(daos2, replySyncListener, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean sosCallInfo) {
                UteLog.d("syncWhatsAppQuickReplyContent 得到数据 为 = " + sosCallInfo);
                mView.dismissLoading();
            }
        });
    }
}
