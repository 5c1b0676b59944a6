/*
 * Contract for the agent-chat screen, covering three device pushes (status, recognised voice text
 * and answer text) plus local storage of AIAgentChatDao records. Each push takes a
 * CompositeDisposable and a DisposableObserver<Boolean>: the work is added to the disposable so
 * the caller can cancel it, and the observer receives whether the device accepted the command. The
 * query, save, id-creation and count methods are synchronous and return directly. Memo sync takes
 * a list of stored records and forwards an AIAgentMemoSyncListener alongside the Boolean result.
 */
package com.yc.gloryfitpro.model.main.device;

import com.yc.gloryfitpro.dao.bean.AIAgentChatDao;
import com.yc.nadalsdk.bean.ChatGptAnswerContent;
import com.yc.nadalsdk.bean.ChatGptStatus;
import com.yc.nadalsdk.bean.ChatGptVoiceContent;
import com.yc.nadalsdk.listener.AIAgentMemoSyncListener;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

public interface AIAgentChatModel {
    /**
     * In the implementation, the Boolean delivered to the observer is the device Response's
     * isSuccess flag, not a local check.
     */
    void setChatGptStatus(ChatGptStatus status, CompositeDisposable disposable, DisposableObserver<Boolean> observer);

    void setChatGptVoiceContent(ChatGptVoiceContent content, CompositeDisposable disposable, DisposableObserver<Boolean> observer);

    void setChatGptAnswerContent(ChatGptAnswerContent content, CompositeDisposable disposable, DisposableObserver<Boolean> observer);

    /**
     * 保存到本地
     */
    void saveAIAgentChatDao(AIAgentChatDao dao);

    /**
     * 保存到本地
     */
    void saveAIAgentChatDaos(List<AIAgentChatDao> daoList);

    /**
     * The limit is passed unchanged to the DAO helper, which decides ordering and how the limit is
     * applied.
     */
    List<AIAgentChatDao> queryAllChatGptDao(int limit);

    /**
     * 根据问题查找 答案
     */
    AIAgentChatDao queryAIAgentChatDaoByQuestionId(long qid);

    /**
     * 根据会话查找
     */
    List<AIAgentChatDao> queryAIAgentChatDaoBySessionId(long sessionId, int limit);

    /**
     * 查找未完成的
     */
    List<AIAgentChatDao> queryNoFinishAIAgentChatDao();

    /**
     * Records are filtered by their aiSmartCode string, with the limit applied as in the other
     * limited queries.
     */
    List<AIAgentChatDao> queryAIAgentChatDaoByAiSmartCode(String aiSmartCode, int limit);

    /**
     * 获取备忘录的数量
     */
    long getChatGptNoteCount();

    /**
     * 同步备忘录
     */
    void syncChatGptMemoToDevice(List<AIAgentChatDao> chatGptNoteList, CompositeDisposable disposable, DisposableObserver<Boolean> observer, AIAgentMemoSyncListener listener);

    /**
     * 获取表的id
     */
    long createChatGptId();

    /**
     * 创建sessionid
     */
    long createChatSessionId();

    /**
     * 是否连接
     */
    boolean isConnect();

    /**
     * Returns the stored records that syncChatGptMemoToDevice expects as its input list.
     */
    List<AIAgentChatDao> getNoteChatGptDao();

    /**
     * 是否正在等待回答
     */
    boolean isChatGpting();

    /**
     * 当前的数据库条数
     */
    long getChatGptDaoCount();

    /**
     * 按照 aiSmartCode 删除数据
     */
    void deleteAIAgentByAiSmartCode(String aiSmartCode);
}
