package com.yc.gloryfitpro.rksdk;

import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.bean.RkDeviceLanguageInfo;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.base.BaseModel;
import com.yc.gloryfitpro.presenter.main.device.EndCallUtil;
import com.yc.gloryfitpro.rksdk.listener.DeviceRkListenerManager;
import com.yc.gloryfitpro.utils.AppDownLatchUtil;
import com.yc.gloryfitpro.utils.LanguageUtils;
import com.yc.nadalsdk.bean.BatteryInfo;
import com.yc.nadalsdk.bean.DeviceInfo;
import com.yc.utesdk.bean.ActivityTimeInfo;
import com.yc.utesdk.bean.LabelAlarmClockInfo;
import com.yc.utesdk.bean.ReplySmsInfo;
import com.yc.utesdk.bean.SosCallInfo;
import com.yc.utesdk.bean.StandingTimeInfo;
import com.yc.utesdk.listener.CallSmsAppRemindListener;
import com.yc.utesdk.listener.ContactsSyncListener;
import com.yc.utesdk.listener.DeviceAlarmListener;
import com.yc.utesdk.listener.DeviceBatteryListener;
import com.yc.utesdk.listener.DeviceCameraListener;
import com.yc.utesdk.listener.DeviceFirmwareVersionListener;
import com.yc.utesdk.listener.DeviceLabelAlarmListener;
import com.yc.utesdk.listener.DeviceLanguageListener;
import com.yc.utesdk.listener.QuickReplySmsListener;
import com.yc.utesdk.listener.SosContactsListener;
import com.yc.utesdk.listener.TodayTargetListener;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * Bridges device SDK listener callbacks to blocking requests: each request waits on a latch in its
 * own list, and the matching callback sets mErrorCode, calls writeNextCommand() and releases that
 * list's latches, so exactly one list must be notified per reply or its caller blocks.
 */
public class UteBleConnectionRkImpl extends BaseModel implements UteBleConnectionRk {

