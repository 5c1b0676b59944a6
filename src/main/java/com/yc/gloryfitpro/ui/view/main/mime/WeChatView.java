/*
 * Reports the authorization request outcome: the result object on success, or a request code and
 * throwable on failure.
 */
package com.yc.gloryfitpro.ui.view.main.mime;

import com.yc.gloryfitpro.net.entity.result.main.mine.ResultWeChatAuthorize;
import com.yc.gloryfitpro.ui.base.BaseView;

public interface WeChatView extends BaseView {
    void requestWeChatAuthorizeSuccess(ResultWeChatAuthorize resultWeChatAuthorize);
    void requestWeChatAuthorFail(int requstcode,Throwable throwable);
}
