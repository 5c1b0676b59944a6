/*
 * A stateless static check that only posts to the default EventBus and returns, leaving the token
 * refresh to whatever subscribes to EventBusRefreshElbpToken.
 */
package com.yc.gloryfitpro.utils.bp.elbp;

import com.yc.gloryfitpro.bean.EventBus.EventBusRefreshElbpToken;

import org.greenrobot.eventbus.EventBus;

/**
 * Helpers for the aicaring (ELBP) blood pressure service.
 */
public class ElbpUtils {
    /**
     * error_code of a request whose token is missing or expired; the service uses the HTTP
     * status for it.
     */
    public static final int CODE_TOKEN_INVALID = 401;

    /**
     * Reacts to the error_code of a failed aicaring reply: an invalid token asks MainActivity,
     * through EventBusRefreshElbpToken, to log in again, so the next request carries a fresh one.
     * Other codes need nothing here; their message is shown by the caller.
     */
    public static void checkElbpCode(int errorCode) {
        if (errorCode == CODE_TOKEN_INVALID) {
            // Each 401 posts a new event, so several failing requests in a row post several
            // refresh requests.
            EventBus.getDefault().post(new EventBusRefreshElbpToken(EventBusRefreshElbpToken.ELBP_EVENT_TYPE_REFRESH));
        }
    }
}
