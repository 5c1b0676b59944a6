/*
 * Shows the world clocks stored on the connected watch, lets the user add one through the city
 * picker and delete one through a swipe menu, and writes the whole list back to the device after
 * each change. On start, when connected, it asks the presenter for the number of clocks the device
 * supports, and only in that callback asks for the current clocks. Results arrive through the
 * WorldClockView callbacks, which refill mAlarmList and redraw the adapter that was built on it.
 * initView sets the empty placeholder and the add icon from the list size against maxCount. A
 * main-looper handler checks every two seconds and redraws the list when the hour-minute value
 * changes, so the shown times move forward.
 */
package com.yc.gloryfitpro.ui.activity.main.device;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.WorldClockInfoBean;
import com.yc.gloryfitpro.config.GlobalVariable;
import com.yc.gloryfitpro.databinding.ActivityWorldClockAlarmBinding;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.device.WorldClockModelImpl;
import com.yc.gloryfitpro.presenter.main.device.WorldClockPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.adapter.main.device.WorldClockRecyclerAdapter;
import com.yc.gloryfitpro.ui.dialog.CustomAutoQuitDialog;
import com.yc.gloryfitpro.ui.view.main.device.WorldClockView;
import com.yc.gloryfitpro.utils.AlarmUtil;
import com.yc.gloryfitpro.utils.CalendarUtil;
import com.yc.gloryfitpro.utils.DensityUtil;
import com.yc.gloryfitpro.utils.LanguageUtils;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.TimeFormatUtils;
import com.yc.gloryfitpro.utils.remind.SpaceItemDecoration;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.WorldClockInfo;

import java.util.ArrayList;
import java.util.List;

public class WorldClockActivity extends BaseActivity<ActivityWorldClockAlarmBinding , WorldClockPresenter> implements WorldClockView{
    private final String TAG = "WorldClockActivity";
    /**
     * The adapter is built on this list, so every change below is followed by
     * notifyDataSetChanged; it is also the exact list passed to the presenter when writing to the
     * device.
     */
    private List<WorldClockInfo> mAlarmList = new ArrayList<>();
    private WorldClockRecyclerAdapter mAlarmRecyclerAdapter;
    /**
     * Default limit, used until the device reports its supported count; it is replaced only when
     * that query succeeds.
     */
    private int maxCount = 3;
    private ActivityResultLauncher<Intent> resultLauncher = null;
    private final int REFRESH_LIST = 1001;
    private final int REFRESH_LIST_TIME = 2 * 1000;
    /**
     * Last CalendarUtil.getCurrentHourMinute value seen by the handler; comparing against it
     * limits redraws to once per change of that value.
     */
    private int cunMin = 0 ;

    /**
     * Read once in init and, in this class, only logged.
     */
    private float currentTimeZone;


    @Override
    public void init() {
        addClickListener(R.id.back,R.id.iv_clock_add,R.id.bt_clock_add);
        currentTimeZone = TimeFormatUtils.getTimeZone();
        UteLog.i(TAG,"当前时区 = response.isSuccess() getTimeZone = " + currentTimeZone);

        initView();
        initRecycleView();
        initActivityResult();

        // When disconnected no query is sent, so the list stays empty and the placeholder remains
        // visible.
        if (isConnected()) {
            showLoading();
            mPresenter.querySupportWorldClockCount();
        }

        cunMin = CalendarUtil.getCurrentHourMinute();
        // Starts the polling loop; from here on the handler reschedules itself.
        handler.sendEmptyMessageDelayed(REFRESH_LIST,REFRESH_LIST_TIME);
    }

    private void initView() {
        // Example: with maxCount 3 and two clocks the placeholder is hidden and the add icon
        // shown; with three clocks the add icon is hidden too.
        if(mAlarmList.size()==0){
            binding.rlNoClock.setVisibility(View.VISIBLE);
        }else {
            binding.rlNoClock.setVisibility(View.GONE);
        }
        if(mAlarmList.size()>=maxCount){
            binding.ivClockAdd.setVisibility(View.GONE);
        }else {
            binding.ivClockAdd.setVisibility(View.VISIBLE);
        }
    }

