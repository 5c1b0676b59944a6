/*
 * Picks the known keys out of the map by comparing each key, so every field is only what the map
 * held and stays null when its key is absent.
 */
package com.yc.gloryfitpro.watchface.bean;

import android.text.TextUtils;

import java.util.Map;

/**
 * The result map the Alipay SDK hands back after a payment: resultStatus ("9000" = paid on the client
 * side), result (JSON text, see AliPayResult2) and memo.
 */
public class AliPayResult {

    private String resultStatus;
    private String result;
    private String memo;

    public AliPayResult(Map<String, String> rawResult) {
        // A null map yields an object whose three fields are all null, so getResultStatus must be
        // null-checked before comparing.
        if (rawResult == null) {
            return;
        }
        // TextUtils.equals accepts null, so a null key is just skipped; any other key is ignored.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
