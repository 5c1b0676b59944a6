/*
 * Supplies title strings to a training-plan screen and switches among step, week, index and finish
 * displays, each keyed by a current item index.
 */
package com.yc.gloryfitpro.ui.view.main.mime;

import com.yc.gloryfitpro.ui.base.BaseView;

import java.util.List;

public interface TrainPlanView extends BaseView {
    void setTitleResource(List<String> titleList);
    void showCurrentStep(int step, int currentItem);
    void showWeekStep(int currentItem);
    void showIndexView(int currentItem, String selectTitle);
    void showObjectFinish(int currentItem);
}
