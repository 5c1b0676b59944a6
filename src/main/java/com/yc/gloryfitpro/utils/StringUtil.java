/*
 * Wraps the application context so callers can read strings, drawables, colors and arrays from
 * resources without passing a Context, and adds percent-sign formatting and a lenient
 * string-to-int parse. getInstance builds one shared object on first call and reuses it. The
 * constructor takes the context from MyApplication.getMyApp(), so that must return the live
 * application before the first call. Every resource method then reads through the stored mContext.
 */
package com.yc.gloryfitpro.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.R;

import java.util.Locale;

public class StringUtil {
    private Context mContext;
    private static StringUtil Instance;

    public static StringUtil getInstance() {
        if (Instance == null)
            Instance = new StringUtil();
        return Instance;
    }

    public StringUtil() {
        mContext = MyApplication.getMyApp();
    }

    /**
     * 获取String.xml中对应id的字符串
     *
     * @param resourcesId
     * @return String型字符串
     */
    public String getStringResources(int resourcesId) {
        return mContext.getResources().getString(resourcesId);
    }

    public Drawable getDrawableResources(int resourcesId) {
        return mContext.getResources().getDrawable(resourcesId);
    }

    public String getStringResourcesPercent() {
        return getStringResources(R.string.Percent_sign);
    }

    /**
     * The percent sign goes in front of the number when the default locale's string contains "ar",
     * and after it otherwise, so 50 gives the sign then 50 in that case and 50 then the sign in
     * all others. The float and String overloads below follow the same rule.
     */
    public String getStringResourcesPercent(int i) {
        if (Locale.getDefault().toString().contains("ar")) {
            return getStringResources(R.string.Percent_sign) + i;
        } else {
            return i + getStringResources(R.string.Percent_sign);
        }
    }

    public String getStringResourcesPercent(float i) {
        if (Locale.getDefault().toString().contains("ar")) {
            return getStringResources(R.string.Percent_sign) + i;
        } else {
            return i + getStringResources(R.string.Percent_sign);
        }
    }

    public String getStringResourcesPercent(String s) {
        if (Locale.getDefault().toString().contains("ar")) {
            return getStringResources(R.string.Percent_sign) + s;
        } else {
            return s + getStringResources(R.string.Percent_sign);
        }
    }

    /**
     * Parses first as a long so that out-of-int-range text such as "3000000000" returns 0 instead
     * of overflowing. Null, empty, non-numeric or decimal text also returns 0 because the
     * exception is swallowed.
     */
    public Integer StrToInt(String strs) {
        try {
            long l = Long.valueOf(strs);
            if (l > Integer.MAX_VALUE || l < Integer.MIN_VALUE) {
                return 0;
            } else {
                return Integer.valueOf(strs);
            }
        } catch (Exception e) {

        }
        return 0;
    }

    /**
     * 获取strings.xml中的数组string array
     *
     * @param resourcesId
     */
    public String[] getStringArray(int resourcesId) {
        return mContext.getResources().getStringArray(resourcesId);
    }

    public int[] getColorArray(int resourcesId) {
        return mContext.getResources().getIntArray(resourcesId);
    }

    public int getColorRes(int id) {
        return mContext.getResources().getColor(id);
    }

}
