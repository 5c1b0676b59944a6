/*
 * Static entry points. initialize hands off to SdkInitializer, and each other call becomes an
 * activity launch, a broadcast Intent, a local database read or a JSON request passed to a network
 * client. Request methods wrap the caller's public callback in an adapter first. Preferences carry
 * shared state: setLanguage writes the language and drawByText reads the draw style.
 */
package com.yc.webai;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.yc.cpts.AiActivity;
import com.yc.wchai.AChatCallbackHolder;
import com.yc.wchai.ADrawCallbackAdapter;
import com.yc.wchai.AsttCallbackAdapter;
import com.yc.wchai.ApiConfig;
import com.yc.wchai.ApiResponseHandler;
import com.yc.wchai.AiDatabaseHelper;
import com.yc.wchai.AsrClient;
import com.yc.wchai.ChatApiClient;
import com.yc.wchai.DatabaseHolder;
import com.yc.wchai.GenerateCallback;
import com.yc.wchai.ImageFetcher;
import com.yc.wchai.MessageRecord;
import com.yc.wchai.PrefsUtil;
import com.yc.wchai.SdkInitializer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AiMobile {

    /**
     * Hands the context, key, watch list and callback to SdkInitializer unchanged.
     */
    public static void initialize(Context context, String key, ArrayList<WatchInfo> watchs, InitCallback callback){
        synchronized (SdkInitializer.class){}
        SdkInitializer.INSTANCE.init(context, key, watchs, callback);
    }

    public static void start(Context context, HType type, String wid, ArrayList<WatchInfo> watchs) {
        synchronized (SdkInitializer.class){}
        Intent intent = new Intent(context, AiActivity.class);
        // Sent as the enum's int value, so AI_DRAWING arrives as 2.
        intent.putExtra("hType", type.getValue());
        intent.putExtra("uid", wid);
        // Each WatchInfo is parceled, so its write order and read order must stay in step.
        intent.putParcelableArrayListExtra("watchlist", watchs);
        // Needed to start an activity from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Sends one non-streaming text chat request. The reply goes to an ApiResponseHandler built
     * from the wrapped callback and the original message.
     */
    public static void chatByText(Context context, String wid, String message, String id, AChatCallBack callback) {
        synchronized (SdkInitializer.class){}
        AChatCallbackHolder holder = new AChatCallbackHolder(callback);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("stream", false);
            jsonObject.put("content", message);
            jsonObject.put("contentId", id);
            jsonObject.put("inputType", "text");
            jsonObject.put("aismartCode", "FxQWCeSeaqBJXcKFYH");
        } catch (JSONException e) {
        }
        // The token is fetched from ApiConfig again on every call.
        String token = ApiConfig.getToken(context);
        ApiResponseHandler handler = new ApiResponseHandler(holder, message);
        ChatApiClient.postChat(token, wid, jsonObject.toString(), handler);
    }

    /**
     * Passes the audio file and language code to AsrClient, and results reach the caller through
     * the adapter.
     */
    public static void voice2Text(Context context, String wid, File voiceLocalFile, String languageCode, ASTTCallBack callback) {
        synchronized (SdkInitializer.class){}
        AsttCallbackAdapter holder = new AsttCallbackAdapter(callback);
        AsrClient.transcribeAudio(context, wid, voiceLocalFile, languageCode, holder);
    }

    /**
     * Posts a non-streaming drawing request through ImageFetcher. GenerateCallback gets the
     * adapter plus the context, filepath, a DatabaseHolder, the prompt and the draw style.
     */
    public static void drawByText(Context context, String wid, String message, String filepath, ADrawCallBack callback) {
        synchronized (SdkInitializer.class){}
        // The style comes from the spDrawStyle preference and defaults to 3 when unset; the
        // Integer cast expects an int stored there.
        int drawStyle = (Integer) PrefsUtil.getPref(context, "spDrawStyle", 3);
        ADrawCallbackAdapter holder = new ADrawCallbackAdapter(callback);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("content", message);
            jsonObject.put("drawStyle", drawStyle);
            // The filepath argument is sent as drawFormat and is also passed on to
            // GenerateCallback.
            jsonObject.put("drawFormat", filepath);
            jsonObject.put("inputType", "text");
            jsonObject.put("aismartCode", "vufbdsZqhEHznBAsGi");
            // Drawing requests send an empty contentId.
            jsonObject.put("contentId", "");
            jsonObject.put("stream", false);
        } catch (JSONException e) {
        }
        String token = ApiConfig.getToken(context);
        DatabaseHolder databaseHolder = new DatabaseHolder(context);
        GenerateCallback callback2 = new GenerateCallback(holder, context, filepath, databaseHolder, message, drawStyle);
        ImageFetcher.postChat(token, wid, jsonObject.toString(), callback2);
    }

    /**
     * Stores the language in preferences, then broadcasts it as an intent extra.
     */
    public static void setLanguage(Context context, String language) {
        synchronized (SdkInitializer.class){}
        PrefsUtil.putPref(context, "language", language);
        Intent intent = new Intent("h.intent.action.SET_LANGUAGE_ACTION");
        intent.putExtra("language", language);
        context.sendBroadcast(intent);
    }

    /**
     * Reads every row of waitDoneTable into MessageRecords and closes the cursor and database. It
     * then keeps only the name, content and date for each WaitDoneInfo, so an empty table gives an
     * empty list.
     */
    public static List<WaitDoneInfo> getAllWaitDone(Context context) {
        ArrayList<WaitDoneInfo> result = new ArrayList<>();
        SQLiteOpenHelper helper = new AiDatabaseHelper(context);
        ArrayList<MessageRecord> records = new ArrayList<>();
        SQLiteDatabase readableDatabase = helper.getReadableDatabase();
        Cursor cursor = readableDatabase.rawQuery("SELECT * FROM waitDoneTable", null);
        if (cursor.moveToFirst()) {
            do {
                // Columns are read by position from 1 to 7, skipping column 0, so the table's
                // column order must match MessageRecord's constructor arguments.
                records.add(new MessageRecord(cursor.getLong(1), cursor.getString(2), cursor.getLong(3), cursor.getString(4),
                        cursor.getString(5), cursor.getString(6), cursor.getLong(7)));
            } while (cursor.moveToNext());
        }
        cursor.close();
        readableDatabase.close();
        for (MessageRecord record: records) {
            WaitDoneInfo item = new WaitDoneInfo(record.name, record.content, record.date);
            result.add(item);
        }
        return result;
    }

    /**
     * Broadcasts JSON under the pushWatchFaceResult extra, with type data, subType
     * setWatchFaceProgress and a msg object. For time 40, msg holds progress 40.
     */
    public static void setImageWatchFaceProgress(Context context, int time) {
        Intent intent = new Intent("h.intent.action.IMAGE_WATCH_FACE");
        JSONObject paramsObject = new JSONObject();
        JSONObject msgObject = new JSONObject();
        try {
            paramsObject.put(ParameterKey.TYPE, "data");
            // Uses the literal key subType, which differs from ParameterKey.SUB_TYPE's value
            // sub_type.
            paramsObject.put("subType", "setWatchFaceProgress");
            msgObject.put("progress", time);
            paramsObject.put("msg", msgObject);
        } catch (JSONException e) {
        }
        intent.putExtra("pushWatchFaceResult", paramsObject.toString());
        context.sendBroadcast(intent);
    }

    /**
     * Same broadcast shape as the progress method, with subType setWatchFaceCode and the state
     * under msg.code.
     */
    public static void setImageWatchFaceState(Context context, int state) {
        Intent intent = new Intent("h.intent.action.IMAGE_WATCH_FACE");
        JSONObject paramsObject = new JSONObject();
        JSONObject msgObject = new JSONObject();
        try {
            paramsObject.put(ParameterKey.TYPE, "data");
            paramsObject.put("subType", "setWatchFaceCode");
            msgObject.put("code", state);
            paramsObject.put("msg", msgObject);
        } catch (JSONException e) {
        }
        intent.putExtra("pushWatchFaceResult", paramsObject.toString());
        context.sendBroadcast(intent);
    }
}
