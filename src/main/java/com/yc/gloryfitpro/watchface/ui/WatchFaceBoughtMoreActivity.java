/*
 * Lists the faces the user has bought in a three-column grid, read through the presenter once
 * during init. Tapping a face opens the price screen with that face serialized to JSON under
 * "intent_watch_face_info_key". The grid adapter keeps a reference to the list field, and
 * updateWatchFaceInfoBoughtUi swaps both together.
 */
package com.yc.gloryfitpro.watchface.ui;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.databinding.ActivityWatchFaceBoughtMoreBinding;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.watchface.bean.WatchFaceInfoBean;
import com.yc.gloryfitpro.watchface.model.WatchFaceModelImpl;
import com.yc.gloryfitpro.watchface.presenter.WatchFacePresenter;
import com.yc.gloryfitpro.watchface.view.WatchFaceView;

import java.util.ArrayList;
import java.util.List;

/**
 * Des：已购表盘更多
 */
public class WatchFaceBoughtMoreActivity extends BaseActivity<ActivityWatchFaceBoughtMoreBinding, WatchFacePresenter> implements WatchFaceView {
    private List<WatchFaceInfoBean> mWatchFaceInfoBoughtBeans = new ArrayList<>();
    private WatchFaceBoughtMoreAdapter mWatchFaceBoughtMoreAdapter;
    private WatchFaceInfoBean mWatchFaceInfoBean;

    @Override
    public void init() {
        addClickListener(R.id.back);

        // The adapter starts on the empty field list; loadBoughtWatchFace fills it right after the
        // click listener is attached.
        mWatchFaceBoughtMoreAdapter = new WatchFaceBoughtMoreAdapter(WatchFaceBoughtMoreActivity.this, mWatchFaceInfoBoughtBeans);
        // Three columns per row.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(mContext, 3);
        binding.mRecyclerView.setLayoutManager(linearLayoutManager);
        binding.mRecyclerView.setAdapter(mWatchFaceBoughtMoreAdapter);
        mWatchFaceBoughtMoreAdapter.setOnItemClickListener(new WatchFaceBoughtMoreAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, WatchFaceInfoBean mWatchFaceInfo) {
                UteLog.i("点击了Free position = " + position + ",title = " + mWatchFaceInfo.getTitle());
                mWatchFaceInfoBean = mWatchFaceInfo;
                Intent intent = new Intent(mContext, WatchDisplayPriceActivity.class);
                // The face travels as a Gson JSON string, so the price screen has to parse it back
                // into the same bean type.
                intent.putExtra("intent_watch_face_info_key", new Gson().toJson(mWatchFaceInfo));
                startActivity(intent);
            }
        });

        loadBoughtWatchFace();
    }

    @Override
    public WatchFacePresenter getPresenter() {
        return new WatchFacePresenter(new WatchFaceModelImpl(), this);
    }


    //加载已购表盘
    private void loadBoughtWatchFace() {
        // The query returns its list directly, so the grid is filled within init without waiting
        // for a view callback.
        final List<WatchFaceInfoBean> watchFaceInfoBeans = mPresenter.queryWatchFaceBoughtDao();
        updateWatchFaceInfoBoughtUi(watchFaceInfoBeans);
    }

    //显示已购表盘UI
    private void updateWatchFaceInfoBoughtUi(List<WatchFaceInfoBean> watchFaceInfoBeans) {
        UteLog.i("已购买的收费表盘：" + new Gson().toJson(watchFaceInfoBeans));
        // A null result becomes an empty list so the adapter never reads the size of null; the
        // adapter then takes this same list reference.
        if (watchFaceInfoBeans == null) {
            mWatchFaceInfoBoughtBeans = new ArrayList<>();
        } else {
            mWatchFaceInfoBoughtBeans = watchFaceInfoBeans;
        }
        mWatchFaceBoughtMoreAdapter.notifyData(mWatchFaceInfoBoughtBeans);
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }

}
