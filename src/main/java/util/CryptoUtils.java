/*
 * Encrypts and decrypts byte arrays with AES in CBC mode and PKCS5 padding, and converts bytes to
 * and from Android Base64 text. decryptAes reverses encryptAes only under the same key, and both
 * return null rather than throw on any cipher failure.
 */
package util;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class CryptoUtils {
    public static byte[] encryptAes(byte[] bytes, byte[] keys) {
        try {
            SecretKeySpec key = new SecretKeySpec(keys, "AES");
            // The key bytes also serve as the IV, which CBC requires to be 16 bytes long, so any
            // other key length makes init throw and the method return null.
            IvParameterSpec iv = new IvParameterSpec(keys);// 使用CBC模式，需要一个向量iv，可增加加密算法的强度
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key, iv);
            return cipher.doFinal(bytes);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static byte[] decryptAes(byte[] encryptedBytes, byte[] keys) {
        try {
            SecretKeySpec key = new SecretKeySpec(keys, "AES");
            IvParameterSpec iv = new IvParameterSpec(keys);// 使用CBC模式，需要一个向量iv，可增加加密算法的强度
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key, iv);
            return cipher.doFinal(encryptedBytes);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * base64编码
     */
    public static String encodeBase64(byte[] bytes) {
        byte[] encodeBytes = Base64.encode(bytes, Base64.DEFAULT);
        // Base64.DEFAULT inserts line breaks into the output, and new String decodes the result
        // with the platform default charset.
        return new String(encodeBytes);
    }

    /**
     * base64解码
     */
    public static byte[] decodeBase64(String base64String) {
        return Base64.decode(base64String, Base64.DEFAULT);
    }
}
