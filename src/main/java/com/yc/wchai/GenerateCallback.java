/*
 * Turns an image-generation HTTP reply into a saved image file, a history row and a success
 * callback. On server code 0 it downloads the image at imgUrl, crops it to the reported resolution
 * and saves it. It then records the prompt, style and path in generateTable, optionally crops and
 * saves a thumbnail, notifies the ImageCallback and broadcasts a draw action. A non-zero server
 * code is forwarded with its own message, and transport, parse and size failures become 1103
 * errors.
 */
package com.yc.wchai;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.yc.webai.ErrorCode;

import java.io.File;
import java.io.IOException;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public final class GenerateCallback implements ChatCallback {

    public final ImageCallback callback;

    public final Context context;

    public final String fileName;

    public final int drawStyle;

    public final String content;

    /**
     * Taken from GeneratorHolder when the callback is constructed, and passed to parseResolution
     * for both size strings.
     */
    public final ImageGenerator generator = GeneratorHolder.generator;

    public final DatabaseHolder historyStore;

    public GenerateCallback(ADrawCallbackAdapter adrawcallbackadapter, Context activity, String device,
                     DatabaseHolder databaseHolder, String text, int style) {
        callback = adrawcallbackadapter;
        context = activity;
        fileName = device;
        historyStore = databaseHolder;
        content = text;
        drawStyle = style;
    }

    @Override
    public final void onError(int code, String msg) {
        // Same mapping as ChatCallback2: 1 to 1101, 2 to 1103, anything else to 1102.
        if (1 == code) this.callback.onError(new ErrorCode("1101", msg));
        else if (2 == code)
            callback.onError(new ErrorCode("1103", msg));
        else callback.onError(new ErrorCode("1102", msg));
    }

    @Override
    public final void onResponse(Response response) {
        if (null == response.body()) callback.onError(new ErrorCode("1103", "response body is null"));
        else try {
            String inputStream = response.body().string();
            JSONObject src = new JSONObject(inputStream);
            // Only 0 counts as success. Any other value becomes the ErrorCode string as a decimal,
            // paired with the server message.
            int code = src.getInt("code");
            if (0 == code) {
                JSONObject obj = src.getJSONObject("data");
                String imgUrl = obj.getString("imgUrl");
                String thumbnail = obj.getString("thumbnail");
                // Resolution strings are split by parseResolution into width and height. A value
                // that is not a number throws NumberFormatException, which the catch below
                // reports through onError.
                String resolution = obj.getString("resolution");
                String thumbnail2 = obj.getString("thumbnailResolution");
                // Each getInt and getString throws JSONException when its key is absent, so every
                // listed field must be present before anything is downloaded.
                int remainingDay = obj.getInt("remainingDay");
                int freeNum = obj.getInt("freeNum");
                int regularNum = obj.getInt("regularNum");
                int premiumNum = obj.getInt("premiumNum");
                if (TextUtils.isEmpty(imgUrl)) callback.onError(new ErrorCode("1103", "imgUrl is null"));
                else {
                    // fetchImage blocks until the download finishes or fails, and a null bitmap is
                    // its only failure signal.
                    BitmapResult result = ImageFetcher.fetchImage(imgUrl);
                    if (null == result.bitmap) callback.onError(new ErrorCode("1103", "download image failed"));
                    else {
                        String[] resolutionArr = ImageGenerator.parseResolution(generator, resolution);
                        int width = Integer.parseInt(resolutionArr[0]);
                        int height = Integer.parseInt(resolutionArr[1]);
                        // Both sizes must be positive; otherwise the thrown
                        // IllegalArgumentException lands in the catch below and is reported as
                        // 1103 with the resolution in its message.
                        if (width > 0 && height > 0) {
                            int height2 = 0;
                            int width2 = 0;
                            String[] thumbnail2Arr = new String[2];
                            // An empty thumbnailResolution leaves width2 and height2 at 0. That
                            // skips the thumbnail and passes null as the second file to onSuccess.
                            if (!TextUtils.isEmpty(thumbnail2)) {
                                thumbnail2Arr = ImageGenerator.parseResolution(generator, thumbnail2);
                            }
                            if (!TextUtils.isEmpty(thumbnail2)) {
                                width2 = Integer.parseInt(thumbnail2Arr[0]);
                                height2 = Integer.parseInt(thumbnail2Arr[1]);
                            }
                            // The main image and the thumbnail are both cropped from the same
                            // downloaded bitmap, each to its own size.
                            Bitmap mainBitmap = BitmapUtil2.cropToFit(result.bitmap, width, height);
                            File file = ImageUtils.saveGeneratedImageFormat(this.context, result.path, mainBitmap, this.fileName);
                            DatabaseHolder databaseHolder = this.historyStore;
                            String content = this.content;
                            int drawStyle = this.drawStyle;
                            String filePath = file.getPath();
                            // The history row is inserted before the thumbnail is made, so if
                            // saving the thumbnail throws, the entry already exists.
                            SQLiteDatabase db = databaseHolder.dbHelper.getWritableDatabase();
                            ContentValues values = new ContentValues();
                            values.put("content", content);
                            values.put("drawStyle", drawStyle);
                            values.put("imgPath", filePath);
                            db.insert("generateTable", null, values);
                            db.close();
                            File file2 = null;
                            if (height2 > 0 && width2 > 0) {
                                Bitmap thumbBitmap = BitmapUtil2.cropToFit(result.bitmap, width2, height2);
                                file2 = ImageUtils.saveThumbnail(this.context, result.path, thumbBitmap, this.fileName);
                            }
                            // file2 is null whenever thumbnail width or height is 0 or less.
                            this.callback.onSuccess(file, file2);
                            // The broadcast carries no extras, so listeners learn only that a draw
                            // finished.
                            Intent intent2 = new Intent("h.intent.action.DRAW_CALLBACK_ACTION");
                            this.context.sendBroadcast(intent2);
                        } else
                            throw new IllegalArgumentException("The resolution is " + resolution + " and both are required to be >0");
                    }
                }
            } else {
                String msg = src.getString("message");
                callback.onError(new ErrorCode(code + "", msg));
            }
        } catch (IOException | JSONException | IllegalArgumentException ex) {
            String errMsg = ex.getMessage();
            if (null == errMsg) errMsg = "Unknown error";
            callback.onError(new ErrorCode("1103", errMsg));
        }
    }
}
