/*
 * Implements AIAgentModel with the same deferred io-to-main Observable pattern. One call goes to
 * the NebulaAi client and the other goes over BLE. The caller's CompositeDisposable controls
 * cancellation of both.
 */
package com.yc.gloryfitpro.model.main.device;

import com.dalvetro.NebulaAi.Result.RecordGptResult;
import com.yc.gloryfitpro.model.base.BaseModel;
import com.yc.gloryfitpro.utils.chatgpt.NebulaAIUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AIAgentModelImpl extends BaseModel implements AIAgentModel {

    @Override
    public void chatWithBody(String text,
                             RecordGptResult gptAIAgent,
                             CompositeDisposable disposable,
                             DisposableObserver<Boolean> observer) {
        disposable.add(
                Observable.defer(() -> {
                    // The chat reply arrives through gptAIAgent. The true emitted next only means
                    // chatWithText returned without throwing, not that an answer was received.
                    NebulaAIUtil.getAi().chatWithText("YOUR_API_ID",
                            "YOUR_DEVICE_MAC",
                            text, gptAIAgent);
                    return Observable.just(true);
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(observer)
        );
    }

    @Override
    public void setAIAgentType(List<Integer> agentTypes, CompositeDisposable disposable, DisposableObserver<Boolean> observer) {
        disposable.add(
                Observable.defer(() -> {
                    // The observer receives the device Response's isSuccess flag for the
                    // agent-type command.
                    return Observable.just(getUteBleConnection().setAIAgentType(agentTypes).isSuccess());
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(observer)
        );
    }
}
