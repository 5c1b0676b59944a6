/*
 * Loads all agent chat records from the model and keeps only the first record for each
 * `aiSmartCode`, in the order the model returns them. The view receives the result. Deleting by
 * code passes straight to the model.
 */
package com.yc.gloryfitpro.presenter.main.device;

import com.yc.gloryfitpro.dao.bean.AIAgentChatDao;
import com.yc.gloryfitpro.model.main.device.AIAgentChatModelImpl;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.device.AiAgentChatHistoryView;

import java.util.ArrayList;
import java.util.List;

public class AiAgentChatHistoryPresenter extends BasePresenter<AIAgentChatModelImpl, AiAgentChatHistoryView> {

    private String TAG = "ChatGptReminderPresenter--";

    public AiAgentChatHistoryPresenter(AIAgentChatModelImpl mModel, AiAgentChatHistoryView mView) {
        super(mModel, mView);

    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        mCompositeDisposable.clear();
    }


    /**
     * With codes A, B, A, C, B the view receives the first A, the first B and C. Records with a
     * null code are also merged into one entry.
     */
    public void getAllChatHistory() {
        List<AIAgentChatDao> daoList = mModel.queryAllChatGptDao(1);
        List<AIAgentChatDao> resultList = new ArrayList<>();
        List<String> aiSmartCodeList = new ArrayList<>();
        if (daoList.size() > 0) {
            for (int i = 0; i < daoList.size(); i++) {
                AIAgentChatDao dao = daoList.get(i);
                String aiSmartCode = dao.getAiSmartCode();
                // `contains` scans the list each time, so the cost grows with the number of
                // distinct codes.
                if (!aiSmartCodeList.contains(aiSmartCode)) {
                    resultList.add(dao);
                    aiSmartCodeList.add(aiSmartCode);
                }
            }
        }
        mView.todoListResult(resultList);
    }

    public void deleteAIAgentByAiSmartCode(String aiSmartCode){
        mModel.deleteAIAgentByAiSmartCode(aiSmartCode);
    }

}
