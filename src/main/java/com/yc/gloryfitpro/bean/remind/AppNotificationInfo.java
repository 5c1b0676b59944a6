/*
 * Holds one notification as eight values. The single constructor needs all of them, so an instance
 * is complete from creation, and a setter can replace any one later. Nothing here trims, limits or
 * checks the strings, so null or very long text passes through unchanged.
 */
package com.yc.gloryfitpro.bean.remind;

/**
 * A notification caught from the status bar, in the fields sent on to the watch.
 */
public class AppNotificationInfo {

    private String packageName;
    /**
     * priority and number are carried as given, with no range check.
     */
    private int priority;
    private int number;
    /**
     * Kept separately from packageName; the class does not derive one from the other.
     */
    private String channelId;
    /**
     * tickerText, title and text are independent copies of the caller's strings and may repeat one
     * another.
     */
    private String tickerText;
    private String title;
    private String text;
    /**
     * Supplied by the caller; this class neither generates nor deduplicates ids, so two instances
     * can hold the same one.
     */
    private int messageId;

    public AppNotificationInfo(String packageName, int priority, int number, String channelId, String tickerText, String title, String text, int messageId) {
        this.packageName = packageName;
        this.priority = priority;
        this.number = number;
        this.channelId = channelId;
        this.tickerText = tickerText;
        this.title = title;
        this.text = text;
        this.messageId = messageId;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getTickerText() {
        return tickerText;
    }

    public void setTickerText(String tickerText) {
        this.tickerText = tickerText;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }
}
