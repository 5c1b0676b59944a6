/*
 * Music home callbacks for the playlist items and device disk usage. They also report the playlist
 * count and the device music count as longs, and whether creating a playlist succeeded.
 */
package com.yc.gloryfitpro.ui.view.main.device;

import com.yc.gloryfitpro.entity.device.MusicPlaylistItem;
import com.yc.gloryfitpro.ui.base.BaseView;
import com.yc.nadalsdk.bean.file.DiskUsageInfo;

import java.util.List;

public interface MusicView extends BaseView {

    void getPlaylistResult(List<MusicPlaylistItem> list);

    void getDiskUsageResult(DiskUsageInfo diskUsageInfo);

    void getMusicPlaylistCountResult(long count);

    void getBleMusicCountResult(long count);

    void createPlayLis(boolean isSuccess);
}
