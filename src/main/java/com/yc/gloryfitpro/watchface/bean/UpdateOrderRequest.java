/*
 * Adds a payment method code to an order number request; it stays 0 until set.
 */
package com.yc.gloryfitpro.watchface.bean;

public class UpdateOrderRequest extends OrderNumberRequest{
    private int payType; // 支付方式

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }
}
