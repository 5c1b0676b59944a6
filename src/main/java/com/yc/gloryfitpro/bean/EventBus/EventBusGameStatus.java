/*
 * Carries one int, gameStatus, set at construction and replaceable by the setter; any int,
 * including zero, is stored unchanged.
 */
package com.yc.gloryfitpro.bean.EventBus;

/**
 * Posted when the watch reports the motion sensing game status.
 */
public class EventBusGameStatus {

    private int gameStatus;

    public EventBusGameStatus(int gameStatus) {
        this.gameStatus = gameStatus;
    }

    public int getGameStatus() {
        return gameStatus;
    }

    public void setGameStatus(int gameStatus) {
        this.gameStatus = gameStatus;
    }
}
