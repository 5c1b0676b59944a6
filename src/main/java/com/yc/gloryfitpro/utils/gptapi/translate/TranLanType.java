package com.yc.gloryfitpro.utils.gptapi.translate;

/**
 * Language codes used by the translation service, not ISO codes; TransUtils.getPhoneLanByType
 * converts them for the phone locale.
 */
public interface TranLanType {
    //源语音语言类型
    final String zh = "zh";//中文
    /**
     * Deprecated codes are not in getSupLan and have no case in TransUtils, so they fall back to
     * Chinese there.
     */
    @Deprecated
    final String cht = "cht";//繁体
    final String en = "en";//英语

    final String kor = "kor";//韩语
    final String fra = "fra";//法语
    final String spa = "spa";//西班牙
    final String ara = "ara";//阿拉伯

    final String ru = "ru";//俄语
    final String pt = "pt";//葡萄牙

    final  String de = "de";//德语
    final  String it = "it";//意大利


    final String jp = "jp";//日本
    @Deprecated
    final String wyw = "wyw";//文言文
    @Deprecated
    final String yue = "yue";//粤语


    final String el = "el";//希腊语
    final String nl = "nl";//荷兰语
    final String pl = "pl";//波兰语

    final String bul = "bul";//保加利亚
    final String est = "est";//爱沙尼亚语
    final String dan = "dan";//丹麦

    final String fin = "fin";//芬兰
    final String cs = "cs";//捷克
    final  String rom = "rom";//罗马尼亚语

    final String slo = "slo";//斯洛文尼亚语
    final  String swe = "swe";//瑞典语
    final String hu = "hu";//匈牙利语

    final String vie = "vie";//越南语
    final String uk = "uk";//乌克兰语
    final String hr = "hr";//克罗地亚语

    final  String fa = "fa";//波斯语
    final String th = "th";//泰语
    final String tr = "tr";//土耳其语
}
