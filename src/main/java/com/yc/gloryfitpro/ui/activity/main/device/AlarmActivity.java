/*
 * Shows the stored alarm list and lets the user toggle, edit, add or swipe-delete alarms, keeping
 * the watch in step with local storage. init loads stored alarms through the presenter and, when
 * connected, asks the device for its list; getAlarmListResult then replaces local storage with the
 * device's list. Each local change is saved first and then followed by setAlarmListToBle, which
 * re-reads storage and sends the whole list to the device. The changes are a toggle, a delete, or
 * a save reported back from AlarmAddActivity with result 103. updateUI is the single reload point,
 * and an EventBusAlarmChange event also triggers it.
 */
package com.yc.gloryfitpro.ui.activity.main.device;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.EventBus.EventBusAlarmChange;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.config.GlobalVariable;
import com.yc.gloryfitpro.dao.bean.AlarmDao;
import com.yc.gloryfitpro.databinding.ActivityAlarmBinding;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.device.AlarmModelImpl;
import com.yc.gloryfitpro.presenter.main.device.AlarmPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.adapter.main.device.AlarmRecyclerAdapter;
import com.yc.gloryfitpro.ui.dialog.CustomAutoQuitDialog;
import com.yc.gloryfitpro.ui.view.main.device.AlarmView;
import com.yc.gloryfitpro.utils.AlarmUtil;
import com.yc.gloryfitpro.utils.DensityUtil;
import com.yc.gloryfitpro.utils.LanguageUtils;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.remind.SpaceItemDecoration;
import com.yc.utesdk.ble.open.DeviceMode;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description : Alarm clock
 */
public class AlarmActivity extends BaseActivity<ActivityAlarmBinding, AlarmPresenter> implements AlarmView {
    /**
     * Current rows, reassigned by updateUI from storage. The click, toggle and delete handlers
     * index into it with adapter positions, so it must stay the same list the adapter was last
     * given.
     */
    private List<AlarmDao> mAlarmList = new ArrayList<>();
    private AlarmRecyclerAdapter mAlarmRecyclerAdapter;

