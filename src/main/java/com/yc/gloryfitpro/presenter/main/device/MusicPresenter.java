/*
 * Loads the data for the device music screen from the model and passes each result to the view.
 * subscribe starts four queries. The playlist list and disk usage arrive asynchronously through
 * observers tied to the shared composite disposable. The song count and playlist count are read
 * synchronously. Once the model reports back on a new playlist, the playlist list and count are
 * queried again so the view refreshes. unSubscribe clears the disposable and drops any pending
 * callbacks.
 */
package com.yc.gloryfitpro.presenter.main.device;

import com.google.gson.Gson;
import com.yc.gloryfitpro.entity.device.MusicPlaylistItem;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.device.MusicModel;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.device.MusicView;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.file.DiskUsageInfo;

import java.util.List;

public class MusicPresenter extends BasePresenter<MusicModel, MusicView> {
    private final String TAG = "MusicPresenter";

    public MusicPresenter(MusicModel model, MusicView view) {
        super(model, view);

    }

    @Override
    public void subscribe() {
        // The two asynchronous queries can finish in any order, while the two count calls between
        // them update the view at once.
        getPlayList();
        getBleMusicCount();
        getMusicPlaylistCount();
        getDiskUsageSpace();
    }

    @Override
    public void unSubscribe() {
        mCompositeDisposable.clear();
    }


    public boolean isMusicPlaylistExist(String name) {
        return mModel.isMusicPlaylistExist(name);
    }

    public void createPlayLis(String name) {
        mModel.createPlayList(name, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {

            @Override
            public void onNext(Boolean aBoolean) {
                // The refresh runs for any reported value, true or false, because the Boolean is
                // never checked.
                getPlayList();
                getMusicPlaylistCount();
            }
        });
    }

    public void getPlayList() {
        mModel.getMusicPlaylist(mCompositeDisposable, new BaseDisposableObserver<Response<List<MusicPlaylistItem>>>() {

            @Override
            public void onNext(Response<List<MusicPlaylistItem>> listResponse) {
                // A failed response leaves the view's current playlists as they are and passes no
                // error on.
                if (listResponse.isSuccess()) {
                    mView.getPlaylistResult(listResponse.getData());
                }
            }
        });
    }


    public void getBleMusicCount() {
        long musicCount = mModel.getBleMusicCount();
        mView.getBleMusicCountResult(musicCount);
    }

    public void getMusicPlaylistCount() {
        long playListCount = mModel.getMusicPlaylistCount();
        mView.getMusicPlaylistCountResult(playListCount);
    }

    public void getDiskUsageSpace() {
        mModel.getDiskUsageSpace(mCompositeDisposable, new BaseDisposableObserver<Response<DiskUsageInfo>>() {


            @Override
            public void onNext(Response<DiskUsageInfo> diskUsageInfoResponse) {
                // The whole response is serialised to JSON for the log, whether it succeeded or
                // not.
                UteLog.d("查询得到的结果 response = " + new Gson().toJson(diskUsageInfoResponse));
                if (diskUsageInfoResponse.isSuccess()) {
                    mView.getDiskUsageResult(diskUsageInfoResponse.getData());
                }
            }
        });
    }
}
