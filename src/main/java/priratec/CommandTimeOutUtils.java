/*
 * Runs one 3-second timeout for device commands. When a command gets no answer in time, it reports
 * a failure callback chosen by the command's type number. A caller passes the type to
 * startCommand, which stores it in commandType and starts the shared CommandTimeOutTimer;
 * stopCommand cancels that timer when the reply arrives. If the timer runs out, onFinish reads the
 * stored type and hands it to onCommandTimeout, which switches on it and calls UteListenerManager
 * (or, for one type, UteBleClient) with a false or failure status. All commands share the single
 * instance from getInstance, its one timer and its one type field, so only one command is watched
 * at a time.
 */
package priratec;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;

import com.yc.utesdk.bean.BrightScreenInfo;
import com.yc.utesdk.bean.DoNotDisturbInfo;
import com.yc.utesdk.bean.DrinkWaterRemindInfo;
import com.yc.utesdk.bean.EphemerisParams;
import com.yc.utesdk.bean.MenstrualParam;
import com.yc.utesdk.bean.SedentaryRemindInfo;
import com.yc.utesdk.bean.WatchHeartRateReminderBean;
import com.yc.utesdk.listener.UteListenerManager;
import com.yc.utesdk.log.LogUtils;
import com.yc.utesdk.utils.open.SPUtil;
import com.yc.utesdk.watchface.bean.acts.WatchFaceParams;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import com.yc.utesdk.ble.open.UteBleClient;
import com.yc.utesdk.ble.open.UteBleConnectionImpl;

/**
 * 指令超时工具类
 */

public class CommandTimeOutUtils {
    /**
     * Volatile so a thread that finds it non-null outside the lock also sees the fully constructed
     * object, which the double-checked locking in getInstance depends on.
     */
    public volatile static CommandTimeOutUtils instance;
    /**
     * Type of the command being watched. startCommand writes it and the timer reads it only when
     * the countdown ends, so a later startCommand replaces it and the timeout reports the newer
     * type. Zero, the start value, matches no case in onCommandTimeout.
     */
    public int commandType = 0;
    /**
     * Counter used only for the timeout log line; onCommandTimeout raises it and then sets it back
     * to zero.
     */
    public int time = 0;

    /**
     * Builds the shared timer with 3000 ms in total and a tick every 1000 ms; getInstance makes
     * sure this runs on the main looper.
     */
    public CommandTimeOutUtils() {
        LogUtils.i("init CommandTimeOutUtils T=" + Thread.currentThread().getId());
        timer = new CommandTimeOutTimer(3000, 1000);
    }


