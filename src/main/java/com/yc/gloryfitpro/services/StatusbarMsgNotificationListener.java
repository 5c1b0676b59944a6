/*
 * Listens for notifications posted by other apps, filters them, and hands each one that passes to
 * NotificationPresenter on a background thread so it can be sent to the connected device.
 * Filtering runs in order: own-app and empty notifications, negative priority, fast repeats, rules
 * for particular packages, the per-app switch and, off the JX platform, do-not-disturb. For two
 * package names it also keeps the notification when it carries a reply action, tagged with a
 * numeric messageId. When an EventBus event later returns that id with reply text, the stored
 * notification's reply intent is fired. A 10-second check on the main looper marks the listener
 * disabled and toggles the component if onListenerConnected has not run by then.
 */
package com.yc.gloryfitpro.services;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.bean.EventBus.EventBusReplyDeviceContentInfo;
import com.yc.gloryfitpro.bean.remind.AppNotificationInfo;
import com.yc.gloryfitpro.bean.remind.ReplyNotificationInfo;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.config.RkSupportUtils;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.DoNotDisturbInfoDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.services.Presenter.NotificationPresenter;
import com.yc.gloryfitpro.services.Presenter.ServicePresenter;
import com.yc.gloryfitpro.utils.NotificationEnabledUtils;
import com.yc.nadalsdk.bean.ReplyDeviceContentInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StatusbarMsgNotificationListener extends NotificationListenerService implements LifecycleOwner {
    /**
     * Set once in onCreate; when false, channelId stays empty because getChannelId is only read on
     * API 26 and up.
     */
    private boolean isAndroid8 = false;
    /**
     * This field and lastExtraTitleText are written only after a notification has been queued for
     * sending, so repeat detection compares against the last notification pushed, not the last one
     * seen.
     */
    private String lastPackageName = "";
    private String lastExtraTitleText = "";
    private long lastNotificationTime = 0;
    /**
     * Only the "com.whatsapp" branch reads and writes this field, and it is updated only after
     * that branch's own filters pass.
     */
    private long lastWatchAppNotificationTime = 0;

    private final int CHECK_ON_LISTENER_CONNECTED = 1;//检测
    private final int SEND_MESSAGE_TO_DEVICE = 2;//推送 应用消息的时候

    private ServicePresenter mServicePresenter;
    private Handler childHandler;//子线程管理，防止堵塞主线程

    public StatusbarMsgNotificationListener() {
        super();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        UteLog.i("消息通知使能开始");
        initHandler();
        isAndroid8 = isAndroidO();
        mHandler.sendEmptyMessageDelayed(CHECK_ON_LISTENER_CONNECTED, 10 * 1000); //延迟检测服务是否已连接
        mServicePresenter = ServicePresenter.getInstance();
        mSbnList = new ArrayList<>();

        // Unregistered in onDestroy; the registration is what lets
        // onEventBusReplyDeviceContentInfo receive reply confirmations.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
        UteLog.i("消息通知使能成功");
        SPDao.getInstance().setNotificationServiceEnable(true);
        mHandler.removeMessages(CHECK_ON_LISTENER_CONNECTED);//已连接，移除连接检测

        try {
            mServicePresenter.registerMediaController();//注册媒体控制
        } catch (Exception e) {
            UteLog.e("注册 registerMediaController 出现异常 " + e);
        }

        // Replacing the list on each (re)connection drops any reply entries stored earlier, so a
        // messageId sent before a reconnect no longer finds its notification.
        mSbnList = new ArrayList<>();

    }

    @Override
    public void onListenerDisconnected() {
        super.onListenerDisconnected();
        UteLog.i("消息通知使能 断开");
        mServicePresenter.unregisterMediaController();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // requestRebind exists only from API 24, so on older systems the listener stays
            // disconnected until the 10-second check or an outside restart.
            requestRebind(new ComponentName(this, StatusbarMsgNotificationListener.class));
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        UteLog.i("StatusbarMsgNotificationListener onBind ");
        return super.onBind(intent);
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
    }

    @Override
    public void onDestroy() {
        UteLog.i("StatusbarMsgNotificationListener onDestroy ");
        super.onDestroy();
        // Guarded so that a second onDestroy, or a destroy without a registration, does not make
        // EventBus unregister a subscriber it does not hold.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Each entry pairs a messageId with the notification that has a usable reply action; entries
     * are added in onNotificationPosted and only read, never removed, by findSbnByMessageId.
     */
    private List<ReplyNotificationInfo> mSbnList = new ArrayList<>();

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        super.onNotificationPosted(sbn);
        String packageName = sbn.getPackageName();
        // Dropping notifications posted by this app keeps the service's own notifications from
        // being sent to the device.
        if (packageName.equals(MyApplication.getMyApp().getPackageName())) {
            UteLog.i("本APP的通知，忽略");
            return;
        }

        if (packageName.equals("com.github.kr328.clash")) {
            return;
        }
        Notification lvNotification = sbn.getNotification();
        int priority = lvNotification.priority;

        CharSequence tickerCS = lvNotification.tickerText;
        String tickerText = "";
        if (!TextUtils.isEmpty(tickerCS)) {
            tickerText = tickerCS.toString();
        }


        int number = lvNotification.number;
        String channelId = "";
        if (isAndroid8) {
            channelId = lvNotification.getChannelId();
        }
        //可以获取通知栏下拉显示的内容,
        Bundle extras = lvNotification.extras;
        CharSequence extrasTitleCS = extras.getCharSequence(Notification.EXTRA_TITLE);
        CharSequence extrasTextCS = extras.getCharSequence(Notification.EXTRA_TEXT);



        String extrasTitle = "";
        String extrasText = "";
        if (!TextUtils.isEmpty(extrasTitleCS)) {
            extrasTitle = extrasTitleCS.toString();
        }
        if (!TextUtils.isEmpty(extrasTextCS)) {
            extrasText = extrasTextCS.toString();
        }
        String extraTitleText = "";
        // Builds the key used for repeat detection, e.g. title "Ann" and text "hi" give "Ann:hi",
        // and title "Ann" with empty text gives "Ann:"; it stays empty only when both parts are
        // empty, and such notifications are dropped just below.
        if (!TextUtils.isEmpty(extrasTitle) || !TextUtils.isEmpty(extrasText)) {
            extraTitleText = extrasTitle + ":" + extrasText;
        }



        UteLog.i("onNotificationPosted packageName =" + packageName + ",priority =" + priority + ",number =" + number);

        if (TextUtils.isEmpty(extrasTitle) && TextUtils.isEmpty(extrasText)) {
            UteLog.i("数据为空 过滤 ,忽略");
            return;
        }


        // Negative values are the low and minimum priority levels of the Notification API, so
        // quiet notifications are never forwarded.
        if (priority < 0) {
            UteLog.i("priority =" + priority + ",忽略");
            return;
        }


        // Runs before the package rules, so a notification can refresh lastNotificationTime here
        // and still be dropped by a later check.
        if (isSameNotificationComeQuick(packageName, extraTitleText)) {
            UteLog.i("短时间内连续来同样的消息,忽略");
            return;
        }

        if (packageName.equals("com.viber.voip")) {
            if (priority == 0) {//无关 消息
                return;
            }

            if (!TextUtils.isEmpty(channelId) && "system_1".equals(channelId)) {
                return;
            }
        }

        if (packageName.equals("com.snapchat.android")) {

            if (priority < 1) {//无关 消息
                return;
            }


            if (!TextUtils.isEmpty(channelId) && "general_group_silent".equals(channelId)) {
                return;
            }
        }

        if (packageName.equals("com.tencent.mm")) {
            if (priority == 2) {//无关 消息
                return;
            }
        }

        if (packageName.equals("com.whatsapp")) {
            long currentTimeMillis = System.currentTimeMillis();
            // Example: pass at t=0, the next at t=500 is dropped without updating the time, and
            // one at t=1200 passes because 1200-0 is at least 1000.
            if ((currentTimeMillis - lastWatchAppNotificationTime) < 1000) {
                UteLog.i("whatsapp 两条消息时间间隔小于1秒钟");
                return;
            }
            String notification = lvNotification.toString();
            // Matches on the Notification's toString text, so this depends on that string
            // containing the channel as "channel=...".
            if (notification.contains("channel=chat_history_backup")) {
                UteLog.i("whatsapp 在备份时会不断发送信息来,要过滤掉");
                return;
            }

            lastWatchAppNotificationTime = currentTimeMillis;
        }

        // A disabled per-app switch ends processing before do-not-disturb is checked and before
        // any reply entry is stored.
        boolean isSwitch = NotificationPresenter.getInstance().getSwitchStatus(packageName);
        if (!isSwitch) {
            return;
        }


        // 非JX平台由APP判断勿扰
        if (!DevicePlatform.getInstance().isJXPlatform()) {
            //勿扰模式需要判断条件
            DoNotDisturbInfoDao doNotDisturbInfoDao = NotificationPresenter.getInstance().queryDoNotDisturbInfoDao();
            // All-day mode blocks every notification; otherwise isDoNotDisturbMode decides from
            // the stored time window in the same DAO record.
            boolean allDayEnable = doNotDisturbInfoDao.getAllDayEnable();
            if (allDayEnable) {
                UteLog.i("已开启全天勿扰，不提醒");
                return;
            }

            boolean donotDistrubMode = NotificationPresenter.getInstance().isDoNotDisturbMode(doNotDisturbInfoDao);
            if (donotDistrubMode) {
                UteLog.i("勿扰时间段内，不提醒");
                return;
            }
        }


        // Stays 0 unless a reply entry is stored below, so a 0 sent to the device means the
        // notification has no reply.
        int messageId = 0;
        boolean isWhatApp = packageName.equals("com.whatsapp") || packageName.equals("com.whatsapp.w4b");

        if (isWhatApp) {
            //收到消息后自己又回复了消息,要过滤掉
            if (mLastReplyContent.equals(extrasText)) {
                UteLog.i("WhatsApp 自动回复的内容，请忽略");
                return;
            }
        }
        if (isWhatApp && RkSupportUtils.isSupJxMessageReply()) {
            //信息回复功能：先记录可回复的通知，设备端确认后在本地自动回复
            List<Notification.Action> actions = lvNotification.actions != null
                    ? List.of(lvNotification.actions)
                    : java.util.Collections.emptyList();

            for (Notification.Action action : actions) {
                if (TextUtils.isEmpty(action.title)) {
                    UteLog.i("WhatsApp 自动回复 action.title =" + action.title);
                    continue;
                }
                // Before API 28 getSemanticAction is not available, so every titled action counts
                // as a reply and only the RemoteInput check below filters it.
                int semanticAction = Notification.Action.SEMANTIC_ACTION_REPLY;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    semanticAction = action.getSemanticAction();
                }

                UteLog.i("WhatsApp 自动回复 semanticAction =" + semanticAction);
                if (semanticAction == Notification.Action.SEMANTIC_ACTION_REPLY) {
                    //semanticAction 的含义可在官方文档查询
                    RemoteInput[] remoteInputs = action.getRemoteInputs();
                    if (remoteInputs != null && remoteInputs.length > 0) {
                        // The id is the current time in whole seconds cast to int; every matching
                        // action on the notification is stored with that same id, and later
                        // lookups return the first entry with it.
                        messageId = (int) (System.currentTimeMillis() / 1000);
                        mSbnList.add(new ReplyNotificationInfo(messageId, sbn));
                        UteLog.d("添加了 messageId = " + messageId + ",mSbnList.size() = " + mSbnList.size());
                    } else {
                        UteLog.d("remoteInputs 为空");
                    }
                }
            }
        }


        // The messageId travels to the device inside this object and comes back in
        // ReplyDeviceContentInfo when the user picks a reply there.
        AppNotificationInfo appNotificationInfo = new AppNotificationInfo(packageName, priority, number, channelId, tickerText, extrasTitle, extrasText,messageId);

        UteLog.i("要推送的 appNotificationInfo packageName =" + packageName + ",messageId =" + messageId);
        Message message = new Message();
        message.what = SEND_MESSAGE_TO_DEVICE;
        message.obj = appNotificationInfo;
        // Sending is queued on the HandlerThread looper so onNotificationPosted returns without
        // waiting for the device.
        childHandler.sendMessage(message);

        // Updated only here, after the push is queued, which is why isSameNotificationComeQuick
        // compares against the last forwarded notification.
        lastPackageName = packageName;
        lastExtraTitleText = extraTitleText;

    }


    //重启服务
    //重启前先检测下，有没有打开通知设置权限
    private void reStartNotificationService() {
        // Toggling the component only helps once notification access is granted, so nothing is
        // done while it is off.
        boolean enabled = NotificationEnabledUtils.getInstance().isEnabled(MyApplication.getMyApp());
        if (enabled) {
            toggleNotificationListenerService(MyApplication.getMyApp());
        }
    }

    private void initHandler() {
        //创建一个HandlerThread并启动它 防止堵塞主线程
        HandlerThread handlerThread = new HandlerThread("HandlerThread");
        // The thread is started before getLooper is called; getLooper waits for the looper to
        // exist, so the Handler can be created on the next line.
        handlerThread.start();
        //使用HandlerThread的looper对象创建Handler
        childHandler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == SEND_MESSAGE_TO_DEVICE) {
                    AppNotificationInfo appNotificationInfo = (AppNotificationInfo) msg.obj;
                    UteLog.i("准备推送 appNotificationInfo");
                    sendAppMessage(appNotificationInfo);
                }
            }
        };


    }

    /**
     * Runs on the main looper and only handles the 10-second connection check posted in onCreate
     * and removed in onListenerConnected.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == CHECK_ON_LISTENER_CONNECTED) {
                UteLog.i("消息通知使能失败");
                SPDao.getInstance().setNotificationServiceEnable(false);

                // Runs only when the delayed message was not removed, that is, onListenerConnected
                // did not arrive within 10 seconds of onCreate.
                reStartNotificationService();//延迟10秒仍未进入onListenerConnected方法-》去重启服务
            }
        }
    };

    private void sendAppMessage(AppNotificationInfo appNotificationInfo) {
        NotificationPresenter.getInstance().sendMessage(appNotificationInfo);
    }

    // 判断 系统版本在Android 8.0 以上
    private boolean isAndroidO() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }


    /**
     * 相同的消息连续到来 0.2秒 过滤
     */
    private boolean isSameNotificationComeQuick(String packageName, String extrasText) {
        // A change of package or text restarts the window and returns false; only a repeat of the
        // same package and title:text within 200 ms returns true.
        long currentTimeMillis = System.currentTimeMillis();

        //包名不同
        if (!packageName.equals(lastPackageName)) {
            lastNotificationTime = currentTimeMillis;
            return false;
        }

        //消息内容不同
        if (!extrasText.equals(lastExtraTitleText)) {
            lastNotificationTime = currentTimeMillis;
            return false;
        }


        // Example: same package and text at t=1000 and t=1150 gives 150 < 200, so it is a repeat
        // and the time is kept; at t=1250 the gap is 250, so it passes and the time moves to 1250.
        if ((currentTimeMillis - lastNotificationTime) < 200) {
            return true;
        }

        lastNotificationTime = currentTimeMillis;


        return false;

    }


    @Override
    public Lifecycle getLifecycle() {
        return new LifecycleRegistry(this);
    }


    /**
     * 重启通知监听服务：利用 PackageManager 禁用服务，然后马上启用服务，让系统重新绑定这个服务。
     */
    private void toggleNotificationListenerService(Context context) {
        PackageManager pm = context.getPackageManager();
        java.util.Set<String> enabledListenerList = NotificationManagerCompat.getEnabledListenerPackages(context);//获得已授权的包列表
        // Toggling is skipped unless this package is in the system's list of enabled listener
        // packages, since a rebind would not deliver notifications without it.
        boolean isExist = enabledListenerList.contains(context.getPackageName());
        if (isExist) {
            // Disabling and then re-enabling the component with DONT_KILL_APP makes the system
            // unbind and bind the listener again without stopping the app process.
            pm.setComponentEnabledSetting(new ComponentName(context, StatusbarMsgNotificationListener.class),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

            pm.setComponentEnabledSetting(new ComponentName(context, StatusbarMsgNotificationListener.class),
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);

            UteLog.d("重启通知服务完成1");
        }
    }

    /**
     * Linear search in insertion order that returns the first entry with the id, or null when none
     * matches, including after the list was replaced on reconnect.
     */
    private StatusBarNotification findSbnByMessageId(int messageId, List<ReplyNotificationInfo> sbnList) {
        for (ReplyNotificationInfo info : sbnList) {
            if (info.getMessageId() == messageId) {
                return info.getSbn();
            }
        }
        return null;
    }

    /**
     * Set only after a reply intent was sent without CanceledException, and compared with later
     * incoming text to drop the app's echo of that reply.
     */
    private String mLastReplyContent = "";//上一次 自动回复的内容

    private void replyWhatsAppNotification(ReplyDeviceContentInfo replyDeviceContentInfo, StatusBarNotification sbn) {
        Notification notification = sbn.getNotification();
        List<Notification.Action> actions = notification.actions != null
                ? List.of(notification.actions)
                : java.util.Collections.emptyList();

        for (Notification.Action action : actions) {
            RemoteInput[] remoteInputs = action.getRemoteInputs();
            if (remoteInputs != null && remoteInputs.length > 0) {
                UteLog.d("开始回复消息");
                // The text goes under the first RemoteInput's result key, but addResultsToIntent
                // receives the whole array; keys without an entry in the bundle are not filled.
                RemoteInput remoteInput = remoteInputs[0];
                remoteInput.getAllowFreeFormInput();
                Intent intent = new Intent();
                Bundle  bundle = new Bundle();

                String content = replyDeviceContentInfo.getContent();
                bundle.putCharSequence(remoteInput.getResultKey(), content);
                RemoteInput.addResultsToIntent(remoteInputs, intent, bundle);
                try {
                    // Sending with this service as context and the filled intent delivers the
                    // reply to the posting app as if typed in its notification; a cancelled intent
                    // is only logged.
                    action.actionIntent.send(this, 0, intent);
                    mLastReplyContent = content;
                    UteLog.d("已发送自动回复");
                } catch (PendingIntent.CanceledException e) {
                    UteLog.e("回复失败 CanceledException = " + e);
                }

            }

        }

    }

    /**
     * Delivered on the main thread; only eventType 1 is handled, and an id with no stored
     * notification is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusReplyDeviceContentInfo(EventBusReplyDeviceContentInfo eventBusReplyDeviceContentInfo) {
        int eventType = eventBusReplyDeviceContentInfo.getEventType();
        if (eventType == 1) {
            ReplyDeviceContentInfo replyDeviceContentInfo = eventBusReplyDeviceContentInfo.getReplyDeviceContentInfo();
            int messageId = replyDeviceContentInfo.getMessageId();
            UteLog.e("设备端确认回复的 messageId =" + messageId);
            StatusBarNotification sbn = findSbnByMessageId(messageId, mSbnList);
            if (sbn != null) {
                replyWhatsAppNotification(replyDeviceContentInfo, sbn);
            }
        }
    }
}
