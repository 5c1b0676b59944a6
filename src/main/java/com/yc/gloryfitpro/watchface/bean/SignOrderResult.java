package com.yc.gloryfitpro.watchface.bean;

/**
 * Decrypted ret of createOrderForWatch: the new order and the signed Alipay order string.
 */
public class SignOrderResult extends BaseOrderResult {

    private String aliStr;

    public String getAliStr() {
        return aliStr;
    }

    public void setAliStr(String aliStr) {
        this.aliStr = aliStr;
    }
}
