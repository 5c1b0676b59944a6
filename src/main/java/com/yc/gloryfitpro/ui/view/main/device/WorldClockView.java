/*
 * Callbacks for world clocks that use SDK WorldClockInfo lists. A query returns the list, and a
 * set returns a success flag plus the list. The supported count arrives as a raw Response of
 * Integer.
 */
package com.yc.gloryfitpro.ui.view.main.device;

import com.yc.gloryfitpro.ui.base.BaseView;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.WorldClockInfo;

import java.util.List;

public interface WorldClockView extends BaseView {

    void queryWorldClockResult(List<WorldClockInfo> worldClockInfos);

    void setWorldClockResult(boolean isSuccess, List<WorldClockInfo> worldClockInfos);

    void querySupportWorldClockCountResult(Response<Integer> response);
}
