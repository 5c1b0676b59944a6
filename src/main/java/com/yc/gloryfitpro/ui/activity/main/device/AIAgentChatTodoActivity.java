package com.yc.gloryfitpro.ui.activity.main.device;

import android.app.Activity;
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
import com.yc.gloryfitpro.databinding.ActivityChatTodoBinding;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.device.AIAgentChatModelImpl;
import com.yc.gloryfitpro.presenter.main.device.AIAgentChatTodoPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.adapter.main.device.AIAgentChatTodoRecyclerAdapter;
import com.yc.gloryfitpro.ui.view.main.device.AIAgentChatTodoView;
import com.yc.gloryfitpro.utils.DensityUtil;
import com.yc.gloryfitpro.utils.LanguageUtils;
import com.yc.gloryfitpro.utils.remind.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class AIAgentChatTodoActivity extends BaseActivity<ActivityChatTodoBinding, AIAgentChatTodoPresenter> implements AIAgentChatTodoView {
    private AIAgentChatTodoRecyclerAdapter mRecyclerAdapter;
    private List<AIAgentChatDao> todoBeans = new ArrayList<>();
    private static final int ACTIVITY_TODO = 101;
    /**
     * Intent extra key holding the Gson JSON of one tapped item.
     */
    public static final String TODO_DETAIL = "todo_detail_key";
    private ActivityResultLauncher<Intent> resultLauncher = null;
    // 侧滑菜单构建器
    private SwipeMenuCreator swipeMenuCreator = (leftMenu, rightMenu, ViewType) -> {
        // The delete button is as wide as titleHeight, as tall as the row, and shows only its
        // icon.
        int width = getResources().getDimensionPixelSize(R.dimen.titleHeight);
        SwipeMenuItem deleteItem = new SwipeMenuItem(AIAgentChatTodoActivity.this)
                .setBackgroundColorResource(R.color.transparent)
                .setImage(R.drawable.icon_sos_call_delete)
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // In right-to-left languages the menu is added on the left instead of the right.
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

        // Both directions are accepted because RTL moves the menu to the other side.
        if (direction == SwipeRecyclerView.LEFT_DIRECTION || direction == SwipeRecyclerView.RIGHT_DIRECTION) { //可左滑或右滑
            AIAgentChatDao bean = todoBeans.get(adapterPosition);
            UteLog.d("bean=" + new Gson().toJson(bean));
            // The chat record is kept. Only its note flag is cleared and saved, so it drops out of
            // the next note query.
            bean.setIsNote(false);
            mPresenter.saveChatGptDao(bean);
            todoBeans.remove(adapterPosition);
            // The row goes away at once. The device sync runs only after the flag change has been
            // sent for saving.
            setNoDataAndNotify();
            mPresenter.syncChatGptMemoToDevice();
        }
    };

    private OnItemClickListener mOnItemClickListener = (view, position) -> {
        UteLog.d("点击 position=" + position);
        final Intent intent = new Intent(this, AIAgentChatTodoDetailActivity.class);
        AIAgentChatDao bean = todoBeans.get(position);
        // The full item travels as JSON. Any edits come back only through a reload when this
        // screen resumes.
        intent.putExtra(TODO_DETAIL, new Gson().toJson(bean));
        resultLauncher.launch(intent);
    };

    @Override
    public void init() {
        addClickListener(new int[]{R.id.back});
        initRecycleView();
        initActivityResult();
        mPresenter.getAllNoteChatGptDao();
    }

    private void initActivityResult() {
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            UteLog.e("ChatTodoActivity result.getResultCode = " + result.getResultCode());
            // Reloads on every result code, but syncs to the device only on RESULT_OK, so a
            // cancelled return pushes nothing.
            mPresenter.getAllNoteChatGptDao();
            if (result.getResultCode() == Activity.RESULT_OK) {
                mPresenter.syncChatGptMemoToDevice();//同步备忘录到设备
            }
        });
    }

    private void initRecycleView() {
        Rect rect_Weight = new Rect();
        rect_Weight.left = DensityUtil.dip2px(15f);
        rect_Weight.right = DensityUtil.dip2px(15f);
        rect_Weight.bottom = DensityUtil.dip2px(15f);
        binding.mRecyclerView.addItemDecoration(new SpaceItemDecoration(rect_Weight));
        mRecyclerAdapter = new AIAgentChatTodoRecyclerAdapter(todoBeans);
        // Item clicks from the adapter are forwarded to the same handler that SwipeRecyclerView
        // uses, so both routes open the same detail screen.
        mRecyclerAdapter.setOnItemClickListener((view, position) -> mOnItemClickListener.onItemClick(view, position));
        LinearLayoutManager linearLayout = new LinearLayoutManager(this);
        binding.mRecyclerView.setLayoutManager(linearLayout);
        binding.mRecyclerView.setLongPressDragEnabled(false);//false 禁止item拖动 true 拖动
        binding.mRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
        binding.mRecyclerView.setOnItemMenuClickListener(mMenuItemClickListener);
        binding.mRecyclerView.setOnItemClickListener(mOnItemClickListener);
        binding.mRecyclerView.setAdapter(mRecyclerAdapter);
        mPresenter.getAllNoteChatGptDao();
    }

    @Override
    public AIAgentChatTodoPresenter getPresenter() {
        return new AIAgentChatTodoPresenter(new AIAgentChatModelImpl(), this);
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
     * Used by the back button and system back alike. Both report RESULT_CANCELED.
     */
    private void doFinish() {
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Example: removing the only row leaves size 0, so the empty text shows and the list is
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UteLog.d("requestCode=" + requestCode + ",resultCode=" + resultCode);
        // Reloads only for request code ACTIVITY_TODO (101). Launches made through resultLauncher
        // are handled in that launcher's own callback.
        if (requestCode == ACTIVITY_TODO) {
            mPresenter.getAllNoteChatGptDao();
        }
    }

    @Override
    public void todoListResult(List<AIAgentChatDao> data) {
        // Null or empty data clears the list and shows the empty text.
        todoBeans.clear();
        if (data != null && data.size() > 0) {
            todoBeans.addAll(data);
        }
        setNoDataAndNotify();
    }
}
