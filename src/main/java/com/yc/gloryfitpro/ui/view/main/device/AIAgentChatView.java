package com.yc.gloryfitpro.ui.view.main.device;

import com.yc.gloryfitpro.dao.bean.AIAgentChatDao;
import com.yc.gloryfitpro.ui.base.BaseView;

import java.util.List;

/**
 * AI agent chat callbacks for recording, history and the question and answer flow.
 */
public interface AIAgentChatView extends BaseView {

    void onRecordingResult(boolean isSuccess, String serverNo, int recodeTime);

    /**
     * Optional callback for PCM conversion, so implementers may ignore it.
     */
    default void byteDataToPcmFileResult(int flag, String pcm) {

    }

    void queryAllChatGptDaoResult(List<AIAgentChatDao> aiWatchSmartDaos);

    void newQuestionResult(AIAgentChatDao aIAgentDao);

    /**
     * Unlike newQuestionResult, this is told that a new question entry exists.
     */
    void newQuestion(AIAgentChatDao newAiAgentDao);

    /**
     * 是否需要更新ui
     */
    void isChatGpting();

    void resultCheckTodo(List<AIAgentChatDao> allAIAgentChatTodoDaos);

    void updateAllChatGptDaoResult(List<AIAgentChatDao> list);
}
