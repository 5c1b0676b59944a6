/*
 * Mutable holder for a refund request's order id, reason and amount. It only stores and returns
 * them.
 */
package com.yc.gloryfitpro.feiwu.bean;

import java.math.BigDecimal;

public class ReFundSaveBean {
    /**
     * orderId : 订单ID
     * refundCause : 申请理由
     * refundMoney : 退款金额
     */

    private String orderId;
    private String refundCause;
    private BigDecimal refundMoney;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getRefundCause() {
        return refundCause;
    }

    public void setRefundCause(String refundCause) {
        this.refundCause = refundCause;
    }

    public BigDecimal getRefundMoney() {
        return refundMoney;
    }

    /**
     * Keeps the given BigDecimal as it is; a null, zero or negative amount is not rejected here.
     */
    public void setRefundMoney(BigDecimal refundMoney) {
        this.refundMoney = refundMoney;
    }
}
