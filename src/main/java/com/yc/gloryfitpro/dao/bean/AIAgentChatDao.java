/*
 * Holds one AI agent chat record: numeric ids, a text time and a timestamp, device-send counters
 * and flags, the question and prompt text, note fields, and the agent's code, name, avatar and a
 * content id. The no-argument constructor leaves every field at its default. The all-fields
 * constructor fills each field from its parameters in declaration order. Every other member is a
 * getter or setter that stores or returns the value unchanged, with no validation.
 */
package com.yc.gloryfitpro.dao.bean;

public class AIAgentChatDao {

    /**
     * A nullable Long, so a record can exist with no id at all, unlike qid and sessionId. Those
     * are primitive longs and are never null.
     */
    private Long autoincrementId;
    private long qid ;
    private long sessionId ;
    private String calendarTime;
    /**
     * A long, whereas noteTimeStamp below is an int. That field can hold values only up to
     * 2147483647.
     */
    private long calendarTimeStamp;
    private int sendToDeviceCount;
    private int chatGptStatus;
    private String mac;
    private String userId;
    private String question;
    private String prompt;
    private int replyState ;
    private int role;
    /**
     * These four booleans are false unless set, because the no-argument constructor leaves them at
     * Java's default.
     */
    private boolean isEnded;
    private boolean isDeviceNotify;
    private boolean isSendToDevice;
    private boolean isNote;
    private String noteTime;
    private int noteTimeStamp;
    private String noteQuestion;
    private String notePrompt;

    private String aiSmartCode;//当前会话的ai智能体类型
    private String aiSmartName;//当前会话的ai智能体名字
    private String aiSmartAvatarUrl;//当前会话的ai智能体头像

    private String contentId;

    /**
     * The explicit zeros repeat Java's defaults. Every reference field here starts as null, and
     * every other number starts as 0.
     */
    public AIAgentChatDao() {
        qid = 0;
        sessionId=0;
        replyState = 0;
        role = 0;
    }

    /**
     * Arguments are positional, and several same-typed parameters sit side by side: qid and
     * sessionId are both long, and isEnded through isNote are four booleans. Swapping any of them
     * compiles without error and silently stores values in the wrong fields.
     */
    public AIAgentChatDao(Long autoincrementId, long qid, long sessionId, String calendarTime, long calendarTimeStamp, int sendToDeviceCount, int chatGptStatus, String mac, String userId, String question, String prompt, int replyState, int role, boolean isEnded, boolean isDeviceNotify, boolean isSendToDevice, boolean isNote, String noteTime, int noteTimeStamp, String noteQuestion, String notePrompt, String aiSmartCode, String aiSmartName, String aiSmartAvatarUrl, String contentId) {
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
        this.aiSmartCode = aiSmartCode;
        this.aiSmartName = aiSmartName;
        this.aiSmartAvatarUrl = aiSmartAvatarUrl;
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
     * Boolean accessors are named getIsX rather than isX, so code that looks up accessors by name
     * must expect that form.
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

    /**
     * Takes an int, so a caller holding a long timestamp has to narrow it. Values above 2147483647
     * would be truncated.
     */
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

    /**
     * These last accessors read the fields without a this prefix, which behaves the same as the
     * getters above.
     */
    public String getAiSmartCode() {
        return aiSmartCode;
    }

    public void setAiSmartCode(String aiSmartCode) {
        this.aiSmartCode = aiSmartCode;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getAiSmartName() {
        return aiSmartName;
    }

    public void setAiSmartName(String aiSmartName) {
        this.aiSmartName = aiSmartName;
    }

    public String getAiSmartAvatarUrl() {
        return aiSmartAvatarUrl;
    }

    public void setAiSmartAvatarUrl(String aiSmartAvatarUrl) {
        this.aiSmartAvatarUrl = aiSmartAvatarUrl;
    }
}
