/*
 * Acts as the app-wide application object. onCreate stores static handles to itself and its
 * context, then builds the HTTP module, the database helper and both Bluetooth SDK singletons, and
 * registers activity lifecycle callbacks. The analytics, location and game clients are fully set
 * up only when the stored privacy-consent flag is true; otherwise only the analytics
 * pre-initialization runs. The lifecycle callbacks share a started-activity counter and a static
 * current-activity reference, which drive the global background flag and getCurrentActivity. The
 * static getters return null until onCreate has run.
 */
package com.yc.gloryfitpro;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.amap.api.location.AMapLocationClient;
import com.jieli.jl_bt_ota.util.JL_Log;
import com.tencent.mmkv.MMKV;
import com.brinotor.smlibrary.utils.SMGameClient;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.yc.gloryfitpro.base.NadalSdkComponentImp;
import com.yc.gloryfitpro.base.UteSdkComponentImp;
import com.yc.gloryfitpro.bean.AppBaseInfo;
import com.yc.gloryfitpro.config.GlobalVariable;
import com.yc.gloryfitpro.dao.GreenDaoHelper;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.net.http.HttpModule;
import com.yc.gloryfitpro.utils.gptapi.GptApiUtils;

public class MyApplication extends MultiDexApplication {
    private HttpModule httpModule;
    private static MyApplication myApplication;
    private static Context mContext;
    /**
     * Holds the last activity passed to onActivityCreated, onActivityStarted or onActivityResumed;
     * the pause, stop and destroy callbacks leave it unchanged.
     */
    private static Activity mActivity;

    public static Context getContext() {
        return mContext;
    }

    public HttpModule getHttpModule() {
        return httpModule;
    }

    public static MyApplication getMyApp() {
        return myApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MultiDex.install(this);
        // The statics are set before any component is built, so getMyApp and getContext already
        // return values while the singletons below are constructed.
        myApplication = this;
        mContext = getApplicationContext();
        MMKV.initialize(this); // 替代sp
        httpModule = new HttpModule();
        //greenDao初始化
        GreenDaoHelper.getInstance();
        // Both SDK singletons are created here with the application context, so later calls to
        // their no-argument getInstance find an instance instead of logging an error and returning
        // null.
        NadalSdkComponentImp.getInstance(mContext);
        UteSdkComponentImp.getInstance(mContext);

        registerActivityLifecycleCallbacks();


        // Pre-initialization runs on every launch whatever the consent state; the full init
        // happens only in initThirdPartyConfig.
        UMConfigure.preInit(this, AppBaseInfo.UMENG_APP_KEY, "Umeng");

        // Consent is read once per process; if it is false, nothing in this class runs
        // initThirdPartyConfig or creates GptApiUtils later.
        boolean isAgreePrivacyPolicy = SPDao.getInstance().getAgreePrivacyPolicy();
        if (isAgreePrivacyPolicy){
            initThirdPartyConfig();
        }


        // Turns on logging and log-file saving for both imported Bluetooth logging utilities,
        // whatever the consent state.
        JL_Log.setLog(true);
        JL_Log.setIsSaveLogFile(this, true);
        com.jieli.jl_rcsp.util.JL_Log.setUseTest(true);
        com.jieli.jl_rcsp.util.JL_Log.configureLog(this, true, false);

        if (isAgreePrivacyPolicy){
            GptApiUtils.getInstance();
        }

    }


    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    private String TAG = "LifeCycle--";

    //监听所有activity状态
    private int count = 0;

    /**
     * count is the number of activities between onStart and onStop. Trace: A starts (0→1,
     * foreground), B starts (2), A stops (1), B stops (1→0, background). An activity switch keeps
     * count above zero, because the platform starts the new activity before it stops the old one.
     */
    private void registerActivityLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                //创建
                UteLog.i(TAG, "onActivityCreated  创建 =" + activity);
                mActivity = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {
                //启动
                UteLog.i(TAG, "onActivityStarted  Started =" + activity);
                // Only the 0→1 step marks the app as foreground; later starts only raise the
                // count.
                if (count == 0) {
                    UteLog.i(TAG, "切换到前台");

                    GlobalVariable.IS_APP_RUNNING_BACKGROUND = false;
                }
                count++;
                mActivity = activity;
            }

            @Override
            public void onActivityResumed(Activity activity) {
                //恢复
                UteLog.i(TAG, "onActivityResumed  Resumed =" + activity);
                mActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
                //暂停
                UteLog.i(TAG, "onActivityPaused  Paused =" + activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                //停止
                UteLog.i(TAG, "onActivityStopped  Stopped =" + activity);
                count--;
                // Only the step that reaches zero marks the app as background.
                if (count == 0) {
                    UteLog.i(TAG, "切换到后台");

                    GlobalVariable.IS_APP_RUNNING_BACKGROUND = true;

                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                //保存实例状态
                UteLog.i(TAG, "onActivitySaveInstanceState =" + activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                //销毁
                UteLog.i(TAG, "onActivityDestroyed =" + activity);
            }
        });
    }

    public static Activity getCurrentActivity() {
        return mActivity;
    }


    /**
     * The bitwise AND keeps only the FLAG_DEBUGGABLE bit of the manifest flags, so any nonzero
     * result means a debuggable build; any exception falls through to false.
     */
    public boolean isApkDebug() {
        try {
            ApplicationInfo info = myApplication.getApplicationInfo();
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {

        }
        return false;
    }


    /**
     * Called only after consent. It runs the full analytics init for a phone device with SDK
     * logging off and manual page collection, records the privacy notice and agreement with the
     * location client, then starts the game client with its key.
     */
    private void initThirdPartyConfig() {
        UMConfigure.init(this, AppBaseInfo.UMENG_APP_KEY, "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "");//这个在同意隐私政策后initialize初始化
        UMConfigure.setLogEnabled(false);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);//手动采集页面信息

        AMapLocationClient.updatePrivacyShow(mContext, true, true);
        AMapLocationClient.updatePrivacyAgree(mContext, true);
        //sm 游戏
        String appKey = AppBaseInfo.SM_GAME_APP_KEY;
        SMGameClient.init(mContext, appKey, "UTE");
    }



    /**
     * Returns the installed package's versionName, or "1.0" when the package manager cannot find
     * this package.
     */
    private String getAppVersionName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "1.0";
        }
    }


}
