/*
 * Mood setting callbacks, each with an isSupport flag; the two cycle results also carry the
 * interval value.
 */
package com.yc.gloryfitpro.ui.view.main.device;

import com.yc.gloryfitpro.ui.base.BaseView;

public interface MoodSettingView extends BaseView {

    void queryAutoMoodTestCircleResult(boolean isSupport, int cirCle);

    void setAutoMoodTestCircleResult(boolean isSupport, int cirCle);

    void setAutoMoodResult(boolean isSupport);

}
