/*
 * Singleton that connects phone-side events to the paired watch. Requests for calls, messages,
 * music, GPS ephemeris, AI voice and device settings are passed to SearchDeviceModelImpl and
 * several background presenters, and device requests are answered. A main-looper Handler runs the
 * work that must happen on the UI thread: find-phone and training-plan ringing with a 60-second
 * automatic stop, debounced music-state pushes, GPS toggling and motion-game moves. Music data
 * moves from MediaController callbacks into the shared mMusicAppPlayInfo, waits out the debounce
 * on MUSIC_STATE_CHANGED_MSG, and is sent only when its JSON differs from mMusicAppPlayInfoLast.
 * Watch voice data goes to the presenter that gptDeviceType selects, so setAIAgentType or
 * setTransLanguage must run before voice packets arrive.
 */
package com.yc.gloryfitpro.services.Presenter;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaMetadata;
import android.media.RingtoneManager;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.os.SystemClock;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.core.app.NotificationCompat;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.google.android.exoplayer2.util.Util;
import com.google.gson.Gson;
import com.brinotor.smlibrary.utils.SMGameClient;
import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.EventBus.EventBusAlarmChange;
import com.yc.gloryfitpro.bean.EventBus.EventBusDeviceBt3;
import com.yc.gloryfitpro.bean.EventBus.EventBusMusicState;
import com.yc.gloryfitpro.bean.EventBus.EventBusOta;
import com.yc.gloryfitpro.bean.EventBus.EventBusWorkout;
import com.yc.gloryfitpro.bean.EventBus.EventLargeModeType;
import com.yc.gloryfitpro.common.livedata.AppCommonViewModel;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.config.RkSupportUtils;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.ContactsInfoDao;
import com.yc.gloryfitpro.listener.MyFileServiceListener;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.ChatGptBgModelImpl;
import com.yc.gloryfitpro.model.main.device.AIAgentChatModelImpl;
import com.yc.gloryfitpro.model.main.device.AITransBgModelImpl;
import com.yc.gloryfitpro.model.main.home.JxMinuteDataModelImpl;
import com.yc.gloryfitpro.model.main.sport.SportGpsModelImpl;
import com.yc.gloryfitpro.model.main.sport.SportModelImpl;
import com.yc.gloryfitpro.model.scan.SearchDeviceModelImpl;
import com.yc.gloryfitpro.presenter.main.device.AIAgentChatBgPresenter;
import com.yc.gloryfitpro.services.Receiver.NotificationClickReceiver;
import com.yc.gloryfitpro.services.StatusbarMsgNotificationListener;
import com.yc.gloryfitpro.utils.GsonUtil;
import com.yc.gloryfitpro.utils.NotificationEnabledUtils;
import com.yc.gloryfitpro.utils.NotificationsUtils;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.device.MusicPlaylistUtils;
import com.yc.gloryfitpro.utils.gpsstatus.GpsUtils;
import com.yc.gloryfitpro.utils.gptapi.chat.LargeModeUtils;
import com.yc.gloryfitpro.utils.sport.AudioManagerUtil;
import com.yc.gloryfitpro.watchface.model.AIWatchBgModelImpl;
import com.yc.gloryfitpro.watchface.presenter.AIWatchBgPresenter;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;
import com.yc.nadalsdk.bean.AIAgentType;
import com.yc.nadalsdk.bean.AIWatchVoiceInfo;
import com.yc.nadalsdk.bean.BatteryInfo;
import com.yc.nadalsdk.bean.ContactsInfo;
import com.yc.nadalsdk.bean.DownloadConfig;
import com.yc.nadalsdk.bean.EphemerisParams;
import com.yc.nadalsdk.bean.GptVoiceInfo;
import com.yc.nadalsdk.bean.HonorAccountConfig;
import com.yc.nadalsdk.bean.MessageInfo;
import com.yc.nadalsdk.bean.MotionCurrentMinute;
import com.yc.nadalsdk.bean.MotionSensingGameInfo;
import com.yc.nadalsdk.bean.MusicAppPlayInfo;
import com.yc.nadalsdk.bean.MusicDeviceControl;
import com.yc.nadalsdk.bean.RecordSummaryReport;
import com.yc.nadalsdk.bean.ReplyDeviceVoiceInfo;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.StressData;
import com.yc.nadalsdk.bean.WorkOutManageInfo;
import com.yc.nadalsdk.bean.file.MusicPlaylistBean;
import com.yc.nadalsdk.bean.file.MusicPlaylistDeleteBean;
import com.yc.nadalsdk.listener.DeviceNotifyListener;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ServicePresenter {
    private static final String TAG = "ServicePresenter--";
    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    private static volatile ServicePresenter instance = null;
    /**
     * Every model request in this class adds its subscription to this one shared container.
     */
    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private ChatGptBgPresenter chatGptPresenter;
    private AITransBgPresenter aiTransBgPresenter;
    private AIWatchBgPresenter mAIWatchBgPresenter;
    private AIAgentChatBgPresenter aiAgentChatBgPresenter;
    /**
     * Controllers that currently have mediaControllerCallback registered;
     * setCurrentMusicAppPlayInfo treats element 0 as the current player.
     */
    private List<MediaController> tmpControllersList;
    private SimpleExoPlayer player;
    private Vibrator vibrator;
    /**
     * Message codes for mHandler. Only MUSIC_STATE_CHANGED_MSG and ENABLE_GPS_MSG are public, and
     * the other codes are posted only from inside this class.
     */
    private final int START_FIND_PHONE_MSG = 0x01;
    private final int STOP_FIND_PHONE_MSG = 0x02;
    public final int MUSIC_STATE_CHANGED_MSG = 3;
    public final int ENABLE_GPS_MSG = 4;
    private final int START_SHOW_TRAIN_PLAN_MSG = 5;
    private final int START_SM_GAME_MOVE_PLAYER = 6;
    /**
     * Only recognitionChatGptVoice reads this value, and a value outside 0 to 2 drops the voice
     * packet.
     */
    private int     gptDeviceType        = 0;    //0为chatGpt，1为AI助手，2为AI翻译
    /**
     * Set by both alert paths and cleared only in stopFindPhone. A new alert cannot start while it
     * is true, so a second request does not restart the ringtone.
     */
    private boolean isRinging            = false;
    private AudioManager      mAudioManager;
    private SearchDeviceModelImpl mModel;
    /**
     * Live snapshot that callbacks and the handler change, paired with the last snapshot sent to
     * the device, which is used to suppress duplicate pushes.
     */
    private MusicAppPlayInfo mMusicAppPlayInfo     = new MusicAppPlayInfo();
    private MusicAppPlayInfo mMusicAppPlayInfoLast = new MusicAppPlayInfo();
    private SportModelImpl        mSportMapModel;
    private SportGpsModelImpl     mSportGpsModel;
    private JxMinuteDataModelImpl mJxMinuteDataModelImpl;

    /**
     * Bound to the main looper, so every case below runs on the UI thread no matter which thread
     * posted the message.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case START_FIND_PHONE_MSG: {
                    startFindPhone(MyApplication.getMyApp());
                    break;
                }
                case STOP_FIND_PHONE_MSG: {
                    stopFindPhone();
                    break;
                }
                case MUSIC_STATE_CHANGED_MSG: {
                    if (isConnect()) {
                        // Volume is read again at send time, so a delayed push reports the stream
                        // volume as it is now, on the 0 to 15 scale.
                        mMusicAppPlayInfo.setMaxVolume(getMaxVolume());
                        mMusicAppPlayInfo.setCurrentVolume(getCurrentVolume());
                        UteLog.e("mMusicAppPlayInfo.getPlayState() = " + mMusicAppPlayInfo.getPlayState());

                        //防止设备操作切布切歌时，获取不到歌名
                        if (TextUtils.isEmpty(mMusicAppPlayInfo.getSongName())) {
                            // The singer name falls back only when the song name was also empty. A
                            // blank singer with a known title is sent as it is.
                            mMusicAppPlayInfo.setSongName(SPDao.getInstance().getLastSongName());
                            if (TextUtils.isEmpty(mMusicAppPlayInfo.getSingerName())) {
                                mMusicAppPlayInfo.setSingerName(SPDao.getInstance().getLastSingerName());
                            }
                        }

                        UteLog.i("setMusicAppPlayInfo mMusicAppPlayInfo =" + new Gson().toJson(mMusicAppPlayInfo));
                        UteLog.i("setMusicAppPlayInfo mMusicAppPlayInfoLast =" + new Gson().toJson(mMusicAppPlayInfoLast));
                        // Deduplication compares full JSON. For example, a volume-only sync while
                        // the song, state and volume are unchanged produces equal strings and
                        // sends nothing. Returning here skips the rest of handleMessage, which has
                        // the same effect as the break.
                        if (new Gson().toJson(mMusicAppPlayInfo).equals(new Gson().toJson(mMusicAppPlayInfoLast))) {
                            UteLog.e("MusicAppPlayInfo same not send ");
                            return;
                        }

                        //APP发送
                        setMusicAppPlayInfo(msg.arg1, mMusicAppPlayInfo);
                    }
                    break;
                }
                case ENABLE_GPS_MSG: {
                    // msg.obj must be a Boolean. requestGpsData boxes its flag into obj for this
                    // cast.
                    boolean isOpen = (Boolean) msg.obj;
                    mSportGpsModel.requestGpsData(isOpen);
                    break;
                }
                case START_SHOW_TRAIN_PLAN_MSG: {
                    // obj is the time text that the public showTrainPlanReminder(String) posted.
                    String text = msg.obj.toString();
                    showTrainPlanReminder(MyApplication.getMyApp(), text);
                    break;
                }
                case START_SM_GAME_MOVE_PLAYER:
                    // obj is one item that setSMGameMovePlayer queued. The first argument to
                    // movePlayer is always 1.
                    MotionSensingGameInfo info = (MotionSensingGameInfo) msg.obj;
                    UteLog.e(TAG, "体感游戏传输数据 -- " +
                            "xMoveDistance = " + info.getxMoveDistance() +
                            " yMoveDistance " + info.getyMoveDistance() +
                            " speedThrow  " + info.getSpeedThrow()
                    );
                    SMGameClient.getInstance().movePlayer(1,
                            info.getxMoveDistance(),
                            info.getyMoveDistance(),
                            info.getSpeedThrow());
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Locally tracked play state. It is set by controlMusicPlayerStatus and the media callbacks,
     * and setResponseMusicControlRk uses it to turn a toggle into play or pause.
     */
    private boolean isMusicActive = false;

    /**
     * The first call runs the constructor, which builds all the models and presenters, so the
     * first access can cost more than later ones.
     */
    public static ServicePresenter getInstance() {
        if (instance == null) {
            synchronized (ServicePresenter.class) {
                if (instance == null) {
                    instance = new ServicePresenter();
                }
            }
        }
        return instance;
    }

    /**
     * The field initializer for the music snapshots and the instance initializer that creates
     * mediaControllerCallback both run before this body. setRkAllListener is called once here on
     * the connection that mModel exposes.
     */
    private ServicePresenter() {
        mModel = new SearchDeviceModelImpl();
        mSportMapModel = new SportModelImpl();
        mSportGpsModel = new SportGpsModelImpl();
        mJxMinuteDataModelImpl = new JxMinuteDataModelImpl();
        chatGptPresenter = new ChatGptBgPresenter(new ChatGptBgModelImpl());
        aiTransBgPresenter = new AITransBgPresenter(new AITransBgModelImpl());
        mAIWatchBgPresenter = new AIWatchBgPresenter(new AIWatchBgModelImpl());
        mModel.getUteBleConnectionRk().setRkAllListener();
        aiAgentChatBgPresenter = new AIAgentChatBgPresenter(new AIAgentChatModelImpl());
    }


    /**
     * Calls the same model connect method as connectDeviceFirst.
     */
    public void reConnectDevice(String mac) {
        mModel.connect(mac);
    }

    public void disconnectDevice() {
        mModel.disconnect();
    }

    public boolean isBluetoothEnable() {
        return mModel.isBluetoothEnable();
    }

    public boolean isConnect() {
        return mModel.isConnect();
    }

    /**
     * 短信通知
     */
    public void sendSmsMessage(MessageInfo messageInfo) {
        // Requests sent to the device follow this pattern: the shared disposable plus an observer
        // that only logs the Boolean reply. Nothing is retried or reported back to the caller.
        mModel.sendSmsMessage(messageInfo, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean o) {
                //1、收到响应
                UteLog.d("sendSmsMessage，响应 得到数据 为 = " + o);

            }
        });
    }

    //来电通知
    public void notifyIncomingCall(String phoneNumber) {
        mModel.notifyIncomingCall(phoneNumber, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean o) {
                //1、收到响应
                UteLog.d("notifyIncomingCall，响应 得到数据 为 = " + o);
            }
        });
    }

    //电话挂断（仅来电显示）
    public void notifyHangup() {
        mModel.notifyHangup(mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean o) {
                //1、收到响应
                UteLog.d("notifyHangup，响应 得到数据 为 = " + o);
            }
        });
    }

    //接听电话（仅来电显示）
    public void notifyAnswerCall() {
        mModel.notifyAnswerCall(mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean o) {
                //1、收到响应
                UteLog.d("notifyAnswerCall，响应 得到数据 为 = " + o);
            }
        });
    }

    /**
     * 未接来电
     */
    public void notifyMissedCall(String phoneNumber) {
        mModel.notifyMissedCall(phoneNumber, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean o) {
                //1、收到响应
                UteLog.d("notifyMissedCall，响应 得到数据 为 = " + o);
            }
        });

    }

    /**
     * 来电拒接
     */
    public boolean incomingCallReject() {
        // The Boolean comes directly from the model call.
        return mModel.incomingCallReject();
    }

    /**
     * 发送结束通话短信给来电号码
     */
    public void sendEndCallSmsToCaller(String number, String content) {
        mModel.sendEndCallSmsToCaller(number, content);
    }

    public void setDeviceNotifyListener(DeviceNotifyListener deviceNotifyListener) {
        mModel.setDeviceNotifyListener(deviceNotifyListener);
    }

    //语音处理
    public void recognitionChatGptVoice(GptVoiceInfo info) {
        // A packet goes to exactly one presenter, chosen by the mode that was last set by
        // setAIAgentType or setTransLanguage. The default of 0 sends it to chatGptPresenter.
        if (gptDeviceType == 0) {
            chatGptPresenter.byteDataToPcmFile(info);
        } else if (gptDeviceType == 1) {
            aiAgentChatBgPresenter.byteDataToPcmFile(info);
        } else if (gptDeviceType == 2) {
            aiTransBgPresenter.byteDataToPcmFile(info);
        }
    }

    //手机点击对话（不需要判断手环），插入流程
    public void confirmChatGpt() {
        // Always uses chatGptPresenter, regardless of gptDeviceType.
        chatGptPresenter.chatWithBodyBd();
    }


    public void replyChatGptStatue() {
        chatGptPresenter.replyChatGptStatue();
    }


    //开启AI聊天
    public void setAIAgentType(AIAgentType aiAgentType) {
        // Type 0 selects ChatGPT mode. When the device supports large mode, the large-mode value
        // is also stored and broadcast on EventBus. Every other type selects mode 1. In both cases
        // aiAgentChatBgPresenter receives the raw type.
        int type = aiAgentType.getType();

        if (type == 0) {
            gptDeviceType = 0;
            if (RkSupportUtils.isSupLargeMode()) {
                LargeModeUtils.setLargeModeType(aiAgentType.getLargeMode());
                EventBus.getDefault().post(new EventLargeModeType(aiAgentType.getLargeMode()));
            }
        } else {
            gptDeviceType = 1;
        }
        aiAgentChatBgPresenter.setAIAgentType(type);
    }

    //开始翻译
    public void setTransLanguage(int transType, int targetLanguage) {
        // Translation mode stays in effect for later voice packets until setAIAgentType changes
        // gptDeviceType again.
        gptDeviceType = 2;
        aiTransBgPresenter.setLanguage(transType, targetLanguage);
    }

    //播放gpt回复的文字
    public void playTransText() {
        aiTransBgPresenter.playTransText();
    }


    //AIWatch
    public void recognitionAIWatchVoice(AIWatchVoiceInfo info) {
        // AI watch voice bypasses gptDeviceType and always goes to mAIWatchBgPresenter.
        mAIWatchBgPresenter.byteDataToPcmFile(info);
    }

    //海外版AI图片生成
    public void aiImageWithBodyV3Overseas() {
        mAIWatchBgPresenter.aiImageWithBodyV3Overseas();
    }

    public void saveAIWatchHistoryDao() {
        mAIWatchBgPresenter.saveAIWatchHistoryDao();
    }

    public void onSingleFileRequired(int value) {
        mAIWatchBgPresenter.onSingleFileRequired(value);
    }


    /**
     * The MotionCurrentMinute and StressData overloads pass to the matching overloads on the same
     * minute-data model.
     */
    public void saveMotionCurrentMinute(MotionCurrentMinute object, AppCommonViewModel appCommonViewModel) {
        mJxMinuteDataModelImpl.saveMotionCurrentMinute(object, appCommonViewModel);
    }

    public void saveMotionCurrentMinute(StressData object, AppCommonViewModel appCommonViewModel) {
        mJxMinuteDataModelImpl.saveMotionCurrentMinute(object, appCommonViewModel);
    }

    /**
     * 体感游戏传输玩家移动距离
     */
    public void setSMGameMovePlayer(List<MotionSensingGameInfo> list) {
        // A null or empty list is ignored. Each item is posted with a 19 ms delay computed at its
        // own send, so all items arrive about 19 ms after this call, in list order, rather than 19
        // ms apart.
        if (list != null && list.size() > 0) {
            for (MotionSensingGameInfo info : list) {
                Message msg = mHandler.obtainMessage(START_SM_GAME_MOVE_PLAYER, info);
                mHandler.sendMessageDelayed(msg, 19);
            }
        }
    }


    /**
     * 删除联系人
     */
    public void deleteContacts(ContactsInfo data) {
        // Removes at most one stored contact. The first pass needs exact name and phone equality.
        // Only if that fails, a second pass accepts a stored contact whose name and phone start
        // with the given ones. For example, stored "Alice Smith" with "+123456" is removed by
        // "Alice" with "+123". Breaking right after remove keeps the loop from continuing over the
        // changed list. The list is saved only when something was removed.
        List<ContactsInfoDao> list = mModel.queryContactsInfoDao();
        boolean isDelete = false;
        for (ContactsInfoDao contactsInfoDao : list) {
            if (!TextUtils.isEmpty(contactsInfoDao.getName()) && contactsInfoDao.getName().equals(data.getName())
                    && !TextUtils.isEmpty(contactsInfoDao.getPhone()) && contactsInfoDao.getPhone().equals(data.getPhone())) {
                list.remove(contactsInfoDao);
                isDelete = true;
                break;
            }
        }
        if (isDelete) {
            mModel.saveContactsInfoDao(list);
        } else {
            // Resets the flag so the prefix pass decides for itself whether to save.
            isDelete = false;
            for (ContactsInfoDao contactsInfoDao : list) {
                if (!TextUtils.isEmpty(contactsInfoDao.getName()) && contactsInfoDao.getName().startsWith(data.getName())
                        && !TextUtils.isEmpty(contactsInfoDao.getPhone()) && contactsInfoDao.getPhone().startsWith(data.getPhone())) {
                    list.remove(contactsInfoDao);
                    isDelete = true;
                    break;
                }
            }
            if (isDelete) {
                mModel.saveContactsInfoDao(list);
            }
        }

    }

    /**
     * Start is ignored while already ringing. Stop first clears any pending stop message and then
     * queues an immediate one, so the 60-second timer cannot fire a second time later.
     */
    public void findMyPhone(boolean isOpen) {
        if (isOpen) {
            if (!isRinging) mHandler.sendEmptyMessage(START_FIND_PHONE_MSG);
        } else {
            mHandler.removeMessages(STOP_FIND_PHONE_MSG);
            mHandler.sendEmptyMessage(STOP_FIND_PHONE_MSG);
        }
    }


    /**
     * Skipped entirely while a find-phone or reminder alert is ringing, so reminders never
     * interrupt or restart the current sound.
     */
    public void showTrainPlanReminder(String timeText) {
        if (!isRinging) {
            Message msg = mHandler.obtainMessage(START_SHOW_TRAIN_PLAN_MSG, timeText);
            mHandler.sendMessage(msg);
        }
    }




    /**
     * The device is told that ringing started before vibration, screen wake-up, the notification
     * and playback begin. isRinging is set first, so findMyPhone and showTrainPlanReminder reject
     * overlapping requests.
     */
    private void startFindPhone(final Context context) {
        isRinging = true;
        setAppRingStatusToDevice(true);
        onStartVibrator(context);
        wakeUpPhoneScreen(context);
        showFindMyPhoneNotification(context, StringUtil.getInstance().getStringResources(R.string.had_found_phone));
        // Created lazily and reused by both alert paths. stopFindPhone stops and resets it but
        // keeps the instance.
        if (player == null) {
            player = ExoPlayerFactory.newSimpleInstance(context,
                    new DefaultTrackSelector());
        }

        DefaultDataSourceFactory defaultDataSourceFactory = new DefaultDataSourceFactory(context, Util.getUserAgent(context, "UcyPro"));
        List<MediaSource> list = new ArrayList<>();
        try {
            // 先获取手机型号
            String phonemodel = android.os.Build.MODEL;
            // 获取手机品牌+生产厂商
            String phoneBrand = android.os.Build.BRAND + android.os.Build.MANUFACTURER;
            // The check is case-insensitive and matches any brand, manufacturer or model string
            // containing "mi". Those phones play the bundled raw tone, and other phones play the
            // system default ringtone. Any exception also falls back to the raw tone, so the list
            // always has one source.
            if (phoneBrand.toLowerCase().contains("mi") || phonemodel.toLowerCase().contains("mi")) {
                list.add(extractorMediaSource(defaultDataSourceFactory, R.raw.fdls));
            } else {
                Uri defaultSystemRes = RingtoneManager.getActualDefaultRingtoneUri(MyApplication.getMyApp(), RingtoneManager.TYPE_RINGTONE);
                list.add(extractorMediaSource(defaultDataSourceFactory, defaultSystemRes));
            }
        } catch (Exception e) {
            list.add(extractorMediaSource(defaultDataSourceFactory, R.raw.fdls));
        }
        UteLog.i("正在播报查找手机铃声 ");
        ConcatenatingMediaSource concatenatingMediaSource = new ConcatenatingMediaSource();
        concatenatingMediaSource.addMediaSources(list);
        player.prepare(concatenatingMediaSource);
        // REPEAT_MODE_ONE loops the single tone until stopFindPhone or the delayed stop message
        // ends it.
        player.setRepeatMode(Player.REPEAT_MODE_ONE);
        player.setPlayWhenReady(true);
        // Routes playback through the ring stream and raises the ring volume to its maximum. Only
        // the find-phone path does this.
        player.setAudioAttributes(new com.google.android.exoplayer2.audio.AudioAttributes.Builder().setUsage(Util.getAudioUsageForStreamType(C.STREAM_TYPE_RING)).setContentType(Util.getAudioContentTypeForStreamType(C.STREAM_TYPE_RING)).build(), false);
        getAudioManager().setStreamVolume(C.STREAM_TYPE_RING,
                getAudioManager().getStreamMaxVolume(C.STREAM_TYPE_RING), AudioManager.FLAG_PLAY_SOUND);

        // Clearing any earlier pending stop before scheduling a new one keeps exactly one
        // 60-second timer.
        mHandler.removeMessages(STOP_FIND_PHONE_MSG);
        mHandler.sendEmptyMessageDelayed(STOP_FIND_PHONE_MSG, 60 * 1000);

        //请求音频焦点
        AudioManagerUtil.getInstance(MyApplication.getContext()).requestAudioFocus();
    }

    /**
     * Same sequence as startFindPhone, with the reminder text as the notification body. It does
     * not set ring audio attributes or raise the ring volume. It shares the player, the vibrator,
     * isRinging and the 60-second STOP_FIND_PHONE_MSG timer, so findMyPhone(false) also ends a
     * reminder.
     */
    private void showTrainPlanReminder(final Context context, String timeText) {
        isRinging = true;
        setAppRingStatusToDevice(true);
        onStartVibrator(context);
        wakeUpPhoneScreen(context);
        String reminderText = context.getString(R.string.train_reminder) + " " + timeText;
        showFindMyPhoneNotification(context, reminderText);
        if (player == null) {
            player = ExoPlayerFactory.newSimpleInstance(context,
                    new DefaultTrackSelector());

        }

        DefaultDataSourceFactory defaultDataSourceFactory = new DefaultDataSourceFactory(context, Util.getUserAgent(context, "UcyPro"));
        List<MediaSource> list = new ArrayList<>();
        try {
            // 先获取手机型号
            String phonemodel = android.os.Build.MODEL;
            // 获取手机品牌+生产厂商
            String phoneBrand = android.os.Build.BRAND + android.os.Build.MANUFACTURER;
            if (phoneBrand.toLowerCase().contains("mi") || phonemodel.toLowerCase().contains("mi")) {
                list.add(extractorMediaSource(defaultDataSourceFactory, R.raw.fdls));
            } else {
                Uri defaultSystemRes = RingtoneManager.getActualDefaultRingtoneUri(MyApplication.getMyApp(), RingtoneManager.TYPE_RINGTONE);
                list.add(extractorMediaSource(defaultDataSourceFactory, defaultSystemRes));
            }
        } catch (Exception e) {
            list.add(extractorMediaSource(defaultDataSourceFactory, R.raw.fdls));
        }

        UteLog.i("正在播报 - 训练计划提醒 ");
        ConcatenatingMediaSource concatenatingMediaSource = new ConcatenatingMediaSource();
        concatenatingMediaSource.addMediaSources(list);
        player.prepare(concatenatingMediaSource);
        player.setRepeatMode(Player.REPEAT_MODE_ONE);
        player.setPlayWhenReady(true);

        mHandler.removeMessages(STOP_FIND_PHONE_MSG);
        mHandler.sendEmptyMessageDelayed(STOP_FIND_PHONE_MSG, 60 * 1000);

        //请求音频焦点
        AudioManagerUtil.getInstance(MyApplication.getContext()).requestAudioFocus();
    }


    /**
     * The device is notified only when a ring was active. Vibration, playback and audio focus are
     * released every time. stop(true) resets the player's media, which is why each start path
     * calls prepare again.
     */
    private void stopFindPhone() {
        if (isRinging) {
            isRinging = false;
            setAppRingStatusToDevice(false);
        }
        onStopVibrator();
        if (player != null) {
            player.stop(true);
        }

        //释放音频焦点
        AudioManagerUtil.getInstance(MyApplication.getContext()).abandonAudioFocus();
    }


    /**
     * With repeat index 0, the pattern waits 1 s, vibrates 1 s, pauses 1 s, vibrates 1 s, then
     * starts over, until cancel is called.
     */
    private void onStartVibrator(final Context context) {
        if (vibrator == null) {
            vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        }
        long[] patter = {1000, 1000, 1000, 1000};
        vibrator.vibrate(patter, 0);
    }

    private void onStopVibrator() {
        if (vibrator != null) {
            vibrator.cancel();
        }
    }

    /**
     * Only acts when the screen is off. ACQUIRE_CAUSES_WAKEUP turns the screen on when the lock is
     * acquired, so releasing it right after acquiring still leaves the screen lit under the normal
     * timeout.
     */
    private void wakeUpPhoneScreen(final Context context) {

        //获取电源管理器对象
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        boolean screenOn = pm.isScreenOn();
        if (!screenOn) {
            PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.SCREEN_DIM_WAKE_LOCK, "bright");
            wl.acquire(10000); //点亮屏幕
            wl.release(); //任务结束后释放
        }

    }

    /**
     * On Android O and later, a channel that the user muted opens that channel's settings screen.
     * NEW_TASK is needed because the context is not an Activity. The notification is still posted
     * afterwards.
     */
    private void showFindMyPhoneNotification(final Context context, String content) {
        try {
            new NotificationsUtils().isNotificationEnabled(context);
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }

        NotificationManager manager = (NotificationManager) context.getSystemService(android.content.Context.NOTIFICATION_SERVICE);

        // 判断当前版本是否大于等于Android O
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 获取NotificationChannel，被关闭时跳转到渠道设置
            NotificationChannel channel = manager.getNotificationChannel("gloryfitpro_function_notice");
            if (channel != null) {
                if (channel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                    Intent intent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
                    intent.putExtra(Settings.EXTRA_CHANNEL_ID, channel.getId());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
        }


        // The same broadcast to NotificationClickReceiver serves as both the tap and the dismiss
        // action. Android S and later require FLAG_IMMUTABLE. Earlier versions also cancel any
        // previous PendingIntent with request code 0.
        Intent deleteIntent = new Intent(context, NotificationClickReceiver.class);
        PendingIntent contentIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            contentIntent = PendingIntent.getBroadcast(context, 0, deleteIntent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            contentIntent = PendingIntent.getBroadcast(context, 0, deleteIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }


        NotificationsUtils.LLod("启动NotificationClickReceiver");


        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "gloryfitpro_function_notice");
        builder.setContentTitle(StringUtil.getInstance().getStringResources(R.string.app_name))
                .setContentText(content)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.ic_logo)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_logo))
                .setDeleteIntent(contentIntent)
                .setAutoCancel(true)
                .setContentIntent(contentIntent)
                .setVisibility(NotificationCompat.VISIBILITY_PRIVATE);
        Notification notification =
                builder.build();
        // The fixed id 1 makes each alert replace the previous one instead of stacking up.
        manager.notify(1, notification);
        NotificationsUtils.LLod("manager.notify(1, notification)");
    }


    /**
     * The raw resource id is first turned into a playable Uri by getUriByRawId. The overload that
     * takes a Uri is used for the system ringtone.
     */
    private ExtractorMediaSource extractorMediaSource(DataSource.Factory defaultDataSourceFactory, int rawResurce) {
        return new ExtractorMediaSource.Factory(defaultDataSourceFactory).createMediaSource(getUriByRawId(MyApplication.getContext(), rawResurce));
    }

    private ExtractorMediaSource extractorMediaSource(DataSource.Factory defaultDataSourceFactory, Uri uri) {
        return new ExtractorMediaSource.Factory(defaultDataSourceFactory).createMediaSource(uri);
    }

    private Uri getUriByRawId(Context context, int resId) {
        // The Uri comes from opening the raw resource through RawResourceDataSource. An open
        // failure is only printed, and whatever getUri then returns is used.
        DataSpec dataSpec = new DataSpec(RawResourceDataSource.buildRawResourceUri(resId));
        RawResourceDataSource rawResourceDataSource = new RawResourceDataSource(context);
        try {
            rawResourceDataSource.open(dataSpec);
        } catch (RawResourceDataSource.RawResourceDataSourceException e) {
            e.printStackTrace();
        }
        return rawResourceDataSource.getUri();
    }

    /**
     * Lazily cached system AudioManager, shared by the ringing, volume and media-key code.
     */
    private AudioManager getAudioManager() {
        if (mAudioManager == null) {
            mAudioManager = (AudioManager) MyApplication.getMyApp().getSystemService(Context.AUDIO_SERVICE);
        }
        return mAudioManager;
    }

    /**
     * 同步音乐应用状态
     */
    public void setMusicAppStatus() {
        // The status code sent depends only on whether notification access is enabled. When it is,
        // media sessions are also registered, which can push the current track at once.
        int appStatus;
        if (NotificationEnabledUtils.getInstance().isEnabled(MyApplication.getMyApp())) {
            appStatus = 136002;
            registerMediaController();
        } else {
            appStatus = 136001;
        }

        mModel.setMusicAppStatus(appStatus, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean o) {
                //1、收到响应
                UteLog.d("37.1 设备请求音乐信息，响应 得到数据 为 = " + o);
            }
        });
    }

    /**
     * 获取当前音乐APP信息
     */
    public void setCurrentMusicAppPlayInfo() {
        // Only the first registered controller is read. Missing metadata gives empty strings, and
        // a missing playback state gives state 0.
        if (tmpControllersList != null && tmpControllersList.size() > 0) {
            MediaController mediaController = tmpControllersList.get(0);
            MediaMetadata metadata = mediaController.getMetadata();
            PlaybackState playbackState = mediaController.getPlaybackState();
            int mState = 0;
            String musicArtist = "";
            String musicTitle = "";
            if (metadata != null) {
                musicArtist = metadata.getString(MediaMetadata.METADATA_KEY_ARTIST);
                musicTitle = metadata.getString(MediaMetadata.METADATA_KEY_TITLE);
            }
            if (playbackState != null) {
                mState = playbackState.getState();
            }

            UteLog.i("getMetadata mState  =" + mState + ",musicTitle =" + musicTitle + ",musicArtist = " + musicArtist + ",packageName = " + mediaController.getPackageName());
            // The existing comment marks these two package names as call-type sessions. Their data
            // is neither sent nor saved.
            if ("com.android.server.telecom".equals(mediaController.getPackageName()) || "jp.naver.line.android".equals(mediaController.getPackageName())) {
                //通话类会话不下发
            } else {
                //APP发送
                mMusicAppPlayInfo.setSingerName(musicArtist);
                mMusicAppPlayInfo.setSongName(musicTitle);
                mMusicAppPlayInfo.setMaxVolume(getMaxVolume());
                mMusicAppPlayInfo.setCurrentVolume(getCurrentVolume());
                // This path sends directly with breakpoint 0, skipping the handler's debounce, the
                // last-song fallback and the duplicate check, but it still records
                // mMusicAppPlayInfoLast.
                mMusicAppPlayInfo.setPlayState(mState);
                SPDao.getInstance().setLastSongName(musicTitle);
                SPDao.getInstance().setLastSingerName(musicArtist);
                setMusicAppPlayInfo(0, mMusicAppPlayInfo);
            }
        } else {
            UteLog.i("getMetadata tmpControllersList  =" + tmpControllersList);
        }
    }


    /**
     * 设置音乐APP信息
     */
    private void setMusicAppPlayInfo(int breakpoint, MusicAppPlayInfo info) {
        // Sends the given snapshot, and the device reply decides whether it counts as delivered.
        UteLog.d("setMusicAppPlayInfo 37.2 APP音乐信息下发 开始 为 = " + new Gson().toJson(info));

        //保存已下发的内容，若下发不成功则清空，以便下次重新发送
        mMusicAppPlayInfoLast = new MusicAppPlayInfo();
        // The Gson round trip stores an independent copy, so later changes to mMusicAppPlayInfo do
        // not alter the record of what was last sent.
        mMusicAppPlayInfoLast = GsonUtil.getInstance().fromJson(info, MusicAppPlayInfo.class);

        mModel.setMusicAppPlayInfo(breakpoint, info, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean b) {
                UteLog.d("setMusicAppPlayInfo 37.2 APP音乐信息下发 保存 为 = " + new Gson().toJson(mMusicAppPlayInfoLast));
                // A failed reply clears the record, so the next identical snapshot no longer
                // matches and is sent again.
                if (!b) {
                    mMusicAppPlayInfoLast = new MusicAppPlayInfo();
                }
                //1、收到响应
                UteLog.d("37.2 APP音乐信息下发 得到数据 为 = " + b);

            }
        });
    }

    /**
     * 控制音乐播放器播放状态
     *
     * @param musicDeviceControl
     */
    public void setResponseMusicControl(MusicDeviceControl musicDeviceControl) {
        // Codes 1 to 4 are playback commands and 5 to 6 are volume steps. Any other code is logged
        // and ignored.
        int control = musicDeviceControl.getControl();
        UteLog.i("setResponseMusicControl control = " + control + ",volume =" + musicDeviceControl.getVolume());
        if (control == 1 || control == 2 || control == 3 || control == 4) {
            //播放器状态
            controlMusicPlayerStatus(control);
        } else if (control == 5 || control == 6) {
            //播放器音量
            controlMusicPlayerVolume(control);
        }
    }

    /**
     * Maps this platform's codes onto the ones controlMusicPlayerStatus and
     * controlMusicPlayerVolume use. The else-if chain tests the original value, so 4 becomes 5 and
     * is not then remapped to 6. For example, 2 arriving while isMusicActive is false becomes 1
     * (play), and 7 becomes 3 (previous). Codes 1 and 3 pass through unchanged.
     */
    public void setResponseMusicControlRk(MusicDeviceControl musicDeviceControl) {
        int control = musicDeviceControl.getControl();
        if (control == 2) {
            if (isMusicActive) {
                control = 2;
            } else {
                control = 1;
            }
        } else if (control == 6) {//转为下一首
            control = 4;
        } else if (control == 7) {//转为上一首
            control = 3;
        } else if (control == 4) {//转为音量+
            control = 5;
        } else if (control == 5) {//转为音量-
            control = 6;
        }
        UteLog.i("setResponseMusicControlRk control = " + control);
        if (control == 1 || control == 2 || control == 3 || control == 4) {
            //播放器状态
            controlMusicPlayerStatus(control);
        } else if (control == 5 || control == 6) {
            //播放器音量
            controlMusicPlayerVolume(control);
        }
    }

    /**
     * 控制音乐播放器播放状态
     *
     * @param control
     */
    private void controlMusicPlayerStatus(int control) {
        // Any unexpected code keeps these defaults, so it acts as play.
        int keyCode = KeyEvent.KEYCODE_MEDIA_PLAY;
        String cmd = "play";
        //播放状态:1-播放/恢复,2-暂停,3-上一曲,4-下一曲
        switch (control) {
            case 1://恢复/继续
                keyCode = KeyEvent.KEYCODE_MEDIA_PLAY;
                isMusicActive = true;
                cmd = "play";
                break;
            case 2://暂停
                keyCode = KeyEvent.KEYCODE_MEDIA_PAUSE;
                isMusicActive = false;
                cmd = "pause";
                break;
            case 3://上一首
                keyCode = KeyEvent.KEYCODE_MEDIA_PREVIOUS;
                isMusicActive = true;
                cmd = "previous";
                break;
            case 4://下一首
                keyCode = KeyEvent.KEYCODE_MEDIA_NEXT;
                isMusicActive = true;
                cmd = "next";
                break;
            default:
                break;
        }
        // A key-down stamped 1 ms before the matching key-up forms one complete media key press
        // for the active player.
        long eventTime = SystemClock.uptimeMillis();
        KeyEvent downEvent = new KeyEvent(eventTime - 1, eventTime - 1, KeyEvent.ACTION_DOWN, keyCode, 0);
        getAudioManager().dispatchMediaKeyEvent(downEvent);
        KeyEvent upEvent = new KeyEvent(eventTime, eventTime, KeyEvent.ACTION_UP, keyCode, 0);
        getAudioManager().dispatchMediaKeyEvent(upEvent);
        //同时发送音乐服务命令广播
        Intent i = new Intent("com.android.music.musicservicecommand");
        i.putExtra("command", cmd);
        MyApplication.getMyApp().sendBroadcast(i);
    }

    /**
     * 控制音乐播放器音量
     *
     * @param control
     */
    private void controlMusicPlayerVolume(int control) {
        // Both values use the 0 to 15 scale. For example, 15 of 15 blocks a raise and 0 blocks a
        // lower. Each accepted command moves the real stream by one system step and shows the
        // system volume UI.
        int currentVolume = getCurrentVolume();
        int maxVolume = getMaxVolume();
        if (currentVolume == -1) {
            return;
        }
        UteLog.i("currentVolume = " + currentVolume + ",maxVolume = " + maxVolume);

        if (control == 5) {
            //当前音量小于最大音量
            if (currentVolume < maxVolume) {
                getAudioManager().adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE
                        , AudioManager.FLAG_SHOW_UI);
            }
        } else if (control == 6) {
            //当前音量大于0
            if (currentVolume > 0) {
                getAudioManager().adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER
                        , AudioManager.FLAG_SHOW_UI);
            }
        }
    }

    /**
     * 同步音乐播放的音量值到手环，反显
     */
    public void syncMusicPlayerVolumeToBle() {
        // Sent without delay and with arg1 set to 1. The handler's duplicate check still drops it
        // when neither the volume nor the song has changed.
        UteLog.e("在手机端增加/减少音量");
        Message message = new Message();
        message.what = MUSIC_STATE_CHANGED_MSG;
        message.arg1 = 1;
        mHandler.sendMessage(message);
    }

    /**
     * 获得当前手机的音量值
     *
     * @return
     */
    private int getCurrentVolume() {
        int max = getAudioManager().getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int current = getAudioManager().getStreamVolume(AudioManager.STREAM_MUSIC);
        // Integer scaling to the device's 0 to 15 range. For example, a stream maximum of 25 and a
        // current value of 10 give 10*15/25 = 6. A maximum of 15 keeps the value as it is.
        int c = current * 15 / max;
        UteLog.i("getCurrentVolume max =" + max + ",cur =" + current + ",c =" + c);
        return c;
    }

    private int getMaxVolume() {
        //APP的最大音量固定为15
        return 15;
    }


    /**
     * Session access goes through the StatusbarMsgNotificationListener component, which is why
     * setMusicAppStatus calls this only when notification access is enabled. The listener follows
     * later session changes, and the direct query registers the sessions that are already active.
     */
    public void registerMediaController() {
        UteLog.i("初始化 initMediaController");
        if (mMediaSessionManager == null) {
            mMediaSessionManager = (MediaSessionManager) MyApplication.getMyApp().getSystemService(Context.MEDIA_SESSION_SERVICE);
        }


        mMediaSessionManager.addOnActiveSessionsChangedListener(new MediaSessionManager.OnActiveSessionsChangedListener() {
            @Override
            public void onActiveSessionsChanged(List<MediaController> controllers) {
                registerMediaControllerAll(controllers);
            }
        }, new ComponentName(MyApplication.getMyApp(), StatusbarMsgNotificationListener.class));
        List<MediaController> controllers = mMediaSessionManager.getActiveSessions(new ComponentName(MyApplication.getMyApp(), StatusbarMsgNotificationListener.class));
        registerMediaControllerAll(controllers);

    }

    /**
     * synchronized together with registerMediaControllerAll, so swapping the registered set cannot
     * interleave with this loop. The list is replaced with an empty one rather than set to null.
     */
    public synchronized void unregisterMediaController() {
        if (tmpControllersList != null) {
            for (int i = 0; i < tmpControllersList.size(); i++) {
                tmpControllersList.get(i).unregisterCallback(mediaControllerCallback);
                UteLog.i("取消注册PackageName 1=" + tmpControllersList.get(i).getPackageName());
            }
            tmpControllersList = new ArrayList<>();
        }
    }

    private MediaSessionManager mMediaSessionManager;
    private MediaController.Callback mediaControllerCallback;

    {
        mediaControllerCallback = new MediaController.Callback() {
            @Override
            public void onSessionDestroyed() {
                super.onSessionDestroyed();
                UteLog.i("onSessionDestroyed");
                // The song fields are blanked, but when the handler fires 500 ms later it refills
                // an empty title, and the singer if that is also empty, from the saved last song.
                // The push therefore carries state 1 with the last saved names.
                isMusicActive = false;
                mHandler.removeMessages(MUSIC_STATE_CHANGED_MSG);
                mMusicAppPlayInfo.setPlayState(1);
                //置空
                mMusicAppPlayInfo.setSingerName("");
                mMusicAppPlayInfo.setSongName("");
                mHandler.sendEmptyMessageDelayed(MUSIC_STATE_CHANGED_MSG, 500);
            }

            @Override
            public void onSessionEvent(String event, Bundle extras) {
                super.onSessionEvent(event, extras);
            }

            @Override
            public void onPlaybackStateChanged(PlaybackState state) {
                super.onPlaybackStateChanged(state);
                if (state == null) return;
                UteLog.i("onPlaybackStateChanged  state =" + state.getState() + "," + state);
                // Only states 1, 2 and 3 (stopped, paused, playing) are used. Removing the pending
                // message before rescheduling merges bursts of changes into one push: 500 ms after
                // the last change while playing, 1000 ms otherwise.
                if (state.getState() == 2 || state.getState() == 3 || state.getState() == 1) {
                    //播放状态改变了
                    mMusicAppPlayInfo.setPlayState(state.getState());

                 /*将变化放到本类统一发送一处发送*/
                    mHandler.removeMessages(MUSIC_STATE_CHANGED_MSG);
                    if (mMusicAppPlayInfo.getPlayState() == 3) {
                        mHandler.sendEmptyMessageDelayed(MUSIC_STATE_CHANGED_MSG, 500);
                        isMusicActive = true;
                    } else {
                        isMusicActive = false;
                        mHandler.sendEmptyMessageDelayed(MUSIC_STATE_CHANGED_MSG, 1000);
                    }

                }

            }

            @Override
            public void onMetadataChanged(MediaMetadata metadata) {
                super.onMetadataChanged(metadata);
                if (metadata == null) {
                    return;
                }

                String musicArtist = metadata.getString(MediaMetadata.METADATA_KEY_ARTIST);//歌手名
                String musicTitle = metadata.getString(MediaMetadata.METADATA_KEY_TITLE);//歌名
                UteLog.i("onMetadataChanged musicArtist =" + musicArtist + ",musicTitle =" + musicTitle);
                // Metadata without a title is ignored, which leaves the previous song in the
                // snapshot and in storage.
                if (TextUtils.isEmpty(musicTitle)) {
                    return;
                }
                // Any pending push is cancelled and rescheduled after the new names are saved, so
                // the push that finally goes out carries the latest title. The delay depends on
                // the last recorded play state.
                mHandler.removeMessages(MUSIC_STATE_CHANGED_MSG);
                //APP发送
                mMusicAppPlayInfo.setSingerName(musicArtist);
                mMusicAppPlayInfo.setSongName(musicTitle);
                SPDao.getInstance().setLastSongName(musicTitle);
                SPDao.getInstance().setLastSingerName(musicArtist);
                if (mMusicAppPlayInfo.getPlayState() == 3) {
                    mHandler.sendEmptyMessageDelayed(MUSIC_STATE_CHANGED_MSG, 500);
                } else {
                    mHandler.sendEmptyMessageDelayed(MUSIC_STATE_CHANGED_MSG, 1000);
                }
            }
        };
    }


    /**
     * An empty or null list is ignored, so the existing registrations stay in place when the
     * system reports no sessions. Otherwise every controller is unregistered and the new set is
     * copied and registered. On non-RK platforms the current track is then sent immediately.
     */
    private synchronized void registerMediaControllerAll(List<MediaController> controllers) {
        if (controllers == null || controllers.size() == 0) {
            return;
        }
        unregisterMediaController();
        tmpControllersList = new ArrayList<>();
        tmpControllersList.addAll(controllers);
        for (int i = 0; i < tmpControllersList.size(); i++) {
            tmpControllersList.get(i).registerCallback(mediaControllerCallback);
            UteLog.i("当前注册PackageName  =" + tmpControllersList.get(i).getPackageName());
        }
        if (!DevicePlatform.getInstance().isRKPlatform()) {
            setCurrentMusicAppPlayInfo();
        }
    }


    /**
     * 保存电池信息
     */
    public void saveBatteryInfoDao(BatteryInfo batteryInfo) {
        mModel.saveBatteryInfoDao(batteryInfo);
    }

    /**
     * 请求GPS数据
     */
    public void requestGpsData(boolean isUpdate) {
        // Posted to the handler so that requestGpsData on the GPS model always runs on the main
        // thread.
        Message message = new Message();
        message.what = ENABLE_GPS_MSG;
        message.obj = isUpdate;
        mHandler.sendMessage(message);

    }

    public void responseEphemerisRequired() {
        EphemerisParams params = SPDao.getInstance().getGPSEphemerisParams();
        UteLog.i("设备数据 params = " + new Gson().toJson(params));
        int eleStatus;
        // Status 1 covers missing parameters, an empty URL list, or files that GpsUtils reports as
        // not ready. In that case fresh parameters are requested before the status is reported.
        // Otherwise the status is 3.
        if (params == null || params.getUrlList() == null || params.getUrlList().size() <= 0
                || !GpsUtils.isFilePreparation(params.getUrlList())) {
            eleStatus = 1;
        } else {
            eleStatus = 3;
        }

        if (eleStatus == 1) {
            mSportGpsModel.getEphemerisParams();
        }
        mSportGpsModel.setEphemerisStatus(eleStatus);
    }

    public void uploadEphemeris(AppCommonViewModel appCommonViewModel) {
        // Start time captured for the elapsed-time log in onCompleted.
        long l = System.currentTimeMillis();
        EphemerisParams params = SPDao.getInstance().getGPSEphemerisParams();
        mSportGpsModel.uploadEphemeris(params, new MyFileServiceListener() {
            @Override
            public void onProgress(String id, int progress, int totalNumber) {
                UteLog.e("mEphemerisMultiCallback progress = " + progress + ",total = " + totalNumber);
                // Progress posts 10 while under the total and 1001 once it reaches the total.
                // Completion and failure both post 1001, so observers see the same final value
                // whether or not the upload succeeded.
                if (progress >= totalNumber) {
                    appCommonViewModel.syncDataState.postValue(1001);
                } else {
                    appCommonViewModel.syncDataState.postValue(10);
                }
            }

            @Override
            public void onCompleted(String filePath) {
                appCommonViewModel.syncDataState.postValue(1001);
                UteLog.e("mEphemerisMultiCallback onCompleted time = " + (System.currentTimeMillis() - l));
            }

            @Override
            public void onFail(int id, Throwable cause) {
                appCommonViewModel.syncDataState.postValue(1001);
                UteLog.e("mEphemerisMultiCallback onFail code = " + id + ",throwable = " + cause.getMessage());
            }
        });
    }

    public void updateSportData(RecordSummaryReport data) {
        mSportMapModel.updateSportData(data);
    }

    public void setTimeClockAndTimeDisplay() {
        mModel.setTimeClockAndTimeDisplay(mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean o) {
                //1、收到响应
                UteLog.d("自动同步时间和小时制，响应 得到数据 为 = " + o);

            }
        });
    }

    public void notifyDeviceReplySmsResult(boolean result) {
        mModel.notifyDeviceReplySmsResult(result, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean o) {
                //1、收到响应
                UteLog.d("发送短信结果，响应 得到数据 为 = " + o);

            }
        });
    }

    public void setAppRingStatusToDevice(boolean ringing) {
        mModel.setAppRingStatusToDevice(ringing, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean o) {
                //1、收到响应
                UteLog.d("APP响铃状态，响应 得到数据 为 = " + o);

            }
        });
    }

    public void setHonorAccount(HonorAccountConfig honorAccountConfig) {
        mModel.setHonorAccount(honorAccountConfig, mCompositeDisposable, new BaseDisposableObserver<Response<?>>() {
            @Override
            public void onNext(Response<?> o) {
                //1、收到响应
                UteLog.d("设置账号，响应 得到数据 为 = " + new Gson().toJson(o));

            }
        });
    }

    public void connectDeviceFirst(String mac) {
        mModel.connect(mac);
    }

    /**
     * On RK platforms the command is sent, and a close posts EventBusDeviceBt3(4) after the device
     * replies. On other platforms a close posts the event immediately, and an open does nothing.
     */
    public void openDeviceBt3(boolean isOpen) {
        if (DevicePlatform.getInstance().isRKPlatform()) {
            mModel.openDeviceBt3(isOpen, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
                @Override
                public void onNext(Boolean o) {
                    //1、收到响应
                    UteLog.d("openDeviceBt3，响应 得到数据 为 = " + new Gson().toJson(o) + ",isOpen =" + isOpen);
                    if (!isOpen) {
                        EventBus.getDefault().post(new EventBusDeviceBt3(4));
                    }

                }


            });
        } else {
            if (!isOpen) {
                EventBus.getDefault().post(new EventBusDeviceBt3(4));
            }
        }



    }

    public void saveSportManageInfo(WorkOutManageInfo data) {
        // Items are joined with a trailing "-". For example, [3, 7] is stored as "3-7-", and an
        // empty list stores "". EventBusWorkout(2) is posted afterwards.
        List addedSportsList = data.getAddedSportsList();
        String selectedSports = "";
        for (int i = 0; i < addedSportsList.size(); i++) {
            selectedSports += addedSportsList.get(i) + "-";
        }
        //运动模式-新增运动
        SPDao.getInstance().setSelectedSport(selectedSports);
        EventBus.getDefault().post(new EventBusWorkout(2));
    }

    public void responseOta(DownloadConfig downloadConfig) {
        // The OTA event carries 1 when the download config asks for network confirmation, and 2
        // otherwise.
        if (downloadConfig.getNetworkConfirm()) {
            EventBus.getDefault().post(new EventBusOta(1));
        } else {
            EventBus.getDefault().post(new EventBusOta(2));
        }
    }

    public void setSupportUserIdPair(boolean isSupported) {
        mModel.setSupportUserIdPair(isSupported);
    }

    /**
     * 12.1 设备主动请求跟APP语言保持一致
     */
    public void setDeviceLanguage() {
        mModel.setDeviceLanguage(mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean o) {
                //1、收到响应
                UteLog.d("12.1 跟随APP打开 设置手机当前语种信息 得到数据 为 = " + new Gson().toJson(o));
            }
        });
    }


    public void syncSmsReplyContent() {
        mModel.syncSmsReplyContent(mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean result) {
                UteLog.d("syncSmsReplyContent 得到数据 为 = " + new Gson().toJson(result));

            }
        });
    }

    public void syncWhatsAppQuickReplyContent() {
        mModel.syncWhatsAppQuickReplyContent(mCompositeDisposable, new BaseDisposableObserver<Boolean>() {

            @Override
            public void onNext(Boolean result) {
                UteLog.d("syncWhatsAppQuickReplyContent 得到数据 为 = " + new Gson().toJson(result));
            }
        });
    }

    public void notifyBluetoothOff() {
        mModel.notifyBluetoothOff();
    }

    public void h5AIPictureSuccess(File file) {
        mAIWatchBgPresenter.h5AIPictureSuccess(file);
    }

    public void h5AIPictureFail(int code, String msg) {
        mAIWatchBgPresenter.h5AIPictureFail(code, msg);
    }


    public void setImageWatchFaceState(int state) {
        mAIWatchBgPresenter.setImageWatchFaceState(state);
    }

    public void setAllWaitDoneToDevice() {
        mAIWatchBgPresenter.setAllWaitDoneToDevice();
    }

    /**
     * 请求实时状态表盘
     *
     * @param watchfaceId
     */
    public void getWatchFaceInfo(int watchfaceId) {
        // Does nothing unless the platform is JX or JX-RK.
        if (!DevicePlatform.getInstance().isJXPlatform() && !DevicePlatform.getInstance().isJXRkPlatform()) return;
        mModel.getWatchFaceInfo(watchfaceId, mCompositeDisposable, new BaseDisposableObserver<Response<?>>() {
            @Override
            public void onNext(Response<?> result) {
                UteLog.e("执行 getWatchFaceInfo onNext = " + new Gson().toJson(result));
            }
        });
    }


    /**
     * 刷新手环闹钟
     */
    public void refreshJxAlarm() {
        mModel.getAlarmList(mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean result) {
                UteLog.e("执行 刷新闹钟 getAlarmList result = " + result);
                // Listeners are notified only when the alarm list refresh reports success.
                if (result) {
                    EventBus.getDefault().post(new EventBusAlarmChange());
                }
            }
        });
    }

    public void recognitionMessageVoice(ReplyDeviceVoiceInfo info) {
        NotificationPresenter.getInstance().byteDataToPcmFile(info);
    }

    public void doPlaylistContent(MusicPlaylistBean musicPlaylistBean) {
        mModel.doPlaylistContent(musicPlaylistBean, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean result) {
                // Runs after any reply, whether or not it succeeded. When no download tasks
                // remain, listeners get PLAYLIST_CHANGE. Otherwise the queued downloads are
                // started.
                if (MusicPlaylistUtils.getInstance().taskIsEmpty()) {
                    EventBus.getDefault().post(new EventBusMusicState(EventBusMusicState.PLAYLIST_CHANGE));
                } else {
                    MusicPlaylistUtils.getInstance().startDownload();
                }
            }
        });
    }

    public void doDeleteMusic(MusicPlaylistDeleteBean bean) {
        mModel.doDeleteMusic(bean, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean result) {
                // Only a successful delete posts MUSIC_CHANGE. A failure is silent.
                if (result) {
                    EventBus.getDefault().post(new EventBusMusicState(EventBusMusicState.MUSIC_CHANGE));
                }
            }
        });
    }
}
