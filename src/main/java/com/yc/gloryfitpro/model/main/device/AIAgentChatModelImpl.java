/*
 * Bridges agent-chat state between the app database and the watch. The three setChatGpt* methods
 * each wrap one BLE command in a deferred Observable on the io scheduler and deliver the device's
 * success flag on the Android main thread. The storage methods pass straight through to the DAO
 * helper. isChatGpting reads recent unfinished records, and it also writes back records it finds
 * stale. syncChatGptMemoToDevice turns stored records into AIAgentMemoInfo objects and sends them
 * in a single BLE call.
 */
package com.yc.gloryfitpro.model.main.device;

import com.google.gson.Gson;
import com.yc.gloryfitpro.dao.bean.AIAgentChatDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.base.BaseModel;
import com.yc.gloryfitpro.utils.gptapi.MemoUtils;
import com.yc.nadalsdk.bean.AIAgentMemoInfo;
import com.yc.nadalsdk.bean.ChatGptAnswerContent;
import com.yc.nadalsdk.bean.ChatGptStatus;
import com.yc.nadalsdk.bean.ChatGptVoiceContent;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.listener.AIAgentMemoSyncListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The connection and DAO helper come from BaseModel, and this class keeps no fields.
 */
public class AIAgentChatModelImpl extends BaseModel implements AIAgentChatModel {
    @Override
    public void setChatGptStatus(ChatGptStatus status, CompositeDisposable disposable, DisposableObserver<Boolean> observer) {
        // The subscription is added to the caller's disposable so that clearing it stops delivery
        // to the observer. If the BLE call throws inside defer, the exception reaches the
        // observer's onError instead of the caller's thread.
        disposable.add(
                Observable.defer(() -> {
                    // defer delays the BLE call until subscription, so it runs on the io thread
                    // chosen by subscribeOn rather than on the calling thread.
                    return Observable.just(getUteBleConnection().setChatGptStatus(status).isSuccess());
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(observer)
        );
    }

    @Override
    public void setChatGptVoiceContent(ChatGptVoiceContent content, CompositeDisposable disposable, DisposableObserver<Boolean> observer) {
        disposable.add(
                Observable.defer(() -> {
                    return Observable.just(getUteBleConnection().setChatGptVoiceContent(content).isSuccess());
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(observer)
        );
    }

    @Override
    public void setChatGptAnswerContent(ChatGptAnswerContent content, CompositeDisposable disposable, DisposableObserver<Boolean> observer) {
        disposable.add(
                Observable.defer(() -> {
                    return Observable.just(getUteBleConnection().setChatGptAnswerContent(content).isSuccess());
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(observer)
        );
    }

    @Override
    public long createChatGptId() {
        return getDaoHelper().createAIAgentChatId();
    }

    @Override
    public long createChatSessionId() {
        return getDaoHelper().createAIAgentChatSessionId();
    }

    @Override
    public void saveAIAgentChatDao(AIAgentChatDao dao) {
        if (dao != null) {
            // Null records are skipped without logging or saving. Each non-null record is logged
            // as JSON before it is written.
            UteLog.i("保存=" + new Gson().toJson(dao));
            getDaoHelper().saveAIAgentChatDao(dao);
        }
    }

    @Override
    public void saveAIAgentChatDaos(List<AIAgentChatDao> daoList) {
        if (daoList != null) {
            // The whole list goes to the helper in a single call. A null list is ignored, while an
            // empty list is still passed through.
            getDaoHelper().saveAIAgentChatDao(daoList);
        }
    }

    @Override
    public List<AIAgentChatDao> queryAllChatGptDao(int limit) {
        return getDaoHelper().queryAllAIAgentChatDao(limit);
    }

    @Override
    public AIAgentChatDao queryAIAgentChatDaoByQuestionId(long qid) {
        return getDaoHelper().queryAIAgentChatDaoById(qid);
    }

    @Override
    public List<AIAgentChatDao> queryAIAgentChatDaoBySessionId(long sessionId, int limit) {
        return getDaoHelper().queryAIAgentChatDaoBySessionId(sessionId, limit);
    }

    @Override
    public List<AIAgentChatDao> queryNoFinishAIAgentChatDao() {
        return getDaoHelper().queryNoFinishAIAgentChatDao();
    }

    @Override
    public List<AIAgentChatDao> queryAIAgentChatDaoByAiSmartCode(String aiSmartCode, int limit) {
        return getDaoHelper().queryAIAgentChatDaoByAiSmartCode(aiSmartCode, limit);
    }

    @Override
    public long getChatGptNoteCount() {
        return getDaoHelper().getChatGptNoteCount();
    }

    @Override
    public List<AIAgentChatDao> getNoteChatGptDao() {
        return getDaoHelper().getNoteAIAgentChatDao();
    }

    @Override
    public boolean isChatGpting() {
        // Only the unfinished records returned for argument 2 are scanned. An empty result means
        // nothing is pending.
        List<AIAgentChatDao> aiAgentChatDaoList = getDaoHelper().queryAIAgentChatNoFinish(2);
        if (aiAgentChatDaoList.size() == 0) {
            return false;
        }
        for (AIAgentChatDao aiAgentChatDao : aiAgentChatDaoList) {
            // Age in milliseconds since the record's calendar timestamp. Because the check reads
            // the wall clock, results change between calls on the same data.
            long ts = System.currentTimeMillis() - aiAgentChatDao.getCalendarTimeStamp();
            // A record with state 0 counts as active only while it is under 10 s old. Ages from 10
            // s to 20 s are neither active nor rewritten. For example, a record 5 000 ms old
            // returns true, one 15 000 ms old is skipped, and one 25 000 ms old is saved with
            // state 3 and skipped.
            if (aiAgentChatDao.getReplyState() == 0) {
                // 超过20秒未回复的标记为超时
                if (ts > 20000) {
                    aiAgentChatDao.setReplyState(3);
                    // This is a database write from what looks like a query. Calling isChatGpting
                    // can therefore change stored rows, and later calls to
                    // queryNoFinishAIAgentChatDao may return different results.
                    saveAIAgentChatDao(aiAgentChatDao);
                }
                if (ts < 10000) {
                    return true;
                }
            } else if (aiAgentChatDao.getReplyState() == 1) {
                // State 1 returns true at once, whatever the record's age, and any later records
                // in the list are not examined or timed out.
                return true;
            }
        }
        return false;
    }

    @Override
    public long getChatGptDaoCount() {
        return getDaoHelper().getAIAgentChatDaoCount();
    }

    @Override
    public boolean isConnect() {
        return super.isConnect();
    }

    @Override
    public void deleteAIAgentByAiSmartCode(String aiSmartCode) {
        getDaoHelper().deleteAIAgentByAiSmartCode(aiSmartCode);
    }

    @Override
    public void syncChatGptMemoToDevice(List<AIAgentChatDao> chatGptNoteList, CompositeDisposable disposable,
                                        DisposableObserver<Boolean> observer, AIAgentMemoSyncListener listener) {
        disposable.add(
                Observable.defer(() -> {
                    UteLog.d("同步智能体备忘录  开始 ");
                    List<AIAgentMemoInfo> memos = new ArrayList<>();
                    for (AIAgentChatDao chatGptDao : chatGptNoteList) {
                        AIAgentMemoInfo memo = new AIAgentMemoInfo();
                        // The question and answer text each pass through MemoUtils.cutString
                        // before being sent to the device. The timestamp is copied unchanged.
                        memo.setQuestionContent(MemoUtils.cutString(chatGptDao.getNoteQuestion()));
                        memo.setAnswerContent(MemoUtils.cutString(chatGptDao.getNotePrompt()));
                        memo.setTimestamp(chatGptDao.getNoteTimeStamp());
                        memos.add(memo);
                    }
                    UteLog.d("同步智能体备忘录 数据 =  " + new Gson().toJson(memos));

                    // The list is sent in a single blocking BLE call, and the listener is
                    // forwarded to the connection as is.
                    Response response = getUteBleConnection().syncAIAgentMemoToDevice(memos, listener);
                    UteLog.d("同步智能体备忘录 " + " progress = " + new Gson().toJson(response));

                    // Only the response's success flag reaches the observer. The full response is
                    // visible only in the log line above.
                    return Observable.just(response.isSuccess());
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(observer)
        );
    }
}
