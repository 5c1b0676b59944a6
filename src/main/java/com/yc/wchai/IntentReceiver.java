/*
 * Receives three custom broadcasts and relays their data to the web layer as JSON strings through
 * JsCallback. A language change is wrapped in a language message. A draw-complete signal triggers
 * a full read of generateTable, and its rows are returned with each image embedded as a data URI.
 * A watch-face result switches the AudioCallback between start and stop before the raw payload is
 * forwarded. Any exception during handling is printed and swallowed.
 */
package com.yc.wchai;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class IntentReceiver extends BroadcastReceiver {
    public final JsCallback jsCallback;
    /**
     * Refers to the AudioCallback passed in, held weakly so the receiver does not keep it alive.
     */
    public final WeakReference watchFaceRef;

    public IntentReceiver(JsCallback js, AudioCallback audio) {
        jsCallback = js;
        watchFaceRef = new WeakReference(audio);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {

        try {

            String action = intent.getAction();
            // Actions are matched by exact string. Any other action, or a null one, is ignored.
            if (action != null && action.equals("h.intent.action.SET_LANGUAGE_ACTION")) {

                String language = intent.getStringExtra("language");
                // With no JsCallback, the language extra is read but nothing is sent.
                if (jsCallback == null) {
                    return;
                }
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("type", "language");
                jsonObject.put("subType", "setLanguage");
                jsonObject.put("msg", language);
                jsCallback.send(jsonObject.toString());

            } else if (action != null && action.equals("h.intent.action.DRAW_CALLBACK_ACTION")) {

                SQLiteOpenHelper aiDatabaseHelper = new AiDatabaseHelper(context);
                ArrayList<GenerateDate> list = new ArrayList<>();
                SQLiteDatabase readableDatabase = aiDatabaseHelper.getReadableDatabase();
                // Columns are read by position as id, content, style and path. Reordering the
                // table's columns changes which value lands in each GenerateDate field.
                Cursor query = readableDatabase.rawQuery("SELECT * FROM generateTable", null);

                if (query.moveToFirst()) {
                    do {
                        int id = query.getInt(0);
                        String content = query.getString(1);
                        int style = query.getInt(2);
                        String path = query.getString(3);
                        GenerateDate generateDate = new GenerateDate(id, content, style, path);
                        list.add(generateDate);
                    } while (query.moveToNext());
                }
                // The cursor and database are closed before the JSON is built, so the image
                // encoding below works only from the copied list.
                query.close();
                readableDatabase.close();

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("type", "data");
                jsonObject.put("subType", "select");
                JSONObject msgObject = new JSONObject();
                msgObject.put("tableName", "generateTable");

                JSONArray resultArray = new JSONArray();
                // Every stored image file is read and encoded here, so the message grows with the
                // number and size of the images. An empty table gives an empty result array.
                for (GenerateDate generateDate : list) {
                    JSONObject info = new JSONObject();
                    File imgFile = new File(generateDate.imgPath);
                    info.put("base64Img", ImageUtils.toDataUri(imgFile));
                    info.put("drawStyle", generateDate.drawStyle);
                    info.put("content", generateDate.content);
                    info.put("imgPath", generateDate.imgPath);
                    resultArray.put(info);
                }
                msgObject.put("result", resultArray);
                jsonObject.put("msg", msgObject);

                // This check comes after the query, so the table is read even when nothing will
                // receive the result.
                if (jsCallback == null) {
                    return;
                }
                jsCallback.send(jsonObject.toString());

            } else if (action != null && action.equals("h.intent.action.IMAGE_WATCH_FACE")) {

                String message = intent.getStringExtra("pushWatchFaceResult");
                if (message != null) {
                    JSONObject jsonObject = new JSONObject(message);
                    String subType = jsonObject.getString("subType");
                    // Code 1 calls onStop and any other code calls onStart. Other subTypes skip
                    // this switch but are still forwarded below.
                    if (TextUtils.equals(subType, "setWatchFaceCode")) {
                        JSONObject msgObject = jsonObject.getJSONObject("msg");
                        int code = msgObject.getInt("code");
                        if (code == 1) {
                            ((AudioCallback) watchFaceRef.get()).onStop();
                        } else {
                            ((AudioCallback) watchFaceRef.get()).onStart();
                        }
                    }
                }

                // The original string is forwarded as received, not the parsed object.
                if (jsCallback != null) {
                    jsCallback.send(message);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
