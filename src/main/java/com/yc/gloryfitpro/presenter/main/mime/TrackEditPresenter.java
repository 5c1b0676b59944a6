/*
 * Passes a track's sport record from the edit screen to the shared track model for saving, and
 * calls the view's saveTracksSuccess once the save emits a result. Pending work is held in the
 * inherited disposable container, which unSubscribe clears when the screen stops.
 */
package com.yc.gloryfitpro.presenter.main.mime;

import com.yc.gloryfitpro.dao.bean.SportDataDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.mime.TrackModel;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.mime.TrackEditView;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;

public class TrackEditPresenter extends BasePresenter<TrackModel, TrackEditView> {

    public TrackEditPresenter(TrackModel mode, TrackEditView view) {
        super(mode, view);
    }


    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        mCompositeDisposable.clear();
    }


    public void saveNewTracks(SportDataDao sportDataDao) {
        mModel.saveNewTracks(sportDataDao, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean isTrue) {
                UteLog.i("saveNewTracks success");
                mView.saveTracksSuccess();
            }
        });
    }

}
