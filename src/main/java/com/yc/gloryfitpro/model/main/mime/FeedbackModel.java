package com.yc.gloryfitpro.model.main.mime;

import com.yc.gloryfitpro.model.upload.GetPublicStsKeyModel;
import com.yc.gloryfitpro.net.entity.request.FeedbackRequest;
import com.yc.gloryfitpro.net.entity.result.main.mine.FeedbackResult;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

/**
 * The type Feedback model.
 */
public interface FeedbackModel extends GetPublicStsKeyModel {

    /**
     * Post new feedback.
     *
     * @param feedbackRequest     the feedback request
     * @param compositeDisposable the composite disposable
     * @param observer            the observer
     */
    void postNewFeedback(FeedbackRequest feedbackRequest, CompositeDisposable compositeDisposable, DisposableObserver<FeedbackResult> observer);
}
