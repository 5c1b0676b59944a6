/*
 * Adds one no-argument callback asking the view to broadcast heart rate.
 */
package com.yc.gloryfitpro.ui.view.main.sport;

import com.yc.gloryfitpro.ui.base.BaseView;

public interface SportMapActivityView extends BaseView {
    void doBroadcastHR();
}
