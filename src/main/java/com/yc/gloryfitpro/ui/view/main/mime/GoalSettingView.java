/*
 * Receives whether saving goals succeeded, together with the five goal values.
 */
package com.yc.gloryfitpro.ui.view.main.mime;

import com.yc.gloryfitpro.ui.base.BaseView;

public interface GoalSettingView extends BaseView {
    void setMotionGoalResult(boolean isSuccess,final int stepGoal, final int calorieGoal,
                             final int distanceGoal,final int sportTimeGoal,final int recordSleepGoal);
}
