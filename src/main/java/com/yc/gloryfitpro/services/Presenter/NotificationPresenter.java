/*
 * Builds watch notifications from phone app notifications and runs the voice-reply path from the
 * watch. sendMessage maps a package name to a numeric type, picks a title and body from the
 * notification's title, text and ticker text, strips emoji and hands the result to the shared
 * AppRemindModelImpl. getSwitchStatus and the do-not-disturb methods let callers decide whether a
 * notification should be forwarded at all. For voice replies, Opus data is decoded to a file,
 * transcribed, and the text is sent back to the device, with status 6 reported to the device when
 * decoding, transcription or delivery fails.
 */
package com.yc.gloryfitpro.services.Presenter;

import android.os.Build;
import android.text.TextUtils;
import android.text.format.Time;

import com.google.gson.Gson;
import com.yc.gloryfitpro.bean.remind.AppNotificationInfo;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.DoNotDisturbInfoDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.device.AppRemindModelImpl;
import com.yc.gloryfitpro.utils.gptapi.GptApiUtils;
import com.yc.gloryfitpro.utils.gptapi.chat.Audio2TextBean;
import com.yc.gloryfitpro.utils.gptapi.chat.Audio2TextListener;
import com.yc.gloryfitpro.utils.gptapi.voice.VoiceDecodeBean;
import com.yc.gloryfitpro.utils.gptapi.voice.VoiceDecodeUtils;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;
import com.yc.nadalsdk.bean.MessageInfo;
import com.yc.nadalsdk.bean.ReplyDeviceContentInfo;
import com.yc.nadalsdk.bean.ReplyDeviceContentStatus;
import com.yc.nadalsdk.bean.ReplyDeviceVoiceInfo;
import com.yc.utesdk.utils.open.EmojiUtil;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;

/**
 * Lazily created process-wide singleton, so every caller shares one model, one preference store
 * and one disposable container.
 */
public class NotificationPresenter {
    private final String TAG = "NotificationPresenter--";
    /**
     * Volatile so the double-checked locking in getInstance never publishes a partly built
     * instance to another thread.
     */
    private static volatile  NotificationPresenter instance;
    /**
     * Collects the subscriptions for the reply-status and voice-content calls made through mModel;
     * one container is shared by every reply.
     */
    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    AppRemindModelImpl mModel;
    private SPDao mSPUtil;

    private NotificationPresenter() {
        mSPUtil =SPDao.getInstance();
        mModel = new AppRemindModelImpl();
    }

