/*
 * Collects phone, app and watch details into request objects. The basic getters read Build,
 * Locale, DisplayMetrics and PackageManager. The four builder methods combine these with login
 * data from LoginUtil and with values stored in SPDao: the open ID, the access token, and the last
 * connected device's name, product name, firmware version and MAC. The two general builders copy
 * the device fields only when SPDao reports a bind status of 1. The bind and unbind builders read
 * and strip the stored MAC without checking that status.
 */
package com.yc.gloryfitpro.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;

import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.dao.GreenDaoHelper;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.DeviceInfoDao;
import com.yc.gloryfitpro.net.entity.request.AddActivationInfo;
import com.yc.gloryfitpro.net.entity.request.BindBleRequest;
import com.yc.gloryfitpro.net.entity.request.PhoneDeviceParentInfo;
import com.yc.gloryfitpro.net.entity.request.UnbindBleRequest;

import java.util.Locale;

public class SystemUtils {
    /**
     * 获取当前的系统语言，以ISO标准。例："en"
     *
     * @return 语言
     */
    public static String getSystemLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static Locale[] getSystemLanguageList() {
        return Locale.getAvailableLocales();
    }

    /**
     * 获取当前Android系统版本
     *
     * @return 系统版本
     */
    public static String getSystemVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    /**
     * 获取手机型号
     *
     * @return 手机型号
     */
    public static String getSystemModel() {
        // Spaces are removed, so a model reported as "AB 12 X" becomes "AB12X".
        String model = android.os.Build.MODEL;
        model = model.replace(" ", "");
        return model;
    }

    public static String getDeviceBrand() {
        String device = android.os.Build.BRAND;
        return device;
    }

    /**
     * Returns the screen size in pixels as width*height, so 1080 wide and 2340 high gives
     * "1080*2340"; the result is a pixel size, not a density.
     */
    public static String getDPI(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int mScreenWidth = dm.widthPixels;
        int mScreenHeight = dm.heightPixels;

        return mScreenWidth + "*" + mScreenHeight;
    }

