/*
 * Lets the user choose and order the sports shown, in a four-column grid with two groups: the
 * selected sports, read from SPDao's dash-separated id string, and, only while a device is
 * connected, the remaining supported sports. ChannelAdapter handles dragging through an
 * ItemTouchHelper. When the adapter reports its channel list, the callback writes the new order
 * back to SPDao, has the presenter set the workout management info, posts EventBusWorkout(2) and
 * closes. Saving while disconnected shows a dialog instead and keeps the old selection.
 */
package com.yc.gloryfitpro.ui.activity.main.sport;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.google.gson.Gson;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.EventBus.EventBusWorkout;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.databinding.ActivitySportChannelBinding;
import com.yc.gloryfitpro.entity.sport.ChannelEntity;
import com.yc.gloryfitpro.listener.ItemDragHelperCallback;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.sport.SportModelImpl;
import com.yc.gloryfitpro.presenter.main.sport.SportManageActivityPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.adapter.main.sport.ChannelAdapter;
import com.yc.gloryfitpro.ui.dialog.ShowAlphaDialog;
import com.yc.gloryfitpro.ui.view.main.sport.SportManageView;
import com.yc.gloryfitpro.utils.sport.SportUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SportManageActivity extends BaseActivity<ActivitySportChannelBinding, SportManageActivityPresenter> implements SportManageView {
    private static final String TAG = "SportManageActivity--";
    private ChannelAdapter adapter;

    @Override
    public void init() {
        addClickListener(new int[]{R.id.back, R.id.txtFinish});

        List<ChannelEntity> selectPorts = new ArrayList<>();
        List<ChannelEntity> supSports = new ArrayList<>();
        // The saved string ends in a dash, and String.split drops trailing empty strings, so
        // "1-5-3-" yields ["1", "5", "3"].
        List<String> selectedSports = Arrays.asList(SPDao.getInstance().getSelectedSport().split("-"));
        UteLog.i(TAG, "getSelectedSport=" + SPDao.getInstance().getSelectedSport());
        List<ChannelEntity> sports = SportUtil.getInstance().getSportSupList();

        for (int i = 0; i < selectedSports.size(); i++) {
            ChannelEntity channelEntity = new ChannelEntity();
            // Integer.parseInt throws on any token that is not a number, so the stored string must
            // hold only ids and dashes.
            int currentPort = Integer.parseInt(selectedSports.get(i));
            channelEntity.setId(currentPort);
            String sportName = SportUtil.getInstance().getSportTypeName(currentPort);
            // The name is set only when SportUtil knows the type; otherwise the entity keeps its
            // default name.
            if (!TextUtils.isEmpty(sportName)) {
                channelEntity.setName(sportName);
            }
            selectPorts.add(channelEntity);
            UteLog.i(TAG, "selectPorts[" + i + "] =" + new Gson().toJson(selectPorts));
        }
        // Without a connection the grid has no candidates to add, only the current selection to
        // reorder.
        if (isConnected()) {
            for (int i = 0; i < sports.size(); i++) {
                // Membership is tested on the id's string form, matching the split tokens: id 4 is
                // left out when "4" is already selected.
                if (!selectedSports.contains("" + sports.get(i).getId())) {
                    ChannelEntity channelEntity = new ChannelEntity();
                    channelEntity.setId(sports.get(i).getId());
                    channelEntity.setName(sports.get(i).getName());
                    UteLog.i(TAG, "supSports[" + i + "] =" + new Gson().toJson(sports.get(i)));
                    supSports.add(channelEntity);
                }
            }
        }

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        binding.recy.setLayoutManager(gridLayoutManager);
        ItemDragHelperCallback callback = new ItemDragHelperCallback();
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(binding.recy);
        adapter = new ChannelAdapter(this, helper, selectPorts, supSports);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With four columns, four channel items fit on one row.
                int viewType = adapter.getItemViewType(position);
                // channel items take one column, headers span the whole row
                return viewType == 1 || viewType == 3 ? 1 : 4;
            }
        });
        binding.recy.setAdapter(adapter);
        // This overload takes a view and position; the lambda below registers the separate
        // callback that receives the full channel list.
        adapter.setOnMyChannelItemClickListener(new ChannelAdapter.OnMyChannelItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Toast.makeText(SportManageActivity.this, selectPorts.get(position).getName(), Toast.LENGTH_SHORT).show();
            }
        });
        adapter.setOnMyChannelItemClickListener(channels -> {
            // Checked before anything is written, so a disconnected save changes neither the
            // preference nor the device.
            if (!isConnected()) {
                ShowAlphaDialog.show(1, this);
                return;
            }
            StringBuilder output = new StringBuilder();
            for (ChannelEntity channel : channels) {
                UteLog.d(TAG, " " + channel.getId() + "  name: " + channel.getName());
                // Each id is followed by a dash, so channels 1, 5, 3 are saved as "1-5-3-", which
                // the split in init reads back correctly.
                output.append(channel.getId()).append("-");
            }
            UteLog.d(TAG, "st: " + output);
            SPDao.getInstance().setSelectedSport(output.toString());
            // Runs after the preference is written, then subscribers are notified with
            // EventBusWorkout(2) before the screen closes.
            mPresenter.setWorkOutManageInfo();
            EventBus.getDefault().post(new EventBusWorkout(2));
            finish();
        });
    }

    @Override
    public SportManageActivityPresenter getPresenter() {
        return new SportManageActivityPresenter(new SportModelImpl(), this);
    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.txtFinish:
                // Hands saving to the adapter; the preference is written only in the channels
                // callback registered in init.
                adapter.saveChannel();
                break;
        }
    }
}
