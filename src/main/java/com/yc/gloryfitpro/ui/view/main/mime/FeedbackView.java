/*
 * Receives the outcome of submitting feedback as a flag plus a throwable.
 */
package com.yc.gloryfitpro.ui.view.main.mime;

import com.yc.gloryfitpro.ui.base.BaseView;

public interface FeedbackView extends BaseView {
    void submitFeedbackResult(boolean isSuccss, Throwable throwable);
}
