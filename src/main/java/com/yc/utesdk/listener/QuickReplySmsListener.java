package com.yc.utesdk.listener;

import com.yc.utesdk.bean.ReplySmsInfo;
import java.util.List;

public interface QuickReplySmsListener {
    void onQuickReplySmsStatus(boolean b, int status);

    void onQuerySmsContent(boolean b, int i, List<ReplySmsInfo> list);

    void onQuickReplySmsContent(String phone, String content);
}
