/*
 * Keeps the phone's music database and the watch's music storage in step: songs are pushed to the
 * watch as files, and playlists exist both as DB rows and as song-name lists sent over the BLE
 * connection. Each operation that takes a CompositeDisposable does its work in an Observable on an
 * IO thread, delivers to the given observer on the Android main thread and registers the
 * subscription with that disposable. Playlist edits change the DB first and then resend the whole
 * playlist, since setMusicPlaylist(long, String) rebuilds the name list from the DB.
 */
package com.yc.gloryfitpro.model.main.device;

import com.google.gson.Gson;
import com.yc.gloryfitpro.dao.bean.MusicDao;
import com.yc.gloryfitpro.dao.bean.MusicPlayListDao;
import com.yc.gloryfitpro.entity.device.DeleteMusicResult;
import com.yc.gloryfitpro.entity.device.MusicPlaylistItem;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.base.BaseModel;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.file.DiskUsageInfo;
import com.yc.nadalsdk.bean.file.FileInfoRequest;
import com.yc.nadalsdk.bean.file.MusicPlaylistBean;
import com.yc.nadalsdk.bean.file.SyncFileRequest;
import com.yc.nadalsdk.listener.FileService;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class MusicBaseModelImpl extends BaseModel implements MusicBaseModel {

    /**
     * Synchronous DB check by playlist name, run on the caller's thread.
     */
    @Override
    public boolean isMusicPlaylistExist(String playListName) {
        return getDaoHelper().isMusicPlaylistExist(playListName);
    }

    /**
     * Sends the watch an empty playlist under the given name, then stores a new playlist row; the
     * row is saved whatever the watch answered, and only the watch's success flag reaches the
     * observer.
     */
    @Override
    public void createPlayList(String playListName, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableObserver) {
        compositeDisposable.add(Observable.defer(() -> {

            // An empty name list creates the playlist on the watch with no songs; songs are added
            // later through addMusicToPlaylist.
            Response<?> response = setMusicPlaylist(playListName, new ArrayList<>());
            MusicPlayListDao musicPlayListDao = new MusicPlayListDao();
            musicPlayListDao.setName(playListName);

            //保存数据库,手机定义列表id
            getDaoHelper().saveMusicPlaylistDao(musicPlayListDao);

            return Observable.just(response.isSuccess());
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposableObserver));
    }

    /**
     * Lists every stored playlist with its song count; with no playlists the observer gets an
     * empty list in a Response with code 100000, not an error.
     */
    @Override
    public void getMusicPlaylist(CompositeDisposable compositeDisposable, DisposableObserver<Response<List<MusicPlaylistItem>>> disposableObserver) {
        compositeDisposable.add(Observable.defer(() -> {
            List<MusicPlayListDao> listDao = getDaoHelper().queryMusicPlaylistDao();
            List<MusicPlaylistItem> items = new ArrayList<>();
            if (!listDao.isEmpty()) {
                for (MusicPlayListDao dao : listDao) {
                    MusicPlaylistItem playlistItem = new MusicPlaylistItem();
                    //根据列表id查询列表歌曲数量
                    long listCount = getDaoHelper().queryMusicCountByPlaylistId(dao.getAutoincrementId());
                    playlistItem.setListCount(listCount);
                    playlistItem.setDao(dao);
                    items.add(playlistItem);
                }
            }
            Response<List<MusicPlaylistItem>> data = new Response<>(100000, items);
            return Observable.just(data);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposableObserver));
    }

    /**
     * Same as the overload above but leaves out any playlist that already holds the song with this
     * musicId, matched by phoneMusicId, so the result lists only playlists the song could still be
     * added to.
     */
    @Override
    public void getMusicPlaylist(long musicId, CompositeDisposable compositeDisposable, DisposableObserver<Response<List<MusicPlaylistItem>>> disposableObserver) {
        compositeDisposable.add(Observable.defer(() -> {
            List<MusicPlayListDao> listDao = getDaoHelper().queryMusicPlaylistDao();

            //根据musicId 查询对象的信息
            MusicDao musicDao = getDaoHelper().queryMusicDaoByMusicId(musicId);

            List<MusicPlaylistItem> items = new ArrayList<>();
            if (!listDao.isEmpty()) {
                for (MusicPlayListDao dao : listDao) {
                    MusicPlaylistItem playlistItem = new MusicPlaylistItem();
                    //根据listId和 phoneMusicId判断一个歌曲是否存在一个列表里面,true：不展示，false：展示
                    if (getDaoHelper().musicIsExistPlaylist(dao.getAutoincrementId(), musicDao.getPhoneMusicId())) {
                        continue;
                    }
                    //根据列表id查询列表歌曲数量
                    long listCount = getDaoHelper().queryMusicCountByPlaylistId(dao.getAutoincrementId());
                    playlistItem.setListCount(listCount);
                    playlistItem.setDao(dao);
                    items.add(playlistItem);
                }
            }
            Response<List<MusicPlaylistItem>> data = new Response<>(100000, items);
            return Observable.just(data);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposableObserver));
    }

    /**
     * Passes the SDK's disk-usage Response through unchanged.
     */
    @Override
    public void getDiskUsageSpace(CompositeDisposable compositeDisposable,DisposableObserver<Response<DiskUsageInfo>> disposableObserver) {
        compositeDisposable.add(Observable.defer(() -> {
            Response<DiskUsageInfo> data = getUteBleClient().getUteBleConnection().queryMusicDiskUsage();
            return Observable.just(data);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposableObserver));
    }

    /**
     * Emits true as soon as the stop request returns; it does not wait for the transfer to
     * actually stop.
     */
    @Override
    public void stopSyncMusicFile(CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableObserver) {
        compositeDisposable.add(Observable.defer(() -> {
            getUteBleConnection().stopSyncMusicFileContents();
            return Observable.just(true);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposableObserver));
    }

    /**
     * Pushes one local file to the watch and reports through a single Integer stream: 0 to 100 for
     * progress percent, 1000 for success, -2 when the file is missing or the transfer fails, -3
     * when the watch reports the song already present.
     */
    @Override
    public void sendMusicFileToBle(String csvPath, CompositeDisposable compositeDisposable, DisposableObserver<Integer> disposableObserver) {
        // create rather than defer because values arrive later from SDK callbacks, on whatever
        // thread the SDK uses; observeOn still delivers them on the main thread.
        compositeDisposable.add(Observable.create((ObservableEmitter<Integer> emitter) -> {
            File file = new File(csvPath);
            if (!file.exists()) {
                // A missing file is reported as the value -2 followed by completion, so observers
                // see it in onNext rather than onError.
                emitter.onNext(-2);
                emitter.onComplete();
                return;
            }
            SyncFileRequest syncFileRequest = new SyncFileRequest();
            syncFileRequest.setFileName(file.getName());
            syncFileRequest.setFile(file);

            //查询列表是否存在同名歌曲 ，如果存在不继续下去了
            List<MusicDao> listDaoName = getDaoHelper().querySendMusicDaoByName(file.getName());
            if (!listDaoName.isEmpty()) {
                UteLog.e("已经存在相同的音乐 ，不继续传输");
                emitter.onError(new Throwable("已经存在相同的音乐 ，不继续传输"));
                return;//不继续下去了
            }

            FileService.Callback callback = new FileService.Callback() {
                @Override
                public void onProgress(int progress, int total) {
                    // Worked example: progress 300 of total 1200 gives 300 * 100 / 1200 = 25;
                    // multiplying by 100L first keeps the math in long and stops integer division
                    // from dropping the fraction.
                    if (progress <= total) {
                        long percent = (progress * 100L) / total;
                        emitter.onNext((int) percent);
                    }
                }

                @Override
                public void onCompleted() {
                    // 1000 lies outside the 0 to 100 percent range, so observers can tell success
                    // apart from progress.
                    emitter.onNext(1000);//表示成功了
                    emitter.onComplete();
                }

                @Override
                public void onFail(final int status, Throwable throwable) {
                    // Status 2 emits nothing; any status other than 2 and 14 emits -2 and then the
                    // throwable as the error.
                    if (status == 14) {
                        //已经传输过了 表示手表里已经由相同的歌曲，就不执行重传逻辑
                        emitter.onNext(-3);
                    } else if (status != 2) {
                        emitter.onNext(-2);
                        emitter.onError(throwable);
                    }
                }
            };

            // The stream ends only through the callback or through the early returns above.
            getUteBleClient().getUteBleConnection().syncMusicFileContent(syncFileRequest, callback);
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposableObserver));
    }

    /**
     * Saves the row synchronously on the caller's thread; no BLE traffic is involved.
     */
    @Override
    public void updateMusicBleState(MusicDao musicDao) {

        //保存
        getDaoHelper().saveMusicDao(musicDao);

    }


    /**
     * Deletes songs from the watch one at a time, by song name, and counts outcomes; for example
     * three songs of which the watch confirms two give successNumber 2 and failedNumber 1.
     */
    @Override
    public void deleteMusicBle(List<MusicDao> listDao, CompositeDisposable compositeDisposable, DisposableObserver<DeleteMusicResult> disposableObserver) {
        compositeDisposable.add(Observable.defer(() -> {

            DeleteMusicResult result = new DeleteMusicResult();
            for (MusicDao musicDao : listDao) {

                FileInfoRequest infoRequest = new FileInfoRequest(musicDao.getName());
                UteLog.d("deleteOneMusicFile request = " + new Gson().toJson(infoRequest));
                // Each deletion is synchronous; the 500 ms sleep after it spaces consecutive
                // requests to the watch.
                Response response = getUteBleClient().getUteBleConnection().deleteOneMusicFile(infoRequest);

                //延迟500毫秒
                Thread.sleep(500);
                UteLog.d("deleteOneMusicFile response = " + new Gson().toJson(response));
                // The response data is read as a Boolean; true counts as success and triggers the
                // DB cleanup below.
                if ((boolean) response.getData()) {

                    // On success the DB rows with this phoneMusicId are removed, which includes
                    // the playlist copies that addMusicToPlaylist made of the song; on failure the
                    // DB is left alone.
                    result.setSuccessNumber(result.getSuccessNumber() + 1);
                    //先查询数量，再删除数据库
                    List<MusicDao> musicDaoList = getDaoHelper().queryMusicDaoByPhoneMusicId(musicDao.getPhoneMusicId());

                    //删除数据
                    getDaoHelper().deleteMusicDao(musicDaoList);
                } else {

                    result.setFailedNumber(result.getFailedNumber() + 1);
                }
            }

            UteLog.d("deleteOneMusicFile result = " + new Gson().toJson(result));
            return Observable.just(result);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposableObserver));
    }

    /**
     * Removes songs from one playlist: the list must be non-empty, and its first entry's
     * playListId decides which playlist is resent to the watch.
     */
    @Override
    public void deletePlayListMusic(List<MusicDao> musicDaoList, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableObserver) {

        compositeDisposable.add(Observable.defer(() -> {

            UteLog.i("deletePlayListMusic request daoList = " + new Gson().toJson(musicDaoList));

            long playListId = musicDaoList.get(0).getPlayListId();
            // The playlist row is read before the songs are deleted, because its name is needed to
            // resend the playlist.
            MusicPlayListDao dao = getDaoHelper().queryMusicPlaylistDaoById(playListId);
            //删除数据
            getDaoHelper().deleteMusicDao(musicDaoList);

            UteLog.i("deletePlayListMusic request dao = " + new Gson().toJson(dao));
            // Runs after the DB delete, because it rebuilds the name list from the remaining rows;
            // the observer gets true whatever the watch answers.
            setMusicPlaylist(playListId, dao.getName());

            return Observable.just(true);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposableObserver));
    }

    /**
     * Adds the same songs to each chosen playlist in turn, pausing 500 ms between playlists since
     * each one triggers its own playlist send to the watch.
     */
    @Override
    public void addMusicToPlaylist(List<MusicDao> musicDaoList, List<MusicPlaylistItem> playListDaoList, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableObserver) {

        compositeDisposable.add(Observable.defer(() -> {

            //遍历歌单
            for (MusicPlaylistItem item : playListDaoList) {
                MusicPlayListDao dao = item.getDao();
                addMusicToPlaylist(musicDaoList, dao);
                Thread.sleep(500);
            }

            return Observable.just(true);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposableObserver));
    }

    /**
     * Copies each song not yet in the playlist into a new row tied to it, then resends the
     * playlist to the watch even if nothing was added.
     */
    private void addMusicToPlaylist(List<MusicDao> musicDaoList, MusicPlayListDao playListDao) {
        UteLog.d("addMusicToPlaylist musicList = " + new Gson().toJson(musicDaoList));
        UteLog.d("addMusicToPlaylist playListDao = " + new Gson().toJson(playListDao));
        Gson gson = new Gson();
        //添加列表
        for (MusicDao musicDao : musicDaoList) {
            //根据listId和 phoneMusicId判断一个歌曲是否存在一个列表里面,true：不展示，false：展示
            if (getDaoHelper().musicIsExistPlaylist(playListDao.getAutoincrementId(), musicDao.getPhoneMusicId())) {
                continue;
            }
            UteLog.d("addMusicToPlaylist playListDao 执行添加 ");

            // The Gson round trip makes a separate MusicDao, so the caller's row is left
            // untouched; the copy keeps the phoneMusicId that later membership checks and
            // deletions match on.
            MusicDao newMusicDao = gson.fromJson(gson.toJson(musicDao), MusicDao.class);
            // Clearing the id keeps the copy from carrying the source row's primary key into the
            // save.
            newMusicDao.setAutoincrementId(null);
            newMusicDao.setIsPlayList(true);
            newMusicDao.setPlayListId(playListDao.getAutoincrementId());
            //保存数据
            getDaoHelper().saveMusicDao(newMusicDao);
        }

        setMusicPlaylist(playListDao.getAutoincrementId(), playListDao.getName());
    }

    /**
     * Rebuilds the full list of song names for the playlist from the DB and sends it, so the watch
     * receives the whole playlist rather than a change; an empty playlist sends an empty list.
     */
    private void setMusicPlaylist(long playListId, String playListName) {
        //查询这个列表的所有歌曲名字，重新发送sdk指令
        List<MusicDao> musicDaoList = getDaoHelper().queryMusicDaoByPlaylistId(playListId);

        UteLog.d("createPlayList request list = " + new Gson().toJson(musicDaoList));

        List<String> infoNames = new ArrayList<>();
        for (MusicDao musicDao : musicDaoList) {
            infoNames.add(musicDao.getName());
        }

        setMusicPlaylist(playListName, infoNames);
    }

    /**
     * Sends a delete request for the named playlist and returns the SDK response after logging it.
     */
    private Response<?> deleteOnePlaylist(String infoName) {
        FileInfoRequest infoRequest = new FileInfoRequest(infoName);
        Response<?> response = getUteBleConnection().deleteOnePlaylist(infoRequest);
        UteLog.d("deleteOnePlaylist response = " + new Gson().toJson(response));
        return response;
    }

    /**
     * Sends the playlist name and song names to the watch; the callback only logs, so callers act
     * on the returned Response alone.
     */
    private Response<?> setMusicPlaylist(String playListName, List<String> infoNames) {
        MusicPlaylistBean bean = new MusicPlaylistBean(playListName, infoNames);
        UteLog.d("createPlayList request = " + new Gson().toJson(bean));
        FileService.Callback callback = new FileService.Callback() {
            @Override
            public void onProgress(int progress, int total) {
                UteLog.d("createPlayList total = " + total + " progress = " + progress);
            }

            @Override
            public void onCompleted() {
                UteLog.d("createPlayList onCompleted");
            }

            @Override
            public void onFail(int error, Throwable throwable) {
                UteLog.d("createPlayList onFail throwable = " + throwable.toString());
            }
        };
        Response<?> response = getUteBleConnection().setMusicPlaylist(bean, callback);
        UteLog.d("createPlayList response = " + new Gson().toJson(response));
        return response;
    }



    /**
     * Reads a playlist file from the watch only to log it; the content is not passed on and the
     * observer always receives true.
     */
    @Override
    public void readPlaylistContent(String fileName, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableObserver) {

        compositeDisposable.add(Observable.defer(() -> {


            FileInfoRequest fileInfoRequest = new FileInfoRequest(fileName);
            Response<?> response = getUteBleConnection().readPlaylistContent(fileInfoRequest);
            UteLog.d("获取到歌单 内容 = " + new Gson().toJson(response));

            return Observable.just(true);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposableObserver));

    }



    /**
     * Renames by deleting the watch's playlist under its old name and then sending it again under
     * the new one; the songs stay attached because they are keyed by the playlist id, not its
     * name.
     */
    @Override
    public void renamePlaylist(String playListName, long autoincrementId, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableObserver) {

        compositeDisposable.add(Observable.defer(() -> {
            MusicPlayListDao dao = getDaoHelper().queryMusicPlaylistDaoById(autoincrementId);
            //先删除原来歌单
            FileInfoRequest fileInfoRequest = new FileInfoRequest(dao.getName());
            Response<?> response = getUteBleConnection().deleteOnePlaylist(fileInfoRequest);
            UteLog.d("deletePlaylist response = " + new Gson().toJson(response));

            // The 500 ms pause separates the delete from the resend below.
            Thread.sleep(500);

            // If the watch refuses the delete, the DB keeps the old name and the observer gets
            // false.
            if (!response.isSuccess()) {
                return Observable.just(false);
            } else {
                //更改数据库的数据，然后在保存
                dao.setName(playListName);
                getDaoHelper().saveMusicPlaylistDao(dao);

                //查询这个列表的所有歌曲名字，重新发送sdk指令
                setMusicPlaylist(autoincrementId, dao.getName());
            }
            return Observable.just(true);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposableObserver));
    }

    /**
     * Deletes the playlist on the watch first; only on success are the playlist row and its song
     * rows removed, otherwise the observer gets false and the DB is unchanged.
     */
    @Override
    public void deletePlaylist(long autoincrementId, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableObserver) {

        compositeDisposable.add(Observable.defer(() -> {

            MusicPlayListDao dao = getDaoHelper().queryMusicPlaylistDaoById(autoincrementId);
            FileInfoRequest fileInfoRequest = new FileInfoRequest(dao.getName());
            Response<?> response = getUteBleConnection().deleteOnePlaylist(fileInfoRequest);
            UteLog.d("deletePlaylist response = " + new Gson().toJson(response));

            if (!response.isSuccess()) {
                return Observable.just(false);

            } else {
                //删除歌单数据
                getDaoHelper().deleteMusicPlaylistDao(dao);

                //删除歌单对应歌曲的数据
                List<MusicDao> musicDaoList = getDaoHelper().queryMusicDaoByPlaylistId(autoincrementId);
                //删除数据
                getDaoHelper().deleteMusicDao(musicDaoList);
            }
            return Observable.just(true);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposableObserver));
    }


}
