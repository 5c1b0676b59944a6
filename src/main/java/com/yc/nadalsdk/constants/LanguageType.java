/*
 * Holds the codes the app and device use for measurement units and display language: two unit
 * codes, integer band language codes, and phone locale strings. Nothing here looks anything up or
 * converts; a band code and a locale string line up only through a shared suffix in their constant
 * names, e.g. BAND_LANGUAGE_AR is 10 and PHONE_LOCALE_AR is "ar". Every band constant except
 * SYSTEM and HK has a locale constant with its suffix, while the locale constants NB, ZH_HK, ZH_MO
 * and ZH_TW have no band constant of that name.
 */
package com.yc.nadalsdk.constants;

/**
 * app与设备之间使用的语言类型
 */
public class LanguageType {
    /**
     * Unit codes form their own value space, apart from the band language codes: 0 is metric here
     * but is also BAND_LANGUAGE_SYSTEM below, so a bare 0 means something only once you know which
     * setting it belongs to.
     */
    public static final int UNIT_METRIC = 0; //公制
    /**
     * Only two unit codes exist, so any value other than 0 or 1 matches neither.
     */
    public static final int UNIT_IMPERIAL = 1; //英制

    /** 语言类型 */
    public static final int BAND_LANGUAGE_SYSTEM = 0; //跟随系统（纯软件内部参数）
    /**
     * Band codes are declared in neither numeric nor alphabetical order: 10 is followed by 24,
     * then 12, and codes 1 to 9, 13 and 14 come last. No constant here takes 11, 47, 58, 62 or 92,
     * and the largest is 112, so check the whole list for a collision before giving a new language
     * a number.
     */
    public static final int BAND_LANGUAGE_AR = 10; //阿拉伯语
    public static final int BAND_LANGUAGE_IW = 24; //希伯来语
    public static final int BAND_LANGUAGE_HI = 12; //印地语
    public static final int BAND_LANGUAGE_BN = 17; //孟加拉语
    public static final int BAND_LANGUAGE_UR = 18; //乌尔都语
    public static final int BAND_LANGUAGE_PA = 20; //旁遮普语
    public static final int BAND_LANGUAGE_TR = 16; //土耳其语
    public static final int BAND_LANGUAGE_NL = 15; //荷兰语
    public static final int BAND_LANGUAGE_TH = 21; //泰语
    /**
     * Code 19 and BAND_LANGUAGE_ID (96) are both commented as Indonesian, and each has its own
     * locale constant, "in" and "id"; they are two distinct codes.
     */
    public static final int BAND_LANGUAGE_IN = 19; //印尼语
    public static final int BAND_LANGUAGE_CS = 22; //捷克语
    /**
     * Code 23 is commented as Traditional Chinese for Hong Kong, Macau and Taiwan, yet no
     * PHONE_LOCALE_HK exists; three separate region strings stand on the locale side instead.
     */
    public static final int BAND_LANGUAGE_HK = 23; //繁体中文（港澳台）
    public static final int BAND_LANGUAGE_HU = 26; //匈牙利语
    public static final int BAND_LANGUAGE_SK = 25; //斯洛伐克语
    public static final int BAND_LANGUAGE_RO = 27; //罗马尼亚语
    public static final int BAND_LANGUAGE_BE = 28; //白俄罗斯语
    public static final int BAND_LANGUAGE_DZ = 30; //不丹语
    public static final int BAND_LANGUAGE_AM = 31; //阿姆哈拉语
    public static final int BAND_LANGUAGE_SQ = 29; //阿尔巴尼亚语
    public static final int BAND_LANGUAGE_AZ = 32; //阿塞拜疆语
    public static final int BAND_LANGUAGE_GA = 33; //爱尔兰语
    public static final int BAND_LANGUAGE_OC = 34; //奥克语
    public static final int BAND_LANGUAGE_OR = 35; //奥里亚语
    public static final int BAND_LANGUAGE_OM = 36; //奥罗米亚语
    public static final int BAND_LANGUAGE_EU = 37; //巴斯克语
    public static final int BAND_LANGUAGE_BG = 38; //保加利亚语
    public static final int BAND_LANGUAGE_BS = 39; //波斯尼亚语
    public static final int BAND_LANGUAGE_FA = 40; //波斯语
    public static final int BAND_LANGUAGE_FIL = 41; //菲律宾语
    public static final int BAND_LANGUAGE_KM = 42; //高棉语
    public static final int BAND_LANGUAGE_GU = 43; //古吉拉特语
    public static final int BAND_LANGUAGE_KK = 44; //哈萨克语
    public static final int BAND_LANGUAGE_HT = 45; //海地语
    public static final int BAND_LANGUAGE_HA = 46; //豪萨语
    /**
     * Code 47 is skipped between HA (46) and this one.
     */
    public static final int BAND_LANGUAGE_CA = 48; //加泰罗尼亚语
    public static final int BAND_LANGUAGE_KN = 49; //卡纳达语
    public static final int BAND_LANGUAGE_XH = 50; //科萨语
    public static final int BAND_LANGUAGE_HR = 51; //克罗地亚语
    public static final int BAND_LANGUAGE_QU = 52; //克丘亚语
    public static final int BAND_LANGUAGE_KU = 53; //库尔德语
    public static final int BAND_LANGUAGE_LA = 54; //拉丁语
    public static final int BAND_LANGUAGE_LB = 55; //卢森堡语
    public static final int BAND_LANGUAGE_RW = 56; //卢旺达语
    public static final int BAND_LANGUAGE_DA = 57; //丹麦语
    /**
     * MR takes 61 ahead of RM (59) and MG (60) below; 58 is unused, DA above having 57.
     */
    public static final int BAND_LANGUAGE_MR = 61; //马拉地语
    public static final int BAND_LANGUAGE_RM = 59; //罗曼什语
    public static final int BAND_LANGUAGE_MG = 60; //马尔加什语
    /**
     * 62 is skipped; numbering resumes here at 63.
     */
    public static final int BAND_LANGUAGE_ML = 63; //马拉雅拉姆语
    public static final int BAND_LANGUAGE_MS = 64; //马来语
    public static final int BAND_LANGUAGE_MK = 65; //马其顿语
    public static final int BAND_LANGUAGE_MAI = 66; //迈蒂利语
    public static final int BAND_LANGUAGE_GV = 67; //马恩岛语
    public static final int BAND_LANGUAGE_MY = 68; //缅甸语
    public static final int BAND_LANGUAGE_NAP = 69; //那不勒斯语
    public static final int BAND_LANGUAGE_NE = 70; //尼泊尔语
    /**
     * NO (71) is the only Norwegian band code, though the locale constants hold both "no" and
     * "nb".
     */
    public static final int BAND_LANGUAGE_NO = 71; //挪威语
    /**
     * NY (73) is declared before PS (72), swapped relative to numeric order.
     */
    public static final int BAND_LANGUAGE_NY = 73; //齐切瓦语
    public static final int BAND_LANGUAGE_PS = 72; //普什图语
    public static final int BAND_LANGUAGE_SV = 74; //瑞典语
    public static final int BAND_LANGUAGE_SR = 75; //塞尔维亚语
    /**
     * ZU takes 100, numerically after VI (99) further down, not next to its listed neighbours 75
     * and 76.
     */
    public static final int BAND_LANGUAGE_ZU = 100; //祖鲁语
    public static final int BAND_LANGUAGE_SI = 76; //僧伽罗语
    public static final int BAND_LANGUAGE_SL = 77; //斯洛文尼亚语
    public static final int BAND_LANGUAGE_SW = 78; //斯瓦希里语
    public static final int BAND_LANGUAGE_CEB = 79; //宿务语
    public static final int BAND_LANGUAGE_SO = 80; //索马里语
    public static final int BAND_LANGUAGE_SM = 81; //萨摩亚语
    public static final int BAND_LANGUAGE_TL = 82; //塔加洛语
    public static final int BAND_LANGUAGE_TG = 83; //塔吉克语
    public static final int BAND_LANGUAGE_TE = 84; //泰卢固语
    public static final int BAND_LANGUAGE_TA = 85; //泰米尔语
    public static final int BAND_LANGUAGE_TI = 86; //提格利尼亚语
    public static final int BAND_LANGUAGE_TK = 87; //土库曼语
    public static final int BAND_LANGUAGE_UK = 88; //乌克兰语
    public static final int BAND_LANGUAGE_UZ = 89; //乌兹别克语
    public static final int BAND_LANGUAGE_EL = 90; //希腊语
    public static final int BAND_LANGUAGE_SD = 91; //信德语
    /**
     * 92 is skipped between SD (91) and SYR (93).
     */
    public static final int BAND_LANGUAGE_SYR = 93; //叙利亚语
    public static final int BAND_LANGUAGE_IG = 94; //伊博语
    public static final int BAND_LANGUAGE_ILO = 95; //伊洛卡诺语
    public static final int BAND_LANGUAGE_ID = 96; //印尼语
    public static final int BAND_LANGUAGE_YO = 97; //约鲁巴语
    public static final int BAND_LANGUAGE_FI = 98; //芬兰语
    public static final int BAND_LANGUAGE_VI = 99; //越南语
    public static final int BAND_LANGUAGE_MN = 101; //蒙古语
    /**
     * Region variants occupy the contiguous run 102 to 112, one code each, and each pairs by name
     * with an underscore locale string such as "es_419", separate from the bare-language code of
     * the same language, e.g. ES (6) for "es".
     */
    public static final int BAND_LANGUAGE_ES_419 = 102; //拉丁美洲西班牙语
    public static final int BAND_LANGUAGE_ES_BR = 103; //巴西西班牙语
    public static final int BAND_LANGUAGE_ES_UY = 104; //乌拉圭西班牙语
    public static final int BAND_LANGUAGE_ES_US = 105; //美国西班牙语
    public static final int BAND_LANGUAGE_ES_PH = 106; //菲律宾西班牙语
    public static final int BAND_LANGUAGE_ES_AR = 107; //阿根廷西班牙语
    /**
     * RU_BY (108) is a different integer from RU (14), just as "ru_BY" differs from "ru".
     */
    public static final int BAND_LANGUAGE_RU_BY = 108; //白俄罗斯俄语
    public static final int BAND_LANGUAGE_LV_LV = 109; //拉脱维亚拉脱维亚语
    public static final int BAND_LANGUAGE_IT_LT = 110; //立陶宛意大利语
    public static final int BAND_LANGUAGE_ET_EE = 111; //爱沙尼亚爱沙尼亚语
    public static final int BAND_LANGUAGE_EN_NZ = 112; //新西兰英语

