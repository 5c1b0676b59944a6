/*
 * Shortens long titles to a fixed length with a trailing ellipsis.
 */
package com.yc.gloryfitpro.utils.gptapi;

import android.text.TextUtils;

public class MemoUtils {

    // 超出该长度的文本会被截断并以 "..." 结尾
    private static int maxL = 132 - 5;

    public static String cutString(String title) {
        if ((!TextUtils.isEmpty(title)) && (title.length() > maxL)) {
            // Example: a 200-character title keeps its first 124 characters plus "...", 127 in
            // total. A null or empty title is returned unchanged.
            title = title.substring(0, maxL - 3) + "...";
        }
        return title;
    }
}
