/*
 * Lists the games from the game server and passes a tapped game on to a listener. onCreate builds
 * the list and calls loadGameList, which reads the key, channel and language from SMGameClient on
 * the main thread. A worker thread runs requestGameList and posts the result back, and the main
 * thread then replaces mGameList and refreshes the adapter. onDestroy sets mDestroyed and clears
 * the handler, so a late reply is thrown away.
 */
package com.brinotor.smlibrary.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.brinotor.smlibrary.entity.SMGameInfo;
import com.brinotor.smlibrary.listener.IGameListItemClickListener;
import com.brinotor.smlibrary.utils.SMGameClient;
import com.brinotor.smlibrary.utils.URLContent;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Game list screen of the game library: asks the game server for the games of the app key set in
 * SMGameClient.init, in the client's language, and lists them by name and description. A tap hands
 * the game to the client's IGameListItemClickListener. Before init nothing is asked and the list
 * stays empty.
 */
public class SMGameListNewActivity extends Activity {
    private static final String TAG = "SMGameListNewActivity";
    /**
     * Base of the game server; URLContent holds the paths relative to it.
     */
    public static final String GAME_SERVER = "https://smhl.example/";

    /**
     * Read by the adapter and replaced only in main-thread posts, so it is never touched from the
     * worker thread.
     */
    private final List<SMGameInfo> mGameList = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private GameListAdapter mAdapter;
    private TextView mEmptyView;
    /**
     * Also covers a reply posted after onDestroy has already cleared the handler queue.
     */
    private volatile boolean mDestroyed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        ListView listView = new ListView(this);
        mEmptyView = new TextView(this);
        mEmptyView.setGravity(Gravity.CENTER);
        root.addView(listView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(mEmptyView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The empty view covers the list while it has no rows, including the whole time before
        // init.
        listView.setEmptyView(mEmptyView);
        setContentView(root);

        mAdapter = new GameListAdapter();
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            IGameListItemClickListener listener = SMGameClient.getInstance().getGameListItemClickListener();
            // A tap is passed on only when a listener is set and the row still exists.
            if (listener != null && position < mGameList.size()) {
                listener.gameItemClick(SMGameListNewActivity.this, mGameList.get(position));
            }
        });
        loadGameList();
    }

    @Override
    protected void onDestroy() {
        mDestroyed = true;
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void loadGameList() {
        final SMGameClient client = SMGameClient.getInstance();
        // Before init there is no key to send, so nothing is requested.
        if (!client.isInit()) {
            Log.e(TAG, "game list not loaded, SMGameClient not initialised");
            return;
        }
        final String appKey = client.getAppKey();
        // A missing channel or language is sent as "" because FormBody needs non-null values;
        // appKey is non-empty once isInit is true.
        final String channel = client.getChannel() == null ? "" : client.getChannel();
        final String language = client.getLanguage() == null ? "" : client.getLanguage();
        // The request blocks, and network access on the main thread throws, so it runs on its own
        // thread.
        new Thread(() -> {
            List<SMGameInfo> games = requestGameList(appKey, channel, language);
            // The result goes back to the main thread, where mGameList and the adapter may be
            // changed.
            mHandler.post(() -> {
                if (mDestroyed) {
                    return;
                }
                mGameList.clear();
                mGameList.addAll(games);
                mAdapter.notifyDataSetChanged();
            });
        }, TAG).start();
    }

    /**
     * Posts the app key, channel and language to the game list path. The games are the "data"
     * array of the reply, or the "list" array inside "data"; an unreadable reply gives none.
     */
    private List<SMGameInfo> requestGameList(String appKey, String channel, String language) {
        List<SMGameInfo> games = new ArrayList<>();
        FormBody body = new FormBody.Builder()
                .add("appKey", appKey)
                .add("channel", channel)
                .add("language", language)
                .build();
        // gameServer always ends in "/", and the list path from URLContent is appended to it.
        Request request = new Request.Builder().url(gameServer() + URLContent.GAME_LIST).post(body).build();
        // try-with-resources closes the response on every path, including the early return.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // A non-2xx code or a missing body gives an empty list.
            if (!response.isSuccessful() || response.body() == null) {
                Log.e(TAG, "game list request failed, code = " + response.code());
                return games;
            }
            JsonElement root = JsonParser.parseString(response.body().string());
            JsonArray array = null;
            // Two reply shapes are read: {"data":[...]} and {"data":{"list":[...]}}. Any other
            // shape, or a reply that is not an object, leaves array null and gives no games.
            if (root.isJsonObject()) {
                JsonElement data = root.getAsJsonObject().get("data");
                if (data != null && data.isJsonArray()) {
                    array = data.getAsJsonArray();
                } else if (data != null && data.isJsonObject()) {
                    JsonObject dataObject = data.getAsJsonObject();
                    if (dataObject.has("list") && dataObject.get("list").isJsonArray()) {
                        array = dataObject.getAsJsonArray("list");
                    }
                }
            }
            if (array != null) {
                Gson gson = new Gson();
                for (JsonElement element : array) {
                    // Gson fills gname, details, urls and gameUrl from JSON keys with the same
                    // names.
                    games.add(gson.fromJson(element, SMGameInfo.class));
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "game list request failed", e);
        }
        return games;
    }

    /** The game server, or the server the run's setting gloryfitpro.server names, as for the app's own servers. */
    private static String gameServer() {
        // A blank or unset property falls back to GAME_SERVER.
        String server = System.getProperty("gloryfitpro.server");
        if (server == null || server.trim().isEmpty()) {
            return GAME_SERVER;
        }
        // The value is trimmed and gets a trailing "/" when it has none, so " srv " becomes
        // "srv/".
        return server.trim().endsWith("/") ? server.trim() : server.trim() + "/";
    }

    private class GameListAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mGameList.size();
        }

        @Override
        public SMGameInfo getItem(int position) {
            return mGameList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            if (view == null) {
                // A recycled row is reused as it is, and only its two texts are set.
                view = getLayoutInflater().inflate(android.R.layout.simple_list_item_2, parent, false);
            }
            SMGameInfo info = getItem(position);
            ((TextView) view.findViewById(android.R.id.text1)).setText(info.getGname());
            ((TextView) view.findViewById(android.R.id.text2)).setText(info.getDetails());
            return view;
        }
    }
}
