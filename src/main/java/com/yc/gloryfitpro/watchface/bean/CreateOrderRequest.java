/*
 * Builds on BaseOrderRequest, whose inherited toString serializes these purchase fields together
 * with the user identity.
 */
package com.yc.gloryfitpro.watchface.bean;

/**
 * Request of createOrderForWatch: the watch face (bleID) bought, its price and the pay type (1 WeChat, 2 Alipay).
 */
public class CreateOrderRequest extends BaseOrderRequest {

    private String watchID;
    private String currency;
    /**
     * A float, the same type as PriceDetailInfo.amount, so a listed price can be copied over
     * without conversion.
     */
    private float amount;
    /**
     * Stays 0 until set, which is neither WeChat nor Alipay.
     */
    private int payType;

    public String getWatchID() {
        return watchID;
    }

    public void setWatchID(String watchID) {
        this.watchID = watchID;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }
}
