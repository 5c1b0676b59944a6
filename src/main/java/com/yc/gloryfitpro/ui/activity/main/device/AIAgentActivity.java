/*
 * Shows AI agents in a three-column grid and opens a chat screen for the one tapped. The presenter
 * fetches the list, and fetchAgentListResult swaps it into the field and adapter on the UI thread,
 * or shows a network-error toast when nothing came back. A tap reads the field list by index and
 * passes that agent on as JSON under AI_AGENT_CHAT_KEY.
 */
package com.yc.gloryfitpro.ui.activity.main.device;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.aiwatch.AIAgentBean;
import com.yc.gloryfitpro.dao.bean.WatchFaceParamsDao;
import com.yc.gloryfitpro.databinding.ActivityAiAgentBinding;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.device.AIAgentModelImpl;
import com.yc.gloryfitpro.presenter.main.device.AIAgentPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.adapter.main.device.AIAgentRecyclerAdapter;
import com.yc.gloryfitpro.ui.view.main.device.AIAgentView;
import com.yc.gloryfitpro.utils.DensityUtil;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.ToastUtils;
import com.yc.gloryfitpro.utils.recycleview.MarginDecoration;

import java.util.ArrayList;
import java.util.List;

public class AIAgentActivity extends BaseActivity<ActivityAiAgentBinding, AIAgentPresenter> implements AIAgentView {
    /**
     * Intent extra key for the chosen agent's JSON, public so the chat screen can read it back.
     */
    public static final String AI_AGENT_CHAT_KEY = "ai_agent_chat_key";
    private static final String TAG = "AIAgentActivity--";
    /**
     * Starts empty so the adapter has a list before results arrive; fetchAgentListResult replaces
     * this reference, and clicks index into whatever it holds.
     */
    private List<AIAgentBean> mAIAgentBeanList = new ArrayList<>();

    private AIAgentRecyclerAdapter mAIAgentRecyclerAdapter;


    @Override
    public void init() {
        UteLog.d(TAG, "init()");
        mContext = getApplicationContext();


        addClickListener(R.id.back);

        mPresenter.fetchAgentList();

        WatchFaceParamsDao mWatchFaceParamsDao = new WatchFaceParamsDao();
        //初始化AI agent数据
        mAIAgentRecyclerAdapter = new AIAgentRecyclerAdapter(mAIAgentBeanList, mWatchFaceParamsDao);

        // 设置间距 6dp
        binding.mAiAgentRecyclerView.addItemDecoration(new MarginDecoration(DensityUtil.dp2px(this, 6)));

        // Three items per row, with the 6dp decoration above spacing them.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(AIAgentActivity.this, 3);
        binding.mAiAgentRecyclerView.setLayoutManager(gridLayoutManager);
        binding.mAiAgentRecyclerView.setAdapter(mAIAgentRecyclerAdapter);
        mAIAgentRecyclerAdapter.setOnItemClickListener((view, index) -> {
            UteLog.i(TAG, "点击了  = " + index + ",=" + new Gson().toJson(mAIAgentBeanList.get(index)));
            // 跳转到聊天界面
            Intent intent = new Intent(AIAgentActivity.this, AIAgentChatActivity.class);
            // The bean travels as a Gson JSON string, so the chat screen must parse it into a
            // class with matching field names.
            intent.putExtra(AI_AGENT_CHAT_KEY, new Gson().toJson(mAIAgentBeanList.get(index)));
            startActivity(intent);
        });

        // Toolbar 返回按钮监听
        binding.toolbar.setOnLeftIconClickEvent(view -> {
            finish();
        });
    }


    @Override
    public AIAgentPresenter getPresenter() {
        // Pairs the model with this activity as the view that receives fetchAgentListResult.
        return new AIAgentPresenter(new AIAgentModelImpl(), this);
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    @Override
    public void fetchAgentListResult(List<AIAgentBean> data) {
        // Null and empty lists both take the error branch, e.g. zero agents shows the toast and
        // leaves the grid unchanged.
        if (data != null && data.size() > 0) {
            // 请求成功
            mAIAgentBeanList = data;
            UteLog.i(TAG, "fetchAgentListResult = " + new Gson().toJson(mAIAgentBeanList));
            // Posted through runOnUiThread so the adapter is touched on the main thread whichever
            // thread delivers the result.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mAIAgentRecyclerAdapter.notifyData(data);
                }
            });
        } else {
            // 请求失败
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showShort(mContext, StringUtil.getInstance().getStringResources(R.string.net_error_message_code_unknown));
                }
            });
        }
    }
}
