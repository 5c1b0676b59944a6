/*
 * Shows the detail of one past workout day: newInstance stores the sport type and date in the
 * arguments, init reads them back and asks the presenter for data, and the presenter answers
 * through the showData callbacks that fill the header texts and a grid list.
 */
package com.yc.gloryfitpro.ui.fragment.sport;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.yc.gloryfitpro.databinding.FragmentSportHistoryDetailBinding;
import com.yc.gloryfitpro.entity.sport.SportHistoryDetailItemData;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.sport.SportModelImpl;
import com.yc.gloryfitpro.presenter.main.sport.HistoryDetailFragmentPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseFragment;
import com.yc.gloryfitpro.ui.adapter.main.sport.HistoryDetailItemAdapter;
import com.yc.gloryfitpro.ui.view.main.sport.HistoryDetailFragmentView;

import java.util.List;

/**
 * 历史运动类型Fragment
 */
public class HistoryDetailFragment extends BaseFragment<FragmentSportHistoryDetailBinding, HistoryDetailFragmentPresenter>
        implements HistoryDetailFragmentView, View.OnClickListener {

    private static final String TAG = "HistoryDetailFragment--";
    private int mPage = 0;
    private String sportDate;

    public HistoryDetailFragment() {
    }

    /**
     * The argument keys here must match the ones init reads; HistoryFragment puts the same two key
     * strings into the intent it sends when a history row is tapped.
     */
    public static HistoryDetailFragment newInstance(int page,String sportDate) {
        Bundle args = new Bundle();
        args.putInt("key_sport_type", page);
        args.putString("key_sport_date", sportDate);
        HistoryDetailFragment fragment = new HistoryDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public HistoryDetailFragmentPresenter getPresenter() {
        return new HistoryDetailFragmentPresenter(new SportModelImpl(), this);
    }

    @Override
    public void init() {
        // Arguments are assumed present, so the fragment has to be created through newInstance; a
        // bare constructor call leaves getArguments() returning null.
        mPage = getArguments().getInt("key_sport_type");
        sportDate = getArguments().getString("key_sport_date");
        UteLog.i(TAG,"mPage="+mPage+",sportDate="+sportDate);
       mPresenter.getSportHistoryData(mPage, sportDate);

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void showDataTime(String time) {
        binding.tvStartTime.setText(time);
    }

    @Override
    public void showDataValue(String dataValue, String unit) {
        binding.txtMainValue.setText(dataValue);
        binding.txtMainUnit.setText(unit);
    }

    @Override
    public void showDataList(List<SportHistoryDetailItemData> list) {
        // A fresh adapter and a two-column grid layout manager are attached on every call, so a
        // repeated result replaces the previous list rather than merging into it.
        HistoryDetailItemAdapter mAdapter = new HistoryDetailItemAdapter(list);
        GridLayoutManager managerGrid = new GridLayoutManager(mContext, 2);

        binding.recyclerView.setLayoutManager(managerGrid);
        binding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showError(String msg) {

    }
}
