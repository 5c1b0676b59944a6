/*
 * Callbacks for a sync: onProgress reports an index out of a total, and the sync ends in success
 * or in failure with an int code.
 */
package com.yc.gloryfitpro.ui.view.main.device;

import com.yc.gloryfitpro.ui.base.BaseView;

public interface OlmHistoryFragmentLocationView extends BaseView {

    void onProgress(int index, int total);

    void onSyncSuccess();

    void onSyncFail(int code);

}
