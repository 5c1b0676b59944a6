/*
 * Contract for the parts shared by AI chat models. It sends chat status, voice text and answer
 * text to the device asynchronously. It also has database operations for chat records: id and
 * session-id creation, lookups, counts, saves, and a check for whether a chat is still in
 * progress. It also reports whether the device is connected.
 */
package com.yc.gloryfitpro.model.main.home;

import com.yc.gloryfitpro.dao.bean.ChatGptDao;
import com.yc.nadalsdk.bean.ChatGptAnswerContent;
import com.yc.nadalsdk.bean.ChatGptStatus;
import com.yc.nadalsdk.bean.ChatGptVoiceContent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

public interface ChatGptBaseModel {

    /**
     * Returns the records of one session that match the given reply state.
     */
    public List<ChatGptDao> queryChatGptDaoBySessionId(long sessionId, int replyState);

    public ChatGptDao queryChatGptDaoByGptId(long chatGptId);

    public long getChatGptDaoCount();

    /**
     * Answers from stored reply states and timestamps, and may update stale records as a side
     * effect.
     */
    public boolean isChatGpting();

    /**
     * New ids come from the DAO helper; the reply state is supplied by the caller.
     */
    public long createChatGptId();

    public long createChatSessionId();

    /**
     * 设备开始AI聊天
     */
    public void setChatGptStatus(ChatGptStatus chatGptStatus, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> observer);


    /**
     * note类型的chat只传ChatId，其它不检查
     * voice类型的chat不传ChatId,其它赋值，其它参数可以不赋值
     */
    public void setChatGptVoiceContent(ChatGptVoiceContent voiceContent, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> observer);

    /**
     * note类型的chat不传ChatId,其它必传，其它参数可以不赋值
     * voice类型的chat只传ChatId，其它不检查
     */
    public void setChatGptAnswerContent(ChatGptAnswerContent answerContent, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> observer);


    /**
     * The list overload saves a whole batch in one DAO call.
     */
    public void saveChatGptDao(ChatGptDao bean);

    public void saveChatGptDao(List<ChatGptDao> chatGptDaoList);

    /**
     * Returns records that the DAO treats as unfinished.
     */
    public List<ChatGptDao> queryNoFinishChatGptDao();

    boolean isConnect();

    }
