/*
 * Loads the stored agent chat records for one agent code and hands them to the history screen, and
 * deletes all records for a code on request. It keeps no state of its own; unSubscribe clears
 * pending subscriptions.
 */
package com.yc.gloryfitpro.presenter.main.device;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.yc.gloryfitpro.dao.bean.AIAgentChatDao;
import com.yc.gloryfitpro.model.main.device.AIAgentChatModel;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.device.AiAgentChatHistoryDetailView;

import java.util.List;

public class AIAgentChatHistoryDetailPresenter extends BasePresenter<AIAgentChatModel, AiAgentChatHistoryDetailView> {
    private String TAG = "AIAgentChatHistoryDetailPresenter--";

    public AIAgentChatHistoryDetailPresenter(AIAgentChatModel model, AiAgentChatHistoryDetailView view) {
        super(model, view);
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void unSubscribe() {
        mCompositeDisposable.clear();
    }

    /**
     * The query runs on the caller's thread and its list goes straight to the view; the 1 is
     * passed to the model unchanged.
     */
    public void queryAllChatGptDao(String code) {
        List<AIAgentChatDao> mAIAgentChatDao = mModel.queryAIAgentChatDaoByAiSmartCode(code, 1);
        mView.todoListResult(mAIAgentChatDao);
    }

    public void deleteAIAgentByAiSmartCode(String aiSmartCode) {
        mModel.deleteAIAgentByAiSmartCode(aiSmartCode);
    }

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {

        }
    };

}
