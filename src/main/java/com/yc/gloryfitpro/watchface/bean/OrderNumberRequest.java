/*
 * Adds orderNumber to the identity fields, and the inherited toString writes both into one JSON
 * body.
 */
package com.yc.gloryfitpro.watchface.bean;

/**
 * Request naming one order by its number.
 */
public class OrderNumberRequest extends BaseOrderRequest {

    private String orderNumber;

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }
}