    private void initRecycleView() {
        Rect rect = new Rect();
        rect.left = DensityUtil.dip2px(15);
        rect.right = DensityUtil.dip2px(15);
        rect.bottom = DensityUtil.dip2px(15);

        binding.mRecyclerView.addItemDecoration(new SpaceItemDecoration(rect));

        mAlarmRecyclerAdapter = new WorldClockRecyclerAdapter(WorldClockActivity.this,mAlarmList);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.mRecyclerView.setLayoutManager(linearLayoutManager);

        binding.mRecyclerView.setLongPressDragEnabled(false);    // 长按拖拽，关闭。
        binding.mRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
        binding.mRecyclerView.setOnItemMenuClickListener(mMenuItemClickListener);
        binding.mRecyclerView.setOnItemClickListener(mOnItemClickListener);
        binding.mRecyclerView.setAdapter(mAlarmRecyclerAdapter);
    }

    /**
     * Registers the picker launcher. It must be registered here in init, before the activity is
     * started, which registerForActivityResult requires.
     */
    private void initActivityResult(){
        //创建请求
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    //这里传入ActivityResultCallback的实现
                    if (mAlarmList.size() >= maxCount) {
                        // The list is already full, so the picked city is dropped and only the
                        // visibility states are refreshed.
                        initView();
                        return;
                    }
                    //这是onActivityResult方法的回调
                    if (result != null) {
                        Intent data = result.getData();
                        if (data != null) {
                            // The picker returns a WorldClockInfoBean under SELECT_RESULT_REGION.
                            // The result code is not checked, so any result carrying that extra is
                            // used.
                            WorldClockInfoBean info = (WorldClockInfoBean) data.getSerializableExtra(WorldClockSelectActivity.SELECT_RESULT_REGION);
                            if (info != null) {
                                WorldClockInfo info1 = new WorldClockInfo();
                                info1.setCityName(info.getRegionName());
                                // The region's time string is turned by
                                // AlarmUtil.transformToTimeFloat into the float value that
                                // WorldClockInfo stores as its time zone.
                                info1.setTimeZone(AlarmUtil.transformToTimeFloat(info.getRegionTime()));
                                UteLog.e(TAG,"选择的时区 = " + new Gson().toJson(info1));
                                // Inserting at index 0 puts the newest clock first, both on screen
                                // and in the list sent to the device.
                                mAlarmList.add(0,info1);
                                mAlarmRecyclerAdapter.notifyDataSetChanged();
                                initView();
                                if (isConnected()) {
                                    // The local list has already changed at this point; if the
                                    // link dropped meanwhile, the addition stays on screen but is
                                    // not written, and the connection dialog is shown instead.
                                    setAlarmListToBle();
                                }else {
                                    showAlphaDismissDialog(1);
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void showLoading() {
        binding.flLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissLoading() {
        binding.flLoading.setVisibility(View.GONE);
    }

    @Override
    public WorldClockPresenter getPresenter() {
        return new WorldClockPresenter(new WorldClockModelImpl(),this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();

        }else if (id == R.id.iv_clock_add || id == R.id.bt_clock_add) {
                // The picker opens only while connected, because its result is written straight to
                // the device.
                if (isConnected()) {
                    Intent intent = new Intent(mContext, WorldClockSelectActivity.class);
                    resultLauncher.launch(intent);
                } else {
                    showAlphaDismissDialog(1);
                }
        }
    }



    /**
     * Runs on the main looper every 2000 ms; with an empty list it does nothing but reschedule.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (mAlarmList != null && mAlarmList.size() > 0) {
                int currentHourMinute = CalendarUtil.getCurrentHourMinute();
                if (currentHourMinute != cunMin) {
                    cunMin = currentHourMinute;
                    mAlarmRecyclerAdapter.notifyDataSetChanged();
                }
            }
            // Rescheduling happens on every pass, so the loop runs until onDestroy removes the
            // pending message.
            sendEmptyMessageDelayed(REFRESH_LIST, REFRESH_LIST_TIME);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this removal the handler would keep posting itself after the activity is
        // destroyed.
        handler.removeMessages(REFRESH_LIST);
    }

    //创建swipemenu
    /**
     * 菜单创建器。在Item要创建菜单的时候调用。
     */
    private SwipeMenuCreator swipeMenuCreator = (leftMenu, rightMenu, viewType) -> {
        // The delete item's width equals the titleHeight dimension in pixels, and its height fills
        // the row.
        int height = getResources().getDimensionPixelSize(R.dimen.titleHeight);

        SwipeMenuItem closeItem = new SwipeMenuItem(WorldClockActivity.this)
                .setBackgroundColorResource(R.color.transparent)
                .setImage(R.drawable.icon_sos_call_delete)
                .setWidth(height)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // In right-to-left layouts the delete item goes into the left menu, so it stays at the
        // trailing edge of the row.
        if(LanguageUtils.getInstance().isRtl(getApplicationContext())){
            leftMenu.addMenuItem(closeItem);
        }else {
            rightMenu.addMenuItem(closeItem);
        }
    };

    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private final OnItemMenuClickListener mMenuItemClickListener = (bridge, adapterPosition) -> {
        bridge.closeMenu();

        // -1 and 1 both mean delete, covering the item in either the right menu or the left (RTL)
        // menu.
        int direction = bridge.getDirection();
        // -1：右侧菜单，1：左侧菜单
        if (direction == -1  || direction == 1) {
            //删除
            if (isConnected()) {
                // Deletion is allowed only while connected, so the shown list and the device are
                // not left apart; the whole remaining list is then sent.
                mAlarmList.remove(adapterPosition);
                mAlarmRecyclerAdapter.notifyDataSetChanged();
                setAlarmListToBle();
            } else {
                showAlphaDismissDialog(1);
            }

        }
    };




    /**
     * Tapping a row does nothing.
     */
    private OnItemClickListener mOnItemClickListener = (view, position) -> {
    };

    /**
     * Builds and shows an auto-closing dialog, then sets its message or icon from type; in this
     * class only type 1 is passed.
     */
    private void showAlphaDismissDialog(int type) {
        CustomAutoQuitDialog.Builder builder = new CustomAutoQuitDialog.Builder(this);
        if (type == 28) {
            builder.setAnimDuration(500);
        }
        builder.create().show();

        switch (type) {
            case 1 -> {
                // Type 1 shows the connecting message while GlobalVariable.CONNECTION_STATUS is 1,
                // otherwise the not-connected message.
                builder.setMessage(GlobalVariable.CONNECTION_STATUS == 1 ? StringUtil.getInstance().getStringResources(R.string.ble_connecting) :
                        StringUtil.getInstance().getStringResources(R.string.ble_unconnected_device));
            }
            case 21 -> {
                //心率检测中
                builder.setMessage(StringUtil.getInstance().getStringResources(R.string.rate_detecting));
            }
            case 4 -> {
                builder.setMessage(StringUtil.getInstance().getStringResources(R.string.syncing_in_background_wait));
            }
            case 5 -> {
                //设置成功
                builder.setMessage(StringUtil.getInstance().getStringResources(R.string.setting_success));
                builder.setImageRes(R.drawable.icon_gou);
            }
            case 28 -> {
                //设置成功，只显示图标
                builder.setMessageVisible(false);
                builder.setImageRes(R.drawable.icon_gou);
            }
        }

    }

    // 设置世界时钟
    private void setAlarmListToBle() {
        if (isConnected()) {
            mPresenter.setWorldClock(mAlarmList);
        }
    }

    @Override
    public void setWorldClockResult(boolean isOK, List<WorldClockInfo> lists) {
        // isOK and lists are not used; only the loading overlay and the add or empty states are
        // refreshed.
        dismissLoading();
        initView();
    }

    @Override
    public void queryWorldClockResult(List<WorldClockInfo> lists) {
        UteLog.e(TAG,"queryWorldClockResult = " + new Gson().toJson(lists));
        dismissLoading();
        //请求的结果
        mAlarmList.clear();
        // A null result is treated as an empty list, so the placeholder appears.
        if (lists != null) {
            mAlarmList.addAll(lists);
        }

        initView();
        mAlarmRecyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public void querySupportWorldClockCountResult(Response<Integer> response) {
        // On failure maxCount keeps its default of 3.
        if (response.isSuccess()) {
            maxCount = response.getData();
        }

        // The clock query runs whether or not the count query succeeded; its callback is also what
        // hides the loading overlay.
        mPresenter.queryWorldClock();
    }
}
