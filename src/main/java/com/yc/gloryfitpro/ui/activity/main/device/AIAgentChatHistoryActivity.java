package com.yc.gloryfitpro.ui.activity.main.device;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.bean.AIAgentChatDao;
import com.yc.gloryfitpro.databinding.ActivityAiAgentChatHistoryBinding;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.device.AIAgentChatModelImpl;
import com.yc.gloryfitpro.presenter.main.device.AiAgentChatHistoryPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.adapter.main.device.AIAgentChatHistoryRecyclerAdapter;
import com.yc.gloryfitpro.ui.view.main.device.AiAgentChatHistoryView;
import com.yc.gloryfitpro.utils.DensityUtil;
import com.yc.gloryfitpro.utils.LanguageUtils;
import com.yc.gloryfitpro.utils.remind.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class AIAgentChatHistoryActivity extends BaseActivity<ActivityAiAgentChatHistoryBinding, AiAgentChatHistoryPresenter> implements AiAgentChatHistoryView {
    private String TAG = "AIAgentChatHistoryActivity--";
    private AIAgentChatHistoryRecyclerAdapter mRecyclerAdapter;
    /**
     * Rows on screen, in adapter order. The click handlers index it directly with adapter
     * positions. It is cleared and refilled in place, never reassigned.
     */
    private List<AIAgentChatDao> todoBeans = new ArrayList<>();
    private static final int ACTIVITY_TODO = 101;
    public static final String AI_SMART_CODE = "ai_smart_code_key";
    private ActivityResultLauncher<Intent> resultLauncher = null;
    // 侧滑菜单构建器
    private SwipeMenuCreator swipeMenuCreator = (leftMenu, rightMenu, ViewType) -> {
        // The delete button is as wide as the titleHeight dimension and as tall as the row. Its
        // background is transparent, so only the icon shows.
        int width = getResources().getDimensionPixelSize(R.dimen.titleHeight);
        SwipeMenuItem deleteItem = new SwipeMenuItem(AIAgentChatHistoryActivity.this)
                .setBackgroundColorResource(R.color.transparent)
                .setImage(R.drawable.icon_sos_call_delete)
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // In right-to-left languages the menu goes on the left, so it stays at the end side of the
        // reading direction.
        if (LanguageUtils.getInstance().isRtl(getApplicationContext())) {
            leftMenu.addMenuItem(deleteItem);
        } else {
            rightMenu.addMenuItem(deleteItem);
        }
    };
    private final OnItemMenuClickListener mMenuItemClickListener = (menuBridge, adapterPosition) -> {
        menuBridge.closeMenu();
        int direction = menuBridge.getDirection();
        int position = menuBridge.getPosition();
        UteLog.d("点击删除 menuBridge=" + menuBridge + ",position=" + adapterPosition + ",direction=" + direction + ",menuPosition=" + position);

        // Both directions are accepted because the menu sits on the left or the right depending on
        // RTL.
        if (direction == SwipeRecyclerView.LEFT_DIRECTION || direction == SwipeRecyclerView.RIGHT_DIRECTION) { //可左滑或右滑
            // The item is read before removal so its smart code is still available for the
            // presenter call after the row is gone.
            AIAgentChatDao bean = todoBeans.get(adapterPosition);
            UteLog.d("bean=" + new Gson().toJson(bean));
            todoBeans.remove(adapterPosition);
            // The row disappears at once, without waiting for the presenter's delete or a reload.
            setNoDataAndNotify();
            mPresenter.deleteAIAgentByAiSmartCode(bean.getAiSmartCode());
        }
    };
    private OnItemClickListener mOnItemClickListener = (view, position) -> {
        UteLog.d("点击 position=" + position);
        final Intent intent = new Intent(this, AIAgentChatHistoryDetailActivity.class);
        // Only the smart code is passed. The detail screen reads it under AI_SMART_CODE and runs
        // its own query.
        intent.putExtra(AI_SMART_CODE, todoBeans.get(position).getAiSmartCode());
        // resultLauncher is registered in init before the first query is sent, so it exists before
        // any row can be tapped.
        resultLauncher.launch(intent);
    };

    @Override
    public void init() {
        addClickListener(new int[]{R.id.back});
        initRecycleView();
        initActivityResult();
        mPresenter.getAllChatHistory();
    }

    private void initActivityResult() {
        // Every result code triggers a reload, since the detail screen may delete the whole
        // session before it finishes.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            UteLog.e(TAG, " result.getResultCode = " + result.getResultCode());
            mPresenter.getAllChatHistory();
        });
    }

    private void initRecycleView() {
        // Each item gets 15 dp of space on the left, right and bottom, and none on top.
        Rect rect_Weight = new Rect();
        rect_Weight.left = DensityUtil.dip2px(15f);
        rect_Weight.right = DensityUtil.dip2px(15f);
        rect_Weight.bottom = DensityUtil.dip2px(15f);
        binding.mRecyclerView.addItemDecoration(new SpaceItemDecoration(rect_Weight));
        mRecyclerAdapter = new AIAgentChatHistoryRecyclerAdapter(todoBeans);
        LinearLayoutManager linearLayout = new LinearLayoutManager(this);
        binding.mRecyclerView.setLayoutManager(linearLayout);
        binding.mRecyclerView.setLongPressDragEnabled(false);//false 禁止item拖动 true 拖动
        binding.mRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
        binding.mRecyclerView.setOnItemMenuClickListener(mMenuItemClickListener);
        binding.mRecyclerView.setOnItemClickListener(mOnItemClickListener);
        binding.mRecyclerView.setAdapter(mRecyclerAdapter);
    }

    @Override
    public AiAgentChatHistoryPresenter getPresenter() {
        return new AiAgentChatHistoryPresenter(new AIAgentChatModelImpl(), this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            doFinish();
        }
    }

    @Override
    public void onBackPressed() {
        doFinish();
    }

    /**
     * Shared by the back button and system back, so both report RESULT_CANCELED.
     */
    private void doFinish() {
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Example: deleting the last row leaves size 0, so the empty text shows and the list is
     * hidden. The adapter is refreshed in every case.
     */
    private void setNoDataAndNotify() {
        if (todoBeans.size() > 0) {
            binding.tvNoTodo.setVisibility(View.GONE);
            binding.mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            binding.tvNoTodo.setVisibility(View.VISIBLE);
            binding.mRecyclerView.setVisibility(View.GONE);
        }
        mRecyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public void todoListResult(List<AIAgentChatDao> data) {
        todoBeans.clear();
        if (data != null && data.size() > 0) {
            todoBeans.addAll(data);
        }
        setNoDataAndNotify();
    }
}
