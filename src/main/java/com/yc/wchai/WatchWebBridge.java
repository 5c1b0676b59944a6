/*
 * Receives JSON command strings from a WebView page and routes them by their "type" and "subType"
 * fields to speech capture, image files, local database tables, chat and drawing requests,
 * chat-history storage and page-state changes. execute parses each message into a StringTriple
 * (type, subType, msg) and dispatches it, handing "data" messages to handleData. Replies go back
 * to the page through jsBridge.sendToWeb as JSON with the same type/subType/msg shape. Some data
 * changes are also broadcast with the h.intent.action.DATA_CALLBACK_ACTION action. The constructor
 * runs initRecognizer, whose speechAvailable result decides for every audio command whether the
 * platform recognizer or the file recorder is used; destroyRecognizer releases the recognizer.
 */
package com.yc.wchai;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.speech.SpeechRecognizer;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.JavascriptInterface;

import com.yc.webai.HEventType;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One bridge serves one Activity; every reply and broadcast goes through that activity and the
 * callbacks passed to the constructor.
 */
public final class WatchWebBridge {
    public final Activity activity;
    /**
     * Set only by initRecognizer, and only when a recognition service is installed; otherwise both
     * stay null and speechAvailable stays false.
     */
    public SpeechRecognizer speechRecognizer;
    public Intent speechIntent;
    public final AudioRecorder audioRecorder;
    /**
     * Chooses the speech path for every audio subtype: when false, all audio commands go to
     * audioRecorder whatever the msg value.
     */
    public boolean speechAvailable = false;
    public boolean recording = false;
    /**
     * Holds the last "result" reported by the page's initVue message; clickAction with action 0
     * closes the activity only while this is true.
     */
    public boolean pageReady = false;
    /**
     * Kept in an AtomicBoolean because execute is called by the WebView on a background thread
     * while the listening tasks run on the UI thread.
     */
    public final AtomicBoolean listening = new AtomicBoolean(false);
    /**
     * Typed as an interface, but the permission branches cast it to AiPageController, so any other
     * implementation makes those branches throw ClassCastException.
     */
    public final PermissionOwner permissionCallback;
    /**
     * Also cast to AiPageController in the initVue branch; that cast sits inside a catch-all, so a
     * failed cast only skips the animation.
     */
    public final PageLoadListener panelCallback;
    /**
     * execute and handleData call sendToWeb without a null check, so this must be non-null; only
     * notifyBackOut tolerates null.
     */
    public final JsCallback jsBridge; // 主要处理javascript回调函数的类
    /**
     * Its dbHelper opens the database holding generateTable; handleData opens and closes that
     * database on each request instead of keeping it open.
     */
    public final DatabaseHolder imageDao;
    /**
     * Backs every waitDoneTable insert, delete, update and select.
     */
    public final WaitDoneDao waitDoneDao;

    /**
     * audioRecorder is built before initRecognizer runs, so both speech paths exist before the
     * first JavaScript call can arrive.
     */
    public WatchWebBridge(Activity activity, PermissionOwner permissionCallback, PageLoadListener panelCallback, JsCallback jsBridge) {
        this.permissionCallback = permissionCallback;
        this.panelCallback = panelCallback;
        this.jsBridge = jsBridge;
        this.activity = activity;
        this.audioRecorder = new AudioRecorder(activity);
        initRecognizer(activity);
        this.imageDao= new DatabaseHolder(activity);
        this.waitDoneDao= new WaitDoneDao(activity);
    }

