/*
 * Carries one music command and a volume value. control takes one of the CONTROL_* codes 1 to 6,
 * or CONTROL_VOLUME_NO (100) for none.
 */
package com.yc.nadalsdk.bean;

public class MusicDeviceControl {

    /**
     * 播放
     */
    public final static int CONTROL_MUSIC_PLAYER = 1;
    /**
     * 暂停
     */
    public final static int CONTROL_MUSIC_PAUSE = 2;
    /**
     * 上一曲
     */
    public final static int CONTROL_MUSIC_TO_PREVIOUS = 3;
    /**
     * 下一曲
     */
    public final static int CONTROL_MUSIC_TO_NEXT = 4;
    /**
     * 增加音量
     */
    public final static int CONTROL_VOLUME_INCREASE = 5;
    /**
     * 降低音量
     */
    public final static int CONTROL_VOLUME_REDUCTION = 6;
    /**
     * 无
     */
    public final static int CONTROL_VOLUME_NO = 100;
    /**
     * Package-private and not validated. The default 0 matches no CONTROL_* constant.
     */
    int control;
    /**
     * Independent of control and unchecked; it is stored as given whichever command is set.
     */
    int volume;

    public int getControl() {
        return control;
    }

    public int getVolume() {
        return volume;
    }

    public void setControl(int control) {
        this.control = control;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }
}
