/*
 * Adds two callbacks to BaseView for the app-version query.
 */
package com.yc.gloryfitpro.ui.view.main.mime;

import com.yc.gloryfitpro.net.entity.result.main.mine.GetAppVersionResult;
import com.yc.gloryfitpro.ui.base.BaseView;

public interface AboutView extends BaseView {

    /**
     * True asks the implementer to show the version dialog, false to hide it.
     */
    void showGetAppVersionDialog(boolean show);

    void showGetAppVersionResult(GetAppVersionResult result);
}
