/*
 * Plain record of one question-and-answer exchange, holding a timestamp in seconds plus the
 * question and answer text, each with an unchecked getter and setter.
 */
package com.yc.nadalsdk.bean;

public class AIAgentMemoInfo {

    /**
     * 时间戳 单位秒
     */
    private int timestamp;

    /**
     * 用户问题内容 String
     */
    private String questionContent;

    /**
     * 回答内容 String
     */
    private String answerContent;


    public String getAnswerContent() {
        return answerContent;
    }

    public String getQuestionContent() {
        return questionContent;
    }

    /**
     * Returned as a plain int of seconds, so callers convert to milliseconds themselves.
     */
    public int getTimestamp() {
        return timestamp;
    }

    /**
     * Stores the value as given; null and empty strings are accepted.
     */
    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
    }

    public void setQuestionContent(String questionContent) {
        this.questionContent = questionContent;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }
}
