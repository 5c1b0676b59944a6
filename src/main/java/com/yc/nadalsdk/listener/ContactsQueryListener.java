/*
 * Result callback for a contacts query. It receives either the list of contacts or one error code.
 */
package com.yc.nadalsdk.listener;

import com.yc.nadalsdk.bean.ContactsInfo;

import java.util.List;

public interface ContactsQueryListener {
    /**
     * TIMEOUT and CRC_FAIL are the error codes defined here for onFail.
     */
    int TIMEOUT = 1;
    int CRC_FAIL = 2;

    /**
     *
     * @param list list.length == 0 :没有数据
     */
    void onSuccess(List<ContactsInfo> list);

    void onFail(int errorCode);
}
