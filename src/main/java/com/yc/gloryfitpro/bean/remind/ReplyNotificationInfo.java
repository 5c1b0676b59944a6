/*
 * Pairs an integer message id with a StatusBarNotification through plain getters and setters; the
 * no-argument constructor leaves the id at 0 and the notification null.
 */
package com.yc.gloryfitpro.bean.remind;

import android.service.notification.StatusBarNotification;

/**
 * 通知栏消息回复bean类
 */
public class ReplyNotificationInfo {

   /**
    * Stays 0 until the two-argument constructor or setMessageId sets it.
    */
   private int messageId = 0;
   private StatusBarNotification sbn;


    public ReplyNotificationInfo() {
    }

    public ReplyNotificationInfo(int messageId, StatusBarNotification sbn) {
        this.messageId = messageId;
        this.sbn = sbn;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public StatusBarNotification getSbn() {
        return sbn;
    }

    public void setSbn(StatusBarNotification sbn) {
        this.sbn = sbn;
    }
}
