/*
 * Checks and opens the app's notification settings. isNotificationEnabled requires both the
 * NotificationManagerCompat switch and a reflective AppOpsManager check, and isChannelEnabled
 * inspects one notification channel on Android 8.0 and later. checkPostNotifications and
 * requestPostNotifications handle the POST_NOTIFICATIONS runtime permission. Both open methods
 * send the user to the system app-details settings screen for this package.
 */
package com.yc.gloryfitpro.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;

import com.yc.gloryfitpro.log.UteLog;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * <pre>
 *     Desc : 通知权限辅助类
 *     通过反射API判断应用通知权限是否打开
 **/
public class NotificationsUtils {
    public static final String TAG = "NotificationsUtils";
    private static final boolean DEBUG = true;

    public static final String CHANNEL_ID_NOTICE = "gloryfitpro_function_notice";//功能上通知

    /**
     * Logs through UteLog only while DEBUG is true, and DEBUG is fixed to true here.
     */
    public static void LLod(String msg) {
        if (DEBUG) {
            UteLog.d(TAG, msg);
        }
    }

    /**
     * Names of hidden AppOpsManager members looked up by reflection; if either is absent, the
     * matching exception branch below makes isNotificationEnabled return false.
     */
    private static final String CHECK_OP_NO_THROW = "checkOpNoThrow";
    private static final String OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION";

    /**
     * 判断通知权限 检查通知是否开启
     *
     * @param context
     * @return
     */
    @SuppressLint("WrongConstant")
    public boolean isNotificationEnabled(Context context) throws InvocationTargetException {
        //判断最上面  通知是否打开 开关
        boolean isEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled();

        //第二层 判断通知是否打开
        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        boolean isEnabled2 = false;
        Class appOpsClass = null;
        // Every listed reflection failure is caught below and ends in a false result, so a failure
        // inside the reflective invoke does not escape even though the method declares
        // InvocationTargetException.
        try {
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod(CHECK_OP_NO_THROW, Integer.TYPE, Integer.TYPE, String.class);

            Field opPostNotificationValue = appOpsClass.getDeclaredField(OP_POST_NOTIFICATION);
            Integer intfa = (Integer) opPostNotificationValue.get(Integer.class);
            int vla = intfa.intValue();

            Integer code = (Integer) checkOpNoThrowMethod.invoke(mAppOps, intfa, uid, pkg);
            // The Integer result is unboxed for the comparison; only MODE_ALLOWED counts as
            // enabled, and any other mode gives false.
            isEnabled2 = (code == AppOpsManager.MODE_ALLOWED);

            LLod("isEnabled=" + isEnabled + ",isEnabled2=" + isEnabled2 + ",all=" + (isEnabled || isEnabled2));
            LLod("应用通知是否打开=" + (isEnabled && isEnabled2));
            return isEnabled && isEnabled2;

        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            LLod("ClassNotFoundException =" + e);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            LLod("NoSuchMethodException =" + e);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            LLod("NoSuchFieldException =" + e);
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            LLod("InvocationTargetException =" + e);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            LLod("IllegalAccessException =" + e);
        }
        LLod("应用通知没打开");
        return false;
    }

    /**
     * 8.0 通道通知
     *
     * @param context
     * @return
     */
    public boolean isChannelEnabled(Context context) {
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Expects the channel to have been created earlier, because the returned channel is
            // dereferenced directly; below Android 8.0 the method returns true without any check.
            NotificationChannel channel = mNotificationManager.getNotificationChannel(CHANNEL_ID_NOTICE);
            LLod("channel.getImportance()=" +channel.getImportance());
            if (channel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                //说明通知被关闭了
                LLod("通道通知没打开");
                return false;
            }
        }
        //走到这里说明，这个通道的通知开关已经打开了
        LLod("通道通知已经打开");
        return true;
    }

    /**
     * 打开最上层 应用通知
     *
     * @param context
     */
    public void openAppNotice(Context context) {
        Intent intent = new Intent();
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity, such as
        // the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        LLod("打开应用通知>=9");
        // This action string is the value of Settings.ACTION_APPLICATION_DETAILS_SETTINGS, so this
        // opens the same screen as goToSystemPermission.
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        intent.setData(uri);
        context.startActivity(intent);
    }

    /**
     * 打开通道通知  8.0 通知
     *
     * @param context
     */
    public void openChannleNotice(Context context) {
        UteLog.i("Android8 打开通知中心");
        goToSystemPermission(context);
    }

    /**
     * 跳转到系统设置权限页面
     */
    private void goToSystemPermission(Context context) {
        Intent mIntent = new Intent();
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        mIntent.setData(uri);
        context.startActivity(mIntent);
    }

    /**
     * 判断权限是否允许
     * @param context
     * @return
     */
    public static boolean checkPostNotifications(Context context){
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return true;
    }

    /**
     * android 13 请求通知权限
     * @param activity
     */
    public static void requestPostNotifications(Activity activity){
        String[] per = {Manifest.permission.POST_NOTIFICATIONS};
        // The request key "1" and this Activity go to PermissoinUploadUtil; the callback only logs
        // the grant result, so a caller that needs the outcome must check again with
        // checkPostNotifications.
        PermissoinUploadUtil.getInstance().requestPermission("1", activity, per, granted -> {
            UteLog.i("权限 granted android13 = " + granted);
        });
    }


}
