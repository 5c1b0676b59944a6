/*
 * Adds one callback signalling that a web token was obtained.
 */
package com.yc.gloryfitpro.ui.view.main.mime;

import com.yc.gloryfitpro.ui.base.BaseView;

public interface WeekReportView extends BaseView {
    void getWebTokenSuccess();
}
