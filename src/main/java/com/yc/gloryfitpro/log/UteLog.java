/*
 * A static logging facade. Each i/d/v/w/e/onlyPrint call echoes to logcat when DEBUG is set, and
 * when PRINT is set it appends a timestamped "tag: message" line to a per-day file in the LogOther
 * folder under the root path. test and testAndLog write instead to a separate Test file under the
 * SDK client's cache directory. Every file write runs on its own new thread, and those threads
 * share the static file names and day counters. setPrintEnable should run before logging so the
 * root is chosen and its folder created; getLogPath falls back to DEFAULT_PATH when no root was
 * set.
 */
package com.yc.gloryfitpro.log;

import android.text.TextUtils;
import android.util.Log;

import com.yc.gloryfitpro.MyApplication;
import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.utils.open.CalendarUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class UteLog {

    private static final String TAG = "LogUte";
    /**
     * Starts false, so nothing reaches logcat until setLogEnable(true).
     */
    private static boolean DEBUG;// 打印log开关
    private static boolean PRINT = false;// 存储log开关
    /**
     * The limit counts the whole stored line, including the timestamp and tag prefix.
     */
    private static final int PRINT_MAX = 5000;// 存储单条日志限制长度
    /**
     * Day-of-year values used by isNewDay to detect a date change; both stay 0 until the first
     * file write.
     */
    private static int lastDay = 0;// 上次记录的日期
    private static int curDay = 0;
    /**
     * Empty until setPrintEnable or getLogPath fills it.
     */
    private static String mRootPath = "";
    /**
     * Set on the first file write and replaced only when isNewDay reports a new day.
     */
    private static String fileName;
    /**
     * Set once on the first test write and never rolled over to a new day.
     */
    private static String fileNameTest;
    /**
     * Evaluated when the class is initialized, so the application context must exist before UteLog
     * is first used.
     */
    public static final String DEFAULT_PATH = MyApplication.getContext().getExternalCacheDir() + "/logs/gloryfitPro/AllLogs";
    private static final SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", Locale.US);

    public static void setLogEnable(boolean isEnable) {
        DEBUG = isEnable;
    }

    public static boolean getLogEnable() {
        return DEBUG;
    }

    public static boolean getPrintEnable() {
        return PRINT;
    }

    /**
     * 默认不保存log，如果你想保存log到当前根路径（未设置时为DEFAULT_PATH），请调用此方法将相关变量传true
     *
     * @param isEnable 是否保存log到文件
     */
    public static void setPrintEnable(boolean isEnable) {
        // Keeps the current root; when none is set, the two-argument overload substitutes
        // DEFAULT_PATH.
        setPrintEnable(isEnable, mRootPath);
    }


    /**
     * 默认不保存log，如果你想保存log到自定义目录，请调用此方法将相关变量传true
     *
     * @param isEnable 是否保存log到文件
     * @param rootPath 日志文件将保存在此根路径下/LogOther/
     */
    public static void setPrintEnable(boolean isEnable, String rootPath) {
        // Disabling only clears the flag; the root path and file names are kept for a later
        // enable.
        UteLog.PRINT = isEnable;
        if (isEnable) {

            if (TextUtils.isEmpty(rootPath)) {
                rootPath = DEFAULT_PATH;
            }
            UteLog.mRootPath = rootPath;

            // Creates rootPath/LogOther now, so the background writes have an existing folder.
            File file = new File(getLogPath());
            if (!file.exists()) {
                file.mkdirs();
            }
        }
    }

    /**
     * 获取log路径
     *
     * @return log路径
     */
    public static String getLogPath() {
        // Side effect: a read with no root set fixes mRootPath to DEFAULT_PATH.
        if (TextUtils.isEmpty(mRootPath)) {
            mRootPath = DEFAULT_PATH;
        }
        return mRootPath + "/LogOther";
    }

    /**
     * 获取log父路径
     *
     * @return log父路径
     */
    public static String getShareLogPath() {
        // Returns the empty string if neither setPrintEnable(true, ...) nor getLogPath has run
        // yet.
        return mRootPath;
    }

    /**
     * 用于开发者初步测试的打印，一般用于onCreate和onConnectionStateChange中
     *
     * @param obj    内容
     */
    public static void i(Object obj) {
        // The logcat and file switches are independent: with PRINT on and DEBUG off, the message
        // is still written to the file.
        if (DEBUG) {
            Log.i(TAG, objToString(obj));
        }
        printText(TAG, obj);
    }

    /**
     * 用于开发者初步测试的打印，一般用于onCreate和onConnectionStateChange中
     *
     * @param tag    Log.i(TAG, msg)中的TAG
     * @param obj    内容
     */
    public static void i(String tag, Object obj) {
        if (DEBUG) {
            Log.i(tag, objToString(obj));
        }
        printText(tag, obj);
    }

    /**
     * 用于开发者初步测试的打印，一般用于onCreate和onConnectionStateChange中
     *
     * @param tag    Log.i(TAG, msg)中的TAG
     * @param obj    内容
     * @param tr     异常的对象
     */
    public static void i(String tag, Object obj, Throwable tr) {
        if (DEBUG) {
            // The throwable reaches logcat only; the file line holds just the text of obj, without
            // a stack trace.
            Log.i(tag, objToString(obj), tr);
        }
        printText(tag, obj);
    }

    /**
     * 开发者测试日志专用
     *
     * @param tag    Log.i(TAG, msg)中的TAG
     * @param obj    内容
     */
    public static void test(String tag, Object obj) {
        // Writes only to the Test file and never to logcat.
        printText(tag, obj, "");
    }

    /**
     * 开发者测试日志,并在logcat输出
     *
     * @param tag    Log.i(TAG, msg)中的TAG
     * @param obj    内容
     */
    public static void testAndLog(String tag, Object obj) {
        if (DEBUG) {
            Log.i(tag, objToString(obj));
        }
        printText(tag, obj, "");
    }

    /**
     * 用于开发者测试使用
     *
     * @param obj    内容
     */
    public static void d(Object obj) {
        if (DEBUG) {
            Log.d(TAG, objToString(obj));
        }
        printText(TAG, obj);
    }

    /**
     * 用于开发者测试使用
     *
     * @param tag    Log.d(TAG, msg)中的TAG
     * @param obj    内容
     */
    public static void d(String tag, Object obj) {
        if (DEBUG) {
            Log.d(tag, objToString(obj));
        }
        printText(tag, obj);
    }

    /**
     * 用于开发者测试使用
     *
     * @param obj    内容
     */
    public static void v(Object obj) {
        if (DEBUG) {
            Log.v(TAG, objToString(obj));
        }
        printText(TAG, obj);
    }

    /**
     * 用于开发者测试使用
     *
     * @param tag    Log.v(TAG, msg)中的TAG
     * @param obj    内容
     */
    public static void v(String tag, Object obj) {
        if (DEBUG) {
            Log.v(tag, objToString(obj));
        }
        printText(tag, obj);
    }

    /**
     * 用于开发者测试使用
     *
     * @param obj    内容
     */
    public static void w(Object obj) {
        if (DEBUG) {
            Log.w(TAG, objToString(obj));
        }
        printText(TAG, obj);
    }

    /**
     * 用于开发者测试使用
     *
     * @param tag    Log.w(TAG, msg)中的TAG
     * @param obj    内容
     */
    public static void w(String tag, Object obj) {
        if (DEBUG) {
            Log.w(tag, objToString(obj));
        }
        printText(tag, obj);
    }

    /**
     * 用于开发者测试使用
     *
     * @param tag 内容
     * @param obj 内容
     * @param tr  异常的对象
     */
    public static void w(String tag, Object obj, Throwable tr) {
        if (DEBUG) {
            Log.w(tag, objToString(obj), tr);
        }
        printText(tag, obj);
    }

    /**
     * 用于开发者调试使用，一般用于catch块和onError中
     *
     * @param obj 内容
     */
    public static void e(Object obj) {
        if (DEBUG) {
            Log.e(TAG, objToString(obj));
        }
        printText(TAG, obj);
    }

    /**
     * 用于开发者调试使用，一般用于catch块和onError中
     *
     * @param tag 内容
     * @param obj 内容
     */
    public static void e(String tag, Object obj) {
        if (DEBUG) {
            Log.e(tag, objToString(obj));
        }
        printText(tag, obj);
    }

    /**
     * 用于开发者调试使用，一般用于catch块和onError中
     *
     * @param tag 内容
     * @param obj 内容
     * @param tr  异常的对象
     */
    public static void e(String tag, Object obj, Throwable tr) {
        if (DEBUG) {
            Log.e(tag, objToString(obj), tr);
        }
        printText(tag, obj);
    }

    /**
     * 用于开发者调试使用，输出重要的变量
     *
     * @param obj    内容
     */
    public static void onlyPrint(Object obj) {
        if (DEBUG) {
            Log.i(TAG, objToString(obj));
        }
        printText(TAG, obj);
    }

    /**
     * 用于开发者调试使用，输出重要的变量
     *
     * @param tag    Log.i(TAG, msg)中的TAG
     * @param obj    内容
     */
    public static void onlyPrint(String tag, Object obj) {
        if (DEBUG) {
            Log.i(tag, objToString(obj));
        }
        printText(tag, obj);
    }

    /**
     * 用于方便查找API的调用顺序，一般用于各个回调方法的首行调用
     *
     * @param obj    内容
     */
    public static void initializeLog(Object obj) {
        // Always logged at error level, whatever DEBUG is set to.
        Log.e(TAG, "You should Call " + objToString(obj) + " first!");
        printText(TAG, obj);
    }

    /**
     * 用于开发者提醒自己什么时候还没有处理任务
     *
     * @param obj    内容
     */
    public static void undoneLog(Object obj) {
        // Goes to logcat only, is never written to a file and ignores DEBUG.
        Log.e(TAG, "该功能未完成：" + objToString(obj));
    }

    private static String objToString(Object object) {
        // A null argument becomes the text "null" instead of throwing.
        return Objects.toString(object, "null");
    }

    private static String format(Date date) {
        return mSimpleDateFormat.format(date);
    }

    private static void printText(final String tag, final Object obj) {
        if (PRINT) {
            // One unjoined thread per message, so lines from rapid calls can reach the file out of
            // call order.
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // The first write names the file from CalendarUtils.getCalendar(0) and records
                    // today's day of year. Later writes ask isNewDay: for example, after the date
                    // moves from day 45 to day 46, the name is rebuilt once.
                    if (TextUtils.isEmpty(fileName)) {
                        fileName = getLogPath() + "/" + CalendarUtils.getCalendar(0) + ".log";        // 文件保存路径
                        lastDay = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
                    } else {
                        boolean newDay = isNewDay();
                        if (newDay) {
                            fileName = getLogPath() + "/" + CalendarUtils.getCalendar(0) + ".log";        // 文件保存路径
                        }
                    }

                    if (TextUtils.isEmpty(fileName)) {
                        return;
                    }
                    String message = format(new Date()) + " " + tag + ": " + objToString(obj);
                    // 若太长则截断
                    if (message.length() > PRINT_MAX) {
                        message = message.substring(0, PRINT_MAX);
                    }

                    writeText(fileName, message);
                }
            });
            thread.start();
        }
    }

    private static void printText(final String tag, final Object obj, final String description) {
        if (UteLog.PRINT) {
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    if (TextUtils.isEmpty(fileNameTest)) {
                        // Uses the SDK client's context and a separate folder, and creates it only
                        // on the first test write.
                        String logPath = UteBleClient.getContext().getExternalCacheDir() + "/logs/nadalsdk/AllLogs/Test";
                        fileNameTest = logPath + "/" + CalendarUtils.getCalendar(0) + ".log";
                        File file = new File(logPath);
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                    }

                    if (TextUtils.isEmpty(fileNameTest)) {
                        return;
                    }
                    String message = format(new Date()) + " " + tag + ": " + objToString(obj);
                    // 若太长则截断
                    if (message.length() > 5000) {
                        message = message.substring(0, 5000);
                    }
                    writeText(fileNameTest, message);
                }
            });
            thread.start();
        }
    }

    // 将字符串写入到文本文件中
    private static void writeText(String fileName, String msg) {
        // Opens in append mode and writes each message as one line.
        try {
            //生成文件夹之后，再生成文件，不然会出错
            FileWriter fw = new FileWriter(fileName, true);
            BufferedWriter bw = new BufferedWriter(fw);
            bw.write(msg);
            bw.newLine();
            bw.flush();
            bw.close();
            fw.close();
        } catch (Exception e) {
            // Reported to logcat only, so a failed write does not queue another file write.
            Log.e(TAG, "打印出现异常了 + " + e);
        }
    }

    /**
     * @return 日期变化后首次调用时返回true
     */

    private static boolean isNewDay() {
        // Compares only the day of year and updates lastDay on a change. For example, lastDay 45
        // and today 46 gives true and sets lastDay to 46, so the next call returns false. The step
        // from day 365 to day 1 also counts as a change.
        boolean newDay = false;
        try {
            curDay = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
            newDay = (curDay != lastDay);
            if (newDay) {
                lastDay = curDay;
            }
        } catch (Exception e) {

        }

        return newDay;
    }

}
