/*
 * Contract for agent selection on the watch and for text chat with the NebulaAi service. Both
 * calls report through a DisposableObserver<Boolean> tied to the caller's CompositeDisposable.
 */
package com.yc.gloryfitpro.model.main.device;

import com.dalvetro.NebulaAi.Result.RecordGptResult;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

public interface AIAgentModel {
    /**
     * The list of agent type integers is sent to the device as given.
     */
    void setAIAgentType(List<Integer> agentTypes, CompositeDisposable disposable, DisposableObserver<Boolean> observer);

    /**
     * 和智能体聊天，
     *
     * @param text       语音里面的结果 就是句子
     * @param gptAIAgent 结果回调
     */
    void chatWithBody(String text, RecordGptResult gptAIAgent, CompositeDisposable disposable, DisposableObserver<Boolean> observer);
}
