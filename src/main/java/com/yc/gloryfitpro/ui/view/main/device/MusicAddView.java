/*
 * Add music screen callbacks for device disk usage, the phone's songs as MusicInfoBean items, and
 * a signal that the song search has finished.
 */
package com.yc.gloryfitpro.ui.view.main.device;

import com.yc.gloryfitpro.entity.device.MusicInfoBean;
import com.yc.gloryfitpro.ui.base.BaseView;
import com.yc.nadalsdk.bean.file.DiskUsageInfo;

import java.util.List;

public interface MusicAddView extends BaseView {

    void getDiskUsageResult(DiskUsageInfo diskUsageInfo);

    void phoneMusicResul(List<MusicInfoBean> list);

    void searchMusicFinish();
}
