/*
 * Forwards a click on the app's notification by re-broadcasting it as a fixed action string, so
 * other registered receivers can react.
 */
package com.yc.gloryfitpro.services.Receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 通知栏点击处理
 */
public class NotificationClickReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        context.sendBroadcast(new Intent("action_notification_notice_gloryfitpro"));
    }

}
