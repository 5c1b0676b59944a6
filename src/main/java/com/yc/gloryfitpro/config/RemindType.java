/*
 * Gives every reminder source a fixed int code from 0 to 63, consecutive with no gaps or repeats,
 * and lists Android package-name strings for only some of those sources. The class holds nothing
 * but compile-time constants, so it has no state and no call order. Nothing here links a code to
 * its package string, so code that uses both must pair them itself. TYPE_CALL, TYPE_SMS and
 * TYPE_OTHERS have no package constant. From TYPE_SWIGGY (31) upward, only TYPE_WHATSAPP_BUSINESS,
 * TYPE_OK_RU and TYPE_YANDEX have one.
 */
package com.yc.gloryfitpro.config;

public class RemindType {

    /**
     * The codes are bare ints, so the numbers themselves are the contract. Renumbering or
     * inserting a code changes what every existing use of that number refers to. New sources
     * should therefore take the next free value, which is 64.
     */
    public static final int TYPE_CALL = 0;
    public static final int TYPE_QQ = 1;
    public static final int TYPE_WECHAT = 2;
    public static final int TYPE_SMS = 3;
    public static final int TYPE_OTHERS = 4;
    public static final int TYPE_FACEBOOK = 5;
    public static final int TYPE_TWITTER = 6;
    public static final int TYPE_WHATSAPP = 7;
    public static final int TYPE_SKYPE = 8;
    public static final int TYPE_FACEBOOK_MESSENGER = 9;
    public static final int TYPE_HANGOUTS = 10;
    public static final int TYPE_LINE = 11;
    public static final int TYPE_LINKEDIN = 12;
    public static final int TYPE_INSTAGRAM = 13;
    public static final int TYPE_VIBER = 14;
    public static final int TYPE_KAKAO_TALK = 15;
    public static final int TYPE_VKONTAKTE = 16;
    public static final int TYPE_SNAPCHAT = 17;
    public static final int TYPE_GOOGLE_PLUS = 18;
    public static final int TYPE_GMAIL = 19;

    /**
     * The blank lines only group the constants for reading. The numbering runs straight on from 19
     * to 20, and the same holds at every later break.
     */
    public static final int TYPE_FLICKR = 20;
    public static final int TYPE_TUMBLR = 21;
    public static final int TYPE_PINTEREST = 22;
    public static final int TYPE_YOUTUBE = 23;
    public static final int TYPE_TELEGRAM = 24;
    public static final int TYPE_TRUECALLER = 25;
    public static final int TYPE_PAYTM = 26;
    public static final int TYPE_ZALO = 27;

    public static final int TYPE_IMO = 28;
    public static final int TYPE_MICROSOFT_TEAMS = 29;
    public static final int TYPE_OUTLOOK = 30;
    public static final int TYPE_SWIGGY = 31;
    public static final int TYPE_ZOMATO = 32;
    public static final int TYPE_GPAY = 33;
    public static final int TYPE_PHONEPE = 34;
    public static final int TYPE_HOTSTAR = 35;

    public static final int TYPE_PRIMEVIDEO = 36;
    public static final int TYPE_FLIPKART = 37;
    public static final int TYPE_AMAZON = 38;
    public static final int TYPE_MYNTRA = 39;
    public static final int TYPE_NOISEAPP = 40;

    public static final int TYPE_DAILYHUNT = 41;
    public static final int TYPE_INSHORTS = 42;
    public static final int TYPE_BOOKMYSHOW = 43;
    public static final int TYPE_CALENDAR = 44;
    public static final int TYPE_JIO_TV = 45;
    public static final int TYPE_MAKE_MY_TRIP = 46;
    public static final int TYPE_NETFLIX = 47;

    public static final int TYPE_OLA = 48;
    public static final int TYPE_REFLEX_APP = 49;
    public static final int TYPE_UBER = 50;

    public static final int TYPE_YT_MUSIC = 51;
    public static final int TYPE_WHATSAPP_BUSINESS = 52;


    public static final int TYPE_DUNZO = 53;
    public static final int TYPE_GAANA = 54;

    public static final int TYPE_GOOGLE_DRIVE = 55;

    public static final int TYPE_GOOGLECHAT = 56;
    public static final int TYPE_WYNK_MUSIC = 57;
    public static final int TYPE_YAHOO = 58;

