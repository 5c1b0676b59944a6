/*
 * AI watch chat callbacks for recognized text with its type, the stored AIWatchSmartDao
 * conversation, question and answer updates, and the overseas watch style list with a success
 * flag. None of them has a default, so an implementer must provide all five.
 */
package com.yc.gloryfitpro.ui.view.main.device;

import com.yc.gloryfitpro.bean.aiwatch.AIWatchStyleInfo;
import com.yc.gloryfitpro.dao.bean.AIWatchSmartDao;
import com.yc.gloryfitpro.ui.base.BaseView;

import java.util.List;

public interface AIWatchSmartView extends BaseView {

    //识别结果回复
    void onRecordingResult(String resultText, int textType);

    //结束对话
    void queryAllAIWatchSmartDaoResult(List<AIWatchSmartDao> aiWatchSmartDaos);

    //最后一次插入或末尾是一条问题，更新问题列表
    void newQuestionResult(AIWatchSmartDao aiWatchSmartDao);

    //最后一次插入或末尾是一条问题的答案,更新答案列表
    void newQuestion(AIWatchSmartDao aiWatchSmartDao);

    //海外AI Watch Style列表
    void getAIWatchStyleOverseasResult(boolean isSuccess, List<AIWatchStyleInfo> aiWatchStyleInfos);
}
