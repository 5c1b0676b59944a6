/*
 * Turns a string of concatenated hexadecimal code points into the emoji text they name, keeping
 * only values that fall in a fixed set of emoji ranges. parseEmojiHex scans greedily: it tries the
 * longest hex slice first and tests each parsed value with isEmojiCodePoint. Any character that
 * never starts a match is skipped one at a time.
 */
package util;

import java.util.ArrayList;
import java.util.List;

public abstract class EmojiUtil {

    /**
     * 解析被转换成16进制的Emoji表情码点字符串
     * 例：{@code parseEmojiHex("1F600") // 返回 "😀"}
     *
     * @param hexStr 用于标记Emoji码点的16进制字符串
     * @return 解析后的Emoji表情
     */
    public static String parseEmojiHex(String hexStr) {
        StringBuilder resultStr = new StringBuilder();
        List<Integer> unicodeEmojiCodeArr = new ArrayList<>();
        for (int i = 0; i < hexStr.length(); ) {
            Integer emojiCode = null;
            boolean supportedEmoji = false;

            // 从高位开始向低位取最高长度8进行匹配，若最长匹配失败，逐步缩小取值直至匹配成功，
            // 若全部匹配失败，则在未尝试过的低位处取高位进行匹配，遍历所有可能字段，将所有匹配成功的Emoji码点记录。
            for (int j = Math.min(i + 8, hexStr.length()); j > i; j--) {
                try {
                    // Slices containing non-hex characters, or eight digits above 0x7FFFFFFF,
                    // throw and are simply skipped.
                    emojiCode = Integer.parseInt(hexStr.substring(i, j), 16);
                } catch (NumberFormatException e) {
                    continue;
                }
                if (isEmojiCodePoint(emojiCode)) {
                    unicodeEmojiCodeArr.add(emojiCode);
                    i = j;
                    supportedEmoji = true;
                    break;
                }
            }
            if (!supportedEmoji) {
                // No slice starting here matched, so this character is dropped and the scan moves
                // on.
                i++;
            }
        }
        for (Integer codePoint : unicodeEmojiCodeArr) {
            resultStr.append(Character.toChars(codePoint));
        }
        return resultStr.toString();
    }

    /**
     * 判断码点是否为有效码点且在支持的Emoji表情码点范围内。
     *
     * @param codePoint 用于判断的码点数值
     * @return 码点所对应的字符是否为支持的Emoji表情
     */
    public static boolean isEmojiCodePoint(int codePoint) {
        return Character.isValidCodePoint(codePoint) && (
                (codePoint >= 0x1F1E6 && codePoint <= 0x1F1FF) ||
                codePoint == 0x1F383 ||
                (codePoint >= 0x1F446 && codePoint <= 0x1F4AB) ||
                (codePoint >= 0x1F590 && codePoint <= 0x1F596) ||
                (codePoint >= 0x1F600 && codePoint <= 0x1F64F) ||
                (codePoint >= 0x1F90C && codePoint <= 0x1F9D0) ||
                (codePoint >= 0x1FAE0 && codePoint <= 0x1FAF8) ||
                codePoint == 0x200D ||
                codePoint == 0x2194 ||
                codePoint == 0x2195 ||
                codePoint == 0x261D ||
                codePoint == 0x2620 ||
                codePoint == 0x2639 ||
                codePoint == 0x263A ||
                (codePoint >= 0x270A && codePoint <= 0x270D) ||
                codePoint == 0xFE0F);
    }
}
