/*
 * Holds one AI watch record with string ids, question and prompt text, a picture path and name, a
 * reply state and a role. Its plain getters and setters store values unchanged.
 */
package com.yc.gloryfitpro.dao.bean;

public class AIWatchSmartDao {

    private Long autoincrementId;
    /**
     * qid and sessionId are Strings here. The no-argument constructor sets them to an empty
     * string, so a fresh object returns non-null ids. The full constructor and the setters can
     * still store null.
     */
    private String qid ;
    private String sessionId ;
    private String question;
    private String prompt;
    private String picPath;
    private String picName;
    private int replyState ;
    private int role;

    public AIWatchSmartDao() {
        qid = "";
        sessionId="";
        // These zeros match Java's defaults. question, prompt, picPath and picName start as null.
        replyState = 0;
        role = 0;
    }

    /**
     * qid through picName are six consecutive String parameters, so arguments passed in the wrong
     * order compile and land in the wrong fields.
     */
    public AIWatchSmartDao(Long autoincrementId, String qid, String sessionId, String question, String prompt, String picPath, String picName, int replyState, int role) {
        this.autoincrementId = autoincrementId;
        this.qid = qid;
        this.sessionId = sessionId;
        this.question = question;
        this.prompt = prompt;
        this.picPath = picPath;
        this.picName = picName;
        this.replyState = replyState;
        this.role = role;
    }

    /**
     * A nullable Long, so a record can exist without an id.
     */
    public Long getAutoincrementId() {
        return this.autoincrementId;
    }

    public void setAutoincrementId(Long autoincrementId) {
        this.autoincrementId = autoincrementId;
    }

    public String getQid() {
        return this.qid;
    }

    public void setQid(String qid) {
        this.qid = qid;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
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

    public String getPicPath() {
        return this.picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public String getPicName() {
        return this.picName;
    }

    public void setPicName(String picName) {
        this.picName = picName;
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




}
