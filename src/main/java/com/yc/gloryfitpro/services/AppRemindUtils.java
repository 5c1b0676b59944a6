/*
 * Keeps one table of the apps that have a dedicated reminder switch, built once in the
 * constructor, and derives every list and switch operation from it. Each entry ties a display
 * name, an icon, a device message type, its package names and a getter and setter on SPDao, so
 * switch reads and writes always go straight to SPDao and nothing is cached here. The list methods
 * filter the table by installation or message type and build fresh AppRemindInfo objects;
 * setAllAppRemindSwitch and resetAllAppRemindSwitch write back through the setters.
 */
package com.yc.gloryfitpro.services;

import android.content.pm.PackageManager;

import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.remind.AppRemindInfo;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.log.UteLog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/**
 * The apps that have their own reminder switch on the 消息提醒 page: which of them each kind of
 * watch shows, and their switches in SPDao, which NotificationPresenter.getSwitchStatus reads when
 * a notification arrives.
 */
public class AppRemindUtils {
    /**
     * volatile lets the double-checked creation in getInstance hand a fully built object to other
     * threads.
     */
    private static volatile AppRemindUtils instance;
    /**
     * Captured once; the method references in the table are bound to this SPDao instance.
     */
    private final SPDao mSPUtil;
    /**
     * Filled only in the constructor and never changed afterwards, so reading it from several
     * threads needs no locking.
     */
    private final List<RemindApp> mRemindApps = new ArrayList<>();

    /**
     * One app with a dedicated switch. The first package is the one shown in the list; the others
     * share the same switch (NotificationPresenter treats them alike).
     */
    private static final class RemindApp {
        final String appName;
        final int appIcon;
        /**
         * The device's message type for this app; appRemind9 filters on it, so it must agree with
         * the type NotificationPresenter.getAppType gives the package.
         */
        final int messageType;
        /**
         * The getter and setter point at this app's own SPDao key; two entries sharing a key would
         * switch together.
         */
        final BooleanSupplier switchGetter;
        final Consumer<Boolean> switchSetter;
        /**
         * At least one name is required, since toAppRemindInfo reads packageNames[0].
         */
        final String[] packageNames;

        RemindApp(String appName, int appIcon, int messageType, BooleanSupplier switchGetter, Consumer<Boolean> switchSetter, String... packageNames) {
            this.appName = appName;
            this.appIcon = appIcon;
            this.messageType = messageType;
            this.switchGetter = switchGetter;
            this.switchSetter = switchSetter;
            this.packageNames = packageNames;
        }
    }

