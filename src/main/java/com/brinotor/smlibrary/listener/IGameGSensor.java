/*
 * Callbacks from the running game page to the app: motion sensor on and off, page closed, and key
 * presses.
 */
package com.brinotor.smlibrary.listener;

/**
 * Requests of a running motion-sensing game: switch the motion sensor on or off, the game
 * closing, and virtual keys pressed in the game page.
 */
public interface IGameGSensor {
    void openGSensor(int type);

    void closeGSensor(int type);

    void closeGame();

    void jsVirtualKeys(int key);
}
