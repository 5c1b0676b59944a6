/*
 * Contract for the watch smart-assistant flow. It covers the three device pushes, text chat, and
 * speech recognition from an MP3 file, all reported through DisposableObserver<Boolean>. It also
 * covers AIWatchSmartDao storage, with string question and session ids.
 */
package com.yc.gloryfitpro.model.main.device;

import com.dalvetro.NebulaAi.Result.RecognizerResult;
import com.dalvetro.NebulaAi.Result.RecordGptResult;
import com.yc.gloryfitpro.dao.bean.AIWatchSmartDao;
import com.yc.nadalsdk.bean.ChatGptAnswerContent;
import com.yc.nadalsdk.bean.ChatGptStatus;
import com.yc.nadalsdk.bean.ChatGptVoiceContent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.util.List;

public interface AIWatchSmartModel {
    void setChatGptStatus(ChatGptStatus answerGptStatus, CompositeDisposable disposable, DisposableObserver<Boolean> observer);

    void setChatGptVoiceContent(ChatGptVoiceContent speechContent, CompositeDisposable disposable, DisposableObserver<Boolean> observer);

    void setChatGptAnswerContent(ChatGptAnswerContent answerContent, CompositeDisposable disposable, DisposableObserver<Boolean> observer);

    /**
     * The answer is delivered through the RecordGptResult callback, and the observer only learns
     * that the request was issued.
     */
    void chatWithBody(String text, RecordGptResult gptAIAgent, CompositeDisposable disposable, DisposableObserver<Boolean> observer);

    /**
     * Recognition results go to recognizerResult. The observer's true only means the call
     * returned.
     */
    void startRecognizerFromMP3File(File voiceFile, RecognizerResult recognizerResult, CompositeDisposable disposable, DisposableObserver<Boolean> observer);

    /**
     * Question and session ids are strings here, unlike the long ids used for agent-chat records.
     */
    String createAIWatchSmartQid();

    String createAIWatchSmartSessionId();

    void saveAIWatchSmartDao(AIWatchSmartDao sessionDao);

    List<AIWatchSmartDao> queryAllAIWatchSmartDao(int limit);

    AIWatchSmartDao queryAIWatchSmartDaoByQid(String questionId);

    long getAIWatchSmartDaoCount();
}