    private AppRemindUtils() {
        mSPUtil = SPDao.getInstance();
        // Apps without a dedicated image share this one notification icon.
        int defaultIcon = R.drawable.baseline_circle_notifications_24;
        // Ordered by the device message type NotificationPresenter.getAppType gives each package.
        mRemindApps.add(new RemindApp("QQ", defaultIcon, 1, mSPUtil::getQQRemindSwitch, mSPUtil::setQQRemindSwitch, "com.tencent.mobileqq"));
        mRemindApps.add(new RemindApp("WeChat", R.drawable.ic_share_wechat, 2, mSPUtil::getWechatRemindSwitch, mSPUtil::setWechatRemindSwitch, "com.tencent.mm"));
        mRemindApps.add(new RemindApp("Facebook", R.drawable.ic_share_facebook, 5, mSPUtil::getFacebookRemindSwitch, mSPUtil::setFacebookRemindSwitch, "com.facebook.katana"));
        mRemindApps.add(new RemindApp("Twitter", R.drawable.ic_share_twitter, 6, mSPUtil::getTwitterRemindSwitch, mSPUtil::setTwitterRemindSwitch, "com.twitter.android"));
        // A second package on an entry maps to the same switch, so a change made under either name
        // changes both.
        mRemindApps.add(new RemindApp("WhatsApp", R.drawable.ic_share_whatsapp, 7, mSPUtil::getWhatsappRemindSwitch, mSPUtil::setWhatsappRemindSwitch, "com.whatsapp", "com.whatsapp.w4b"));
        mRemindApps.add(new RemindApp("Skype", defaultIcon, 8, mSPUtil::getSkypeRemindSwitch, mSPUtil::setSkypeRemindSwitch, "com.skype.raider", "com.skype.rover", "com.skype.insiders"));
        mRemindApps.add(new RemindApp("Messenger", defaultIcon, 9, mSPUtil::getFacebookMessengerRemindSwitch, mSPUtil::setFacebookMessengerRemindSwitch, "com.facebook.orca"));
        mRemindApps.add(new RemindApp("Hangouts", defaultIcon, 10, mSPUtil::getHangoutsRemindSwitch, mSPUtil::setHangoutsRemindSwitch, "com.google.android.talk"));
        mRemindApps.add(new RemindApp("LINE", defaultIcon, 11, mSPUtil::getLineRemindSwitch, mSPUtil::setLineRemindSwitch, "jp.naver.line.android"));
        mRemindApps.add(new RemindApp("LinkedIn", defaultIcon, 12, mSPUtil::getLinkedinRemindSwitch, mSPUtil::setLinkedinRemindSwitch, "com.linkedin.android"));
        mRemindApps.add(new RemindApp("Instagram", R.drawable.ic_share_instagram, 13, mSPUtil::getInstagramRemindSwitch, mSPUtil::setInstagramRemindSwitch, "com.instagram.android"));
        mRemindApps.add(new RemindApp("Viber", defaultIcon, 14, mSPUtil::getViberRemindSwitch, mSPUtil::setViberRemindSwitch, "com.viber.voip"));
        mRemindApps.add(new RemindApp("KakaoTalk", defaultIcon, 15, mSPUtil::getKakaoTalkRemindSwitch, mSPUtil::setKakaoTalkRemindSwitch, "com.kakao.talk"));
        mRemindApps.add(new RemindApp("VK", defaultIcon, 16, mSPUtil::getVkontakteRemindSwitch, mSPUtil::setVkontakteRemindSwitch, "com.vkontakte.android"));
        mRemindApps.add(new RemindApp("Snapchat", R.drawable.ic_share_snapchat, 17, mSPUtil::getSnapchatRemindSwitch, mSPUtil::setSnapchatRemindSwitch, "com.snapchat.android"));
        // The message types skip 3, 4 and 18; the numbers follow the device's values, not list
        // position.
        mRemindApps.add(new RemindApp("Gmail", defaultIcon, 19, mSPUtil::getGmailRemindSwitch, mSPUtil::setGmailRemindSwitch, "com.google.android.gm"));
        mRemindApps.add(new RemindApp("Flickr", defaultIcon, 20, mSPUtil::getFlickrRemindSwitch, mSPUtil::setFlickrRemindSwitch, "com.yahoo.mobile.client.android.flickr"));
        mRemindApps.add(new RemindApp("Tumblr", defaultIcon, 21, mSPUtil::getTumblrRemindSwitch, mSPUtil::setTumblrRemindSwitch, "com.tumblr"));
        mRemindApps.add(new RemindApp("Pinterest", defaultIcon, 22, mSPUtil::getPinterestRemindSwitch, mSPUtil::setPinterestRemindSwitch, "com.pinterest"));
        mRemindApps.add(new RemindApp("YouTube", defaultIcon, 23, mSPUtil::getYoutubeRemindSwitch, mSPUtil::setYoutubeRemindSwitch, "com.google.android.youtube"));
        mRemindApps.add(new RemindApp("Telegram", defaultIcon, 24, mSPUtil::getTelegramRemindSwitch, mSPUtil::setTelegramRemindSwitch, "org.telegram.messenger"));
        mRemindApps.add(new RemindApp("Truecaller", defaultIcon, 25, mSPUtil::getTruecallerRemindSwitch, mSPUtil::setTruecallerRemindSwitch, "com.truecaller"));
        mRemindApps.add(new RemindApp("Paytm", defaultIcon, 26, mSPUtil::getPaytmRemindSwitch, mSPUtil::setPaytmRemindSwitch, "net.one97.paytm"));
        mRemindApps.add(new RemindApp("Zalo", defaultIcon, 27, mSPUtil::getZaloRemindSwitch, mSPUtil::setZaloRemindSwitch, "com.zing.zalo"));
        mRemindApps.add(new RemindApp("imo", defaultIcon, 28, mSPUtil::getImoRemindSwitch, mSPUtil::setImoRemindSwitch, "com.imo.android.imoim"));
        mRemindApps.add(new RemindApp("Microsoft Teams", defaultIcon, 29, mSPUtil::getMicrosoftTeamsRemindSwitch, mSPUtil::setMicrosoftTeamsRemindSwitch, "com.microsoft.teams"));
    }

