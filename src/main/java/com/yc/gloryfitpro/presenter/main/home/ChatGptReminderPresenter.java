/*
 * Backs the reminder list screen. It loads memo records from the model for the view, saves single
 * edited records, and pushes the full memo list to the connected watch.
 */
package com.yc.gloryfitpro.presenter.main.home;

import com.google.gson.Gson;
import com.yc.gloryfitpro.dao.bean.ChatGptDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.home.ChatGptReminderModel;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.home.ChatGptReminderView;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;
import com.yc.nadalsdk.listener.ChatGptMemoSyncListener;

import java.util.List;

public class ChatGptReminderPresenter extends BasePresenter<ChatGptReminderModel, ChatGptReminderView> {
    private String TAG = "ChatGptReminderPresenter--";
    public ChatGptReminderPresenter(ChatGptReminderModel model, ChatGptReminderView view) {
        super(model, view);
    }

    /**
     * Nothing loads here, so the view has to call getAllNoteChatGptDao itself to show the list.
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
        ((ChatGptReminderView)mView).todoListResult(daoList);
    }


    /**
     * 保存数据
     * @param dao
     */
    public void saveChatGptDao(ChatGptDao dao) {
        mModel.saveChatGptDao(dao);
    }


    //同步chatGpt数据到手表
    public void syncChatGptMemoToDevice(){
        // With no watch connected this returns without syncing, and the caller receives no signal.
        if (!mModel.isConnect()){
            return;
        }
        List<ChatGptDao> daoList = mModel.getNoteChatGptDao();
        // Sends the whole list from getNoteChatGptDao. The observer joins mCompositeDisposable, so
        // unSubscribe cancels a sync still running, and the state and progress callbacks only log.
        mModel.syncChatGptMemoToDevice(daoList, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(@io.reactivex.rxjava3.annotations.NonNull Boolean block) {
                UteLog.d("\u540c\u6b65chatGpt\u5907\u5fd8\u5f55  result = "+new Gson().toJson(block));
            }
        }, new ChatGptMemoSyncListener() {
            @Override
            public void onChatGptMemoSyncState(int i) {
                UteLog.d("onChatGptMemoSyncState  state = "+i);
            }
            @Override
            public void onChatGptMemoSyncProgress(int i) {
                UteLog.d("onChatGptMemoSyncProgress  progress = "+i);
            }
        });
    }



}
