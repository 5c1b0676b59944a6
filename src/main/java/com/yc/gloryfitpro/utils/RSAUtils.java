/*
 * Encrypts and decrypts text with one embedded RSA public key using RSA/ECB/PKCS1Padding, taking
 * and returning Base64. The single-shot methods handle one RSA block. The split methods cut the
 * input into fixed-length pieces, run each piece through a single-shot method, join the results
 * and strip line breaks. decryptByPublicKeyForSplit expects input laid out the same way, as
 * back-to-back 172-character Base64 blocks.
 */
package com.yc.gloryfitpro.utils;

import android.util.Base64;

import com.yc.gloryfitpro.log.UteLog;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

//RSA非对称加密工具，使用公钥加密与解密
public class RSAUtils {

    /*** 算法/模式/填充 **/
    public static final String ECB_PKCS1_PADDING = "RSA/ECB/PKCS1Padding";
    public static final String RSA = "RSA";

    //RSA公钥
    private static String PUCLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC57TJWQJc+vSp+Lq5ctZIhT3tZAWJMsgHLexnPUkix6ci52M9lIKglwthipBlExFs8TN/1eY6Y56oJce+AMlIakVEg+UZJ1kHFRDwzJdpG/Lb8hi61fknkhROu6sB3xcG9jUWpWTLRl3KTAd4AGiEgPdDS3bdA+oFr6lygvj9SlQIDAQAB";
    private static String TAG = "RSAUtils";

    /**
     * Decrypts one Base64 block in DECRYPT_MODE with the public key, so it only accepts data
     * produced with the matching private key; the bytes become a String in the platform default
     * charset.
     */
    public static String decryptByPublicKey(String data) throws Exception {
        byte[] encryptedByte = Base64.decode(data, Base64.DEFAULT);
        byte[] keyBytes = Base64.decode(PUCLIC_KEY, Base64.DEFAULT);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance(RSA);
        PublicKey newPrivateKey = keyFactory.generatePublic(keySpec);
        Cipher cipher = Cipher.getInstance(ECB_PKCS1_PADDING);
        cipher.init(Cipher.DECRYPT_MODE, newPrivateKey);
        byte[] decryptedData = cipher.doFinal(encryptedByte);
        String source = new String(decryptedData);
        return source;
    }

    /**
     * Encrypts one block; Base64.DEFAULT output contains line breaks, which the split methods
     * remove after joining.
     */
    public static String encryptByPublicKey(String data) throws Exception {
        byte[] dataBytes = data.getBytes();
        byte[] keyBytes = Base64.decode(PUCLIC_KEY, Base64.DEFAULT);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance(RSA);
        PublicKey publicKey = keyFactory.generatePublic(keySpec);
        Cipher cipher = Cipher.getInstance(ECB_PKCS1_PADDING);
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        byte[] encryptedData = cipher.doFinal(dataBytes);
        String encodedData = Base64.encodeToString(encryptedData, Base64.DEFAULT);
        return encodedData;
    }

    /*公钥内容可以用来加密，私钥可以用来解密
    一次加密的最大的明文大小和密钥长度以及填充方式相关,计算公式:
    明文位数 = (密钥长度/8)-11
    则2048密钥长度时，最多就是允许加密245长度的字节的明文。可以从用句子长度来判断：填充方式不变，则2048bit 密钥的一次加密的最大的明文大小为 245字节
    对称加密对数据长度无限制，只是效率和安全性的问题
    非对称加密就有长度限制，而且加密的密文大小 = 密钥长度/8，
     */

    public static String encryptByPublicKeyForSplit(String data) {
        float size=data.length();
        // 117 is the formula above for a 128-byte key block, 128 - 11. The input is cut by
        // characters and getBytes uses the platform default charset, so a piece only fits in one
        // block while its characters are single-byte.
        int contentLen = 117;
        float times=size/contentLen;
        int timesInt=(int)times;
        String encryptStr = "";
        // Trace for 250 characters: times is about 2.14 and timesInt is 2, so the pieces are
        // [0,117), [117,234) and the tail [234,250). For 234 characters times equals timesInt and
        // the last pass adds nothing. An empty string returns an empty result.
        for (int i = 0; i < timesInt + 1; i++) {
            if (i == timesInt) {
                if (times > timesInt) {
                    String str = data.substring(contentLen * i, (int) size);
                    try {
                        encryptStr += RSAUtils.encryptByPublicKey(str);
                    } catch (Exception e) {
                        // A piece that fails to encrypt is logged and left out, and the method
                        // still returns the joined remainder.
                        e.printStackTrace();
                        UteLog.i(TAG, "DDD=" + e);
                    }
                }
            } else {
                String str = data.substring(contentLen * i, contentLen * (i + 1));
                try {
                    encryptStr += RSAUtils.encryptByPublicKey(str);
                } catch (Exception e) {
                    e.printStackTrace();
                    UteLog.i(TAG, "XXX=" + e);
                }
            }
        }
        // A 128-byte ciphertext encodes to 4 × 43 = 172 Base64 characters once its line breaks are
        // gone, which is the length decryptByPublicKeyForSplit cuts by.
        encryptStr = encryptStr.replace("\n", "");
        return encryptStr;
    }

    public static String encryptByPublicKeyForSplitForChinese(String data) {
        float size=data.length();
        // 32 characters of at most three UTF-8 bytes each give at most 96 bytes, within the
        // 117-byte limit, so multi-byte text still fits one block.
        int contentLen = 32;
        float times=size/contentLen;
        int timesInt=(int)times;
        String encryptStr = "";
        for (int i = 0; i < timesInt + 1; i++) {
            if (i == timesInt) {
                if (times > timesInt) {
                    String str = data.substring(contentLen * i, (int) size);
                    try {
                        encryptStr += RSAUtils.encryptByPublicKey(str);
                    } catch (Exception e) {
                        e.printStackTrace();
                        UteLog.i(TAG, "DDD=" + e);
                    }
                }
            } else {
                String str = data.substring(contentLen * i, contentLen * (i + 1));
                try {
                    encryptStr += RSAUtils.encryptByPublicKey(str);
                } catch (Exception e) {
                    e.printStackTrace();
                    UteLog.i(TAG, "XXX=" + e);
                }
            }
        }
        encryptStr = encryptStr.replace("\n", "");
        return encryptStr;
    }


    public static String decryptByPublicKeyForSplit(String data) {
        float size=data.length();
        // 172 is the Base64 length of one 128-byte encrypted block, so each piece decodes to
        // exactly one RSA block; the decrypted pieces are concatenated in order.
        int contentLen = 172;
        float times=size/contentLen;
        int timesInt=(int)times;
        String encryptStr = "";
        for (int i = 0; i < timesInt + 1; i++) {
            if (i == timesInt) {
                if (times > timesInt) {
                    String str = data.substring(contentLen * i, (int) size);
                    try {
                        encryptStr += RSAUtils.decryptByPublicKey(str);
                    } catch (Exception e) {
                        e.printStackTrace();
                        UteLog.i(TAG, "DDD2=" + e);
                    }
                }
            } else {
                String str = data.substring(contentLen * i, contentLen * (i + 1));
                try {
                    encryptStr += RSAUtils.decryptByPublicKey(str);
                } catch (Exception e) {
                    e.printStackTrace();
                    UteLog.i(TAG, "XXX2=" + e);
                }
            }
        }
        encryptStr = encryptStr.replace("\n", "");
        return encryptStr;
    }
}
