/*
 * Lists past records for one sport type: init reads the type from the arguments and asks the
 * presenter, which returns the records through OnHistoryData. The list is bound to a vertical
 * RecyclerView, and tapping a row opens HistoryDetailActivity for that record's start date.
 */
package com.yc.gloryfitpro.ui.fragment.sport;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.yc.gloryfitpro.dao.bean.SportDataDao;
import com.yc.gloryfitpro.databinding.FragmentSportHistoryBinding;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.sport.SportModelImpl;
import com.yc.gloryfitpro.presenter.main.sport.HistoryFragmentPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseFragment;
import com.yc.gloryfitpro.ui.activity.main.sport.HistoryDetailActivity;
import com.yc.gloryfitpro.ui.adapter.main.sport.HistoryAdatper;
import com.yc.gloryfitpro.ui.view.main.sport.HistoryFragmentView;

import java.util.List;

/**
 * 历史运动类型Fragment
 */
public class HistoryFragment extends BaseFragment<FragmentSportHistoryBinding, HistoryFragmentPresenter>
        implements HistoryFragmentView, View.OnClickListener {

    public static final String ARGS_PAGE = "args_page";
    private int mPage = 0;

    private static final String TAG = "HistoryFragment--";


    public HistoryFragment() {
    }

    /**
     * ARGS_PAGE is the only argument; init reads it back, and the same value is forwarded as the
     * sport type when a row is tapped.
     */
    public static HistoryFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARGS_PAGE, page);
        HistoryFragment fragment = new HistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public HistoryFragmentPresenter getPresenter() {
        return new HistoryFragmentPresenter(new SportModelImpl(), this);
    }

    @Override
    public void init() {
        // Arguments are assumed present, so the fragment must come from newInstance.
        mPage = getArguments().getInt(ARGS_PAGE);
        UteLog.i(TAG,"mPage="+mPage);
        mPresenter.getSportHistoryData(mPage);
    }

    @Override
    public void onClick(View v) {

    }


    @Override
    public void OnHistoryData(List<SportDataDao> list) {
        // The whole list is serialized to JSON just for this log line, so the cost grows with the
        // number of records.
        UteLog.i(TAG,"OnHistoryData="+new Gson().toJson(list));
        updateViewData(list);
    }

    private void updateViewData(List<SportDataDao> list) {
        HistoryAdatper mAdapter = new HistoryAdatper(list);
        LinearLayoutManager managerGrid = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(managerGrid);
        binding.recyclerView.setAdapter(mAdapter);

        // Exactly one of the two views is visible: an empty list shows the no-data placeholder and
        // hides the list, and any record hides the placeholder.
        if (list.size() > 0) {
            binding.historyNoData.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        } else {
            binding.historyNoData.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        }
        // The listener captures this call's list, so position indexes the same records the adapter
        // shows; the extras use the keys "key_sport_type" and "key_sport_date" that the detail
        // fragments read from their arguments.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent=new Intent(getContext(), HistoryDetailActivity.class);
            intent.putExtra("key_sport_type",mPage);
            intent.putExtra("key_sport_date",list.get(position).getStartDate());
            startActivity(intent);
        });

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
