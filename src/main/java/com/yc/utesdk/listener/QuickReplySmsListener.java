/*
 * Callback contract for quick-reply SMS: command status, queried reply texts with their count, and
 * a phone number with content.
 */
package com.yc.utesdk.listener;

import com.yc.utesdk.bean.ReplySmsInfo;
import java.util.List;

public interface QuickReplySmsListener {
    void onQuickReplySmsStatus(boolean isSuccess, int status);

    void onQuerySmsContent(boolean isSuccess, int count, List<ReplySmsInfo> list);

    void onQuickReplySmsContent(String phone, String content);
}
