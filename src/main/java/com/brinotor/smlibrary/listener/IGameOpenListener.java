/*
 * Result callback for startGame: whether the game page was opened.
 */
package com.brinotor.smlibrary.listener;

/**
 * Result of SMGameClient.startGame: true when the game page was opened.
 */
public interface IGameOpenListener {
    void openResult(boolean isSuccess);
}
