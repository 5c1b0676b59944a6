/*
 * Shared constants for order handling: currency codes, intent extra keys for passing watch face
 * and class data, payment state codes 0 to 6 and payment type codes 1 and 2.
 */
package com.yc.gloryfitpro.watchface;

public class OrderConstant {
    public static final String TAG = "OrderConstant";
    //美元
    public static final String USD = "USD";
    //人民币
    public static final String CNY = "CNY";

    public static final String INTENT_WATCH_FACE_INFO_KEY = "intent_watch_face_info_key";
    public static final String CLASS_ID_KEY = "class_id_key";
    public static final String CLASS_NAME_KEY = "class_name_key";


    //支付状态(0 - 未支付, 1 - 已支付, 2 - 已取消 3- 申请退款，退款中， 4退款成功，5 退款异常，6 退款关闭)
    public static final int PAY_STATE_WAIT = 0;
    /**
     * Codes 3 to 6 all describe the refund path, so a test for "paid only" must compare against 1
     * alone, not a range.
     */
    public static final int PAY_STATE_PAID = 1;
    public static final int PAY_STATE_CANCELLED = 2;
    public static final int PAY_STATE_BEING_REFUNDED = 3;
    public static final int PAY_STATE_REFUNDED = 4;
    public static final int PAY_STATE_REFUND_EXCEPTION = 5;
    public static final int PAY_STATE_REFUND_CLOSE = 6;

    //(1 - 微信, 2 - 支付宝)
    public static final int PAY_TYPE_WECHAT = 1;
    public static final int PAY_TYPE_ALIPAY = 2;


}
