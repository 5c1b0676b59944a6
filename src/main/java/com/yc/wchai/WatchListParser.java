/*
 * Parses the server's watch-list reply and reports it through sdk.callback. The modules array goes
 * to handleConfigList, and the watches become WatchInfo objects passed to the listener's
 * onSuccess. Empty replies, non-zero codes and exceptions go to onFailure instead. Nothing happens
 * when sdk.callback is null, and each report is skipped when the listener's callback is null.
 */
package com.yc.wchai;

import android.text.TextUtils;

import com.yc.webai.InitCallback;
import com.yc.webai.LicenseModel;
import com.yc.webai.MemberModel;
import com.yc.webai.PaymentModel;
import com.yc.webai.WatchInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class WatchListParser implements Runnable {
    public final DeviceInfoUploader sdk;
    public final String response;

    public WatchListParser(DeviceInfoUploader sdk, String response) {
        this.sdk = sdk;
        this.response = response;
    }

    @Override
    public final void run() {
        if (sdk.callback == null) return;
        try {
            String errorMsg = "result empty";
            // An empty or null response is reported as "result empty".
            if (TextUtils.isEmpty(response)) {
                if (sdk.callback.listener.callback != null) {
                    sdk.callback.listener.callback.onFailure(errorMsg);
                }
                return;
            }
            JSONObject rootObj = new JSONObject(response);
            int code = rootObj.optInt("code");
            // The server's message is kept as the failure text for a non-zero code.
            errorMsg = rootObj.optString("message");
            if (code == 0) {
                JSONObject data = rootObj.getJSONObject("data");
                JSONArray modules = data.optJSONArray("modules");
                // modules is passed even when it is missing, in which case it is null.
                sdk.callback.handleConfigList(modules);
                ArrayList<WatchInfo> watches = new ArrayList<>();
                JSONArray watchArray = data.optJSONArray("watches");
                if (watchArray != null && watchArray.length() > 0) {
                    for (int i = 0; i < watchArray.length(); i++) {
                        JSONObject watchObj = watchArray.getJSONObject(i);
                        // Missing numbers read as 0 and missing strings as empty, so absent flags
                        // pick the fallback enums. payModel 1 gives LICENSE_PAY, licenseModel 1
                        // gives CONSUMER_DEVICE, and subType 1 and 2 give VIP and S_VIP. For
                        // {"payModel":1,"subType":2} the result is LICENSE_PAY, KNOWN_DEVICE,
                        // S_VIP.
                        watches.add(new WatchInfo(watchObj.optInt("payModel") == 1 ? PaymentModel.LICENSE_PAY : PaymentModel.C_END_PAY,
                            watchObj.optInt("licenseModel") == 1 ? LicenseModel.CONSUMER_DEVICE : LicenseModel.KNOWN_DEVICE,
                            //1-VIP,2-S-VIP,其他-无
                            watchObj.optInt("subType") == 1 ? MemberModel.VIP : watchObj.optInt("subType") == 2 ? MemberModel.S_VIP : MemberModel.NONE,
                            watchObj.optString("wid"), watchObj.optString("name"), watchObj.optString("avatarUrl"),
                            watchObj.optString("resolution"), watchObj.optString("thumbnailResolution"), watchObj.optInt("remainingDay"),
                            watchObj.optInt("freeNum"), watchObj.optInt("regularNum"), watchObj.optInt("premiumNum")));
                    }
                }
                if (sdk.callback.listener.callback != null) {
                    sdk.callback.listener.callback.onSuccess(watches);
                }
            } else {
                if (sdk.callback.listener.callback != null) {
                    sdk.callback.listener.callback.onFailure(errorMsg);
                }
            }
        } catch (Exception e) {
            // Malformed JSON, a missing data object, or an exception thrown by handleConfigList or
            // by onSuccess itself all end here, and the message may be null.
            String errorMsg = e.getMessage();
            if (sdk.callback.listener.callback != null) {
                sdk.callback.listener.callback.onFailure(errorMsg);
            }
        }
    }
}
