/*
 * One entry of WatchFaceInfoBean.priceDetail; the currency code and amount here match the currency
 * and amount fields of CreateOrderRequest.
 */
package com.yc.gloryfitpro.watchface.bean;

/**
 * One price of a paid watch face: amount in the currency named by currency, shown with currencySym.
 */
public class PriceDetailInfo {

    private String currency;
    private String currencySym;
    /**
     * A float, so a price such as 9.9 is held as the nearest float value, not an exact decimal.
     */
    private float amount;

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrencySym() {
        return currencySym;
    }

    public void setCurrencySym(String currencySym) {
        this.currencySym = currencySym;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }
}
