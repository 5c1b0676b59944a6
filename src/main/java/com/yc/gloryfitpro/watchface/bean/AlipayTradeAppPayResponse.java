/*
 * Holds a single field whose name keeps the underscore, so it matches the JSON key out_trade_no
 * when the object is mapped by name.
 */
package com.yc.gloryfitpro.watchface.bean;

/**
 * alipay_trade_app_pay_response of the Alipay app pay result: out_trade_no is the order number the
 * order was signed for.
 */
public class AlipayTradeAppPayResponse {

    private String out_trade_no;

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }
}
