/*
 * Shows the AI watch-face screen: a three-column grid of past generated faces and a three-column
 * grid of style choices, both fed by AIWatchPresenter. init wires the clicks, asks the presenter
 * for the device's image watch face only when a device is connected, loads history directly, and
 * requests the style list, which comes back through getAIWatchStyleOverseasResult. The record
 * button opens AIWatchSmartActivity with the current style list as JSON, and a return with result
 * code 1 redraws the style grid. An EventBus event of type 1 reloads the history grid after a new
 * face is added.
 */
package com.yc.gloryfitpro.ui.activity.main.device;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.EventBus.EventBusAIWatchStatus;
import com.yc.gloryfitpro.bean.aiwatch.AIWatchHistoryInfo;
import com.yc.gloryfitpro.bean.aiwatch.AIWatchStyleInfo;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.WatchFaceParamsDao;
import com.yc.gloryfitpro.databinding.ActivityAiWatchBinding;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.adapter.main.device.AIWatchHistoryRecyclerAdapter;
import com.yc.gloryfitpro.ui.adapter.main.device.AIWatchStyleRecyclerAdapter;
import com.yc.gloryfitpro.ui.dialog.AIWatchTipDialog;
import com.yc.gloryfitpro.utils.DensityUtil;
import com.yc.gloryfitpro.utils.recycleview.MarginDecoration;
import com.yc.gloryfitpro.watchface.model.AIWatchModelImpl;
import com.yc.gloryfitpro.watchface.presenter.AIWatchPresenter;
import com.yc.gloryfitpro.watchface.ui.ImageWatchFaceActivity;
import com.yc.gloryfitpro.watchface.view.AIWatchView;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.watchface.bean.ImageWatchFace;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AIWatchActivity extends BaseActivity<ActivityAiWatchBinding, AIWatchPresenter> implements AIWatchView {

    public static final String TAG = "AIWatchActivity";

    private AIWatchStyleRecyclerAdapter mAIWatchStyleAdapter;
    /**
     * Reassigned rather than filled in place by getAIWatchStyleOverseasResult, so every refresh
     * hands the current list to the adapter through notifyData; it is also the list serialized for
     * AIWatchSmartActivity.
     */
    private List<AIWatchStyleInfo> mAIWatchStyleInfoList = new ArrayList<>();
    private AIWatchHistoryRecyclerAdapter mAIWatchHistoryAdapter;
    /**
     * Null until init registers it; the record click launches it, so that click depends on init
     * having run.
     */
    private ActivityResultLauncher<Intent> resultLauncher = null;

    @Override
    public void init() {
        mContext = getApplicationContext();
        addClickListener(new int[]{R.id.back, R.id.iv_ai_watch_alert, R.id.icon_ai_watch_record});

        // The reply arrives in getImageWatchFaceResult, which stores the face in SPDao; with no
        // connection nothing is requested.
        if (isConnected()) {
            mPresenter.getImageWatchFace();
        }

        // The same params object is passed to both the history and the style adapters.
        WatchFaceParamsDao watchFaceParamsDao = mPresenter.queryWatchFaceParamsDao();
        /* 历史记录 */
        List<AIWatchHistoryInfo> mAIWatchHistoryInfoList = mPresenter.getAIWatchHistoryInfoList();
        mAIWatchHistoryAdapter = new AIWatchHistoryRecyclerAdapter(mAIWatchHistoryInfoList, watchFaceParamsDao);
        binding.rvHistoryRecord.addItemDecoration(new MarginDecoration(DensityUtil.dp2px(this, 6)));
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        binding.rvHistoryRecord.setLayoutManager(layoutManager);
        binding.rvHistoryRecord.setAdapter(mAIWatchHistoryAdapter);
        // The clicked history entry travels as JSON under "ai_watch_history_key", the same key
        // AIWatchSmartActivity uses when it opens ImageWatchFaceActivity.
        mAIWatchHistoryAdapter.setOnItemClickListener((view, pos, aiWatchHistoryInfo) -> {
            Intent intent = new Intent(AIWatchActivity.this, ImageWatchFaceActivity.class);
            intent.putExtra("ai_watch_history_key", new Gson().toJson(aiWatchHistoryInfo));
            startActivity(intent);
        });
        // An empty history shows the placeholder layout instead of the grid.
        isHasHistory(!mAIWatchHistoryInfoList.isEmpty());


        /* AI风格 */
        mAIWatchStyleAdapter = new AIWatchStyleRecyclerAdapter(mAIWatchStyleInfoList, watchFaceParamsDao);
        binding.rvAiStyle.addItemDecoration(new MarginDecoration(DensityUtil.dp2px(AIWatchActivity.this, 6)));
        GridLayoutManager layoutManager2 = new GridLayoutManager(this, 3);
        binding.rvAiStyle.setLayoutManager(layoutManager2);
        binding.rvAiStyle.setAdapter(mAIWatchStyleAdapter);
        // Choosing a style only saves it in SPDao as the current style; nothing else on this
        // screen changes.
        mAIWatchStyleAdapter.setOnItemClickListener((view, pos, aiWatchStyleInfo) -> SPDao.getInstance().setCurrentAIWatchStyle(aiWatchStyleInfo));
        getAIWatchStyleOverseas();

        // Result code 1 is what AIWatchSmartActivity sets on every way back, so returning from it
        // redraws the style grid from the list held here; the returned intent data is not read.
        resultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // 回调处理返回的数据
                    if (result != null && result.getResultCode() == 1) {
                        mAIWatchStyleAdapter.notifyData(mAIWatchStyleInfoList);
                    }
                }
        );

        mPresenter.getServerImageWatch();
    }

    @Override
    public AIWatchPresenter getPresenter() {
        return new AIWatchPresenter(new AIWatchModelImpl(), this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        } else if (v.getId() == R.id.iv_ai_watch_alert) {
            showAIWatchTipDialog();
        } else if (v.getId() == R.id.icon_ai_watch_record) {
            Intent intent = new Intent(AIWatchActivity.this, AIWatchSmartActivity.class);
            // A non-empty list lets AIWatchSmartActivity show styles without its own request; an
            // empty one makes it ask the presenter.
            intent.putExtra("ai_watch_style_data_key", new Gson().toJson(mAIWatchStyleInfoList));
            resultLauncher.launch(intent);
        }
    }

    /**
     * Exactly one of the placeholder and the grid is visible at a time.
     */
    private void isHasHistory(boolean isHas) {
        binding.rlNoHistory.setVisibility(isHas ? View.GONE : View.VISIBLE);
        binding.rvHistoryRecord.setVisibility(isHas ? View.VISIBLE : View.GONE);
    }

    private void getAIWatchStyleOverseas() {
        mPresenter.getAIWatchStyleOverseas();
    }

    @Override
    public void getAIWatchStyleOverseasResult(boolean isOk, List<AIWatchStyleInfo> aiWatchStyleInfoList) {
        if (isOk) {
            mAIWatchStyleInfoList = aiWatchStyleInfoList;
            UteLog.i("getAIWatchStyleResult = " + new Gson().toJson(aiWatchStyleInfoList));
            mAIWatchStyleAdapter.notifyData(mAIWatchStyleInfoList);
        }
    }

    @Override
    public void getImageWatchFaceResult(Response<?> response) {
        UteLog.e("AI表盘 界面 getImageWatchFaceResult = " + new Gson().toJson(response));
        if (response.isSuccess()) {
            if (response.getData() == null) return;
            ImageWatchFace imageWatchFace = (ImageWatchFace) response.getData();
            SPDao.getInstance().setImageWatchFaceSp(imageWatchFace);
        }
    }

    private void showAIWatchTipDialog() {
        // The confirm button only dismisses the dialog.
        AIWatchTipDialog.Builder builder = new AIWatchTipDialog.Builder((AIWatchActivity.this));

        builder.setConfirmButton((dialog, which) -> dialog.dismiss());

        if (!builder.create().isShowing()) {
            builder.create().show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusAIWatchStatus(EventBusAIWatchStatus event) {
        switch (event.getEventType()) {
            case 1:// 告诉 UI 新增1个表盘。
                List<AIWatchHistoryInfo> mAIWatchHistoryInfoList = mPresenter.getAIWatchHistoryInfoList();
                mAIWatchHistoryAdapter.notifyData(mAIWatchHistoryInfoList);
                isHasHistory(!mAIWatchHistoryInfoList.isEmpty());
                break;

            default:
                break;
        }
    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }
}
