/*
 * Shows past calibration pairs in a one-column list. `init` prepares an empty list and adapter and
 * asks the presenter for the stored entries. The result callback pairs a category 1 entry with a
 * category 2 entry in list order, adds one row per complete pair and then refreshes the adapter.
 */
package com.yc.gloryfitpro.ui.activity.main.home;

import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.yc.gloryfitpro.databinding.ActivityElbpHistoryBinding;
import com.yc.gloryfitpro.entity.home.ElbpHistoryBean;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.home.ElBpHistoryModelImpl;
import com.yc.gloryfitpro.net.entity.result.elbp.GetModelResult;
import com.yc.gloryfitpro.presenter.main.home.ElBpHistoryPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.adapter.main.home.BpElHistoryAdapter;
import com.yc.gloryfitpro.ui.view.main.home.ElBpHistoryView;

import java.util.ArrayList;
import java.util.List;

/**
 * 恒爱血压下沉模型-历史记录
 */
public class BpElHistoryActivity extends BaseActivity<ActivityElbpHistoryBinding, ElBpHistoryPresenter> implements ElBpHistoryView {
    private String TAG = "BpElHistoryActivity";
    /**
     * The list handed to the adapter; rows are appended here and `notifyDataSetChanged` redraws
     * them.
     */
    private List<ElbpHistoryBean> historyData;
    private BpElHistoryAdapter adapter;

    @Override
    public void init() {
        binding.back.setOnClickListener(v -> finish());

        historyData = new ArrayList<>();
        adapter = new BpElHistoryAdapter(historyData, this);
        // A staggered grid with one span lays the rows out as a plain vertical list.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        binding.rvHistory.setLayoutManager(layoutManager);
        binding.rvHistory.setAdapter(adapter);

        mPresenter.getELBpModel();
    }

    @Override
    public ElBpHistoryPresenter getPresenter() {
        return new ElBpHistoryPresenter(new ElBpHistoryModelImpl(), this);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void getELBpModelResult(GetModelResult bean) {
        UteLog.d(TAG, "恒爱-校准历史记录 = " + bean.toString());
        // A null or empty reply changes nothing and skips the refresh.
        if (bean.getData() != null && bean.getData().getList() != null && bean.getData().getList().size() > 0) {
            GetModelResult.DataBean.ListBean calibrationData1 = null;
            GetModelResult.DataBean.ListBean calibrationData2 = null;

            // The latest entry of each category is held until both are present. For categories [1,
            // 2, 1, 1, 2] this gives two rows, (first, second) and (fourth, fifth); the third
            // entry is overwritten, and an unmatched trailing entry or any other category is
            // dropped.
            for (GetModelResult.DataBean.ListBean item : bean.getData().getList()) {
                if (item.getCategory() == 1) {
                    calibrationData1 = item;
                } else if (item.getCategory() == 2) {
                    calibrationData2 = item;
                }

                if (calibrationData1 != null && calibrationData2 != null) {
                    historyData.add(new ElbpHistoryBean(calibrationData1, calibrationData2));
                    calibrationData1 = null;
                    calibrationData2 = null;
                }
            }

            adapter.notifyDataSetChanged();
        }
    }
}
