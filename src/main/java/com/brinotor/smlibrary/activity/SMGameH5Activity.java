/*
 * Shows one game's page in a WebView that can call back into the app. onCreate turns on
 * JavaScript, adds the bridge, reads the game from the Intent extra, and registers the page with
 * SMGameClient so motion calls reach movePlayer. The page calls GameBridge to switch the sensor on
 * or off, press keys or close. onDestroy unregisters the page, reports the close to the sensor
 * listener and frees the WebView.
 */
package com.brinotor.smlibrary.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.brinotor.smlibrary.entity.SMGameInfo;
import com.brinotor.smlibrary.listener.IGameGSensor;
import com.brinotor.smlibrary.utils.SMGameClient;

/**
 * Page of one running game: the game's H5 page in a WebView. The page talks to the app through
 * the "SMGame" JavaScript object (motion sensor on/off, close, virtual keys, forwarded to the
 * client's IGameGSensor); the app calls the page's movePlayer and closeGame functions.
 */
public class SMGameH5Activity extends Activity {
    /**
     * SMGameClient.startGame stores the parcelled game under this key.
     */
    public static final String EXTRA_GAME_INFO = "sm_game_info";

    private WebView mWebView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWebView = new WebView(this);
        setContentView(mWebView);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // The bridge is added before loadUrl, so SMGame is already defined when the page first
        // loads.
        mWebView.addJavascriptInterface(new GameBridge(), "SMGame");

        SMGameInfo gameInfo = getIntent().getParcelableExtra(EXTRA_GAME_INFO);
        // Without a game the screen closes before registering, so onDestroy's unregister leaves no
        // trace.
        if (gameInfo == null) {
            finish();
            return;
        }
        SMGameClient.getInstance().setGamePage(this);
        mWebView.loadUrl(gameInfo.getGameUrl());
    }

    /**
     * Asks the game to close (the page answers through SMGame.closeGame) and leaves the page.
     */
    public void jsCloseGame() {
        runOnUiThread(() -> {
            mWebView.evaluateJavascript("javascript:closeGame()", null);
            finish();
        });
    }

    public void movePlayer(int player, int xMoveDistance, int yMoveDistance, int speedThrow) {
        // For example, movePlayer(1, 10, -5, 3) runs "javascript:movePlayer(1,10,-5,3)" in the
        // page.
        String js = "javascript:movePlayer(" + player + "," + xMoveDistance + "," + yMoveDistance + "," + speedThrow + ")";
        // evaluateJavascript must run on the UI thread, while motion calls arrive from whichever
        // thread calls SMGameClient.movePlayer.
        runOnUiThread(() -> mWebView.evaluateJavascript(js, null));
    }

    @Override
    protected void onDestroy() {
        // Unregistering first means movePlayer calls that come in after this point are dropped.
        SMGameClient.getInstance().setGamePage(null);
        IGameGSensor listener = SMGameClient.getInstance().getGameGSensorListener();
        if (listener != null) {
            // Sent on every destroy, whether the page, jsCloseGame or the system ended the screen.
            listener.closeGame();
        }
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }

    /**
     * The WebView calls these methods on a background thread, so closeGame moves to the UI thread
     * before calling finish.
     */
    private class GameBridge {
        @JavascriptInterface
        public void openGSensor(int type) {
            IGameGSensor listener = SMGameClient.getInstance().getGameGSensorListener();
            if (listener != null) listener.openGSensor(type);
        }

        @JavascriptInterface
        public void closeGSensor(int type) {
            IGameGSensor listener = SMGameClient.getInstance().getGameGSensorListener();
            if (listener != null) listener.closeGSensor(type);
        }

        @JavascriptInterface
        public void closeGame() {
            runOnUiThread(SMGameH5Activity.this::finish);
        }

        @JavascriptInterface
        public void virtualKeys(int key) {
            IGameGSensor listener = SMGameClient.getInstance().getGameGSensorListener();
            if (listener != null) listener.jsVirtualKeys(key);
        }
    }
}
