/*
 * Receives a sport type name and calendar text to show on the share view.
 */
package com.yc.gloryfitpro.ui.view.main.sport;

import com.yc.gloryfitpro.ui.base.BaseView;

public interface ShareCustomFragmentView extends BaseView {
    void updateSportTypeAndCalendar(String sportTypeName,String txtCalendar);
}
