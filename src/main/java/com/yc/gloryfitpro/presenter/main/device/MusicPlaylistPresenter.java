/*
 * Presenter for one music playlist. It reads the playlist and its songs, renames or deletes the
 * playlist, and deletes songs from the playlist or from the device through the model, reporting
 * results to MusicPlaylistView. Each asynchronous request is added to mCompositeDisposable so
 * unSubscribe can cancel them together, while getMusicPlaylistDao and isMusicPlaylistExist return
 * straight from the model. The two delete-songs methods wrap their request in the view's loading
 * dialog.
 */
package com.yc.gloryfitpro.presenter.main.device;

import com.yc.gloryfitpro.dao.bean.MusicDao;
import com.yc.gloryfitpro.dao.bean.MusicPlayListDao;
import com.yc.gloryfitpro.entity.device.DeleteMusicResult;
import com.yc.gloryfitpro.entity.device.MusicInfoBean;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.device.MusicPlaylistModel;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.device.MusicPlaylistView;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;
import com.yc.nadalsdk.bean.Response;

import java.util.List;

public class MusicPlaylistPresenter extends BasePresenter<MusicPlaylistModel, MusicPlaylistView> {

    private final String TAG = "MusicPlaylistPresenter";

    /**
     * Stays -1 until setPlaylistId stores a value. The methods below take the id as a parameter,
     * so that argument, not this field, picks the playlist they act on.
     */
    private long playlistId = -1;

    public MusicPlaylistPresenter(MusicPlaylistModel mModel, MusicPlaylistView mView) {
        super(mModel, mView);
    }

    public void setPlaylistId(long playlistId) {
        this.playlistId = playlistId;
    }

    public void getMusicPlaylistDao(long playlistId) {
        // Read synchronously on the calling thread; whatever the model returns is passed to the
        // view unchanged.
        MusicPlayListDao musicPlayListDao = mModel.getMusicPlaylistDao(playlistId);
        mView.musicPlayListDaoResult(musicPlayListDao);
    }

    public void getMusicDao(long playlistId) {
        mModel.getMusicDao(playlistId, mCompositeDisposable, new BaseDisposableObserver<Response<List<MusicInfoBean>>>() {
            @Override
            public void onNext(Response<List<MusicInfoBean>> musicInfoBeanList) {
                // A failed response leaves the view without a list.
                if (musicInfoBeanList.isSuccess()) {
                    mView.phoneMusicResul(musicInfoBeanList.getData());
                }
            }
        });
    }

    public void deletePlaylistMusic(List<MusicDao> musicDaoList) {
        // The loading dialog is dismissed in onNext and in onError.
        mView.showLoading();
        mModel.deletePlayListMusic(musicDaoList, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                mView.dismissLoading();
                mView.deletePlaylistMusicResult(aBoolean);
            }

            @Override
            public void onError(Throwable e) {
                // The base observer's error handling runs before the dialog is dismissed.
                super.onError(e);
                mView.dismissLoading();
            }
        });
    }

    public void readPlaylistContent(String playlistName) {
        UteLog.d("读取音乐歌单列表 playlistName = " + playlistName);
        // Only the outcome is logged; the view gets no callback from this read.
        mModel.readPlaylistContent(playlistName, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                UteLog.d("readPlaylistContent result = " + aBoolean);
            }
        });
    }

    public void renamePlaylist(String newPlaylistName, long mPlaylistId) {
        UteLog.d("renamePlaylist newName = " + newPlaylistName + " playlistId = " + mPlaylistId);
        mModel.renamePlaylist(newPlaylistName, mPlaylistId, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                UteLog.d("renamePlaylist result = " + aBoolean);
                // The new name is passed back with the result, so the view can show it without
                // reading the playlist again.
                mView.renamePlaylistResult(aBoolean, newPlaylistName);
            }
        });
    }

    public void deleteMusic(List<MusicDao> musicDaoList) {
        // Like deletePlaylistMusic, an error also dismisses the loading dialog.
        mView.showLoading();
        // deleteMusicBle answers with a DeleteMusicResult rather than a Boolean, and it is handed
        // to the view as is.
        mModel.deleteMusicBle(musicDaoList, mCompositeDisposable, new BaseDisposableObserver<DeleteMusicResult>() {
            @Override
            public void onNext(DeleteMusicResult deleteMusicResult) {
                mView.dismissLoading();
                mView.deleteMusicResult(deleteMusicResult);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.dismissLoading();
            }
        });
    }

    public void deletePlaylist(long mPlaylistId) {
        UteLog.d("deletePlaylist playlistId = " + mPlaylistId);
        mModel.deletePlaylist(mPlaylistId, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                UteLog.d("deletePlaylist result = " + aBoolean);
                // A false result is still passed to the view, so it can report the failure.
                mView.deletePlaylistResult(aBoolean);
            }
        });
    }

    public boolean isMusicPlaylistExist(String playlistName) {
        return mModel.isMusicPlaylistExist(playlistName);
    }

    /**
     * Nothing is loaded on subscribe; the caller requests data through the methods above.
     */
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        mCompositeDisposable.clear();
    }
}
