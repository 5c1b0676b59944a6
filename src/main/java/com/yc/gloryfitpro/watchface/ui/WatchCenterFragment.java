/*
 * Shows the watch-face center as face categories from the presenter; tapping a face either applies
 * it on the watch or opens a transfer dialog. On JL devices, init first checks a stored auth flag
 * and may defer loading to startWatchFaceRcspAuthResult. Loading follows one order: when the
 * stored params give a screen-off count above zero, that group is fetched first as class id "0",
 * and its callback then fetches the online categories, which are appended after it; otherwise the
 * online categories fill the list alone. A successful transfer saves the face and re-requests face
 * info, which ends in an event-bus post.
 */
package com.yc.gloryfitpro.watchface.ui;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.EventBus.EventBusWatchFace;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.DeviceWatchFaceDao;
import com.yc.gloryfitpro.databinding.FragmentWatchCenterBinding;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.ui.activity.base.BaseFragment;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.ToastUtils;
import com.yc.gloryfitpro.watchface.bean.RequestWatchFace;
import com.yc.gloryfitpro.watchface.bean.RequestWatchFaceByClass;
import com.yc.gloryfitpro.watchface.bean.WatchFaceAll;
import com.yc.gloryfitpro.watchface.bean.WatchFaceByClass;
import com.yc.gloryfitpro.watchface.bean.WatchFaceInfoBean;
import com.yc.gloryfitpro.watchface.model.WatchFaceModelImpl;
import com.yc.gloryfitpro.watchface.presenter.WatchFacePresenter;
import com.yc.gloryfitpro.watchface.view.WatchFaceView;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.watchface.bean.ApplyWatchFace;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Des：表盘
 */
public class WatchCenterFragment extends BaseFragment<FragmentWatchCenterBinding, WatchFacePresenter> implements WatchFaceView {
    /**
     * Shared instance returned by getInstance; nothing shown here resets it, so after the first
     * call every caller gets the same fragment.
     */
    private static WatchCenterFragment instance = null;
    /**
     * Only the initial list handed to the adapter in init; later results go through the adapter's
     * setWatchFaceClassList.
     */
    List<WatchFaceByClass.WatchFaceClass> watchListType = new ArrayList<>();
    DialTypeListAdapter mDialTypeListAdapter;
    public static final String CLASS_ID_KEY = "class_id_key";
    public static final String CLASS_NAME_KEY = "class_name_key";
    private WatchTransferWatchFaceDialog mWatchTransferDialog;
    /**
     * Face last tapped in the list; showSyncDialog and both transfer-dialog paths read it, so it
     * must be set before any of them runs.
     */
    private WatchFaceInfoBean mWatchFaceInfoDao;

    /**
     * Creates the fragment lazily on first request.
     */
    public static WatchCenterFragment getInstance() {
        if (instance == null) {
            instance = new WatchCenterFragment();
        }
        return instance;
    }

    @Override
    public WatchFacePresenter getPresenter() {
        // Builds a new presenter wired to this view on each call.
        return new WatchFacePresenter(new WatchFaceModelImpl(), this);
    }


    DialTypeListAdapter.OnClickWatchFaceListener mOnClickWatchFaceListener = new DialTypeListAdapter.OnClickWatchFaceListener() {
        @Override
        public void onClickWatchFace(WatchFaceInfoBean obj) {
            UteLog.i("点击了1 " + obj.getTitle() + "," + obj.getClassId());
            // Stored first because every later step of the tap flow reads the face from this
            // field, not from the callback argument.
            mWatchFaceInfoDao = obj;
            // RK devices other than the JX-RK kind go straight to the transfer flow; every other
            // device first asks the watch to apply the face by its BLE id with operate 1, and the
            // answer arrives in applyWatchFaceResult.
            if (DevicePlatform.getInstance().isRKPlatform() && !DevicePlatform.getInstance().isJXRkPlatform()) {
                showSyncDialog();
            } else {
                ApplyWatchFace applyWatchFace = new ApplyWatchFace();
                applyWatchFace.setId(obj.getBleID());
                applyWatchFace.setOperate(1);
                mPresenter.applyWatchFace(applyWatchFace);//点击表盘设置
            }
        }

        @Override
        public void onClickWatchMore(WatchFaceByClass.WatchFaceClass obj) {
            UteLog.i("点击了更多1 " + obj.getClassId() + "," + obj.getClassName());
            // Opens the full list of one category, passing its name and id under CLASS_NAME_KEY
            // and CLASS_ID_KEY.
            Intent intent = new Intent(mContext, WatchFaceMoreActivity.class);
            intent.putExtra(CLASS_NAME_KEY, obj.getClassName());
            intent.putExtra(CLASS_ID_KEY, obj.getClassId());
            startActivity(intent);
        }
    };

