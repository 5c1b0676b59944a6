/*
 * Main screen callbacks: one receives the fetched GetAppVersionResult, and the other,
 * loginTokenIsUnuseful, takes no arguments.
 */
package com.yc.gloryfitpro.ui.view.main;

import com.yc.gloryfitpro.net.entity.result.main.mine.GetAppVersionResult;
import com.yc.gloryfitpro.ui.base.BaseView;

public interface MainView extends BaseView {
    void showGetAppVersionResult(GetAppVersionResult info);

    void loginTokenIsUnuseful();
}
