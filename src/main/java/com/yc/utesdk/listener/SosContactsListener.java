/*
 * Callback contract for SOS contacts: command status, the queried contact list, its count, and a
 * sync status code.
 */
package com.yc.utesdk.listener;

import com.yc.utesdk.bean.SosCallInfo;
import java.util.List;

public interface SosContactsListener {
    void onSosContactsStatus(boolean isSuccess, int status);

    void onQuerySosContacts(boolean isSuccess, List<SosCallInfo> list);

    void onQuerySosContactsCount(boolean isSuccess, int count);

    void onSosContactsSync(int status);
}
