/*
 * Callback for a tapped row in the game list; the receiver usually opens the game.
 */
package com.brinotor.smlibrary.listener;

import android.app.Activity;

import com.brinotor.smlibrary.entity.SMGameInfo;

/**
 * Tap on one game of the game list; activity is the list screen.
 */
public interface IGameListItemClickListener {
    void gameItemClick(Activity activity, SMGameInfo gameInfo);
}
