/*
 * Sends device, app and watch-list details to the server and hands the reply back on the main
 * thread. run makes a blocking HttpUtil2.post with the body from buildRequestBody. It then queues
 * either a WatchListParser with the reply text or a FailureNotifyTask with the exception. Both go
 * on a Handler bound to the main looper and report to the ConfigManager held here.
 */
package com.yc.wchai;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import com.yc.webai.WatchInfo;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// 设备信息上传器
public final class DeviceInfoUploader implements Runnable {
    public final String uid;
    public final Context context;
    public final List watchList;
    public final ConfigManager callback;
    public final Handler handler; // 用于主线程回调

    public DeviceInfoUploader(Context context, String uid, List watchList, ConfigManager callback) {
        this.callback = callback;
        this.context = context;
        this.uid = uid;
        this.watchList = watchList;
        // Bound to the main looper, so this handler can be created on any thread and its tasks
        // still run on the main thread.
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void run() {
        try {

            String requestBody = buildRequestBody();

            String responseStr = HttpUtil2.post(requestBody);

            handler.post(new WatchListParser(this, responseStr));

        } catch (Exception e) {
            // Any exception from building the body or sending the request ends up here.
            handler.post(new FailureNotifyTask(this, e));
        }
    }

    public String buildRequestBody() throws JSONException {

        JSONArray watchListJson = new JSONArray();
        // A null or empty list sends an empty "watchlist" array.
        if (watchList != null && watchList.size() > 0) {
            for (Object obj : watchList) {
                WatchInfo watch = (WatchInfo) obj;
                JSONObject item = new JSONObject();
                item.put("name", watch.getName());
                item.put("wid", watch.getId());
                item.put("avatarUrl", watch.getAvatarUrl());
                item.put("resolution", watch.getResolution());
                item.put("thumbnailResolution", watch.getThumbnailResolution());
                // The pay and license models are sent as their getValue() codes.
                item.put("payModel", watch.getPayModel().getValue());
                item.put("licenseModel", watch.getLicenseModel().getValue());
                watchListJson.put(item);
            }
        }

        JSONObject rootJson = new JSONObject();
        rootJson.put("uid", uid);
        rootJson.put("deviceId", ApiConfig.getDeviceId(context));
        rootJson.put("sVersion", "3.2.8");

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Screen size as "width x height", for example "1080 x 2400".
        String resolution = displayMetrics.widthPixels + " x " + displayMetrics.heightPixels;
        rootJson.put("resolution", resolution);

        rootJson.put("model", Build.MODEL);
        rootJson.put("language", LanguageProvider.getLanguage(context));
        rootJson.put("os", "Android");
        rootJson.put("osVersion", Build.VERSION.RELEASE);
        rootJson.put("appPkgName", context.getPackageName());

        Context ctx = context;
        PackageManager pm = ctx.getPackageManager();
        String pkg = ctx.getPackageName();
        PackageInfo pInfo;
        // appVersion is sent as "" when the package lookup throws.
        String versionName = "";
        try {
            pInfo = pm.getPackageInfo(pkg, 0);
            versionName = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        rootJson.put("appVersion", versionName);
        rootJson.put("watchlist", watchListJson);

        return rootJson.toString();
    }
}
