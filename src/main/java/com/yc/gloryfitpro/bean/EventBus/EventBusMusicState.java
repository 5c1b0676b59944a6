/*
 * Carries one int state and declares the two values its javadoc names.
 */
package com.yc.gloryfitpro.bean.EventBus;

/**
 * Posted when the songs on the watch (MUSIC_CHANGE) or its playlists (PLAYLIST_CHANGE) change.
 */
public class EventBusMusicState {

    private int state;

    public EventBusMusicState(int state) {
        this.state = state;
    }

    /**
     * The constructor and setter do not restrict state to these two constants, so any other int is
     * stored too.
     */
    public static final int MUSIC_CHANGE = 1;
    public static final int PLAYLIST_CHANGE = 2;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
