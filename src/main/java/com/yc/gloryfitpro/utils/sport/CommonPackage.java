/*
 * Keeps a fixed set of app package-name constants and three lookups built once in the static
 * initializer: an ordered list, a semicolon-joined string of that list, and a map from package
 * names (plus the pseudo-names "phone" and "sms") to integer keys. isInFilterPackage and
 * getCommonPackages read the list, and getPackageKey reads the map with 1000 as fallback. isSMS
 * and isPhone test against their own hard-coded sets of constants rather than the list or map. All
 * state is static and filled before any method can run, and no method changes it.
 */
package com.yc.gloryfitpro.utils.sport;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CommonPackage {
    public static final String WE_CHAT = "com.tencent.mm";
    public static final String WE_COM = "com.tencent.wework";
    public static final String QQ = "com.tencent.mobileqq";
    public static final String FACEBOOK = "com.facebook.katana";
    public static final String FACEBOOK_MESSENGER = "com.facebook.orca";
    public static final String WHATS_APP = "com.whatsapp";
    public static final String TWITTER = "com.twitter.android";
    public static final String LINKED_IN = "com.linkedin.android";
    public static final String GMAIL = "com.google.android.gm";
    public static final String QQ_MAIL = "com.tencent.androidqqmail";
    public static final String EMAIL_SAMSUNG = "com.samsung.android.email.provider";
    public static final String OUTLOOK = "com.microsoft.office.outlook";
    public static final String GOOGLE_MAPS = "com.google.android.apps.maps";
    public static final String YOUTUBE = "com.google.android.youtube";
    public static final String YOUTUBE_MUSIC = "com.google.android.apps.youtube.music";
    public static final String APPLE_MUSIC = "com.apple.android.music";
    public static final String SKYPE = "com.skype.raider";
    public static final String INSTAGRAM = "com.instagram.android";
    public static final String TELEGRAM = "org.telegram.messenger";
    public static final String MSG_SAMSUNG = "com.samsung.android.messaging";
    public static final String MSG_ANDROID = "com.android.mms";
    public static final String MSG_XIAOMI_NOTIONAL = "com.google.android.apps.messaging";
    public static final String TIKTOK = "com.zhiliaoapp.musically";
    public static final String LINE = "jp.naver.line.android";
    public static final String VIBER = "com.viber.voip";
    public static final String KAKAO = "com.kakao.talk";
    public static final String VKONTAKTE = "com.vkontakte.android";
    public static final String DINGDING = "com.alibaba.android.rimet";
    public static final String SNAPCHAT = "com.snapchat.android";
    public static final String TUMBLR = "com.tumblr";
    public static final String PINTEREST = "com.pinterest";
    public static final String SAMSUNG_CALENDAR = "com.samsung.android.calendar";
    public static final String GOOGLE_CALENDAR = "com.google.android.calendar";
    public static final String ANDROID_CALENDAR = "com.android.calendar";
    public static final String LIKEE = "video.like";
    public static final String ODNOKLASSNIKI = "ru.ok.android";
    public static final String PRIVAT = "ua.privatbank.ap24";
    public static final String ZOOM = "us.zoom.videomeetings";
    public static final String WHATSAPP_BUSINESS = "com.whatsapp.w4b";

    // 一加手机
    public static final String YI_JIA_SMS = "com.android.messaging";
    public static final String YI_JIA_SMS_STANDARD = "com.oneplus.mms";
    public static final String PHONE_ONEPLUS = "com.oneplus.dialer";

    // 三星手机
    public static final String PHONE_SAMSUNG = "com.samsung.android.dialer";

    // 谷歌（pixel等）手机
    public static final String PHONE_GOOGLE = "com.google.android.dialer";

    public static final String PHONE_PHONE = "com.android.phone";
    public static final String PHONE_CONTACTS = "com.android.contacts";

    // 努比亚
    public static final String PHONE_NBY_CONTACTS = "cn.nubia.contacts";

    public static final String MMS_SERVICE = "com.android.mms.service";

    /**
     * These two values are not package names; they appear only as keys in keyMap, so
     * getPackageKey("phone") returns 1 and getPackageKey("sms") returns 2.
     */
    public static final String PACKAGE_PHONE = "phone";
    public static final String PACKAGE_SMS = "sms";

    /**
     * Insertion order below sets the order of entries in packageNames. Not every constant is
     * added: QQ_MAIL, OUTLOOK, APPLE_MUSIC, MSG_XIAOMI_NOTIONAL, the calendar constants other than
     * GOOGLE_CALENDAR, and the phone and SMS vendor constants are absent, so isInFilterPackage
     * returns false for them.
     */
    private static final List<String> packages = new ArrayList<>();
    /**
     * Starts empty and is replaced in the static block by every list entry followed by ';', the
     * last one included.
     */
    private static String packageNames = "";
    /**
     * Holds keys 1 to 28 and 50 to 54 as assigned below; MSG_SAMSUNG and MSG_ANDROID are in the
     * list but not in this map, so they get the 1000 fallback.
     */
    private static HashMap<String, Integer> keyMap = new HashMap<>();

    static {
        packages.add(WE_CHAT);
        packages.add(WE_COM);
        packages.add(QQ);
        packages.add(FACEBOOK);
        packages.add(FACEBOOK_MESSENGER);
        packages.add(WHATS_APP);
        packages.add(TWITTER);
        packages.add(LINKED_IN);
        packages.add(GMAIL);
        packages.add(GOOGLE_MAPS);
        packages.add(YOUTUBE);
        packages.add(YOUTUBE_MUSIC);
        packages.add(SKYPE);
        packages.add(INSTAGRAM);
        packages.add(TELEGRAM);
        packages.add(MSG_SAMSUNG);
        packages.add(MSG_ANDROID);
        packages.add(TIKTOK);
        packages.add(LINE);
        packages.add(VIBER);
        packages.add(KAKAO);
        packages.add(VKONTAKTE);
        packages.add(DINGDING);
        packages.add(SNAPCHAT);
        packages.add(TUMBLR);
        packages.add(PINTEREST);
        packages.add(GOOGLE_CALENDAR);
        packages.add(LIKEE);
        packages.add(ODNOKLASSNIKI);
        packages.add(PRIVAT);
        packages.add(ZOOM);
        packages.add(EMAIL_SAMSUNG);
        packages.add(WHATSAPP_BUSINESS);

        // 以分号分隔的包名列表
        StringBuilder sb = new StringBuilder();

        // The separator is appended after every entry, so a two-entry list a, b yields "a;b;" with
        // a trailing ';'.
        for (String s : packages) {
            sb.append(s).append(";");
        }
        packageNames = sb.toString();
        // Key numbers do not follow list order; for example SNAPCHAT, added to the list before
        // TUMBLR, gets 21 while TUMBLR gets 20.
        keyMap.put(PACKAGE_PHONE, 1);
        keyMap.put(PACKAGE_SMS, 2);
        keyMap.put(CommonPackage.FACEBOOK, 3);
        keyMap.put(CommonPackage.FACEBOOK_MESSENGER, 4);
        keyMap.put(CommonPackage.WHATS_APP, 5);
        keyMap.put(CommonPackage.TWITTER, 6);
        keyMap.put(CommonPackage.LINKED_IN, 7);
        keyMap.put(CommonPackage.GMAIL, 8);
        keyMap.put(CommonPackage.GOOGLE_MAPS, 9);
        keyMap.put(CommonPackage.YOUTUBE, 10);
        keyMap.put(CommonPackage.YOUTUBE_MUSIC, 11);
        keyMap.put(CommonPackage.SKYPE, 12);
        keyMap.put(CommonPackage.INSTAGRAM, 13);
        keyMap.put(CommonPackage.TELEGRAM, 14);
        keyMap.put(CommonPackage.TIKTOK, 15);
        keyMap.put(CommonPackage.LINE, 16);
        keyMap.put(CommonPackage.VIBER, 17);
        keyMap.put(CommonPackage.KAKAO, 18);
        keyMap.put(CommonPackage.VKONTAKTE, 19);
        keyMap.put(CommonPackage.TUMBLR, 20);
        keyMap.put(CommonPackage.SNAPCHAT, 21);
        keyMap.put(CommonPackage.PINTEREST, 22);
        keyMap.put(CommonPackage.GOOGLE_CALENDAR, 23);
        keyMap.put(CommonPackage.ODNOKLASSNIKI, 24);
        keyMap.put(CommonPackage.PRIVAT, 25);
        keyMap.put(CommonPackage.LIKEE, 26);
        keyMap.put(CommonPackage.ZOOM, 27);
        keyMap.put(CommonPackage.EMAIL_SAMSUNG, 28);

        // Values jump from 28 to 50 here, so nothing in 29 to 49 is assigned and getPackageKey
        // never returns those values.
        keyMap.put(CommonPackage.DINGDING, 50);
        keyMap.put(CommonPackage.WE_CHAT, 51);
        keyMap.put(CommonPackage.QQ, 52);
        keyMap.put(CommonPackage.WE_COM, 53);
        keyMap.put(CommonPackage.WHATSAPP_BUSINESS, 54);
    }

    /**
     * Returns the string built once in the static block, the same object on every call, ending
     * with ';'.
     */
    public static String getCommonPackages() {
        return packageNames;
    }

    /**
     * 判断是不是预设列表中的应用
     *
     * @param packageName 应用包名
     * @return 返回是否在预设列表中
     */
    public static boolean isInFilterPackage(String packageName) {
        // Null and "" both give false before contains is reached; matching is exact and
        // case-sensitive, so a differently cased name is not found.
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        return packages.contains(packageName);
    }

    // 未知包名返回1000
    public static int getPackageKey(String packageName) {
        // Null or empty names and names absent from the map all fall through to 1000; for example
        // getPackageKey("sms") gives 2, while getPackageKey(MSG_SAMSUNG) gives 1000 because that
        // name is only in the list.
        if (!TextUtils.isEmpty(packageName)) {
            if (keyMap.containsKey(packageName)) {
                Integer k = keyMap.get(packageName);
                // The null check covers a mapped null value, which the static block never stores.
                return k == null ? 1000 : k;
            }
        }
        return 1000;
    }

    /**
     * Independent of the list and map: three names must match exactly and three ignoring case, so
     * an upper-cased YI_JIA_SMS value returns true but an upper-cased MSG_ANDROID returns false.
     * MSG_XIAOMI_NOTIONAL counts as SMS here though it is not in the filter list.
     */
    public static boolean isSMS(String packageName) {
        return !TextUtils.isEmpty(packageName)
                && (packageName.equals(MSG_SAMSUNG)
                || packageName.equals(MSG_ANDROID)
                || packageName.equals(MSG_XIAOMI_NOTIONAL)
                || packageName.equalsIgnoreCase(YI_JIA_SMS)
                || packageName.equalsIgnoreCase(YI_JIA_SMS_STANDARD)
                || packageName.equalsIgnoreCase(MMS_SERVICE));
    }

    /**
     * All six comparisons are case-sensitive, and none of these six names is in the filter list or
     * the key map, so isInFilterPackage returns false and getPackageKey returns 1000 for each of
     * them.
     */
    public static boolean isPhone(String packageName) {
        return !TextUtils.isEmpty(packageName)
                && (packageName.equals(PHONE_SAMSUNG)
                || packageName.equals(PHONE_GOOGLE)
                || packageName.equals(PHONE_CONTACTS)
                || packageName.equals(PHONE_ONEPLUS)
                || packageName.equals(PHONE_PHONE)
                || packageName.equals(PHONE_NBY_CONTACTS));
    }
}