    /**
     * Checks once without the lock for the fast path, then again inside the lock so two threads
     * racing on first use still create only one instance.
     */
    public static NotificationPresenter getInstance() {
        if (instance == null) {
            synchronized (NotificationPresenter.class) {
                if (instance == null) {
                    instance = new NotificationPresenter();
                }
            }
        }
        return instance;
    }
    /**
     * Builds the body differently per platform. On the RK platform it prefers the ticker text,
     * except for type 13 on SDK 34 or lower, where it prefers "title:text". Elsewhere it cleans
     * the ticker text of a leading title and colon. The emoji filter runs last, on whichever
     * fields ended up non-empty.
     */
    public void sendMessage(AppNotificationInfo appNotificationInfo) {
        String packageName = appNotificationInfo.getPackageName();
        int messageType = getAppType(packageName);
        MessageInfo messageInfo = new MessageInfo();
        messageInfo.setType(messageType);
        messageInfo.setVibrate(true);
        String title = appNotificationInfo.getTitle();
        String text = appNotificationInfo.getText();
        String tickerText = appNotificationInfo.getTickerText();
        String content = "";
        if (!TextUtils.isEmpty(title)) {
            /*
             title 为 "xx：xx" 且两段相同时，只保留一段
             */
            if (messageType == 6) {
                // Splits on the full-width colon, so a type 6 title "Ann：Ann" becomes "Ann", while
                // "Ann：Bob" or a title with no full-width colon is kept as is.
                if (title.contains("：")) {
                    String[] strings = title.split("：");
                    if (strings.length >= 2 && strings[0].equals(strings[1])) {
                        title = strings[0];
                    }
                }
            }
            messageInfo.setTitle(title);
        }
        messageInfo.setMessageId(appNotificationInfo.getMessageId());
        // On this path the local content is always written to the message, even when it stays
        // empty because title, text and ticker text are all empty.
        if (DevicePlatform.getInstance().isRKPlatform()) {
            if (13 == messageType && Build.VERSION.SDK_INT <= 34) {//Instagram 且系统 SDK 34 及以下
                if (!TextUtils.isEmpty(text)) {//[title]:[text]
                    if (!TextUtils.isEmpty(title)) {
                        content = title + ":" + text;
                    } else {
                        content = text;
                    }
                } else {
                    if (TextUtils.isEmpty(tickerText)) {
                        content = "";
                    } else {
                        content = tickerText;
                    }
                }
            } else {
                // Without ticker text the body is "title:text", or just the text when the title is
                // empty. If the text is also empty the body stays empty even when a title exists.
                if (TextUtils.isEmpty(tickerText)) {//1：[text]
                    if (!TextUtils.isEmpty(text)) {
                        if (!TextUtils.isEmpty(title)) {
                            content = title + ":" + text;
                        } else {
                            content = text;
                        }
                    }
                } else {//2：[tickerText]
                    content = tickerText;
                }
            }
            messageInfo.setContent(content);
        } else {
            // On non-RK platforms the local content is unused. The body is the cleaned ticker
            // text, else the plain text, else it is never set.
            if (!TextUtils.isEmpty(tickerText)) {
                // 这样是防止有些tickerText的值是"[title] [title]:[text]"这种形式
                if (!TextUtils.isEmpty(title) && tickerText.startsWith(title)) {
                    // replace removes every occurrence of the title, not only the leading one. For
                    // example, title "Bob" with ticker "Bob: hi Bob" becomes ": hi ", and the next
                    // step turns it into "hi ".
                    if (!tickerText.equals(title)) {
                        tickerText = tickerText.replace(title, "");
                    }
                }
                // Only one of the three colon forms is stripped when they are checked in this
                // order. A body that begins with ": " loses the colon and the space, and the later
                // checks then see the remaining text.
                if (tickerText.startsWith(": ")) {
                    tickerText = tickerText.replaceFirst(": ", "");
                }
                if (tickerText.startsWith("：")) {
                    tickerText = tickerText.replaceFirst("：", "");
                }
                if (tickerText.startsWith(":")) {
                    tickerText = tickerText.replaceFirst(":", "");
                }
                // Only reachable when the ticker text equalled the title from the start, because
                // the replace above is skipped then. The body falls back to the plain text so the
                // watch does not show the title twice.
                if (tickerText.equals(title) && !TextUtils.isEmpty(text)) {
                    tickerText = text;
                }
                messageInfo.setContent(tickerText);
            } else if (!TextUtils.isEmpty(text)) {
                messageInfo.setContent(text);
            }
        }
        // Title and content are read back from messageInfo rather than from the locals, so only
        // values actually set are filtered.
        if (!TextUtils.isEmpty(messageInfo.getContent())) {
            messageInfo.setContent(EmojiUtil.getInstance().filterEmoji(messageInfo.getContent()));
        }
        if (!TextUtils.isEmpty(messageInfo.getTitle())) {
            messageInfo.setTitle(EmojiUtil.getInstance().filterEmoji(messageInfo.getTitle()));
        }
        UteLog.i("最终推送MessageInfo = " + new Gson().toJson(messageInfo));
        mModel.sendMessage(messageInfo);
    }

