/*
 * Lazily created shared hasher that turns a string into its 32-character lowercase hex MD5 digest,
 * which the request builders slice into their pass field.
 */
package com.dalvetro.nebula.PZHttpUtil;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Hasher {

    // 定义一个公有的静态实例变量
    public static volatile Md5Hasher instance;

    // 定义一个公有的静态方法，获取或创建实例
    public static Md5Hasher getInstance() {
        // The volatile field lets this double-checked locking publish a fully built instance.
        if (instance == null) {
            synchronized (Md5Hasher.class) {
                if (instance == null) {
                    instance = new Md5Hasher();
                }
            }
        }
        return instance;
    }

    /**
     * 对字符串进行MD5加密
     */
    public String md5(String password) {
        // getBytes uses the platform default charset, which is UTF-8 on Android.
        try {
            // 声明加密对象
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // 加密
            md5.update(password.getBytes());
            byte[] pwdEncrypted = md5.digest();

            // 对加密后的内容转换
            StringBuffer sb = new StringBuffer("");
            for (int i = 0; i < pwdEncrypted.length; i++) {
                int temp = pwdEncrypted[i];
                // Java bytes are signed, so -1 becomes 255 and prints as "ff".
                if (temp < 0) {
                    temp += 256;// 防止负数
                }
                // Pads values below 16 so each byte gives exactly two digits: 10 becomes "0a",
                // keeping the digest at 32 characters.
                if (temp < 16) {
                    sb.append("0");
                }
                // 把int类型转为16进制
                sb.append(Integer.toHexString(temp));
            }
            password=sb.toString();

        } catch (NoSuchAlgorithmException e) {
            // If MD5 is unavailable, the input string itself is returned.
            e.printStackTrace();
        }
        // 返回加密后的内容
        return password;
    }
}
