/*
 * Reports the find-phone switch state first and then whether the command succeeded.
 */
package com.yc.gloryfitpro.ui.view.main.device;

import com.yc.gloryfitpro.ui.base.BaseView;

public interface FindPhoneView extends BaseView {
    void openDeviceFindPhoneResult(boolean isOpen, boolean isSuccess);
}
