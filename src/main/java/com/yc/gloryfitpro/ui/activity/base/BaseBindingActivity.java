/*
 * Base activity for screens that need a view binding but no presenter. onCreate sets a transparent
 * status bar, inflates the binding by reflection from the single type argument, optionally
 * registers with EventBus, fetches the shared view model, and then calls init(). Helper methods
 * turn the view model's Bluetooth connection and sync LiveData values into ints and booleans with
 * defaults for missing values. The lifecycle overrides track resumed state, report page analytics,
 * and unregister from EventBus on destroy.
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

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

import org.greenrobot.eventbus.EventBus;

/**
 * The concrete activity must extend this class directly, naming its generated binding class as T,
 * because onCreate recovers T from the generic superclass.
 */
public abstract class BaseBindingActivity<T extends ViewBinding> extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set in onResume and cleared in onPause, so it reflects whether the screen is in the
     * foreground.
     */
    protected boolean isActivityResume = false;
    protected T binding;
    protected Bundle savedInstanceState;
    protected AppCommonViewModel appCommonViewModel;
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Has to come before super.onCreate and setContentView, since window features cannot be
        // requested once content exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        mContext = getApplicationContext();
        setStateTitle();
        //获取继承BaseActivity传递的泛型，多值（就是ViewBinding和BasePresenter），所以用数组来表示了,选择第一个值，所以选择一个0
        Class<T> cls = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        // The cast above throws if a subclass's superclass is not parameterized, for example when
        // an intermediate class is itself generic.
        try {
            //找到了inflate方法，将layoutInflater传递进去，这样就对Activity进行了赋值
            Method method = cls.getDeclaredMethod("inflate", LayoutInflater.class);

            // Calls the binding's static inflate(LayoutInflater). On any reflection failure
            // binding remains null and setContentView is skipped, yet init() is still called
            // below.
            binding = (T) method.invoke(null, getLayoutInflater());
            //管Activity的布局
            setContentView(binding.getRoot());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        // Registration happens before init() so that events posted during init can already be
        // received.
        if (registerEventBus()) {
            EventBus.getDefault().register(this);
        }
        appCommonViewModel = ShareViewModelProvider.get(this, AppCommonViewModel.class);
        init();
    }

    /**
     * Whichever branch runs, the content extends under a transparent status bar. Only the first
     * branch asks for dark status-bar icons, and only on API 23 or higher.
     */
    private void setStateTitle() {
        Window window = getWindow();
        if (stateTitleTextBlack()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // setSystemUiVisibility overwrites the whole flag set, so LAYOUT_FULLSCREEN is
                // passed again alongside LIGHT_STATUS_BAR.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            //默认文字是白色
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
     * Yields 0 until a connection state has been posted. The value 2 is what isConnected reads as
     * connected.
     */
    protected int getConnectState() {
        if (appCommonViewModel == null || appCommonViewModel.bleConnectState.getValue() == null) {
            return 0;
        }
        int dd = appCommonViewModel.bleConnectState.getValue();
        return dd;
    }

    /**
     * -1 stands for no sync state yet.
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
        // Sync counts as done only at exactly 1000 or 1001. A missing value or a null view model
        // yields false.
        return dd == 1000 || dd == 1001;
    }

    protected boolean isConnectedAndSyneFinished() {
        return isConnected() && isSyneFinished();
    }


    /**
     * True only when the stored bind status equals 1.
     */
    protected boolean isBinding() {
        return SPDao.getInstance().getBindDeviceStatus() == 1;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isActivityResume = true;
        // The analytics page name is the subclass's simple name. The start and end calls pair up
        // across onResume and onPause.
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
        // Unregisters only when this screen opted in and is still registered, since EventBus
        // throws for unknown subscribers.
        if (registerEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
