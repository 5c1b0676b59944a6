/*
 * Shows a tappable notification built from a title, text and intent. On Android 8 and up it
 * creates the channel first. On API 33 and up it skips posting when notification permission is
 * missing.
 */
package com.yc.wchai;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

// 通知管理器
public abstract class NotificationHelper {

    /**
     * Holds the title from the latest call, which is also used as the channel's display name.
     */
    public static String notificationTitle = "";


    public static void showNotification(Context context,
                                 int notificationId,
                                 String title,
                                 String content,
                                 Intent intent) {
        notificationTitle = title;

        int flags;
        // From API 31 a PendingIntent must state its mutability, so FLAG_MUTABLE is added there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE;
        } else {
            flags = PendingIntent.FLAG_UPDATE_CURRENT;
        }

        // The notification id doubles as the request code, so each id keeps its own PendingIntent,
        // and FLAG_UPDATE_CURRENT refreshes its extras when the id is reused.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                context,
                notificationId,
                intent,
                flags
        );

        String channelId = "001122";

        Notification notification = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.baseline_circle_notifications_24)
                .setContentTitle(title)
                .setContentText(content)
                .setColor(Color.TRANSPARENT)
                .setSound(null)
                .setAutoCancel(true)
                .setShowWhen(true)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setContentIntent(pendingIntent)
                .build();

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This runs on every call. Creating a channel id that already exists does not add a
            // second channel.
            NotificationChannel channel =
                    new NotificationChannel(channelId, notificationTitle, NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // Without permission on API 33 and up, the call returns quietly after the channel has
        // already been created.
        if (Build.VERSION.SDK_INT >= 33
                && ActivityCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != 0) {
            return;
        }
        notificationManager.notify(notificationId, notification);
    }

}