    public static final int TYPE_TITAN_SMART_WORLD = 59;
    public static final int TYPE_SLACK = 60;
    public static final int TYPE_SPOTIFY = 61;

    public static final int TYPE_OK_RU = 62;
    public static final int TYPE_YANDEX = 63;



    /**
     * Each package constant holds exactly one Android application ID, except PACKAGE_NAME_SKYPE.
     * An exact string comparison against a posted notification's package therefore works for each
     * of them.
     */
    public static final String PACKAGE_NAME_QQ = "com.tencent.mobileqq";
    public static final String PACKAGE_NAME_WECHAT = "com.tencent.mm";
    public static final String PACKAGE_NAME_WHATSAPP = "com.whatsapp";
    public static final String PACKAGE_NAME_HANGOUTS = "com.google.android.talk";
    public static final String PACKAGE_NAME_SKYPE_1 = "com.skype.rover";  //ms skype
    public static final String PACKAGE_NAME_SKYPE_2 = "com.skype.raider"; //ms skype
    public static final String PACKAGE_NAME_SKYPE_3 = "com.skype.insiders"; //ms skype Skype (Insider)
    /**
     * This joins the three IDs into one string, "com.skype.rover || com.skype.raider ||
     * com.skype.insiders". That string equals none of the real IDs, so an equals check against one
     * app's package never matches it, while a contains check matches any of the three. To test a
     * single package exactly, compare it with PACKAGE_NAME_SKYPE_1, _2 and _3 one by one.
     */
    public static final String PACKAGE_NAME_SKYPE = PACKAGE_NAME_SKYPE_1 + " || " + PACKAGE_NAME_SKYPE_2 + " || " + PACKAGE_NAME_SKYPE_3;
    public static final String PACKAGE_NAME_LINE = "jp.naver.line.android";
    public static final String PACKAGE_NAME_INSTAGRAM = "com.instagram.android";
    public static final String PACKAGE_NAME_TWITTER = "com.twitter.android";
    public static final String PACKAGE_NAME_FACEBOOK = "com.facebook.katana";
    public static final String PACKAGE_NAME_FACEBOOK_MESSENGER = "com.facebook.orca";
    public static final String PACKAGE_NAME_LINKEDIN = "com.linkedin.android";
    public static final String PACKAGE_NAME_VIBER = "com.viber.voip";
    public static final String PACKAGE_NAME_KAKAO_TALK = "com.kakao.talk";
    public static final String PACKAGE_NAME_VKONTAKTE = "com.vkontakte.android";
    public static final String PACKAGE_NAME_SNAPCHAT = "com.snapchat.android";
    public static final String PACKAGE_NAME_GOOGLE_PLUS = "com.google.android.apps.plus";
    public static final String PACKAGE_NAME_GMAIL = "com.google.android.gm";

    public static final String PACKAGE_NAME_FLICKR = "com.yahoo.mobile.client.android.flickr";
    public static final String PACKAGE_NAME_TUMBLR = "com.tumblr";
    public static final String PACKAGE_NAME_PINTEREST = "com.pinterest";
    public static final String PACKAGE_NAME_YouTube = "com.google.android.youtube";
    public static final String PACKAGE_NAME_TELEGRAM = "org.telegram.messenger";
    public static final String PACKAGE_NAME_TRUECALLER = "com.truecaller";
    public static final String PACKAGE_NAME_PAYTM = "net.one97.paytm";
    public static final String PACKAGE_NAME_ZALO = "com.zing.zalo";

    public static final String PACKAGE_NAME_IMO = "com.imo.android.imoim";
    public static final String PACKAGE_NAME_MICROSOFT_TEAMS = "com.microsoft.teams";
    /**
     * This ID begins with the whole of PACKAGE_NAME_WHATSAPP, "com.whatsapp". A startsWith test
     * against the plain WHATSAPP constant would therefore match this app too, and only exact
     * equality tells the two apart.
     */
    public static final String PACKAGE_NAME_WHATSAPP_BUSINESS = "com.whatsapp.w4b";

    public static final String PACKAGE_NAME_OK_RU= "ru.ok.android";
    public static final String PACKAGE_NAME_YANDEX = "ru.yandex.searchplugin";
}
