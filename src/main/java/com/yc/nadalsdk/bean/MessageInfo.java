/*
 * Holds one message for passing along: text fields for app name, contact, title, content, phone
 * number and source package, plus id, messageId, type and a vibrate flag. It has plain getters and
 * setters with no validation. The string fields are null until set.
 */
package com.yc.nadalsdk.bean;

public class MessageInfo {

    private String appName;
    private String contact;
    private String content;
    /**
     * Starts at -1 instead of 0, so an id that was never set can be told apart from one set to 0.
     */
    private int id = -1; // the id of message.
    private boolean isVibrate;
    /**
     * Separate from id, and with no sentinel: it defaults to 0.
     */
    private int messageId;
    private String phoneNumber;
    private String sourcePackage; // the source package of messsage
    /**
     * Uses the same -1 default as id to mark a type that was never set.
     */
    private int type = -1; // the type of message.
    private String title;

    public String getAppName() {
        return appName;
    }

    public String getContact() {
        return contact;
    }

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public int getMessageId() {
        return messageId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getSourcePackage() {
        return sourcePackage;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    /**
     * Reads the isVibrate field, although the accessors are named getVibrate and setVibrate.
     */
    public boolean getVibrate() {
        return this.isVibrate;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setSourcePackage(String sourcePackage) {
        this.sourcePackage = sourcePackage;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVibrate(boolean vibrate) {
        this.isVibrate = vibrate;
    }
}
