/*
 * Builds price text as the currency symbol followed by the amount to two decimal places; the two
 * methods produce the same shape by different routes.
 */
package com.yc.gloryfitpro.watchface;

import com.yc.gloryfitpro.watchface.bean.PriceDetailInfo;

import java.text.DecimalFormat;

public class AmountDisplayUtils {

    /**
     * 拼接货币符号和价格
     */
    public static String amountDisplay(PriceDetailInfo priceDetailInfo){
        // The symbol becomes a prefix inside the number pattern, so symbol "$" and amount 5 give
        // "$5.00".
        DecimalFormat df = new DecimalFormat(priceDetailInfo.getCurrencySym() + "0.00");
        return df.format(priceDetailInfo.getAmount());
    }

    /**
     * 拼接货币符号和价格
     */
    public static String amountDisplay1(PriceDetailInfo priceDetailInfo){
        DecimalFormat df = new DecimalFormat("0.00");
        String format = df.format(priceDetailInfo.getAmount());
        // The number is formatted first and the symbol is then prepended as plain text, so 3.5
        // with "$" gives "$3.50".
        return String.format(priceDetailInfo.getCurrencySym()+"%s", format);
    }
}
