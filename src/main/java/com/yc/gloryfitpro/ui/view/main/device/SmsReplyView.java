/*
 * Single callback reporting whether setting SMS reply succeeded, along with the isOpen state.
 */
package com.yc.gloryfitpro.ui.view.main.device;

import com.yc.gloryfitpro.ui.base.BaseView;

public interface SmsReplyView extends BaseView {

    void setSmsReplyEnableResult(boolean success, boolean isOpen);
}
