/*
 * One callback reporting whether setting WhatsApp quick reply succeeded, along with its isOpen
 * state.
 */
package com.yc.gloryfitpro.ui.view.main.device;

import com.yc.gloryfitpro.ui.base.BaseView;

public interface WhatsAppQuickReplyView extends BaseView {

    void setWhatsAppQuickReplyEnableResult(boolean success, boolean isOpen);
}