    /**
     * Returns true when the package's own preference switch is on. Otherwise it asks the model
     * whether the package is in the separately stored list of other reminder apps. A null
     * packageName makes the String switch throw NullPointerException.
     */
    public boolean getSwitchStatus(String packageName) {
        boolean isOpen = false;
        switch (packageName) {
            case "com.tencent.mm":
                isOpen = mSPUtil.getWechatRemindSwitch();
                break;
            case "com.tencent.mobileqq":
                isOpen = mSPUtil.getQQRemindSwitch();
                break;
            case "com.whatsapp.w4b":
            case "com.whatsapp":
                isOpen = mSPUtil.getWhatsappRemindSwitch();
                break;
            case "com.facebook.katana":
                isOpen = mSPUtil.getFacebookRemindSwitch();
                break;
            case "com.facebook.orca":
                isOpen = mSPUtil.getFacebookMessengerRemindSwitch();
                break;
            case "jp.naver.line.android":
                isOpen = mSPUtil.getLineRemindSwitch();
                break;
            case "com.google.android.talk":
                isOpen = mSPUtil.getHangoutsRemindSwitch();
                break;
            case "org.telegram.messenger":
                isOpen = mSPUtil.getTelegramRemindSwitch();
                break;
            case "com.snapchat.android":
                isOpen = mSPUtil.getSnapchatRemindSwitch();

                break;
            case "com.linkedin.android":
                isOpen = mSPUtil.getLinkedinRemindSwitch();

                break;
            case "com.vkontakte.android":
                isOpen = mSPUtil.getVkontakteRemindSwitch();

                break;
            case "com.viber.voip":
                isOpen = mSPUtil.getViberRemindSwitch();

                break;
            case "com.kakao.talk":
                isOpen = mSPUtil.getKakaoTalkRemindSwitch();

                break;
            case "com.instagram.android":
                isOpen = mSPUtil.getInstagramRemindSwitch();

                break;
            case "com.twitter.android":
                isOpen = mSPUtil.getTwitterRemindSwitch();

                break;
            case "com.google.android.gm":
                isOpen = mSPUtil.getGmailRemindSwitch();


                break;
            case "com.yahoo.mobile.client.android.flickr":
                isOpen = mSPUtil.getFlickrRemindSwitch();

                break;
            case "com.pinterest":
                isOpen = mSPUtil.getPinterestRemindSwitch();

                break;
            case "com.tumblr":
                isOpen = mSPUtil.getTumblrRemindSwitch();

                break;
            case "com.google.android.youtube":
                isOpen = mSPUtil.getYoutubeRemindSwitch();

                break;
            case "com.zing.zalo":
                isOpen = mSPUtil.getZaloRemindSwitch();

                break;
            case "net.one97.paytm":
                isOpen = mSPUtil.getPaytmRemindSwitch();

                break;
            case "com.truecaller":
                isOpen = mSPUtil.getTruecallerRemindSwitch();

                break;
            case "com.imo.android.imoim":
                isOpen = mSPUtil.getImoRemindSwitch();
                break;
            case "com.microsoft.teams":
                isOpen = mSPUtil.getMicrosoftTeamsRemindSwitch();

                break;
            default:
                break;
        }
        // This is a substring test on one literal string. Each of the three package names in it
        // matches, and so does any shorter piece of the literal, which then reads the same switch.
        if ("com.skype.rover || com.skype.raider || com.skype.insiders".contains(packageName)) {
            isOpen = mSPUtil.getSkypeRemindSwitch();

        }
        // The extra-app lookup only runs when the named switch is off or the package is unlisted.
        // A listed package with its switch off is still forwarded if the model reports it as an
        // extra app.
        if(!isOpen){
            isOpen = mModel.isOtherRemindAppInfoExist(packageName);
        }
        return isOpen;
    }

