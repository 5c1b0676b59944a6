/*
 * Loads memo records for the to-do detail screen and saves single records it edits, each by a
 * direct call into the model.
 */
package com.yc.gloryfitpro.presenter.main.home;

import com.yc.gloryfitpro.dao.bean.ChatGptDao;
import com.yc.gloryfitpro.model.main.home.ChatTodoDetailModel;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.home.ChatTodoDetailView;

import java.util.List;

public class ChatTodoDetailPresenter extends BasePresenter<ChatTodoDetailModel, ChatTodoDetailView> {
    private String TAG = "ChatGptReminderPresenter--";
    public ChatTodoDetailPresenter(ChatTodoDetailModel model, ChatTodoDetailView view) {
        super(model, view);
    }

    /**
     * Nothing loads on subscribe; the view calls getAllNoteChatGptDao when it needs the list.
     */
    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        mCompositeDisposable.clear();
    }

    public void getAllNoteChatGptDao(){
        List<ChatGptDao> daoList = mModel.getNoteChatGptDao();
        ((ChatTodoDetailView)mView).todoListResult(daoList);
    }


    /**
     * 保存数据
     * @param dao
     */
    public void saveChatGptDao(ChatGptDao dao) {
        mModel.saveChatGptDao(dao);
    }

}
