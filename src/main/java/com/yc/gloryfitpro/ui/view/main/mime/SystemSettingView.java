/*
 * Adds one no-argument callback signalling that account deletion succeeded; this interface
 * declares no failure callback.
 */
package com.yc.gloryfitpro.ui.view.main.mime;

import com.yc.gloryfitpro.ui.base.BaseView;

public interface SystemSettingView extends BaseView {
    void deleteAccountSuccess();
}
