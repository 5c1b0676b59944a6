/*
 * Shared base for AI chat models; subclasses inherit the device and database operations. The three
 * device setters wrap one blocking BLE call each in Observable.defer, run it on the IO scheduler
 * and emit Response.isSuccess() to the observer on the Android main thread. The database methods
 * forward to the DAO helper; both save overloads ignore null input, and the list overload also
 * ignores an empty list. isChatGpting reads unfinished records, marks stale ones as failed and
 * reports whether any chat is still active.
 */
package com.yc.gloryfitpro.model.main.home;

import com.yc.gloryfitpro.dao.bean.ChatGptDao;
import com.yc.gloryfitpro.model.base.BaseModel;
import com.yc.nadalsdk.bean.ChatGptAnswerContent;
import com.yc.nadalsdk.bean.ChatGptStatus;
import com.yc.nadalsdk.bean.ChatGptVoiceContent;
import com.yc.nadalsdk.bean.Response;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public abstract class ChatGptBaseModelImpl extends BaseModel implements ChatGptBaseModel {


    /**
     * 设备开始AI聊天
     */
    @Override
    public void setChatGptStatus(ChatGptStatus chatGptStatus, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> observer) {

        // The BLE call runs only on subscription, so building this Observable sends nothing to the
        // device.
        Observable<Boolean> connect = Observable.defer(() -> {
            Response response = getUteBleConnection().setChatGptStatus(chatGptStatus);
            return Observable.just(response.isSuccess());
        });


        // The outcome arrives on the main thread; a thrown exception reaches onError instead of
        // onNext.
        compositeDisposable.add(connect.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    /**
     * note类型的chat只传ChatId，其它不检查
     * voice类型的chat不传ChatId,其它赋值，其它参数可以不赋值
     */
    @Override
    public void setChatGptVoiceContent(ChatGptVoiceContent chatGptVoiceContent, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> observer) {

        Observable<Boolean> connect = Observable.defer(() -> {
            Response response = getUteBleConnection().setChatGptVoiceContent(chatGptVoiceContent);
            return Observable.just(response.isSuccess());
        });


        compositeDisposable.add(connect.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    /**
     * note类型的chat不传ChatId,其它必传，其它参数可以不赋值
     * voice类型的chat只传ChatId，其它不检查
     */
    @Override
    public void setChatGptAnswerContent(ChatGptAnswerContent chatGptAnswerContent, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> observer) {
        Observable<Boolean> connect = Observable.defer(() -> {
            Response response = getUteBleConnection().setChatGptAnswerContent(chatGptAnswerContent);
            return Observable.just(response.isSuccess());
        });


        compositeDisposable.add(connect.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    @Override
    public long getChatGptDaoCount() {
        return getDaoHelper().getChatGptDaoCount();
    }

    @Override
    public void saveChatGptDao(ChatGptDao bean) {
        // A null record is skipped without error.
        if (bean != null)
            getDaoHelper().saveChatGptDao(bean);
    }

    @Override
    public long createChatGptId() {
        return getDaoHelper().createChatGptId();
    }

    @Override
    public long createChatSessionId() {
        return getDaoHelper().createChatSessionId();
    }

    @Override
    public ChatGptDao queryChatGptDaoByGptId(long chatGptId) {
        return getDaoHelper().queryChatGptDaoByGptId(chatGptId);
    }

    @Override
    public List<ChatGptDao> queryChatGptDaoBySessionId(long chatGptId, int replyStatus) {
        return getDaoHelper().queryChatGptDaoBySessionId(chatGptId, replyStatus);
    }

    /**
     * Worked example with a state-0 record: 5 s old returns true; 15 s old is neither stale nor
     * fresh, so the loop goes on; 25 s old is set to state 3, saved, and the loop goes on. Any
     * record in state 1 returns true at once.
     */
    @Override
    public boolean isChatGpting() {
        // Reads the unfinished records, passing 2 to queryChatGptNoFinish; an empty result means
        // no chat is active.
        List<ChatGptDao> chatGptDaos = getDaoHelper().queryChatGptNoFinish(2);
        if (chatGptDaos.size() == 0) {
           return false;
        }
        // Thresholds are in milliseconds, so calendar timestamps must be epoch milliseconds to
        // compare with System.currentTimeMillis.
        int shot = 20 * 1000;
        int long_ = 10 * 1000;
        for (ChatGptDao chatGptDao : chatGptDaos) {
            // The time is read again for each record, so a long list is measured against a
            // slightly moving clock.
            long currentTime = System.currentTimeMillis();
            if (chatGptDao.getReplyState() == 0) {
                // 超时仍未完成的记录标记为失败
                if (currentTime - chatGptDao.getCalendarTimeStamp() > shot) {
                    chatGptDao.setReplyState(3);
                    saveChatGptDao(chatGptDao);
                }
                //进到这里说明该消息还在规定时间内，所以还在ing的状态
                if (currentTime - chatGptDao.getCalendarTimeStamp() < long_) {
                   return true;
                }

            } else if (chatGptDao.getReplyState() == 1) {
               // An early return leaves any stale records later in the list unmarked until the
               // next call.
               return true;
            }
        }
        return false;
    }

    @Override
    public List<ChatGptDao> queryNoFinishChatGptDao() {
        return getDaoHelper().queryNoFinishChatGptDao();
    }

    @Override
    public void saveChatGptDao(List<ChatGptDao> chatGptDaoList) {
        // Null and empty lists are dropped here, so the DAO only gets batches with at least one
        // record.
        if (chatGptDaoList != null && chatGptDaoList.size() > 0) {
            getDaoHelper().saveChatGptDao(chatGptDaoList);
        }
    }


    @Override
    public boolean isConnect() {
        return super.isConnect();
    }
}
