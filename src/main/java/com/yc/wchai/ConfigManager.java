/*
 * Reads a JSON array of config items and starts the notice poller for the one item kind that asks
 * for it. It passes along the stored context, uid and watch list.
 */
package com.yc.wchai;

import android.content.Context;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

// 配置管理器
public final class ConfigManager {
    public InitCallbackHolder listener;
    public Context context;
    public String uid;
    public ArrayList watchList;


    /**
     * Returns null for a null or empty array. Each item's "id" goes into width, "enable" into
     * height and "url" into label. Absent keys give 0 or "".
     */
    public static ArrayList parseConfigList(JSONArray configArray) {
        if (configArray != null && configArray.length() > 0) {
            ArrayList result = new ArrayList();
            for (int i = 0; i < configArray.length(); i++) {
                ImageSpec r = new ImageSpec();
                JSONObject itemJson = configArray.optJSONObject(i);
                r.width = itemJson.optInt("id");
                r.height = itemJson.optInt("enable");
                itemJson.optInt("debug");
                r.label = itemJson.optString("url");
                result.add(r);
            }
            return result;
        } else {
            return null;
        }
    }


    public final void handleConfigList(JSONArray configArray) {

        try {

            ArrayList configList = parseConfigList(configArray);
            if (configList == null || configList.isEmpty()) {
                return;
            }

            for (Object item : configList) {

                ImageSpec configItem = (ImageSpec) item;

                // For example, {"id":3,"enable":1,"url":...} starts polling with that url. On API
                // 33 and up this happens only if notification permission is granted. Other ids, or
                // enable 0, are skipped.
                if (configItem.width == 3) {
                    if (Build.VERSION.SDK_INT < 33
                            || ActivityCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0) {
                        if (configItem.height == 1) {
                            // 启动轮询
                            synchronized (NoticePoller.class) {
                            }
                            NoticePoller poller = NoticePoller.INSTANCE;

                            NoticePoller.init();

                            poller.start(context, configItem.label, uid, watchList);
                        }
                    }
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
