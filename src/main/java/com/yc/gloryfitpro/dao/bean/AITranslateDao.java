/*
 * Holds one AI translation record. It keeps a text to translate, its result, the two language
 * strings, a timestamp, device counters and status flags. The no-argument constructor leaves
 * fields at their defaults. The all-fields constructor sets each field from its parameter. The
 * getters and setters pass values through unchanged, without checks.
 */
package com.yc.gloryfitpro.dao.bean;

public class AITranslateDao {

    /**
     * Nullable, so a record can have no id yet. qid is a primitive long and defaults to 0.
     */
    private Long autoincrementId;
    private long qid ;
    private String calendarTime;
    private long calendarTimeStamp;
    private int sendToDeviceCount;
    private int chatGptStatus;
    private String mac;
    private String userId;
    /**
     * Plain strings with no link enforced between them. Setting one does not clear or update the
     * other.
     */
    private String needTranslate;
    private String resultTranslate;
    /**
     * Free-form strings. No language code format is checked anywhere in the class.
     */
    private String fromLan;
    private String toLan;
    private int replyState ;
    private int role;
    private boolean isEnded;
    private boolean isDeviceNotify;
    private boolean isSendToDevice;

    /**
     * The explicit zeros repeat Java's defaults. The Strings start as null and the booleans as
     * false.
     */
    public AITranslateDao() {
        qid = 0;
        replyState = 0;
        role = 0;
    }

    /**
     * Positional arguments with long runs of same-typed parameters. mac, userId, needTranslate,
     * resultTranslate, fromLan and toLan are six consecutive Strings, so swapping any two compiles
     * and silently misfiles the text.
     */
    public AITranslateDao(Long autoincrementId, long qid, String calendarTime, long calendarTimeStamp, int sendToDeviceCount, int chatGptStatus, String mac, String userId, String needTranslate, String resultTranslate, String fromLan, String toLan, int replyState, int role, boolean isEnded, boolean isDeviceNotify, boolean isSendToDevice) {
        this.autoincrementId = autoincrementId;
        this.qid = qid;
        this.calendarTime = calendarTime;
        this.calendarTimeStamp = calendarTimeStamp;
        this.sendToDeviceCount = sendToDeviceCount;
        this.chatGptStatus = chatGptStatus;
        this.mac = mac;
        this.userId = userId;
        this.needTranslate = needTranslate;
        this.resultTranslate = resultTranslate;
        this.fromLan = fromLan;
        this.toLan = toLan;
        this.replyState = replyState;
        this.role = role;
        this.isEnded = isEnded;
        this.isDeviceNotify = isDeviceNotify;
        this.isSendToDevice = isSendToDevice;
    }

    public Long getAutoincrementId() {
        return this.autoincrementId;
    }

    public void setAutoincrementId(Long autoincrementId) {
        this.autoincrementId = autoincrementId;
    }

    public long getQid() {
        return this.qid;
    }

    public void setQid(long qid) {
        this.qid = qid;
    }

    public String getCalendarTime() {
        return this.calendarTime;
    }

    public void setCalendarTime(String calendarTime) {
        this.calendarTime = calendarTime;
    }

    public long getCalendarTimeStamp() {
        return this.calendarTimeStamp;
    }

    public void setCalendarTimeStamp(long calendarTimeStamp) {
        this.calendarTimeStamp = calendarTimeStamp;
    }

    public int getSendToDeviceCount() {
        return this.sendToDeviceCount;
    }

    public void setSendToDeviceCount(int sendToDeviceCount) {
        this.sendToDeviceCount = sendToDeviceCount;
    }

    public int getChatGptStatus() {
        return this.chatGptStatus;
    }

    public void setChatGptStatus(int chatGptStatus) {
        this.chatGptStatus = chatGptStatus;
    }

    public String getMac() {
        return this.mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNeedTranslate() {
        return this.needTranslate;
    }

    public void setNeedTranslate(String needTranslate) {
        this.needTranslate = needTranslate;
    }

    public String getResultTranslate() {
        return this.resultTranslate;
    }

    public void setResultTranslate(String resultTranslate) {
        this.resultTranslate = resultTranslate;
    }

    public String getFromLan() {
        return this.fromLan;
    }

    public void setFromLan(String fromLan) {
        this.fromLan = fromLan;
    }

    public String getToLan() {
        return this.toLan;
    }

    public void setToLan(String toLan) {
        this.toLan = toLan;
    }

    public int getReplyState() {
        return this.replyState;
    }

    public void setReplyState(int replyState) {
        this.replyState = replyState;
    }

    public int getRole() {
        return this.role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    /**
     * Boolean accessors use the getIsX naming form rather than isX.
     */
    public boolean getIsEnded() {
        return this.isEnded;
    }

    public void setIsEnded(boolean isEnded) {
        this.isEnded = isEnded;
    }

    public boolean getIsDeviceNotify() {
        return this.isDeviceNotify;
    }

    public void setIsDeviceNotify(boolean isDeviceNotify) {
        this.isDeviceNotify = isDeviceNotify;
    }

    public boolean getIsSendToDevice() {
        return this.isSendToDevice;
    }

    public void setIsSendToDevice(boolean isSendToDevice) {
        this.isSendToDevice = isSendToDevice;
    }
}
