/*
 * Manage-faces screen with three sections (free/synced, bought, collected), each a three-column
 * grid of at most three previews and a title row that opens an activity listing the full section.
 * init wires the adapters and click handlers, fills each section from the presenter's local
 * queries, then starts two server requests. The first fetches faces the device has synced but
 * local storage lacks. The second sends stored face ids grouped by useOf and deletes ids from
 * local storage when the result carries flag -11. EventBus events and the presenter callbacks
 * reload individual sections. isNoHasDial shows a shared empty tip when all three lists are empty.
 */
package com.yc.gloryfitpro.watchface.ui;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.EventBus.EventBusWatchFace;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.dao.bean.DeviceWatchFaceDao;
import com.yc.gloryfitpro.databinding.FragmentWatchFaceManageBinding;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.ui.activity.base.BaseFragment;
import com.yc.gloryfitpro.watchface.bean.ResultWatchFaceIsSet;
import com.yc.gloryfitpro.watchface.bean.WatchFaceAll;
import com.yc.gloryfitpro.watchface.bean.WatchFaceInfoBean;
import com.yc.gloryfitpro.watchface.model.WatchFaceModelImpl;
import com.yc.gloryfitpro.watchface.presenter.WatchFacePresenter;
import com.yc.gloryfitpro.watchface.view.WatchFaceView;
import com.yc.nadalsdk.bean.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description 表盘管理
 */

public class WatchFaceManageFragment extends BaseFragment<FragmentWatchFaceManageBinding, WatchFacePresenter> implements WatchFaceView {

    /**
     * Created on the first getInstance call and returned on every later call, so all callers share
     * one fragment object.
     */
    private static WatchFaceManageFragment instance = null;

    public static WatchFaceManageFragment getInstance() {
        if (instance == null) {
            instance = new WatchFaceManageFragment();
        }
        return instance;
    }

    @Override
    public WatchFacePresenter getPresenter() {
        // Each call builds a new presenter with its own model. Its results come back through the
        // WatchFaceView methods of this fragment.
        return new WatchFacePresenter(new WatchFaceModelImpl(), this);
    }

    @Override
    protected boolean registerEventBus() {
        // Returning true opts this fragment in to event-bus registration, which the @Subscribe
        // method onEventBusWatchFace needs in order to receive events.
        return true;
    }

    private WatchFaceManageFreeAdapter mWatchFaceManageFreeAdapter;
    /**
     * The load methods replace these lists with query results, and each adapter keeps its own
     * capped copy through notifyData. isNoHasDial decides the empty tip from these fields.
     */
    private List<WatchFaceInfoBean> mWatchFaceInfoFreeBeans = new ArrayList<>();
    private List<WatchFaceInfoBean> mWatchFaceInfoBoughtBeans = new ArrayList<>();
    private List<WatchFaceInfoBean> mWatchFaceInfoCollectBeans = new ArrayList<>();
    private WatchFaceManageBoughtAdapter mWatchFaceManageBoughtAdapter;
    private WatchFaceManageCollectAdapter mWatchFaceManageCollectAdapter;
    /**
     * Holds the face from the most recent tap in any of the three grids.
     */
    private WatchFaceInfoBean mWatchFaceInfoBean;

