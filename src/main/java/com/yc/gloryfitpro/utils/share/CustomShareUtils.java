/*
 * Turns a View into a PNG in the app's external cache directory and offers it through an
 * ACTION_SEND chooser. The instance path works in stages. shareApk(View) copies the view's drawing
 * cache on the calling thread. The AsyncTask writes that copy in the background while a progress
 * dialog shows, and then opens the chooser from onPostExecute. The static shareApk(View, Context)
 * does capture, write and share in one call. The class also offers file and plain-text sharing.
 * The static mContext is overwritten by the constructor and by both capture paths, and the task
 * and dialog read whatever it holds last.
 */
package com.yc.gloryfitpro.utils.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.umeng.analytics.MobclickAgent;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.config.GlobalVariable;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.ui.dialog.CustomCardProgressDialog;
import com.yc.gloryfitpro.utils.StringUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CustomShareUtils {
    private static String TAG = "CustomShareUtils";
    private static Context mContext;
    /**
     * getInstance assigns a new object to this on every call, so state such as the dialog is never
     * carried over between calls.
     */
    private static CustomShareUtils instance;
    /**
     * Null means no dialog is showing; startProgressDialog only builds one when this is null, and
     * dismissProgressDialog clears it.
     */
    private CustomCardProgressDialog.Builder mCustomCardProgressDialog;
    /**
     * Hands the captured image from shareApk to the background task, which takes it and sets this
     * back to null so a capture is written only once.
     */
    private Bitmap mShareBitmap;

    public static CustomShareUtils getInstance(Context context) {
        instance = new CustomShareUtils(context);
        return instance;
    }

    public CustomShareUtils(Context context) {
        mContext = context;
    }

    /**
     * Captures the view on the main thread, writes it off the main thread and opens the share
     * chooser afterwards, with a progress dialog shown meanwhile.
     */
    public void shareApk(View v) {
        MobclickAgent.onEvent(mContext, "share_image");
        v.setDrawingCacheEnabled(true);
        v.buildDrawingCache();
        Bitmap cache = v.getDrawingCache();
        // The cache is copied because destroyDrawingCache runs next and frees the cache before the
        // background task reads it; the copy is made immutable (false).
        mShareBitmap = cache != null ? cache.copy(cache.getConfig(), false) : null;
        v.destroyDrawingCache();
        // execute shows the dialog in onPreExecute on the main thread, then runs the write on a
        // worker thread.
        new aysncTaskShare().execute(v);
    }


    /**
     * 分享自定义的图片
     *
     * @param v
     * @param context
     */
    public static void shareApk(View v, Context context) {
        mContext = context;
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            String SdcardPath = context.getExternalCacheDir().getAbsolutePath();
            File file = new File(SdcardPath);
            if (!file.exists()) {
                file.mkdirs();
            }
            // Names have one-second resolution, so two captures in the same second get the same
            // path and the later write replaces the earlier file.
            String timeStamp = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US).format(new Date());
            String fname = SdcardPath + "/"
                    + timeStamp + ".png";
            v.setDrawingCacheEnabled(true);
            v.buildDrawingCache();
            // Unlike the async path, the cache bitmap is used directly, because it is compressed
            // here before destroyDrawingCache releases it.
            Bitmap bitmap = v.getDrawingCache();
            UteLog.i(TAG, "bitmap =" + bitmap);
            if (bitmap != null) {
                try (FileOutputStream out = new FileOutputStream(fname)) {
                    // PNG is lossless, so Bitmap.compress ignores the quality value of 100.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    // The chooser opens only after compress returns; an exception while opening or
                    // writing the file skips sharing.
                    shareCustomApk(fname, context);
                    UteLog.d(TAG, "fname =" + fname);
                } catch (Exception e) {
                    e.printStackTrace();
                    UteLog.d(TAG, "Exception =" + e);
                }
            }
            v.destroyDrawingCache();
        } else {
            Toast.makeText(context, StringUtil.getInstance().getStringResources(R.string.sd_card_error), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * 分享  异步操作，返回最后的图片
     *
     * @param v
     * @param context
     * @return
     */
    private String shareApkAysncTask(View v, Context context) {
        mContext = context;
        // An empty result tells onPostExecute that there is nothing to share, so no chooser opens.
        String fname = "";
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            File file = context.getExternalCacheDir();
            if (file != null) {
                String SdcardPath = file.getAbsolutePath();
                File file1 = new File(SdcardPath);
                if (!file1.exists()) {
                    file1.mkdirs();
                }
                String timeStamp = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US).format(new Date());
                // The path is set before the bitmap is checked, so it is returned even when no
                // bitmap was captured.
                fname = SdcardPath + "/" + timeStamp + ".png";
                Bitmap bitmap = mShareBitmap;
                mShareBitmap = null;
                UteLog.i(TAG, "bitmap =" + bitmap);
                if (bitmap != null) {
                    try (FileOutputStream out = new FileOutputStream(fname)) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                        UteLog.d(TAG, "fname =" + fname);
                    } catch (Exception e) {
                        e.printStackTrace();
                        UteLog.d(TAG, "Exception =" + e);
                    }
                }
            } else {
                // The path stays empty here, so onPostExecute only dismisses the dialog.
                UteLog.d(TAG, " 出现异常 分享 file = null ");
            }

        } else {
            // This method runs from doInBackground, so the Toast here is posted to the main
            // thread.
            new Handler(Looper.getMainLooper()).post(() ->
                    Toast.makeText(context, StringUtil.getInstance().getStringResources(R.string.sd_card_error), Toast.LENGTH_SHORT).show());
        }
        return fname;
    }


    /**
     * An inner, non-static task, so it reaches the outer dialog and bitmap fields. onPreExecute
     * and onPostExecute run on the main thread and doInBackground on a worker.
     */
    private class aysncTaskShare extends AsyncTask<View, Integer, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            startProgressDialog();
        }

        @Override
        protected String doInBackground(View... views) {
            long startTime = System.currentTimeMillis();
            // The image comes from mShareBitmap captured earlier, not from drawing the passed view
            // on this thread.
            String path = shareApkAysncTask(views[0], mContext);
            long time = System.currentTimeMillis() - startTime;
            UteLog.d(TAG, " 耗时" + time + " 豪秒");
            return path;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            UteLog.d(TAG, " path =" + s);
            // The dialog is dismissed whether or not a chooser is started.
            if (!TextUtils.isEmpty(s)) {
                shareCustomApk(s, mContext);
            }
            dismissProgressDialog();
        }
    }


    /**
     * 分享文件
     *
     * @param type
     * @param context
     */
    public static void shareCustomFile(String type, Context context) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri u = null;
        // A null or empty path shares as text/plain with no stream. A path that is not an existing
        // file leaves the intent with no type and no stream.
        if (type != null && !type.equals("")) {
            File file = new File(type);
            if (file != null && file.exists() && file.isFile()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    u = FileProvider.getUriForFile(context,
                            context.getPackageName() + GlobalVariable.FILE_PROVIDER, file);
                } else {
                    u = Uri.fromFile(file);
                }
                intent.setType("application/x-zip-compressed");
                UteLog.d(TAG, "u=" + u);
                intent.putExtra(Intent.EXTRA_STREAM, u);
            } else {
                UteLog.d(TAG, "file不存在");
            }
        } else {
            intent.setType("text/plain");
        }

        // The chooser also gets FLAG_ACTIVITY_NEW_TASK so it can be started from a non-Activity
        // context.
        Intent chooser = Intent.createChooser(intent, context.getResources().getString(R.string.app_name));
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }


    /**
     * 自定义分享   分享图片
     *
     * @param type    image
     * @param context
     */
    public static void shareCustomApk(String type, Context context) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri u = null;
        if (type != null && !type.equals("")) {
            File file = new File(type);
            if (file != null && file.exists() && file.isFile()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    u = FileProvider.getUriForFile(context,
                            context.getPackageName() + GlobalVariable.FILE_PROVIDER, file);
                } else {
                    u = Uri.fromFile(file);
                }
                intent.setType("image/*");
                UteLog.d(TAG, "u=" + u);
                intent.putExtra(Intent.EXTRA_STREAM, u);
            } else {
                UteLog.d(TAG, "file不存在");
            }
        } else {
            intent.setType("text/plain");
        }

        Intent chooser = Intent.createChooser(intent, context.getResources().getString(R.string.app_name));
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    /**
     * 自定义分享   分享文本
     *
     * @param text    文本
     * @param context
     */
    public static void shareCustomApkTxt(String text, Context context) {
        // A null context or empty text does nothing and starts no activity.
        if (context != null && !TextUtils.isEmpty(text)) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, text);
            intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }


    /**
     * 开始图片生成信息
     */
    private void startProgressDialog() {
        if (mCustomCardProgressDialog == null) {
            mCustomCardProgressDialog = new CustomCardProgressDialog.Builder(mContext);
            // The message is set after show(), and the null check keeps a second dialog from
            // stacking while one is open.
            mCustomCardProgressDialog.create().show();
            mCustomCardProgressDialog.setMessage(StringUtil.getInstance().getStringResources(R.string.loading_please_wait));
        }
    }


    /**
     * 取消
     */
    private void dismissProgressDialog() {
        //隐藏正在加载个数
        if (mCustomCardProgressDialog != null) {
            // The field is cleared so the next share builds a fresh dialog.
            mCustomCardProgressDialog.dismissDialog();
            mCustomCardProgressDialog = null;
        }
    }

}
