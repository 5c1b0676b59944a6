/*
 * Reads the "language" preference and falls back to the default Locale's language code, for
 * example "en", when it is missing or empty. Nothing is written back, so a later change of the
 * phone's language still takes effect.
 */
package com.yc.wchai;

import android.content.Context;
import android.text.TextUtils;

import java.util.Locale;

/**
 * The language the web AI pages and requests use: the one set through AiMobile.setLanguage, else
 * the phone's language.
 */
public final class LanguageProvider {

    private LanguageProvider() {
    }

    public static String getLanguage(Context context) {
        String language = (String) PrefsUtil.getPref(context, "language", "");
        if (TextUtils.isEmpty(language)) {
            language = Locale.getDefault().getLanguage();
        }
        return language;
    }
}
