package com.yc.gloryfitpro.ui.activity.main.home;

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
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.bean.ChatGptDao;
import com.yc.gloryfitpro.databinding.ActivityChatTodoBinding;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.home.ChatGptReminderModelImpl;
import com.yc.gloryfitpro.presenter.main.home.ChatGptReminderPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.adapter.main.home.ChatTodoRecyclerAdapter;
import com.yc.gloryfitpro.ui.view.main.home.ChatGptReminderView;
import com.yc.gloryfitpro.utils.DensityUtil;
import com.yc.gloryfitpro.utils.LanguageUtils;
import com.yc.gloryfitpro.utils.remind.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ChatTodoActivity extends BaseActivity<ActivityChatTodoBinding, ChatGptReminderPresenter> implements ChatGptReminderView {
    private final static int ACTIVITY_TODO = 101;
    /**
     * Intent extra key under which the tapped entry is passed as a JSON string;
     * ChatTodoDetailActivity reads it with the same key.
     */
    public final static String TODO_DETAIL = "todo_detail_key";
    private ChatTodoRecyclerAdapter mRecyclerAdapter;
    /**
     * The adapter keeps this exact list, so it must only be changed in place (clear, addAll,
     * remove) and never reassigned, or the adapter would keep drawing the old list.
     */
    private List<ChatGptDao> todoBeans = new ArrayList<>();
    /**
     * Assigned in initActivityResult; item clicks use it to open the detail screen, so it has to
     * be registered before any click can arrive.
     */
    private ActivityResultLauncher<Intent> resultLauncher=null;


    @Override
    public void init() {
        addClickListener(R.id.back);
        initRecycleView();
        // registerForActivityResult must be called before the activity is started, which is why it
        // runs during setup and not inside the click handler.
        initActivityResult();
        mPresenter.getAllNoteChatGptDao();
    }

    private void initActivityResult() {
        resultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    UteLog.e("ChatTodoActivity result.getResultCode = " + result.getResultCode());
                    // The list is reloaded for every result code, including RESULT_CANCELED from a
                    // plain back press; only RESULT_OK, sent after a delete in the detail screen,
                    // also pushes the memo to the device.
                    mPresenter.getAllNoteChatGptDao();
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        mPresenter.syncChatGptMemoToDevice();
                    }
                });
    }


    private void initRecycleView() {
        // Gives each row 15dp of space on the left, right and bottom and none on top.
        Rect rect = new Rect();
        rect.left = DensityUtil.dip2px(15);
        rect.right = DensityUtil.dip2px(15);
        rect.bottom = DensityUtil.dip2px(15);
        binding.mRecyclerView.addItemDecoration(new SpaceItemDecoration(rect));//设置ItemView之间间隔
        //创建适配器
        mRecyclerAdapter = new ChatTodoRecyclerAdapter(todoBeans);
        // The adapter's own click is routed to the same listener as the RecyclerView's, so both
        // paths open the detail screen the same way.
        mRecyclerAdapter.setOnItemClickListener((view, position) -> mOnItemClickListener.onItemClick(view, position));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.mRecyclerView.setLayoutManager(linearLayoutManager);//为RecyclerView创建布局管理器
        //不能拖动
        binding.mRecyclerView.setLongPressDragEnabled(false);
        binding.mRecyclerView.setSwipeMenuCreator(swipeMenuCreator);//设置菜单创建器
        binding.mRecyclerView.setOnItemMenuClickListener(mMenuItemClickListener);//设置菜单item的点击事件
        //设置点击事件
        binding.mRecyclerView.setOnItemClickListener(mOnItemClickListener);

        binding.mRecyclerView.setAdapter(mRecyclerAdapter);
        mPresenter.getAllNoteChatGptDao();
    }

    @Override
    public ChatGptReminderPresenter getPresenter() {
        return new ChatGptReminderPresenter(new ChatGptReminderModelImpl(), this);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            doFinish();
        }
    }

    @Override
    public void onBackPressed() {
        doFinish();
    }

    private void doFinish() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    /**
     * With at least one entry the list is shown and the empty-state text hidden; with none it is
     * the other way round. The adapter is then told to redraw everything.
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


    /**
     * 定义侧滑菜单的创建器
     */
    private SwipeMenuCreator swipeMenuCreator = (leftMenu, rightMenu, viewType) -> {
        // The delete button is as wide as the title bar height and fills the row's height.
        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.titleHeight);
        SwipeMenuItem swipeMenuItem = new SwipeMenuItem(this)
                .setBackgroundColorResource(R.color.transparent)
                .setImage(R.drawable.icon_sos_call_delete)//删除
                .setWidth(dimensionPixelSize)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        // In right-to-left layouts the delete button goes on the left side, so the swipe runs in
        // the mirrored direction.
        if (LanguageUtils.getInstance().isRtl(getApplicationContext())) {
            //左划删除放左侧
            leftMenu.addMenuItem(swipeMenuItem);
        } else {
            //右划删除放右侧
            rightMenu.addMenuItem(swipeMenuItem);
        }
    };

    private final OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection();
            int menuPosition = menuBridge.getPosition();
            UteLog.d("点击删除 menuBridge=" + menuBridge + ",position="
                    + position + ",direction=" + direction + ",menuPosition=" + menuPosition);

            //侧划删除info
            if (direction == -1 || direction == 1) {
                ChatGptDao bean = ChatTodoActivity.this.todoBeans.get(position);
                UteLog.d("bean=" + new Gson().toJson(bean));
                // A delete does not erase the record: it clears the note flag and saves it, so it
                // no longer counts as a note, then removes it from the shown list.
                bean.setIsNote(false);
                mPresenter.saveChatGptDao(bean);
                todoBeans.remove(position);
                setNoDataAndNotify();
                mPresenter.syncChatGptMemoToDevice();
            }
        }
    };

    //点击事件
    private OnItemClickListener mOnItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            UteLog.d("点击 position=" + position);
            Intent intent = new Intent(ChatTodoActivity.this, ChatTodoDetailActivity.class);
            ChatGptDao bean = todoBeans.get(position);
            // The whole entry travels as a JSON string, and the detail screen rebuilds it with
            // Gson.
            intent.putExtra(TODO_DETAIL, new Gson().toJson(bean));
            resultLauncher.launch(intent);
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UteLog.d("requestCode=" + requestCode + ",resultCode=" + resultCode);
        if (requestCode == ACTIVITY_TODO) {
            mPresenter.getAllNoteChatGptDao();
        }
    }

    @Override
    public void todoListResult(List<ChatGptDao> todoBeans) {
        this.todoBeans.clear();
        if (todoBeans != null && todoBeans.size() > 0) {
            this.todoBeans.addAll(todoBeans);
        }
        setNoDataAndNotify();
    }
}
