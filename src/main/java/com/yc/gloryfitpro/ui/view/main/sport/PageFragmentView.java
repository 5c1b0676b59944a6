/*
 * Reports the latest sport data's measure time as a string and whether a device operation
 * succeeded.
 */
package com.yc.gloryfitpro.ui.view.main.sport;

import com.yc.gloryfitpro.ui.base.BaseView;

public interface PageFragmentView extends BaseView {
    void onLatestSportData(String measureTime);
    void onDeviceOperatorState(boolean isSuccess);

    @Override
    void dismissLoading();
}
