/*
 * Holds the game library's shared settings and links the screens to the app. init stores the
 * context, key and channel; isInit then allows startGame and the list request. The app sets the
 * language and the two listeners here, and the screens read them. The game page registers itself
 * while it runs, so movePlayer reaches it, and clears the registration when it is destroyed.
 */
package com.brinotor.smlibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.brinotor.smlibrary.activity.SMGameH5Activity;
import com.brinotor.smlibrary.entity.SMGameInfo;
import com.brinotor.smlibrary.listener.IGameGSensor;
import com.brinotor.smlibrary.listener.IGameListItemClickListener;
import com.brinotor.smlibrary.listener.IGameOpenListener;

/**
 * Entry point of the game library. init keeps the app key and channel; the game screens read the
 * language and listeners set here; the game page that is running registers itself so the watch's
 * motion data (movePlayer) reaches it.
 */
public class SMGameClient {
    private static final String TAG = "SMGameClient";
    /**
     * Volatile so that the double-checked creation in getInstance hands out a fully built object.
     */
    private static volatile SMGameClient instance;

    /**
     * The application context, so no activity is kept alive.
     */
    private Context mContext;
    private String mAppKey;
    private String mChannel;
    /**
     * Sent as the list request's language until setLanguage changes it.
     */
    private String mLanguage = "en";
    private IGameListItemClickListener mGameListItemClickListener;
    private IGameGSensor mGameGSensorListener;
    /**
     * The game page on screen, or null, in which case movePlayer calls are dropped.
     */
    private SMGameH5Activity mGamePage;

    private SMGameClient() {
    }

    /**
     * Checked once without the lock and again inside it, so at most one instance is ever created.
     */
    public static SMGameClient getInstance() {
        if (instance == null) {
            synchronized (SMGameClient.class) {
                if (instance == null) {
                    instance = new SMGameClient();
                }
            }
        }
        return instance;
    }

    /**
     * Called once consent is given; until then isInit() is false and startGame refuses.
     */
    public static void init(Context context, String appKey, String channel) {
        // Calling init again overwrites the earlier key and channel.
        SMGameClient client = getInstance();
        client.mContext = context.getApplicationContext();
        client.mAppKey = appKey;
        client.mChannel = channel;
    }

    public boolean isInit() {
        // True only after init with a non-empty key; a null or "" key keeps both startGame and the
        // list request refused.
        return mContext != null && !TextUtils.isEmpty(mAppKey);
    }

    public Context getContext() {
        return mContext;
    }

    public String getAppKey() {
        return mAppKey;
    }

    public String getChannel() {
        return mChannel;
    }

    /**
     * "zh" or "en".
     */
    public void setLanguage(String language) {
        mLanguage = language;
    }

    public String getLanguage() {
        return mLanguage;
    }

    public void setGameListItemClickListener(IGameListItemClickListener listener) {
        mGameListItemClickListener = listener;
    }

    public IGameListItemClickListener getGameListItemClickListener() {
        return mGameListItemClickListener;
    }

    public void setGameGSensorListener(IGameGSensor listener) {
        mGameGSensorListener = listener;
    }

    public IGameGSensor getGameGSensorListener() {
        return mGameGSensorListener;
    }

    /**
     * Opens the game's page over activity. The result is false, and nothing opens, before init or
     * for a game without a page address.
     */
    public void startGame(SMGameInfo gameInfo, Activity activity, IGameOpenListener listener) {
        boolean opened = false;
        // All four must hold; for example, a game whose gameUrl is "" is refused even after init.
        if (isInit() && gameInfo != null && !TextUtils.isEmpty(gameInfo.getGameUrl()) && activity != null) {
            Intent intent = new Intent(activity, SMGameH5Activity.class);
            intent.putExtra(SMGameH5Activity.EXTRA_GAME_INFO, gameInfo);
            // The game goes in as a Parcelable extra, which SMGameH5Activity reads back in
            // onCreate.
            activity.startActivity(intent);
            opened = true;
        } else {
            Log.e(TAG, "startGame refused, isInit = " + isInit());
        }
        if (listener != null) {
            // Called at once; true means the screen was started, not that the game page has
            // finished loading.
            listener.openResult(opened);
        }
    }

    /**
     * Moves player number player of the running game by the watch's motion: distances along x and
     * y and the throw speed. Dropped when no game page is open.
     */
    public void movePlayer(int player, int xMoveDistance, int yMoveDistance, int speedThrow) {
        // Read into a local once, so the page checked is the same page that gets called.
        SMGameH5Activity page = mGamePage;
        if (page != null) {
            page.movePlayer(player, xMoveDistance, yMoveDistance, speedThrow);
        }
    }

    /**
     * The game page registers itself while it is shown and passes null when it closes.
     */
    public void setGamePage(SMGameH5Activity page) {
        mGamePage = page;
    }
}
