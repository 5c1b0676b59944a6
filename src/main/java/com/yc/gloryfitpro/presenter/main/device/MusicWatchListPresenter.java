/*
 * Drives the phone-side song list that is pushed to the watch: it lists local songs, creates
 * playlists, adds songs to them, deletes songs and transfers audio files one at a time. Transfers
 * chain through observers, so each file's completion or error starts the next index. After a
 * completed file, its record is marked as sent, a change event is posted on the default event bus
 * and the song list is reloaded. All asynchronous calls share the inherited composite disposable,
 * which unSubscribe clears.
 */
package com.yc.gloryfitpro.presenter.main.device;

import com.google.gson.Gson;
import com.yc.gloryfitpro.bean.EventBus.EventBusMusicState;
import com.yc.gloryfitpro.dao.bean.MusicDao;
import com.yc.gloryfitpro.entity.device.DeleteMusicResult;
import com.yc.gloryfitpro.entity.device.MusicInfoBean;
import com.yc.gloryfitpro.entity.device.MusicPlaylistItem;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.device.MusicWatchListModel;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.device.MusicWatchListView;
import com.yc.gloryfitpro.utils.device.MusicUtils;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;
import com.yc.nadalsdk.bean.Response;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MusicWatchListPresenter extends BasePresenter<MusicWatchListModel, MusicWatchListView> {
    private final String TAG = "MusicWatchListPresenter";
    /**
     * Holds the last progress value shown. It starts at -1 so the first report is always logged,
     * and it is shared across files and set only for values 0 to 100.
     */
    private int lastProgress = -1;

    public MusicWatchListPresenter(MusicWatchListModel model, MusicWatchListView view) {
        super(model, view);

    }

    @Override
    public void subscribe() {

    }


    @Override
    public void unSubscribe() {
        mCompositeDisposable.clear();
    }


    public void getMusicDao() {
        mModel.getMusicDao(mCompositeDisposable, new BaseDisposableObserver<Response<List<MusicInfoBean>>>() {

            @Override
            public void onNext(Response<List<MusicInfoBean>> listResponse) {
                if (listResponse.isSuccess()) {
                    mView.phoneMusicResul(listResponse.getData());
                }
            }
        });
    }

    public boolean isMusicPlaylistExist(String name) {
        return mModel.isMusicPlaylistExist(name);
    }

    public void createPlayLis(String name, List<MusicDao> musicDaoList) {
        mModel.createPlayList(name, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {

            @Override
            public void onNext(Boolean aBoolean) {
                // Playlists are fetched next so the view gets the songs to add together with the
                // current playlists; the Boolean result is not checked.
                getMusicPlaylist(musicDaoList);
            }
        });
    }

    public void getMusicPlaylist(List<MusicDao> musicDaoList) {
        mModel.getMusicPlaylist(mCompositeDisposable, new BaseDisposableObserver<Response<List<MusicPlaylistItem>>>() {

            @Override
            public void onNext(Response<List<MusicPlaylistItem>> listResponse) {
                UteLog.d("添加到列表 response = " + new Gson().toJson(listResponse));
                // The success flag and the data are passed through even on failure, so the view
                // decides what to show.
                mView.showMusicPlaylistResul(listResponse.isSuccess(), listResponse.getData(), musicDaoList);
            }
        });
    }


    public void cancelSendMusic() {
        mModel.stopSyncMusicFile(mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
            }
        });
    }

    /**
     * Sends element i and then recurses with i + 1 from the observer; start with i = 0. Example:
     * three files show "1/3", "2/3" and "3/3", then the call with i = 3 reaches pullMusicFinish.
     * An empty list skips pullMusicStart and finishes at once.
     */
    public void sendMusicFileToBle(List<MusicInfoBean> list, int i) {
        int size = list.size();
        if (size > 0 && i == 0) {
            mView.pullMusicStart();
        }
        if (i >= size) {
            mView.pullMusicFinish();
            return;
        }

        MusicInfoBean musicInfoBean = list.get(i);
        String filePath = musicInfoBean.getDao().getPath();
        mView.showProgressNumber((i + 1) + "/" + size);
        File pushFile = new File(filePath);
        // A missing file only skips the size label; the upload is still requested with the same
        // path.
        if (pushFile.exists()) {
            long length = pushFile.length();
            mView.showCurrentSizeView(MusicUtils.getFormatSize(length));
        }
        mModel.sendMusicFileToBle(filePath, mCompositeDisposable, new BaseDisposableObserver<Integer>() {
            @Override
            public void onNext(Integer progress) {
                // Logs only when the value changes, so repeated reports of the same percentage
                // don't flood the log.
                if (progress != lastProgress) {
                    UteLog.i("音乐文件同步 进度 state =  " + progress);
                }
                // -3 is handled as a cancel: after the list is cleared, a following recursive call
                // sees size 0 and goes straight to pullMusicFinish.
                if (progress == -3) {
                    list.clear();
                    mView.pullMusicCancel();
                }
                // Values outside 0 to 100, such as -3, never reach the progress bar or
                // lastProgress.
                if (progress >= 0 && progress <= 100) {
                    lastProgress = progress;
                    mView.showProgressView(progress);
                }
            }

            @Override
            public void onComplete() {
                UteLog.i("音乐文件同步 完成 filePath =  " + filePath);
                sendMusicFileToBle(list, i + 1);
                // Uses the bean read before the recursive call; a list cleared by -3 has no element
                // i here.
                updateMusicBleState(musicInfoBean);
            }

            @Override
            public void onError(Throwable e) {
                UteLog.e("音乐文件同步 出现异常 e = " + e);
                // A failed file is skipped, not retried, and its record is not marked as sent.
                sendMusicFileToBle(list, i + 1);
            }
        });
    }


    public void updateMusicBleState(MusicInfoBean musicInfoBean) {
        // The record is changed in memory before the model persists it, so the reloaded list shows
        // it as sent.
        musicInfoBean.getDao().setIsSendBle(true);
        mModel.updateMusicBleState(musicInfoBean.getDao());
        EventBus.getDefault().post(new EventBusMusicState(EventBusMusicState.MUSIC_CHANGE));
        getMusicDao();
    }

    public void deleteMusic(List<MusicDao> mList) {
        mView.showLoading();
        mModel.deleteMusicBle(mList, mCompositeDisposable, new BaseDisposableObserver<DeleteMusicResult>() {


            @Override
            public void onNext(DeleteMusicResult deleteMusicResult) {

                mView.dismissLoading();
                mView.deleteMusicResult(deleteMusicResult);
                // A failed result still reaches the view, but the song list is reloaded only on
                // success.
                if (!deleteMusicResult.isFailed()) {
                    getMusicDao();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Loading is dismissed here as well as in onNext, so the spinner does not stay up
                // after a failed delete.
                super.onError(e);
                mView.dismissLoading();
            }
        });
    }


    public void addMusicToPlaylist(List<MusicDao> mList, List<MusicPlaylistItem> musicPlaylistItemList) {
        mView.showLoading();
        mModel.addMusicToPlaylist(mList, musicPlaylistItemList, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {


            @Override
            public void onNext(Boolean aBoolean) {

                // The Boolean goes to the view as it is; loading is dismissed only when onNext
                // arrives.
                mView.dismissLoading();
                mView.musicToPlaylistResult(aBoolean);
            }
        });
    }
}
