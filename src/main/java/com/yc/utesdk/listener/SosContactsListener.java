package com.yc.utesdk.listener;

import com.yc.utesdk.bean.SosCallInfo;
import java.util.List;

public interface SosContactsListener {
    void onSosContactsStatus(boolean b, int i);

    void onQuerySosContacts(boolean b, List<SosCallInfo> list);

    void onQuerySosContactsCount(boolean b, int count);

    void onSosContactsSync(int status);
}
