/*
 * Converts between the translation language codes in TranLanType, the device's numeric language
 * ids, phone locale codes and localized display names. A typical path is transDevice2BdLan turning
 * a device id into a type code, then getStringByType for its label and getPhoneLanByType for its
 * locale code. getSupLan gives the list of type codes offered. Each method falls back to Chinese
 * for any input it does not list, including the deprecated cht, wyw and yue codes, and Thai is
 * handled by all the mapping methods but is left out of getSupLan.
 */
package com.yc.gloryfitpro.utils.gptapi.translate;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class TransUtils {

    /**
     * Looks up the localized name of a type code through StringUtil resources, and any unlisted
     * string, such as "xx" or "cht", gets the Chinese name. Because this is a switch on a String,
     * a null argument throws NullPointerException instead of reaching the default.
     */
    public static String getStringByType(String type) {
        // These case labels compile only because the TranLanType fields are compile-time String
        // constants, and a non-constant field could not be used here.
        switch (type) {
            case TranLanType.zh:
                return StringUtil.getInstance().getStringResources(R.string.trans_lan_zh);
            case TranLanType.kor:
                return StringUtil.getInstance().getStringResources(R.string.trans_lan_kor);
            case TranLanType.en:
                return StringUtil.getInstance().getStringResources(R.string.trans_lan_en);
            case TranLanType.fra:
                return StringUtil.getInstance().getStringResources(R.string.trans_lan_fra);
            case TranLanType.spa:
                return StringUtil.getInstance().getStringResources(R.string.trans_lan_spa);
            case TranLanType.ara:
                return StringUtil.getInstance().getStringResources(R.string.trans_lan_ara);
            case TranLanType.ru:
                return StringUtil.getInstance().getStringResources(R.string.trans_lan_ru);
            case TranLanType.pt:
                return StringUtil.getInstance().getStringResources(R.string.trans_lan_pt);
            case TranLanType.de:
                return StringUtil.getInstance().getStringResources(R.string.trans_lan_de);
            case TranLanType.it:
                return StringUtil.getInstance().getStringResources(R.string.trans_lan_it);
            case TranLanType.jp:
                return StringUtil.getInstance().getStringResources(R.string.trans_lan_jp);
            case TranLanType.bul:
                return StringUtil.getInstance().getStringResources(R.string.trans_lan_bul);
            case TranLanType.dan:
                return StringUtil.getInstance().getStringResources(R.string.trans_lan_dan);
            case TranLanType.est:
                return StringUtil.getInstance().getStringResources(R.string.trans_lan_est);
            case TranLanType.fin:
                return StringUtil.getInstance().getStringResources(R.string.trans_lan_fin);
            case TranLanType.cs:
                return StringUtil.getInstance().getStringResources(R.string.trans_lan_cs);
            case TranLanType.rom:
                return StringUtil.getInstance().getStringResources(R.string.trans_lan_rom);
            case TranLanType.slo:
                return StringUtil.getInstance().getStringResources(R.string.trans_lan_slo);
            case TranLanType.swe:
                return StringUtil.getInstance().getStringResources(R.string.trans_lan_swe);
            case TranLanType.hu:
                return StringUtil.getInstance().getStringResources(R.string.trans_lan_hu);
            case TranLanType.el:
                return StringUtil.getInstance().getStringResources(R.string.trans_lan_el);
            case TranLanType.nl:
                return StringUtil.getInstance().getStringResources(R.string.trans_lan_nl);
            case TranLanType.pl:
                return StringUtil.getInstance().getStringResources(R.string.trans_lan_pl);
            case TranLanType.tr:
                return StringUtil.getInstance().getStringResources(R.string.trans_lan_tr);
            case TranLanType.vie:
                return StringUtil.getInstance().getStringResources(R.string.trans_lan_vie);
            case TranLanType.uk:
                return StringUtil.getInstance().getStringResources(R.string.trans_lan_uk);
            case TranLanType.fa:
                return StringUtil.getInstance().getStringResources(R.string.trans_lan_fa);
            case TranLanType.th:
                return StringUtil.getInstance().getStringResources(R.string.trans_lan_th);
            case TranLanType.hr:
                return StringUtil.getInstance().getStringResources(R.string.trans_lan_hr);
            default:
                return StringUtil.getInstance().getStringResources(R.string.trans_lan_zh);
        }
    }

    /**
     * 转换后期待手机语系;
     */
    public static String getPhoneLanByType(String type) {
        // Maps a type code to its two-letter phone language code. Many codes pass through
        // unchanged, but several differ: kor gives ko, spa gives es, fra gives fr, ara gives ar,
        // jp gives ja, bul gives bg, dan gives da, est gives et, fin gives fi, rom gives ro, slo
        // gives sl, swe gives sv and vie gives vi. As with getStringByType, null throws
        // NullPointerException.
        switch (type) {
            case TranLanType.zh:
                return "zh";
            case TranLanType.kor:
                return "ko";
            case TranLanType.en:
                return "en";
            case TranLanType.fra:
                return "fr";
            case TranLanType.spa:
                return "es";
            case TranLanType.ara:
                return "ar";
            case TranLanType.ru:
                return "ru";
            case TranLanType.pt:
                return "pt";
            case TranLanType.de:
                return "de";
            case TranLanType.it:
                return "it";
            case TranLanType.jp:
                return "ja";//这是转换后的日本语码

            case TranLanType.bul:
                return "bg";
            case TranLanType.dan:
                return "da";
            case TranLanType.est:
                return "et";
            case TranLanType.fin:
                return "fi";
            case TranLanType.cs:
                return "cs";
            case TranLanType.rom:
                return "ro";
            case TranLanType.slo:
                return "sl";
            case TranLanType.swe:
                return "sv";
            case TranLanType.hu:
                return "hu";
            case TranLanType.el:
                return "el";
            case TranLanType.nl:
                return "nl";
            case TranLanType.pl:
                return "pl";
            case TranLanType.tr:
                return "tr";
            case TranLanType.vie:
                return "vi";
            case TranLanType.uk:
                return "uk";
            case TranLanType.fa:
                return "fa";
            case TranLanType.th:
                return "th";
            case TranLanType.hr:
                return "hr";
            // Unknown and deprecated codes both return zh, so the result cannot show a caller
            // whether the input was unsupported or really Chinese.
            default:
                return "zh";
        }
    }


    /**
     * Builds a new mutable list of the 28 type codes offered for selection, in the insertion order
     * below. Each call makes a fresh list, so a caller may change its copy without affecting later
     * calls. th and the deprecated codes are not added, and est is listed even though no device id
     * maps to it.
     */
    public static List<String> getSupLan() {
        List<String> lans = new ArrayList<>();
        lans.add(TranLanType.zh);
        lans.add(TranLanType.en);
        lans.add(TranLanType.jp);
        lans.add(TranLanType.kor);
        lans.add(TranLanType.fra);
        lans.add(TranLanType.spa);
        lans.add(TranLanType.ara);
        lans.add(TranLanType.ru);
        lans.add(TranLanType.pt);
        lans.add(TranLanType.de);
        lans.add(TranLanType.it);

        lans.add(TranLanType.el);
        lans.add(TranLanType.nl);
        lans.add(TranLanType.pl);

        lans.add(TranLanType.bul);
        lans.add(TranLanType.est);
        lans.add(TranLanType.dan);
        lans.add(TranLanType.fin);
        lans.add(TranLanType.cs);
        lans.add(TranLanType.rom);
        lans.add(TranLanType.slo);
        lans.add(TranLanType.swe);
        lans.add(TranLanType.hu);

        lans.add(TranLanType.vie);
        lans.add(TranLanType.uk);

        lans.add(TranLanType.hr);
        lans.add(TranLanType.fa);
        lans.add(TranLanType.tr);
        return lans;
    }


    /**
     * 设备语言编号转翻译语言类型;未知编号按中文处理
     */
    public static String transDevice2BdLan(int deviceLan) {
        // Starts at zh, so any device id without a case, such as 0, 1, 11 or 12, returns Chinese.
        // Example: 14 returns ru and 88 returns uk, while 12 matches no case and returns the
        // initial zh.
        String trans = TranLanType.zh;
        // Each case ends with break, so no id falls through, and the 27 ids map to 27 different
        // type codes. The cases are not in numeric order, so check the whole switch for an
        // existing entry before adding an id.
        switch (deviceLan) {
            case 2:
                trans = TranLanType.en;
                break;
            case 3:
                trans = TranLanType.kor;
                break;
            case 4:
                trans = TranLanType.jp;
                break;
            case 5:
                trans = TranLanType.de;
                break;
            case 6:
                trans = TranLanType.spa;
                break;
            case 7:
                trans = TranLanType.fra;
                break;
            case 8:
                trans = TranLanType.it;
                break;
            case 9:
                trans = TranLanType.pt;
                break;
            case 10:
                trans = TranLanType.ara;
                break;
            case 13:
                trans = TranLanType.pl;
                break;
            case 14:
                trans = TranLanType.ru;
                break;
            case 15:
                trans = TranLanType.nl;
                break;
            case 16:
                trans = TranLanType.tr;
                break;
            case 38://保加利亚
                trans = TranLanType.bul;
                break;
            case 57://丹麦
                trans = TranLanType.dan;
                break;
            case 98://芬兰
                trans = TranLanType.fin;
                break;
            case 22://捷克
                trans = TranLanType.cs;
                break;
            case 27://罗马尼亚
                trans = TranLanType.rom;
                break;
            case 77://斯洛文尼亚
                trans = TranLanType.slo;
                break;
            case 74://瑞典
                trans = TranLanType.swe;
                break;
            case 51://克罗地亚
                trans = TranLanType.hr;
                break;
            case 99://越南
                trans = TranLanType.vie;
                break;
            case 90://希腊
                trans = TranLanType.el;
                break;
            case 88://乌克兰
                trans = TranLanType.uk;
                break;
            case 26://匈牙利
                trans = TranLanType.hu;
                break;
            case 40://波斯
                trans = TranLanType.fa;
                break;
            case 21://泰国
                trans = TranLanType.th;
                break;
        }
        return trans;
    }

}
