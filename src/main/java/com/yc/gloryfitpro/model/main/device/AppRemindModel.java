/*
 * Declares pushing phone notifications to the watch and keeping the list of extra apps whose
 * notifications are forwarded. It also covers reading the do-not-disturb record and sending reply
 * status and voice reply content to the device.
 */
package com.yc.gloryfitpro.model.main.device;

import com.yc.gloryfitpro.bean.remind.OtherRemindAppInfo;
import com.yc.gloryfitpro.dao.bean.DoNotDisturbInfoDao;
import com.yc.nadalsdk.bean.MessageInfo;
import com.yc.nadalsdk.bean.ReplyDeviceContentInfo;
import com.yc.nadalsdk.bean.ReplyDeviceContentStatus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

public interface AppRemindModel {

    /**
     * 设置消息提醒 功能
     */
    void sendMessage(MessageInfo messageInfo);

    /**
     * 查询其他 推送的App
     */
    List<OtherRemindAppInfo> queryOtherRemindAppInfoDao();

    /**
     * 查询其他 推送的App是否存在
     */
    boolean isOtherRemindAppInfoExist(String packageName);

    /**
     * 保存其他 推送的应用
     */
    void saveOtherRemindAppInfoDao(List<OtherRemindAppInfo> otherRemindAppInfos);

    /**
     * 保存其他 推送的应用
     */
    void saveOtherRemindAppInfoDao(OtherRemindAppInfo otherRemindAppInfo);

    /**
     * 删除其他 推送的应用
     */
    void deleteOtherRemindAppInfoDao(String packageName);

    /**
     * 查询勿扰模式
     */
    DoNotDisturbInfoDao queryDoNotDisturbInfoDao();


    /**
     * Asynchronous: the boolean success flag arrives on the given observer, and the subscription
     * is added to compositeDisposable.
     */
    void setReplyDeviceContentStatus(ReplyDeviceContentStatus status, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> observer);

    /**
     * Follows the same observer and CompositeDisposable pattern and reports whether the device
     * accepted the reply content.
     */
    void replyDeviceVoiceContent(ReplyDeviceContentInfo info, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> observer);
}
