package com.yc.nadalsdk.utils.open;

import java.nio.charset.StandardCharsets;

/**
 * Conversions between strings, hex text and the byte layouts used in device frames. Unicode text
 * is carried as UTF-16 big-endian (four hex digits per character).
 */
public class GBUtils {
    public static GBUtils instance;

    public static synchronized GBUtils getInstance() {
        if (instance == null) {
            instance = new GBUtils();
        }
        return instance;
    }

    public String bytes2HexString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.toUpperCase(Character.forDigit((b >> 4) & 0x0F, 16)));
            sb.append(Character.toUpperCase(Character.forDigit(b & 0x0F, 16)));
        }
        return sb.toString();
    }

    // 蓝牙地址格式 AA:BB:CC:DD:EE:FF
    public String bytes2HexStringUpperCaseMac(byte[] bytes) {
        String hex = bytes2HexString(bytes);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < hex.length(); i += 2) {
            if (i > 0) {
                sb.append(':');
            }
            sb.append(hex, i, i + 2);
        }
        return sb.toString();
    }

    public byte[] hexStringToBytes(String hexString) {
        if (hexString == null || hexString.isEmpty()) {
            return new byte[0];
        }
        String hex = hexString.replace(" ", "");
        if (hex.length() % 2 != 0) {
            hex = "0" + hex;
        }
        byte[] result = new byte[hex.length() / 2];
        for (int i = 0; i < result.length; i++) {
            result[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return result;
    }

    // 十六进制字符串转十进制
    public int hexStringToAlgorism(String hex) {
        if (hex == null || hex.isEmpty()) {
            return 0;
        }
        return (int) Long.parseLong(hex.trim(), 16);
    }

    // 每个字符转为4位十六进制(UTF-16 高字节在前)
    public String string2unicode(String string) {
        if (string == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < string.length(); i++) {
            String hex = Integer.toHexString(string.charAt(i) & 0xFFFF).toUpperCase();
            for (int j = hex.length(); j < 4; j++) {
                sb.append('0');
            }
            sb.append(hex);
        }
        return sb.toString();
    }

    public String unicode2String(byte[] data) {
        if (data == null) {
            return "";
        }
        int len = data.length - data.length % 2;
        String text = new String(data, 0, len, StandardCharsets.UTF_16BE);
        int end = text.indexOf('\u0000');
        return end >= 0 ? text.substring(0, end) : text;
    }

    // 字符串的ASCII码转为十六进制字符串
    public String stringToASCII(String string) {
        if (string == null) {
            return "";
        }
        return bytes2HexString(string.getBytes(StandardCharsets.US_ASCII));
    }

    public String asciiByteToString(byte[] data) {
        if (data == null) {
            return "";
        }
        int end = 0;
        while (end < data.length && data[end] != 0) {
            end++;
        }
        return new String(data, 0, end, StandardCharsets.US_ASCII);
    }

    public byte[] strToUtf8Byte(String string) {
        if (string == null) {
            return new byte[0];
        }
        return string.getBytes(StandardCharsets.UTF_8);
    }

    public String utf8ByteToString(byte[] data) {
        if (data == null) {
            return "";
        }
        return new String(data, StandardCharsets.UTF_8);
    }

    // 8字节，高字节在前
    public byte[] double2byte(double value) {
        long bits = Double.doubleToLongBits(value);
        byte[] result = new byte[8];
        for (int i = 0; i < 8; i++) {
            result[i] = (byte) (bits >> (56 - i * 8) & 0xFF);
        }
        return result;
    }

    // 4字节，高字节在前
    public static byte[] float2byte(float value) {
        int bits = Float.floatToIntBits(value);
        return new byte[]{(byte) (bits >> 24 & 0xFF), (byte) (bits >> 16 & 0xFF), (byte) (bits >> 8 & 0xFF), (byte) (bits & 0xFF)};
    }
}
