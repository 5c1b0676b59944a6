/*
 * Shows a week of step data: a bar chart plus step, goal-rate, distance and calorie totals. init
 * prepares the unit label and chart touch overlay before calling mPresenter.subscribe(). Data then
 * comes back through showStepChart, showDetailView and showCalendar. Week navigation and calendar
 * picks are forwarded to the presenter, which pushes refreshed values back through those
 * callbacks.
 */
package com.yc.gloryfitpro.ui.fragment.home;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.databinding.FragmentDetailsStepWeekBinding;
import com.yc.gloryfitpro.listener.ViewTouchListener;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.home.StepWeekModelImpl;
import com.yc.gloryfitpro.presenter.main.home.StepWeekPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseFragment;
import com.yc.gloryfitpro.ui.customview.calendar.CalendarDialogCommon;
import com.yc.gloryfitpro.ui.view.main.home.StepWeekView;

import java.util.List;

public class StepDetailsWeekFragment extends BaseFragment<FragmentDetailsStepWeekBinding, StepWeekPresenter> implements StepWeekView {

    private CalendarDialogCommon dialog;
    private Context context;
    private Activity activity;


    @Override
    public StepWeekPresenter getPresenter() {
        // Each call returns a new StepWeekPresenter bound to a new model and this view.
        return new StepWeekPresenter(new StepWeekModelImpl(), this);
    }

    @Override
    public void init() {
        context = getContext();
        activity = getActivity();
        // Registers only the back and ahead buttons that onClick dispatches on.
        addClickListener(new int[]{R.id.calendar_back, R.id.calendar_ahead});
        showUnit();
        initChartViewClick();

        mPresenter.subscribe();
    }

    private void showUnit() {
        // The stored unit preference picks the label: kilometer text if true, mile text if false.
        if (SPDao.getInstance().isKmType()){
            String kilometer =getString(R.string.length_unit_kilometer);
            binding.distanceUnit.setText(kilometer);
        }else {
            String mile =getString(R.string.length_unit_mile);
            binding.distanceUnit.setText(mile);

        }
    }

    private void initChartViewClick() {

        // Shows the overlay with the touched bar's time and value; dismiss makes it INVISIBLE, so
        // the layout does not shift.
        binding.mWeekPanelBarView.setTouchListener(new ViewTouchListener() {
            @Override
            public void onResult(String time, String value) {

                binding.llTouchView.setVisibility(View.VISIBLE);
                binding.tvTouchTime.setText(String.valueOf(time));
                binding.tvTouchValue.setText(String.valueOf(value));
            }

            @Override
            public void dismiss() {
                binding.llTouchView.setVisibility(View.INVISIBLE);
            }
        });

    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.calendar_ahead) {
            mPresenter.showAhead();
        } else if (view.getId() == R.id.calendar_back) {
            mPresenter.showBack();
        }
    }

    /**
     * The presenter supplies the days and calls showCalendarDialog(List) in response.
     */
    public void showCalendarDialog() {
        mPresenter.showCalendarDialog();
    }


    @Override
    public void showCalendarDialog(List<String> days) {
        // The dialog is built on the first call with type -1 and reused after that, so only the
        // first days list is used.
        if (dialog == null && activity!=null) {
            dialog = new CalendarDialogCommon(activity, days, ContextCompat.getColor(activity, R.color.oxygen_bg_color));
            dialog.setContext(context);
            dialog.setDialogType(-1);
            dialog.setDialogDismiss(new CalendarDialogCommon.DialogDismiss() {
                @Override
                public void newSelectDate(String currentDate) {
                    UteLog.i("StepDetailsWeekFragment", "日期选择 " + "selectDayCalendar = " + currentDate);

                    // The selected date string is handed to the presenter to reload the week's
                    // data.
                    mPresenter.showStepData(currentDate);
                }
            });
        }
        // Prevents showing the dialog fragment again while it is already added.
        if (!dialog.isAdded()) {
            dialog.show(activity.getFragmentManager(), "");
        }
    }

    @Override
    public void showStepChart(int[] xStrings) {
        binding.mWeekPanelBarView.update(xStrings);
    }

    @Override
    public void showDetailView(int step, int goalRate, float totalDistance, float totalCalories) {

        binding.tvStep.setText(String.valueOf(step));
        // The rate is shown with a percent sign, so 60 is displayed as "60%".
        binding.tvGoal.setText(goalRate + "%");
        binding.tvDistance.setText(String.valueOf(totalDistance));
        binding.tvCalories.setText(String.valueOf(totalCalories));
    }

    @Override
    public void showCalendar(String Calendar) {
        // Empty or null text is ignored, leaving the current label.
        if (!TextUtils.isEmpty(Calendar)) {
            binding.tvCalendar.setText(Calendar);
        }
    }



}
