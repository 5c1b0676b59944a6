/*
 * Callbacks for a chat screen: a question and its answer each arrive as a ChatGptDao. Further
 * methods deliver the stored chat list, a no-argument isChatGpting signal, matched to-do records,
 * and a recording with an isCancel flag, file path and length.
 */
package com.yc.gloryfitpro.ui.view.main.home;

import com.yc.gloryfitpro.dao.bean.ChatGptDao;
import com.yc.gloryfitpro.ui.base.BaseView;

import java.util.List;

public interface ChatGPTView extends BaseView {

    void newQuestion(ChatGptDao dao);

    void newQuestionResult(ChatGptDao dao);

    void isChatGpting();

    void queryAllChatGptDaoResult(List<ChatGptDao> chatGptDaos);

    void updateAllChatGptDaoResult(List<ChatGptDao> chatGptDaos);

    void onRecordingResult(boolean isCancel, String filepath, int recordTime);

    /**
     * Has an empty default body, so implementers need not handle this file result; a call then
     * does nothing.
     */
    default void byteDataToPcmFileResult(int state, String filepath) {
    }

    /**
     * 查询特定任务
     */
    public void resultCheckTodo(List<ChatGptDao> dao);

}
