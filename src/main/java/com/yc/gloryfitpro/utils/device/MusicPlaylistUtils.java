/*
 * Keeps a static queue of playlist files and reads their contents from the connected device one at
 * a time. startDownload with a list replaces the queue when the list is non-empty, then processes
 * the head. Each startDownload() call takes the first entry, removes it and reads its playlist by
 * name; the next entry waits for another call, and taskIsEmpty tells when none remain.
 */
package com.yc.gloryfitpro.utils.device;

import com.google.gson.Gson;
import com.yc.gloryfitpro.base.NadalSdkComponentImp;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.file.FileInfoBase;
import com.yc.nadalsdk.bean.file.FileInfoRequest;

import java.util.ArrayList;
import java.util.List;

public class MusicPlaylistUtils {

    private static MusicPlaylistUtils instance;
    private final static List<FileInfoBase> DOWNLOAD = new ArrayList<>();

    public static synchronized MusicPlaylistUtils getInstance() {
        if (instance == null) {
            instance = new MusicPlaylistUtils();
        }
        return instance;
    }

    public boolean taskIsEmpty() {
        return DOWNLOAD.isEmpty();
    }

    public synchronized void startDownload(List<FileInfoBase> fileInfoBases) {
        // An empty list leaves the current queue untouched and just continues with its head.
        if (!fileInfoBases.isEmpty()) {
            DOWNLOAD.clear();
            DOWNLOAD.addAll(fileInfoBases);
        }
        startDownload();
    }

    public synchronized void startDownload() {
        if (DOWNLOAD.isEmpty()) {
            return;
        }
        FileInfoBase fileInfoBase = DOWNLOAD.get(0);
        DOWNLOAD.remove(fileInfoBase);
        FileInfoRequest request = new FileInfoRequest(fileInfoBase.getName());
        // The read is a direct call whose Response is only logged, not stored or returned.
        Response response = NadalSdkComponentImp.getInstance().getUteBleClient().getUteBleConnection().readPlaylistContent(request);
        UteLog.d("获取到歌单 内容 = " + new Gson().toJson(response));

    }


}
