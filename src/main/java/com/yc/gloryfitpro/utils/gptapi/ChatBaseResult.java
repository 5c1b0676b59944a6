/*
 * A plain holder that the chat providers fill and the listener reads; it has no logic, and its
 * subclasses fill answerMessage and ended from their own reply shapes.
 */
package com.yc.gloryfitpro.utils.gptapi;

/**
 * What every chat provider hands to ChatResultListener: the question id, the answer so far, whether
 * it is the last chunk, and whether the result stands for an error.
 */
public class ChatBaseResult {
    private String qid;
    private String question;
    /**
     * The text to show; the subclasses set it from their own fields, not straight from the reply.
     */
    private String answerMessage;
    private String contentId;
    private int ended;// 1 表示回答结束
    /**
     * False unless a provider marks the result as an error, so a freshly made result reads as a
     * normal answer.
     */
    private boolean errResult;

    public String getQid() {
        return qid;
    }

    public void setQid(String qid) {
        this.qid = qid;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswerMessage() {
        return answerMessage;
    }

    public void setAnswerMessage(String answerMessage) {
        this.answerMessage = answerMessage;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public int getEnded() {
        return ended;
    }

    public void setEnded(int ended) {
        this.ended = ended;
    }

    public boolean isErrResult() {
        return errResult;
    }

    public void setErrResult(boolean errResult) {
        this.errResult = errResult;
    }
}
