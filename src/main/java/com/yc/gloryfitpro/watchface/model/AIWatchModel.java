/*
 * Data operations for the AI watch screen: the saved history list and watch face parameters from
 * the local database, the current image watch face read from the device, and a server request for
 * default backgrounds whose reply arrives as an ImageWatchFaceResult.
 */
package com.yc.gloryfitpro.watchface.model;

import com.yc.gloryfitpro.dao.bean.AIWatchHistoryDao;
import com.yc.gloryfitpro.dao.bean.WatchFaceParamsDao;
import com.yc.gloryfitpro.watchface.bean.ImageWatchFaceResult;
import com.yc.nadalsdk.bean.Response;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

public interface AIWatchModel {
    List<AIWatchHistoryDao> queryAIWatchHistoryDao();

    WatchFaceParamsDao queryWatchFaceParamsDao();

    void getImageWatchFace(CompositeDisposable mCompositeDisposable, DisposableObserver<Response<?>> observer);

    void getImageWatchFaceDefaultBg(CompositeDisposable mCompositeDisposable, DisposableObserver<ImageWatchFaceResult> observer);
}
