/*
 * Sends a feedback request to the server. The request's string form goes through
 * MD5Sig.encryptionContent, is wrapped by formData and is posted on the io scheduler, and the
 * result goes to the caller's observer on the main thread; the class also inherits the members of
 * GetPublicStsKeyModelImpl.
 */
package com.yc.gloryfitpro.model.main.mime;

import com.yc.gloryfitpro.model.upload.GetPublicStsKeyModelImpl;
import com.yc.gloryfitpro.net.entity.request.FeedbackRequest;
import com.yc.gloryfitpro.net.entity.result.main.mine.FeedbackResult;
import com.yc.gloryfitpro.net.entity.utils.MD5Sig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * The type Feedback model.
 */
public class FeedbackModelImpl extends GetPublicStsKeyModelImpl implements FeedbackModel {

    /**
     * Post new feedback.
     *
     * @param feedbackRequest     the feedback request
     * @param compositeDisposable the composite disposable
     * @param observer            the observer
     */
    @Override
    public void postNewFeedback(FeedbackRequest feedbackRequest, CompositeDisposable compositeDisposable, DisposableObserver<FeedbackResult> observer) {
        String params = MD5Sig.encryptionContent(feedbackRequest.toString());
        Disposable disposable = getNetServiceApi().postNewFeedback(formData(params)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        // Adding the subscription to the caller's container lets the caller dispose of it, which
        // stops the result from being delivered.
        compositeDisposable.add(disposable);
    }
}
