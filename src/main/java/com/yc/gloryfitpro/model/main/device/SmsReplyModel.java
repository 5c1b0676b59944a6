/*
 * Contract for quick SMS reply texts: storing and reading them through the local DAO, switching
 * the feature on the watch, and pushing the text list to the watch with a sync listener.
 */
package com.yc.gloryfitpro.model.main.device;

import com.yc.gloryfitpro.dao.bean.SmsReplyInfoDao;
import com.yc.nadalsdk.listener.SmsReplySyncListener;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

public interface SmsReplyModel {
    /**
     * Two overloads, one for a whole list and one for a single entry.
     */
    void saveSmsReplyInfoDao(List<SmsReplyInfoDao> smsReplyInfoDaoList);
    void saveSmsReplyInfoDao(SmsReplyInfoDao smsReplyInfoDao);

    List<SmsReplyInfoDao> querySmsReplyInfoDao();

    void setSmsReplyEnable(boolean b, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableObserver);

    void syncSmsReplyContent(List<SmsReplyInfoDao> smsReplyInfoDaos, SmsReplySyncListener smsReplySyncListener, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableObserver);
}
