/*
 * Builds the JSON string that describes the device, app, user and watches for an AiActivity.
 * Optional values come from the launching Intent's extras. Device values come from Build, the
 * display metrics and PackageManager. Each WatchInfo in the parcelable watch list becomes one
 * object in a watchlist array. Any exception during the build returns an empty string instead of
 * JSON, so callers must handle that case.
 */
package com.yc.wchai;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;

import com.yc.cpts.AiActivity;
import com.yc.webai.WatchInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class DeviceInfoJson {
    public static String buildRequestJson(final AiActivity playActivity, final Intent intent) {
        try {
            int notificationType = 0;
            long notificationId = 0;
            String wid = "";
            String uid = "";
            ArrayList<WatchInfo> watchList = new ArrayList<>();
            // Each extra is read only when it is present. A null Intent or a missing extra keeps
            // the defaults of 0, an empty string and an empty list.
            if (intent != null) {
                notificationType = intent.hasExtra("notificationType") ? intent.getIntExtra("notificationType", 0) : 0;
                notificationId = intent.hasExtra("notificationId") ? intent.getLongExtra("notificationId", 0) : 0;
                wid = intent.hasExtra("wid") ? intent.getStringExtra("wid") : "";
                uid = intent.hasExtra("uid") ? intent.getStringExtra("uid") : "";
                watchList = intent.hasExtra("watchlist") ? intent.getParcelableArrayListExtra("watchlist") : new ArrayList<>();
            }
            JSONArray watchListJson = new JSONArray();
            // getParcelableArrayListExtra can return null, so the list is checked before
            // iterating.
            if (watchList != null && watchList.size() > 0) {
                for (WatchInfo watch : watchList) {
                    JSONObject objItem = new JSONObject();
                    objItem.put("name", watch.getName());
                    objItem.put("wid", watch.getId());
                    objItem.put("avatarUrl", watch.getAvatarUrl());
                    objItem.put("resolution", watch.getResolution());
                    // payModel and licenseModel store each model's getValue() result, not the
                    // object itself. A null model throws, and the whole method then returns an
                    // empty string.
                    objItem.put("payModel", watch.getPayModel().getValue());
                    objItem.put("licenseModel", watch.getLicenseModel().getValue());
                    watchListJson.put(objItem);
                }
            }
            JSONObject deviceInfoJson = new JSONObject();
            deviceInfoJson.put("channelId", "YOUR_CHANNEL_ID");
            deviceInfoJson.put("uid", uid);
            deviceInfoJson.put("deviceId", ApiConfig.getDeviceId(playActivity));
            deviceInfoJson.put("sVersion", "3.2.8");
            DisplayMetrics metrics = playActivity.getResources().getDisplayMetrics();
            // The size is written as width, " x ", height, so a 1080 by 2340 screen gives "1080 x
            // 2340".
            deviceInfoJson.put("resolution", metrics.widthPixels + " x " + metrics.heightPixels);
            deviceInfoJson.put("model", Build.MODEL);
            deviceInfoJson.put("language", LanguageProvider.getLanguage(playActivity));
            deviceInfoJson.put("os", "Android");
            deviceInfoJson.put("osVersion", Build.VERSION.RELEASE);
            deviceInfoJson.put("appPkgName", playActivity.getPackageName());

            PackageManager packageManager = playActivity.getPackageManager();
            String packageName = playActivity.getPackageName();
            String versionName = "";
            // A failed package lookup only leaves appVersion empty; the rest of the JSON is still
            // built.
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                versionName = packageInfo.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            deviceInfoJson.put("appVersion", versionName);
            deviceInfoJson.put("watchlist", watchListJson);
            deviceInfoJson.put("notificationType", notificationType);
            deviceInfoJson.put("notificationId", notificationId);
            deviceInfoJson.put("wid", wid);
            return deviceInfoJson.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This line is reached only after an exception, because the try block always returns on
        // success.
        return "";
    }
}
