/*
 * Declares the music operations shared by the music models: sending a music file to the device and
 * stopping the transfer, deleting songs from the device, reading disk usage, and managing
 * playlists (listing, creating, renaming, deleting, adding songs, reading content and removing
 * songs). Most operations report through an observer whose subscription joins the given
 * CompositeDisposable. updateMusicBleState and isMusicPlaylistExist instead act or answer
 * directly.
 */
package com.yc.gloryfitpro.model.main.device;

import com.yc.gloryfitpro.dao.bean.MusicDao;
import com.yc.gloryfitpro.entity.device.DeleteMusicResult;
import com.yc.gloryfitpro.entity.device.MusicPlaylistItem;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.file.DiskUsageInfo;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

public interface MusicBaseModel {
    void updateMusicBleState(MusicDao musicDao);

    /**
     * The transfer reports Integer values to its observer rather than a single Boolean.
     */
    void sendMusicFileToBle(String filePath, CompositeDisposable compositeDisposable, final DisposableObserver<Integer> observer);

    void stopSyncMusicFile(CompositeDisposable compositeDisposable, DisposableObserver<Boolean> observer);

    void deleteMusicBle(List<MusicDao> list, CompositeDisposable compositeDisposable, DisposableObserver<DeleteMusicResult> observer);

    void getDiskUsageSpace(CompositeDisposable compositeDisposable, DisposableObserver<Response<DiskUsageInfo>> observer);

    void getMusicPlaylist(CompositeDisposable compositeDisposable, DisposableObserver<Response<List<MusicPlaylistItem>>> observer);

    /**
     * This overload takes a long playlistId and uses a differently named observer parameter of the
     * same type.
     */
    void getMusicPlaylist(long playlistId, CompositeDisposable compositeDisposable, DisposableObserver<Response<List<MusicPlaylistItem>>> observerForResponse);

    /**
     * The playlist is identified by a long named fileName, the same type as the playlistId used by
     * the getMusicPlaylist overload and by renamePlaylist.
     */
    void deletePlaylist(long fileName, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> observer);

    boolean isMusicPlaylistExist(String listName);

    void createPlayList(String listName, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> observer);

    void renamePlaylist(String listNewName, long fileName, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> observer);

    void addMusicToPlaylist(List<MusicDao> musicDaoList, List<MusicPlaylistItem> playlistItems, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> observer);

    void readPlaylistContent(String listName, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> observer);

    void deletePlayListMusic(List<MusicDao> list, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> observer);
}
