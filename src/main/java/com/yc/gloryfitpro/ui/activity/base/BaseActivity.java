/*
 * Base activity for screens that have both a view binding and a presenter. onCreate fixes the
 * order of setup: a transparent status bar, then the binding inflated by reflection from the first
 * type argument, then the presenter, optional EventBus registration, the shared view model, and
 * finally the subclass's init(). The helpers read the view model's LiveData values for Bluetooth
 * connection and data sync, returning fixed defaults while no value exists yet. The lifecycle
 * overrides track the resumed state and report page analytics, and onDestroy unregisters from
 * EventBus and unsubscribes the presenter.
 */
package com.yc.gloryfitpro.ui.activity.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.umeng.analytics.MobclickAgent;
import com.yc.gloryfitpro.common.livedata.AppCommonViewModel;
import com.yc.gloryfitpro.common.viewmodel.ShareViewModelProvider;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.presenter.base.BasePresenter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

import org.greenrobot.eventbus.EventBus;

/**
 * T must be the generated binding class and P the presenter. The subclass must extend this class
 * directly with concrete type arguments, because onCreate reads them from the generic superclass.
 */
public abstract class BaseActivity<T extends ViewBinding, P extends BasePresenter> extends AppCompatActivity implements View.OnClickListener {

    /**
     * True only between onResume and onPause, so subclasses can skip UI work while in the
     * background.
     */
    protected boolean isActivityResume = false;
    public P mPresenter;
    protected T binding;
    protected Bundle savedInstanceState;
    protected AppCommonViewModel appCommonViewModel;
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before super.onCreate and before any content is set, otherwise requesting the
        // window feature throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        mContext = getApplicationContext();
        setStateTitle();
        //获取继承BaseActivity传递的泛型，多值（就是ViewBinding和BasePresenter），所以用数组来表示了,选择第一个值，所以选择一个0
        Class<T> cls = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        // Taking argument 0 relies on the binding being declared first. An intermediate generic
        // subclass would make the ParameterizedType cast above fail.
        try {
            //找到了inflate方法，将layoutInflater传递进去，这样就对Activity进行了赋值
            Method method = cls.getDeclaredMethod("inflate", LayoutInflater.class);

            // inflate is a static method on generated bindings, hence the null receiver. If
            // reflection fails, binding stays null, no content is set, and init() still runs, so
            // code using binding must tolerate null.
            binding = (T) method.invoke(null, getLayoutInflater());
            //管Activity的布局
            setContentView(binding.getRoot());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        // Created after the binding and before init(), so both the presenter and the views are
        // ready when init() runs.
        mPresenter = getPresenter();
        if (registerEventBus()) {
            EventBus.getDefault().register(this);
        }
        appCommonViewModel = ShareViewModelProvider.get(this, AppCommonViewModel.class);
        init();
    }

    /**
     * In both branches the window ends up drawing under a transparent status bar. The first branch
     * additionally requests dark status-bar icons on API 23 and above.
     */
    private void setStateTitle() {
        Window window = getWindow();
        if (stateTitleTextBlack()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // This call replaces the earlier visibility value rather than adding to it, which
                // is why LAYOUT_FULLSCREEN is repeated.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    protected boolean stateTitleTextBlack() {
        return true;
    }

    public abstract void init();

    public abstract P getPresenter();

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

    /**
     * 是否注册EventBus，默认不注册
     *
     * @return boolean
     */
    protected boolean registerEventBus() {
        return false;
    }

    /**
     * Returns 0 when no connection state has been posted yet. isConnected treats the value 2 as
     * connected.
     */
    protected int getConnectState() {
        if (appCommonViewModel == null || appCommonViewModel.bleConnectState.getValue() == null) {
            return 0;
        }
        return appCommonViewModel.bleConnectState.getValue();
    }

    /**
     * Returns -1 when no sync state exists, a value that isSyncing excludes.
     */
    protected int getSyncState() {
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
        // Only 1000 and 1001 count as finished. For example, 999 means still syncing and -1 means
        // no state.
        return dd == 1000 || dd == 1001;
    }

    protected boolean isSyncing() {//如果正在同步数据
        if (appCommonViewModel == null || appCommonViewModel.syncDataState.getValue() == null) {
            return false;
        }
        int dd = appCommonViewModel.syncDataState.getValue();
        // Values from 0 to 999 inclusive count as in progress. -1 (no state) and anything 1000 or
        // above do not.
        return dd < 1000 && dd > -1;
    }

    protected boolean isConnectedAndSyneFinished() {
        return isConnected() && isSyneFinished();
    }

    /**
     * 是否绑定了设备
     */
    protected boolean isBinding() {
        // Only a stored status of exactly 1 counts as bound. Any other value means no device.
        return SPDao.getInstance().getBindDeviceStatus() == 1;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isActivityResume = true;
        // Page names come from the runtime class's simple name, so each subclass is reported
        // separately to the analytics agent.
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        isActivityResume = false;
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Checking isRegistered avoids the exception EventBus throws when unregistering a
        // subscriber that was never registered.
        if (registerEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mPresenter != null) {
            // Releases the presenter's subscriptions with the activity, so callbacks do not reach
            // a destroyed screen.
            mPresenter.unSubscribe();
        }
    }
}