    /**
     * Returns 0 if the package lookup fails, so 0 means the version code could not be read.
     */
    public static int getVersionCode(Context mContext) {
        int versionCode = 0;
        try {
            PackageManager manager = mContext.getPackageManager();
            PackageInfo info = manager.getPackageInfo(mContext.getPackageName(), 0);
            versionCode = info.versionCode;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionCode;
    }

    /**
     * 获取当前版本名称
     *
     * @param context
     */
    public static String getVerName(Context context) {
        String verName = "";
        try {
            verName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return verName;
    }

    /**
     * Returns null when the lookup throws, so callers must handle null. Being a static
     * synchronized method, concurrent callers run it one at a time.
     */
    public static synchronized String getPackageName(Context mContext) {
        try {
            PackageInfo info = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            return info.packageName;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Builds the phone and app description. The display size and version name come from
     * MyApplication.getContext() rather than from a passed context.
     */
    public static PhoneDeviceParentInfo getPhoneDeviceParentInfo() {
        PhoneDeviceParentInfo deviceParentInfo = new PhoneDeviceParentInfo();
        deviceParentInfo.setAppid(LoginUtil.getAppID());
        deviceParentInfo.setOpenid(SPDao.getInstance().getOpenID());
        deviceParentInfo.setDevice(SystemUtils.getDeviceBrand());
        deviceParentInfo.setPhonemodel(SystemUtils.getSystemModel());
        deviceParentInfo.setOs("Android");
        deviceParentInfo.setOs_version(SystemUtils.getSystemVersion());
        String dpi = SystemUtils.getDPI(MyApplication.getContext());
        deviceParentInfo.setDpi(dpi);
        deviceParentInfo.setApp_version(SystemUtils.getVerName(MyApplication.getContext()));
        // 1 表示已绑定设备
        if (SPDao.getInstance().getBindDeviceStatus() == 1) {
            deviceParentInfo.setBluetooth(SPDao.getInstance().getLastConnectBleName());
            deviceParentInfo.setBle_product_name(SPDao.getInstance().getLastConnectBleProductName());
            deviceParentInfo.setBle_version(SPDao.getInstance().getConnectDeviceVersion());
            // Colons are stripped from the stored MAC, so "0A:1B:2C" becomes "0A1B2C". This relies
            // on a non-null MAC being stored whenever the bind status is 1.
            deviceParentInfo.setMac(SPDao.getInstance().getLastConnectBleMac().replaceAll(":", ""));
        }
        return deviceParentInfo;
    }

    /**
     * Fills the activation request with the application's package name, protocol "0", the phone
     * language from LanguageUtils, and the phone model reused as the phone ID. Device fields
     * follow the same bind-status rule as getPhoneDeviceParentInfo.
     */
    public static AddActivationInfo getAddActivationInfo() {
        AddActivationInfo deviceParentInfo = new AddActivationInfo();
        deviceParentInfo.setAppkey("YOUR_APP_KEY");
        deviceParentInfo.setPackageX(MyApplication.getMyApp().getPackageName());
        deviceParentInfo.setProtocal("0");
        deviceParentInfo.setDevice(SystemUtils.getDeviceBrand());
        deviceParentInfo.setPhonemodel(SystemUtils.getSystemModel());
        // Reads the model back after setPhonemodel, so the phone ID is the space-free model
        // string; it must stay after that call.
        deviceParentInfo.setPhoneid(deviceParentInfo.getPhonemodel());
        deviceParentInfo.setOs("Android");
        deviceParentInfo.setOs_version(SystemUtils.getSystemVersion());
        deviceParentInfo.setApp_version(SystemUtils.getVerName(MyApplication.getContext()));
        deviceParentInfo.setLanguage(LanguageUtils.getInstance().getPhoneLanguage());
        if (SPDao.getInstance().getBindDeviceStatus() == 1) {
            deviceParentInfo.setBluetooth(SPDao.getInstance().getLastConnectBleName());
            deviceParentInfo.setBle_product_name(SPDao.getInstance().getLastConnectBleProductName());
            deviceParentInfo.setBle_version(SPDao.getInstance().getConnectDeviceVersion());
            deviceParentInfo.setMac(SPDao.getInstance().getLastConnectBleMac().replaceAll(":", ""));
        }

        return deviceParentInfo;
    }

    /**
     * Builds the bind request from login data and the last connected device. The serial number
     * comes from the device-info row in the local database and is left unset when no row is
     * stored.
     */
    public static BindBleRequest getBindBleInfo() {
        BindBleRequest request = new BindBleRequest();
        request.setAppid(LoginUtil.getAppID());
        request.setOpenid(SPDao.getInstance().getOpenID());
        request.setAccess_token(SPDao.getInstance().getAccessToken());
        request.setBle_product_name(SPDao.getInstance().getLastConnectBleProductName());
        request.setMac(SPDao.getInstance().getLastConnectBleMac().replaceAll(":", ""));
        DeviceInfoDao jlDeviceInfoDao = GreenDaoHelper.getInstance().queryDeviceInfoDao();
        if (jlDeviceInfoDao != null) {
            request.setSn(jlDeviceInfoDao.getSerialNumber());
        }
        return request;
    }

    /**
     * Carries the same login and device fields as getBindBleInfo, minus the serial number.
     */
    public static UnbindBleRequest getUnbindBleInfo() {
        UnbindBleRequest request = new UnbindBleRequest();
        request.setAppid(LoginUtil.getAppID());
        request.setOpenid(SPDao.getInstance().getOpenID());
        request.setAccess_token(SPDao.getInstance().getAccessToken());
        request.setBle_product_name(SPDao.getInstance().getLastConnectBleProductName());
        request.setMac(SPDao.getInstance().getLastConnectBleMac().replaceAll(":", ""));
        return request;
    }
}