    @Override
    public void init() {
        watchListType = new ArrayList<>();
        mDialTypeListAdapter = new DialTypeListAdapter(getContext(), watchListType, mOnClickWatchFaceListener);

        binding.xxListView.setAdapter(mDialTypeListAdapter);

        // JL devices must pass RCSP auth before anything is fetched; until SPDao holds the passed
        // flag, loading waits for startWatchFaceRcspAuthResult.
        if (DevicePlatform.getInstance().isJLPlatform() && !SPDao.getInstance().getJlWatchFaceConnectedPass()) {
            mPresenter.startWatchFaceRcspAuth();
        } else {
            mPresenter.getWatchFaceParams();

            // A count above zero means screen-off faces exist; they are fetched first and their
            // callback chains to the online fetch, so the two groups appear in that order.
            final int watchFaceExtinguishCount = mPresenter.queryWatchFaceParamsDao().getWatchFaceExtinguishCount();
            if (watchFaceExtinguishCount > 0) {
                getWatchFaceExtinguish();
            } else {
                getWatchFaceByClass();
            }

        }
    }

    //拉取在线表盘
    private void getWatchFaceByClass() {
        UteLog.i("开始获取在线表盘");
        // Sent with no fields set.
        RequestWatchFaceByClass requestWatchFaceByClass = new RequestWatchFaceByClass();
        mPresenter.getWatchFaceByClass(requestWatchFaceByClass);
    }

    //拉取熄屏表盘
    private void getWatchFaceExtinguish() {
        UteLog.i("开始获取熄屏表盘");
        RequestWatchFace requestWatchFace = new RequestWatchFace();
        // Asks for the screen-off faces with start 0 and end 2.
        requestWatchFace.setStart(0);
        requestWatchFace.setEnd(2);
        mPresenter.getWatchFaceExtinguish(requestWatchFace);
    }

    @Override
    public void getWatchFaceByClassResult(WatchFaceByClass data) {
        //数据处理
        final int watchFaceExtinguishCount = mPresenter.queryWatchFaceParamsDao().getWatchFaceExtinguishCount();
        // With a screen-off count, the adapter may already hold the screen-off group, so online
        // categories are added after it in the adapter's own list; with no count they replace
        // whatever the adapter showed.
        if (watchFaceExtinguishCount > 0) {
            List<WatchFaceByClass.WatchFaceClass> watchFaceClassList = mDialTypeListAdapter.getWatchFaceList();
            watchFaceClassList.addAll(data.getList());//在线表盘添加表盘中心里
            mDialTypeListAdapter.setWatchFaceClassList(watchFaceClassList);
        } else {
            mDialTypeListAdapter.setWatchFaceClassList(data.getList());//在线表盘添加表盘中心里
        }
    }

    @Override
    public void getWatchFaceExtinguishResult(boolean isSuccess, WatchFaceAll data) {
        //数据处理
        if (isSuccess && data != null) {
            List<WatchFaceInfoBean> deviceWatchFaceDaoList = data.getList();
            // Builds a one-entry category list holding all returned screen-off faces under class
            // id "0" and the localized screen-off title; setting it replaces anything the adapter
            // showed.
            List<WatchFaceByClass.WatchFaceClass> watchListType = new ArrayList<>();
            WatchFaceByClass.WatchFaceClass watchFaceExtinguish = new WatchFaceByClass.WatchFaceClass();
            watchFaceExtinguish.setWatchList(deviceWatchFaceDaoList);
            watchFaceExtinguish.setClassName(StringUtil.getInstance().getStringResources(R.string.watch_face_extinguish));
            watchFaceExtinguish.setClassId("0");
            watchListType.add(0, watchFaceExtinguish);
            mDialTypeListAdapter.setWatchFaceClassList(watchListType);
        }
        // Runs on failure or null data too, so online categories still load after a failed
        // screen-off fetch.
        getWatchFaceByClass();
    }