    /**
     * Entry point for page JavaScript, run by the WebView on a background thread, so recognizer
     * work is posted to the UI thread. Example:
     * {"type":"audio","subType":"startRecordAudio","msg":"0"} starts platform listening when
     * speechAvailable is true. The same message with msg "1", or with no recognizer, starts
     * audioRecorder. Unknown types or subtypes are ignored without a reply.
     */
    @JavascriptInterface
    public void execute(final String messageJson) {
        // 1. 判空 & 解析
        StringTriple message = null;
        // A null or empty string leaves message null, so the call returns before any dispatch.
        if (!TextUtils.isEmpty(messageJson)) {
            try {
                message = new StringTriple();
                JSONObject json = new JSONObject(messageJson);
                // optString returns "" for absent keys rather than null, so each switch below gets
                // a non-null value and an unknown or missing subType matches no case.
                message.first = json.optString("type");
                message.second = json.optString("subType");
                message.third = json.optString("msg");
            } catch (JSONException ex) {
                ex.printStackTrace();
                // Malformed JSON is logged and dropped; the page gets no reply.
                message = null;
            }
        }
        if (message == null) return;
        if (TextUtils.equals(message.first, "audio")) {
            switch (message.second) {
                case "startRecordAudio":
                    // msg "0" selects the platform recognizer; posting to the UI thread is needed
                    // because SpeechRecognizer must be driven from the main thread.
                    if (TextUtils.equals(message.third, "0") && speechAvailable) {
                        activity.runOnUiThread(new StartListeningTask(this));
                    } else {
                        // Any other msg value, or no recognizer, records to a file with
                        // audioRecorder instead.
                        audioRecorder.startRecording();
                    }
                    break;
                case "cancelRecordAudio":
                    recording = true;
                    if (TextUtils.equals(message.third, "0") && speechAvailable) {
                        activity.runOnUiThread(new StopListeningTask(this));
                    } else {
                        audioRecorder.stopRecording();
                    }
                    break;
                case "finishRecordAudio":
                    recording = false;
                    if (TextUtils.equals(message.third, "0") && speechAvailable) {
                        activity.runOnUiThread(new CancelListeningTask(this));
                    } else {
                        audioRecorder.stopRecording();
                        // The recorder is stopped before upload so the file at getRecordPath is no
                        // longer being written. The file is sent as "mp3" to AsrClient, and the
                        // transcript comes back asynchronously through RecognizeResultCallback.
                        AsrClient.transcribeAudio(activity, "", new File(audioRecorder.getRecordPath()), "mp3", new RecognizeResultCallback(this));
                    }
                    break;
                case "permission":
                    // message.first is always "audio" here, so that is the permission kind
                    // requested; the cast is outside any try, so a non-AiPageController owner
                    // throws out of execute.
                    if (this.permissionCallback != null) {
                        ((AiPageController) permissionCallback).requestPermission(message.first);
                    }
                    break;
            }
        } else if (TextUtils.equals(message.first, "image")) {
            switch (message.second) {
                case "getRecordImage":
                    // msg is a file path that must resolve inside the app's drawing folder. The
                    // reply always carries mode "1". org.json's put drops a key whose value is
                    // null, so an unreadable or out-of-folder file yields a reply with no
                    // "content" field.
                    try {
                        JSONObject json = new JSONObject();
                        String path = message.third;
                        String imgBase64;
                        try {
                            File file = recordImageFile(path);
                            if (file != null && file.exists()) {
                                FileInputStream inputStream = new FileInputStream(file);
                                // The whole file is read into one buffer sized from its length, so
                                // the (int) cast limits this to files under 2 GB.
                                byte[] bytes = new byte[(int) file.length()];
                                inputStream.read(bytes);
                                inputStream.close();
                                imgBase64 = Base64.encodeToString(bytes, Base64.DEFAULT);
                            } else {
                                imgBase64 = null;
                            }
                        } catch (Exception ex) {
                            imgBase64 = null;
                        }
                        json.put("type", "image");
                        json.put("subType", "getRecordImage");
                        JSONObject msgJson = new JSONObject();
                        msgJson.put("mode", "1");
                        msgJson.put("content", imgBase64);
                        json.put("msg", msgJson);
                        jsBridge.sendToWeb(json.toString());
                    } catch (Exception ee) {

                    }
                    break;
                case "deleteRecordImage":
                    // Only a file inside the drawing folder is deleted; failures are swallowed and
                    // no reply is sent either way.
                    try {
                        File file = recordImageFile(message.third);
                        if (file != null && file.exists()) {
                            file.delete();
                        }
                    } catch (Exception ignored) {

                    }
                    break;
                case "saveRecordImage":
                    // Replies "1" after handing an existing in-folder file to ImageSaver, and "0"
                    // when the path is rejected or missing; an exception from ImageSaver sends no
                    // reply.
                    try {
                        JSONObject json = new JSONObject();
                        File file = recordImageFile(message.third);
                        String resultCode = "0";
                        if (file != null && file.exists()) {
                            ImageSaver.saveImageToGallery(activity, file);
                            resultCode = "1";
                        }
                        json.put("type", "image");
                        json.put("subType", "saveRecordImage");
                        json.put("msg", resultCode);
                        jsBridge.sendToWeb(json.toString());
                    } catch (Exception ee) {

                    }
                    break;
                case "saveImage":
                    // msg holds the image data; it is used both to derive a name and, decoded as
                    // base64, as the pixels. The page first gets "1" as a started signal, then "2"
                    // if the written file exists or "3" if not. An exception after the first reply
                    // leaves the page with only "1".
                    try {
                        File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                        if (!directory.exists()) {
                            directory.mkdir();
                        }
                        // Default name is the current millisecond time plus ".jpg", replaced when
                        // fileNameFromUrl extracts a name from msg.
                        String fileName = System.currentTimeMillis() + ".jpg";
                        String name = ImageUtils.fileNameFromUrl(message.third);
                        if (name != null) {
                            fileName = name;
                        }
                        File file = new File(directory, fileName);
                        JSONObject json1 = new JSONObject();
                        json1.put("type", "image");
                        json1.put("subType", "saveImage");
                        json1.put("msg", "1");
                        jsBridge.sendToWeb(json1.toString());
                        File savedFile = ImageUtils.savePng(file, ImageUtils.decodeBase64Bitmap(message.third));
                        String resultCode = "3";
                        if (savedFile.exists()) {
                            resultCode = "2";
                            // The media-scanner broadcast asks the platform to index the new file
                            // so it appears in gallery apps.
                            activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse("file://" + file)));
                        }
                        JSONObject json = new JSONObject();
                        json.put("type", "image");
                        json.put("subType", "saveImage");
                        json.put("msg", resultCode);
                        jsBridge.sendToWeb(json.toString());
                    } catch (Exception ee) {

                    }

                    break;
                case "recordImage":
                    // msg is a URL downloaded into the drawing folder of the app's external
                    // pictures directory. That is the same base recordImageFile accepts, so a path
                    // returned here can be passed to getRecordImage, deleteRecordImage or
                    // saveRecordImage. The download runs on the calling WebView thread and blocks
                    // it until done.
                    try {
                        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                        // Throwing here lands in the outer catch, so with no external storage the
                        // page gets no reply at all.
                        if (dir == null) throw new NullPointerException("storageDir is null");
                        File saveDir = new File(dir.getAbsolutePath() + File.separator + "drawing");
                        if (!saveDir.exists()) {
                            saveDir.mkdir();
                        }
                        String fileName = System.currentTimeMillis() + ".jpg";
                        String name = ImageUtils.fileNameFromUrl(message.third);
                        if (name != null) {
                            fileName = name;
                        }
                        File savedFile = new File(saveDir, fileName);
                        String savePath = "";
                        boolean isSaved = false;
                        String downloadUrl = message.third;
                        try {
                            URL url = new URL(downloadUrl);
                            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                            conn.setRequestMethod("GET");
                            conn.connect();
                            conn.getContentLength();
                            InputStream is = conn.getInputStream();
                            OutputStream os = new FileOutputStream(savedFile);
                            byte[] buffer = new byte[1024];
                            int len;
                            // Copies in 1 KB chunks until read returns -1 at end of stream.
                            while ((len = is.read(buffer)) != -1) {
                                os.write(buffer, 0, len);
                            }
                            os.close();
                            is.close();
                            conn.disconnect();
                            // Reached only after both streams close without error; any failure
                            // leaves savePath empty, so the page gets "" instead of a path.
                            isSaved = true;
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        if (isSaved) {
                            savePath = savedFile.getAbsolutePath();
                        }

                        JSONObject json = new JSONObject();
                        json.put("type", "image");
                        json.put("subType", "recordImage");
                        json.put("msg", savePath);
                        jsBridge.sendToWeb(json.toString());
                    } catch (Exception ee) {

                    }
                    break;

                case "permission":
                    // Same cast rule as the audio branch; here the permission kind passed is
                    // "image".
                    if (this.permissionCallback != null) {
                        ((AiPageController) permissionCallback).requestPermission(message.first);
                    }
                    break;
            }
        } else if (TextUtils.equals(message.first, "data")) {
            handleData(message);
        } else if (TextUtils.equals(message.first, "smartChat")) {
            // msg is itself JSON with "language" and "content". textChat also needs "contentId" as
            // the role; textDraw needs an integer "drawStyle" and a "drawFormat". A missing key
            // throws into the empty catch, so the page gets nothing. Answers arrive later through
            // ResponseSender or ImageResultSender, which keep the original message.
            try {
                JSONObject json = new JSONObject(message.third);
                String language = json.getString("language");
                String content = json.getString("content");
                switch (message.second) {
                    case "textChat":
                        String role = json.getString("contentId");
                        ChatRequester.sendChat(activity, content, role, language, new ResponseSender(this, message));
                        break;
                    case "textDraw":
                        int drawStyle = json.getInt("drawStyle");
                        String drawFormat = json.getString("drawFormat");
                        GeneratorHolder.generator.generate(activity, content, drawFormat, drawStyle, new ImageResultSender(this, message, drawStyle, content));
                        break;
                }

            } catch (Exception ex) {

            }
        } else if (TextUtils.equals(message.first, "vue")) {
            try {
                JSONObject json = new JSONObject(message.third);
                switch (message.second) {
                    case "initVue":
                        // getBoolean also accepts the strings "true" and "false"; any other value
                        // throws and leaves pageReady unchanged.
                        boolean result = json.getBoolean("result");
                        pageReady = result;
                        if (panelCallback != null) {
                            AiPageController controller = (AiPageController) panelCallback;
                            // Only the first report of the page state moves the top view
                            if (!controller.pageLoaded) {
                                // A false result leaves pageLoaded false, so reports keep moving
                                // the view until the first true one; after that, further reports
                                // only update pageReady.
                                controller.pageLoaded = result;
                                if (result) {
                                    View topView = controller.titleLayout;
                                    // Y moves from 0 to -1 of the view's own height over 500 ms,
                                    // sliding it up out of sight before it is set GONE.
                                    Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, -1.0F);
                                    animation.setDuration(500L);
                                    topView.startAnimation(animation);
                                    topView.setVisibility(View.GONE);
                                } else {
                                    View topView = controller.titleLayout;
                                    // Y moves from 1 own height below back to 0, sliding the view
                                    // up into place as it becomes visible.
                                    Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 1.0F, Animation.RELATIVE_TO_SELF, 0.0F);
                                    animation.setDuration(500L);
                                    topView.startAnimation(animation);
                                    topView.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                        break;
                    case "clickAction":
                        // getInt also accepts numeric strings, so both 0 and "0" close the page.
                        // The backOut message is sent before finish so the page hears of the exit
                        // first.
                        String action = String.valueOf(json.getInt("action"));
                        if (action.equals("0") && this.pageReady) {
                            notifyBackOut();
                            activity.finish();
                        }
                        break;
                }
            } catch (Exception ex) {

            }
        }
    }

