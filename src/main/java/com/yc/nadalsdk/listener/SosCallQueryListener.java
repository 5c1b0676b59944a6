/*
 * Result callback for an SOS call query. It receives either the list of entries or one error code.
 */
package com.yc.nadalsdk.listener;

import com.yc.nadalsdk.bean.SosCallInfo;

import java.util.List;

public interface SosCallQueryListener {
    /**
     * TIMEOUT and CRC_FAIL are the error codes defined here for onFail.
     */
    int TIMEOUT = 1;
    int CRC_FAIL = 2;

    /**
     *
     * @param list Length == 0: no data
     */
    void onSuccess(List<SosCallInfo>  list);

    void onFail(int errorCode);
}
