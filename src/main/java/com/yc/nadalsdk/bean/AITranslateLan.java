package com.yc.nadalsdk.bean;

/**
 * Source and target language codes share one table; see the field comments for the mapping.
 */
public class AITranslateLan {

    /**
     * 0 中文
     * 1 英语
     * 2 俄语
     * 3 俄语
     * 4 法语
     * 5 德语
     * 6 日语
     * */
    private int fromLan;

    /**
     * 0 中文
     * 1 英语
     * 2 俄语
     * 3 俄语
     * 4 法语
     * 5 德语
     * 6 日语
     * */
    private int toLan;

    public int getFromLan() {
        return fromLan;
    }

    public int getToLan() {
        return toLan;
    }

    public void setFromLan(int fromLan) {
        this.fromLan = fromLan;
    }

    public void setToLan(int toLan) {
        this.toLan = toLan;
    }
}
