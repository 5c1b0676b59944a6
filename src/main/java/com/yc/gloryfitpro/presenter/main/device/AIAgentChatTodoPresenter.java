/*
 * Backs the memo list screen. It fetches every note record from AIAgentChatModel, saves individual
 * edits, and pushes the full note list to the watch. subscribe does no work, so loading and
 * syncing happen only when the screen calls getAllNoteChatGptDao or syncChatGptMemoToDevice. Sync
 * observers are held in mCompositeDisposable, so unSubscribe drops any pending result.
 */
package com.yc.gloryfitpro.presenter.main.device;

import com.google.gson.Gson;
import com.yc.gloryfitpro.dao.bean.AIAgentChatDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.device.AIAgentChatModel;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.device.AIAgentChatTodoView;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;
import com.yc.nadalsdk.listener.AIAgentMemoSyncListener;

import java.util.List;

public class AIAgentChatTodoPresenter extends BasePresenter<AIAgentChatModel, AIAgentChatTodoView> {
    private String TAG = "AIAgentChatTodoPresenter--";

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        mCompositeDisposable.clear();
    }

    public AIAgentChatTodoPresenter(AIAgentChatModel model, AIAgentChatTodoView view) {
        super(model, view);
    }


    public void getAllNoteChatGptDao() {
        List<AIAgentChatDao> list = mModel.getNoteChatGptDao();
        mView.todoListResult(list);
    }

    public void saveChatGptDao(AIAgentChatDao dao) {
        // Saves only to local storage; the watch sees the change after the next
        // syncChatGptMemoToDevice.
        mModel.saveAIAgentChatDao(dao);
    }


    public void syncChatGptMemoToDevice() {
        // Returns without feedback when no device is connected, so the caller gets no failure
        // signal.
        if (!mModel.isConnect()) {
            return;
        }
        // The note list is re-read at sync time, so edits saved just before the call are included.
        // The observer and listener below only log the result, state and progress.
        List<AIAgentChatDao> list = mModel.getNoteChatGptDao();
        mModel.syncChatGptMemoToDevice(list, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                UteLog.d(TAG, "同步chatGpt备忘录  result = " + new Gson().toJson(aBoolean));
            }
        }, new AIAgentMemoSyncListener() {
            @Override
            public void onAIAgentMemoSyncState(int state) {
                UteLog.d(TAG, "onAIAgentMemoSyncState  state = " + state);
            }

            @Override
            public void onAIAgentMemoSyncProgress(int progress) {
                UteLog.d(TAG, "onAIAgentMemoSyncProgress  progress = " + progress);
            }
        });
    }
}
