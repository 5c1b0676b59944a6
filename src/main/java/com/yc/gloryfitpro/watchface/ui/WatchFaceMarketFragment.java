/*
 * Shows the watch face market as a list of face categories loaded through WatchFacePresenter,
 * whose results come back through the WatchFaceView callbacks implemented here. On JL-platform
 * devices that have not yet passed the watch face auth, init starts that auth first, and
 * startWatchFaceRcspAuthResult resumes the same loading chain when it gets error code 0. The chain
 * fetches the user's bought faces when logged in, then the device watch face params, then either
 * the screen-off faces followed by the classed faces, or the classed faces alone, depending on the
 * stored screen-off count. Taps open the price or "more" screens, and event type 8 refreshes the
 * bought markers.
 */
package com.yc.gloryfitpro.watchface.ui;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.EventBus.EventBusWatchFace;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.databinding.FragmentWatchFaceMarketBinding;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.ui.activity.base.BaseFragment;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.watchface.bean.RequestWatchFace;
import com.yc.gloryfitpro.watchface.bean.RequestWatchFaceByClass;
import com.yc.gloryfitpro.watchface.bean.WatchFaceAll;
import com.yc.gloryfitpro.watchface.bean.WatchFaceByClass;
import com.yc.gloryfitpro.watchface.bean.WatchFaceInfoBean;
import com.yc.gloryfitpro.watchface.model.WatchFaceModelImpl;
import com.yc.gloryfitpro.watchface.presenter.WatchFacePresenter;
import com.yc.gloryfitpro.watchface.view.WatchFaceView;
import com.yc.nadalsdk.bean.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WatchFaceMarketFragment extends BaseFragment<FragmentWatchFaceMarketBinding,WatchFacePresenter>
        implements WatchFaceView {
    /**
     * Shared fragment returned by getInstance, kept in a static field so later calls reuse the
     * same object.
     */
    private static WatchFaceMarketFragment instance;
    private List<WatchFaceByClass.WatchFaceClass> watchListType = new ArrayList<>();
    private DialTypeListAdapter mDialTypeListAdapter;
    private WatchFaceInfoBean mWatchFaceInfoBean;

    /**
     * Creates the fragment on the first call only; every later call returns that same instance.
     */
    public static WatchFaceMarketFragment getInstance() {
        if(instance==null){
            instance = new WatchFaceMarketFragment();
        }
        return instance;
    }

    /**
     * Builds a new presenter over a new model, with this fragment as the view that receives every
     * result callback.
     */
    @Override
    public WatchFacePresenter getPresenter() {
        return new WatchFacePresenter(new WatchFaceModelImpl(),this);
    }

    @Override
    public void init() {
        // A fresh list on each init, so the adapter starts with no categories until the first
        // result arrives.
        watchListType = new ArrayList<>();
        mDialTypeListAdapter = new DialTypeListAdapter(getContext(),watchListType,mOnClickWatchFaceListener);
        binding.xxListView.setAdapter(mDialTypeListAdapter);

        // Watch face requests wait until the JL auth has passed; startWatchFaceRcspAuthResult
        // picks up the same branches below.
        if(DevicePlatform.getInstance().isJLPlatform() && !SPDao.getInstance().getJlWatchFaceConnectedPass()){
            mPresenter.startWatchFaceRcspAuth();
        }else {
            // When logged in, the params and face requests are deferred to
            // getUserBoughtWatchFaceResult, so the bought list is saved before any category is
            // bound.
            if (SPDao.getInstance().isLogin()) {//如果已经登录了，就先获取用户的已购买表盘列表
                mPresenter.getUserBoughtWatchFace();
            } else {
                //如果没登录
                //1.先获取终端模块的表盘数量与分类信息
                mPresenter.getWatchFaceParams();

                //2.然后判断熄屏表盘数量，有熄屏表盘就先获取熄屏表盘，否则直接获取分类表盘

                if (mPresenter.queryWatchFaceParamsDao().getWatchFaceExtinguishCount() > 0) {
                    getWatchFaceExtinguish();
                } else {
                    getWatchFaceByClass();
                }
            }
        }

    }

    @Override
    public void getUserBoughtWatchFaceResult(boolean isSucc, WatchFaceAll watchFaceAll) {
        UteLog.i("表盘市场 从服务器获取该用户已购买的表盘 isSuccess = " + isSucc + ",WatchFaceAll = "+ new Gson().toJson(watchFaceAll));
        if(isSucc){
            List<WatchFaceInfoBean> list = watchFaceAll.getList();
            // A successful but empty list leaves the stored bought faces untouched, while a
            // failure stores an empty list and clears them.
            if(!list.isEmpty()){
                ((WatchFacePresenter)mPresenter).saveWatchFaceBoughtDaos(list);
            }
        }else {
            ((WatchFacePresenter)mPresenter).saveWatchFaceBoughtDaos(new ArrayList<>());
        }

        // Continues the same chain the logged-out path uses, now that the bought faces are stored
        // for the adapter's markers.
        mPresenter.getWatchFaceParams();//然后再获取终端模块的表盘数量与分类信息
        if (mPresenter.queryWatchFaceParamsDao().getWatchFaceExtinguishCount() > 0) {
            getWatchFaceExtinguish();
        } else {
            getWatchFaceByClass();
        }
    }

    @Override
    public void getWatchFaceByClassResult(WatchFaceByClass result) {
        // When screen-off faces are in use, the classed list is appended to what the adapter
        // already holds, so the screen-off class stays first; otherwise the classed list replaces
        // it.
        if (mPresenter.queryWatchFaceParamsDao().getWatchFaceExtinguishCount() > 0) {
            List<WatchFaceByClass.WatchFaceClass> watchList = mDialTypeListAdapter.getWatchFaceList();
            watchList.addAll(result.getList());
            mDialTypeListAdapter.setWatchFaceClassList(watchList,((WatchFacePresenter)mPresenter).queryWatchFaceBoughtDao());
        } else {
            mDialTypeListAdapter.setWatchFaceClassList(result.getList(),((WatchFacePresenter)mPresenter).queryWatchFaceBoughtDao());
        }
    }

    @Override
    public void getWatchFaceExtinguishResult(boolean isSucc, WatchFaceAll result) {
        // On failure or a null result no screen-off class is added, but the classed faces are
        // still requested below.
        if (isSucc) {
            if (result != null) {
                List<WatchFaceInfoBean> list = result.getList();
                List<WatchFaceByClass.WatchFaceClass> dialTypeList = new ArrayList<>();
                WatchFaceByClass.WatchFaceClass watchFaceClass = new WatchFaceByClass.WatchFaceClass();
                watchFaceClass.setWatchList(list);
                watchFaceClass.setClassName(StringUtil.getInstance().getStringResources(R.string.watch_face_extinguish));
                // Class id "0" marks the screen-off group; WatchFaceMoreActivity checks this id to
                // query screen-off faces instead of a face class.
                watchFaceClass.setClassId("0");
                dialTypeList.add(0, watchFaceClass);
                mDialTypeListAdapter.setWatchFaceClassList(dialTypeList,((WatchFacePresenter)mPresenter).queryWatchFaceBoughtDao());
            }
        }
        getWatchFaceByClass();
    }

    @Override
    public void getWatchFaceParamsResult(Response<?> response) {
        UteLog.e("表盘中心 界面 getWatchFaceParamsResult = "+new Gson().toJson(response));
        // Only a successful response with data moves on, and it requests the watch face info
        // starting from index 0.
        if (response.isSuccess() && response.getData() != null) {
            if (!response.isSuccess()) {
                mPresenter.getWatchFaceParams();
            } else {
                mPresenter.getWatchFaceInfo(0);
            }
        }
    }

    @Override
    public void getWatchFaceInfoResult(Response<?> response) {
        UteLog.e("表盘中心 界面 getWatchFaceInfoResult = "+new Gson().toJson(response));
        if (response.isSuccess() && response.getData() != null) {
            // Broadcasts event type 3 once the face info arrives with data; a failed or empty
            // response posts nothing.
            EventBus.getDefault().post(new EventBusWatchFace(3));
        }
    }

    @Override
    public void startWatchFaceRcspAuthResult(int err) {
        // Only error code 0 continues loading; any other code leaves the list empty, and nothing
        // is retried here.
        if(err == 0){
            if (SPDao.getInstance().isLogin()) {//如果已经登录了，就先获取用户的已购买表盘列表
                mPresenter.getUserBoughtWatchFace();
            } else {
                //如果没登录
                //1.先获取终端模块的表盘数量与分类信息
                mPresenter.getWatchFaceParams();

                //2.然后判断熄屏表盘数量，有熄屏表盘就先获取熄屏表盘，否则直接获取分类表盘

                if (mPresenter.queryWatchFaceParamsDao().getWatchFaceExtinguishCount() > 0) {
                    getWatchFaceExtinguish();
                } else {
                    getWatchFaceByClass();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Passed to the adapter in init; a face tap opens the price screen and a "more" tap opens the
     * full list for that class.
     */
    DialTypeListAdapter.OnClickWatchFaceListener mOnClickWatchFaceListener = new DialTypeListAdapter.OnClickWatchFaceListener() {
        @Override
        public void onClickWatchFace(WatchFaceInfoBean bean) {
            UteLog.i("点击了1 " + bean.getTitle()+","+bean.getClassId());
            mWatchFaceInfoBean = bean;
            Intent intent = new Intent(mContext, WatchDisplayPriceActivity.class);
            // The whole face bean travels to the price screen as JSON under
            // "intent_watch_face_info_key".
            intent.putExtra("intent_watch_face_info_key",new Gson().toJson(bean));
            startActivity(intent);
        }

        @Override
        public void onClickWatchMore(WatchFaceByClass.WatchFaceClass watchFaceClass) {
            UteLog.i("点击了更多1 " + watchFaceClass.getClassId()+","+watchFaceClass.getClassName());
            Intent intent = new Intent(mContext, WatchFaceMoreActivity.class);
            // These two keys are read back by WatchFaceMoreActivity.init to set its title and the
            // class it pages through.
            intent.putExtra("class_name_key",watchFaceClass.getClassName());
            intent.putExtra("class_id_key",watchFaceClass.getClassId());
            startActivity(intent);
        }
    };

    /**
     * 获取在线的分类表盘
     */
    private void getWatchFaceByClass() {
        UteLog.i("开始获取在线表盘");
        RequestWatchFaceByClass request = new RequestWatchFaceByClass();
        mPresenter.getWatchFaceByClass(request);
    }

    /**
     * 获取在线的熄屏表盘
     */
    private void getWatchFaceExtinguish() {
        UteLog.i("开始获取熄屏表盘");
        RequestWatchFace request = new RequestWatchFace();
        // Asks for screen-off faces from 0 to 2; with the end-inclusive ranges
        // WatchFaceMoreActivity builds, this covers the first three.
        request.setStart(0);
        request.setEnd(2);
        mPresenter.getWatchFaceExtinguish(request);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusWatchFace(EventBusWatchFace eventBusWatchFace) {
        // Event type 8 re-binds the adapter with watchListType and a freshly queried bought list,
        // so the bought markers are refreshed.
        if(eventBusWatchFace.getEventType()==8){
            //用已购买的表盘列表刷新界面
            mDialTypeListAdapter.setWatchFaceClassList(watchListType,((WatchFacePresenter)mPresenter).queryWatchFaceBoughtDao());
        }
    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }

}
