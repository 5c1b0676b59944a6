package com.yc.gloryfitpro.ui.activity.main.device;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.bean.AIAgentChatDao;
import com.yc.gloryfitpro.databinding.ActivityAiAgegntChatHistoryDetailBinding;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.device.AIAgentChatModelImpl;
import com.yc.gloryfitpro.presenter.main.device.AIAgentChatHistoryDetailPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.adapter.main.device.AIAgentChatHistoryDetailAdapter;
import com.yc.gloryfitpro.ui.dialog.NoTitleDoubleDialog;
import com.yc.gloryfitpro.ui.view.main.device.AiAgentChatHistoryDetailView;
import com.yc.gloryfitpro.utils.DensityUtil;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.recycleview.MarginDecoration;
import com.yc.gloryfitpro.utils.recycleview.MyGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class AIAgentChatHistoryDetailActivity extends BaseActivity<ActivityAiAgegntChatHistoryDetailBinding, AIAgentChatHistoryDetailPresenter> implements AiAgentChatHistoryDetailView {
    private static final String TAG = "ChatGPTActivity";
    private List<AIAgentChatDao> chatMsgBeans = new ArrayList<>();
    private NoTitleDoubleDialog mSportStatusDialog;
    private AIAgentChatHistoryDetailAdapter chatGPTAdapter;
    private GridLayoutManager manager;
    /**
     * Holds whatever the intent extra held, including null. The same value is used for both the
     * query and the delete.
     */
    private String aiAgentCode;
    private ActivityResultLauncher<Intent> resultLauncher = null;

    @Override
    public void init() {
        UteLog.d(TAG, "init()");
        // Assigned before initRecycleView, which builds the adapter, decoration and layout manager
        // from it.
        mContext = getApplicationContext();
        addClickListener(new int[]{
                R.id.back, R.id.btDelete,
        });
        aiAgentCode = getIntent().getStringExtra(AIAgentChatHistoryActivity.AI_SMART_CODE);
        UteLog.d(TAG, "init() aiAgentCode=" + aiAgentCode);
        initRecycleView();
        initActivityResult();
        mPresenter.queryAllChatGptDao(aiAgentCode);
        // The query result may land before or after this. Half a second later the adapter is
        // refreshed again. It scrolls a distance of Integer.MAX_VALUE over 1000 ms, so the view
        // ends at the bottom even if the content grew after the first scroll.
        binding.smartLayout.postDelayed(() -> notifyAdapterFirst(chatGPTAdapter), 500);
    }

    private void initActivityResult() {
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result ->
                UteLog.e(TAG, "initActivityResult .getResultCode = " + result.getResultCode()));
    }

    @Override
    public AIAgentChatHistoryDetailPresenter getPresenter() {
        return new AIAgentChatHistoryDetailPresenter(new AIAgentChatModelImpl(), this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.btDelete) {
            // Asks for confirmation before deleting the whole session.
            showNormalDialog(StringUtil.getInstance().getStringResources(R.string.ai_agent_chat_history_delete_tip),0);
        }
    }

    private void initRecycleView() {
        if (chatMsgBeans == null) chatMsgBeans = new ArrayList<>();
        chatGPTAdapter = new AIAgentChatHistoryDetailAdapter(mContext, chatMsgBeans);
        // A margin of 0 dp, so messages sit with no gap between them.
        binding.rvChatList.addItemDecoration(new MarginDecoration(DensityUtil.dp2px(mContext, 0)));
        // A grid with one span is laid out as a single column.
        manager = new MyGridLayoutManager(mContext, 1);
        binding.rvChatList.setLayoutManager(manager);
        binding.rvChatList.setAdapter(chatGPTAdapter);
        notifyAdapter(chatGPTAdapter);

        chatGPTAdapter.addChildClickViewIds(R.id.tvTodo, R.id.tvShare);//item点击事件
        chatGPTAdapter.setOnItemChildClickListener((adapter, view, position) -> {

        });
    }

    private void notifyAdapter(AIAgentChatHistoryDetailAdapter adapter) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            // 100000 px means "as far as possible". NestedScrollView clamps smooth scrolls to its
            // scroll range, so this lands at the bottom.
            binding.mNestedScrollView.smoothScrollBy(0, 100000);//SCROLL
        }
    }

    private void notifyAdapterDelayScroll(AIAgentChatHistoryDetailAdapter adapter) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            binding.mNestedScrollView.smoothScrollBy(0, 100000);//SCROLL
        }
        // Removing the pending message first keeps only one follow-up scroll queued. Several calls
        // within 200 ms collapse into one scroll, 200 ms after the last call.
        handler.removeMessages(REFRESH_EVENT_200);
        handler.sendEmptyMessageDelayed(REFRESH_EVENT_200, 200);
    }

    private final int REFRESH_EVENT_200 = 200;
    /**
     * Bound to the main looper, so handleMessage runs on the UI thread and may touch the views.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Ignores messages that arrive before the adapter exists.
            if (chatGPTAdapter == null) return;
            switch (msg.what) {
                case REFRESH_EVENT_200:
                    notifyAdapter200s(chatGPTAdapter);//SCROLL
                    break;
            }
        }
    };

    /**
     * Scrolls without notifying the adapter. It is the second pass, run after the first refresh
     * has had time to lay out.
     */
    private void notifyAdapter200s(AIAgentChatHistoryDetailAdapter adapter) {
        if (adapter != null) {
            binding.mNestedScrollView.smoothScrollBy(0, 100000);//SCROLL
        }
    }

    private void notifyAdapterFirst(AIAgentChatHistoryDetailAdapter adapter) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            binding.mNestedScrollView.smoothScrollBy(0, Integer.MAX_VALUE, 1000);//SCROLL
        }
    }

    /**
     * Per-item variant: refreshes only the item at position, then scrolls to the bottom.
     */
    private void notifyAdapter(AIAgentChatHistoryDetailAdapter adapter, int position) {
        if (adapter != null) {
            adapter.notifyItemChanged(position);
            binding.mNestedScrollView.smoothScrollBy(0, 100000);//SCROLL
        }
    }

    private void notifyAdapterDelayScroll(AIAgentChatHistoryDetailAdapter adapter, int position) {
        if (adapter != null) {
            adapter.notifyItemChanged(position);
            binding.mNestedScrollView.smoothScrollBy(0, 100000);//SCROLL
        }
        handler.removeMessages(REFRESH_EVENT_200);
        handler.sendEmptyMessageDelayed(REFRESH_EVENT_200, 200);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void todoListResult(List<AIAgentChatDao> data) {
        // Cleared and refilled in place, so the adapter sees the new rows. Null or empty data
        // leaves the list empty.
        chatMsgBeans.clear();
        if (data != null && data.size() > 0) {
            chatMsgBeans.addAll(data);
        }
        notifyAdapter(chatGPTAdapter);
    }

    /**
     * One dialog is created lazily and reused. If it is already showing, it is dismissed and shown
     * again. Both buttons are bound again on each call, replacing the earlier listeners.
     */
    private void showNormalDialog(String content, int whichDialog) {
        if (mSportStatusDialog == null) {
            mSportStatusDialog = new NoTitleDoubleDialog(this);
        }
        if(mSportStatusDialog.isShowing()){
            mSportStatusDialog.dismiss();
        }
        mSportStatusDialog.show();
        mSportStatusDialog.setPositiveButton(StringUtil.getInstance().getStringResources(R.string.txt_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Finishes right after asking for the delete and does not wait for the presenter
                // to report the outcome.
                mPresenter.deleteAIAgentByAiSmartCode(aiAgentCode);
                finish();
            }
        });
        mSportStatusDialog.setNegativeButton(StringUtil.getInstance().getStringResources(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        mSportStatusDialog.setComment1(content);
    }
}
