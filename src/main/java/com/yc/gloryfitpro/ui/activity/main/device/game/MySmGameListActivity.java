/*
 * Extends the SM library's game-list screen and hooks it to this app. Before the superclass builds
 * the screen, it sets the library language to "zh" or "en". After that, it registers a tap
 * listener and a motion-sensor listener on the shared SMGameClient singleton. A tapped game goes
 * through startGame, which opens SmGameInterpretationActivity for it unless
 * EventTimer.timerNotTimeMillis(1500) returns true. The sensor listener only logs, except
 * closeGame, which turns the watch's motion-sensing game mode off over the BLE connection.
 */
package com.yc.gloryfitpro.ui.activity.main.device.game;

import android.app.Activity;
import android.os.Bundle;

import com.google.gson.Gson;
import com.brinotor.smlibrary.activity.SMGameListNewActivity;
import com.brinotor.smlibrary.entity.SMGameInfo;
import com.brinotor.smlibrary.listener.IGameGSensor;
import com.brinotor.smlibrary.listener.IGameListItemClickListener;
import com.brinotor.smlibrary.utils.SMGameClient;
import com.yc.gloryfitpro.base.NadalSdkComponentImp;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.utils.EventTimer;
import com.yc.gloryfitpro.utils.LanguageUtils;

public class MySmGameListActivity extends SMGameListNewActivity {
    private final String TAG = "MySmGameListActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the language is already on the client when the library
        // screen is created.
        String language = LanguageUtils.isChinese() ? "zh" : "en";
        SMGameClient.getInstance().setLanguage(language);

        super.onCreate(savedInstanceState);

        // These anonymous listeners hold a reference to this activity, and the singleton client
        // keeps them after they are set.
        SMGameClient.getInstance().setGameListItemClickListener(mGameListItemClickListener);
        SMGameClient.getInstance().setGameGSensorListener(gameGSensorListener);

    }

    /**
     * item 点击事件
     */
    private final IGameListItemClickListener mGameListItemClickListener = new IGameListItemClickListener() {
        @Override
        public void gameItemClick(Activity activity, SMGameInfo mSMGameInfo) {
            startGame(mSMGameInfo);
        }
    };


    private final IGameGSensor gameGSensorListener = new IGameGSensor() {
        @Override
        public void openGSensor(int i) {
            UteLog.e(TAG, "体感游戏 openGSensor = " + i);
        }

        @Override
        public void closeGSensor(int i) {
            UteLog.e(TAG, "体感游戏 closeGSensor = " + i);
        }

        @Override
        public void closeGame() {
            UteLog.e(TAG, "体感游戏 closeGame = ");
            // Ends the watch-side mode that SmGameInterpretationActivity enables after a game
            // opens successfully.
            NadalSdkComponentImp.getInstance().getUteBleClient().getUteBleConnection().motionSensingGameEnable(false);

        }

        @Override
        public void jsVirtualKeys(int i) {
            UteLog.e(TAG, "体感游戏 jsVirtualKeys = " + i);
        }
    };

    private void startGame(SMGameInfo gameInfo) {
        UteLog.e(TAG, "开启体感游戏 = " + new Gson().toJson(gameInfo));
        // When the timer check returns true, the tap is dropped and no detail screen opens.
        if(EventTimer.timerNotTimeMillis(1500)){
            return;
        }

        SmGameInterpretationActivity.startActivity(this,gameInfo);
    }
}
