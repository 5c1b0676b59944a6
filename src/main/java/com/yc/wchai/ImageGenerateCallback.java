/*
 * Handles the server reply for one image-generation request. Transport errors become ErrorCode
 * values. On success it downloads the image, crops it to the reported resolution, saves it through
 * ImageUtils, records it in generateTable and hands the file to the ImageCallback. The prompt,
 * style and format fixed at construction carry the request's settings through to the saved file
 * and the database row. Results reach the listener through onSuccess or onError.
 */
package com.yc.wchai;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.yc.webai.ErrorCode;

import java.io.File;
import java.io.IOException;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public final class ImageGenerateCallback implements ChatCallback {

    public final ImageGenerator generator;
    public final ImageCallback resultListener;

    public final Context context;

    public final DatabaseHolder database;

    public final String content;

    public final int drawStyle;

    public final String format;

    public ImageGenerateCallback(ImageGenerator generator, ImageCallback resultListener, Activity context, String format, DatabaseHolder database, String content, int drawStyle) {
        this.generator = generator;
        this.resultListener = resultListener;
        this.context = context;
        this.format = format;
        this.database = database;
        this.content = content;
        this.drawStyle = drawStyle;
    }

    @Override
    public final void onError(int errorCode, String msg) {
        ImageCallback imagesCallback;
        ErrorCode errObj;
        // Maps transport error kinds to listener codes: 1 gives "1101", 2 gives "1103", and any
        // other value gives "1102". The msg text passes through unchanged.
        switch (errorCode) {
            case 1:
                imagesCallback = resultListener;
                errObj = new ErrorCode("1101", msg);
                break;
            case 2:
                imagesCallback = resultListener;
                errObj = new ErrorCode("1103", msg);
                break;
            default:
                imagesCallback = resultListener;
                errObj = new ErrorCode("1102", msg);
                break;
        }
        imagesCallback.onError(errObj);
    }

    /**
     * result from onResponse is this:
     * <pre>
     * {
     *     "code": 0,
     *     "message": "\u8bf7\u6c42\u8fd4\u56de\u4fe1\u606f",
     *     "data": {
     *         "imgUrl": "...",
     *         "thumbnail": "...",
     *         "resolution": "1280*720",
     *         "thumbnailResolution": "128*72",
     *         "remainingDay": 9,
     *         "freeNum": 24,
     *         "regularNum": 0,
     *         "premiumNum": 0
     *     }
     * }
     * </pre>
     */
    @Override
    public final void onResponse(Response response) {
        // A missing body is reported as "1103" before any parsing.
        if(response.body()==null){
            resultListener.onError(new ErrorCode("1103", "response body is null"));
            return;
        }
        try {
            // If a key below is missing, getInt or getString throws JSONException, and the catch
            // turns it into a "1103" error.
            String json = response.body().string();
            JSONObject obj = new JSONObject(json);
            int resultCode = obj.getInt("code");
            if (0 == resultCode) {
                // The image was successfully generated
                JSONObject data = obj.getJSONObject("data");
                final String imgUrl = data.getString("imgUrl");
                final String thumbnail = data.getString("thumbnail");
                final String resolution = data.getString("resolution");
                final String thumbnailResolution = data.getString("thumbnailResolution");
                int remainingDay = data.getInt("remainingDay");
                int freeNum = data.getInt("freeNum");
                int regularNum = data.getInt("regularNum");
                int premiumNum = data.getInt("premiumNum");
                // A null or empty imgUrl stops here with "1103" instead of attempting a download.
                if (TextUtils.isEmpty(imgUrl)) {
                    resultListener.onError(new ErrorCode("1103", "imgUrl is null"));
                    return;
                }

                // 下载图片
                BitmapResult fetchImageResult = ImageFetcher.fetchImage(imgUrl);
                // A null bitmap means the download failed. On success, fetchImageResult.path is
                // passed below as the file name to save under.
                if (fetchImageResult.bitmap != null) {

                    // For example, "1280*720" gives dstW 1280 and dstH 720; a string that does not
                    // match throws IllegalArgumentException, which the catch below reports.
                    String[] split = ImageGenerator.parseResolution(generator, resolution);
                    int dstW = Integer.parseInt(split[0]);
                    int dstH = Integer.parseInt(split[1]);

                    // A zero size such as "0*720" is rejected here. Digits too large for int make
                    // parseInt throw NumberFormatException, a subclass of
                    // IllegalArgumentException, so both cases end in "1103".
                    if (dstW <= 0 || dstH <= 0) {
                        throw new IllegalArgumentException("The resolution is " + resolution + " and both are required to be >0");
                    }
                    // 根据分辨率裁切
                    Bitmap resizeBitmap = BitmapUtil2.cropToFit(fetchImageResult.bitmap, dstW, dstH);
                    // Prunes older images in the generate folder and then writes this one. A name
                    // that resolves outside that folder throws IllegalArgumentException, which is
                    // caught below.
                    File imgGenerated = ImageUtils.saveGeneratedImageFormat(context, fetchImageResult.path, resizeBitmap, format);

                    // insert information into database
                    String imgPath = imgGenerated.getPath();
                    // The row stores the prompt and style given at construction, plus the path of
                    // the file just saved.
                    SQLiteDatabase db = database.dbHelper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("content", content);
                    values.put("drawStyle", Integer.valueOf(drawStyle));
                    values.put("imgPath", imgPath);
                    db.insert("generateTable", null, values);
                    db.close();
                    // onSuccess fires only after the row insert, with null as its second argument.
                    resultListener.onSuccess(imgGenerated, null);
                } else {
                    resultListener.onError(new ErrorCode("1103", "download image failed"));
                }
            } else {
                // A non-zero code is passed on as the ErrorCode code string, together with the
                // server's message. A missing message key becomes "1103" through the catch.
                String message = obj.getString("message");
                resultListener.onError(new ErrorCode(String.valueOf(resultCode), message));
            }
        } catch (IOException | JSONException | IllegalArgumentException e) {
            // Exceptions that carry no message still produce a readable cause.
            String cause = e.getMessage() != null ? e.getMessage() : "Unknown error";
            resultListener.onError(new ErrorCode("1103", cause));
        }
    }
}
