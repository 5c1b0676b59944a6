/*
 * Contract for the background translation flow. It extends the translation storage contract with
 * the three ChatGpt device pushes, which report through a DisposableObserver<Boolean>, and with a
 * count of unanswered records.
 */
package com.yc.gloryfitpro.model.main.device;

import com.yc.nadalsdk.bean.ChatGptAnswerContent;
import com.yc.nadalsdk.bean.ChatGptStatus;
import com.yc.nadalsdk.bean.ChatGptVoiceContent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

/**
 * Inherits id creation, saving, history and in-progress checks for AITranslateDao records from
 * AITranslateBaseModel.
 */
public interface AITansBgModel extends AITranslateBaseModel {
    void setChatGptStatus(ChatGptStatus status, CompositeDisposable disposable, DisposableObserver<Boolean> observer);

    void setChatGptVoiceContent(ChatGptVoiceContent content, CompositeDisposable disposable, DisposableObserver<Boolean> observer);

    void setChatGptAnswerContent(ChatGptAnswerContent content, CompositeDisposable disposable, DisposableObserver<Boolean> observer);

    /**
     * 没回答的问题有多少
     */
    long getChatGptNoFinishCount();
}