    private ContactsSyncListener mRkContactsSyncListener;
    /**
     * Starts at 408 and is only ever set to 100000 by callbacks in this class, so 408 persists as
     * the result when no callback arrives for a request.
     */
    private int mErrorCode = 408;
    private BatteryInfo mBatteryInfo = new BatteryInfo();
    private DeviceInfo mDeviceInfo = new DeviceInfo();
    private List<LabelAlarmClockInfo> mLabelAlarmClockInfos = new ArrayList<>();
    /**
     * One latch list per request kind; a callback notifies only its own list, so a reply never
     * wakes a caller waiting on a different command.
     */
    private List<CountDownLatch> openQuickReplySmsLatchList = new ArrayList<>();
    private List<CountDownLatch> syncQuickReplySmsContentLatchList = new ArrayList<>();
    private List<CountDownLatch> notifyDeviceReplySmsResultLatchList = new ArrayList<>();
    private List<CountDownLatch> syncContactsToDeviceLatchList = new ArrayList<>();
    private List<CountDownLatch> syncSosCallContactsLatchList = new ArrayList<>();
    private List<CountDownLatch> setDeviceLanguageLatchList = new ArrayList<>();
    private List<CountDownLatch> queryDeviceCurrentLanguageLatchList = new ArrayList<>();
    private RkDeviceLanguageInfo mRkDeviceLanguageInfo = new RkDeviceLanguageInfo();
    private List<CountDownLatch> openDeviceCameraModeLatchList = new ArrayList<>();
    private List<CountDownLatch> setTodayTargetLatchList = new ArrayList<>();
    private List<CountDownLatch> queryDeviceBatteryTimeLatchList = new ArrayList<>();
    private List<CountDownLatch> queryFirmwareVersionLatchList = new ArrayList<>();
    private List<CountDownLatch> callRemindLatchList = new ArrayList<>();
    private List<CountDownLatch> callerInterfaceDisappearsLatchList = new ArrayList<>();
    private List<CountDownLatch> queryDeviceRemindDisplayLatchList = new ArrayList<>();
    private List<CountDownLatch> smsRemindLatchList = new ArrayList<>();
    private List<CountDownLatch> appRemindLatchList = new ArrayList<>();
    private List<CountDownLatch> setDeviceAlarmClockLatchList = new ArrayList<>();
    private List<CountDownLatch> queryDeviceLabelAlarmClockLatchList = new ArrayList<>();
    private List<CountDownLatch> setDeviceLabelAlarmClockLatchList = new ArrayList<>();
    private final QuickReplySmsListener mQuickReplySmsListener = new QuickReplySmsListener() {
        @Override
        public void onQuickReplySmsStatus(boolean b, int status) {
            // Statuses 1 and 2 both release the open-quick-reply waiters, 4 releases the content
            // sync, 5 and 6 the reply-result notice; any other status releases nothing and
            // advances no command.
            if (status == 1 || status == 2) {
                mErrorCode = 100000;
                // The next queued command is written before the waiters are released, so the queue
                // keeps moving even if a released caller returns at once.
                writeNextCommand();
                AppDownLatchUtil.getInstance().appLatchNotify(openQuickReplySmsLatchList);
            } else if (status == 4) {
                mErrorCode = 100000;
                writeNextCommand();
                AppDownLatchUtil.getInstance().appLatchNotify(syncQuickReplySmsContentLatchList);
            } else if (status == 5 || status == 6) {
                mErrorCode = 100000;
                writeNextCommand();
                AppDownLatchUtil.getInstance().appLatchNotify(notifyDeviceReplySmsResultLatchList);
            }

        }

        @Override
        public void onQuerySmsContent(boolean b, int i, List<ReplySmsInfo> list) {

        }

        // This is a device-initiated event, not a reply to a queued command, so it neither
        // advances the queue nor touches any latch.
        @Override
        public void onQuickReplySmsContent(String phone, String content) {
            UteLog.i("onQuickReplySmsContent phoneNumber = " + phone + ",smsContent = " + content);
            EndCallUtil.getInstance(MyApplication.getMyApp()).sendEndCallSmsToCaller(phone, content);
        }
    };
    private final ContactsSyncListener mContactsSyncListener = new ContactsSyncListener() {
        @Override
        public void onContactsSyncStatus(int i) {
            UteLog.d("onContactsSyncStatus =" + i);
            // Statuses 1 to 5 end the contacts sync request; other statuses (for example
            // progress-style values) are only forwarded to the external listener.
            if (i == 1 || i == 2 || i == 3 || i == 4 || i == 5) {
                mErrorCode = 100000;
                writeNextCommand();
                AppDownLatchUtil.getInstance().appLatchNotify(syncContactsToDeviceLatchList);
            }
            // mRkContactsSyncListener may be unset, so forwarding is skipped on null while the
            // latch release above still happens.
            if (mRkContactsSyncListener != null) {
                mRkContactsSyncListener.onContactsSyncStatus(i);
            }
        }

        @Override
        public void onContactsSyncProgress(int i) {
            UteLog.d("onContactsSyncProgress progress =" + i);
            if (mRkContactsSyncListener != null) {
                mRkContactsSyncListener.onContactsSyncProgress(i);
            }
        }
    };
    private final SosContactsListener mSosContactsListener = new SosContactsListener() {
        @Override
        public void onSosContactsStatus(boolean b, int i) {
            UteLog.d("onSosContactsStatus result =" + b + ",status = " + i);
        }

        @Override
        public void onQuerySosContacts(boolean b, List<SosCallInfo> list) {
        }

        @Override
        public void onQuerySosContactsCount(boolean b, int count) {
            UteLog.d("onQuerySosContactsCount result =" + b + ",count = " + count);
        }

        @Override
        public void onSosContactsSync(int status) {
            UteLog.d("onSosContactsSync status =" + status);
            // Only statuses 2 and 3 complete an SOS contacts sync; the other SOS callbacks are
            // log-only and release nobody.
            if (status == 2 || status == 3) {
                mErrorCode = 100000;
                writeNextCommand();
                AppDownLatchUtil.getInstance().appLatchNotify(syncSosCallContactsLatchList);
            }
        }
    };
    private final DeviceCameraListener mDeviceCameraListener = new DeviceCameraListener() {
        @Override
        public void onDeviceCameraStatus(boolean b, int status) {
            UteLog.d("onDeviceCameraStatus result =" + b + ",status = " + status);
            // Statuses 1 and 2 answer the open and close camera-mode requests; every status,
            // including those, is still passed on to DeviceRkListenerManager.
            if (status == 1 || status == 2) {
                UteLog.i("APP打开/退出摇摇拍照界面");
                mErrorCode = 100000;
                writeNextCommand();
                AppDownLatchUtil.getInstance().appLatchNotify(openDeviceCameraModeLatchList);
            }
            DeviceRkListenerManager.getInstance().onDeviceCameraStatus(b, status);
        }
    };
    private final TodayTargetListener mTodayTargetListener = new TodayTargetListener() {
        @Override
        public void onQueryTodayTarget(boolean b, int targetType, int targetValue) {

        }

        @Override
        public void onTodayTargetStatus(boolean b, int targetType) {
            // Target types 1 to 6 answer a set request; mErrorCode is raised to 100000 only when b
            // is true, so a failed set leaves the previous value in place while still advancing
            // the queue and releasing waiters.
            if (targetType == 1 || targetType == 2 || targetType == 3 || targetType == 4 || targetType == 5 || targetType == 6) {
                if (b) {
                    mErrorCode = 100000;
                }
                writeNextCommand();
                AppDownLatchUtil.getInstance().appLatchNotify(setTodayTargetLatchList);
            }
        }

        @Override
        public void onStandingTimeSyncing() {

        }

        @Override
        public void onStandingTimeSyncSuccess(List<StandingTimeInfo> list) {

        }

        @Override
        public void onStandingTimeSyncFail() {

        }

        @Override
        public void onActivityTimeSyncing() {

        }

        @Override
        public void onActivityTimeSyncSuccess(List<ActivityTimeInfo> list) {

        }

        @Override
        public void onActivityTimeSyncFail() {

        }
    };
    private final DeviceLanguageListener mDeviceLanguageListener = new DeviceLanguageListener() {
        @Override
        public void onDeviceLanguageStatus(boolean b, int status) {
            // Any status counts as a completed set-language reply, whatever the value of b.
            mErrorCode = 100000;
            writeNextCommand();
            AppDownLatchUtil.getInstance().appLatchNotify(setDeviceLanguageLatchList);
        }

        @Override
        public void onQueryCurrentLanguage(boolean b, int languageType) {
            mErrorCode = 100000;
            // A fresh object is built on every reply so a failed query yields an empty info
            // instead of the previous query's language data.
            mRkDeviceLanguageInfo = new RkDeviceLanguageInfo();
            // The supported-language list is attached only on success, together with the current
            // language type.
            if (b) {
                mRkDeviceLanguageInfo.setCurrentLanguageType(languageType);
                mRkDeviceLanguageInfo.setDeviceLanguageList(LanguageUtils.getInstance().getRkDeviceLanguageList());
            }
            writeNextCommand();
            AppDownLatchUtil.getInstance().appLatchNotify(queryDeviceCurrentLanguageLatchList);
        }
    };
    private final DeviceBatteryListener mDeviceBatteryListener = new DeviceBatteryListener() {
        @Override
        public void queryDeviceBatterySuccess(int i) {
            UteLog.i("queryDeviceBatterySuccess battery =" + i);
            // Replaced rather than updated, so a waiter holding the old reference never sees a
            // half-written value.
            mBatteryInfo = new BatteryInfo();
            mBatteryInfo.setPercents(i);
            mErrorCode = 100000;
            writeNextCommand();
            AppDownLatchUtil.getInstance().appLatchNotify(queryDeviceBatteryTimeLatchList);
        }

        @Override
        public void queryDeviceBatteryFail() {
            UteLog.i("queryDeviceBatteryFail");
            mErrorCode = 100000;
            writeNextCommand();
            AppDownLatchUtil.getInstance().appLatchNotify(queryDeviceBatteryTimeLatchList);
        }

        @Override
        public void onBatteryChange(int i, int i1) {

        }
    };
    private final DeviceFirmwareVersionListener mDeviceFirmwareVersionListener = new DeviceFirmwareVersionListener() {
        @Override
        public void queryFirmwareVersionSuccess(String firmwareVersion) {
            UteLog.i("queryFirmwareVersionSuccess firmwareVersion =" + firmwareVersion);
            mDeviceInfo = new DeviceInfo();
            mDeviceInfo.setSystemVersion(firmwareVersion);
            mErrorCode = 100000;
            writeNextCommand();
            AppDownLatchUtil.getInstance().appLatchNotify(queryFirmwareVersionLatchList);
        }

        @Override
        public void queryFirmwareVersionFail() {
            UteLog.i("queryFirmwareVersionFail");
            mErrorCode = 100000;
            writeNextCommand();
            AppDownLatchUtil.getInstance().appLatchNotify(queryFirmwareVersionLatchList);
        }
    };
    private final CallSmsAppRemindListener mCallSmsAppRemindListener = new CallSmsAppRemindListener() {
        @Override
        public void onQueryRemindDisplay(boolean b) {
            UteLog.i("onQueryRemindDisplay result =" + b);
            mErrorCode = 100000;
            writeNextCommand();
            AppDownLatchUtil.getInstance().appLatchNotify(queryDeviceRemindDisplayLatchList);
        }

        @Override
        public void onCallRemindStatus(boolean b, int messageType) {
            UteLog.i("onCallRemindStatus result =" + b + ",messageType = " + messageType);
            // 1004: the device asks the phone to reject the incoming call
            if (1004 == messageType) {
                incomingCallReject();
            } else if (1003 == messageType) {
                mErrorCode = 100000;
                writeNextCommand();
                AppDownLatchUtil.getInstance().appLatchNotify(callerInterfaceDisappearsLatchList);
            } else {
                mErrorCode = 100000;
                writeNextCommand();
                AppDownLatchUtil.getInstance().appLatchNotify(callRemindLatchList);
            }
        }

        @Override
        public void onSmsAppRemindStatus(boolean b, int messageType) {
            UteLog.i("onSmsAppRemindStatus result =" + b + ",messageType = " + messageType);
            mErrorCode = 100000;
            writeNextCommand();
            // messageType 3 marks an SMS reminder; every other type is routed to the app-reminder
            // waiters.
            if (messageType == 3) {
                AppDownLatchUtil.getInstance().appLatchNotify(smsRemindLatchList);
            } else {
                AppDownLatchUtil.getInstance().appLatchNotify(appRemindLatchList);
            }
        }
    };
    private final DeviceAlarmListener mDeviceAlarmListener = new DeviceAlarmListener() {
        @Override
        public void onDeviceAlarmStatus(boolean b, int alarmId) {
            UteLog.i("设置闹钟 onDeviceAlarmStatus result =" + b + ",alarmId = " + alarmId);
            mErrorCode = 100000;
            writeNextCommand();
            AppDownLatchUtil.getInstance().appLatchNotify(setDeviceAlarmClockLatchList);
        }
    };
    private final DeviceLabelAlarmListener mDeviceLabelAlarmListener = new DeviceLabelAlarmListener() {
        @Override
        public void onDeviceLabelAlarmStatus(boolean b, int status) {
            // Status 1 completes a set request regardless of b; a failed status 2 ends a query
            // with an empty list, while a successful query is answered through
            // onQueryDeviceLabelAlarmSuccess instead.
            if (status == 1) {
                UteLog.i("设置标签闹钟 完成 result =" + b);
                mErrorCode = 100000;
                writeNextCommand();
                AppDownLatchUtil.getInstance().appLatchNotify(setDeviceLabelAlarmClockLatchList);
            } else if (!b && status == 2) {
                UteLog.i("查询标签闹钟 失败");
                mErrorCode = 100000;
                // Reset to an empty list so a failed query does not return the previous query's
                // alarms.
                mLabelAlarmClockInfos = new ArrayList<>();
                writeNextCommand();
                AppDownLatchUtil.getInstance().appLatchNotify(queryDeviceLabelAlarmClockLatchList);
            }

        }

        @Override
        public void onQueryDeviceLabelAlarmSuccess(List<LabelAlarmClockInfo> list) {
            // The list object from the SDK is stored by reference as the query result.
            mLabelAlarmClockInfos = list;
            mErrorCode = 100000;
            writeNextCommand();
            AppDownLatchUtil.getInstance().appLatchNotify(queryDeviceLabelAlarmClockLatchList);
        }
    };

}
