/*
 * Shows one day's step data as a bar chart, summary totals and a list of entries, with the
 * presenter pushing data back through the StepDayView callbacks. init sets up the unit label, list
 * adapter and chart touch overlay, then calls mPresenter.subscribe(). The adapter is bound to
 * mList, which shows at most four entries, while allList keeps every entry from the last update
 * until the "more" row is tapped. The calendar dialog is created on first use and reused, and
 * picking a date asks the presenter to reload.
 */
package com.yc.gloryfitpro.ui.fragment.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.umeng.analytics.MobclickAgent;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.config.RkSupportUtils;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.databinding.FragmentDetailsStepDayBinding;
import com.yc.gloryfitpro.entity.home.StepDayListViewInfo;
import com.yc.gloryfitpro.listener.ViewTouchListener;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.home.StepDayModelImpl;
import com.yc.gloryfitpro.presenter.main.home.StepDayPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseFragment;
import com.yc.gloryfitpro.ui.activity.main.sport.HistoryActivity;
import com.yc.gloryfitpro.ui.adapter.main.home.MyStepDayAdapter;
import com.yc.gloryfitpro.ui.customview.calendar.CalendarDialogCommon;
import com.yc.gloryfitpro.ui.view.main.home.StepDayView;
import com.yc.gloryfitpro.utils.DensityUtil;
import com.yc.gloryfitpro.utils.recycleview.MarginDecoration;

import java.util.ArrayList;
import java.util.List;

public class StepDetailsDayFragment extends BaseFragment<FragmentDetailsStepDayBinding, StepDayPresenter> implements StepDayView {
    private final String TAG = "StepDetailsDayFragment";
    private CalendarDialogCommon dialog;
    public MyStepDayAdapter mMyStepDayAdapter;
    /**
     * Handed to the adapter in init; the code here only clears and refills it, then calls
     * notifyDataSetChanged, so the adapter always reads this same instance.
     */
    private List<StepDayListViewInfo> mList;
    /**
     * Full result of the latest showListView call, refilled in place; the "more" click copies it
     * into mList.
     */
    private final List<StepDayListViewInfo> allList=new ArrayList<>();
    private Context context;
    private Activity activity;

    @Override
    public StepDayPresenter getPresenter() {
        // Each call builds a fresh presenter around a new model, with this fragment as its view.
        return new StepDayPresenter(new StepDayModelImpl(), this);
    }

    @Override
    public void init() {
        context=getContext();
        activity=getActivity();
        // onClick handles exactly these four ids.
        addClickListener(new int[]{R.id.calendar_back, R.id.calendar_ahead,R.id.rl_more,R.id.other_data_sources});

        // The unit label comes from the stored preference: kilometer text when isKmType() is true,
        // mile text otherwise.
        showUnit();

        mList = new ArrayList<>();
        mMyStepDayAdapter = new MyStepDayAdapter(mList);
        // 用GridLayoutManager
        GridLayoutManager manager = new GridLayoutManager(mContext, 1);
        binding.MyListView.addItemDecoration(new MarginDecoration(DensityUtil.dp2px(activity, 0)));
        binding.MyListView.setLayoutManager(manager);
        binding.MyListView.setAdapter(mMyStepDayAdapter);

        initChartViewClick();

        // This code only ever shows this entry and never hides it again, so it stays in its layout
        // state unless step-count support is reported.
        if (RkSupportUtils.isSupStepCount()) {
            binding.otherDataSources.setVisibility(View.VISIBLE);
        }

        // Subscribing comes last, so any show* callback it triggers finds the adapter and chart
        // listener already in place.
        mPresenter.subscribe();
    }

    private void showUnit() {
        if (SPDao.getInstance().isKmType()){
            String mile =getString(R.string.length_unit_kilometer);
            binding.totalDistanceUnit.setText(mile);

        }else {
            String kilometer =getString(R.string.length_unit_mile);
            binding.totalDistanceUnit.setText(kilometer);
        }
    }


    private void initChartViewClick() {
        // A touch on a bar shows the overlay with that bar's time and value; dismiss uses
        // INVISIBLE rather than GONE, so the overlay keeps its layout space.
        binding.mStepPanelBarView.setTouchListener(new ViewTouchListener() {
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

        }else if (view.getId() == R.id.rl_more) {
            // Expands the four-item preview to the full list; with 7 entries, mList goes from 4 to
            // 7 items and the "more" row disappears.
            mList.clear();
            mList.addAll(allList);
            mMyStepDayAdapter.notifyDataSetChanged();
            binding.rlMore.setVisibility(View.GONE);

        }else if (view.getId() == R.id.other_data_sources) {
            Intent intent = new Intent(getContext(), HistoryActivity.class);
            // Extras for HistoryActivity: sport type 0 and the flag asking it to show another step
            // data source.
            intent.putExtra("key_sport_type", 0);
            intent.putExtra("key_sport_other_step_source", true);
            startActivity(intent);
            MobclickAgent.onEvent(mContext, "HistoryActivity");
        }
    }

    /**
     * Public entry point for the host; the presenter gathers the days and calls back
     * showCalendarDialog(List).
     */
    public void showCalendarDialog() {
        mPresenter.showCalendarDialog();
    }

    @Override
    public void showStepChart(int[] xStrings) {
        binding.mStepPanelBarView.update(xStrings);
    }

    @Override
    public void showListView(List<StepDayListViewInfo> lists) {
        // A null list is ignored, so the previous rows stay. With 6 entries, rows 0–3 are shown
        // and "more" appears; with 3 entries, all 3 are shown and "more" is hidden; with an empty
        // list, both lists are cleared.
        if(mList!=null && lists!=null){
            mList.clear();
            allList.clear();
            allList.addAll(lists);

            if(allList.size()>4){
                binding.rlMore.setVisibility(View.VISIBLE);
                for(int i=0;i<4;i++){
                    mList.add(allList.get(i));
                }
            }else {
                binding.rlMore.setVisibility(View.GONE);
                mList.addAll(allList);
            }
            UteLog.e("步数 Adapter notifyDataSetChanged = -------------------- " );
            mMyStepDayAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showSumData(int todayStep, int totalStep, float totalDistance, float totalCalories) {
        // today_dynamic is a format string that receives today's step count.
        binding.todayDynamic.setText(String.format(getString(R.string.today_dynamic), todayStep));
        binding.totalStep.setText(String.valueOf(totalStep));
        binding.totalDistance.setText(String.valueOf(totalDistance));
        binding.totalCalories.setText(String.valueOf(totalCalories));
    }

    @Override
    public void showCalendar(String Calendar) {
        // A null or empty label is ignored, so the previous date text stays.
        if (!TextUtils.isEmpty(Calendar)) {
            binding.tvCalendar.setText(Calendar);
        }
    }

    @Override
    public void showCalendarDialog(List<String> days) {
        // The dialog is built only once, with the days from the first call; later calls reuse it
        // and their days lists are not applied.
        if (dialog == null && activity!=null) {
            dialog = new CalendarDialogCommon(activity, days, ContextCompat.getColor(activity, R.color.oxygen_bg_color));
            dialog.setContext(context);
            dialog.setDialogType(5);
            dialog.setDialogDismiss(new CalendarDialogCommon.DialogDismiss() {
                @Override
                public void newSelectDate() {
                    // No date is passed here; the presenter reloads the step data itself after a
                    // new date is picked.
                    mPresenter.showStepData();
                }
            });
        }
        // The isAdded check stops the same dialog fragment from being shown a second time while it
        // is already showing.
        if (!dialog.isAdded()) {
            dialog.show(activity.getFragmentManager(), "");
        }
    }


}
