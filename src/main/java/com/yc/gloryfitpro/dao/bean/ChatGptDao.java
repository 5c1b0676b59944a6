/*
 * Holds one question-and-reply record as a mutable bean of 22 fields, tied to a mac string, a user
 * id, and session and question ids. The no-arg constructor leaves the ids, counters and flags at 0
 * or false and the strings null; the full constructor copies all 22 arguments in declared order
 * without checks. Getters return fields as stored and setters overwrite them, so counters such as
 * sendToDeviceCount change only when a caller sets a new value.
 */
package com.yc.gloryfitpro.dao.bean;

public class ChatGptDao {

    /**
     * This is a boxed Long, so it can be null, while every other numeric field is a primitive.
     */
    private Long autoincrementId;

    //默认为0
    private long qid = 0;

    /**
     * Starts at 0 like qid; nothing here links the two ids.
     */
    private long sessionId = 0;

    private String calendarTime;

    private long calendarTimeStamp;

    //发送到设备的次数
    private int sendToDeviceCount;

    /**
     * chatGptStatus, replyState and role are plain ints, and no allowed range is enforced here.
     */
    private int chatGptStatus;

    /**
     * mac, userId, question and prompt are stored as given, null or empty included.
     */
    private String mac;
    private String userId;
    private String question;
    private String prompt;

    //默认为0
    private int replyState = 0;

    //默认为0
    private int role = 0;

    //默认为false
    private boolean isEnded;

    /**
     * isDeviceNotify, isSendToDevice and isNote start false and change only through the
     * constructor or their setters.
     */
    private boolean isDeviceNotify;

    private boolean isSendToDevice;

    private boolean isNote;

    /**
     * noteTime, noteQuestion and notePrompt are separate from calendarTime, question and prompt;
     * setting one group leaves the other unchanged.
     */
    private String noteTime;

    /**
     * This is an int, unlike the long calendarTimeStamp, so values above 2,147,483,647 cannot be
     * held.
     */
    private int noteTimeStamp;

    private String noteQuestion;

    private String notePrompt;

    /**
     * Stays null after the no-arg constructor.
     */
    private String contentId;

    public ChatGptDao() {
    }

    /**
     * The arguments come in long runs of the same type (four booleans, several Strings), so
     * swapping two of them compiles without error and stores them in the wrong fields.
     */
    public ChatGptDao(Long autoincrementId, long qid, long sessionId,
            String calendarTime, long calendarTimeStamp, int sendToDeviceCount,
            int chatGptStatus, String mac, String userId, String question,
            String prompt, int replyState, int role, boolean isEnded,
            boolean isDeviceNotify, boolean isSendToDevice, boolean isNote,
            String noteTime, int noteTimeStamp, String noteQuestion,
            String notePrompt, String contentId) {
        this.autoincrementId = autoincrementId;
        this.qid = qid;
        this.sessionId = sessionId;
        this.calendarTime = calendarTime;
        this.calendarTimeStamp = calendarTimeStamp;
        this.sendToDeviceCount = sendToDeviceCount;
        this.chatGptStatus = chatGptStatus;
        this.mac = mac;
        this.userId = userId;
        this.question = question;
        this.prompt = prompt;
        this.replyState = replyState;
        this.role = role;
        this.isEnded = isEnded;
        this.isDeviceNotify = isDeviceNotify;
        this.isSendToDevice = isSendToDevice;
        this.isNote = isNote;
        this.noteTime = noteTime;
        this.noteTimeStamp = noteTimeStamp;
        this.noteQuestion = noteQuestion;
        this.notePrompt = notePrompt;
        this.contentId = contentId;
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

    public long getSessionId() {
        return this.sessionId;
    }

    public void setSessionId(long sessionId) {
        this.sessionId = sessionId;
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

    /**
     * Stores the count as passed; the class never increments it itself.
     */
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

    public String getQuestion() {
        return this.question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getPrompt() {
        return this.prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public int getReplyState() {
        return this.replyState;
    }

    /**
     * Accepts any int; the default 0 comes back only by setting 0 again.
     */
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
     * Boolean accessors use the get prefix with the field name, for example getIsEnded for
     * isEnded.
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

    public boolean getIsNote() {
        return this.isNote;
    }

    public void setIsNote(boolean isNote) {
        this.isNote = isNote;
    }

    public String getNoteTime() {
        return this.noteTime;
    }

    public void setNoteTime(String noteTime) {
        this.noteTime = noteTime;
    }

    public int getNoteTimeStamp() {
        return this.noteTimeStamp;
    }

    public void setNoteTimeStamp(int noteTimeStamp) {
        this.noteTimeStamp = noteTimeStamp;
    }

    public String getNoteQuestion() {
        return this.noteQuestion;
    }

    public void setNoteQuestion(String noteQuestion) {
        this.noteQuestion = noteQuestion;
    }

    public String getNotePrompt() {
        return this.notePrompt;
    }

    public void setNotePrompt(String notePrompt) {
        this.notePrompt = notePrompt;
    }

    public String getContentId() {
        return this.contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

}
