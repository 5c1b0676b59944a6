/*
 * gameStatus is an int: 0 after the no-arg constructor, or the given value after the one-arg one.
 */
package com.yc.nadalsdk.bean;

/**
 * Motion-sensing game state reported by the device.
 */
public class MotionSensingGameStatus {
    private int gameStatus;

    public MotionSensingGameStatus() {
    }

    public MotionSensingGameStatus(int gameStatus) {
        this.gameStatus = gameStatus;
    }

    public int getGameStatus() {
        return gameStatus;
    }

    public void setGameStatus(int gameStatus) {
        this.gameStatus = gameStatus;
    }
}