    /**
     * Handles every "data" message by subType. Broadcasts use the DATA_CALLBACK_ACTION action with
     * an HEventType value as "type". Any exception, from bad JSON, a bad number or a database
     * call, is printed and sends no reply.
     */
    public final void handleData(StringTriple message) {
        try {
            switch (message.second) {
                case "setWatchFace":
                    // msg is a file path; nothing is sent unless that file exists. The broadcast
                    // "data" extra carries the path string itself.
                    File faceFile = new File(message.third);
                    if (!faceFile.exists()) {
                        return;
                    }
                    Intent intent = new Intent("h.intent.action.DATA_CALLBACK_ACTION");
                    intent.putExtra("type", HEventType.SET_WATCH_FACE.getValue());
                    String base64Str = message.third;
                    intent.putExtra("data", base64Str);
                    activity.sendBroadcast(intent);
                    break;
                case "dietPlan":
                    // dietPlan and fitnessProgram forward msg unchanged, with no check of its
                    // content.
                    intent = new Intent("h.intent.action.DATA_CALLBACK_ACTION");
                    intent.putExtra("type", HEventType.DIET_PLAN.getValue());
                    String infoJson = message.third;
                    intent.putExtra("data", infoJson);
                    activity.sendBroadcast(intent);
                    break;
                case "fitnessProgram":
                    intent = new Intent("h.intent.action.DATA_CALLBACK_ACTION");
                    intent.putExtra("type", HEventType.FITNESS_PROGRAM.getValue());
                    String programInfo = message.third;
                    intent.putExtra("data", programInfo);
                    activity.sendBroadcast(intent);
                    break;
                case "drawStyle":
                    String val = message.third;
                    // A non-numeric msg throws NumberFormatException into the outer catch, leaving
                    // the stored "spDrawStyle" preference as it was.
                    int styleValue = Integer.parseInt(val);
                    PrefsUtil.putPref(activity, "spDrawStyle", styleValue);
                    break;
                case "getAllRecordImage":
                    File dir = ImageUtils.picturesDir;
                    // listFiles returns null when the generate folder is missing or unreadable,
                    // which becomes an empty array, so the page then gets an empty "msg" list.
                    File[] files = new File(dir, "/generate").listFiles();
                    String[] images;
                    if (files == null) {
                        images = new String[0];
                    } else {
                        images = new String[files.length];
                        for (int i = 0; i < files.length; i++) {
                            images[i] = ImageUtils.encodeBase64(files[i]);
                        }
                    }
                    JSONObject webJson = new JSONObject();
                    webJson.put("type", "image");
                    webJson.put("subType", "watchToWebWithImgs");
                    JSONArray arr = new JSONArray();
                    String[] subTypes = images;
                    for (String img : subTypes) {
                        JSONObject imgJson = new JSONObject();
                        imgJson.put("imgBase64", img);
                        // Plain files carry no style or prompt, so every entry gets drawStyle 0
                        // and empty content.
                        imgJson.put("drawStyle", 0);
                        imgJson.put("content", "");
                        arr.put(imgJson);
                    }
                    webJson.put("msg", arr);
                    jsBridge.sendToWeb(webJson.toString());
                    webJson.toString();
                    break;
                case "insert":
                    // msg must hold "tableName", "columnName" and "data"; columnName is read only
                    // so that its absence throws. For waitDoneTable the page gets the insert
                    // result, and a WAIT_2_DONE broadcast follows. The broadcast's sub_type is 1
                    // for insert, 2 for delete and 3 for update.
                    JSONObject data = new JSONObject(message.third);
                    data.getString("columnName");
                    String table = data.getString("tableName");
                    JSONObject insertJson = new JSONObject();
                    insertJson.put("type", message.first);
                    insertJson.put("subType", message.second);
                    if (table.equals("waitDoneTable")) {
                        JSONObject userJson = data.getJSONObject("data");
                        MessageRecord user = MessageRecord.fromJson(userJson);
                        long result = waitDoneDao.insert(user);
                        JSONObject resultJson = new JSONObject();
                        resultJson.put("tableName", table);
                        resultJson.put("result", result);
                        insertJson.put("msg", resultJson);
                        jsBridge.sendToWeb(insertJson.toString());
                        Intent intent2 = new Intent("h.intent.action.DATA_CALLBACK_ACTION");
                        intent2.putExtra("type", HEventType.WAIT_2_DONE.getValue());
                        intent2.putExtra("sub_type", 1);
                        JSONObject jsonUser = new JSONObject();
                        try {
                            // These puts fail only on invalid numbers, so the broadcast is still
                            // sent with whatever fields were added.
                            jsonUser.put("title", user.name);
                            jsonUser.put("content", user.content);
                            jsonUser.put("time", user.answerTime);
                        } catch (JSONException ex) {
                            ex.printStackTrace();
                        }
                        intent2.putExtra("data", jsonUser.toString());
                        activity.sendBroadcast(intent2);

                    }else if (table.equals("generateTable")) {
                        // The image is decoded, saved as "<current millis>.png" and its path
                        // stored in the row; no reply is sent for this table.
                        JSONObject userJson = data.getJSONObject("data");
                        String content = userJson.getString("content");
                        int drawStyle = userJson.getInt("drawStyle");
                        String base64Img = userJson.getString("base64Img");
                        Bitmap bitmap = ImageUtils.decodeBase64Bitmap(base64Img);
                        File savedFile = ImageUtils.saveGeneratedImage(activity, System.currentTimeMillis() + ".png", bitmap);
                        String imgPath = savedFile.getPath();
                        // 插入数据
                        SQLiteDatabase db = imageDao.dbHelper.getWritableDatabase();
                        ContentValues values = new ContentValues();
                        values.put("content", content);
                        values.put("drawStyle", drawStyle);
                        values.put("imgPath", imgPath);
                        db.insert("generateTable", null, values);
                        db.close();

                    }
                    break;
                case "delete":
                    JSONObject data2 = new JSONObject(message.third);
                    // columnName chooses which field of the decoded record deleteByField matches
                    // on; only waitDoneTable is handled, so any other table name does nothing.
                    String columnName2 = data2.getString("columnName");
                    String table2 = data2.getString("tableName");
                    JSONObject deleteJson = new JSONObject();
                    deleteJson.put("type", message.first);
                    deleteJson.put("subType", message.second);
                    if (table2.equals("waitDoneTable")) {
                        JSONObject userJson = data2.getJSONObject("data");
                        MessageRecord user = MessageRecord.fromJson(userJson);
                        long result = waitDoneDao.deleteByField(user, columnName2);
                        JSONObject resultJson = new JSONObject();
                        resultJson.put("tableName", table2);
                        resultJson.put("result", result);
                        deleteJson.put("msg", resultJson);
                        jsBridge.sendToWeb(deleteJson.toString());
                        Intent intent2 = new Intent("h.intent.action.DATA_CALLBACK_ACTION");
                        intent2.putExtra("type", HEventType.WAIT_2_DONE.getValue());
                        intent2.putExtra("sub_type", 2);
                        JSONObject jsonUser = new JSONObject();
                        try {
                            jsonUser.put("title", user.name);
                            jsonUser.put("content", user.content);
                            jsonUser.put("time", user.answerTime);
                        } catch (JSONException ex) {
                            ex.printStackTrace();
                        }
                        intent2.putExtra("data", jsonUser.toString());
                        activity.sendBroadcast(intent2);

                    }
                    break;
                case "update":
                    JSONObject data1 = new JSONObject(message.third);
                    // columnName chooses the field updateByField matches on; the reply carries its
                    // result, followed by a WAIT_2_DONE broadcast with sub_type 3.
                    String columnName1 = data1.getString("columnName");
                    String table1 = data1.getString("tableName");
                    JSONObject upJson = new JSONObject();
                    upJson.put("type", message.first);
                    upJson.put("subType", message.second);
                    if (table1.equals("waitDoneTable")) {
                        JSONObject userJson = data1.getJSONObject("data");
                        MessageRecord user = MessageRecord.fromJson(userJson);
                        long result = waitDoneDao.updateByField(user, columnName1);
                        JSONObject resultJson = new JSONObject();
                        resultJson.put("tableName", table1);
                        resultJson.put("result", result);
                        upJson.put("msg", resultJson);
                        jsBridge.sendToWeb(upJson.toString());
                        Intent intent2 = new Intent("h.intent.action.DATA_CALLBACK_ACTION");
                        intent2.putExtra("type", HEventType.WAIT_2_DONE.getValue());
                        intent2.putExtra("sub_type", 3);
                        JSONObject jsonUser = new JSONObject();
                        try {
                            jsonUser.put("title", user.name);
                            jsonUser.put("content", user.content);
                            jsonUser.put("time", user.answerTime);
                        } catch (JSONException ex) {
                            ex.printStackTrace();
                        }
                        intent2.putExtra("data", jsonUser.toString());
                        activity.sendBroadcast(intent2);

                    }
                    break;
                case "select":
                    JSONObject data3 = new JSONObject(message.third);
                    // columnName is required but unused here: waitDoneTable returns every record
                    // via queryAll, each converted by toJson.
                    data3.getString("columnName");
                    String table3 = data3.getString("tableName");
                    JSONObject seJson = new JSONObject();
                    seJson.put("type", message.first);
                    seJson.put("subType", message.second);
                    if (table3.equals("waitDoneTable")) {
                        ArrayList<MessageRecord> users = waitDoneDao.queryAll();
                        JSONObject resultJson = new JSONObject();
                        resultJson.put("tableName", table3);
                        JSONArray seResultJson = new JSONArray();
                        for (MessageRecord user : users) {
                            seResultJson.put(user.toJson());
                        }
                        resultJson.put("result", seResultJson);
                        seJson.put("msg", resultJson);
                        jsBridge.sendToWeb(seJson.toString());

                    }else if (table3.equals("generateTable")) {
                        DatabaseHolder helper=imageDao;
                        ArrayList<GenerateDate> list = new ArrayList<>();
                        SQLiteDatabase db = helper.dbHelper.getReadableDatabase();
                        String query = "SELECT * FROM " + "generateTable";
                        Cursor cursor = db.rawQuery(query, null);
                        if (cursor.moveToFirst()) {
                            do {
                                // Columns are read by position, so the table must keep the order
                                // id, content, drawStyle, imgPath.
                                int id = cursor.getInt(0);
                                String content = cursor.getString(1);
                                int drawStyle = cursor.getInt(2);
                                String path = cursor.getString(3);
                                list.add(new GenerateDate(id, content, drawStyle, path));
                            } while (cursor.moveToNext());
                        }
                        cursor.close();
                        db.close();


                        JSONObject resultJson = new JSONObject();
                        resultJson.put("tableName", table3);
                        JSONArray seResultJson = new JSONArray();
                        for (GenerateDate entity : list) {

                            File imgFile = new File(entity.imgPath);
                            // toDataUri returning null marks the stored path as unusable, so a
                            // select also prunes rows whose image files are gone and leaves them
                            // out of the reply.
                            String imgBase64 = ImageUtils.toDataUri(imgFile);
                            if (imgBase64==null){
                                // The image file is gone, so drop its row
                                SQLiteDatabase dbw = imageDao.dbHelper.getWritableDatabase();
                                // Deletion matches on imgPath, so every row sharing that path is
                                // removed at once.
                                String selection = "imgPath" + " = ?";
                                String[] selectionArgs = {entity.imgPath};
                                dbw.delete("generateTable", selection, selectionArgs);
                                dbw.close();

                            }else {
                                JSONObject userJson = new JSONObject();
                                userJson.put("base64Img", imgBase64);
                                userJson.put("drawStyle", entity.drawStyle);
                                userJson.put("content", entity.content);
                                userJson.put("imgPath", entity.imgPath);
                                seResultJson.put(userJson);
                            }

                        }
                        resultJson.put("result", seResultJson);
                        seJson.put("msg", resultJson);
                        jsBridge.sendToWeb(seJson.toString());

                    }
                    break;
                case "chatHistorySave":
                    final String json=message.third;
                    // An empty msg returns with no reply. Otherwise the write runs on a new thread
                    // so file I/O does not block the caller, and the reply is sent from that
                    // thread.
                    if (json==null||TextUtils.isEmpty(json)){
                        return;
                    }
                    new Thread(() -> saveChatHistory(json,message)).start();
                    break;
                case "backupHistorySave":
                    final String json1=message.third;
                    if (json1==null||TextUtils.isEmpty(json1)){
                        return;
                    }
                    new Thread(() -> saveBackupHistory(json1,message)).start();
                    break;
                case "chatHistorySelect":
                    // Both reads run on their own threads; replies therefore may arrive out of
                    // order with other replies.
                    new Thread(() -> selectChatHistory(message)).start();
                    break;
                case "backupHistorySelect":
                    new Thread(() -> selectBackupHistory(message)).start();
                    break;
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
    /**
     * Returns the canonical file only when it lies strictly inside <app external
     * pictures>/drawing/, otherwise null. It also returns null when storage is unavailable or path
     * is null. Example: ".../drawing/../a.jpg" canonicalizes to ".../a.jpg", fails the prefix test
     * and yields null. Appending the separator also rejects a sibling such as ".../drawing2/a.jpg"
     * and the folder itself.
     */
    private File recordImageFile(String path) throws IOException {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null || path == null) return null;
        File base = new File(dir.getAbsolutePath() + File.separator + "drawing").getCanonicalFile();
        File file = new File(path).getCanonicalFile();
        if (!file.getPath().startsWith(base.getPath() + File.separator)) return null;
        return file;
    }
    /**
     * Writes the history under the "chat_nor_10" key and replies {"result":true|false} with type
     * taken from the message, which is "data".
     */
    private void saveChatHistory(String historyJson,StringTriple message) {
        boolean saved=ChatHistoryStorage.writeChatHistory(activity, "chat_nor_10",historyJson);
        JSONObject json = new JSONObject();
        try {
            json.put("type", message.first);
            json.put("subType", "chatHistorySave");
            JSONObject json2 = new JSONObject();
            json2.put("result",saved);
            json.put("msg", json2);
        } catch (JSONException ex) {

        }
        jsBridge.sendToWeb(json.toString());
    }
    /**
     * Same as saveChatHistory but under the "chat_have_10" key, so normal and backup histories
     * never overwrite each other.
     */
    private void saveBackupHistory(String historyJson,StringTriple message) {
        boolean saved=ChatHistoryStorage.writeChatHistory(activity, "chat_have_10",historyJson);
        JSONObject json = new JSONObject();
        try {
            json.put("type", message.first);
            json.put("subType", "backupHistorySave");
            JSONObject json2 = new JSONObject();
            json2.put("result",saved);
            json.put("msg", json2);
        } catch (JSONException ex) {

        }
        jsBridge.sendToWeb(json.toString());
    }
    /**
     * The stored text must parse as a JSON array; otherwise the exception is swallowed and the
     * reply carries only type and subType.
     */
    private void selectChatHistory(StringTriple message) {
        String historyJson=ChatHistoryStorage.readChatHistory(activity, "chat_nor_10");
        JSONObject json = new JSONObject();
        try {
            json.put("type", message.first);
            json.put("subType", "chatHistorySelect");
            json.put("msg", new JSONArray(historyJson));
        } catch (JSONException ex) {

        }
        jsBridge.sendToWeb(json.toString());
    }
    /**
     * Reads the "chat_have_10" key, with the same parse rule as selectChatHistory.
     */
    private  void selectBackupHistory(StringTriple message   ) {
        String historyJson=ChatHistoryStorage.readChatHistory(activity, "chat_have_10");
        JSONObject json = new JSONObject();
        try {
            json.put("type", message.first);
            json.put("subType", "backupHistorySelect");
            json.put("msg", new JSONArray(historyJson));
        } catch (JSONException ex) {

        }
        jsBridge.sendToWeb(json.toString());
    }

    /**
     * Tells the page it is being left, with an empty msg; clickAction calls this right before
     * finishing the activity.
     */
    public final void notifyBackOut() {
        try {
            if (this.jsBridge != null) {
                JSONObject json = new JSONObject();
                json.put("type", "lifeCycle");
                json.put("subType", "backOut");
                json.put("msg", "");
                jsBridge.sendToWeb(json.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A recognizer is created only when at least one service answers the
     * android.speech.RecognitionService intent. The intent asks for free-form recognition in the
     * device's default locale, and results go to SpeechRecognitionListener with this bridge. Any
     * exception leaves speechAvailable false, so audio falls back to the file recorder.
     */
    public final void initRecognizer(Activity activity) {
        try {
            List<ResolveInfo> activities = activity.getPackageManager().queryIntentServices(new Intent("android.speech.RecognitionService"), 0);
            if (activities != null && activities.size() != 0) {
                speechRecognizer = SpeechRecognizer.createSpeechRecognizer(activity);
                speechIntent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                speechIntent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                speechIntent.putExtra("android.speech.extra.LANGUAGE", Locale.getDefault());
                speechRecognizer.setRecognitionListener(new SpeechRecognitionListener(this));
                if (speechRecognizer != null) {
                    speechAvailable = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Guarded by speechAvailable, so it does nothing when no recognizer was created; errors are
     * logged rather than thrown.
     */
    public final void destroyRecognizer() {
        try {
            if (speechAvailable) {
                speechRecognizer.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