    /**
     * Maps known package names to the numeric message type sent with the notification. Any other
     * package keeps the default type 4, and the same literal substring test as in getSwitchStatus
     * overrides the result with 8.
     */
    private int getAppType(String packageName) {
        int appType = 4;
        switch (packageName) {
            case "com.tencent.mm":
                appType = 2;
                break;
            case "com.tencent.mobileqq":
                appType = 1;
                break;
            case "com.whatsapp.w4b":
            case "com.whatsapp":
                appType = 7;
                break;
            case "com.facebook.katana":
                appType = 5;
                break;
            case "com.facebook.orca":
                appType = 9;
                break;
            case "jp.naver.line.android":
                appType = 11;
                break;
            case "com.google.android.talk":
                appType = 10;
                break;
            case "org.telegram.messenger":
                appType = 24;
                break;
            case "com.snapchat.android":
                appType = 17;
                break;
            case "com.linkedin.android":
                appType = 12;
                break;
            case "com.vkontakte.android":
                appType = 16;
                break;
            case "com.viber.voip":
                appType = 14;
                break;
            case "com.kakao.talk":
                appType = 15;
                break;
            case "com.instagram.android":
                appType = 13;
                break;
            case "com.twitter.android":
                appType = 6;
                break;
            case "com.google.android.gm":
                appType = 19;
                break;
            case "com.yahoo.mobile.client.android.flickr":
                appType = 20;
                break;
            case "com.pinterest":
                appType = 22;
                break;
            case "com.tumblr":
                appType = 21;
                break;
            case "com.google.android.youtube":
                appType = 23;
                break;
            case "com.zing.zalo":
                appType = 27;
                break;
            case "net.one97.paytm":
                appType = 26;
                break;
            case "com.truecaller":
                appType = 25;
                break;
            case "com.imo.android.imoim":
                appType = 28;
                break;
            case "com.microsoft.teams":
                appType = 29;
                break;
            default:
                break;
        }
        if ("com.skype.rover || com.skype.raider || com.skype.insiders".contains(packageName)) {
            appType = 8;
        }
        return appType;
    }

    /**
     * 查找免打扰消息
     */
    public DoNotDisturbInfoDao queryDoNotDisturbInfoDao() {
        return mModel.queryDoNotDisturbInfoDao();
    }

    /**
     * 是否处于 免打扰状态
     */
    public boolean isDoNotDisturbMode(DoNotDisturbInfoDao dao) {
        // Only the timed schedule counts; when timing is disabled the result is false whatever
        // hours are stored. dao must be non-null, since its getters are called directly.
        boolean isDoNotDisturb = false;
        boolean timingEnable = dao.getTimingEnable();
        if (timingEnable) {
            isDoNotDisturb = isCurrentInTimeScope(dao.getFromTimeHour(), dao.getFromTimeMinute(), dao.getToTimeHour(), dao.getToTimeMinute());
        }

        return isDoNotDisturb;
    }

    /**
     * Compares the current wall-clock time with a start and end time on today's date. Start and
     * end inherit the current seconds from set(currentTimeMillis), so both bounds are inclusive to
     * the second.
     */
    private boolean isCurrentInTimeScope(int startHour, int startMin, int endHour, int endMin) {
        boolean result = false;
        final long aDayInMillis = 1000 * 60 * 60 * 24;
        final long currentTimeMillis = System.currentTimeMillis();
        Time now = new Time();
        now.set(currentTimeMillis);
        Time startTime = new Time();
        startTime.set(currentTimeMillis);
        startTime.hour = startHour;
        startTime.minute = startMin;
        Time endTime = new Time();
        endTime.set(currentTimeMillis);
        endTime.hour = endHour;
        endTime.minute = endMin;
        // Start not before end means the window crosses midnight; equal start and end also land
        // here. For example, 08:00–08:00 covers yesterday 08:00 to today 08:00 plus today from
        // 08:00 on, which is the whole day.
        if (!startTime.before(endTime)) { // 跨天的特殊情况(比如22:00-8:00)
            // Example for 22:00–8:00: start moves to yesterday 22:00, so at 03:00 today the time
            // is inside yesterday 22:00 to today 08:00 and the result is true. At 12:00 today it
            // is false.
            startTime.set(startTime.toMillis(true) - aDayInMillis);
            result = !now.before(startTime) && !now.after(endTime);
            Time startTimeInThisDay = new Time();
            startTimeInThisDay.set(startTime.toMillis(true) + aDayInMillis);
            // Covers the evening part of the window. At 23:00 today the time is past today's
            // 22:00, which is the start moved back a day and then forward again, so the result is
            // true even though the earlier check was false.
            if (!now.before(startTimeInThisDay)) {
                result = true;
            }
        } else { // 普通情况(比如 8:00 - 14:00)
            // Same-day window, for example 08:00–14:00. 07:59 and 14:01 are outside, while both
            // bounds themselves are inside.
            result = !now.before(startTime) && !now.after(endTime);
        }
        return result;
    }
    
