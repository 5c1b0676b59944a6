/*
 * Loads the memo records for a detail screen and writes edits back through AIAgentChatModel.
 * subscribe loads nothing, so the screen must call getAllNoteChatGptDao itself.
 */
package com.yc.gloryfitpro.presenter.main.device;

import com.yc.gloryfitpro.dao.bean.AIAgentChatDao;
import com.yc.gloryfitpro.model.main.device.AIAgentChatModel;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.device.AIAgentChatTodoDetailView;

import java.util.List;

public class AIAgentChatTodoDetailPresenter extends BasePresenter<AIAgentChatModel, AIAgentChatTodoDetailView> {
    private String TAG = "AIAgentChatTodoDetailPresenter--";

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        mCompositeDisposable.clear();
    }

    public AIAgentChatTodoDetailPresenter(AIAgentChatModel model, AIAgentChatTodoDetailView view) {
        super(model, view);
    }

    public void getAllNoteChatGptDao() {
        List<AIAgentChatDao> list = mModel.getNoteChatGptDao();
        mView.todoListResult(list);
    }

    /**
     * Saving here does not refresh the view; call getAllNoteChatGptDao again to show the change.
     */
    public void saveChatGptDao(AIAgentChatDao dao) {
        mModel.saveAIAgentChatDao(dao);
    }
}
