/*
 * Shows the PAI summary for a chosen date: today's low, middle and high values, the seven-day
 * total with its progress bar, and what remains to the next goal. init registers the clicks and
 * calls mPresenter.subscribe. The presenter then fills the screen through todayPaiData,
 * paiData7Day, nextObject and showCalendar. Date paging and the calendar dialog go back to the
 * presenter, and a newly picked date triggers mPresenter.showData.
 */
package com.yc.gloryfitpro.ui.activity.main.home;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.databinding.ActivityDetailsPaiBinding;
import com.yc.gloryfitpro.model.main.home.DetailsPaiModelImpl;
import com.yc.gloryfitpro.presenter.main.home.DetailsPaiPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.customview.calendar.CalendarDialogCommon;
import com.yc.gloryfitpro.ui.dialog.ShowAlphaDialog;
import com.yc.gloryfitpro.ui.view.main.home.DetailsPaiView;
import com.yc.gloryfitpro.utils.NetworkUtils;
import com.yc.gloryfitpro.utils.share.CustomShareUtils;

import java.util.List;

public class DetailsPaiActivity extends BaseActivity<ActivityDetailsPaiBinding, DetailsPaiPresenter> implements DetailsPaiView {
    private final String TAG = "DetailsAliActivity";
    private CalendarDialogCommon dialog;

    @Override
    public void init() {
        addClickListener(
                R.id.back,
                R.id.share,
                R.id.calendar_back,
                R.id.calendar_ahead,
                R.id.showDateDialog,
                R.id.start_test
        );
        // Tapping the date label also opens the calendar, the same as the showDateDialog button.
        binding.tvCalendar.setOnClickListener(v -> mPresenter.showCalendarDialog());
        mPresenter.subscribe();
    }

    @Override
    public DetailsPaiPresenter getPresenter() {
        return new DetailsPaiPresenter(new DetailsPaiModelImpl(), this);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        } else if (v.getId() == R.id.share) {
            if (NetworkUtils.getInstance().isNetworkAvailable()) {
                CustomShareUtils.getInstance(this).shareApk(binding.viewRoot);
            } else {
                ShowAlphaDialog.show(2, this);
            }
        } else if (v.getId() == R.id.calendar_ahead) {
            mPresenter.showAhead();
        } else if (v.getId() == R.id.calendar_back) {
            mPresenter.showBack();
        } else if (v.getId() == R.id.showDateDialog) {
            mPresenter.showCalendarDialog();
        }
    }

    @Override
    public void todayPaiData(int pai_low, int pai_middle, int pai_high) {
        binding.tvAliLowValue.setText(String.valueOf(pai_low));
        binding.tvAliMiValue.setText(String.valueOf(pai_middle));
        binding.tvAliHiValue.setText(String.valueOf(pai_high));
    }

    @Override
    public void paiData7Day(int paiSumData) {
        // The same total drives both the progress bar and the numeric label.
        binding.mPaiProgressBarView.update(paiSumData);
        binding.tvSumPai.setText(String.valueOf(paiSumData));
    }

    @Override
    public void nextObject(boolean isMore, int remainingAli) {
        // When isMore is true, remainingAli is ignored and the goal-complete text is shown.
        // Otherwise the label is the ali_next_object string followed by the number and "ALI"; for
        // example, 25 gives that text then "25ALI".
        if (isMore) {
            binding.tNextObject.setText(getString(R.string.goal_complete));
        } else {
            String temp = getString(R.string.ali_next_object) + remainingAli + "ALI";
            binding.tNextObject.setText(temp);
        }
    }

    @Override
    public void showCalendarDialog(List<String> haveDataDates) {
        // Built once with the dates from the first call and reused afterwards. The isAdded check
        // keeps it from being shown twice.
        if (dialog == null) {
            dialog = new CalendarDialogCommon(this, haveDataDates, ContextCompat.getColor(this, R.color.bp_bg_color));
            dialog.setContext(this);
            dialog.setDialogType(5);
            dialog.setDialogDismiss(new CalendarDialogCommon.DialogDismiss() {
                @Override
                public void newSelectDate() {
                    mPresenter.showData();
                }
            });
        }
        if (!dialog.isAdded()) {
            dialog.show(getFragmentManager(), "");
        }
    }

    /**
     * 展示当前查看的日期
     */
    @Override
    public void showCalendar(String text) {
        // Null or empty text keeps the current date label.
        if (!TextUtils.isEmpty(text)) {
            binding.tvCalendar.setText(text);
        }
    }
}
