/*
 * Wraps one nested payment response object; the field keeps a snake_case name while its getter and
 * setter use camelCase.
 */
package com.yc.gloryfitpro.watchface.bean;

/**
 * 支付请求信息Result2
 */
public class AliPayResult2 {

    private AlipayTradeAppPayResponse alipay_trade_app_pay_response;

    public AlipayTradeAppPayResponse getAlipayTradeAppPayResponse() {
        return alipay_trade_app_pay_response;
    }

    public void setAlipayTradeAppPayResponse(AlipayTradeAppPayResponse alipayTradeAppPayResponse) {
        this.alipay_trade_app_pay_response = alipayTradeAppPayResponse;
    }
}
