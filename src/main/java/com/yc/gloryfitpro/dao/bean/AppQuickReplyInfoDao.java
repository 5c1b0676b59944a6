/*
 * Pairs a row id with one content string. The no-arg constructor leaves both null, while the
 * two-argument constructor and the setters store whatever they are given, null included.
 */
package com.yc.gloryfitpro.dao.bean;

public class AppQuickReplyInfoDao {
    private Long autoincrementId;
    private String content;

    public AppQuickReplyInfoDao(Long autoincrementId, String content) {
        this.autoincrementId = autoincrementId;
        this.content = content;
    }

    public AppQuickReplyInfoDao() {
    }

    public Long getAutoincrementId() {
        return autoincrementId;
    }

    public void setAutoincrementId(Long autoincrementId) {
        this.autoincrementId = autoincrementId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
