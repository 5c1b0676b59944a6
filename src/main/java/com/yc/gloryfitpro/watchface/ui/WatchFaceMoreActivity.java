/*
 * Shows every face in one class and pages through them 15 at a time as the user pulls to load
 * more. init reads the class name and id from the intent sent by the market screen and requests
 * the first page, and onLoadMore requests each later page. Class id "0" routes requests to the
 * screen-off face query, and any other id goes to the classed face query. Both results merge into
 * watchList and re-bind the adapter with the stored bought faces.
 */
package com.yc.gloryfitpro.watchface.ui;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.EventBus.EventBusWatchFace;
import com.yc.gloryfitpro.databinding.ActivityWatchFaceMoreBinding;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.Utils;
import com.yc.gloryfitpro.watchface.bean.RequestWatchFace;
import com.yc.gloryfitpro.watchface.bean.WatchFaceAll;
import com.yc.gloryfitpro.watchface.bean.WatchFaceInfoBean;
import com.yc.gloryfitpro.watchface.model.WatchFaceModelImpl;
import com.yc.gloryfitpro.watchface.presenter.WatchFacePresenter;
import com.yc.gloryfitpro.watchface.view.WatchFaceView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WatchFaceMoreActivity extends BaseActivity<ActivityWatchFaceMoreBinding,WatchFacePresenter>
        implements WatchFaceView {
    /**
     * Handed to the adapter at construction; result handlers either append to it or swap in the
     * result list before re-binding.
     */
    private List<WatchFaceInfoBean> watchList = new  ArrayList<>();
    private String classId = "";
    private WatchFaceListAdapter mWatchFaceListAdapter;
    private int dialCount = 0;//总数量
    private int dialSec = 0;//总次数
    /**
     * Page size used both for the request ranges and for the single-page test in the result
     * handlers.
     */
    private final int dialSecCount = 15;//每次刷新数量
    private WatchFaceInfoBean mWatchFaceInfoBean;

    @Override
    public void init() {
        binding.refreshView.setOnRefreshListener(new MyListener());
        mWatchFaceListAdapter = new WatchFaceListAdapter(WatchFaceMoreActivity.this,watchList,mOnClickWatchFaceListener);
        binding.xxListView.setAdapter(mWatchFaceListAdapter);
        Intent intent = getIntent();
        String className = intent.getStringExtra("class_name_key");
        // Decides which query getWatchFacePreview uses; "0" means the screen-off group.
        classId = intent.getStringExtra("class_id_key");

        binding.tvTitle.setText(className);
        addClickListener(new int[]{R.id.back});
        // Requests the first page; dialSec is 0 here, so the request goes out whatever the total
        // is.
        getWatchFacePreview();
    }

    @Override
    public WatchFacePresenter getPresenter() {
        return new WatchFacePresenter(new WatchFaceModelImpl(),this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        }
    }

    private WatchFaceListAdapter.OnClickWatchFaceListener mOnClickWatchFaceListener = new WatchFaceListAdapter.OnClickWatchFaceListener() {
        @Override
        public void onClickWatchFace(WatchFaceInfoBean bean) {
            UteLog.i("点击了1 " + bean.getTitle()+","+bean.getClassId());
            mWatchFaceInfoBean = bean;
            Intent intent = new Intent(mContext, WatchDisplayPriceActivity.class);
            intent.putExtra("intent_watch_face_info_key",new Gson().toJson(bean));
            startActivity(intent);

        }
    };


    @Override
    public void getWatchFaceResult(WatchFaceAll result) {
        UteLog.i("getWatchFaceResult 获取到了更多表盘 size =" + result.getList().size());
        dialCount = result.getCount();
        // When the reported total fits in one page, the result replaces the list; larger totals
        // add each page onto the existing list.
        if(dialCount<=dialSecCount){
            watchList = result.getList();
        }else {
            watchList.addAll(result.getList());
        }
        UteLog.i("getWatchFaceResult 获取到了更多表盘 watchList =" + watchList.size());
        mWatchFaceListAdapter.setWatchFaceInfoList(watchList,((WatchFacePresenter)mPresenter).queryWatchFaceBoughtDao());
    }

    @Override
    public void getWatchFaceExtinguishResult(boolean isSucc, WatchFaceAll result) {
        if (isSucc) {
            if (result != null) {
                // Same merge rule as getWatchFaceResult; a failure or a null result leaves the
                // list and the adapter as they were.
                dialCount = result.getCount();
                if(dialCount<=dialSecCount){
                    watchList = result.getList();
                }else {
                    watchList.addAll(result.getList());
                }
                UteLog.i("getWatchFaceExtinguishResult 获取到了更多表盘 watchList =" + watchList.size());
                mWatchFaceListAdapter.setWatchFaceInfoList(watchList,((WatchFacePresenter)mPresenter).queryWatchFaceBoughtDao());
            }
        }
    }


    private void getWatchFacePreview() {
        // The first call always requests; later calls request only while the pages already asked
        // for times 15 are below the total. For a total of 40: pages 0–14, 15–29 and 30–44 go out,
        // then 3*15 = 45 is not below 40, so the "no more" toast shows.
        if (dialSec == 0 || (dialSec*dialSecCount < dialCount)) {
            RequestWatchFace request = new RequestWatchFace();
            request.setStart(dialSec * dialSecCount);
            request.setEnd((dialSec + 1) * dialSecCount - 1);
            request.setClassId(classId);
            if("0".equals(classId)){
                mPresenter.getWatchFaceExtinguish(request);
            }else {
                mPresenter.getWatchFace(request);
            }
            // Counted when the request is sent rather than when the result arrives, so each pull
            // moves on to the next range.
            dialSec++;
        }else {
            Utils.showToast(this, StringUtil.getInstance().getStringResources(R.string.no_more));
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusWatchFace(EventBusWatchFace eventBusWatchFace) {
        // Event type 8 re-binds the current list against a fresh bought list, so the bought
        // markers update in place.
        if(eventBusWatchFace.getEventType()==8){
            //用已购买的表盘列表刷新界面
            mWatchFaceListAdapter.setWatchFaceInfoList(watchList,((WatchFacePresenter)mPresenter).queryWatchFaceBoughtDao());
        }
    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }


    public class MyListener implements PullToRefreshLayout.OnRefreshListener {

        @Override
        public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
            // Pull-down only closes the refresh indicator; it does not reload the list.
            pullToRefreshLayout.refreshFinish(0);
        }

        @Override
        public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
            // Closes the load-more indicator with status 0 before asking for the next page.
            pullToRefreshLayout.loadmoreFinish(0);
            getWatchFacePreview();
        }
    }


}
