package com.yc.gloryfitpro.utils.sport;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.config.GlobalVariable;
import com.yc.gloryfitpro.entity.sport.SharePlatform;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Shares a workout image (ShareDataFragment, ShareCustomFragment): the bitmap is written as a PNG
 * to the external cache, which the app's FileProvider exposes, and sent with ACTION_SEND.
 */
public class ShareHelper {
    private static final String TAG = "ShareHelper";

    /**
     * @param platform the app to share to; null opens the system chooser. A save-to-local
     *                 platform puts the image in the gallery instead.
     */
    public static void shareImg(Context context, SharePlatform platform, Bitmap bitmap) {
        if (context == null || bitmap == null) {
            Log.w(TAG, "shareImg: nothing to share");
            return;
        }
        if (platform != null && platform.isSave2Local) {
            MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                    "sport_share_" + System.currentTimeMillis(), null);
            return;
        }
        File file = saveToCache(context, bitmap);
        if (file == null) {
            return;
        }
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + GlobalVariable.FILE_PROVIDER, file);

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (platform != null && !TextUtils.isEmpty(platform.pkgName)) {
            if (!TextUtils.isEmpty(platform.classFullName)) {
                intent.setClassName(platform.pkgName, platform.classFullName);
            } else {
                intent.setPackage(platform.pkgName);
            }
            context.startActivity(intent);
        } else {
            Intent chooser = Intent.createChooser(intent, context.getString(R.string.app_name));
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(chooser);
        }
    }

    /**
     * Writes the bitmap as a PNG named by the time into the external cache; null when there is no
     * external cache or the write fails.
     */
    private static File saveToCache(Context context, Bitmap bitmap) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            Log.w(TAG, "shareImg: no external cache");
            return null;
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String timeStamp = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US).format(new Date());
        File file = new File(dir, "share_" + timeStamp + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file;
        } catch (Exception e) {
            Log.e(TAG, "shareImg: write failed", e);
            return null;
        }
    }
}
