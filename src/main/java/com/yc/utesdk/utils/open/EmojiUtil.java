package com.yc.utesdk.utils.open;

/**
 * 表情过滤：设备字库不含表情，推送前去掉 emoji 等补充平面字符和常见符号区字符
 */
public class EmojiUtil {
    private static EmojiUtil instance;

    public static synchronized EmojiUtil getInstance() {
        if (instance == null) {
            instance = new EmojiUtil();
        }
        return instance;
    }

    public String filterEmoji(String source) {
        if (source == null || source.isEmpty()) {
            return source;
        }
        StringBuilder sb = new StringBuilder(source.length());
        int i = 0;
        while (i < source.length()) {
            int cp = source.codePointAt(i);
            i += Character.charCount(cp);
            if (!isEmoji(cp)) {
                sb.appendCodePoint(cp);
            }
        }
        return sb.toString();
    }

    private boolean isEmoji(int cp) {
        return cp >= 0x1F000                       // 补充平面的表情、符号
                || (cp >= 0x2600 && cp <= 0x27BF)  // 杂项符号、装饰符号
                || (cp >= 0xFE00 && cp <= 0xFE0F)  // 变体选择符
                || cp == 0x200D;                   // 零宽连接符
    }
}