    /**
     * Codes 1 to 9 run consecutively from CN; 0 is left to SYSTEM.
     */
    public static final int BAND_LANGUAGE_CN = 1; //简体中文
    public static final int BAND_LANGUAGE_EN = 2; //英语
    public static final int BAND_LANGUAGE_KO = 3; //韩语
    public static final int BAND_LANGUAGE_JA = 4; //日语
    public static final int BAND_LANGUAGE_DE = 5; //德语
    public static final int BAND_LANGUAGE_ES = 6; //西班牙语
    public static final int BAND_LANGUAGE_FR = 7; //法语
    public static final int BAND_LANGUAGE_IT = 8; //意大利语
    public static final int BAND_LANGUAGE_PT = 9; //葡萄牙语
    /**
     * RU (14) is listed before PL (13); together with AR (10) and HI (12) above they fill 10 to 14
     * except 11.
     */
    public static final int BAND_LANGUAGE_RU = 14; //俄语
    public static final int BAND_LANGUAGE_PL = 13; //波兰语

    /** 手机端Locale */
    public static final String PHONE_LOCALE_AM = "am"; //阿姆哈拉语
    /**
     * Locale strings are listed alphabetically by constant suffix, not by value, which is why
     * "zh_CN" sits among the c entries. Most values are bare lowercase language codes; those with
     * a region use language, underscore, region, so "es-US" or a bare "zh" equals none of them.
     */
    public static final String PHONE_LOCALE_AR = "ar"; //阿拉伯语
    public static final String PHONE_LOCALE_AZ = "az"; //阿塞拜疆语
    public static final String PHONE_LOCALE_BE = "be"; //白俄罗斯语
    public static final String PHONE_LOCALE_BG = "bg"; //保加利亚语
    public static final String PHONE_LOCALE_BN = "bn"; //孟加拉语
    public static final String PHONE_LOCALE_BS = "bs"; //波斯尼亚语
    public static final String PHONE_LOCALE_CA = "ca"; //加泰罗尼亚语
    /**
     * Three-letter codes also occur (ceb, fil, ilo, mai, nap, syr), so the language part is not
     * always two characters.
     */
    public static final String PHONE_LOCALE_CEB = "ceb"; //宿务语
    /**
     * The only simplified Chinese entry carries the CN region; the unmarked "zh" appears nowhere
     * in this list.
     */
    public static final String PHONE_LOCALE_CN = "zh_CN";
    public static final String PHONE_LOCALE_CS = "cs"; //捷克语
    public static final String PHONE_LOCALE_DA = "da"; //丹麦语
    public static final String PHONE_LOCALE_DE = "de";
    public static final String PHONE_LOCALE_DZ = "dz"; //不丹语
    public static final String PHONE_LOCALE_EL = "el"; //希腊语
    public static final String PHONE_LOCALE_EN = "en";
    /**
     * "en_NZ" is a different string from "en"; band codes 112 and 2 keep them apart the same way.
     */
    public static final String PHONE_LOCALE_EN_NZ = "en_NZ";
    public static final String PHONE_LOCALE_ES = "es";
    /**
     * The region part can be a number, as in "419", so parsing must not expect two uppercase
     * letters after the underscore.
     */
    public static final String PHONE_LOCALE_ES_419 = "es_419";
    public static final String PHONE_LOCALE_ES_AR = "es_AR";
    public static final String PHONE_LOCALE_ES_BR = "es_BR";
    public static final String PHONE_LOCALE_ES_PH = "es_PH";
    public static final String PHONE_LOCALE_ES_US = "es_US";
    public static final String PHONE_LOCALE_ES_UY = "es_UY";
    /**
     * Estonian appears only with its region, as "et_EE", with no bare "et"; Latvian likewise
     * appears only as "lv_LV".
     */
    public static final String PHONE_LOCALE_ET_EE = "et_EE"; //爱沙尼亚爱沙尼亚语
    public static final String PHONE_LOCALE_EU = "eu"; //巴斯克语
    public static final String PHONE_LOCALE_FA = "fa"; //波斯语
    public static final String PHONE_LOCALE_FI = "fi"; //芬兰语
    public static final String PHONE_LOCALE_FIL = "fil";
    public static final String PHONE_LOCALE_FR = "fr";
    public static final String PHONE_LOCALE_GA = "ga";
    public static final String PHONE_LOCALE_GU = "gu"; //古吉拉特语
    public static final String PHONE_LOCALE_GV = "gv"; //马恩岛语
    public static final String PHONE_LOCALE_HA = "ha"; //豪萨语
    public static final String PHONE_LOCALE_HI = "hi";
    public static final String PHONE_LOCALE_HR = "hr";
    public static final String PHONE_LOCALE_HT = "ht"; //海地语
    public static final String PHONE_LOCALE_HU = "hu";
    /**
     * Both "id" here and "in" below are commented as Indonesian; by suffix they pair with band
     * codes 96 and 19.
     */
    public static final String PHONE_LOCALE_ID = "id"; //印尼语
    public static final String PHONE_LOCALE_IG = "ig"; //伊博语
    public static final String PHONE_LOCALE_ILO = "ilo"; //伊洛卡诺语
    public static final String PHONE_LOCALE_IN = "in"; //印尼语
    public static final String PHONE_LOCALE_IT = "it";
    public static final String PHONE_LOCALE_IT_LT = "it_LT";
    /**
     * Hebrew is listed under "iw" only; no constant holds "he".
     */
    public static final String PHONE_LOCALE_IW = "iw"; //希伯来语
    public static final String PHONE_LOCALE_JA = "ja";
    public static final String PHONE_LOCALE_KK = "kk"; //哈萨克语
    public static final String PHONE_LOCALE_KM = "km"; //高棉语
    public static final String PHONE_LOCALE_KN = "kn"; //卡纳达语
    public static final String PHONE_LOCALE_KO = "ko";
    public static final String PHONE_LOCALE_KU = "ku"; //库尔德语
    public static final String PHONE_LOCALE_LA = "la"; //拉丁语
    public static final String PHONE_LOCALE_LB = "lb"; //卢森堡语
    /**
     * This value is compared exactly against the phone locale string "lv_LV".
     */
    public static final String PHONE_LOCALE_LV_LV = "lv_LV";
    public static final String PHONE_LOCALE_MAI = "mai"; //迈蒂利语
    public static final String PHONE_LOCALE_MG = "mg"; //马尔加什语
    public static final String PHONE_LOCALE_MK = "mk"; //马其顿语
    public static final String PHONE_LOCALE_ML = "ml"; //马拉雅拉姆语
    public static final String PHONE_LOCALE_MN = "mn"; //蒙古语
    public static final String PHONE_LOCALE_MR = "mr"; //马拉地语
    public static final String PHONE_LOCALE_MS = "ms";
    public static final String PHONE_LOCALE_MY = "my"; //缅甸语
    public static final String PHONE_LOCALE_NAP = "nap"; //那不勒斯语
    /**
     * "nb" has no band constant with the NB suffix; NO (71) pairs with "no" below.
     */
    public static final String PHONE_LOCALE_NB = "nb"; //挪威语
    public static final String PHONE_LOCALE_NE = "ne"; //尼泊尔语
    public static final String PHONE_LOCALE_NL = "nl"; //荷兰语
    public static final String PHONE_LOCALE_NO = "no"; //挪威语
    public static final String PHONE_LOCALE_NY = "ny"; //齐切瓦语
    public static final String PHONE_LOCALE_OC = "oc"; //奥克语
    public static final String PHONE_LOCALE_OM = "om"; //奥罗米亚语
    public static final String PHONE_LOCALE_OR = "or"; //奥里亚语
    public static final String PHONE_LOCALE_PA = "pa"; //旁遮普语
    public static final String PHONE_LOCALE_PL = "pl";//波兰语
    public static final String PHONE_LOCALE_PS = "ps"; //普什图语
    public static final String PHONE_LOCALE_PT = "pt"; //葡萄牙语
    public static final String PHONE_LOCALE_QU = "qu"; //克丘亚语
    public static final String PHONE_LOCALE_RM = "rm"; //罗曼什语
    public static final String PHONE_LOCALE_RO = "ro";//罗马尼亚语
    public static final String PHONE_LOCALE_RU = "ru";
    /**
     * Like "en_NZ", "ru_BY" is a full string distinct from "ru", matching band 108 rather than 14
     * by suffix.
     */
    public static final String PHONE_LOCALE_RU_BY = "ru_BY";
    public static final String PHONE_LOCALE_RW = "rw"; //卢旺达语
    public static final String PHONE_LOCALE_SD = "sd"; //信德语
    public static final String PHONE_LOCALE_SI = "si"; //僧伽罗语
    public static final String PHONE_LOCALE_SK = "sk"; //斯洛伐克语
    public static final String PHONE_LOCALE_SL = "sl"; //斯洛文尼亚语
    public static final String PHONE_LOCALE_SM = "sm"; //萨摩亚语
    public static final String PHONE_LOCALE_SO = "so"; //索马里语
    public static final String PHONE_LOCALE_SQ = "sq"; //阿尔巴尼亚语
    public static final String PHONE_LOCALE_SR = "sr"; //塞尔维亚语
    public static final String PHONE_LOCALE_SV = "sv";
    public static final String PHONE_LOCALE_SW = "sw"; //斯瓦希里语
    public static final String PHONE_LOCALE_SYR = "syr"; //叙利亚语
    public static final String PHONE_LOCALE_TA = "ta"; //泰米尔语
    public static final String PHONE_LOCALE_TE = "te"; //泰卢固语
    public static final String PHONE_LOCALE_TG = "tg"; //塔吉克语
    public static final String PHONE_LOCALE_TH = "th"; //泰语
    public static final String PHONE_LOCALE_TI = "ti";//提格利尼亚语
    public static final String PHONE_LOCALE_TK = "tk"; //土库曼语
    public static final String PHONE_LOCALE_TL = "tl"; //塔加洛语
    public static final String PHONE_LOCALE_TR = "tr";
    public static final String PHONE_LOCALE_UK = "uk"; //乌克兰语
    public static final String PHONE_LOCALE_UR = "ur";
    public static final String PHONE_LOCALE_UZ = "uz"; //乌兹别克语
    public static final String PHONE_LOCALE_VI = "vi"; //越南语
    public static final String PHONE_LOCALE_XH = "xh"; //科萨语
    public static final String PHONE_LOCALE_YO = "yo"; //约鲁巴语
    /**
     * zh_HK, zh_MO and zh_TW end the Chinese entries; none has a band constant with the same
     * suffix.
     */
    public static final String PHONE_LOCALE_ZH_HK = "zh_HK";
    public static final String PHONE_LOCALE_ZH_MO = "zh_MO";
    public static final String PHONE_LOCALE_ZH_TW = "zh_TW";
    /**
     * ZU closes the list alphabetically; its band code is 100.
     */
    public static final String PHONE_LOCALE_ZU = "zu"; //祖鲁语
}