    /**
     * Entry point for a voice reply. The decoder reports through onNext with a state and a
     * message, and byteDataToPcmFileResult decides what happens next.
     */
    public void byteDataToPcmFile(ReplyDeviceVoiceInfo info) {
        VoiceDecodeUtils.decode(info.getVoiceOpusData(), new BaseDisposableObserver<VoiceDecodeBean>() {
            @Override
            public void onNext(VoiceDecodeBean voiceDecodeBean) {
                byteDataToPcmFileResult(voiceDecodeBean.getState(), voiceDecodeBean.getMsg());
            }
        });

    }

    /**
     * On state 1 the message is treated as the decoded file's path and sent for transcription. On
     * state 2 the device is told status 6. Any other state is only logged and nothing is sent.
     */
    private void byteDataToPcmFileResult(int status, String filePath) {
        UteLog.d("消息语音转换结果 status = " + status + ",filePath = " + filePath);
        if (status == 1) {
            File file = new File(filePath);
            audio2TextByJsonBd(file);
        } else if (status == 2) {
            setReplyDeviceContentStatus(6);
        }

    }

    /**
     * Sends a reply status to the device through the model; this class uses 6 for every failure
     * point of the voice reply. The observer only logs the Boolean result.
     */
    private void setReplyDeviceContentStatus(int status) {
        ReplyDeviceContentStatus replyDeviceContentStatus = new ReplyDeviceContentStatus(status);
        UteLog.e(TAG, "setReplyDeviceContentStatus 发送状态 status =" + status);
        mModel.setReplyDeviceContentStatus(replyDeviceContentStatus, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean data) {
                UteLog.d(TAG, "setReplyDeviceContentStatus result =" + data);
            }
        });
    }

    private void audio2TextByJsonBd(File file) {
        // The true flag and the shared textListener are passed on every call, so each
        // transcription result of every request comes back through the same listener.
        GptApiUtils.getInstance().audio2TextByJson(true, file, textListener);
    }

    /**
     * Success forwards the recognized text to the device whatever isFinal says. Failure reports
     * status 6 only when isFinal is true, so non-final failures are just logged.
     */
    private final Audio2TextListener textListener = new Audio2TextListener() {
        @Override
        public void onSuccess(boolean isFinal, Audio2TextBean audio2TextBean) {
            String message = audio2TextBean.getAudioMessage();
            UteLog.e(TAG, "Message onSuccess 语音识别 message = " + message);
            replyDeviceVoiceContent(message);
        }

        @Override
        public void onFail(boolean isFinal, int status, String errorStr) {
            UteLog.e(TAG, "Message onFail 语音识别 = " + errorStr);
            if (isFinal) {
                setReplyDeviceContentStatus(6);
            }

        }
    };
    /**
     * Wraps the recognized text in ReplyDeviceContentInfo and sends it through the model. When the
     * device answers false, status 6 is sent so the device is not left waiting.
     */
    private void replyDeviceVoiceContent(String message) {
        final ReplyDeviceContentInfo replyDeviceContentInfo = new ReplyDeviceContentInfo();
        replyDeviceContentInfo.setContent(message);
        mModel.replyDeviceVoiceContent(replyDeviceContentInfo, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean data) {
                UteLog.d("replyDeviceVoiceContent 得到数据 为 = " + new Gson().toJson(data));
                // data is a Boolean, so unboxing here throws if the model ever delivers null.
                if (data) {
                    UteLog.e(TAG, "Message 语音识别的内容发送到设备端 成功");
                }else {
                    UteLog.e(TAG, "Message 语音识别的内容发送到设备端 失败");
                    setReplyDeviceContentStatus(6);
                }
            }
        });
    }
}