    @Override
    public void getWatchFaceByIdsResult(boolean isSuccess, WatchFaceAll data, boolean isLoadMore) {
        UteLog.e("表盘中心 界面 getWatchFaceByIds = " + new Gson().toJson(data));
        // Called after showSyncDialog looked up the device's stored faces by id; success passes
        // the returned faces into the dialog, failure builds the dialog without them.
        if (isSuccess) {
            // Any open transfer dialog is dismissed first so only one is on screen.
            if (mWatchTransferDialog != null && mWatchTransferDialog.isShowing()) {
                mWatchTransferDialog.dismissThisDialog(0);
            }
            if (mWatchFaceInfoDao != null) {
                mWatchTransferDialog = new WatchTransferWatchFaceDialog(getActivity(), mWatchFaceInfoDao, true, data.getList(), () -> {
                    // On completion the tapped face is saved and face info for index 0 is
                    // re-requested.
                    mPresenter.saveWatchFaceInfoDao(mWatchFaceInfoDao);
                    mPresenter.getWatchFaceInfo(0);
                });
                mWatchTransferDialog.show();
            }

        } else {
            if (mWatchFaceInfoDao != null) {
                if (mWatchTransferDialog != null && mWatchTransferDialog.isShowing()) {
                    mWatchTransferDialog.dismissThisDialog(0);
                }
                mWatchTransferDialog = new WatchTransferWatchFaceDialog(getActivity(), mWatchFaceInfoDao, () -> {
                    mPresenter.saveWatchFaceInfoDao(mWatchFaceInfoDao);
                    mPresenter.getWatchFaceInfo(0);
                });
                mWatchTransferDialog.show();
            }
        }
    }

    @Override
    public void getWatchFaceParamsResult(Response<?> data) {
        UteLog.e("表盘中心 界面 getWatchFaceParamsResult = " + new Gson().toJson(data));
        // Only a successful response carrying data moves on to requesting face info for index 0.
        if (data.isSuccess() && data.getData() != null) {
            if (!data.isSuccess()) {
                mPresenter.getWatchFaceParams();
            } else {
                mPresenter.getWatchFaceInfo(0);
            }
        }
    }

    @Override
    public void getWatchFaceInfoResult(Response<?> data) {
        UteLog.e("表盘中心 界面 getWatchFaceInfoResult = " + new Gson().toJson(data));
        if (data.isSuccess() && data.getData() != null) {
            // Posts an EventBusWatchFace with code 3 after a successful info response with data.
            EventBus.getDefault().post(new EventBusWatchFace(3));
        }
    }

    @Override
    public void startWatchFaceRcspAuthResult(int responseCode) {
        // Only response code 0 continues, running the same params request and screen-off or online
        // load that init runs when no auth is needed; any other code leaves the list as init left
        // it.
        if (responseCode == 0) {
            mPresenter.getWatchFaceParams();
            //数据处理
            final int watchFaceExtinguishCount = mPresenter.queryWatchFaceParamsDao().getWatchFaceExtinguishCount();
            if (watchFaceExtinguishCount > 0) {
                getWatchFaceExtinguish();
            } else {
                getWatchFaceByClass();
            }
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void applyWatchFaceResult(Response<?> data) {
        UteLog.e("表盘中心界面 applyWatchFaceResult = " + new Gson().toJson(data));
        if (data.isSuccess()) {
            // The response data is cast to ApplyWatchFace; when the watch reports it needs the
            // file, the transfer flow starts, otherwise a success toast is shown.
            ApplyWatchFace applyWatchFace = (ApplyWatchFace) data.getData();
            UteLog.e("表盘中心界面 applyWatchFaceResult ApplyWatchFace = " + new Gson().toJson(applyWatchFace));
            if (applyWatchFace.getNeedReceiveFile()) {
                showSyncDialog();
            } else {
                ToastUtils.showShort(getActivity(), getString(R.string.setting_success));
            }
        }
    }


    private void showSyncDialog() {
        WatchFacePresenter presenter = (WatchFacePresenter) this.mPresenter;
        // Looks up device faces stored for the tapped face's use value; an empty result opens the
        // transfer dialog at once.
        List<DeviceWatchFaceDao> deviceWatchFaceDaos = presenter.getDeviceUpperLimitWatchFaceDao(mWatchFaceInfoDao.getUseOf());
        if (deviceWatchFaceDaos.size() == 0) {
            if (mWatchTransferDialog != null && mWatchTransferDialog.isShowing()) {
                mWatchTransferDialog.dismissThisDialog(0);
            }
            mWatchTransferDialog = new WatchTransferWatchFaceDialog(getActivity(), mWatchFaceInfoDao, () -> {
                presenter.saveWatchFaceInfoDao(mWatchFaceInfoDao);
                presenter.getWatchFaceInfo(0);
            });
            mWatchTransferDialog.show();
        } else {
            UteLog.i("点击了1 deviceWatchFaceDaos " + new Gson().toJson(deviceWatchFaceDaos));
            // Otherwise the stored faces' ids are gathered, two stored faces giving a two-id
            // request, and getWatchFaceByIdsResult opens the dialog once the lookup returns.
            List<String> ids = new ArrayList<>();
            for (DeviceWatchFaceDao dao : deviceWatchFaceDaos) {
                ids.add(dao.getId());
            }
            ((WatchFacePresenter) mPresenter).getWatchFaceByIds(ids, mWatchFaceInfoDao.getUseOf(), false);
        }
    }
}
