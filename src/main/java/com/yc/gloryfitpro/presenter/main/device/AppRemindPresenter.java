/*
 * Supplies an app-notification screen with its list of reminder entries and with the phone's
 * installed third-party apps, marking the apps the user has already selected. The reminder list
 * comes from AppRemindUtils, chosen by device platform and by function flags the device reports,
 * and the switch changes are delegated there as well. The selected apps are stored through the
 * model. The installed-app list is built once from PackageManager and cached in mTaskInfoList, so
 * later saves or deletes made through this presenter do not change the checked flags in the cached
 * list.
 */
package com.yc.gloryfitpro.presenter.main.device;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.remind.AppRemindInfo;
import com.yc.gloryfitpro.bean.remind.AppTaskInfo;
import com.yc.gloryfitpro.bean.remind.OtherRemindAppInfo;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.device.AppRemindModel;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.services.AppRemindUtils;
import com.yc.gloryfitpro.ui.view.main.device.AppRemindView;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.utesdk.ble.open.DeviceMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AppRemindPresenter extends BasePresenter<AppRemindModel, AppRemindView> {
    /**
     * Null until getTaskInfoList first builds it; after that the same list is returned for this
     * presenter's lifetime.
     */
    private List<AppTaskInfo> mTaskInfoList = null;
    public static final int RESTART_NOTIFICATION_SERVICE=1;
    private SPDao mSPUtil;

    public AppRemindPresenter(AppRemindModel mode, AppRemindView view) {
        super(mode, view);
        mSPUtil = SPDao.getInstance();
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        mCompositeDisposable.clear();
    }


    public List<AppRemindInfo> appRemindDisplay(){
        if (DevicePlatform.getInstance().isJXPlatform()) {
            return appRemindDisplayJx();
        } else {
            return appRemindDisplayRk();
        }
    }


    //瑞科平台显示
    private List<AppRemindInfo> appRemindDisplayRk(){
        // The same flag value is tested in two feature groups; group 5 wins over group 3, and a
        // device with neither gets the appRemind9 list.
        boolean hasFun5 = DeviceMode.isHasFunction_5(2048);
        boolean hasFun3 = DeviceMode.isHasFunction_3(2048);
        UteLog.i("pushMessageDispaly ="+hasFun5+",moreForeign ="+hasFun3);
        if (hasFun5) {
            return AppRemindUtils.getInstance().appRemindDynamicDisplay();
        }else if (hasFun3) {
            return AppRemindUtils.getInstance().appRemindStaticDisplay();
        }else {
            return AppRemindUtils.getInstance().appRemind9();
        }
    }

    //极先平台显示
    private List<AppRemindInfo> appRemindDisplayJx(){
        return AppRemindUtils.getInstance().appRemindDisplayJx();
    }

    //开启或关闭全部APP消息推送开关
    public void setAllAppRemindSwitch(AppRemindInfo mAppRemindInfo){
        AppRemindUtils.getInstance().setAllAppRemindSwitch(mAppRemindInfo);
    }

    //重置全部APP消息推送开关
    public void resetAllAppRemindSwitch(){
        AppRemindUtils.getInstance().resetAllAppRemindSwitch();
    }



    public List<OtherRemindAppInfo> queryOtherRemindAppInfoDao() {
        return mModel.queryOtherRemindAppInfoDao();
    }

    public void saveOtherRemindAppInfoDao(List<OtherRemindAppInfo> daos) {
        mModel.saveOtherRemindAppInfoDao(daos);
    }


    public void saveOtherRemindAppInfoDao(OtherRemindAppInfo dao) {
        mModel.saveOtherRemindAppInfoDao(dao);
    }

    public void deleteOtherRemindAppInfoDao(String mPackageName) {
        mModel.deleteOtherRemindAppInfoDao(mPackageName);
    }


    /**
     * The first call scans every installed package on the calling thread; later calls return the
     * cached list without rescanning.
     */
    public List<AppTaskInfo> getTaskInfoList() {
        if (mTaskInfoList == null) {
            mTaskInfoList = getTaskInfos(MyApplication.getMyApp());
        }
        return mTaskInfoList;
    }

    private List<AppTaskInfo> getTaskInfos(Context context) {
        List<AppTaskInfo> mainTaskList = new ArrayList<>();

        // Selected package names are collected first, so each installed app can be marked checked
        // with a single contains lookup.
        List<OtherRemindAppInfo> allSelectedApp = queryOtherRemindAppInfoDao();

        List<String> selectedAppPackName = new ArrayList<>();
        for(int i =0;i<allSelectedApp.size();i++){
            selectedAppPackName.add(allSelectedApp.get(i).getPackageName());
        }


        // 获取应用程序管理器
        PackageManager pm = context.getPackageManager();
        // 获取所有的task,具体task的信息,在AppTaskInfo自己声明
        List<AppTaskInfo> appTaskInfos = new ArrayList<AppTaskInfo>();
        // 获取手机里面所有的应用信息
        List<PackageInfo> packageInfos = context.getPackageManager().getInstalledPackages(0);
        //获取所有的音乐播放器的包名，用于过滤
        String[] musicPackNames = StringUtil.getInstance().getStringArray(R.array.musicPackNames);
        for (PackageInfo packageInfo : packageInfos)
        {
            AppTaskInfo appTaskInfo = new AppTaskInfo();
            String packName = packageInfo.packageName;

            appTaskInfo.setPackname(packName);
            try
            {
                // The package is looked up again by name; if it has been removed since it was
                // listed, NameNotFoundException is thrown and the package is skipped.
                PackageInfo packInfo = pm.getPackageInfo(packName, 0);

                // An app is listed only if its FLAG_SYSTEM bit is clear, its name is not in the
                // music list and it is not this app; a preinstalled app that was updated still has
                // FLAG_SYSTEM set and is skipped.
                if ((packInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) <= 0 && !(isMusicApp(packName,musicPackNames) || packName.equals(context.getPackageName())))
                {
                    UteLog.d("第三方 packname ="+packName);
                    appTaskInfo.setIcon(packInfo.applicationInfo.loadIcon(pm));
                    appTaskInfo.setAppname(packInfo.applicationInfo.loadLabel(pm).toString());
                    // With FLAG_SYSTEM already clear from the check above, filterApp returns true
                    // here, so every listed app is marked as a user task.
                    boolean isFilter = filterApp(packInfo.applicationInfo);
                    if (isFilter)
                    {
                        appTaskInfo.setIsusertask(true);
                    }
                    else
                    {
                        appTaskInfo.setIsusertask(false);
                    }

                    // The checked state reflects the stored selection at the time the list is
                    // built.
                    if (selectedAppPackName.contains(packName)){
                        appTaskInfo.setIschecked(true);
                    }else {
                        appTaskInfo.setIschecked(false);
                    }
                    appTaskInfos.add(appTaskInfo);

                }else {
                    UteLog.d(" 系统 packname ="+packName);
                }
            }
            catch (PackageManager.NameNotFoundException e)
            {
                continue;
            }
        }

        return appTaskInfos;

    }

    private boolean isMusicApp(String appPackName,String[] packnameList) {
        // A null or empty name counts as a music app, which keeps it out of the list.
        if (TextUtils.isEmpty(appPackName)) {
            return true;
        }
        List<String> musicAppArray = Arrays.asList(packnameList);
        if (musicAppArray.contains(appPackName)) {
            return true;
        }
        return false;
    }
    private boolean filterApp(ApplicationInfo info)
    {
        // Returns true for updated system apps and for any app without FLAG_SYSTEM; only a system
        // app that has not been updated gives false.
        if ((info.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0)
        {
            return true;
        }
        else if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 0)
        {
            return true;
        }
        return false;
    }


}