    @Override
    public void init() {
        // Only the three section title rows are routed to onClick. Cell taps go through the
        // adapter listeners instead.
        addClickListener(new int[]{R.id.rl_title_free,R.id.rl_title_bought,R.id.rl_title_collect});
        mWatchFaceManageFreeAdapter = new WatchFaceManageFreeAdapter(getContext(), mWatchFaceInfoFreeBeans);
        // Three columns match the adapters' cap of three, so each section fills at most one row.
        GridLayoutManager mLayoutManager = new GridLayoutManager(mContext, 3);
        binding.mFreeRecyclerView.setLayoutManager(mLayoutManager);
        binding.mFreeRecyclerView.setAdapter(mWatchFaceManageFreeAdapter);
        mWatchFaceManageFreeAdapter.setOnItemClickListener(new WatchFaceManageFreeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position, WatchFaceInfoBean bean) {
                UteLog.i("点击了Free position = " + position + ",title = " + bean.getTitle());
                mWatchFaceInfoBean = bean;
                Intent intent = new Intent(mContext, WatchDisplayPriceActivity.class);
                // The tapped face is passed as Gson JSON under this key, so the receiving activity
                // must read the same key and parse the same bean type.
                intent.putExtra("intent_watch_face_info_key", new Gson().toJson(bean));
                startActivity(intent);
            }
        });
        // Each section is loaded only after its adapter exists, because the load methods call
        // notifyData on that adapter.
        loadFreeWatchFace();

        mWatchFaceManageBoughtAdapter = new WatchFaceManageBoughtAdapter(getContext(), mWatchFaceInfoBoughtBeans);
        GridLayoutManager mLayoutManager_2 = new GridLayoutManager(mContext, 3);
        binding.mBoughtRecyclerView.setLayoutManager(mLayoutManager_2);
        binding.mBoughtRecyclerView.setAdapter(mWatchFaceManageBoughtAdapter);
        mWatchFaceManageBoughtAdapter.setOnItemClickListener(new WatchFaceManageBoughtAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position, WatchFaceInfoBean bean) {
                UteLog.i("点击了Bought position = " + position + ",title = " + bean.getTitle());
                mWatchFaceInfoBean = bean;
                Intent intent = new Intent(mContext, WatchDisplayPriceActivity.class);
                intent.putExtra("intent_watch_face_info_key", new Gson().toJson(bean));
                startActivity(intent);
            }
        });
        loadBoughtWatchFace();

        mWatchFaceManageCollectAdapter = new WatchFaceManageCollectAdapter(getContext(), mWatchFaceInfoCollectBeans);
        GridLayoutManager mLayoutManager_3 = new GridLayoutManager(mContext, 3);
        binding.mCollectRecyclerView.setLayoutManager(mLayoutManager_3);
        binding.mCollectRecyclerView.setAdapter(mWatchFaceManageCollectAdapter);
        mWatchFaceManageCollectAdapter.setOnItemClickListener(new WatchFaceManageCollectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position, WatchFaceInfoBean bean) {
                UteLog.i("点击了Collect position = " + position + ",title = " + bean.getTitle());
                mWatchFaceInfoBean = bean;
                Intent intent = new Intent(mContext, WatchDisplayPriceActivity.class);
                intent.putExtra("intent_watch_face_info_key", new Gson().toJson(bean));
                startActivity(intent);
            }
        });
        loadCollectWatchFace();
        // The server requests start after all local loads. Their results arrive later through
        // getWatchFaceByIdsResult and getWatchFaceIsSetResult, which refresh or prune storage.
        getDeviceHadSyncWatchFaceDaoFromServer();
        getWatchFaceIsSet();
        isNoHasDial();
    }

    private void loadFreeWatchFace() {
        // The local variable shadows the field. The meaning of the 0 argument is defined by the
        // presenter.
        List<WatchFaceInfoBean> mWatchFaceInfoFreeBeans = mPresenter.queryWatchFaceSyncDao(0);
        UteLog.i("查询同步的免费表盘:" + new Gson().toJson(mWatchFaceInfoFreeBeans));
        // A null result becomes an empty list, so the size check below and isNoHasDial never see
        // null.
        if (mWatchFaceInfoFreeBeans == null){
            this.mWatchFaceInfoFreeBeans = new ArrayList<>();
        }else {
            this.mWatchFaceInfoFreeBeans = mWatchFaceInfoFreeBeans;
        }
        // When the list is empty, the title and grid are hidden and the adapter is not notified,
        // so it keeps its earlier cells behind the hidden grid.
        if (this.mWatchFaceInfoFreeBeans.size() == 0){
            binding.rlTitleFree.setVisibility(View.GONE);
            binding.mFreeRecyclerView.setVisibility(View.GONE);
        }else {
            binding.rlTitleFree.setVisibility(View.VISIBLE);
            binding.mFreeRecyclerView.setVisibility(View.VISIBLE);
            mWatchFaceManageFreeAdapter.notifyData(this.mWatchFaceInfoFreeBeans);
        }
    }

    private void loadBoughtWatchFace() {
        List<WatchFaceInfoBean> mWatchFaceInfoBoughtBeans = mPresenter.queryWatchFaceBoughtDao();
        // The bought section goes through updateWatchFaceInfoBoughtUi, which applies the same null
        // and empty handling as the free and collected sections.
        updateWatchFaceInfoBoughtUi(mWatchFaceInfoBoughtBeans);
    }

    private void loadCollectWatchFace() {
        List<WatchFaceInfoBean> mWatchFaceInfoCollectBeans = mPresenter.queryWatchFaceCollectDao();
        UteLog.i("查询收藏的表盘:" + new Gson().toJson(mWatchFaceInfoCollectBeans));
        if (mWatchFaceInfoCollectBeans == null){
            this.mWatchFaceInfoCollectBeans = new ArrayList<>();
        }else {
            this.mWatchFaceInfoCollectBeans = mWatchFaceInfoCollectBeans;
        }
        if (this.mWatchFaceInfoCollectBeans.size() == 0){
            binding.rlTitleCollect.setVisibility(View.GONE);
            binding.mCollectRecyclerView.setVisibility(View.GONE);
        }else {
            binding.rlTitleCollect.setVisibility(View.VISIBLE);
            binding.mCollectRecyclerView.setVisibility(View.VISIBLE);
            mWatchFaceManageCollectAdapter.notifyData(this.mWatchFaceInfoCollectBeans);
        }
    }

    /**
     * 获取是否自己是否删除了表盘
     */
    private void getWatchFaceIsSet(){
        List<WatchFaceInfoBean> mWatchFaceInfoCollectBeans = mPresenter.queryWatchFaceDaoAll();
        UteLog.i("查询所有的表盘:" + new Gson().toJson(mWatchFaceInfoCollectBeans));
        if (mWatchFaceInfoCollectBeans == null){
            this.mWatchFaceInfoCollectBeans = new ArrayList<>();
        }else {
            // All stored faces are put in the collect field, replacing the collected list loaded
            // earlier. The collect adapter keeps its own copy, so its grid does not change, but
            // isNoHasDial then tests this wider list.
            this.mWatchFaceInfoCollectBeans = mWatchFaceInfoCollectBeans;
        }
        List<String> ids = new ArrayList<>();
        for (WatchFaceInfoBean bean : this.mWatchFaceInfoCollectBeans){
            // Ids are split by useOf into two requests, each tagged with its useOf value. For
            // example, faces a, b, c with useOf 0, 1, 0 send [a, c] with 0 and [b] with 1. Faces
            // with any other useOf are not sent.
            if (bean.getUseOf() == 0){
                ids.add(bean.getId());
            }
        }

        // An empty group sends no request, so the presenter is never asked about an empty id list.
        if (!ids.isEmpty()){
            mPresenter.getWatchFaceIsSet(ids,0);
        }

        List<String> ids_bought = new ArrayList<>();
        for (WatchFaceInfoBean bean : this.mWatchFaceInfoCollectBeans){
            if (bean.getUseOf() == 1){
                ids_bought.add(bean.getId());
            }
        }

        if (!ids_bought.isEmpty()){
            mPresenter.getWatchFaceIsSet(ids_bought,1);
        }
    }

    /**
     * 获取已经设置过的表盘
     */
    private void getDeviceHadSyncWatchFaceDaoFromServer(){
        List<DeviceWatchFaceDao> deviceWatchFaceDao = mPresenter.getDeviceHadSyncWatchFaceDao();
        // The presenter's result is used without a null check. For example, if the device has
        // synced faces A and B and only A exists locally, only B is requested.
        if (deviceWatchFaceDao.size() > 0){
            List<String> bleIds = new ArrayList<>();
            for (DeviceWatchFaceDao dao : deviceWatchFaceDao) {
                boolean isWatchFaceInfoDaoExit = mPresenter.isWatchFaceInfoDaoExit(dao.getId());
                if (!isWatchFaceInfoDaoExit) {
                    bleIds.add(dao.getId());
                }
            }
            UteLog.i("getDeviceHadSyncWatchFaceDaoFromServer 需要获取 bleIds = " + new Gson().toJson(bleIds));
            if (!bleIds.isEmpty()) {
                // The final true marks the call as a device query. getWatchFaceByIdsResult acts
                // only on responses carrying that flag.
                mPresenter.getWatchFaceByIds(bleIds, -1, true);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Each title row opens the full list for its section. Any other id falls through and does
        // nothing.
        switch (v.getId()) {
            case R.id.rl_title_free: {
                startActivity(new Intent(mContext, WatchFaceFreeMoreActivity.class));
                break;
            }
            case R.id.rl_title_bought: {
                startActivity(new Intent(mContext, WatchFaceBoughtMoreActivity.class));
                break;
            }
            case R.id.rl_title_collect: {
                startActivity(new Intent(mContext, WatchFaceCollectMoreActivity.class));
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusWatchFace(EventBusWatchFace eventBusWatchFace) {
        // Event types are handled as follows: 5 reloads the free section; 6 does the same and, on
        // the JX platform, also calls getWatchFaceInfo(0), whose result is only logged here; 7
        // reloads the collected section; 8 reloads the bought section. Every event, including
        // unlisted types, rechecks the empty tip. MAIN thread mode lets these handlers touch
        // views.
        if (eventBusWatchFace.getEventType() == 5) {
            loadFreeWatchFace();
        }else if (eventBusWatchFace.getEventType() == 6) {
            if (DevicePlatform.getInstance().isJXPlatform()){
                mPresenter.getWatchFaceInfo(0);
            }
            loadFreeWatchFace();
        }else if (eventBusWatchFace.getEventType() == 7) {
            loadCollectWatchFace();
        }else if (eventBusWatchFace.getEventType() == 8) {
            loadBoughtWatchFace();
        }
        isNoHasDial();
    }

    /**
     * The field takes the list itself, or an empty list for null. An empty list hides the bought
     * title and grid and skips notifyData.
     */
    private void updateWatchFaceInfoBoughtUi(List<WatchFaceInfoBean> mWatchFaceInfoBoughtBeans) {
        UteLog.i("已购买的收费表盘：" + new Gson().toJson(mWatchFaceInfoBoughtBeans));
        if (mWatchFaceInfoBoughtBeans == null){
            this.mWatchFaceInfoBoughtBeans = new ArrayList<>();
        }else {
            this.mWatchFaceInfoBoughtBeans = mWatchFaceInfoBoughtBeans;
        }
        if (this.mWatchFaceInfoBoughtBeans.size() == 0){
            binding.rlTitleBought.setVisibility(View.GONE);
            binding.mBoughtRecyclerView.setVisibility(View.GONE);
        }else {
            binding.rlTitleBought.setVisibility(View.VISIBLE);
            binding.mBoughtRecyclerView.setVisibility(View.VISIBLE);
            mWatchFaceManageBoughtAdapter.notifyData(this.mWatchFaceInfoBoughtBeans);
        }
    }

    @Override
    public void getWatchFaceInfoResult(Response<?> response) {
        // Only logs the response. This screen takes no other action on it.
        UteLog.e("表盘管理 界面 getWatchFaceInfoResult = " + new Gson().toJson(response));
    }

    @Override
    public void getWatchFaceByIdsResult(boolean isSuccess, WatchFaceAll watchFaceAll, boolean isQueryDevice) {
        // Only successful device-query responses are handled, and an empty fetched list changes
        // nothing.
        if (isSuccess && isQueryDevice){
            UteLog.e("表盘管理 getWatchFaceByIds isQueryDevice = " + isQueryDevice + ", watchFaceAll.getList() = " + new Gson().toJson(watchFaceAll.getList()));
            if (watchFaceAll.getList().size() > 0){
                // loadFreeWatchFace below replaces this field with the stored list, so the
                // displayed items come from storage rather than from this addAll.
                mWatchFaceInfoFreeBeans.addAll(watchFaceAll.getList());
                for (WatchFaceInfoBean bean : watchFaceAll.getList()){
                    bean.setSyncState(1);
                    // Each fetched face is marked with sync state 1 and saved before the reload,
                    // so the re-query runs after all the writes.
                    mPresenter.saveWatchFaceInfoDao(bean);
                }
                loadFreeWatchFace();
                isNoHasDial();
            }
        }
    }

    @Override
    public void getWatchFaceIsSetResult(ResultWatchFaceIsSet watchFaceIsSet) {
        if (watchFaceIsSet != null){
            // Only a result with flag -11 and a non-empty id list deletes those ids from local
            // storage. Null results and other flags do nothing.
            if (watchFaceIsSet.getFlag() == -11){
                if (watchFaceIsSet.getIds() != null && !watchFaceIsSet.getIds().isEmpty()){
                    mPresenter.deleteWatchFaceDaoByIds(watchFaceIsSet.getIds());
                }
            }
        }
    }

    /**
     * 判断表盘是否为空
     */
    private void isNoHasDial(){
        // The tip is shown only when all three lists are empty, and any non-empty section hides
        // it.
        if (mWatchFaceInfoFreeBeans.isEmpty() && mWatchFaceInfoBoughtBeans.isEmpty() && mWatchFaceInfoCollectBeans.isEmpty()){
            binding.noDialTip.setVisibility(View.VISIBLE);
        }else {
            binding.noDialTip.setVisibility(View.GONE);
        }
    }
}
