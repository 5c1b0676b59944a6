/*
 * Call reminder setting callbacks, each with a success flag and the enable state that was applied.
 */
package com.yc.gloryfitpro.ui.view.main.device;

import com.yc.gloryfitpro.ui.base.BaseView;

public interface CallRemindView extends BaseView {

    void setCallRemindEnableResult(boolean success, boolean enable);
    void setEndCallEnableResult(boolean success, boolean enable);
}
