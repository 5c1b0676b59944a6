/*
 * Four no-argument callbacks report success or failure of authorizing and of cancelling
 * authorization.
 */
package com.yc.gloryfitpro.ui.view.main.mime;

import com.yc.gloryfitpro.ui.base.BaseView;

public interface StravaView extends BaseView {
    void oauthSuccess();
    void oauthFailed();
    void cancelOauthSuccess();
    void cancelOFailed();
}
