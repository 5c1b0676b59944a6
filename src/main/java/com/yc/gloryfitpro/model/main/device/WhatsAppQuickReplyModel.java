/*
 * Contract for keeping quick-reply texts in the local database and pushing them, plus an on/off
 * switch, to the device. The async methods report a boolean to an observer that is added to the
 * given CompositeDisposable.
 */
package com.yc.gloryfitpro.model.main.device;

import com.yc.gloryfitpro.dao.bean.AppQuickReplyInfoDao;
import com.yc.nadalsdk.listener.AppQuickReplySyncListener;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

public interface WhatsAppQuickReplyModel {

    /**
     * 保存whatsApp 快捷回复内容
     */
    void saveAppQuickReplyInfoDao(List<AppQuickReplyInfoDao> list);

    /**
     * Single-entry overload of the list save above.
     */
    void saveAppQuickReplyInfoDao(AppQuickReplyInfoDao appQuickReplyInfoDao);

    List<AppQuickReplyInfoDao> queryAppQuickReplyInfoDao();

    /**
     * Delivers true to the observer when the device accepted the switch.
     */
    void setAppQuickReplyEnable(boolean enable, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableObserver);

    /**
     * The listener is handed to the device sync call along with the converted list.
     */
    void syncAppQuickReplyContent(List<AppQuickReplyInfoDao> list, AppQuickReplySyncListener listener, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableObserver);
}
