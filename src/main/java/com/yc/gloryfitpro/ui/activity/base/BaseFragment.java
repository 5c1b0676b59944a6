/*
 * Base fragment pairing a view binding with a presenter. The binding is inflated by reflection in
 * onCreateView, and the remaining setup runs in onViewCreated: presenter, optional EventBus
 * registration, the shared view model, then the subclass's init(). The connection and sync helpers
 * interpret the view model's LiveData values in the same way as the activity bases. EventBus
 * unregistration and presenter unsubscription wait until onDestroy rather than the destruction of
 * the view, and resume and pause report page analytics.
 */
package com.yc.gloryfitpro.ui.activity.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.umeng.analytics.MobclickAgent;
import com.yc.gloryfitpro.common.livedata.AppCommonViewModel;
import com.yc.gloryfitpro.common.viewmodel.ShareViewModelProvider;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.presenter.base.BasePresenter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

import org.greenrobot.eventbus.EventBus;

/**
 * The concrete fragment must extend this class directly with its binding class as the first type
 * argument, because onCreateView reads it from the generic superclass.
 */
public abstract class BaseFragment<T extends ViewBinding, P extends BasePresenter> extends Fragment implements View.OnClickListener {

    protected T binding;
    protected Bundle savedInstanceState;
    public P mPresenter;
    /**
     * Holds the host context passed to onAttach rather than the application context, so it is null
     * before attachment.
     */
    protected Context mContext = null;
    /**
     * True between onResume and onPause.
     */
    protected boolean isFragmentResume = false;
    protected AppCommonViewModel appCommonViewModel;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The ParameterizedType cast throws for a fragment whose direct superclass is not
        // parameterized.
        Class<T> cls = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            Method method = cls.getDeclaredMethod("inflate", LayoutInflater.class);
            // Inflates through the fragment's own LayoutInflater; the container argument is not
            // used, so the root is not attached here. If reflection fails, the method returns null
            // and the fragment has no view.
            binding = (T) method.invoke(null, getLayoutInflater());
            return binding.getRoot();
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        this.savedInstanceState = savedInstanceState;
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new presenter is created every time the view is created, after the binding exists and
        // before init().
        mPresenter = getPresenter();
        // A pager re-attaching the fragment creates its view again while it is still registered.
        if (registerEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The fragment itself is passed as the owner.
        appCommonViewModel = ShareViewModelProvider.get(this, AppCommonViewModel.class);
        init();
    }

    public abstract void init();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * May return null: onDestroy checks for null before unsubscribing.
     */
    public abstract P getPresenter();

    protected boolean registerEventBus() {
        return false;
    }

    protected int getConnectState() {
        // Falls back to 0 when nothing has been posted. Only the value 2 counts as connected.
        if (appCommonViewModel == null || appCommonViewModel.bleConnectState.getValue() == null) {
            return 0;
        }
        int dd = appCommonViewModel.bleConnectState.getValue();
        return dd;
    }

    protected int getSyncState() {
        // -1 means no sync state has been posted.
        if (appCommonViewModel == null || appCommonViewModel.syncDataState.getValue() == null) {
            return -1;
        }
        return appCommonViewModel.syncDataState.getValue();
    }

    protected boolean isConnected() {
        if (appCommonViewModel == null || appCommonViewModel.bleConnectState.getValue() == null) {
            return false;
        }
        int dd = appCommonViewModel.bleConnectState.getValue();
        return dd == 2;
    }

    protected boolean isSyneFinished() {
        if (appCommonViewModel == null || appCommonViewModel.syncDataState.getValue() == null) {
            return false;
        }
        int dd = appCommonViewModel.syncDataState.getValue();
        // Finished means exactly 1000 or 1001. Any other value, including -1, is not finished.
        return dd == 1000 || dd == 1001;
    }

    protected boolean isConnectedAndSyneFinished() {
        return isConnected() && isSyneFinished();
    }

    /**
     * 是否绑定了设备
     */
    protected boolean isBinding() {
        // Bound only when the stored status is exactly 1.
        return SPDao.getInstance().getBindDeviceStatus() == 1;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Done in onDestroy, so a fragment whose view is destroyed and recreated stays registered
        // in between; the guard in onViewCreated avoids a second registration.
        if (registerEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mPresenter != null) {
            mPresenter.unSubscribe();
        }
    }

    protected void addClickListener(int... ids) {
        if (binding != null) {
            for (int id : ids) {
                View view = binding.getRoot().findViewById(id);
                if (view != null) {
                    view.setOnClickListener(this);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isFragmentResume = true;
        UteLog.e("onResume isFragmentResume = " + isFragmentResume);
        // Unlike the activity bases, this only marks the page start. Session resume and pause are
        // left to the host activity.
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        isFragmentResume = false;
        UteLog.e("onPause isFragmentResume = " + isFragmentResume);
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
    }
}
