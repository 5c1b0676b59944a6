/*
 * Starts the SDK in the current process. The first call on INSTANCE schedules the background job
 * and, on Android P and later, gives WebView its own data directory when running outside the main
 * process. Every call, including repeated ones, then packs the context, uid, watch list and
 * callback into a ConfigManager. It then submits a DeviceInfoUploader to a shared executor, which
 * reports back through the callback holder.
 */
package com.yc.wchai;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import com.yc.webai.InitCallback;
import com.yc.webai.WatchInfo;

import java.util.ArrayList;

public final class SdkInitializer {
    /**
     * Stays true until the first init call runs the one-time block, which sets it to false.
     */
    public boolean initialized = true;

    public static final SdkInitializer INSTANCE = new SdkInitializer();

    public final void init(final Context context,
                           final String uid,
                           final ArrayList<WatchInfo> watchList,
                           final InitCallback callback) {
        if (initialized) {
            initialized = false;
            //Schedule the background job
            JobSchedulerHelper.scheduleJob(context);

            String processName = null;
            try {
                // Application.getProcessName exists from API 28. Older systems find this process
                // by matching its pid against the running process list. Any failure leaves
                // processName null, which skips the suffix step.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    processName = Application.getProcessName();
                } else {
                    int pid = android.os.Process.myPid();
                    ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                    for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
                        if (processInfo.pid == pid) {
                            processName = processInfo.processName;
                            break;
                        }
                    }
                }
            } catch (Exception e) {
            }
            // A WebView in a secondary process needs its own data directory
            if (!TextUtils.isEmpty(processName) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                boolean defaultProcess = context.getPackageName().equals(processName);
                if (!defaultProcess) {
                    // setDataDirectorySuffix must run before any WebView is created in this
                    // process. The default process, whose name equals the package name, keeps the
                    // standard directory.
                    WebView.setDataDirectorySuffix(processName);
                }
            }
        }

        ConfigManager settings = new ConfigManager();
        InitCallbackHolder holder = new InitCallbackHolder(callback);
        // A null context fails here with NullPointerException before any upload is queued.
        if (context == null) {
            throw new NullPointerException("params is null");
        }
        settings.context = context;
        settings.uid = uid;
        settings.watchList = watchList;
        settings.listener = holder;

        // The class lock ensures only one ExecutorHolder is created even when init runs on several
        // threads at once.
        synchronized (ExecutorHolder.class) {
            if (ExecutorHolder.instance == null) {
                ExecutorHolder.instance = new ExecutorHolder();
            }
        }
        DeviceInfoUploader deviceInfoUploader = new DeviceInfoUploader(context, uid, watchList, settings);
        // The upload runs on the executor thread, so init returns before the callback fires.
        ExecutorHolder.executor.submit(deviceInfoUploader);

    }
}