    /**
     * Returns the shared instance and creates it on first use. On the main thread it is built at
     * once. From any other thread the construction is posted to the main looper, and the caller
     * blocks on a latch until that task has run, so the call does not return before the instance
     * exists. If the wait is interrupted, the method returns whatever instance holds at that
     * moment, which may still be null. A background caller therefore needs the main thread to be
     * free to run the posted task.
     */
    public static CommandTimeOutUtils getInstance() {
        if (instance == null) {
            // A fresh latch with a count of one for each call. Only the task that this call posts
            // counts it down, so awaiting it means waiting for this caller's own post to run.
            CountDownLatch countDownLatch = new CountDownLatch(1);
            synchronized (CommandTimeOutUtils.class) {
                if (instance == null) {
                    // Comparing the current looper with the main looper tells whether the caller
                    // is already on the main thread, where the constructor can run directly
                    // without posting.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        instance = new CommandTimeOutUtils();
                    } else {
                        // CountDownTimer 需要在主线程创建
                        // Checks for null again inside the posted task because an earlier post may
                        // already have created the instance before this task runs.
                        new Handler(Looper.getMainLooper()).post(() -> {
                            if (instance == null) {
                                instance = new CommandTimeOutUtils();
                            }
                            // Counts down after the assignment, so the waiting caller sees the
                            // instance once await returns. The count also drops when an earlier
                            // task has already built the instance.
                            countDownLatch.countDown();
                        });
                    }
                }
            }
            // The calling thread waits outside the synchronized block, so the main thread can
            // still take the lock. A task queued by another thread meanwhile is harmless because
            // of the null check inside it. The instance is null here only if this thread posted.
            if (instance == null) {
                try {
                    countDownLatch.await();
                } catch (InterruptedException e) {
                    // Restores the interrupt flag so code further up the stack can still see it;
                    // execution then falls through to return the current instance.
                    Thread.currentThread().interrupt();
                    LogUtils.e("初始化中断", e);
                }
            }
        }
        return instance;
    }

    /**
     * The timer calls this when it finishes, so the value is the type current at expiry, not the
     * one at the moment the timer started.
     */
    public int getCommandType() {
        return commandType;
    }

    /**
     * Non-static inner class, so onFinish can reach the outer instance's commandType and
     * onCommandTimeout through CommandTimeOutUtils.this.
     */
    public class CommandTimeOutTimer extends CountDownTimer {

        /**
         * CountDownTimer的构造器
         *
         * @param millisInFuture    Long，总共的时间
         * @param countDownInterval Long，间隔时间
         */
        public CommandTimeOutTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }


        /**
         * The per-second ticks are ignored; only the end of the countdown triggers anything.
         */
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            // Takes whatever type startCommand stored last. For example, startCommand(3) followed
            // by startCommand(7) before expiry reports type 7.
            int type = CommandTimeOutUtils.this.getCommandType();
            CommandTimeOutUtils.this.onCommandTimeout(type);
        }
    }

    /**
     * The single timer that every command shares; it is final and set once in the constructor.
     */
    public final CommandTimeOutTimer timer;

    /**
     * Stores the type before starting the timer so that onFinish, which reads commandType, sees
     * this command. Calling it again while a command is pending replaces the type and restarts the
     * same countdown from a fresh 3 seconds.
     */
    public void startCommand(int commandType) {
        this.commandType = commandType;
        LogUtils.i("开启命令 commandType=" + commandType);
        if (timer != null) {
            timer.start();
        }
    }

    /**
     * Cancels the pending timeout once the device has answered. commandType is not reset here; it
     * is read only when a countdown finishes.
     */
    public void stopCommand() {
        LogUtils.i("关闭命令 commandType = " + this.commandType);
        if (timer != null) {
            timer.cancel();
        }
    }


    /**
     * Maps a timed-out command type to the failure callback for its feature. It passes false or a
     * failure code and, where the callback takes data, null, zero, an empty string or an empty
     * object. Synchronized so overlapping timeouts cannot interleave their updates of time. Types
     * without a case, such as 0, 10, 39, 175 and 249 through 263, fall to default and report
     * nothing.
     */
    public final synchronized void onCommandTimeout(int type) {
        // time is zero on entry unless other code has set this public field, so the log line shows
        // 1. The field is back to zero before the switch runs.
        time++;
        LogUtils.i("指令 " + type + " 超时了 " + time + " 次");
        time = 0;
        switch (type) {
            // Types 1, 2, 3 and 9 report failed version and battery queries through their own fail
            // methods, which take no arguments.
            case 1:
                UteListenerManager.getInstance().queryFirmwareVersionFail();
                break;
            case 2:
                UteListenerManager.getInstance().queryDeviceUiVersionFail();
                break;
            case 3:
                UteListenerManager.getInstance().queryDeviceBatteryFail();
                break;
            // Types 4, 5 and 8 share onSimpleCallback with false and codes 12, 13 and 14. The code
            // is not the command type, so a new entry needs the listener's code, not the type
            // number.
            case 4:
                UteListenerManager.getInstance().onSimpleCallback(false, 12);
                break;
            case 5:
                UteListenerManager.getInstance().onSimpleCallback(false, 13);
                break;
            case 6:
                // Clears the step-sync flag on UteBleConnectionImpl before reporting, so a
                // listener reacting to onStepSyncFail already sees stepSyncing as false.
                UteBleConnectionImpl.stepSyncing = false;
                UteListenerManager.getInstance().onStepSyncFail();
                break;
            case 7:
                UteListenerManager.getInstance().onSleepSyncFail();
                break;
            case 8:
                UteListenerManager.getInstance().onSimpleCallback(false, 14);
                break;
            case 9:
                UteListenerManager.getInstance().queryDeviceDspVersionFail();
                break;
            // Types 11 through 18 map in order to alarm status codes 1 through 8; types 190 and
            // 191 further down continue the series with 9 and 10.
            case 11:
                UteListenerManager.getInstance().onDeviceAlarmStatus(false, 1);
                break;
            case 12:
                UteListenerManager.getInstance().onDeviceAlarmStatus(false, 2);
                break;
            case 13:
                UteListenerManager.getInstance().onDeviceAlarmStatus(false, 3);
                break;
            case 14:
                UteListenerManager.getInstance().onDeviceAlarmStatus(false, 4);
                break;
            case 15:
                UteListenerManager.getInstance().onDeviceAlarmStatus(false, 5);
                break;
            case 16:
                UteListenerManager.getInstance().onDeviceAlarmStatus(false, 6);
                break;
            case 17:
                UteListenerManager.getInstance().onDeviceAlarmStatus(false, 7);
                break;
            case 18:
                UteListenerManager.getInstance().onDeviceAlarmStatus(false, 8);
                break;
            // Type 19 reports the heart-rate sync failure. Types 20 to 23 pass heart-rate status
            // codes 1 to 4, and types 152, 154, 155, 177, 178, 193 and 246 to 248 later add codes
            // 6 to 14.
            case 19:
                UteListenerManager.getInstance().onHeartRateSyncFail();
                //心率同步
                break;
            case 20:
                UteListenerManager.getInstance().onHeartRateStatus(false, 1);
                break;
            case 21:
                UteListenerManager.getInstance().onHeartRateStatus(false, 2);
                break;
            case 22:
                UteListenerManager.getInstance().onHeartRateStatus(false, 3);
                break;
            case 23:
                UteListenerManager.getInstance().onHeartRateStatus(false, 4);
                break;
            // Type 24 reports the blood pressure sync failure; types 25 and 26 pass status codes 1
            // and 2.
            case 24:
                UteListenerManager.getInstance().onBloodPressureSyncFail();
                //血压同步
                break;
            case 25:
                UteListenerManager.getInstance().onBloodPressureStatus(false, 1);
                break;
            case 26:
                UteListenerManager.getInstance().onBloodPressureStatus(false, 2);
                break;
            case 27:
                // Type 27 is the oxygen sync failure. The oxygen status codes are not consecutive:
                // types 28 to 31 pass 1, 3, 6 and 7.
                UteListenerManager.getInstance().onOxygenSyncFail();
                break;
            case 28:
                UteListenerManager.getInstance().onOxygenStatus(false, 1);
                break;
            case 29:
                UteListenerManager.getInstance().onOxygenStatus(false, 3);
                break;
            case 30:
                UteListenerManager.getInstance().onOxygenStatus(false, 6);
                break;
            case 31:
                UteListenerManager.getInstance().onOxygenStatus(false, 7);
                break;
            case 32:
                // Type 32 is the temperature sync failure. Types 33 to 38 pass 1, 3, 4, 5, 6 and
                // 7; status code 2 has no type here.
                UteListenerManager.getInstance().onTemperatureSyncFail();
                break;
            case 33:
                UteListenerManager.getInstance().onTemperatureStatus(false, 1);
                break;
            case 34:
                UteListenerManager.getInstance().onTemperatureStatus(false, 3);
                break;
            case 35:
                UteListenerManager.getInstance().onTemperatureStatus(false, 4);
                break;
            case 36:
                UteListenerManager.getInstance().onTemperatureStatus(false, 5);
                break;
            case 37:
                UteListenerManager.getInstance().onTemperatureStatus(false, 6);
                break;
            case 38:
                UteListenerManager.getInstance().onTemperatureStatus(false, 7);
                break;
            case 40:
                // Types 40 to 42 pass body fat status codes 1, 2 and 7.
                UteListenerManager.getInstance().onBodyFatStatus(false, 1);
                break;
            case 41:
                UteListenerManager.getInstance().onBodyFatStatus(false, 2);
                break;
            case 42:
                UteListenerManager.getInstance().onBodyFatStatus(false, 7);
                break;
            case 43:
                // Type 43 reports the ECG sync failure, as does type 176 further down. Type 44
                // passes status 1, and types 230 and 231 later add codes 8 and 9.
                UteListenerManager.getInstance().onEcgSyncFail();
                break;
            case 44:
                UteListenerManager.getInstance().onEcgStatus(false, 1);
                break;
            case 45:
                // Type 45 is the breathing rate sync failure. Types 46 to 50 pass status codes 1,
                // 2, 4, 5 and 6.
                UteListenerManager.getInstance().onBreathingRateSyncFail();
                break;
            case 46:
                UteListenerManager.getInstance().onBreathingRateStatus(false, 1);
                break;
            case 47:
                UteListenerManager.getInstance().onBreathingRateStatus(false, 2);
                break;
            case 48:
                UteListenerManager.getInstance().onBreathingRateStatus(false, 4);
                break;
            case 49:
                UteListenerManager.getInstance().onBreathingRateStatus(false, 5);
                break;
            case 50:
                UteListenerManager.getInstance().onBreathingRateStatus(false, 6);
                break;
            case 51:
                // Type 51 reports the multi-sports sync failure. Type 52 answers the sports mode
                // query with -1 for both values.
                UteListenerManager.getInstance().onMultiSportsSyncFail();
                break;
            case 52:
                UteListenerManager.getInstance().onQuerySportsMode(false, -1, -1);
                break;
            case 53:
                // Types 53 to 57 pass multi-sports status codes 1, 0, 2, 3 and 4, so type 53 takes
                // 1 and type 54 takes 0. Each call uses -1 as its third argument.
                UteListenerManager.getInstance().onMultiSportsStatus(false, 1, -1);
                break;
            case 54:
                UteListenerManager.getInstance().onMultiSportsStatus(false, 0, -1);
                break;
            case 55:
                UteListenerManager.getInstance().onMultiSportsStatus(false, 2, -1);
                break;
            case 56:
                UteListenerManager.getInstance().onMultiSportsStatus(false, 3, -1);
                break;
            case 57:
                UteListenerManager.getInstance().onMultiSportsStatus(false, 4, -1);
                break;
            case 58:
                // Type 58 answers the sports mode list query with -1 placeholders and a null list;
                // type 59 reports only that setting the list failed.
                UteListenerManager.getInstance().onQuerySportsModeList(false, -1, -1, null);
                break;
            case 59:
                UteListenerManager.getInstance().onSetSportsModeList(false);
                break;
            case 60:
                // Types 60 to 62 pass music status codes 1, 3 and 8; type 186 later adds code 9.
                UteListenerManager.getInstance().onDeviceMusicStatus(false, 1);
                break;
            case 61:
                UteListenerManager.getInstance().onDeviceMusicStatus(false, 3);
                break;
            case 62:
                UteListenerManager.getInstance().onDeviceMusicStatus(false, 8);
                break;
            case 63:
                // For types 63, 64 and 66 to 75 the simple-callback code is the type minus 48: for
                // example, 63 gives 15 and 75 gives 27. Type 65 would give 17 but reports
                // onQueryRemindDisplay instead.
                UteListenerManager.getInstance().onSimpleCallback(false, 15);
                break;
            case 64:
                UteListenerManager.getInstance().onSimpleCallback(false, 16);
                break;
            case 65:
                UteListenerManager.getInstance().onQueryRemindDisplay(false);
                break;
            case 66:
                UteListenerManager.getInstance().onSimpleCallback(false, 18);
                break;
            case 67:
                UteListenerManager.getInstance().onSimpleCallback(false, 19);
                break;
            case 68:
                UteListenerManager.getInstance().onSimpleCallback(false, 20);
                break;
            case 69:
                UteListenerManager.getInstance().onSimpleCallback(false, 21);
                break;
            case 70:
                UteListenerManager.getInstance().onSimpleCallback(false, 22);
                break;
            case 71:
                UteListenerManager.getInstance().onSimpleCallback(false, 23);
                break;
            case 72:
                UteListenerManager.getInstance().onSimpleCallback(false, 24);
                break;
            case 73:
                UteListenerManager.getInstance().onSimpleCallback(false, 25);
                break;
            case 74:
                UteListenerManager.getInstance().onSimpleCallback(false, 26);
                break;
            case 75:
                UteListenerManager.getInstance().onSimpleCallback(false, 27);
                break;
            case 76:
                // The camera codes run in reverse of the types: 76 passes 2 and 77 passes 1.
                UteListenerManager.getInstance().onDeviceCameraStatus(false, 2);
                break;
            case 77:
                UteListenerManager.getInstance().onDeviceCameraStatus(false, 1);
                break;
            case 78:
                // Types 78 and 79 answer the language query and the language status with a value
                // of 0.
                UteListenerManager.getInstance().onQueryCurrentLanguage(false, 0);
                break;
            case 79:
                UteListenerManager.getInstance().onDeviceLanguageStatus(false, 0);
                break;
            case 80:
                // Types 80 and 81 report the shortcut-switch query and its status with null data.
                UteListenerManager.getInstance().onDeviceShortcutSwitch(false, null);
                break;
            case 81:
                UteListenerManager.getInstance().onDeviceShortcutSwitchStatus(false, null);
                break;
            case 82:
                // Type 82 passes code 2 for the SDK-to-device direction; type 83 passes code 4 and
                // null data for the device-to-SDK direction.
                UteListenerManager.getInstance().onCommonInterfaceSdkToBle(2);
                break;
            case 83:
                UteListenerManager.getInstance().onCommonInterfaceBleToSdk(4, null);
                break;
            case 84:
                // Contacts sync uses code 2 for type 84 and code 5 for type 140.
                UteListenerManager.getInstance().onContactsSyncStatus(2);
                break;
            case 85:
                // The online watch-face status takes code 1 for type 85 and 3 for type 86. Further
                // down, types 195 and 196 take 23, type 229 takes 29, type 286 takes 37 and type
                // 287 takes 33.
                UteListenerManager.getInstance().onWatchFaceOnlineStatus(1);
                break;
            case 86:
                UteListenerManager.getInstance().onWatchFaceOnlineStatus(3);
                break;
            case 87:
                // Type 87 reports the Bt3 state with null data; types 88 and 89 report the switch
                // with 1 and 0.
                UteListenerManager.getInstance().onDeviceBt3State(false, null);
                break;
            case 88:
                UteListenerManager.getInstance().onDeviceBt3Switch(false, 1);
                break;
            case 89:
                UteListenerManager.getInstance().onDeviceBt3Switch(false, 0);
                break;
            case 90:
                // Types 90 to 94 pass today-target status codes 1 to 5, and type 143 adds code 6.
                // The query form of the same six codes is at types 238 to 243.
                UteListenerManager.getInstance().onTodayTargetStatus(false, 1);
                break;
            case 91:
                UteListenerManager.getInstance().onTodayTargetStatus(false, 2);
                break;
            case 92:
                UteListenerManager.getInstance().onTodayTargetStatus(false, 3);
                break;
            case 93:
                UteListenerManager.getInstance().onTodayTargetStatus(false, 4);
                break;
            case 94:
                UteListenerManager.getInstance().onTodayTargetStatus(false, 5);
                break;
            case 95:
                // Type 95 reports the standing-time sync failure with no arguments.
                UteListenerManager.getInstance().onStandingTimeSyncFail();
                break;
            case 96:
                // Types 96 and 97 report call-remind failures with the fixed values 1000 and 1003,
                // which lie outside the range of the stored message type used in type 98.
                UteListenerManager.getInstance().onCallRemindStatus(false, 1000);
                break;
            case 97:
                UteListenerManager.getInstance().onCallRemindStatus(false, 1003);
                break;
            case 98: {
                // 提醒类型为 0 时回调来电提醒，否则回调短信/应用提醒
                int remindMessageType = SPUtil.getInstance().getRemindMessageType();
                if (remindMessageType == 0) {
                    UteListenerManager.getInstance().onCallRemindStatus(false, remindMessageType);
                } else {
                    // Any non-zero stored value reaches this branch and is forwarded unchanged.
                    UteListenerManager.getInstance().onSmsAppRemindStatus(false, remindMessageType);
                }
                break;
            }
            case 99:
                // Type 99 reports the mood-pressure sync failure. Types 100, 102, 103 and 104 pass
                // a status code equal to the type number. Types 101 and 105 instead pass null to
                // the real-time and sensor callbacks.
                UteListenerManager.getInstance().onMoodPressureSyncFail();
                break;
            case 100:
                UteListenerManager.getInstance().onMoodPressureStatus(false, 100);
                break;
            case 101:
                UteListenerManager.getInstance().onMoodPressureRealTime(null);
                break;
            case 102:
                UteListenerManager.getInstance().onMoodPressureStatus(false, 102);
                break;
            case 103:
                UteListenerManager.getInstance().onMoodPressureStatus(false, 103);
                break;
            case 104:
                UteListenerManager.getInstance().onMoodPressureStatus(false, 104);
                break;
            case 105:
                UteListenerManager.getInstance().onMoodPressureSensor(null);
                break;
            case 106:
                // Here the status code no longer equals the type: 106 passes 108, 107 passes 110
                // and 108 passes 111.
                UteListenerManager.getInstance().onMoodPressureStatus(false, 108);
                break;
            case 107:
                UteListenerManager.getInstance().onMoodPressureStatus(false, 110);
                break;
            case 108:
                UteListenerManager.getInstance().onMoodPressureStatus(false, 111);
                break;
            case 109:
                // SOS contacts: type 109 answers the count query with 0, and type 110 passes sync
                // code 3. Types 147 and 148 report status codes 4 and 5, and type 268 answers the
                // contacts query with an empty list.
                UteListenerManager.getInstance().onQuerySosContactsCount(false, 0);
                break;
            case 110:
                UteListenerManager.getInstance().onSosContactsSync(3);
                break;
            case 111:
                // Types 111 to 115 pass quick-reply SMS status codes 1, 2, 4, 5 and 6.
                UteListenerManager.getInstance().onQuickReplySmsStatus(false, 1);
                break;
            case 112:
                UteListenerManager.getInstance().onQuickReplySmsStatus(false, 2);
                break;
            case 113:
                UteListenerManager.getInstance().onQuickReplySmsStatus(false, 4);
                break;
            case 114:
                UteListenerManager.getInstance().onQuickReplySmsStatus(false, 5);
                break;
            case 115:
                UteListenerManager.getInstance().onQuickReplySmsStatus(false, 6);
                break;
            case 116: {
                // Unlike type 98, only the stored values 0 and 3 produce a callback; any other
                // stored value makes this timeout report nothing.
                int remindMessageType = SPUtil.getInstance().getRemindMessageType();
                if (remindMessageType == 0) {
                    UteListenerManager.getInstance().onCallRemindStatus(false, remindMessageType);
                } else if (remindMessageType == 3) {
                    UteListenerManager.getInstance().onSmsAppRemindStatus(false, remindMessageType);
                }
                break;
            }
            case 117:
                // The label alarm codes run in reverse: type 117 passes 2 and type 118 passes 1.
                UteListenerManager.getInstance().onDeviceLabelAlarmStatus(false, 2);
                break;
            case 118:
                UteListenerManager.getInstance().onDeviceLabelAlarmStatus(false, 1);
                break;
            case 119:
                // Types 119 to 122 pass multi-sport target codes 1 to 4 in order.
                UteListenerManager.getInstance().onMultiSportTargetStatus(false, 1);
                break;
            case 120:
                UteListenerManager.getInstance().onMultiSportTargetStatus(false, 2);
                break;
            case 121:
                UteListenerManager.getInstance().onMultiSportTargetStatus(false, 3);
                break;
            case 122:
                UteListenerManager.getInstance().onMultiSportTargetStatus(false, 4);
                break;
            case 123:
                // Types 123 and 124 pass widget status codes 1 and 2.
                UteListenerManager.getInstance().onDeviceWidgetStatus(false, 1);
                break;
            case 124:
                UteListenerManager.getInstance().onDeviceWidgetStatus(false, 2);
                break;
            case 125:
                // Types 125 to 134 pass Csbp status codes 1, 4, 5, 7, 8, 9, 14, 15, 18 and 19, in
                // that order.
                UteListenerManager.getInstance().onCsbpStatus(false, 1);
                break;
            case 126:
                UteListenerManager.getInstance().onCsbpStatus(false, 4);
                break;
            case 127:
                UteListenerManager.getInstance().onCsbpStatus(false, 5);
                break;
            case 128:
                UteListenerManager.getInstance().onCsbpStatus(false, 7);
                break;
            case 129:
                UteListenerManager.getInstance().onCsbpStatus(false, 8);
                break;
            case 130:
                UteListenerManager.getInstance().onCsbpStatus(false, 9);
                break;
            case 131:
                UteListenerManager.getInstance().onCsbpStatus(false, 14);
                break;
            case 132:
                UteListenerManager.getInstance().onCsbpStatus(false, 15);
                break;
            case 133:
                UteListenerManager.getInstance().onCsbpStatus(false, 18);
                break;
            case 134:
                UteListenerManager.getInstance().onCsbpStatus(false, 19);
                break;
            case 135:
                // Elbp status codes appear in several runs: 135 to 137 give 3, 4 and 8; 141 and
                // 142 give 11 and 12; 170 and 171 give 13 and 14; 182 to 184 give 16, 18 and 19;
                // 213 gives 20.
                UteListenerManager.getInstance().onElbpStatus(false, 3);
                break;
            case 136:
                UteListenerManager.getInstance().onElbpStatus(false, 4);
                break;
            case 137:
                UteListenerManager.getInstance().onElbpStatus(false, 8);
                break;
            case 138:
                // Types 138 and 139 report the Elbp PPG and middle-data sync failures; type 185
                // later reports the algorithm version query with an empty string.
                UteListenerManager.getInstance().onElbpPpgDataSyncFail();
                break;
            case 139:
                UteListenerManager.getInstance().onElbpMiddleDataSyncFail();
                break;
            case 140:
                UteListenerManager.getInstance().onContactsSyncStatus(5);
                break;
            case 141:
                UteListenerManager.getInstance().onElbpStatus(false, 11);
                break;
            case 142:
                UteListenerManager.getInstance().onElbpStatus(false, 12);
                break;
            case 143:
                UteListenerManager.getInstance().onTodayTargetStatus(false, 6);
                break;
            case 144:
                // Type 144 reports the activity-time sync failure. Type 145 reports the failed
                // local watch-face query, and type 146 passes status 2 with -1 for the local
                // watch-face setting.
                UteListenerManager.getInstance().onActivityTimeSyncFail();
                break;
            case 145:
                UteListenerManager.getInstance().queryLocalWatchFaceFail();
                break;
            case 146:
                UteListenerManager.getInstance().setLocalWatchFaceStatus(2, -1);
                break;
            case 147:
                UteListenerManager.getInstance().onSosContactsStatus(false, 4);
                break;
            case 148:
                UteListenerManager.getInstance().onSosContactsStatus(false, 5);
                break;
            case 149:
                // The Bluetooth disconnect reminder codes are rotated: type 149 passes 3, 150
                // passes 1 and 151 passes 2.
                UteListenerManager.getInstance().onBlutoothDisconnectReminder(false, 3);
                break;
            case 150:
                UteListenerManager.getInstance().onBlutoothDisconnectReminder(false, 1);
                break;
            case 151:
                UteListenerManager.getInstance().onBlutoothDisconnectReminder(false, 2);
                break;
            case 152:
                UteListenerManager.getInstance().onHeartRateStatus(false, 6);
                break;
            case 153:
                // Type 153 reports the resting heart-rate sync failure, which is separate from the
                // type 19 heart-rate sync.
                UteListenerManager.getInstance().onHeartRateRestSyncFail();
                break;
            case 154:
                UteListenerManager.getInstance().onHeartRateStatus(false, 7);
                break;
            case 155:
                UteListenerManager.getInstance().onHeartRateStatus(false, 8);
                break;
            case 156:
                // Types 156 to 158 pass sports location codes 6, 7 and 9.
                UteListenerManager.getInstance().onSportsLocation(false, 6);
                break;
            case 157:
                UteListenerManager.getInstance().onSportsLocation(false, 7);
                break;
            case 158:
                UteListenerManager.getInstance().onSportsLocation(false, 9);
                break;
            case 159:
                // Type 159 reports deletion of an online watch face with code 8; type 160 reports
                // the combined heart-rate and oxygen sync with null data.
                UteListenerManager.getInstance().onDeleteWatchFaceOnline(8);
                break;
            case 160:
                UteListenerManager.getInstance().onSyncHeartRateAndOxygenSuccess(false, null);
                break;
            case 161:
                // Types 161 to 169 form three groups of three, for the Elbs, ElHRV and ElComplex
                // callbacks. Each group passes codes 1, 2 and 6 in that order.
                UteListenerManager.getInstance().onElbsStatus(false, 1);
                break;
            case 162:
                UteListenerManager.getInstance().onElbsStatus(false, 2);
                break;
            case 163:
                UteListenerManager.getInstance().onElbsStatus(false, 6);
                break;
            case 164:
                UteListenerManager.getInstance().onElHRVStatus(false, 1);
                break;
            case 165:
                UteListenerManager.getInstance().onElHRVStatus(false, 2);
                break;
            case 166:
                UteListenerManager.getInstance().onElHRVStatus(false, 6);
                break;
            case 167:
                UteListenerManager.getInstance().onElComplexStatus(false, 1);
                break;
            case 168:
                UteListenerManager.getInstance().onElComplexStatus(false, 2);
                break;
            case 169:
                UteListenerManager.getInstance().onElComplexStatus(false, 6);
                break;
            case 170:
                UteListenerManager.getInstance().onElbpStatus(false, 13);
                break;
            case 171:
                UteListenerManager.getInstance().onElbpStatus(false, 14);
                break;
            case 172:
                // Simple-callback codes continue further down: 172 and 173 give 28 and 29; 179 to
                // 181 give 30 to 32; 187 gives 33; 188 and 189 give 36 and 37; 272 and 273 give 39
                // and 40. Type 276 passes 276.
                UteListenerManager.getInstance().onSimpleCallback(false, 28);
                break;
            case 173:
                UteListenerManager.getInstance().onSimpleCallback(false, 29);
                break;
            case 174:
                // Type 174 passes QR-code state 3.
                UteListenerManager.getInstance().onDeviceQRCodeState(3);
                break;
            case 176:
                UteListenerManager.getInstance().onEcgSyncFail();
                break;
            case 177:
                UteListenerManager.getInstance().onHeartRateStatus(false, 9);
                break;
            case 178:
                UteListenerManager.getInstance().onHeartRateStatus(false, 10);
                break;
            case 179:
                UteListenerManager.getInstance().onSimpleCallback(false, 30);
                break;
            case 180:
                UteListenerManager.getInstance().onSimpleCallback(false, 31);
                break;
            case 181:
                UteListenerManager.getInstance().onSimpleCallback(false, 32);
                break;
            case 182:
                UteListenerManager.getInstance().onElbpStatus(false, 16);
                break;
            case 183:
                UteListenerManager.getInstance().onElbpStatus(false, 18);
                break;
            case 184:
                UteListenerManager.getInstance().onElbpStatus(false, 19);
                break;
            case 185:
                UteListenerManager.getInstance().onElbpAlgorithmVersion(false, "");
                break;
            case 186:
                UteListenerManager.getInstance().onDeviceMusicStatus(false, 9);
                break;
            case 187:
                UteListenerManager.getInstance().onSimpleCallback(false, 33);
                break;
            case 188:
                UteListenerManager.getInstance().onSimpleCallback(false, 36);
                break;
            case 189:
                UteListenerManager.getInstance().onSimpleCallback(false, 37);
                break;
            case 190:
                UteListenerManager.getInstance().onDeviceAlarmStatus(false, 9);
                break;
            case 191:
                UteListenerManager.getInstance().onDeviceAlarmStatus(false, 10);
                break;
            case 192:
                // This is the one case that calls UteBleClient instead of UteListenerManager, and
                // it passes true rather than false.
                UteBleClient.getUteBleClient().onDeviceFactoryReset(true);
                break;
            case 193:
                UteListenerManager.getInstance().onHeartRateStatus(false, 11);
                break;
            case 194:
                // Type 194 passes watch-face parameter code 12 with a new, empty WatchFaceParams.
                // The other watch-face parameter types pass null: 197 to 200 give 19, 21, 15 and
                // 17; 227 and 228 give 25 and 27; 275 gives 30; 285 gives 35.
                UteListenerManager.getInstance().onWatchFaceParams(12, new WatchFaceParams());
                break;
            case 195:
            // Type 195 has no body of its own and falls through, so 195 and 196 report the same
            // code 23.
            case 196:
                UteListenerManager.getInstance().onWatchFaceOnlineStatus(23);
                break;
            case 197:
                UteListenerManager.getInstance().onWatchFaceParams(19, null);
                break;
            case 198:
                UteListenerManager.getInstance().onWatchFaceParams(21, null);
                break;
            case 199:
                UteListenerManager.getInstance().onWatchFaceParams(15, null);
                break;
            case 200:
                UteListenerManager.getInstance().onWatchFaceParams(17, null);
                break;
            case 201:
                // Prayer types: 201 passes status 1, 202 passes null info with code 2, and 203 and
                // 204 pass status 4 and 7.
                UteListenerManager.getInstance().onDevicePrayerStatus(false, 1);
                break;
            case 202:
                UteListenerManager.getInstance().onDevicePrayerInfo(null, 2);
                break;
            case 203:
                UteListenerManager.getInstance().onDevicePrayerStatus(false, 4);
                break;
            case 204:
                UteListenerManager.getInstance().onDevicePrayerStatus(false, 7);
                break;
            case 205:
                // Blood sugar types 205 to 212 pass status 1, status 2, a null sampling result,
                // and then status 7, 5, 9, 8 and 6.
                UteListenerManager.getInstance().onBloodSugarStatus(false, 1);
                break;
            case 206:
                UteListenerManager.getInstance().onBloodSugarStatus(false, 2);
                break;
            case 207:
                UteListenerManager.getInstance().onBloodSugarSampling(false, null);
                break;
            case 208:
                UteListenerManager.getInstance().onBloodSugarStatus(false, 7);
                break;
            case 209:
                UteListenerManager.getInstance().onBloodSugarStatus(false, 5);
                break;
            case 210:
                UteListenerManager.getInstance().onBloodSugarStatus(false, 9);
                break;
            case 211:
                UteListenerManager.getInstance().onBloodSugarStatus(false, 8);
                break;
            case 212:
                UteListenerManager.getInstance().onBloodSugarStatus(false, 6);
                break;
            case 213:
                UteListenerManager.getInstance().onElbpStatus(false, 20);
                break;
            case 214:
                // Type 214 reports the 4G module IMEI query with null; type 215 passes 4G module
                // status 1.
                UteListenerManager.getInstance().onDevice4GModuleIMEI(false, null);
                break;
            case 215:
                UteListenerManager.getInstance().onDevice4GModuleStatus(false, 1);
                break;
            case 216:
                // Types 216 to 218 pass continuous PPG status codes 1, 3 and 4.
                UteListenerManager.getInstance().onContinuousPpgStatus(false, 1);
                break;
            case 217:
                UteListenerManager.getInstance().onContinuousPpgStatus(false, 3);
                break;
            case 218:
                UteListenerManager.getInstance().onContinuousPpgStatus(false, 4);
                break;
            case 219:
                // Types 219 to 222 pass status codes 1 to 4 to this callback, and types 281 to 284
                // later pass 5 to 8 to the same callback.
                UteListenerManager.getInstance().onChatGPTStatus(false, 1);
                break;
            case 220:
                UteListenerManager.getInstance().onChatGPTStatus(false, 2);
                break;
            case 221:
                UteListenerManager.getInstance().onChatGPTStatus(false, 3);
                break;
            case 222:
                UteListenerManager.getInstance().onChatGPTStatus(false, 4);
                break;
            case 223:
                // GPS: type 223 passes status 1 and type 225 passes status 3. Type 224 notifies
                // code 2 with a new, empty EphemerisParams, and type 226 notifies code 6 with
                // null.
                UteListenerManager.getInstance().onGPSStatus(false, 1);
                break;
            case 224:
                UteListenerManager.getInstance().onGPSNotify(2, new EphemerisParams());
                break;
            case 225:
                UteListenerManager.getInstance().onGPSStatus(false, 3);
                break;
            case 226:
                UteListenerManager.getInstance().onGPSNotify(6, null);
                break;
            case 227:
                UteListenerManager.getInstance().onWatchFaceParams(25, null);
                break;
            case 228:
                UteListenerManager.getInstance().onWatchFaceParams(27, null);
                break;
            case 229:
                UteListenerManager.getInstance().onWatchFaceOnlineStatus(29);
                break;
            case 230:
                UteListenerManager.getInstance().onEcgStatus(false, 8);
                break;
            case 231:
                UteListenerManager.getInstance().onEcgStatus(false, 9);
                break;
            case 232:
                // Types 232 to 237 answer device parameter queries 1 to 6 with fallback values 5,
                // 1, 1, an empty string, FALSE and FALSE. Types 265 to 267 and 269 to 271 continue
                // with parameters 100 to 102 and 9, 8 and 7.
                UteListenerManager.getInstance().onQueryDeviceParam(false, 1, 5);
                break;
            case 233:
                UteListenerManager.getInstance().onQueryDeviceParam(false, 2, 1);
                break;
            case 234:
                UteListenerManager.getInstance().onQueryDeviceParam(false, 3, 1);
                break;
            case 235:
                UteListenerManager.getInstance().onQueryDeviceParam(false, 4, "");
                break;
            case 236:
                UteListenerManager.getInstance().onQueryDeviceParam(false, 5, Boolean.FALSE);
                break;
            case 237:
                UteListenerManager.getInstance().onQueryDeviceParam(false, 6, Boolean.FALSE);
                break;
            case 238:
                // Types 238 to 243 answer today-target queries 1 to 6 with a value of 0, matching
                // the status codes used by types 90 to 94 and 143.
                UteListenerManager.getInstance().onQueryTodayTarget(false, 1, 0);
                break;
            case 239:
                UteListenerManager.getInstance().onQueryTodayTarget(false, 2, 0);
                break;
            case 240:
                UteListenerManager.getInstance().onQueryTodayTarget(false, 3, 0);
                break;
            case 241:
                UteListenerManager.getInstance().onQueryTodayTarget(false, 4, 0);
                break;
            case 242:
                UteListenerManager.getInstance().onQueryTodayTarget(false, 5, 0);
                break;
            case 243:
                UteListenerManager.getInstance().onQueryTodayTarget(false, 6, 0);
                break;
            case 244:
                // Type 244 passes a new, empty MenstrualParam rather than null; type 274 later
                // passes an empty list for the month data.
                UteListenerManager.getInstance().onMenstrualParam(false, new MenstrualParam());
                break;
            case 245:
                // Type 245 answers the SMS content query with 0 and null content.
                UteListenerManager.getInstance().onQuerySmsContent(false, 0, null);
                break;
            case 246:
                UteListenerManager.getInstance().onHeartRateStatus(false, 12);
                break;
            case 247:
                UteListenerManager.getInstance().onHeartRateStatus(false, 13);
                break;
            case 248:
                UteListenerManager.getInstance().onHeartRateStatus(false, 14);
                break;
            case 264:
                // Type 264 passes message reply state 1; types 249 to 263 have no case.
                UteListenerManager.getInstance().onMessageReplyState(false, 1);
                break;
            case 265:
                // For parameters 100, 101, 102, 8 and 7 the listener receives a new, empty bean of
                // the matching type, while parameter 9 gets null.
                UteListenerManager.getInstance().onQueryDeviceParam(false, 100, new SedentaryRemindInfo());
                break;
            case 266:
                UteListenerManager.getInstance().onQueryDeviceParam(false, 101, new DrinkWaterRemindInfo());
                break;
            case 267:
                UteListenerManager.getInstance().onQueryDeviceParam(false, 102, new DoNotDisturbInfo());
                break;
            case 268:
                // The empty list means a listener gets a non-null, empty collection for the SOS
                // contacts query.
                UteListenerManager.getInstance().onQuerySosContacts(false, new ArrayList<>());
                break;
            case 269:
                UteListenerManager.getInstance().onQueryDeviceParam(false, 9, null);
                break;
            case 270:
                UteListenerManager.getInstance().onQueryDeviceParam(false, 8, new BrightScreenInfo());
                break;
            case 271:
                UteListenerManager.getInstance().onQueryDeviceParam(false, 7, new WatchHeartRateReminderBean());
                break;
            case 272:
                UteListenerManager.getInstance().onSimpleCallback(false, 39);
                break;
            case 273:
                UteListenerManager.getInstance().onSimpleCallback(false, 40);
                break;
            case 274:
                UteListenerManager.getInstance().onMenstrualMonthData(false, new ArrayList<>());
                break;
            case 275:
                UteListenerManager.getInstance().onWatchFaceParams(30, null);
                break;
            case 276:
                UteListenerManager.getInstance().onSimpleCallback(false, 276);
                break;
            case 277:
                // Types 277, 278 and 280 pass AI watch status codes 1, 2 and 3; type 279 notifies
                // code 3 with null data.
                UteListenerManager.getInstance().onAIWatchStatus(false, 1);
                break;
            case 278:
                UteListenerManager.getInstance().onAIWatchStatus(false, 2);
                break;
            case 279:
                UteListenerManager.getInstance().onAIWatchNotify(3, null);
                break;
            case 280:
                UteListenerManager.getInstance().onAIWatchStatus(false, 3);
                break;
            case 281:
                UteListenerManager.getInstance().onChatGPTStatus(false, 5);
                break;
            case 282:
                UteListenerManager.getInstance().onChatGPTStatus(false, 6);
                break;
            case 283:
                UteListenerManager.getInstance().onChatGPTStatus(false, 7);
                break;
            case 284:
                UteListenerManager.getInstance().onChatGPTStatus(false, 8);
                break;
            case 285:
                UteListenerManager.getInstance().onWatchFaceParams(35, null);
                break;
            case 286:
                UteListenerManager.getInstance().onWatchFaceOnlineStatus(37);
                break;
            case 287:
                UteListenerManager.getInstance().onWatchFaceOnlineStatus(33);
                break;
            // Any type without a case, including zero, ends here without a callback; only the log
            // line above has been written.
            default:
                break;
        }
    }
}
