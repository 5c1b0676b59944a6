/*
 * Requires implementers to provide a no-argument shareLog action beyond BaseView's callbacks.
 */
package com.yc.gloryfitpro.ui.view.main.mime;

import com.yc.gloryfitpro.ui.base.BaseView;

public interface LogShareView extends BaseView {
    void shareLog();
}
