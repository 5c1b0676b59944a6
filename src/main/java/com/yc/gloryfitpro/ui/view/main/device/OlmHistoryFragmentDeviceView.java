/*
 * Callbacks for a history fragment: a refresh signal, plus separate success and failure callbacks
 * for deleting data.
 */
package com.yc.gloryfitpro.ui.view.main.device;

import com.yc.gloryfitpro.ui.base.BaseView;

public interface OlmHistoryFragmentDeviceView extends BaseView {

    void onRefreshHistoryData();

    void onDeleteDataSuccess();

    void onDeleteDataFail();

}
