package com.yc.utesdk.listener;

/**
 * 回调设备相关信息
 */
public interface CallSmsAppRemindListener {

    //来电被静音了
    int  CALL_MUTE = 1001;
    //来电没有被静音
    int  CALL_NOT_MUTE = 1002;
    //呼叫者界面消失
    int   CALLER_INTERFACE_DISAPPEARS =1003;
    //按下结束呼叫按钮
    int  PRESS_END_CALL_BUTTON = 1004;
    //来电设置
    int  CALL_MUTE_SET = 1000;

    //拨号
    int    TYPE_CALL=0;
    // QQ
    int    TYPE_QQ=1;
    //WeChat
    int    TYPE_WECHAT=2;
    //SMS
    int    TYPE_SMS=3;
    //Others
    int    TYPE_OTHERS=4;
    //Facebook
    int    TYPE_FACEBOOK=5;
    //Twitter
    int    TYPE_TWITTER=6;
    //WhatsApp
    int    TYPE_WHATSAPP=7;
    //Skype
    int    TYPE_SKYPE=8;
    //Facebook Messenger
    int    TYPE_FACEBOOK_MESSENGER=9;
    //hangouts
    int    TYPE_HANGOUTS=10;
    //Line
    int    TYPE_LINE=11;
    //Linkedin
    int    TYPE_LINKEDIN=12;
    //Instagram
    int    TYPE_INSTAGRAM=13;
    //Viber
    int    TYPE_VIBER=14;
    //kakao talk
    int    TYPE_KAKAO_TALK=15;
    //VKontakte
    int    TYPE_VKONTAKTE=16;
    //Snapchat
    int    TYPE_SNAPCHAT=17;
    //Google Plus
    int    TYPE_GOOGLE_PLUS=18;
    //Gmail
    int    TYPE_GMAIL=19;
    //Flickr
    int    TYPE_FLICKR=20;
    //Tumblr
    int    TYPE_TUMBLR=21;
    //Pinterest
    int    TYPE_PINTEREST=22;
    //Youtube
    int    TYPE_YOUTUBE=23;
    //Telegram
    int    TYPE_TELEGRAM=24;
    //Truecaller
    int    TYPE_TRUECALLER=25;
    //Paytm
    int    TYPE_PAYTM=26;
    //Zalo
    int    TYPE_ZALO=27;
    //Imo
    int    TYPE_IMO=28;
    //Microsoft Teams
    int    TYPE_MICROSOFT_TEAMS=29;
    //Outlook 
    int    TYPE_OUTLOOK=30;
    //Swiggy
    int    TYPE_SWIGGY=31;
    //Zomato
    int    TYPE_ZOMATO=32;
    //GPay
    int    TYPE_GPAY=33;
    //PhonePe
    int    TYPE_PHONEPE=34;
    //Hotstar
    int    TYPE_HOTSTAR=35;
    //Prime Video
    int   TYPE_PRIMEVIDEO=36;
    //Flipkart
    int    TYPE_FLIPKART=37;
    //Amazon
    int    TYPE_AMAZON=38;
    //Myntra
    int    TYPE_MYNTRA=39;
    //Noise App
    int    TYPE_NOISEAPP=40;
    //Daily Hunt
    int    TYPE_DAILYHUNT=41;
    //Inshorts
    int     TYPE_INSHORTS=42;
    //BookMyShow
    int    TYPE_BOOKMYSHOW=43;
    //Calendar
    int    TYPE_CALENDAR=44;
    //Jio tv
    int    TYPE_JIO_TV=45;
    //Make my trip
    int    TYPE_MAKE_MY_TRIP=46;
    //Netflix
    int    TYPE_NETFLIX=47;
    //OLA
    int    TYPE_OLA=48;
    //REFLEX App
    int    TYPE_REFLEX_APP=49;
    //Uber
    int    TYPE_UBER = 50;
    //YT MUSIC
    int    TYPE_YT_MUSIC = 51;
    //WhatsApp Bussiness
    int    TYPE_WHATSAPP_BUSINESS = 52;
    //Dunzo
    int    TYPE_DUNZO = 53;
    //Gaana
    int    TYPE_GAANA = 54;
    //Google Drive
    int    TYPE_GOOGLE_DRIVE = 55;
    //GoogleChat
    int    TYPE_GOOGLECHAT = 56;
    //Wynk Music
    int    TYPE_WYNK_MUSIC = 57;
    //Yahoo
    int    TYPE_YAHOO = 58;
    //Titan Smart World
    int    TYPE_TITAN_SMART_WORLD = 59;
    //Slack
    int    TYPE_SLACK = 60;
    //SPOTIFY
    int    TYPE_SPOTIFY = 61;
    //OK RU
    int    TYPE_OK_RU = 62;
    //YANDEX
    int    TYPE_YANDEX = 63;
    //Magalu
    int    TYPE_MAGALU = 64;
    //Americanas
    int    TYPE_AMERICANAS = 65;
    //Enjoei
    int    TYPE_ENJOEI = 66;
    //Aliexpress
    int    TYPE_ALIEXPRESS = 67;
    //Shopee
    int    TYPE_SHOPEE = 68;
    //Tiktok
    int    TYPE_TIKTOK = 69;
    //99taxi
    int    TYPE_99TAXI = 70;
    //iFood
    int    TYPE_IFOOD = 71;
    //Mercado Livre
    int    TYPE_MERCADO_LIVRE = 72;
    //Alarm
    int    TYPE_ALARM = 73;
    //Technos Connect
    int    TYPE_TECHNOS_CONNECT = 74;
    //Nubank
    int    TYPE_NUBANK = 75;
    // Bradesco
    int    TYPE_BRADESCO = 76;
    //Itaú
    int    TYPE_ITAU = 77;
    //Banco do Brasil
    int    TYPE_BANCO_DO_BRASIL = 78;
    //Correios
    int    TYPE_CORREIOS = 79;
    //Banco Inter
    int    TYPE_BANCO_INTER = 80;
    //Caixa Econômica
    int    TYPE_CAIXA_ECONOMICA = 81;
    //Neon
    int    TYPE_NEON = 82;
    //Santander
    int    TYPE_SANTANDER = 83;
    //Next
    int    TYPE_NEXT = 84;
    //Google Calendar
    int    TYPE_GOOGLE_CALENDAR = 85;
    //Shein
    int    TYPE_SHEIN = 86;
    //Google Task
    int    TYPE_GOOGLE_TASK = 87;
    //Microsoft To Do
    int    TYPE_MICROSOFT_TO_DO = 88;
    //Tick Tick
    int    TYPE_TICK_TICK = 89;
    //TODOIST
    int    TYPE_TODOIST = 90;
    //Meesho
    int    TYPE_MEESHO = 91;
    //Zivame
    int    TYPE_ZIVAME = 92;
    //AJIO
    int    TYPE_AJIO = 93;
    //Urbanic
    int    TYPE_URBANIC = 94;
    //Nykaa
    int    TYPE_NYKAA = 95;
    //HealthifyMe
    int    TYPE_HEALTHIFYME = 96;
    //Cult Fit
    int    TYPE_CULTFIT = 97;
    //Flo
    int    TYPE_FLO = 98;
    //Hinge
    int    TYPE_HINGE = 99;
    //Bumble
    int    TYPE_BUMBLE = 100;
    /**
     * Reports whether call reminders are switched on. The type argument is a value from the codes
     * above; the mute and end-call codes sit in the 1000 to 1004 range so they never collide with
     * the app types 0 to 100. Implementations should tolerate codes outside both ranges, since
     * nothing here restricts what a caller passes.
     */
    void onCallRemindStatus(boolean isOpen, int type);

    /**
     * Answers a query about whether reminders are shown on the device display. The flag carries
     * the display state only; it does not say which app or call type it refers to.
     */
    void onQueryRemindDisplay(boolean isDisplay);

    /**
     * Reports whether SMS or app reminders are switched on for one app type, taken from the TYPE
     * constants above, for example TYPE_WHATSAPP which is 7. New apps are added as the next free
     * number, so existing values must keep their numbers; renumbering one would make every
     * listener read a different app. TYPE_CALL is 0, so a default or unset int reads as the call
     * type.
     */
    void onSmsAppRemindStatus(boolean isOpen, int type);
}
