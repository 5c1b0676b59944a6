/*
 * Adds one callback reporting whether a device operation succeeded.
 */
package com.yc.gloryfitpro.ui.view.main.sport;

import com.yc.gloryfitpro.ui.base.BaseView;

public interface SportTargetSetActivityView extends BaseView {
    void onDeviceOperatorState(boolean isSuccess);
}
