/*
 * Reports a GPS query result as an upload flag and redeclares dismissLoading unchanged.
 */
package com.yc.gloryfitpro.ui.view.main.sport;

import com.yc.gloryfitpro.ui.base.BaseView;

public interface SportShareActivitylView extends BaseView {
    void onQueryGpsDataResult(boolean isUpload);
    @Override
    void dismissLoading() ;
}