    @Override
    public void init() {
        addClickListener(new int[]{R.id.back, R.id.iv_alarm_add, R.id.bt_alarm_add});
        // Stored data is shown at once. The device request below answers later through
        // getAlarmListResult, which overwrites storage on success.
        mAlarmList = mPresenter.queryAlarmDao(1);
        if (isConnected()) {
            // On the RK platform the list is requested only when the device reports the capability
            // checked with isHasFunction_8. On other platforms it is always requested while
            // connected.
            if (DevicePlatform.getInstance().isRKPlatform()) {
                if (DeviceMode.isHasFunction_8(8192)) {// 获取闹钟列表
                    mPresenter.getAlarmList();
                }
            } else {
                mPresenter.getAlarmList();
            }
        }
        // Adds 15 dp of spacing, converted to pixels, on the left, right and bottom of each row.
        Rect rect = new Rect();
        rect.left = DensityUtil.dip2px(15);
        rect.right = DensityUtil.dip2px(15);
        rect.bottom = DensityUtil.dip2px(15);
        binding.mRecyclerView.addItemDecoration(new SpaceItemDecoration(rect));

        mAlarmRecyclerAdapter = new AlarmRecyclerAdapter(mAlarmList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.mRecyclerView.setLayoutManager(linearLayoutManager);
        binding.mRecyclerView.setLongPressDragEnabled(false); // 拖拽排序。
        binding.mRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
        binding.mRecyclerView.setOnItemMenuClickListener(mMenuItemClickListener);
        binding.mRecyclerView.setOnItemClickListener(mOnItemClickListener);
        binding.mRecyclerView.setAdapter(mAlarmRecyclerAdapter);
        // Same rules as updateUI: the placeholder shows only for an empty list, and the add icon
        // hides once the count reaches AlarmUtil.MAX_ALARM_COUNT.
        if (mAlarmList.size() == 0) {
            binding.rlNoAlarm.setVisibility(View.VISIBLE);
        } else {
            binding.rlNoAlarm.setVisibility(View.GONE);
        }
        if (mAlarmList.size() >= AlarmUtil.MAX_ALARM_COUNT) {
            binding.ivAlarmAdd.setVisibility(View.GONE);
        } else {
            binding.ivAlarmAdd.setVisibility(View.VISIBLE);
        }

        //Click item event
        mAlarmRecyclerAdapter.setOnItemClickListener((view, position) -> {
            // Editing opens AlarmAddActivity in mode 1 with the tapped alarm serialized to JSON.
            // Request code 101 routes its answer to onActivityResult.
            if (isConnected()) {
                Intent intent = new Intent(AlarmActivity.this, AlarmAddActivity.class);
                intent.putExtra("alarm_add_change_key", 1);
                AlarmDao alarmDao = mAlarmList.get(position);
                Gson gson = new Gson();
                intent.putExtra("alarm_change_data_key", gson.toJson(alarmDao));
                startActivityForResult(intent, 101);
            } else {
                showAlphaDismissDialog(1);
            }
        });
        //The switch event for selecting items, the on/off status of the alarm clock can be changed dynamically
        mAlarmRecyclerAdapter.setOnCheckBoxClickLister((checkBox, position, isChecked) -> {
            if (isConnected()) {
                if (isChecked) {
                    // The switch drawable is set by hand to match the new state before the change
                    // is saved.
                    checkBox.setButtonDrawable(R.drawable.switch_on);
                } else {
                    checkBox.setButtonDrawable(R.drawable.switch_off);
                }
                // Update alarm enable status
                AlarmDao alarmDao = mAlarmList.get(position);
                // Mutates the AlarmDao already held in mAlarmList, so the row matches without a
                // reload. saveAlarmDao persists it before setAlarmListToBle reads storage.
                alarmDao.setEnable(isChecked);
                mPresenter.saveAlarmDao(alarmDao);
                // Send the data back to the device
                setAlarmListToBle();
            } else {
                // While disconnected nothing is saved; tag 1 shows the connecting or not-connected
                // message.
                showAlphaDismissDialog(1);
            }
        });
    }


    @Override
    public AlarmPresenter getPresenter() {
        // Each activity builds its own presenter over a new AlarmModelImpl, with this activity as
        // the view that receives its callbacks.
        return new AlarmPresenter(new AlarmModelImpl(), this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bt_alarm_add:
            case R.id.iv_alarm_add:
                if (isConnected()) {
                    Intent intent = new Intent(AlarmActivity.this, AlarmAddActivity.class);
                    // Mode 0 carries no alarm data; the editor itself refuses to save when the
                    // list is already full.
                    intent.putExtra("alarm_add_change_key", 0);
                    startActivityForResult(intent, 101);
                } else {
                    showAlphaDismissDialog(1);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 103, which AlarmAddActivity sets after saving, triggers a reload and a
        // device push. Cancel (102) or leaving with back changes nothing here.
        if (requestCode == 101 && resultCode == 103) {
            updateUI();
            setAlarmListToBle();
        }
    }

    /**
     * Updates the list data and interface
     */
    private void updateUI() {
        // Re-reading storage replaces the list reference, and notifyData hands the new list to the
        // adapter so that listener positions match the rows shown. Example: after deleting one of
        // three alarms, two rows remain, the placeholder stays hidden, and the add icon reappears
        // if the count fell below the maximum.
        mAlarmList = mPresenter.queryAlarmDao(1);
        mAlarmRecyclerAdapter.notifyData(mAlarmList);
        if (mAlarmList.size() == 0) {
            binding.rlNoAlarm.setVisibility(View.VISIBLE);
        } else {
            binding.rlNoAlarm.setVisibility(View.GONE);
        }
        if (mAlarmList.size() >= AlarmUtil.MAX_ALARM_COUNT) {
            binding.ivAlarmAdd.setVisibility(View.GONE);
        } else {
            binding.ivAlarmAdd.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows an auto-dismissing dialog whose content depends on the given tag.
     */
    private void showAlphaDismissDialog(int tag) {
        // Tag 28 shortens the animation to 500 and shows only the check icon. Tag 1 chooses its
        // text from GlobalVariable.CONNECTION_STATUS: 1 gives the connecting text and any other
        // value gives the not-connected text. Tags 4, 21 and 5 set their own messages, and unknown
        // tags leave the builder at its defaults.
        CustomAutoQuitDialog.Builder builder = new CustomAutoQuitDialog.Builder(AlarmActivity.this);
        if (tag == 28) {
            builder.setAnimDuration(500);
        }
        builder.create().show();
        switch (tag) {
            case 1:
                if (GlobalVariable.CONNECTION_STATUS == 1) {
                    String string = StringUtil.getInstance().getStringResources(R.string.ble_connecting);
                    builder.setMessage(string);
                } else {
                    String string = StringUtil.getInstance().getStringResources(R.string.ble_unconnected_device);
                    builder.setMessage(string);
                }
                break;
            case 4:
                String stringBackground = StringUtil.getInstance().getStringResources(R.string.syncing_in_background_wait);
                builder.setMessage(stringBackground);
                break;
            case 21:
                String string = StringUtil.getInstance().getStringResources(R.string.rate_detecting);
                builder.setMessage(string);
                break;
            case 5:
                String stringBm = StringUtil.getInstance().getStringResources(R.string.setting_success);
                builder.setMessage(stringBm);
                builder.setImageRes(R.drawable.icon_gou);
                break;
            case 28:
                builder.setMessageVisible(false);
                builder.setImageRes(R.drawable.icon_gou);
                break;
            default:
                break;
        }
    }

    // Swipe delete the menu creator, must
    private SwipeMenuCreator swipeMenuCreator = (leftMenu, rightMenu, viewType) -> {
        // right.
        int rightMenuWidth = getResources().getDimensionPixelSize(R.dimen.titleHeight);
        // One delete button, as wide as the titleHeight dimension and as tall as the row. In
        // right-to-left layouts it goes on the left side, so it sits at the row's trailing edge.
        SwipeMenuItem resetItem = new SwipeMenuItem(AlarmActivity.this).setBackgroundColorResource(R.color.transparent).setImage(R.drawable.icon_sos_call_delete).setWidth(rightMenuWidth).setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        if (LanguageUtils.getInstance().isRtl(getApplicationContext())) {
            leftMenu.addMenuItem(resetItem); // 添加菜单到左侧。
        } else {
            rightMenu.addMenuItem(resetItem); // 添加菜单到右侧。
        }
    };

    /**
     * Handles the delete button. Either swipe side counts, which matches the direction-dependent
     * placement above.
     */
    private final OnItemMenuClickListener mMenuItemClickListener = (menuBridge, adapterPosition) -> {
        // Close the menu, there are two menu sides to close.
        menuBridge.closeMenu();
        int direction = menuBridge.getDirection(); // left is to the left, right is to the right
        int menuPosition = menuBridge.getPosition(); // Determine which command is selected, menu corresponding menu Position
        // -1 and 1 are the two swipe sides. Deletion happens only while connected, so storage and
        // device are changed in the same step.
        if (direction == -1 || direction == 1) {
            //Checks whether the bracelet is connected
            if (isConnected()) {
                // Delete alarms
                AlarmDao alarmDao = mAlarmList.get(adapterPosition);
                mPresenter.deleteAlarmDao(alarmDao);
                updateUI();
                // Resynchronizes the alarm clock to the band
                setAlarmListToBle();
            } else {
                showAlphaDismissDialog(1);
            }
        }
    };

    /**
     * Row click at the SwipeRecyclerView level. It does the same as the adapter listener set in
     * init: it opens the editor in mode 1 with the alarm as JSON.
     */
    private OnItemClickListener mOnItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View view, int adapterPosition) {
            // Handling the click event. If you don't need to, don't set up listeners.
            if (isConnected()) {
                Intent intent = new Intent(AlarmActivity.this, AlarmAddActivity.class);
                intent.putExtra("alarm_add_change_key", 1);
                AlarmDao alarmDao = mAlarmList.get(adapterPosition);
                Gson gson = new Gson();
                intent.putExtra("alarm_change_data_key", gson.toJson(alarmDao));
                startActivityForResult(intent, 101);
            } else {
                showAlphaDismissDialog(1);
            }
        }
    };

    /**
     * Send the data back to the device
     */
    private void setAlarmListToBle() {
        // Sends the full stored list, not mAlarmList, so the device receives exactly what was last
        // persisted. When disconnected, nothing is sent and no message is shown.
        if (isConnected()) {
            List<AlarmDao> alarmDaoList = mPresenter.queryAlarmDao(1);
            mPresenter.setAlarmList(alarmDaoList);
        }
    }

    @Override
    public void setAlarmListResult(boolean response, List<AlarmDao> alarmDaoList) {
        // The push result is only logged; a failed write leaves storage as it is and is not
        // retried here.
        UteLog.i("setAlarmListResult response=" + response + ",list =" + new Gson().toJson(alarmDaoList));
    }

    @Override
    public void getAlarmListResult(boolean response, List<AlarmDao> alarmDaoList) {
        UteLog.i("getAlarmListResult response=" + response + ",list =" + new Gson().toJson(alarmDaoList));
        // A failed response or a null list leaves the stored alarms untouched.
        if (!response || alarmDaoList == null) {
            return;
        }
        //After obtaining the watch data, delete all local values and synchronize with the data returned by the watch
        mPresenter.deleteAllAlarmDao();
        // Deleting everything before saving lets the device's list fully replace local rows,
        // including alarms stored only locally. An empty returned list therefore clears them all.
        mPresenter.saveAlarmDao(alarmDaoList);
        //Refresh list
        updateUI();
    }


    //region EventBus
    @Override
    protected boolean registerEventBus() {
        // Returning true opts this activity into EventBus delivery, which onEventBusAlarmChange
        // below relies on.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusAlarmChange(EventBusAlarmChange alarmChange) {
        // Runs on the main thread, so updateUI may touch views. It reloads from storage but does
        // not push to the device.
        updateUI();
    }
    //endregion

}
