/*
 * Colors one stretch of a TextView's text, marked by "#" signs that are removed before display;
 * the overload without a color uses Color.RED.
 */
package com.yc.gloryfitpro.utils;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

public class ForegroundColorUtil {

    /**
     * 设置TextView的某一段文字的颜色
     *
     * @param textView
     * @param content  其中"#***#"为需要改变颜色的字符串，其中只能有一个
     * @param i        颜色
     */
    public static void foregroundColorSpanMidle(TextView textView, String content, int i) {
        ForegroundColorSpan span;
        String head = "", middle = "", end = "";
        // With two marks, "a#bc#d" gives head "a" and middle "bc", showing "abcd" with "bc"
        // colored from index 1 to 3. With one mark, "ab#cd" colors the text before it, "ab"; with
        // none, the span is empty.
        if (content.contains("#")) {
            middle = content.substring(0, content.indexOf("#"));
            end = content.substring(content.indexOf("#") + 1);
            if (end.contains("#")) {
                head = middle;
                middle = end.substring(0, end.indexOf("#"));
            }
        }
        // Every "#" is removed, though only the first two decide the span.
        SpannableStringBuilder style = new SpannableStringBuilder(content.replaceAll("#", ""));
        span = new ForegroundColorSpan(i);
        style.setSpan(span, head.length(), middle.length()+head.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(style);
    }
    public  static  void foregroundColorSpanMidle(TextView textView,String content){
        foregroundColorSpanMidle(textView,content, Color.RED);
    }
}
