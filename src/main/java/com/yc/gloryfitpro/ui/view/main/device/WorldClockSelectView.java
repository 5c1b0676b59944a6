/*
 * One callback handing the selection screen the queried list of WorldClockInfoBean entries.
 */
package com.yc.gloryfitpro.ui.view.main.device;

import com.yc.gloryfitpro.bean.WorldClockInfoBean;
import com.yc.gloryfitpro.ui.base.BaseView;

import java.util.List;

public interface WorldClockSelectView extends BaseView {

    void queryWorldClockResult(List<WorldClockInfoBean> list);

}
