/*
 * Holds a list of MusicInfoBean. The list reference is stored and returned as it is, so later
 * changes the caller makes to that list show through getPullMusic.
 */
package com.yc.gloryfitpro.bean.EventBus;

import com.yc.gloryfitpro.entity.device.MusicInfoBean;

import java.util.List;

public class EventBusPullMusic {

    private List<MusicInfoBean> pullMusic;

    /**
     * Leaves pullMusic null.
     */
    public EventBusPullMusic() {
    }

    public EventBusPullMusic(List<MusicInfoBean> pullMusic) {
        this.pullMusic = pullMusic;
    }

    public List<MusicInfoBean> getPullMusic() {
        return pullMusic;
    }

    public void setPullMusic(List<MusicInfoBean> pullMusic) {
        this.pullMusic = pullMusic;
    }


}
