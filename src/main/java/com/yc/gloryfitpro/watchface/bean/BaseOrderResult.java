/*
 * Base of the order replies; SignOrderResult adds the signed order string to these two fields.
 */
package com.yc.gloryfitpro.watchface.bean;

/**
 * Decrypted ret of an order reply: the order and its state (orderStatus 1 = paid).
 */
public class BaseOrderResult {

    private String orderNumber;
    /**
     * An int, so a reply without orderStatus reads as 0, which is not the paid value 1.
     */
    private int orderStatus;

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }
}
