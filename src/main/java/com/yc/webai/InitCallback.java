/*
 * Passed to AiMobile.initialize; reports a watch list on success or an error message.
 */
package com.yc.webai;

import java.util.List;

public interface InitCallback {
    void onSuccess(List<WatchInfo> watchInfoList);

    void onFailure(String errorMessage);
}
