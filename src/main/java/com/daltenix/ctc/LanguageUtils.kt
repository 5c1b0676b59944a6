/*
 * Maps locale-style language tags to the shorter codes the translation service uses.
 */
package com.daltenix.ctc

import java.util.Locale

/**
 * Language codes: the recognizer's ("zh-CN", "en-US") to the translation service's ("zh", "en",
 * "jp", "kor" ...).
 */
internal object LanguageUtils {
    private val translateCodes = mapOf(
        "ja" to "jp", "ko" to "kor", "fr" to "fra", "es" to "spa", "ar" to "ara", "bg" to "bul",
        "et" to "est", "da" to "dan", "ro" to "rom", "sl" to "slo", "sv" to "swe", "vi" to "vie"
    )

    fun isChineseLanguage(language: String?): Boolean {
        val code = language.orEmpty().lowercase(Locale.ROOT)
        // Example: "zh-TW" and "ZH_cn" count as Chinese, "zhx" does not.
        return code == "zh" || code.startsWith("zh-") || code.startsWith("zh_") || code == "cn"
    }

    fun toTranslateCode(language: String?): String {
        val full = language.orEmpty().lowercase(Locale.ROOT).replace('_', '-')
        // Traditional Chinese variants map to their own code before the region is dropped.
        if (full == "zh-tw" || full == "zh-hk" || full == "zh-hant") return "cht"
        val code = full.substringBefore('-')
        // Example: "ja_JP" gives "jp" and "en-US" gives "en"; unlisted codes pass through
        // unchanged, and null gives "".
        return translateCodes[code] ?: code
    }
}
