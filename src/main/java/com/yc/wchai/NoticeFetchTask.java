/*
 * Performs one notice poll on a worker thread. It requests the notice list for this device, stores
 * the server's polling interval in the shared NoticePoller, and shows one system notification per
 * notice; each notification opens AiActivity with the notice and watch details. Any failure is
 * printed and dropped, which leaves the previous interval in place. The next poll has already been
 * scheduled by NoticePoller before this task runs.
 */
package com.yc.wchai;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.yc.cpts.AiActivity;
import com.yc.webai.HType;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 实际请求任务（异步执行）
 * <p>
 * 请求成功后解析通知列表，并通过 NotificationHelper 弹出通知
 */
public final class NoticeFetchTask implements Runnable {
    public final Context context;
    public final NoticePoller poller;
    public final String url;
    public final String uid;
    public final ArrayList watchList;

    public NoticeFetchTask(Context context, NoticePoller poller, String url, String uid, ArrayList watchList) {
        this.poller = poller;
        this.url = url;
        this.context = context;
        this.uid = uid;
        this.watchList = watchList;
    }


    @Override
    public final void run() {
        try {
            String _url = url;
            // An empty or null url falls back to the default notice endpoint.
            if (TextUtils.isEmpty(_url)) {
                _url = "https://api.chatservice.example/asd/notice";
            }
            String deviceToken = ApiConfig.getDeviceId(context);
            String fullUrl = _url + "?deviceId=" + deviceToken;
            // The device id serves both as the query parameter and as the token handed to
            // HttpUtil2.get.
            String result = HttpUtil2.get(deviceToken, fullUrl);
            if (!TextUtils.isEmpty(result)) {
                JSONObject root = new JSONObject(result);
                int code = root.optInt("code");
                root.optString("message");
                if (code == 0) {
                    JSONObject data = root.getJSONObject("data");
                    int intervalTime = data.optInt("intervalTime"); // 秒

                    // The new interval only affects scheduling from the next NoticePoller.start,
                    // because the current timer was armed before this fetch. For an intervalTime
                    // of 30 it becomes 30000 ms.
                    poller.intervalMillis = TimeUnit.SECONDS.toMillis(intervalTime);

                    // A missing, zero or negative intervalTime converts to less than 1 ms and is
                    // replaced with 60000 ms.
                    if (poller.intervalMillis < 1) {
                        poller.intervalMillis = 1000 * 60;
                    }
                    JSONArray notices = data.optJSONArray("notices");
                    if (notices != null && notices.length() > 0) {
                        for (int i = 0; i < notices.length(); i++) {
                            // A non-object entry gives null here, and the resulting exception ends
                            // the loop, so the remaining notices are skipped.
                            JSONObject notice = notices.optJSONObject(i);
                            int noticeId = notice.optInt("noticeId");          // 通知类型
                            long id = notice.optLong("id");                 // 通知ID
                            String title = notice.optString("title");          // 标题
                            String content = notice.optString("content");        // 内容
                            String wid = notice.optString("watchId");         // 手表ID

                            Intent intent = new Intent(context, AiActivity.class);

                            intent.putExtra("notificationType", noticeId);
                            intent.putExtra("notificationId", id);
                            intent.putExtra("wid", wid);
                            intent.putExtra("uid", uid);
                            intent.putExtra("hType", HType.AI_TOOLS.getValue());
                            // The watchList elements must be Parcelable to travel in the intent.
                            intent.putParcelableArrayListExtra("watchlist", watchList);

                            // 防止 long 超出 int 范围
                            if (id < Integer.MIN_VALUE || id > Integer.MAX_VALUE) {
                                // 使用随机数作为通知ID
                                int safeNoticeId = new Random().nextInt(Integer.MAX_VALUE - 1) + 1; // 避免0
                                // An id outside the int range gets a random id from 1 to
                                // Integer.MAX_VALUE - 1 instead, because nextInt(MAX_VALUE - 1)
                                // yields 0 to MAX_VALUE - 2 and one is added.
                                NotificationHelper.showNotification(context, safeNoticeId, title, content, intent);
                            } else {
                                // An in-range id is used directly, so the same notice id always
                                // maps to the same notification id.
                                int safeNoticeId = (int) id;
                                NotificationHelper.showNotification(context, safeNoticeId, title, content, intent);
                            }

                        }
                    }
                }
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
    }
}
