/*
 * Encrypts text with a fixed RSA public key and returns Base64. encryptRsa handles one piece with
 * PKCS#1 padding. encryptSegmented cuts a longer string into 32-character pieces, encrypts each
 * separately and joins the Base64 results into one line.
 */
package util;

import android.util.Base64;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public abstract class RsaUtil {
    public static String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC57TJWQJc+vSp+Lq5ctZIhT3tZAWJMsgHLexnPUkix6ci52M9lIKglwthipBlExFs8TN/1eY6Y56oJce+AMlIakVEg+UZJ1kHFRDwzJdpG/Lb8hi61fknkhROu6sB3xcG9jUWpWTLRl3KTAd4AGiEgPdDS3bdA+oFr6lygvj9SlQIDAQAB";

    public static String encryptRsa(String sourceText) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // getBytes() 使用平台默认字符集
        byte[] sourceBytes = sourceText.getBytes();
        // The key is parsed again from its Base64 X.509 form on every call.
        byte[] publicBytes = Base64.decode(PUBLIC_KEY, Base64.DEFAULT);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PublicKey publicKey = keyFactory.generatePublic(keySpec);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        byte[] bytes = cipher.doFinal(sourceBytes);
        // Base64.DEFAULT output carries line breaks, which encryptSegmented removes after joining.
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    public static String encryptSegmented(String srcString) {
        float len = srcString.length();
        // Example: 70 characters give i=2.1875 and yushu=2, so characters 0 to 31, 32 to 63 and
        // then the remainder 64 to 69 are encrypted. With exactly 64 characters, i equals yushu
        // and the last pass adds nothing. An empty string returns an empty string.
        float i = (len / 32);
        int yushu = (int) i;
        String enMi = "";
        for (int j = 0; j < yushu + 1; j++) {
            if (j == yushu) {
                if (i > yushu) {
                    //对剩余的待加密数据crypto处理
                    String newSrc = srcString.substring(j * 32, (int) len);
                    try {
                        enMi += RsaUtil.encryptRsa(newSrc);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                String newSrc = srcString.substring(j * 32, (j + 1) * 32);
                try {
                    enMi += RsaUtil.encryptRsa(newSrc);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return enMi.replace("\n", "");
    }
}
