/*
 * Holds one piece of a translation result: the query id, the ended flag and the translated text,
 * each with a plain getter and setter.
 */
package com.yc.gloryfitpro.utils.gptapi.translate;

public class AITransResult {

    private long qid;//long qid  qid表示翻译查询的唯一标识
    private int ended;// int ended    ended表示数据是否为最后一段
    private String resultTranslate;


    public long getQid() {
        return qid;
    }

    public void setQid(long qid) {
        this.qid = qid;
    }

    public int getEnded() {
        return ended;
    }

    public void setEnded(int ended) {
        this.ended = ended;
    }

    public String getResultTranslate() {
        return resultTranslate;
    }

    public void setResultTranslate(String resultTranslate) {
        this.resultTranslate = resultTranslate;
    }
}
