/*
 * One callback handing the history screen a GetModelResult.
 */
package com.yc.gloryfitpro.ui.view.main.home;

import com.yc.gloryfitpro.net.entity.result.elbp.GetModelResult;
import com.yc.gloryfitpro.ui.base.BaseView;

public interface ElBpHistoryView extends BaseView {

    void getELBpModelResult(GetModelResult result);

}
