/*
 * Maps the phone's default locale onto two vocabularies: a short language code string and a
 * numeric language type shared by every other method here. It also turns a numeric type back into
 * a localized display name and builds a list of those same types from the five
 * isBandLanguageDisplay checks. Locale matching is a chain of substring tests on
 * Locale.getDefault().toString(), so the first matching test wins and the order of the chain
 * decides ambiguous strings. systemLanguageType then narrows its result to the types listed by
 * SPDao and falls back to 2. Instance methods are reached through the lazily created getInstance
 * singleton; the isChinese overloads are static.
 */
package com.yc.gloryfitpro.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.utesdk.utils.open.DeviceLanguageType;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LanguageUtils {
	private static Context mContext;
	/**
	 * Created by the first getInstance call and returned by every later call; the instance carries
	 * no fields of its own, so any instance behaves the same.
	 */
	private static LanguageUtils instance;
	/**
	 * Builds the instance on first use only, with no locking, and returns the same object
	 * afterwards.
	 */
	public static LanguageUtils getInstance() {
		if (instance == null) {
			instance = new LanguageUtils();
		}
		return instance;
	}

	
	/**
	 * Private so that code outside the class has to go through getInstance.
	 */
	private LanguageUtils() {
	}
	
	/**
	 * Returns a short language code for the default locale by testing substrings of the locale
	 * string in a fixed order; the first match wins and anything unmatched becomes "en". Example:
	 * "de_DE" reaches the "de" test and returns "de"; "en_US" contains none of the tested
	 * substrings and returns "en".
	 */
	public String getPhoneLanguage() {
		// Locale.toString joins language and country with "_" and appends a script as "_#Hans" or
		// "_#Hant" when one is set, which is why the Chinese branch can also look for "Hans" and
		// "Hant".
		String locale = Locale.getDefault().toString();
		// Every branch below assigns its own value, so this initial "zh" never reaches the return
		// on its own.
		String language = "zh";
		// Chinese is tested first and split by region or script: "zh_CN_#Hans" gives "zh",
		// "zh_TW_#Hant" gives "hk", and a Chinese string matching neither inner test, such as
		// plain "zh", keeps the "zh" set just above.
		if (locale.contains("zh")) {
			language = "zh";
			if (locale.contains("zh_CN") || locale.contains("Hans")) {
				language = "zh";
			} else if (locale.contains("zh_TW") || locale.contains("zh_MO") || locale.contains("zh_HK") || locale.contains("Hant")) {
				language = "hk";
			}
		} else if (locale.contains("ar")) {
			language = "ar";
		} else if (locale.contains("bg")) {
			language = "bg";
		} else if (locale.contains("bn")) {
			language = "bn";
		} else if (locale.contains("cs")) {
			language = "cs";
		} else if (locale.contains("da")) {
			language = "da";
		} else if (locale.contains("de")) {
			language = "de";
		} else if (locale.contains("el")) {
			language = "el";
		} else if (locale.contains("es")) {
			language = "es";
		} else if (locale.contains("fa")) {
			language = "fa";
		} else if (locale.contains("fil")) {
			language = "fil";
		} else if (locale.contains("fi")) {
			language = "fi";
		} else if (locale.contains("fr")) {
			language = "fr";
		} else if (locale.contains("ga")) {
			language = "ga";
		} else if (locale.contains("hi")) {
			language = "hi";
		} else if (locale.contains("hr")) {
			language = "hr";
		} else if (locale.contains("hu")) {
			language = "hu";
		} else if (locale.contains("in")) {
			language = "id";
		} else if (locale.contains("it")) {
			language = "it";
		} else if (locale.contains("iw")) {
			language = "iw";
		} else if (locale.contains("ja")) {
			language = "ja";
		} else if (locale.contains("km")) {
			language = "km";
		} else if (locale.contains("ko")) {
			language = "ko";
		} else if (locale.contains("mi")) {
			language = "mi";
		} else if (locale.contains("mn")) {
			language = "mn";
		} else if (locale.contains("ms")) {
			language = "ms";
		} else if (locale.contains("nb")) {
			language = "nb";
		} else if (locale.contains("nl")) {
			language = "nl";
		} else if (locale.contains("pa")) {
			language = "pa";
		} else if (locale.contains("pl")) {
			language = "pl";
		} else if (locale.contains("pt")) {
			language = "pt";
		} else if (locale.contains("ro")) {
			language = "ro";
		} else if (locale.contains("ru")) {
			language = "ru";
		} else if (locale.contains("sk")) {
			language = "sk";
		} else if (locale.contains("sl")) {
			language = "sl";
		} else if (locale.contains("sv")) {
			language = "sv";
		} else if (locale.contains("th")) {
			language = "th";
		} else if (locale.contains("tr")) {
			language = "tr";
		} else if (locale.contains("uk")) {
			language = "uk";
		} else if (locale.contains("ur")) {
			language = "ur";
		} else if (locale.contains("vi")) {
			language = "vi";
		} else if (locale.contains("my")) {
			language = "my";
		} else {
			language = "en";
		}
		// Logs the raw locale next to the chosen code so a mismatch in the substring chain can be
		// seen in the log.
		UteLog.d("PhoneLanguage locale = " + locale + ",language = " + language);
		return language;
	}
	
	/**
	 * Maps the default locale to a numeric language type with its own ordered substring chain,
	 * then returns that type only if SPDao lists it (directly, or in the dynamic list when the
	 * JL-platform flag is set), else 2. Example: "ko_KR" gives 3, which is returned only when the
	 * supported list contains 3.
	 */
	public int systemLanguageType() {
		// 2 is both the starting value and the final fallback; languageTypeToStringDisplay shows
		// type 2 through the bracelet_language_en resource.
		int language = 2;
		String locale = Locale.getDefault().toString();
		UteLog.e("locale =" + locale);
		// Only the exact "zh_CN" substring yields 1; the Traditional Chinese regions are tested
		// much further down and yield 23.
		if (locale.contains("zh_CN")) {
			language = 1;
		} else if (locale.contains("ko")) {
			language = 3;
		} else if (locale.contains("ja")) {
			language = 4;
		} else if (locale.contains("de")) {
			language = 5;
		} else if (locale.contains("es")) {
			// Spanish starts at 6 and is refined by region. Example: "es_AR" first takes 6 and
			// then 107, while "es_ES" matches no inner test and stays 6.
			language = 6;
			if (locale.contains("es_419")) {// 拉丁美洲
				language = 102;
			} else if (locale.contains("es_BR")) {// 巴西
				language = 103;
			} else if (locale.contains("es_UY")) {// 乌拉圭
				language = 104;
			} else if (locale.contains("es_US")) {// 美西班牙语
				language = 105;
			} else if (locale.contains("es_PH")) {// 菲律宾
				language = 106;
			} else if (locale.contains("es_AR")) {// 阿根廷
				language = 107;
			}
		} else if (locale.contains("fr")) {
			language = 7;
		} else if (locale.contains("it")) {
			// Same refinement pattern as Spanish: "it_LT" becomes 110, other Italian strings stay
			// 8.
			language = 8;
			if (locale.contains("it_LT")) {//立陶宛
				language = 110;
			}
		} else if (locale.contains("pt")) {
			language = 9;
		} else if (locale.contains("ar")) {
			language = 10;
		} else if (locale.contains("hi")) {
			language = 12;
		} else if (locale.contains("pl")) {
			language = 13;
		} else if (locale.contains("ru")) {
			language = 14;
			// "ru_BY" becomes 108; every other Russian string stays 14.
			if (locale.contains("ru_BY")) {//白俄罗斯 俄语
				language = 108;
			}
		} else if (locale.contains("nl")) {
			language = 15;
		} else if (locale.contains("tr")) {
			language = 16;
		} else if (locale.contains("bn")) {
			language = 17;
		} else if (locale.contains("ur")) {
			language = 18;
		} else if (locale.contains("in")) {//印尼语
			language = 19;
		} else if (locale.contains("pa")) {
			language = 20;
		} else if (locale.contains("th")) {
			language = 21;
		} else if (locale.contains("cs")) {
			language = 22;
		} else if (locale.contains("zh_TW") || locale.contains("zh_MO") || locale.contains("zh_HK")) {
			language = 23;
		} else if (locale.contains("iw")) {
			language = 24;
		} else if (locale.contains("sk")) {
			language = 25;
		} else if (locale.contains("hu")) {
			language = 26;
		} else if (locale.contains("ro")) {
			language = 27;
		} else if (locale.contains("be")) {//白俄罗斯语
			language = 28;
		} else if (locale.contains("sq")) {//阿尔巴尼亚
			language = 29;
		} else if (locale.contains("am")) {//阿姆哈拉语
			language = 31;
		} else if (locale.contains("az")) {//阿塞拜疆语
			language = 32;
		} else if (locale.contains("ga")) {//爱尔兰
			language = 33;
		} else if (locale.contains("oc")) {//奥克西唐语
			language = 34;
		} else if (locale.contains("or")) {//奥里雅语
			language = 35;
		} else if (locale.contains("om")) {//奥罗莫语
			language = 36;
		} else if (locale.contains("eu")) {//巴斯克
			language = 37;
		} else if (locale.contains("bg")) {// 保加利亚 保加利亚语
			language = 38;
		} else if (locale.contains("bs")) {// 波斯尼亚 波斯尼亚语
			language = 39;
		} else if (locale.contains("fa")) {// 波斯语（伊朗) 波斯语
			language = 40;
		} else if (locale.contains("fil")) {// 菲律宾语
			language = 41;
		} else if (locale.contains("km")) {// 高棉语
			language = 42;
		} else if (locale.contains("gu")) {// 古吉拉特语
			language = 43;
		} else if (locale.contains("kk")) {// 哈萨克
			language = 44;
		} else if (locale.contains("ht")) {// 海地 海地克里奥尔语
			language = 45;
		} else if (locale.contains("ha")) {// 豪萨
			language = 46;
		} else if (locale.contains("ca")) {// 加泰罗尼亚语
			language = 48;
		} else if (locale.contains("kn")) {// 卡纳达
			language = 49;
		} else if (locale.contains("xh")) {// 科萨
			language = 50;
		} else if (locale.contains("hr")) {// 克罗地亚
			language = 51;
		} else if (locale.contains("qu")) {// 盖丘亚语
			language = 52;
		} else if (locale.contains("ku")) {// 库尔德
			language = 53;
		} else if (locale.contains("la")) {// 拉丁语
			language = 54;
		} else if (locale.contains("lb")) {// 卢森 盧森堡語
			language = 55;
		} else if (locale.contains("rw")) {// 卢旺达 卢旺达语
			language = 56;
		} else if (locale.contains("da")) {// 丹麦语
			language = 57;
		} else if (locale.contains("rm")) {// 罗曼什语
			language = 59;
		} else if (locale.contains("mg")) {// 马达加斯加语
			language = 60;
		} else if (locale.contains("mr")) {// 马拉地
			language = 61;
		} else if (locale.contains("ml")) {// 马拉雅拉姆语
			language = 63;
		} else if (locale.contains("ms")) {// 马来语
			language = 64;
		} else if (locale.contains("mk")) {// 马其顿 马其顿语
			language = 65;
		} else if (locale.contains("mai")) {// 玛依塔依语
			language = 66;
		} else if (locale.contains("gv")) {// 马恩岛 马恩岛语
			language = 67;
		} else if (locale.contains("my")) {// 缅甸 缅甸语
			language = 68;
		} else if (locale.contains("nap")) {// 那不勒斯语
			language = 69;
		} else if (locale.contains("ne")) {// 尼泊尔
			language = 70;
		} else if (locale.contains("no")) {// 挪威 挪威
			language = 71;
		} else if (locale.contains("ps")) {// 普什图语
			language = 72;
		} else if (locale.contains("ny")) {// 齐切瓦语
			language = 73;
		} else if (locale.contains("sv")) {// 瑞典 瑞典语
			language = 74;
		} else if (locale.contains("sr")) {// 塞尔维亚
			language = 75;
		} else if (locale.contains("si")) {// 僧加罗语
			language = 76;
		} else if (locale.contains("sl")) {// 斯洛文尼亚
			language = 77;
		} else if (locale.contains("sw")) {// 斯瓦希里语
			language = 78;
		} else if (locale.contains("ceb")) {// 宿务语
			language = 79;
		} else if (locale.contains("so")) {// 索马里
			language = 80;
		} else if (locale.contains("sm")) {// 萨摩亚 萨摩亚
			language = 81;
		} else if (locale.contains("tl")) {// 他加禄语
			language = 82;
		} else if (locale.contains("tg")) {// 塔吉克
			language = 83;
		} else if (locale.contains("te")) {// 泰卢固语
			language = 84;
		} else if (locale.contains("ta")) {// 泰米尔
			language = 85;
		} else if (locale.contains("ti")) {// 提格利尼亚语
			language = 86;
		} else if (locale.contains("tk")) {// 土库曼
			language = 87;
		} else if (locale.contains("uk")) {// 乌克兰
			language = 88;
		} else if (locale.contains("uz")) {// 乌兹别克
			language = 89;
		} else if (locale.contains("el")) {// 希腊 希腊
			language = 90;
		} else if (locale.contains("sd")) {// 信德
			language = 91;
		} else if (locale.contains("syr")) {// 叙利亚语
			language = 93;
		} else if (locale.contains("ig")) {// 伊卜语
			language = 94;
		} else if (locale.contains("ilo")) {// 伊落戈语
			language = 95;
		} else if (locale.contains("id")) {// 印尼 印度尼西亚语
			language = 96;
		} else if (locale.contains("yo")) {// 约鲁巴语
			language = 97;
		} else if (locale.contains("fi")) {// 芬兰 芬兰语
			language = 98;
		} else if (locale.contains("vi")) {// 越南 越南语
			language = 99;
		} else if (locale.contains("zu")) {// 祖鲁
			language = 100;
		} else if (locale.contains("mn")) {// 中蒙古 中蒙古
			language = 101;
		} else if (locale.contains("lv_LV")) {// 拉脱维亚 拉脱维亚语
			language = 109;
		} else if (locale.contains("et_EE")) {// 爱沙尼亚 爱沙尼亚语
			language = 111;
		} else if (locale.contains("en_NZ")) {// 新西兰 英语
			language = 112;
		} else {
			language = 2;
		}
		
		// First filter: a matched type is returned only if it is in SPDao's supported-language
		// list.
		if (SPDao.getInstance().getDeviceSupportLanguageList().contains(language)) {//先查看设备是否支持该语言
			return language;
		} else {
			// Second filter, applied only when the first fails: the type is still accepted when
			// DevicePlatform reports JL-platform language packs and the type is in SPDao's dynamic
			// list.
			if (DevicePlatform.getInstance().isJLPlatformLanguagePack()
					&& SPDao.getInstance().getDeviceSupportLanguageDynamicList().contains(language)) {//再查看该语言是否支持动态语言包
				return language;
			} else {
				// Neither list accepted the type, so 2 is returned even though the locale matched.
				// Example: "th_TH" gives 21; if neither list holds 21, the result is 2.
				return 2;
			}
		}
	}

	/**
	 * 语言类型转字符串
	 */
	public String languageTypeToStringDisplay(int languageType) {
		// Turns a language type into its display text by choosing a string resource id; 0 stands
		// for "no match". Type 0 maps to the follow-system string, and any type without a case,
		// such as 11, 30, 47, 58, 62, 92, a negative value or one above 112, leaves id at 0.
		int id = 0;
		// The cases cover every number systemLanguageType can return and every number
		// getRkDeviceLanguageList can add, so each type those methods produce has a name here.
		switch (languageType) {
			case 0:
				id = R.string.language_follow_system;
				break;
			case 1:
				id = R.string.bracelet_language_cn;
				break;
			case 2:
				id = R.string.bracelet_language_en;
				break;
			case 3:
				id = R.string.bracelet_language_ko;
				break;
			case 4:
				id = R.string.bracelet_language_ja;
				break;
			case 5:
				id = R.string.bracelet_language_de;
				break;
			case 6:
				id = R.string.bracelet_language_es;
				break;
			case 7:
				id = R.string.bracelet_language_fr;
				break;
			case 8:
				id = R.string.bracelet_language_it;
				break;
			case 9:
				id = R.string.bracelet_language_pt;
				break;
			case 10:
				id = R.string.bracelet_language_ar;
				break;
			case 12:
				id = R.string.bracelet_language_hi;
				break;
			case 13:
				id = R.string.bracelet_language_pl;
				break;
			case 14:
				id = R.string.bracelet_language_ru;
				break;
			case 15:
				id = R.string.bracelet_language_nl;
				break;
			case 16:
				id = R.string.bracelet_language_tr;
				break;
			case 17:
				id = R.string.bracelet_language_bn;
				break;
			case 18:
				id = R.string.bracelet_language_ur;
				break;
			case 19:
				id = R.string.bracelet_language_in;
				break;
			case 20:
				id = R.string.bracelet_language_pa;
				break;
			case 21:
				id = R.string.bracelet_language_th;
				break;
			case 22:
				id = R.string.bracelet_language_cs;
				break;
			case 23:
				id = R.string.bracelet_language_hk;
				break;
			case 24:
				id = R.string.bracelet_language_iw;
				break;
			case 25:
				id = R.string.bracelet_language_sk;
				break;
			case 26:
				id = R.string.bracelet_language_hu;
				break;
			case 27:
				id = R.string.bracelet_language_ro;
				break;
			case 28:
				id = R.string.bracelet_language_be;
				break;
			case 29:
				id = R.string.bracelet_language_sq;
				break;
			case 31:
				id = R.string.bracelet_language_am;
				break;
			case 32:
				id = R.string.bracelet_language_az;
				break;
			case 33:
				id = R.string.bracelet_language_ga;
				break;
			case 34:
				id = R.string.bracelet_language_oc;
				break;
			case 35:
				id = R.string.bracelet_language_or;
				break;
			case 36:
				id = R.string.bracelet_language_om;
				break;
			case 37:
				id = R.string.bracelet_language_eu;
				break;
			case 38:
				id = R.string.bracelet_language_bg;
				break;
			case 39:
				id = R.string.bracelet_language_bs;
				break;
			case 40:
				id = R.string.bracelet_language_fa;
				break;
			case 41:
				id = R.string.bracelet_language_fil;
				break;
			case 42:
				id = R.string.bracelet_language_km;
				break;
			case 43:
				id = R.string.bracelet_language_gu;
				break;
			case 44:
				id = R.string.bracelet_language_kk;
				break;
			case 45:
				id = R.string.bracelet_language_ht;
				break;
			case 46:
				id = R.string.bracelet_language_ha;
				break;
			case 48:
				id = R.string.bracelet_language_ca;
				break;
			case 49:
				id = R.string.bracelet_language_kn;
				break;
			case 50:
				id = R.string.bracelet_language_xh;
				break;
			case 51:
				id = R.string.bracelet_language_hr;
				break;
			case 52:
				id = R.string.bracelet_language_qu;
				break;
			case 53:
				id = R.string.bracelet_language_ku;
				break;
			case 54:
				id = R.string.bracelet_language_la;
				break;
			case 55:
				id = R.string.bracelet_language_lb;
				break;
			case 56:
				id = R.string.bracelet_language_rw;
				break;
			case 57:
				id = R.string.bracelet_language_da;
				break;
			case 59:
				id = R.string.bracelet_language_rm;
				break;
			case 60:
				id = R.string.bracelet_language_mg;
				break;
			case 61:
				id = R.string.bracelet_language_mr;
				break;
			case 63:
				id = R.string.bracelet_language_ml;
				break;
			case 64:
				id = R.string.bracelet_language_ms;
				break;
			case 65:
				id = R.string.bracelet_language_mk;
				break;
			case 66:
				id = R.string.bracelet_language_mai;
				break;
			case 67:
				id = R.string.bracelet_language_gv;
				break;
			case 68:
				id = R.string.bracelet_language_my;
				break;
			case 69:
				id = R.string.bracelet_language_nap;
				break;
			case 70:
				id = R.string.bracelet_language_ne;
				break;
			case 71:
				id = R.string.bracelet_language_no;
				break;
			case 72:
				id = R.string.bracelet_language_ps;
				break;
			case 73:
				id = R.string.bracelet_language_ny;
				break;
			case 74:
				id = R.string.bracelet_language_sv;
				break;
			case 75:
				id = R.string.bracelet_language_sr;
				break;
			case 76:
				id = R.string.bracelet_language_si;
				break;
			case 77:
				id = R.string.bracelet_language_sl;
				break;
			case 78:
				id = R.string.bracelet_language_sw;
				break;
			case 79:
				id = R.string.bracelet_language_ceb;
				break;
			case 80:
				id = R.string.bracelet_language_so;
				break;
			case 81:
				id = R.string.bracelet_language_sm;
				break;
			case 82:
				id = R.string.bracelet_language_tl;
				break;
			case 83:
				id = R.string.bracelet_language_tg;
				break;
			case 84:
				id = R.string.bracelet_language_te;
				break;
			case 85:
				id = R.string.bracelet_language_ta;
				break;
			case 86:
				id = R.string.bracelet_language_ti;
				break;
			case 87:
				id = R.string.bracelet_language_tk;
				break;
			case 88:
				id = R.string.bracelet_language_uk;
				break;
			case 89:
				id = R.string.bracelet_language_uz;
				break;
			case 90:
				id = R.string.bracelet_language_el;
				break;
			case 91:
				id = R.string.bracelet_language_sd;
				break;
			case 93:
				id = R.string.bracelet_language_syr;
				break;
			case 94:
				id = R.string.bracelet_language_ig;
				break;
			case 95:
				id = R.string.bracelet_language_ilo;
				break;
			case 96:
				id = R.string.bracelet_language_id;
				break;
			case 97:
				id = R.string.bracelet_language_yo;
				break;
			case 98:
				id = R.string.bracelet_language_fi;
				break;
			case 99:
				id = R.string.bracelet_language_vi;
				break;
			case 100:
				id = R.string.bracelet_language_zu;
				break;
			case 101:
				id = R.string.bracelet_language_mn;
				break;
			// Types 102 to 112 are the regional variants that systemLanguageType derives from
			// region-specific locale strings.
			case 102:
				id = R.string.bracelet_language_es_419;
				break;
			case 103:
				id = R.string.bracelet_language_es_BR;
				break;
			case 104:
				id = R.string.bracelet_language_es_UY;
				break;
			case 105:
				id = R.string.bracelet_language_es_US;
				break;
			case 106:
				id = R.string.bracelet_language_es_PH;
				break;
			case 107:
				id = R.string.bracelet_language_es_AR;
				break;
			case 108:
				id = R.string.bracelet_language_ru_BY;
				break;
			case 109:
				id = R.string.bracelet_language_lv_LV;
				break;
			case 110:
				id = R.string.bracelet_language_it_LT;
				break;
			case 111:
				id = R.string.bracelet_language_et_EE;
				break;
			case 112:
				id = R.string.bracelet_language_en_NZ;
				break;
			default:
				break;
		}
		// An unmatched type yields an empty string instead of a resource lookup with id 0.
		if (id == 0) {
			return "";
		} else {
			// The text comes from StringUtil, so it follows whatever language the app's resources
			// resolve to, not the language being named.
			return StringUtil.getInstance().getStringResources(id);
		}
	}
	
	/**
	 * 是否从右向左阅读
	 * @return true:则从右向左阅读
	 */
	public boolean isRtl(Context context) {
		// Reads the layout direction from the given context's configuration, so the answer follows
		// that context's locale settings.
		Configuration config = context.getResources().getConfiguration();
		if (config.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {//值为1：从右到左的文本方向,值0：从左到右的文本方向
			return true;
		}
		return false;
	}

	/**
	 * Collects language types from five isBandLanguageDisplay groups, each checked with single-bit
	 * masks 1 to 8388608 (bits 0 to 23). Within group g, bit b gives type 24*(g-1)+b+1. Example:
	 * isBandLanguageDisplay4(8) is bit 3, so 72+3+1 = 76, the same 76 systemLanguageType uses. A
	 * new type must keep this formula to stay consistent with the other two methods.
	 */
	public List<Integer> getRkDeviceLanguageList() {
		List<Integer> languageList = new ArrayList<>();
		// 按设备上报的语言位掩码收集支持的语言类型
		if (DeviceLanguageType.isBandLanguageDisplay1(1)) {
			languageList.add(1);
		}
		// 4194304 is bit 22 of group 1, so the formula gives type 23; it is checked second, right
		// after type 1.
		if (DeviceLanguageType.isBandLanguageDisplay1(4194304)) {
			languageList.add(23);
		}
		if (DeviceLanguageType.isBandLanguageDisplay1(2)) {
			languageList.add(2);
		}
		if (DeviceLanguageType.isBandLanguageDisplay1(4)) {
			languageList.add(3);
		}
		if (DeviceLanguageType.isBandLanguageDisplay1(8)) {
			languageList.add(4);
		}
		if (DeviceLanguageType.isBandLanguageDisplay1(16)) {
			languageList.add(5);
		}
		if (DeviceLanguageType.isBandLanguageDisplay1(32)) {
			languageList.add(6);
		}
		if (DeviceLanguageType.isBandLanguageDisplay1(64)) {
			languageList.add(7);
		}
		if (DeviceLanguageType.isBandLanguageDisplay1(128)) {
			languageList.add(8);
		}
		if (DeviceLanguageType.isBandLanguageDisplay1(256)) {
			languageList.add(9);
		}
		if (DeviceLanguageType.isBandLanguageDisplay1(512)) {//阿拉伯
			languageList.add(10);
		}
		// 2048 is bit 11, giving 12; bit 10 (1024) is not checked, so type 11 never appears,
		// matching its absence from the switch and from systemLanguageType.
		if (DeviceLanguageType.isBandLanguageDisplay1(2048)) {
			languageList.add(12);
		}
		if (DeviceLanguageType.isBandLanguageDisplay1(4096)) {
			languageList.add(13);
		}
		if (DeviceLanguageType.isBandLanguageDisplay1(8192)) {
			languageList.add(14);
		}
		if (DeviceLanguageType.isBandLanguageDisplay1(16384)) {//荷兰
			languageList.add(15);
		}
		if (DeviceLanguageType.isBandLanguageDisplay1(32768)) {//土耳其
			languageList.add(16);
		}
		if (DeviceLanguageType.isBandLanguageDisplay1(65536)) {//孟加拉语
			languageList.add(17);
		}
		if (DeviceLanguageType.isBandLanguageDisplay1(131072)) {//乌尔都
			languageList.add(18);
		}
		if (DeviceLanguageType.isBandLanguageDisplay1(262144)) {
			languageList.add(19);
		}
		if (DeviceLanguageType.isBandLanguageDisplay1(524288)) {//旁遮普
			languageList.add(20);
		}
		if (DeviceLanguageType.isBandLanguageDisplay1(2097152)) {//捷克
			languageList.add(22);
		}
		if (DeviceLanguageType.isBandLanguageDisplay1(8388608)) {//希伯来
			languageList.add(24);
		}
		// Group 2 starts at type 25 for bit 0, continuing where group 1's bit 23 (type 24) stops.
		if (DeviceLanguageType.isBandLanguageDisplay2(1)) {//斯洛伐克
			languageList.add(25);
		}
		if (DeviceLanguageType.isBandLanguageDisplay2(2)) {//匈牙利
			languageList.add(26);
		}
		if (DeviceLanguageType.isBandLanguageDisplay2(4)) {//罗马尼亚
			languageList.add(27);
		}
		// Bit 20 of group 1 gives type 21, checked out of sequence among the group 2 checks.
		if (DeviceLanguageType.isBandLanguageDisplay1(1048576)) {
			languageList.add(21);
		}
		if (DeviceLanguageType.isBandLanguageDisplay2(8)) {//白俄罗斯语
			languageList.add(28);
		}
		if (DeviceLanguageType.isBandLanguageDisplay2(16)) {//阿尔巴尼亚
			languageList.add(29);
		}
		// Group 2 skips bit 5 (32), so type 30 is never added, matching the other methods.
		if (DeviceLanguageType.isBandLanguageDisplay2(64)) {//阿姆哈拉语
			languageList.add(31);
		}
		if (DeviceLanguageType.isBandLanguageDisplay2(128)) {//阿塞拜疆语
			languageList.add(32);
		}
		if (DeviceLanguageType.isBandLanguageDisplay2(256)) {//爱尔兰
			languageList.add(33);
		}
		if (DeviceLanguageType.isBandLanguageDisplay2(512)) {//奥克西唐语
			languageList.add(34);
		}
		if (DeviceLanguageType.isBandLanguageDisplay2(1024)) {//奥里雅语
			languageList.add(35);
		}
		if (DeviceLanguageType.isBandLanguageDisplay2(2048)) {//奥罗莫语
			languageList.add(36);
		}
		if (DeviceLanguageType.isBandLanguageDisplay2(4096)) {//巴斯克
			languageList.add(37);
		}
		if (DeviceLanguageType.isBandLanguageDisplay2(8192)) {//保加利亚 保加利亚语
			languageList.add(38);
		}
		if (DeviceLanguageType.isBandLanguageDisplay2(16384)) {//波斯尼亚
			languageList.add(39);
		}
		if (DeviceLanguageType.isBandLanguageDisplay2(32768)) {//波斯语（伊朗）波斯语
			languageList.add(40);
		}
		if (DeviceLanguageType.isBandLanguageDisplay2(65536)) {//菲律宾
			languageList.add(41);
		}
		if (DeviceLanguageType.isBandLanguageDisplay2(131072)) {//高棉语
			languageList.add(42);
		}
		if (DeviceLanguageType.isBandLanguageDisplay2(262144)) {//古吉拉特语
			languageList.add(43);
		}
		if (DeviceLanguageType.isBandLanguageDisplay2(524288)) {//哈萨克
			languageList.add(44);
		}
		if (DeviceLanguageType.isBandLanguageDisplay2(1048576)) {//海地海地克里奥尔语
			languageList.add(45);
		}
		if (DeviceLanguageType.isBandLanguageDisplay2(2097152)) {//豪萨
			languageList.add(46);
		}
		// Bit 22 of group 2 (4194304) is not checked, so type 47 never appears; 8388608 is bit 23,
		// giving 48.
		if (DeviceLanguageType.isBandLanguageDisplay2(8388608)) {//加泰罗尼亚语
			languageList.add(48);
		}
		// Group 3 starts at type 49 for bit 0.
		if (DeviceLanguageType.isBandLanguageDisplay3(1)) {//卡纳达
			languageList.add(49);
		}
		if (DeviceLanguageType.isBandLanguageDisplay3(2)) {//科萨
			languageList.add(50);
		}
		if (DeviceLanguageType.isBandLanguageDisplay3(4)) {//克罗地亚
			languageList.add(51);
		}
		if (DeviceLanguageType.isBandLanguageDisplay3(8)) {//盖丘亚语
			languageList.add(52);
		}
		if (DeviceLanguageType.isBandLanguageDisplay3(16)) {
			languageList.add(53);
		}
		if (DeviceLanguageType.isBandLanguageDisplay3(32)) {
			languageList.add(54);
		}
		if (DeviceLanguageType.isBandLanguageDisplay3(64)) {
			languageList.add(55);
		}
		if (DeviceLanguageType.isBandLanguageDisplay3(128)) {
			languageList.add(56);
		}
		if (DeviceLanguageType.isBandLanguageDisplay3(256)) {
			languageList.add(57);
		}
		// Bit 9 (512) of group 3 is skipped, so type 58 never appears; 1024 is bit 10, giving 59.
		if (DeviceLanguageType.isBandLanguageDisplay3(1024)) {
			languageList.add(59);
		}
		if (DeviceLanguageType.isBandLanguageDisplay3(2048)) {
			languageList.add(60);
		}
		if (DeviceLanguageType.isBandLanguageDisplay3(4096)) {
			languageList.add(61);
		}
		// Bit 13 (8192) is skipped as well, so type 62 never appears; 16384 is bit 14, giving 63.
		if (DeviceLanguageType.isBandLanguageDisplay3(16384)) {
			languageList.add(63);
		}
		if (DeviceLanguageType.isBandLanguageDisplay3(32768)) {
			languageList.add(64);
		}
		if (DeviceLanguageType.isBandLanguageDisplay3(65536)) {
			languageList.add(65);
		}
		if (DeviceLanguageType.isBandLanguageDisplay3(131072)) {
			languageList.add(66);
		}
		if (DeviceLanguageType.isBandLanguageDisplay3(262144)) {
			languageList.add(67);
		}
		if (DeviceLanguageType.isBandLanguageDisplay3(524288)) {
			languageList.add(68);
		}
		if (DeviceLanguageType.isBandLanguageDisplay3(1048576)) {
			languageList.add(69);
		}
		if (DeviceLanguageType.isBandLanguageDisplay3(2097152)) {
			languageList.add(70);
		}
		if (DeviceLanguageType.isBandLanguageDisplay3(4194304)) {
			languageList.add(71);
		}
		if (DeviceLanguageType.isBandLanguageDisplay3(8388608)) {
			languageList.add(72);
		}
		// Group 4 starts at type 73 for bit 0.
		if (DeviceLanguageType.isBandLanguageDisplay4(1)) {
			languageList.add(73);
		}
		if (DeviceLanguageType.isBandLanguageDisplay4(2)) {
			languageList.add(74);
		}
		if (DeviceLanguageType.isBandLanguageDisplay4(4)) {
			languageList.add(75);
		}
		if (DeviceLanguageType.isBandLanguageDisplay4(8)) {
			languageList.add(76);
		}
		if (DeviceLanguageType.isBandLanguageDisplay4(16)) {
			languageList.add(77);
		}
		if (DeviceLanguageType.isBandLanguageDisplay4(32)) {
			languageList.add(78);
		}
		if (DeviceLanguageType.isBandLanguageDisplay4(64)) {
			languageList.add(79);
		}
		if (DeviceLanguageType.isBandLanguageDisplay4(128)) {
			languageList.add(80);
		}
		if (DeviceLanguageType.isBandLanguageDisplay4(256)) {
			languageList.add(81);
		}
		if (DeviceLanguageType.isBandLanguageDisplay4(512)) {
			languageList.add(82);
		}
		if (DeviceLanguageType.isBandLanguageDisplay4(1024)) {
			languageList.add(83);
		}
		if (DeviceLanguageType.isBandLanguageDisplay4(2048)) {
			languageList.add(84);
		}
		if (DeviceLanguageType.isBandLanguageDisplay4(4096)) {
			languageList.add(85);
		}
		if (DeviceLanguageType.isBandLanguageDisplay4(8192)) {
			languageList.add(86);
		}
		if (DeviceLanguageType.isBandLanguageDisplay4(16384)) {
			languageList.add(87);
		}
		if (DeviceLanguageType.isBandLanguageDisplay4(32768)) {
			languageList.add(88);
		}
		if (DeviceLanguageType.isBandLanguageDisplay4(65536)) {
			languageList.add(89);
		}
		if (DeviceLanguageType.isBandLanguageDisplay4(131072)) {
			languageList.add(90);
		}
		if (DeviceLanguageType.isBandLanguageDisplay4(262144)) {
			languageList.add(91);
		}
		// Bit 19 (524288) of group 4 is skipped, so type 92 never appears; 1048576 is bit 20,
		// giving 93.
		if (DeviceLanguageType.isBandLanguageDisplay4(1048576)) {
			languageList.add(93);
		}
		if (DeviceLanguageType.isBandLanguageDisplay4(2097152)) {
			languageList.add(94);
		}
		if (DeviceLanguageType.isBandLanguageDisplay4(4194304)) {
			languageList.add(95);
		}
		if (DeviceLanguageType.isBandLanguageDisplay4(8388608)) {
			languageList.add(96);
		}
		// Group 5 starts at 97 and only bits 0 to 15 are checked, ending at 32768 for type 112,
		// the highest type used anywhere here.
		if (DeviceLanguageType.isBandLanguageDisplay5(1)) {
			languageList.add(97);
		}
		if (DeviceLanguageType.isBandLanguageDisplay5(2)) {
			languageList.add(98);
		}
		if (DeviceLanguageType.isBandLanguageDisplay5(4)) {
			languageList.add(99);
		}
		if (DeviceLanguageType.isBandLanguageDisplay5(8)) {
			languageList.add(100);
		}
		if (DeviceLanguageType.isBandLanguageDisplay5(16)) {
			languageList.add(101);
		}
		if (DeviceLanguageType.isBandLanguageDisplay5(32)) {
			languageList.add(102);
		}
		if (DeviceLanguageType.isBandLanguageDisplay5(64)) {
			languageList.add(103);
		}
		if (DeviceLanguageType.isBandLanguageDisplay5(128)) {
			languageList.add(104);
		}
		if (DeviceLanguageType.isBandLanguageDisplay5(256)) {
			languageList.add(105);
		}
		if (DeviceLanguageType.isBandLanguageDisplay5(512)) {
			languageList.add(106);
		}
		if (DeviceLanguageType.isBandLanguageDisplay5(1024)) {
			languageList.add(107);
		}
		if (DeviceLanguageType.isBandLanguageDisplay5(2048)) {
			languageList.add(108);
		}
		if (DeviceLanguageType.isBandLanguageDisplay5(4096)) {
			languageList.add(109);
		}
		if (DeviceLanguageType.isBandLanguageDisplay5(8192)) {
			languageList.add(110);
		}
		if (DeviceLanguageType.isBandLanguageDisplay5(16384)) {
			languageList.add(111);
		}
		if (DeviceLanguageType.isBandLanguageDisplay5(32768)) {
			languageList.add(112);
		}
		// A new list is built on every call and is empty when none of the checks pass.
		return languageList;
	}
	
	/**
	 * True for any default locale string containing "zh", Simplified or Traditional. Example:
	 * "zh_TW" returns true here even though getPhoneLanguage maps it to "hk".
	 */
	public static boolean isChinese() {
		String languageCode = Locale.getDefault().toString();
		if (languageCode.contains("zh"))
			return true;
		return false;
	}


	/**
	 * Null or empty input returns false. When given getPhoneLanguage's output, only "zh" passes;
	 * "hk" for Traditional Chinese returns false, unlike the no-argument overload.
	 */
	public static boolean isChinese(String phoneLanguage) {
		if (!TextUtils.isEmpty(phoneLanguage) && phoneLanguage.contains("zh")) {
			return true;
		} else {
			return false;
		}
	}
	
}
