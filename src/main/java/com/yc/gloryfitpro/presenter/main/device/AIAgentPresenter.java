/*
 * Fetches the list of available AI agents through GptApiUtils and parses the JSON reply in
 * callback. A parsed list is stored in SPDao, shown in the view, converted by ChatGptUtil, and
 * sent to the device through AIAgentModel. An empty reply or one that cannot be parsed gives the
 * view null, and nothing is stored or sent. fetchAgentList is the only entry point; subscribe does
 * nothing.
 */
package com.yc.gloryfitpro.presenter.main.device;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yc.gloryfitpro.bean.aiwatch.AIAgentBean;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.device.AIAgentModel;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.device.AIAgentView;
import com.yc.gloryfitpro.utils.chatgpt.ChatGptUtil;
import com.yc.gloryfitpro.utils.gptapi.GptApiUtils;
import com.yc.gloryfitpro.utils.gptapi.chat.AISimpleCallback;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;

import java.util.List;

public class AIAgentPresenter extends BasePresenter<AIAgentModel, AIAgentView> {
    private String TAG = "ChatGPTPresenter--";

    private AISimpleCallback callback = new AISimpleCallback() {
        @Override
        public void onSuccess(String jsonString) {
            List<AIAgentBean> aiAgentList = null;
            // An empty string goes straight to the else branch, which reports null.
            if (!TextUtils.isEmpty(jsonString)) {
                try {
                    // Parse errors are swallowed, so malformed JSON leaves aiAgentList null and
                    // takes the null path below.
                    aiAgentList = new Gson().fromJson(jsonString, new TypeToken<List<AIAgentBean>>() {
                    }.getType());
                } catch (Exception e) {
                }
                if (aiAgentList == null) {
                    mView.fetchAgentListResult(null);
                    return;
                }
                UteLog.d(TAG, "fetchAgentList aiAgentList size = " + aiAgentList.size());
                UteLog.d(TAG, "fetchAgentList aiAgentList  = " + new Gson().toJson(aiAgentList));
                // The list is cached before the view is told, so code the view triggers reads the
                // new list.
                SPDao.getInstance().setAIAgentList(aiAgentList);
                mView.fetchAgentListResult(aiAgentList);
                List list = ChatGptUtil.getInstance().conventionAIAgentList(aiAgentList);
                UteLog.d(TAG, "setAIAgentType list  = " + new Gson().toJson(list));
                // The device result is only logged. A failed send leaves the cache and view
                // updated anyway.
                mModel.setAIAgentType(list, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean result) {
                        UteLog.d(TAG, "setAIAgentType result = " + result);
                    }
                });
            } else {
                mView.fetchAgentListResult(null);
            }
        }
    };

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        mCompositeDisposable.clear();
    }

    public AIAgentPresenter(AIAgentModel model, AIAgentView view) {
        super(model, view);
    }

    public void fetchAgentList() {
        GptApiUtils.getInstance().fetchAgentList(callback);
    }

}