    /**
     * Double-checked locking: after creation the unsynchronized read is enough, and the second
     * check inside the lock stops two threads from both constructing.
     */
    public static AppRemindUtils getInstance() {
        if (instance == null) {
            synchronized (AppRemindUtils.class) {
                if (instance == null) {
                    instance = new AppRemindUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Watches with the dynamic push-message display (function group 5): every app with its own
     * switch that is installed on this phone.
     */
    public List<AppRemindInfo> appRemindDynamicDisplay() {
        List<AppRemindInfo> list = new ArrayList<>();
        for (RemindApp app : mRemindApps) {
            // Installation is checked on every call, so apps installed or removed since the last
            // call are reflected; the order follows the table.
            if (isInstalled(app)) {
                list.add(toAppRemindInfo(app));
            }
        }
        return list;
    }

    /**
     * Watches with the fixed foreign-app list (function group 3): every app with its own switch,
     * installed or not.
     */
    public List<AppRemindInfo> appRemindStaticDisplay() {
        List<AppRemindInfo> list = new ArrayList<>();
        for (RemindApp app : mRemindApps) {
            // Each call builds new AppRemindInfo objects with the current switch values; editing
            // them changes nothing stored until setAllAppRemindSwitch is called.
            list.add(toAppRemindInfo(app));
        }
        return list;
    }

    /**
     * Older watches know the first message types only (up to 11, LINE): the nine apps QQ, WeChat,
     * Facebook, Twitter, WhatsApp, Skype, Messenger, Hangouts and LINE.
     */
    public List<AppRemindInfo> appRemind9() {
        List<AppRemindInfo> list = new ArrayList<>();
        for (RemindApp app : mRemindApps) {
            // The cut relies on the message types: LINE (11) is kept and LinkedIn (12) dropped,
            // giving nine apps, and any app added with a type up to 11 would join this list.
            if (app.messageType <= 11) {
                list.add(toAppRemindInfo(app));
            }
        }
        return list;
    }

    /**
     * JX (nadalsdk) watches take every message type NotificationPresenter sends, so they show the
     * whole list.
     */
    public List<AppRemindInfo> appRemindDisplayJx() {
        // Delegates, so the JX list always has the same order and switch values as the static one.
        return appRemindStaticDisplay();
    }

    /**
     * Stores the switch of the app the info names (any of its packages) as info.isOpen(). An
     * unknown package changes nothing.
     */
    public void setAllAppRemindSwitch(AppRemindInfo info) {
        if (info == null || info.getPackageName() == null) {
            return;
        }
        // Any of an app's packages finds it, so info may carry a secondary package name.
        RemindApp app = findRemindApp(info.getPackageName());
        if (app == null) {
            UteLog.i("setAllAppRemindSwitch 未知应用 packageName =" + info.getPackageName());
            return;
        }
        // Only the stored switch changes here; isOpen() is boxed for the Consumer and nothing is
        // sent to the watch by this method.
        app.switchSetter.accept(info.isOpen());
    }

    /**
     * Turns every app's own switch off. The other-apps list is kept.
     */
    public void resetAllAppRemindSwitch() {
        for (RemindApp app : mRemindApps) {
            // Writes false through every setter, even for switches that are already off.
            app.switchSetter.accept(false);
        }
    }

    private RemindApp findRemindApp(String packageName) {
        for (RemindApp app : mRemindApps) {
            for (String name : app.packageNames) {
                // A linear scan of 26 entries with one to three names each; the first match wins,
                // so a package listed under two entries would always resolve to the earlier one.
                if (name.equals(packageName)) {
                    return app;
                }
            }
        }
        return null;
    }

    private AppRemindInfo toAppRemindInfo(RemindApp app) {
        AppRemindInfo info = new AppRemindInfo();
        info.setAppName(app.appName);
        info.setAppIcon(app.appIcon);
        // Only the first package is exposed, and setAllAppRemindSwitch maps that name back to this
        // entry.
        info.setPackageName(app.packageNames[0]);
        // The switch is read from SPDao at this moment, so the info is a snapshot.
        info.setOpen(app.switchGetter.getAsBoolean());
        return info;
    }

    private boolean isInstalled(RemindApp app) {
        PackageManager pm = MyApplication.getMyApp().getPackageManager();
        for (String name : app.packageNames) {
            try {
                // getPackageInfo throws NameNotFoundException for a package that is not there, and
                // any one installed name counts as the app being installed; from Android 11
                // package visibility rules can hide installed apps from this check unless the
                // manifest declares them.
                pm.getPackageInfo(name, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                // not installed under this name, try the next one
            }
        }
        return false;
    }
}
