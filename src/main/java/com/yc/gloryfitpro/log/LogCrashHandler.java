/*
 * Installs itself as the process-wide default uncaught exception handler and appends a text report
 * of each crash to a dated log file under the app's external cache directory. It then passes the
 * exception to the handler that was installed before. init() must run first, to save that previous
 * handler and register this one. A crash then flows from uncaughtException through handleException
 * and saveCrashInfoToFile to writeText. Each report holds a timestamp, package and version, the
 * background flag, device build data, the last connected BLE product name and the stack traces of
 * the exception and its causes.
 */
package com.yc.gloryfitpro.log;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.config.GlobalVariable;
import com.yc.gloryfitpro.dao.SPDao;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LogCrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * Lazily created singleton, shared by every caller of getInstance.
     */
    private static LogCrashHandler instance;

    /**
     * Full path of the crash log, fixed on the first saved crash, so later reports from the same
     * process go to the file named for that first crash's date.
     */
    private String mFileName;

    private LogCrashHandler() {

    }

    /**
     * The outer check skips the lock once the instance exists. The inner check stops two threads
     * that both passed the outer check from each building an instance.
     */
    public static LogCrashHandler getInstance() {
        if (instance == null) {
            synchronized (LogCrashHandler.class) {
                if (instance == null) {
                    instance = new LogCrashHandler();
                }
            }
        }

        return instance;
    }

    /**
     * Null when no handler was installed before init; uncaughtException then only writes the
     * report and forwards nothing.
     */
    private Thread.UncaughtExceptionHandler mDefaultHandler;//系统默认的UncaughtException处理类

    /**
     * The previous handler is read before this one replaces it, so uncaughtException can hand
     * crashes on to it.
     */
    public void init() {
        //获取系统默认的UncaughtException处理器
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        //设置该CrashHandler为程序的默认处理器
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * 当UncaughtException发生时会转入该重写的方法来处理
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // Logging runs first so the report is written before the previous handler gets the
        // exception and usually kills the process.
        handleException(ex);//自定义错误处理
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);//交给系统来结束程序
        }
    }

    /**
     * 自定义错误处理，写错误日志等
     */
    private void handleException(Throwable ex) {
        // Exceptions without a localized message produce no report; for example, new
        // RuntimeException() has a null message and is only forwarded.
        if (ex == null) {
            return;
        }
        if (ex.getLocalizedMessage() == null) {
            return;
        }
        saveCrashInfoToFile(ex);
    }

    // 保存错误信息到文件中
    private void saveCrashInfoToFile(Throwable ex) {
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        // printStackTrace already prints the "Caused by" chain, and the loop then prints each
        // cause again as its own full trace, so every cause appears twice in the text.
        ex.printStackTrace(printWriter);
        Throwable cause = ex.getCause();
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        String result = writer.toString();
        printWriter.close();

        StringBuilder sb = new StringBuilder();
        sb.append("==========================================================\n");
        // Locale.US keeps the digits ASCII whatever the device locale is.
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        sb.append("Time:").append(s.format(new Date())).append("\n");

        // A single "packageName:...,versionName：...,versionCode：..." line built by
        // getAppVersionName.
        sb.append(getAppVersionName()).append("\n");
        sb.append("Running background:").append(GlobalVariable.IS_APP_RUNNING_BACKGROUND).append("\n");
        sb.append("Manufacturer:").append(Build.MANUFACTURER).append("\n");
        sb.append("Model:").append(Build.MODEL).append("\n");
        sb.append("Android:").append(Build.VERSION.RELEASE).append("\n");
        sb.append("Sdk:").append(Build.VERSION.SDK_INT).append("\n");
        sb.append("Ble:").append(SPDao.getInstance().getLastConnectBleProductName()).append("\n");
        sb.append("Exception:").append(ex.getLocalizedMessage()).append("\n");
        sb.append("Stack trace:").append(result);

        // Only the first crash picks the name, as yyyy-MM-dd.log inside the LogCrash folder, and
        // getCrashFilePath creates that folder.
        if (TextUtils.isEmpty(mFileName)) {
            SimpleDateFormat fileSdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            mFileName = getCrashFilePath() + "/" + fileSdf.format(new Date()) + ".log";        // 文件保存路径
        }
        // The write runs on the crashing thread, so it finishes before the default handler ends
        // the process.
        writeText(mFileName, sb.toString());
    }

    /**
     * Runs writeText on a new thread so the caller does not wait for disk I/O; it returns before
     * the write has finished.
     */
    private static void printTextThread(final String fileName, final String msg) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                writeText(fileName, msg);
            }
        });
        thread.start();
    }

    /**
     * Opens the file in append mode, so earlier reports are kept, and prefixes each entry with a
     * millisecond timestamp. IOException is swallowed, so a failed write never throws out of the
     * crash handler.
     */
    private static void writeText(String fileName, String msg) {
        try {
            //以下是获取日期，并按照特定格式进行排版
            SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", Locale.US);
            String date = s.format(new Date());
            FileWriter fw = new FileWriter(fileName, true);
            BufferedWriter out = new BufferedWriter(fw);
            out.write(date + " " + msg);
            out.newLine();
            out.flush();
            out.close();
            fw.close();
        } catch (IOException e) {
        }
    }

    /**
     * 获取崩溃日志文件路径
     */
    private String getCrashFilePath() {
        // mkdirs creates any missing parent folders, so FileWriter can later open a file inside
        // this path.
        String path = MyApplication.getContext().getExternalCacheDir() + "/logs/gloryfitPro/AllLogs/LogCrash";
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return path;
    }

    /**
     * 获取app版本号
     */
    private String getAppVersionName() {
        PackageManager packageManager = MyApplication.getContext().getPackageManager();
        String packageName = MyApplication.getContext().getPackageName();
        // These defaults stay in the result when the package lookup throws NameNotFoundException.
        int app_versionCode = 1;// 版本号
        String app_versionName = "1.0";// 版本名
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            app_versionName = packageInfo.versionName;
            app_versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }
        // For example "packageName:com.example,versionName：2.1,versionCode：21".
        return "packageName:" + packageName + ",versionName：" + app_versionName + ",versionCode：" + app_versionCode;
    }
}
